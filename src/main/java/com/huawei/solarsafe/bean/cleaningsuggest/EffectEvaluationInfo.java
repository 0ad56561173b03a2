/*
 * Holds one evaluation entry that Gson fills from each element of the "list" array in
 * EffectEvaluationListInfo, with one field per JSON key and a getter and setter for each. Gson
 * binds sId and sName by their field names, so the capitalised accessors getSId and getSName have
 * no bearing on which keys are read.
 */
package com.huawei.solarsafe.bean.cleaningsuggest;

public class EffectEvaluationInfo {

    private double capacity;
    /**
     * clearTimes is an int, so a decimal value under this key makes Gson's parse fail.
     */
    private int clearTimes;
    /**
     * cost and totalCost are stored separately; nothing here computes one from the other or from
     * clearTimes.
     */
    private double cost;
    private long lastTime;
    private long nowTime;
    private String recordId;

    private String sId;
    private String sName;

    private String status;
    private double totalCost;

    public double getCapacity() {
        return capacity;
    }

    public int getClearTimes() {
        return clearTimes;
    }

    public double getCost() {
        return cost;
    }

    public long getLastTime() {
        return lastTime;
    }

    public long getNowTime() {
        return nowTime;
    }

    public String getRecordId() {
        return recordId;
    }

    public String getSId() {
        return sId;
    }

    public String getSName() {
        return sName;
    }

    public String getStatus() {
        return status;
    }

    public double getTotalCost() {
        return totalCost;
    }

    public void setCapacity(double capacity) {
        this.capacity = capacity;
    }

    public void setClearTimes(int clearTimes) {
        this.clearTimes = clearTimes;
    }

    public void setCost(double cost) {
        this.cost = cost;
    }

    public void setLastTime(long lastTime) {
        this.lastTime = lastTime;
    }

    public void setNowTime(long nowTime) {
        this.nowTime = nowTime;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public void setSId(String sId) {
        this.sId = sId;
    }

    public void setSName(String sName) {
        this.sName = sName;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTotalCost(double totalCost) {
        this.totalCost = totalCost;
    }
}
