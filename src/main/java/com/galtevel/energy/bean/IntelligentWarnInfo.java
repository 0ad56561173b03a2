/*
 * Holds one row of a limit warning: station, device and test names, the current value, four int
 * thresholds, an operator and a time. Everything comes from the ten-argument constructor or the
 * setters. No parsing or checking happens, so the values are whatever the caller supplies.
 */
package com.galtevel.energy.bean;

public class IntelligentWarnInfo {
    private String stationName;
    private String deviceName;
    private String testName;
    /**
     * Kept as a String while the limits are ints. Comparing the value with a limit needs a numeric
     * conversion first, and non-numeric text cannot be compared at all.
     */
    private String currentVal;

    /**
     * No order among the four limits is enforced here. Each is stored exactly as given, including
     * zero or negative values.
     */
    private int topLimit;
    private int topTopLimit;
    private int bottomLimit;
    private int bottomBottomLimit;

    private String operator;
    private String time;

    /**
     * The four int limits come in the order top, top-top, bottom, bottom-bottom. Swapping two of
     * them still compiles, so every call site must match this order exactly. The same applies to
     * the seven String arguments, which the compiler also cannot tell apart.
     */
    public IntelligentWarnInfo(String stationName, String deviceName, String testName, String currentVal, int topLimit, int topTopLimit, int bottomLimit, int bottomBottomLimit, String operator, String time) {
        this.stationName = stationName;
        this.deviceName = deviceName;
        this.testName = testName;
        this.currentVal = currentVal;
        this.topLimit = topLimit;
        this.topTopLimit = topTopLimit;
        this.bottomLimit = bottomLimit;
        this.bottomBottomLimit = bottomBottomLimit;
        this.operator = operator;
        this.time = time;
    }

    public int getBottomBottomLimit() {
        return bottomBottomLimit;
    }

    public int getBottomLimit() {
        return bottomLimit;
    }

    public String getCurrentVal() {
        return currentVal;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getOperator() {
        return operator;
    }

    public String getStationName() {
        return stationName;
    }

    public String getTestName() {
        return testName;
    }

    public String getTime() {
        return time;
    }

    public int getTopLimit() {
        return topLimit;
    }

    public int getTopTopLimit() {
        return topTopLimit;
    }

    public void setBottomBottomLimit(int bottomBottomLimit) {
        this.bottomBottomLimit = bottomBottomLimit;
    }

    public void setBottomLimit(int bottomLimit) {
        this.bottomLimit = bottomLimit;
    }

    public void setCurrentVal(String currentVal) {
        this.currentVal = currentVal;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public void setTestName(String testName) {
        this.testName = testName;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTopLimit(int topLimit) {
        this.topLimit = topLimit;
    }

    public void setTopTopLimit(int topTopLimit) {
        this.topTopLimit = topTopLimit;
    }
}
