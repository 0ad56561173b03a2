/*
 * Carries the editable part of a workshop's electricity setting for saving: manageType, the annual
 * baseline and the twelve monthly values, all as Strings with plain getters and setters. Unlike
 * WorkshopSettingBean it has no id, station, workshop, remark or audit fields, so whatever
 * identifies the record being saved is not part of this object.
 */
package com.galtevel.energymanage.bean.workshop;

import java.io.Serializable;

/**
 * @Describe：用电设置保存数据
 */
public class WorkshopSettingRequestBean implements Serializable {

    /**
     * manageType : 电站性质
     * pvYear : 年基准电量
     * pvJan : 一月
     * pvFeb : 二月
     * pvMar : 三月
     * pvApr : 四月
     * pvMay : 五月
     * pvJun : 六月
     * pvJul : 七月
     * pvAug : 八月
     * pvSep : 九月
     * pvOct : 十月
     * pvNov : 十一月
     * pvDec : 十二月
     */

    private String manageType;
    /**
     * No validation happens on set; numbers, empty strings and null are all kept, so callers must
     * check input before sending it.
     */
    private String pvYear;
    /**
     * The monthly fields are independent of pvYear; filling them does not update the annual value,
     * and leaving one unset keeps it null.
     */
    private String pvJan;
    private String pvFeb;
    private String pvMar;
    private String pvApr;
    private String pvMay;
    private String pvJun;
    private String pvJul;
    private String pvAug;
    private String pvSep;
    private String pvOct;
    private String pvNov;
    private String pvDec;

    /**
     * Returns the raw text given to setManageType, or null if it was never set.
     */
    public String getManageType() {
        return manageType;
    }

    public void setManageType(String manageType) {
        this.manageType = manageType;
    }

    public String getPvYear() {
        return pvYear;
    }

    public void setPvYear(String pvYear) {
        this.pvYear = pvYear;
    }

    public String getPvJan() {
        return pvJan;
    }

    public void setPvJan(String pvJan) {
        this.pvJan = pvJan;
    }

    public String getPvFeb() {
        return pvFeb;
    }

    public void setPvFeb(String pvFeb) {
        this.pvFeb = pvFeb;
    }

    public String getPvMar() {
        return pvMar;
    }

    public void setPvMar(String pvMar) {
        this.pvMar = pvMar;
    }

    public String getPvApr() {
        return pvApr;
    }

    public void setPvApr(String pvApr) {
        this.pvApr = pvApr;
    }

    public String getPvMay() {
        return pvMay;
    }

    public void setPvMay(String pvMay) {
        this.pvMay = pvMay;
    }

    public String getPvJun() {
        return pvJun;
    }

    public void setPvJun(String pvJun) {
        this.pvJun = pvJun;
    }

    public String getPvJul() {
        return pvJul;
    }

    public void setPvJul(String pvJul) {
        this.pvJul = pvJul;
    }

    public String getPvAug() {
        return pvAug;
    }

    public void setPvAug(String pvAug) {
        this.pvAug = pvAug;
    }

    public String getPvSep() {
        return pvSep;
    }

    public void setPvSep(String pvSep) {
        this.pvSep = pvSep;
    }

    public String getPvOct() {
        return pvOct;
    }

    public void setPvOct(String pvOct) {
        this.pvOct = pvOct;
    }

    public String getPvNov() {
        return pvNov;
    }

    public void setPvNov(String pvNov) {
        this.pvNov = pvNov;
    }

    public String getPvDec() {
        return pvDec;
    }

    public void setPvDec(String pvDec) {
        this.pvDec = pvDec;
    }
}
