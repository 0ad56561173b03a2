/*
 * Serializable value holder for one record of demand- and price-related data, keyed by did and
 * powerId and tagged with createYear, stationCode and type. Every one of its 22 fields is kept as
 * a String, including prices, capacities, the year and the twelve monthly demand values. Callers
 * therefore parse numbers themselves, and a value that was never set stays null. The class does no
 * parsing, checking or conversion: each getter returns the stored reference and each setter
 * overwrites it.
 */
package com.galtevel.newPart.bean;

import java.io.Serializable;

public class ListInfo implements Serializable {
    /**
     * did and powerId are the two identifiers the record carries; both are free text, and nothing
     * here checks them for null or uniqueness.
     */
    private String did;
    private String powerId;
    private String basicDemand;
    private String capacityPrice;//容量电价
    /**
     * The year is kept as text, and nothing in this class relates it to the monthly demand fields
     * below.
     */
    private String createYear;
    private String demandPrice; //需量电价
    /**
     * There is one field per calendar month, January through December. Each is an independent
     * String, so a partly filled record leaves the other months null rather than zero.
     */
    private String demandJan;
    private String demandFeb;
    private String demandMar;
    private String demandApr;
    private String demandMay;
    private String demandJun;
    private String demandJul;
    private String demandAug;
    private String demandSep;
    private String demandOct;
    private String demandNov;
    private String demandDec;
    private String electricityUser;
    /**
     * The getter and setter keep the all-lowercase spelling, getTransformercapacity and
     * setTransformercapacity, so any name-based mapping has to use that exact spelling.
     */
    private String transformercapacity;
    private String stationCode;
    private String type;

    /**
     * Accessors are ordered alphabetically rather than in field order; every getter returns the
     * stored value as is, which may be null.
     */
    public String getBasicDemand() {
        return basicDemand;
    }

    public String getCapacityPrice() {
        return capacityPrice;
    }

    public String getCreateYear() {
        return createYear;
    }

    public String getDemandApr() {
        return demandApr;
    }

    public String getDemandAug() {
        return demandAug;
    }

    public String getDemandDec() {
        return demandDec;
    }

    public String getDemandFeb() {
        return demandFeb;
    }

    public String getDemandJan() {
        return demandJan;
    }

    public String getDemandJul() {
        return demandJul;
    }

    public String getDemandJun() {
        return demandJun;
    }

    public String getDemandMar() {
        return demandMar;
    }

    public String getDemandMay() {
        return demandMay;
    }

    public String getDemandNov() {
        return demandNov;
    }

    public String getDemandOct() {
        return demandOct;
    }

    public String getDemandPrice() {
        return demandPrice;
    }

    public String getDemandSep() {
        return demandSep;
    }

    public String getDid() {
        return did;
    }

    public String getElectricityUser() {
        return electricityUser;
    }

    public String getPowerId() {
        return powerId;
    }

    public String getStationCode() {
        return stationCode;
    }

    public String getTransformercapacity() {
        return transformercapacity;
    }

    public String getType() {
        return type;
    }

    /**
     * Setters accept any value, including null or an empty string, and store it without trimming
     * or validation.
     */
    public void setBasicDemand(String basicDemand) {
        this.basicDemand = basicDemand;
    }

    public void setCapacityPrice(String capacityPrice) {
        this.capacityPrice = capacityPrice;
    }

    public void setCreateYear(String createYear) {
        this.createYear = createYear;
    }

    public void setDemandApr(String demandApr) {
        this.demandApr = demandApr;
    }

    public void setDemandAug(String demandAug) {
        this.demandAug = demandAug;
    }

    public void setDemandDec(String demandDec) {
        this.demandDec = demandDec;
    }

    public void setDemandFeb(String demandFeb) {
        this.demandFeb = demandFeb;
    }

    public void setDemandJan(String demandJan) {
        this.demandJan = demandJan;
    }

    public void setDemandJul(String demandJul) {
        this.demandJul = demandJul;
    }

    public void setDemandJun(String demandJun) {
        this.demandJun = demandJun;
    }

    public void setDemandMar(String demandMar) {
        this.demandMar = demandMar;
    }

    public void setDemandMay(String demandMay) {
        this.demandMay = demandMay;
    }

    public void setDemandNov(String demandNov) {
        this.demandNov = demandNov;
    }

    public void setDemandOct(String demandOct) {
        this.demandOct = demandOct;
    }

    public void setDemandPrice(String demandPrice) {
        this.demandPrice = demandPrice;
    }

    public void setDemandSep(String demandSep) {
        this.demandSep = demandSep;
    }

    public void setDid(String did) {
        this.did = did;
    }

    public void setElectricityUser(String electricityUser) {
        this.electricityUser = electricityUser;
    }

    public void setPowerId(String powerId) {
        this.powerId = powerId;
    }

    public void setStationCode(String stationCode) {
        this.stationCode = stationCode;
    }

    public void setTransformercapacity(String transformercapacity) {
        this.transformercapacity = transformercapacity;
    }

    public void setType(String type) {
        this.type = type;
    }
}
