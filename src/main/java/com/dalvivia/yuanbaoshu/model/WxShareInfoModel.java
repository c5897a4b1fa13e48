/*
 * Holds share info for the user: url, urlInfo, title and content, all strings set and read through
 * plain accessors.
 */
package com.dalvivia.yuanbaoshu.model;

/**
 * Share info made for the user; urlInfo is the text to copy.
 */
public class WxShareInfoModel {

    /**
     * url and urlInfo are separate fields; nothing here derives one from the other.
     */
    private String url;
    private String urlInfo;
    private String title;
    private String content;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUrlInfo() {
        return urlInfo;
    }

    public void setUrlInfo(String urlInfo) {
        this.urlInfo = urlInfo;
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
}
