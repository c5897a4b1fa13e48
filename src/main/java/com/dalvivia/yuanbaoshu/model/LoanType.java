/*
 * Holds one filter option for the loan list: a long id, an int filterid, a name and min and max
 * limits as strings.
 */
package com.dalvivia.yuanbaoshu.model;

import java.io.Serializable;

/**
 * Filter option of the loan list.
 */
public class LoanType implements Serializable {

    /**
     * The class is Serializable, so these fields are written by default Java serialization; all
     * are primitives or strings.
     */
    private long id;
    private int filterid;
    private String name;
    private String min;
    private String max;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getFilterid() {
        return filterid;
    }

    public void setFilterid(int filterid) {
        this.filterid = filterid;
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

    /**
     * Returns name, so a widget listing options by toString shows each option's name.
     */
    @Override
    public String toString() {
        return name;
    }
}
