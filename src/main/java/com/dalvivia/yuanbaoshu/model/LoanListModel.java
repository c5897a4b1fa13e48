/*
 * Holds one row of the loan list: a string id, display texts, the min and max limits as strings, a
 * logo address and an int sign, with plain accessors only.
 */
package com.dalvivia.yuanbaoshu.model;

/**
 * Loan row of the loan list.
 */
public class LoanListModel {

    /**
     * Kept as a string; HomeGuessLike also holds its id as a string, whereas LoanType and
     * PlaceData use long ids.
     */
    private String id;
    private String name;
    private String reason;
    private String loan_date;
    private String loan;
    private String min;
    private String max;
    private String logourl;
    /**
     * An int, 0 until set, with the same name and type as LoanDetailModel.sign.
     */
    private int sign;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getLoan_date() {
        return loan_date;
    }

    public void setLoan_date(String loan_date) {
        this.loan_date = loan_date;
    }

    public String getLoan() {
        return loan;
    }

    public void setLoan(String loan) {
        this.loan = loan;
    }

    public String getMin() {
        return min;
    }

    public void setMin(String min) {
        this.min = min;
    }

    public String getMax() {
        return max;
    }

    public void setMax(String max) {
        this.max = max;
    }

    public String getLogourl() {
        return logourl;
    }

    public void setLogourl(String logourl) {
        this.logourl = logourl;
    }

    public int getSign() {
        return sign;
    }

    public void setSign(int sign) {
        this.sign = sign;
    }
}
