/*
 * Holds one place row with a long id, a name and a long parentid, with plain accessors.
 */
package com.dalvivia.yuanbaoshu.model;

/**
 * Province, city or zone row.
 */
public class PlaceData {

    private long id;
    private String name;
    /**
     * Same type as id, so one row can refer to another row's id.
     */
    private long parentid;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getParentid() {
        return parentid;
    }

    public void setParentid(long parentid) {
        this.parentid = parentid;
    }
}
