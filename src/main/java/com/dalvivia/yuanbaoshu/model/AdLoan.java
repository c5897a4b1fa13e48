/*
 * Holds one loan ad as plain fields: id, name, min, max and logo URL as strings plus an int sign.
 * Each field has a getter and setter that do no checks.
 */
package com.dalvivia.yuanbaoshu.model;

/**
 * Loan ad in the home lists (hot, new, notices).
 */
public class AdLoan {

    private String id;
    private String name;
    /**
     * min and max are kept as text, and nothing here parses them or checks that min does not
     * exceed max.
     */
    private String min;
    private String max;
    private String logourl;
    /**
     * An int defaulting to 0 until set.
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
