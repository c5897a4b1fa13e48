package com.dalvivia.yuanbaoshu.model;

/**
 * Ingot balance of the wallet.
 */
public class MoneyInfo {

    private String ingot;

    public String getIngot() {
        return ingot;
    }

    public void setIngot(String ingot) {
        this.ingot = ingot;
    }
}
