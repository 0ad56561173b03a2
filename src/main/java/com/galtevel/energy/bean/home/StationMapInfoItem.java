/*
 * Holds the detail values for one station shown from the map, filled by Gson in
 * StationMapInfoBean.parseJson from the response object. It is a plain mutable bean: every field
 * has a getter and a setter that return or store the value unchanged, and the field declarations
 * are split between the top and bottom of the class with the accessors in between. Most values are
 * strings; the coordinates are doubles, safetyRunDays is an int and validDate is a long.
 */
package com.galtevel.energy.bean.home;

import java.util.List;

/**
 * Unlike StationListItem it carries no sysId and implements no interface, so it has no derived
 * item type.
 */
public class StationMapInfoItem {
    private String gridPowerYear;
    private double longitude;
    private String stationPic;
    /**
     * An int here; a server value beyond the int range would not fit, and StationListItem keeps
     * the same-named value as a long.
     */
    private int safetyRunDays;
    private double latitude;
    private String capacity;
    private String linkMan;
    /**
     * Stays null when the response has no such key, so callers should check for null as well as
     * for an empty list.
     */
    private  List<String> cameraInfoList;
    private String linkManContact;
    private String voltageLevel;
    private String gridPowerDay;
    /**
     * Defaults to 0 when absent, so a 0 cannot be told apart from a supplied zero.
     */
    private long validDate;

    /**
     * Counts such as alarmCount, defectCount and ticketCount are held as strings, so a caller
     * doing arithmetic must parse them and handle null.
     */
    public String getAlarmCount() {
        return alarmCount;
    }

    /**
     * Returns the stored list itself, so changes made through it are seen by this item.
     */
    public List<String> getCameraInfoList() {
        return cameraInfoList;
    }

    public String getCapacity() {
        return capacity;
    }

    public String getDefectCount() {
        return defectCount;
    }

    public String getDevoteDate() {
        return devoteDate;
    }

    public String getGridPowerDay() {
        return gridPowerDay;
    }

    public String getGridPowerMonth() {
        return gridPowerMonth;
    }

    public String getGridPowerYear() {
        return gridPowerYear;
    }

    public String getHealthState() {
        return healthState;
    }

    public String getId() {
        return id;
    }

    public double getLatitude() {
        return latitude;
    }

    public String getLinkMan() {
        return linkMan;
    }

    public String getLinkManContact() {
        return linkManContact;
    }

    public double getLongitude() {
        return longitude;
    }

    public int getSafetyRunDays() {
        return safetyRunDays;
    }

    public String getStationAddr() {
        return stationAddr;
    }

    public String getStationBriefing() {
        return stationBriefing;
    }

    public String getStationCode() {
        return stationCode;
    }

    public String getStationName() {
        return stationName;
    }

    public String getStationPic() {
        return stationPic;
    }

    public String getStationTime() {
        return stationTime;
    }

    public String getStationTimeZone() {
        return stationTimeZone;
    }

    public String getTicketCount() {
        return ticketCount;
    }

    public long getValidDate() {
        return validDate;
    }

    public String getVoltageLevel() {
        return voltageLevel;
    }

    public void setAlarmCount(String alarmCount) {
        this.alarmCount = alarmCount;
    }

    public void setCameraInfoList(List<String> cameraInfoList) {
        this.cameraInfoList = cameraInfoList;
    }

    public void setCapacity(String capacity) {
        this.capacity = capacity;
    }

    public void setDefectCount(String defectCount) {
        this.defectCount = defectCount;
    }

    public void setDevoteDate(String devoteDate) {
        this.devoteDate = devoteDate;
    }

    public void setGridPowerDay(String gridPowerDay) {
        this.gridPowerDay = gridPowerDay;
    }

    public void setGridPowerMonth(String gridPowerMonth) {
        this.gridPowerMonth = gridPowerMonth;
    }

    public void setGridPowerYear(String gridPowerYear) {
        this.gridPowerYear = gridPowerYear;
    }

    public void setHealthState(String healthState) {
        this.healthState = healthState;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Setters store without range checks; the coordinate pair is not validated here.
     */
    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLinkMan(String linkMan) {
        this.linkMan = linkMan;
    }

    public void setLinkManContact(String linkManContact) {
        this.linkManContact = linkManContact;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setSafetyRunDays(int safetyRunDays) {
        this.safetyRunDays = safetyRunDays;
    }

    public void setStationAddr(String stationAddr) {
        this.stationAddr = stationAddr;
    }

    public void setStationBriefing(String stationBriefing) {
        this.stationBriefing = stationBriefing;
    }

    public void setStationCode(String stationCode) {
        this.stationCode = stationCode;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public void setStationPic(String stationPic) {
        this.stationPic = stationPic;
    }

    public void setStationTime(String stationTime) {
        this.stationTime = stationTime;
    }

    public void setStationTimeZone(String stationTimeZone) {
        this.stationTimeZone = stationTimeZone;
    }

    public void setTicketCount(String ticketCount) {
        this.ticketCount = ticketCount;
    }

    public void setValidDate(long validDate) {
        this.validDate = validDate;
    }

    public void setVoltageLevel(String voltageLevel) {
        this.voltageLevel = voltageLevel;
    }

    /**
     * Fields declared after the accessors behave the same as those above; field order has no
     * effect on Gson's reflective mapping or on the getters.
     */
    private String gridPowerMonth;

    private String id;
    private String alarmCount;
    private String devoteDate;
    private  String defectCount;

    private String stationBriefing;
    private String ticketCount;
    private String stationTime;
    /**
     * stationTime and stationTimeZone are separate strings; nothing here combines them into a time
     * value.
     */
    private String stationTimeZone;
    private String stationName;
    private String stationCode;

    private String stationAddr;

    private String healthState;
}
