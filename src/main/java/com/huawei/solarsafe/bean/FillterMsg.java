/*
 * Holds every instance field of one alarm filter as a plain value with its own getter and setter,
 * so a screen can fill it field by field and another part can read it back the same way. No setter
 * checks, trims or converts its input. No field has a default beyond the Java ones: 0 for id and
 * null for each string.
 */
package com.huawei.solarsafe.bean;

import java.io.Serializable;

/**
 * An alarm filter as the filter screens build it and FillterMsgDao stores it, passed in an
 * Intent under "fillter".
 */
public class FillterMsg implements Serializable {
    /**
     * An explicit id stops Java serialization from computing one from the class's members, so
     * adding or removing a field does not by itself make passed or stored instances fail to
     * deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Stays 0 until setId is called; nothing here tells a new filter apart from one whose id is
     * really 0.
     */
    private int id;
    private String userId;
    private String type;
    private String fillterName;
    /**
     * Kept as one string: no splitting or format is applied here, so how several codes are laid
     * out is up to the code that fills it.
     */
    private String stationCodes;
    private String stationName;
    private String devType;
    private String devName;
    private String alarmName;
    private String alarmLevel;
    /**
     * Level, status and type are strings, not numbers or enums, so any comparison against them is
     * a text comparison.
     */
    private String alarmStatus;
    private String alarmType;
    /**
     * Start and end are kept as text: neither is parsed, and nothing checks that both are set or
     * that the start comes before the end.
     */
    private String startTime;
    private String endTime;
    /**
     * bak1 to bak4 carry no meaning in this class; they are stored and returned unchanged like
     * every other field.
     */
    private String bak1;
    private String bak2;
    private String bak3;
    private String bak4;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getFillterName() {
        return fillterName;
    }

    public void setFillterName(String fillterName) {
        this.fillterName = fillterName;
    }

    public String getStationCodes() {
        return stationCodes;
    }

    public void setStationCodes(String stationCodes) {
        this.stationCodes = stationCodes;
    }

    public String getStationName() {
        return stationName;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public String getDevType() {
        return devType;
    }

    public void setDevType(String devType) {
        this.devType = devType;
    }

    public String getDevName() {
        return devName;
    }

    public void setDevName(String devName) {
        this.devName = devName;
    }

    public String getAlarmName() {
        return alarmName;
    }

    public void setAlarmName(String alarmName) {
        this.alarmName = alarmName;
    }

    public String getAlarmLevel() {
        return alarmLevel;
    }

    public void setAlarmLevel(String alarmLevel) {
        this.alarmLevel = alarmLevel;
    }

    public String getAlarmStatus() {
        return alarmStatus;
    }

    public void setAlarmStatus(String alarmStatus) {
        this.alarmStatus = alarmStatus;
    }

    public String getAlarmType() {
        return alarmType;
    }

    public void setAlarmType(String alarmType) {
        this.alarmType = alarmType;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getBak1() {
        return bak1;
    }

    public void setBak1(String bak1) {
        this.bak1 = bak1;
    }

    public String getBak2() {
        return bak2;
    }

    public void setBak2(String bak2) {
        this.bak2 = bak2;
    }

    public String getBak3() {
        return bak3;
    }

    public void setBak3(String bak3) {
        this.bak3 = bak3;
    }

    public String getBak4() {
        return bak4;
    }

    public void setBak4(String bak4) {
        this.bak4 = bak4;
    }
}
