/*
 * Holds the settings for a usage-energy time comparison: location ids and their display name,
 * device type, type, a compare type, and a start and end time as long values. The single
 * constructor requires all seven values, and the setters let each one be changed afterwards.
 */
package com.galtevel.energymanage.bean.workshop;

public class UsageEnergyTimeComparisonBean {
    private String locIds;
    private String devType;
    private String type;
    private String compareType;
    private long time;
    private String locIdName;
    /**
     * Set only from the constructor's last argument or from setEndTime. Nothing in this class
     * relates it to time, so callers decide the range.
     */
    private long endTime;


    /**
     * Argument order matters: compareType sits between type and time, and endTime comes last, so
     * swapped String or long arguments still compile.
     */
    public UsageEnergyTimeComparisonBean(String locIds, String devType, String type, String compareType, long time, String locIdName, long endTime) {
        this.locIds = locIds;
        this.devType = devType;
        this.type = type;
        this.compareType = compareType;
        this.time = time;
        this.locIdName = locIdName;
        this.endTime=endTime;
    }

    public String getCompareType() {
        return compareType;
    }

    public String getDevType() {
        return devType;
    }

    public long getEndTime() {
        return endTime;
    }

    public String getLocIdName() {
        return locIdName;
    }

    public String getLocIds() {
        return locIds;
    }

    public long getTime() {
        return time;
    }

    public String getType() {
        return type;
    }

    public void setCompareType(String compareType) {
        this.compareType = compareType;
    }

    public void setDevType(String devType) {
        this.devType = devType;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setLocIdName(String locIdName) {
        this.locIdName = locIdName;
    }

    public void setLocIds(String locIds) {
        this.locIds = locIds;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setType(String type) {
        this.type = type;
    }
}
