/*
 * Serializable bean with five String fields, wxName, wxIcon, wxNum, serviceName and qqName, each
 * with a getter and setter. They match SystemInfoModel's fields of the same names, so the same
 * JSON keys bind to either class. The fields are declared after their accessors and are null until
 * set.
 */
package com.dalvivia.yuanbaoshu.model;

import java.io.Serializable;

public class WeChatServiceNameModel implements Serializable{
    public String getWxName() {
        return wxName;
    }

    public void setWxName(String wxName) {
        this.wxName = wxName;
    }

    public String getWxIcon() {
        return wxIcon;
    }

    public void setWxIcon(String wxIcon) {
        this.wxIcon = wxIcon;
    }

    public String getWxNum() {
        return wxNum;
    }

    public void setWxNum(String wxNum) {
        this.wxNum = wxNum;
    }


    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public String getQqName() {
        return qqName;
    }

    public void setQqName(String qqName) {
        this.qqName = qqName;
    }

    private String wxName;

    private String wxIcon;

    private String wxNum;

    private String serviceName;

    private String qqName;

}
