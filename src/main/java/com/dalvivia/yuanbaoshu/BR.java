/*
 * Gives each data-binding variable name a fixed number; the binding classes compare the id passed
 * to setVariable against these constants. ActivityLoginBinding, for example, accepts only imageUrl
 * (10) and returns false for every other id.
 */
package com.dalvivia.yuanbaoshu;

public class BR {
    /**
     * Id 0 belongs to _all, so the variable ids start at 1 and run in alphabetical order up to
     * viewModel at 29.
     */
    public static final int _all = 0;
    public static final int applyCount = 1;
    public static final int applyString = 2;
    public static final int balanceString = 3;
    public static final int countColor = 4;
    public static final int countString = 5;
    public static final int dateString = 6;
    public static final int ggaoLogo = 7;
    public static final int ggaoName = 8;
    public static final int icon = 9;
    public static final int imageUrl = 10;
    public static final int imgeUrl = 11;
    public static final int loanDate = 12;
    public static final int loanLogo = 13;
    public static final int loanName = 14;
    public static final int loanQuota = 15;
    public static final int logoUrl = 16;
    public static final int name = 17;
    public static final int nameString = 18;
    public static final int number = 19;
    public static final int picurlString = 20;
    public static final int placeholder = 21;
    public static final int quota = 22;
    public static final int reason = 23;
    public static final int reasonString = 24;
    public static final int tips = 25;
    public static final int typeIcon = 26;
    public static final int typeIconVisibility = 27;
    public static final int url = 28;
    public static final int viewModel = 29;
}
