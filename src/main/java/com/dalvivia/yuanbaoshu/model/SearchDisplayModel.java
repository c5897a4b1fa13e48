/*
 * Holds four int filter values, indexid, amoney, term and typeid, for the loan list, with plain
 * accessors.
 */
package com.dalvivia.yuanbaoshu.model;

/**
 * Filter chosen from an ad for the loan list; 0 means unset.
 */
public class SearchDisplayModel {

    /**
     * Java ints default to 0, so a new instance starts with every filter unset.
     */
    private int indexid;
    private int amoney;
    private int term;
    private int typeid;

    public int getIndexid() {
        return indexid;
    }

    public void setIndexid(int indexid) {
        this.indexid = indexid;
    }

    public int getAmoney() {
        return amoney;
    }

    public void setAmoney(int amoney) {
        this.amoney = amoney;
    }

    public int getTerm() {
        return term;
    }

    public void setTerm(int term) {
        this.term = term;
    }

    public int getTypeid() {
        return typeid;
    }

    public void setTypeid(int typeid) {
        this.typeid = typeid;
    }
}
