/*
 * Holds the full detail of one loan: limits, term, rate, texts and a logo address, with no logic
 * beyond accessors. Its name, reason, loan_date, loan, min, max, logourl and sign match
 * LoanListModel's fields in name and type, so a list row's values can be shown here the same way.
 */
package com.dalvivia.yuanbaoshu.model;

/**
 * Loan detail. term is one value or several split by "/"; term_date 0 day, 1 month, 2 year.
 */
public class LoanDetailModel {

    private String name;
    /**
     * min and max are strings rather than numbers, so any arithmetic or comparison on them needs a
     * parse first.
     */
    private String min;
    private String max;
    private int is_brs;
    private String urls;
    /**
     * For example, term "7/14/30" with term_date 0 stands for three choices of 7, 14 and 30 days,
     * while "12" with term_date 1 is a single term of 12 months.
     */
    private String term;
    private int term_date;
    /**
     * A double, so a rate shown without formatting may carry binary rounding such as many trailing
     * digits.
     */
    private double rate;
    private String reason;
    private String logourl;
    private String loan_date;
    private String loan;
    private String apply;
    private String count;
    private int sign;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    public int getIs_brs() {
        return is_brs;
    }

    public void setIs_brs(int is_brs) {
        this.is_brs = is_brs;
    }

    public String getUrls() {
        return urls;
    }

    public void setUrls(String urls) {
        this.urls = urls;
    }

    public String getTerm() {
        return term;
    }

    public void setTerm(String term) {
        this.term = term;
    }

    public int getTerm_date() {
        return term_date;
    }

    public void setTerm_date(int term_date) {
        this.term_date = term_date;
    }

    public double getRate() {
        return rate;
    }

    public void setRate(double rate) {
        this.rate = rate;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getLogourl() {
        return logourl;
    }

    public void setLogourl(String logourl) {
        this.logourl = logourl;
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

    public String getApply() {
        return apply;
    }

    public void setApply(String apply) {
        this.apply = apply;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public int getSign() {
        return sign;
    }

    public void setSign(int sign) {
        this.sign = sign;
    }
}
