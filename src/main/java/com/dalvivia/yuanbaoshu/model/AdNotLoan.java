/*
 * Holds one banner ad as nine string fields, each with a getter and setter that do no checks,
 * conversion or null handling. The values are stored exactly as set, so any parsing is left to the
 * caller.
 */
package com.dalvivia.yuanbaoshu.model;

/**
 * Banner ad of the mine tab; types says where a click leads.
 */
public class AdNotLoan {

    /**
     * Field names such as pic_url use underscores, and the getter and setter names copy them.
     */
    private String pic_url;
    private String types;
    private String content;
    private String title;
    /**
     * dkid, indexid, amoney, term and typeid are held as text, so numeric use needs parsing by the
     * caller.
     */
    private String dkid;
    private String indexid;
    private String amoney;
    private String term;
    private String typeid;

    public String getPic_url() {
        return pic_url;
    }

    public void setPic_url(String pic_url) {
        this.pic_url = pic_url;
    }

    /**
     * Returns the raw string; no set of allowed values is enforced here.
     */
    public String getTypes() {
        return types;
    }

    public void setTypes(String types) {
        this.types = types;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDkid() {
        return dkid;
    }

    public void setDkid(String dkid) {
        this.dkid = dkid;
    }

    public String getIndexid() {
        return indexid;
    }

    public void setIndexid(String indexid) {
        this.indexid = indexid;
    }

    public String getAmoney() {
        return amoney;
    }

    public void setAmoney(String amoney) {
        this.amoney = amoney;
    }

    public String getTerm() {
        return term;
    }

    public void setTerm(String term) {
        this.term = term;
    }

    public String getTypeid() {
        return typeid;
    }

    public void setTypeid(String typeid) {
        this.typeid = typeid;
    }
}
