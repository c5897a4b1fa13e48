/*
 * Holds what a login returns: the user id, a session key and the mobile number, all as strings
 * with plain accessors.
 */
package com.dalvivia.yuanbaoshu.model;

/**
 * Login answer.
 */
public class LoginResult {

    private String userid;
    /**
     * A plain string with no checks; null until set.
     */
    private String sessionKey;
    private String mobile;

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getSessionKey() {
        return sessionKey;
    }

    public void setSessionKey(String sessionKey) {
        this.sessionKey = sessionKey;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
