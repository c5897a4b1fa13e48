/*
 * Holds the fields of one push message: title, content, type, url and jump, all strings set and
 * read through plain accessors.
 */
package com.dalvivia.yuanbaoshu.model;

/**
 * Payload of a push message.
 */
public class PushData {

    private String title;
    private String content;
    /**
     * type and jump are strings, unlike HomeAd's int types, so comparing them against numbers
     * needs a parse or a string match.
     */
    private String type;
    private String url;
    private String jump;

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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getJump() {
        return jump;
    }

    public void setJump(String jump) {
        this.jump = jump;
    }
}
