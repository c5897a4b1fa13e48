/*
 * Carries one home notice or image ad: an int types, display texts and a picture address, plus the
 * strings dkid, indexid, amoney, term and typeid. Everything is set and read through plain
 * accessors with no checks.
 */
package com.dalvivia.yuanbaoshu.model;

/**
 * Home notice or image ad; types says where a click leads.
 */
public class HomeAd {

    /**
     * An int, unlike the string fields below, so it can be switched on directly; it is 0 until
     * set.
     */
    private int types;
    private String name;
    private String title;
    private String content;
    private String pic_url;
    private String dkid;
    /**
     * indexid, amoney, term and typeid are strings here, while SearchDisplayModel keeps fields of
     * the same names as ints, so moving them across needs a numeric parse.
     */
    private String indexid;
    private String amoney;
    private String term;
    private String typeid;

    public int getTypes() {
        return types;
    }

    public void setTypes(int types) {
        this.types = types;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPic_url() {
        return pic_url;
    }

    public void setPic_url(String pic_url) {
        this.pic_url = pic_url;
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
