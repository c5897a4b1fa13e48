/*
 * Holds one wallet record: remarks, dates and balance as strings and count as an int, with plain
 * accessors.
 */
package com.dalvivia.yuanbaoshu.model;

/**
 * Wallet record; count is the ingot change.
 */
public class WalletDetailModel {

    private String remarks;
    private String dates;
    /**
     * balance is a string while count is an int, so the two cannot be added without first parsing
     * balance.
     */
    private String balance;
    private int count;

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getDates() {
        return dates;
    }

    public void setDates(String dates) {
        this.dates = dates;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
