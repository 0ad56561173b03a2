/*
 * Holds one station's state for display: code, name, picture, capacity, real-time power, current
 * generation, equivalent hours, per-MW power, two alarm counts and two PK flags. Every value is
 * set and read through plain accessors with no checks or conversion, so nulls and any number pass
 * through unchanged.
 */
package com.huawei.solarsafe.bean.station;

/**
 * 站点状态信息封装类
 */

public class StationStateInfo {
    public static final String TAG = "StationStateInfo";
    private String stationCode;
    private double realTimePower;
    private String generateUserCode;
    private double capacity;
    private double equHours;

    /**
     * These public fields can also be set through setIsShowPk and setIsPkChecked; isPkChecked has
     * a getter, but isShowPk has none and must be read as a field.
     */
    public boolean isShowPk;
    public boolean isPkChecked;

    /**
     * Stored exactly as given; nothing here derives it from capacity or realTimePower.
     */
    private double perMWPower;

    public void setStationPic(String stationPic) {
        this.stationPic = stationPic;
    }

    private String stationPic;

    public void setIsShowPk(boolean isShowPk) {
        this.isShowPk = isShowPk;
    }

    public void setIsPkChecked(boolean isPkChecked) {
        this.isPkChecked = isPkChecked;
    }

    public boolean isPkChecked() {
        return isPkChecked;
    }

    public String getStationPic() {

        return stationPic;
    }

    public double getPerMWPower() {
        return perMWPower;
    }

    public void setPerMWPower(double perMWPower) {
        this.perMWPower = perMWPower;
    }


    /**
     * The status accessors read and write the field named state, declared further down, and
     * toString prints it under the label stationStatus, so a rename has to cover both names.
     */
    public String getStationStatus() {
        return state;
    }

    public void setStationStatus(String state) {
        this.state = state;

    }

    private String state;
    private double curGeneration;
    /**
     * The alarm counts are plain ints that stay 0 until set.
     */
    private int devAlarm;
    private int intelligentAlarm;
    private String stationName;

    public String getStationCode() {
        return stationCode;
    }

    public double getCapacity() {
        return capacity;
    }

    public void setStationCode(String stationCode) {
        this.stationCode = stationCode;
    }

    public void setRealTimePower(double realTimePower) {
        this.realTimePower = realTimePower;
    }

    public double getRealTimePower() {
        return realTimePower;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public String getStationName() {
        return stationName;
    }

    public void setCapacity(double capacity) {
        this.capacity = capacity;
    }


    public void setDevAlarm(int devAlarm) {
        this.devAlarm = devAlarm;
    }

    public int getDevAlarm() {
        return devAlarm;
    }

    public void setIntelligentAlarm(int intelligentAlarm) {
        this.intelligentAlarm = intelligentAlarm;
    }

    public int getIntelligentAlarm() {
        return intelligentAlarm;
    }

    public void setGenerateUserCode(String generateUserCode) {
        this.generateUserCode = generateUserCode;
    }

    public String getGenerateUserCode() {
        return generateUserCode;
    }

    public void setEquHours(double equHours) {
        this.equHours = equHours;
    }

    public double getEquHours() {
        return equHours;
    }

    public void setCurGeneration(double curGeneration) {
        this.curGeneration = curGeneration;
    }

    public double getCurGeneration() {
        return curGeneration;
    }

    @Override
    public String toString() {
        // Prints the numeric fields in alphabetical order, then code, name and status;
        // generateUserCode, stationPic and the two PK flags are left out, so they never show in
        // output built from this string.
        return "StationStateInfo{" +
                "capacity=" + capacity +
                ", curGeneration=" + curGeneration +
                ", devAlarm=" + devAlarm +
                ", equHours=" + equHours +
                ", intelligentAlarm=" + intelligentAlarm +
                ", perMWPower=" + perMWPower +
                ", realTimePower=" + realTimePower +
                ", stationCode='" + stationCode + '\'' +
                ", stationName='" + stationName + '\'' +
                ", stationStatus='" + state + '\'' +
                '}';
    }

}
