package com.dalvivia.yuanbaoshu.model;

import java.util.List;

/**
 * Bean of five lists: three of AdLoan (hotad, newad, tgao) and two of HomeAd (ggao, imgsad). Each
 * field has a getter and setter and a no-argument constructor, which is the shape fastjson's
 * parseObject in ApiResponse needs to fill it. The fields are declared after their accessors, and
 * any list that is never set stays null, so callers must check before iterating.
 */
public class HomeInfo {

    public List<AdLoan> getHotad() {
        return hotad;
    }

    public void setHotad(List<AdLoan> hotad) {
        this.hotad = hotad;
    }

    public List<AdLoan> getNewad() {

        return newad;
    }

    public void setNewad(List<AdLoan> newad) {
        this.newad = newad;
    }

    public List<AdLoan> getTgao() {
        return tgao;
    }

    public List<HomeAd> getGgao() {
        return ggao;
    }

    public void setGgao(List<HomeAd> ggao) {
        this.ggao = ggao;
    }

    public List<HomeAd> getImgsad() {
        return imgsad;
    }

    public void setImgsad(List<HomeAd> imgsad) {
        this.imgsad = imgsad;
    }

    public void setTgao(List<AdLoan> tgao) {
        this.tgao = tgao;
    }

    private List<AdLoan> hotad;
    private List<AdLoan> newad;
    private List<AdLoan> tgao;
    private List<HomeAd> ggao;
    private List<HomeAd> imgsad;

}
