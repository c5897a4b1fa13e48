/*
 * Holds one loan term choice with an int id, a name and a day count.
 */
package com.dalvivia.yuanbaoshu.model;

/**
 * Loan term choice, shown by name in the wheel.
 */
public class LoanDate {

    private int id;
    private String name;
    private int days;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getDays() {
        return days;
    }

    public void setDays(int days) {
        this.days = days;
    }

    /**
     * Returns name alone, so any view that renders items through toString shows just the term's
     * name; an unset name yields null.
     */
    @Override
    public String toString() {
        return name;
    }
}
