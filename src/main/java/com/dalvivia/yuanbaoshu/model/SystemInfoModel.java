/*
 * Serializable bean of nine String fields and one int field, each with a plain getter and setter
 * and no other logic. Five of the String fields, wxName, wxNum, wxIcon, serviceName and qqName,
 * match WeChatServiceNameModel by name and type, so the same JSON keys can fill either class.
 */
package com.dalvivia.yuanbaoshu.model;

import java.io.Serializable;

public class SystemInfoModel implements Serializable {

    private String wxName;
    private String wxAppId;
    private String wxAppSec;
    private String txDesc;
    private String txTitle;
    private String qqName;
    private String wxNum;
    private String wxIcon;
    private String serviceName;
    /**
     * The only primitive field: it reads 0 when never set, while the String fields read null.
     */
    private int    wxSwitch;

    public String getWxName() {
        return wxName;
    }

    public void setWxName(String wxName) {
        this.wxName = wxName;
    }

    public String getWxAppId() {
        return wxAppId;
    }

    public void setWxAppId(String wxAppId) {
        this.wxAppId = wxAppId;
    }

    public String getWxAppSec() {
        return wxAppSec;
    }

    public void setWxAppSec(String wxAppSec) {
        this.wxAppSec = wxAppSec;
    }

    public String getTxDesc() {
        return txDesc;
    }

    public void setTxDesc(String txDesc) {
        this.txDesc = txDesc;
    }

    public String getTxTitle() {
        return txTitle;
    }

    public void setTxTitle(String txTitle) {
        this.txTitle = txTitle;
    }

    public int getWxSwitch() {
        return wxSwitch;
    }

    public void setWxSwitch(int wxSwitch) {
        this.wxSwitch = wxSwitch;
    }

    public String getQqName() {
        return qqName;
    }

    public void setQqName(String qqName) {
        this.qqName = qqName;
    }

    public String getWxNum() {
        return wxNum;
    }

    public void setWxNum(String wxNum) {
        this.wxNum = wxNum;
    }

    public String getWxIcon() {
        return wxIcon;
    }

    public void setWxIcon(String wxIcon) {
        this.wxIcon = wxIcon;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }
}
