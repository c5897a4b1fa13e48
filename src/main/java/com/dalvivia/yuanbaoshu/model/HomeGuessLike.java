/*
 * Carries one suggested loan's id, name and logo address, all as strings set and read through
 * plain accessors.
 */
package com.dalvivia.yuanbaoshu.model;

/**
 * Loan shown under guess-you-like.
 */
public class HomeGuessLike {

    /**
     * A string, like the id of LoanListModel.
     */
    private String id;
    private String name;
    private String logourl;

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

    public String getLogourl() {
        return logourl;
    }

    public void setLogourl(String logourl) {
        this.logourl = logourl;
    }
}
