/*
 * Holds one row of the station list: identity and address strings, state, today's and total
 * yields, income, power, equivalent hours, coordinates, optimizer count and picture timestamp,
 * each behind a plain getter and setter. Serializable lets an instance be written with Java
 * serialization, and since every field is a String or a primitive, no other type has to be
 * serializable.
 */
package com.huawei.solarsafe.bean.station.kpi;

import java.io.Serializable;

/**
 * A station of the station list, as StationListNew reads it.
 */
public class StationInfoNew implements Serializable {
    /**
     * Pinned so that serialized instances stay readable when compatible fields are added; change
     * it when a field's type changes.
     */
    private static final long serialVersionUID = 1L;

    private String stationCode;
    private String stationName;
    private String stationAddr;
    private String stationPic;
    /**
     * Kept as the text that was set; this class does no date parsing.
     */
    private String stationDevoteDate;
    private String energyStorage;
    /**
     * state is free text here and is not checked against any set of values.
     */
    private String state;
    /**
     * The capacity, income and power figures are doubles with no unit recorded in the class; on a
     * fresh instance an unset figure reads as 0.0, not null.
     */
    private double daycapacity;
    private double daySelfCap;
    private double realcapacity;
    /**
     * Equivalent hours are stored as given; nothing here derives them from the other figures.
     */
    private double eqNumOfHours;
    private double totalcapacity;
    private double totalincome;
    private double power;
    /**
     * Coordinates default to 0.0, so 0,0 also means not set.
     */
    private double latitude;
    private double longitude;
    /**
     * The long counter defaults to 0 when it is never set.
     */
    private long numberOfOptimizer;
    /**
     * picLastModify is only a number here and is never converted to a date.
     */
    private long picLastModify;

    public String getStationCode() {
        return stationCode;
    }

    public void setStationCode(String stationCode) {
        this.stationCode = stationCode;
    }

    public String getStationName() {
        return stationName;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public String getStationAddr() {
        return stationAddr;
    }

    public void setStationAddr(String stationAddr) {
        this.stationAddr = stationAddr;
    }

    public String getStationPic() {
        return stationPic;
    }

    public void setStationPic(String stationPic) {
        this.stationPic = stationPic;
    }

    public String getStationDevoteDate() {
        return stationDevoteDate;
    }

    public void setStationDevoteDate(String stationDevoteDate) {
        this.stationDevoteDate = stationDevoteDate;
    }

    public String getEnergyStorage() {
        return energyStorage;
    }

    public void setEnergyStorage(String energyStorage) {
        this.energyStorage = energyStorage;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public double getDaycapacity() {
        return daycapacity;
    }

    public void setDaycapacity(double daycapacity) {
        this.daycapacity = daycapacity;
    }

    public double getDaySelfCap() {
        return daySelfCap;
    }

    public void setDaySelfCap(double daySelfCap) {
        this.daySelfCap = daySelfCap;
    }

    public double getRealcapacity() {
        return realcapacity;
    }

    public void setRealcapacity(double realcapacity) {
        this.realcapacity = realcapacity;
    }

    public double getEqNumOfHours() {
        return eqNumOfHours;
    }

    public void setEqNumOfHours(double eqNumOfHours) {
        this.eqNumOfHours = eqNumOfHours;
    }

    public double getTotalcapacity() {
        return totalcapacity;
    }

    public void setTotalcapacity(double totalcapacity) {
        this.totalcapacity = totalcapacity;
    }

    public double getTotalincome() {
        return totalincome;
    }

    public void setTotalincome(double totalincome) {
        this.totalincome = totalincome;
    }

    public double getPower() {
        return power;
    }

    public void setPower(double power) {
        this.power = power;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public long getNumberOfOptimizer() {
        return numberOfOptimizer;
    }

    public void setNumberOfOptimizer(long numberOfOptimizer) {
        this.numberOfOptimizer = numberOfOptimizer;
    }

    public long getPicLastModify() {
        return picLastModify;
    }

    public void setPicLastModify(long picLastModify) {
        this.picLastModify = picLastModify;
    }
}
