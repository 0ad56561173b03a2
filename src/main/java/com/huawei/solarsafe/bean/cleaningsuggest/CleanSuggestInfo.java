/*
 * Holds one suggestion entry, filled by Gson from each element of the "list" array in
 * CleanSuggestListInfo, with one private field per JSON key and plain accessors. It shares most
 * keys with CleanRecordingInfo but types several of them differently. Here afterAsh, beforeAsh,
 * bestSpotTime, capacity and clearEndTime are strings, and the class adds dispersionRatio and
 * powerStatus. Being Serializable, it can be written with Java object serialization. With no
 * serialVersionUID declared, that version number is computed from the class's shape, so adding,
 * removing or retyping a field stops older serialized forms from loading.
 */
package com.huawei.solarsafe.bean.cleaningsuggest;

import java.io.Serializable;

public class CleanSuggestInfo implements Serializable {
    /**
     * Gson reads a JSON number into a String field as its text, so a value like 12.5 arrives as
     * "12.5" and must be parsed before any arithmetic.
     */
    private String afterAsh;
    private String allowMdf;
    /**
     * ash stays a double while its before and after values are strings, so combining them needs a
     * parse step first.
     */
    private double ash;
    private String ashTemperatureDiff;
    private String beforeAsh;
    private String bestSpotTime;
    private String capacity;
    /**
     * clearBeginTime is a long but clearEndTime is a String, so comparing the two needs a
     * conversion first.
     */
    private long clearBeginTime;
    private double clearCost;
    private String clearEndTime;
    private String clearWay;
    /**
     * dispersionRatio and powerStatus exist only in this class, not in CleanRecordingInfo, so code
     * shared between the two cannot rely on them.
     */
    private String dispersionRatio;
    private boolean hasAsh;
    private String id;
    /**
     * This is a long, as in CleanRecordingInfo, so values beyond the int range parse here.
     */
    private long judgmentTime;
    private String lastRecordId;
    private String latlon;
    private String powerStatus;
    private String sId;
    /**
     * Gson binds sId and sName by field name; the accessors getsId and getsName keep the lowercase
     * s and do not affect parsing.
     */
    private String sName;
    private String weatherRisk;

    public String getAfterAsh() {
        return afterAsh;
    }

    public String getAllowMdf() {
        return allowMdf;
    }

    public double getAsh() {
        return ash;
    }

    public String getAshTemperatureDiff() {
        return ashTemperatureDiff;
    }

    public String getBeforeAsh() {
        return beforeAsh;
    }

    public String getBestSpotTime() {
        return bestSpotTime;
    }

    public String getCapacity() {
        return capacity;
    }

    public long getClearBeginTime() {
        return clearBeginTime;
    }

    public double getClearCost() {
        return clearCost;
    }

    public String getClearEndTime() {
        return clearEndTime;
    }

    public String getClearWay() {
        return clearWay;
    }

    public String getDispersionRatio() {
        return dispersionRatio;
    }

    public String getId() {
        return id;
    }

    public long getJudgmentTime() {
        return judgmentTime;
    }

    public String getLastRecordId() {
        return lastRecordId;
    }

    public String getLatlon() {
        return latlon;
    }

    public String getPowerStatus() {
        return powerStatus;
    }

    public String getWeatherRisk() {
        return weatherRisk;
    }

    public String getsId() {
        return sId;
    }

    public String getsName() {
        return sName;
    }

    public boolean isHasAsh() {
        return hasAsh;
    }

    public void setAfterAsh(String afterAsh) {
        this.afterAsh = afterAsh;
    }

    public void setAllowMdf(String allowMdf) {
        this.allowMdf = allowMdf;
    }

    public void setAsh(double ash) {
        this.ash = ash;
    }

    public void setAshTemperatureDiff(String ashTemperatureDiff) {
        this.ashTemperatureDiff = ashTemperatureDiff;
    }

    public void setBeforeAsh(String beforeAsh) {
        this.beforeAsh = beforeAsh;
    }

    public void setBestSpotTime(String bestSpotTime) {
        this.bestSpotTime = bestSpotTime;
    }

    public void setCapacity(String capacity) {
        this.capacity = capacity;
    }

    public void setClearBeginTime(long clearBeginTime) {
        this.clearBeginTime = clearBeginTime;
    }

    public void setClearCost(double clearCost) {
        this.clearCost = clearCost;
    }

    public void setClearEndTime(String clearEndTime) {
        this.clearEndTime = clearEndTime;
    }

    public void setClearWay(String clearWay) {
        this.clearWay = clearWay;
    }

    public void setDispersionRatio(String dispersionRatio) {
        this.dispersionRatio = dispersionRatio;
    }

    public void setHasAsh(boolean hasAsh) {
        this.hasAsh = hasAsh;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setJudgmentTime(long judgmentTime) {
        this.judgmentTime = judgmentTime;
    }

    public void setLastRecordId(String lastRecordId) {
        this.lastRecordId = lastRecordId;
    }

    public void setLatlon(String latlon) {
        this.latlon = latlon;
    }

    public void setPowerStatus(String powerStatus) {
        this.powerStatus = powerStatus;
    }

    public void setWeatherRisk(String weatherRisk) {
        this.weatherRisk = weatherRisk;
    }

    public void setsId(String sId) {
        this.sId = sId;
    }

    public void setsName(String sName) {
        this.sName = sName;
    }
}
