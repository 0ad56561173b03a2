/*
 * Holds one record, filled by Gson from each element of the "list" array in CleanRecording, with
 * one private field per JSON key and a getter and setter for each. Gson writes the fields directly
 * by name without calling the setters. Renaming a field such as sId or sName therefore stops that
 * key from being read, while accessor names like getsId have no effect on parsing. Numeric fields
 * are primitives, so a key absent from the JSON leaves 0, 0.0 or false rather than null.
 */
package com.huawei.solarsafe.bean.cleaningsuggest;

public class CleanRecordingInfo {
    /**
     * The ash values are doubles here, while CleanSuggestInfo keeps afterAsh and beforeAsh as
     * strings, so the same key needs different handling in each class.
     */
    private double afterAsh;
    private String allowMdf;
    private double ash;
    private String ashTemperatureDiff;
    private double beforeAsh;
    private long bestSpotTime;
    private double capacity;
    private long clearBeginTime;
    /**
     * clearCost is a double, so Gson accepts both integer and decimal costs, and a missing key
     * reads as 0.0.
     */
    private double clearCost;
    private long clearEndTime;
    /**
     * clearWay, weatherRisk and allowMdf are free strings; nothing in this class limits them to a
     * set of values.
     */
    private String clearWay;
    /**
     * hasAsh is stored on its own; nothing here derives it from ash, beforeAsh or afterAsh.
     */
    private boolean hasAsh;
    private String id;
    /**
     * A millisecond timestamp, a long as the other time fields and judgmentTime in
     * CleanSuggestInfo.
     */
    private long judgmentTime;
    private String lastRecordId;
    private String latlon;
    private String sId;
    private String weatherRisk;

    /**
     * sName sits apart from the other fields but is bound by Gson the same way, from the "sName"
     * key.
     */
    private String sName;

    public String getsName() {
        return sName;
    }

    public void setsName(String sName) {
        this.sName = sName;
    }

    public double getAfterAsh() {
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

    public double getBeforeAsh() {
        return beforeAsh;
    }

    public long getBestSpotTime() {
        return bestSpotTime;
    }

    public double getCapacity() {
        return capacity;
    }

    public long getClearBeginTime() {
        return clearBeginTime;
    }

    public double getClearCost() {
        return clearCost;
    }

    public long getClearEndTime() {
        return clearEndTime;
    }

    public String getClearWay() {
        return clearWay;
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

    public String getWeatherRisk() {
        return weatherRisk;
    }

    public String getsId() {
        return sId;
    }

    public boolean isHasAsh() {
        return hasAsh;
    }

    public void setAfterAsh(double afterAsh) {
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

    public void setBeforeAsh(double beforeAsh) {
        this.beforeAsh = beforeAsh;
    }

    public void setBestSpotTime(long bestSpotTime) {
        this.bestSpotTime = bestSpotTime;
    }

    public void setCapacity(double capacity) {
        this.capacity = capacity;
    }

    public void setClearBeginTime(long clearBeginTime) {
        this.clearBeginTime = clearBeginTime;
    }

    public void setClearCost(double clearCost) {
        this.clearCost = clearCost;
    }

    public void setClearEndTime(long clearEndTime) {
        this.clearEndTime = clearEndTime;
    }

    public void setClearWay(String clearWay) {
        this.clearWay = clearWay;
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

    public void setWeatherRisk(String weatherRisk) {
        this.weatherRisk = weatherRisk;
    }

    public void setsId(String sId) {
        this.sId = sId;
    }
}
