/*
 * Holds one station's values as a mutable bean with a plain getter and setter per field, and
 * derives two integers from the station's system id array on demand. Most values are kept as
 * strings, while the coordinates and the realStationBreakerCap figures are doubles and
 * safetyRunDays, powerOffTime and validDate are longs, so callers must parse any numeric string
 * themselves. The class implements both Serializable and the adapter library's MultiItemEntity, so
 * an instance can be passed whole and also placed in a multi-type list, where getItemType picks
 * its view type.
 */
package com.galtevel.energy.bean.home;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.huawei.solarsafe.utils.SysUtils;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java serialization computes one from the class shape;
 * adding, removing or retyping a field changes it, and copies serialized before the change will
 * not read back.
 */
public class StationListItem implements Serializable , MultiItemEntity {

    /**
     * Selection flag that starts false and is changed only through setChecked; nothing else in
     * this class reads it.
     */
    private boolean checked;
    private String aidType;
    /**
     * Values such as this one are kept as text exactly as given, so formatting and number parsing
     * are left to whoever reads them.
     */
    private String allCapacity;
    private String buildState;
    /**
     * Double fields start at 0.0 until set, so a reading of 0.0 cannot be told apart from a value
     * that was never supplied.
     */
    private double realStationBreakerCapDayChain;
    /**
     * latitude and longitude are stored independently; nothing here checks their range or that
     * both were set together.
     */
    private double latitude;
    private String dayincome;
    private String realUnprocessedDefect;
    private String stationName;
    private String state;
    private double longitude;
    private double realStationBreakerCapDay;
    private String stationAddr;
    private String picLastModify;
    private double realStationBreakerCapMonth;
    private String id;
    private String power;
    /**
     * Kept as given; this class never computes it from stationName, so whoever builds the item has
     * to set it.
     */
    private String sortLetters;
    private String eqNumOfHours;
    /**
     * A long here, while both map item classes hold the same-named value as an int, so copying
     * between them needs a narrowing cast.
     */
    private long safetyRunDays;
    private double realStationBreakerCapYearChain;
    private String realUnprocessedTicket;
    private double realStationBreakerCapYear;
    private String stationLinkman;
    private String transformerCapacity;
    private String linkmanPho;
    private String totalMonthCapacity;
    private String todayGas;
    private double realStationBreakerCapMonthChain;
    private String voltageClass;
    private String todayElectric;
    private String daycapacity;
    private String gasPower;
    /**
     * The realUnprocessed values are strings, so a count arrives as text and may be null rather
     * than zero.
     */
    private String realUnprocessedAlarm;
    private String stationDevoteDate;
    private String daySelfCap;
    private String energyStorage;
    private String realcapacity;
    private String electricPower;
    /**
     * The long fields start at 0 when unset, and this class fixes no unit for them.
     */
    private long powerOffTime;
    private String numberOfOptimizer;
    private long validDate;
    private String stationCode;
    private String todayWater;
    private String weather;
    private String curMonthUsedPower;
    private String lastMonthUsedPower;
    private String waterPower;
    /**
     * The only input to getItemType and getStationWebSystemType; it stays null until setSysId is
     * called, and the array is shared with whoever set it, so changing its elements later changes
     * both results.
     */
    private String[] sysId;
    private String stationPic;
    private String totalincome;


    /**
     * Getters return the stored value as is with no defaulting, so a String getter returns null
     * for anything never set.
     */
    public String getAidType() {
        return aidType;
    }

    public String getAllCapacity() {
        return allCapacity;
    }

    public String getBuildState() {
        return buildState;
    }

    public String getCurMonthUsedPower() {
        return curMonthUsedPower;
    }

    public String getDaySelfCap() {
        return daySelfCap;
    }

    public String getDaycapacity() {
        return daycapacity;
    }

    public String getDayincome() {
        return dayincome;
    }

    public String getElectricPower() {
        return electricPower;
    }

    public String getEnergyStorage() {
        return energyStorage;
    }

    public String getEqNumOfHours() {
        return eqNumOfHours;
    }

    public String getGasPower() {
        return gasPower;
    }

    public String getId() {
        return id;
    }

    public String getLastMonthUsedPower() {
        return lastMonthUsedPower;
    }

    public double getLatitude() {
        return latitude;
    }

    public String getLinkmanPho() {
        return linkmanPho;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getNumberOfOptimizer() {
        return numberOfOptimizer;
    }

    public String getPicLastModify() {
        return picLastModify;
    }

    public String getPower() {
        return power;
    }

    public long getPowerOffTime() {
        return powerOffTime;
    }

    public double getRealStationBreakerCapDay() {
        return realStationBreakerCapDay;
    }

    public double getRealStationBreakerCapDayChain() {
        return realStationBreakerCapDayChain;
    }

    public double getRealStationBreakerCapMonth() {
        return realStationBreakerCapMonth;
    }

    public double getRealStationBreakerCapMonthChain() {
        return realStationBreakerCapMonthChain;
    }

    public double getRealStationBreakerCapYear() {
        return realStationBreakerCapYear;
    }

    public double getRealStationBreakerCapYearChain() {
        return realStationBreakerCapYearChain;
    }

    public String getRealUnprocessedAlarm() {
        return realUnprocessedAlarm;
    }

    public String getRealUnprocessedDefect() {
        return realUnprocessedDefect;
    }

    public String getRealUnprocessedTicket() {
        return realUnprocessedTicket;
    }

    public String getRealcapacity() {
        return realcapacity;
    }

    public long getSafetyRunDays() {
        return safetyRunDays;
    }

    public String getSortLetters() {
        return sortLetters;
    }

    public String getState() {
        return state;
    }

    public String getStationAddr() {
        return stationAddr;
    }

    public String getStationCode() {
        return stationCode;
    }

    public String getStationDevoteDate() {
        return stationDevoteDate;
    }

    public String getStationLinkman() {
        return stationLinkman;
    }

    public String getStationName() {
        return stationName;
    }

    public String getStationPic() {
        return stationPic;
    }

    /**
     * Returns the stored array itself, not a copy, so writing into it alters this item's derived
     * item type.
     */
    public String[] getSysId() {
        return sysId;
    }

    public String getTodayElectric() {
        return todayElectric;
    }

    public String getTodayGas() {
        return todayGas;
    }

    public String getTodayWater() {
        return todayWater;
    }

    public String getTotalMonthCapacity() {
        return totalMonthCapacity;
    }

    public String getTotalincome() {
        return totalincome;
    }

    public String getTransformerCapacity() {
        return transformerCapacity;
    }

    public long getValidDate() {
        return validDate;
    }

    public String getVoltageClass() {
        return voltageClass;
    }

    public String getWaterPower() {
        return waterPower;
    }

    public String getWeather() {
        return weather;
    }

    /**
     * Uses the is prefix, so bean-style tools see the property as checked.
     */
    public boolean isChecked() {
        return checked;
    }

    /**
     * Setters assign without validation or trimming, so null and empty strings are stored as
     * given.
     */
    public void setAidType(String aidType) {
        this.aidType = aidType;
    }

    public void setAllCapacity(String allCapacity) {
        this.allCapacity = allCapacity;
    }

    public void setBuildState(String buildState) {
        this.buildState = buildState;
    }

    /**
     * Toggling this flag leaves the derived item type unaffected, since only sysId feeds that.
     */
    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setCurMonthUsedPower(String curMonthUsedPower) {
        this.curMonthUsedPower = curMonthUsedPower;
    }

    public void setDaySelfCap(String daySelfCap) {
        this.daySelfCap = daySelfCap;
    }

    public void setDaycapacity(String daycapacity) {
        this.daycapacity = daycapacity;
    }

    public void setDayincome(String dayincome) {
        this.dayincome = dayincome;
    }

    public void setElectricPower(String electricPower) {
        this.electricPower = electricPower;
    }

    public void setEnergyStorage(String energyStorage) {
        this.energyStorage = energyStorage;
    }

    public void setEqNumOfHours(String eqNumOfHours) {
        this.eqNumOfHours = eqNumOfHours;
    }

    public void setGasPower(String gasPower) {
        this.gasPower = gasPower;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLastMonthUsedPower(String lastMonthUsedPower) {
        this.lastMonthUsedPower = lastMonthUsedPower;
    }

    /**
     * Accepts any double, including values outside the usual coordinate range or NaN; nothing in
     * this class checks them.
     */
    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLinkmanPho(String linkmanPho) {
        this.linkmanPho = linkmanPho;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setNumberOfOptimizer(String numberOfOptimizer) {
        this.numberOfOptimizer = numberOfOptimizer;
    }

    public void setPicLastModify(String picLastModify) {
        this.picLastModify = picLastModify;
    }

    public void setPower(String power) {
        this.power = power;
    }

    public void setPowerOffTime(long powerOffTime) {
        this.powerOffTime = powerOffTime;
    }

    public void setRealStationBreakerCapDay(double realStationBreakerCapDay) {
        this.realStationBreakerCapDay = realStationBreakerCapDay;
    }

    public void setRealStationBreakerCapDayChain(double realStationBreakerCapDayChain) {
        this.realStationBreakerCapDayChain = realStationBreakerCapDayChain;
    }

    public void setRealStationBreakerCapMonth(double realStationBreakerCapMonth) {
        this.realStationBreakerCapMonth = realStationBreakerCapMonth;
    }

    public void setRealStationBreakerCapMonthChain(double realStationBreakerCapMonthChain) {
        this.realStationBreakerCapMonthChain = realStationBreakerCapMonthChain;
    }

    public void setRealStationBreakerCapYear(double realStationBreakerCapYear) {
        this.realStationBreakerCapYear = realStationBreakerCapYear;
    }

    public void setRealStationBreakerCapYearChain(double realStationBreakerCapYearChain) {
        this.realStationBreakerCapYearChain = realStationBreakerCapYearChain;
    }

    public void setRealUnprocessedAlarm(String realUnprocessedAlarm) {
        this.realUnprocessedAlarm = realUnprocessedAlarm;
    }

    public void setRealUnprocessedDefect(String realUnprocessedDefect) {
        this.realUnprocessedDefect = realUnprocessedDefect;
    }

    public void setRealUnprocessedTicket(String realUnprocessedTicket) {
        this.realUnprocessedTicket = realUnprocessedTicket;
    }

    public void setRealcapacity(String realcapacity) {
        this.realcapacity = realcapacity;
    }

    public void setSafetyRunDays(long safetyRunDays) {
        this.safetyRunDays = safetyRunDays;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setStationAddr(String stationAddr) {
        this.stationAddr = stationAddr;
    }

    public void setStationCode(String stationCode) {
        this.stationCode = stationCode;
    }

    public void setStationDevoteDate(String stationDevoteDate) {
        this.stationDevoteDate = stationDevoteDate;
    }

    public void setStationLinkman(String stationLinkman) {
        this.stationLinkman = stationLinkman;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public void setStationPic(String stationPic) {
        this.stationPic = stationPic;
    }

    /**
     * Stores the caller's array by reference; getItemType and getStationWebSystemType cache
     * nothing, so replacing the array changes what they return on their next call.
     */
    public void setSysId(String[] sysId) {
        this.sysId = sysId;
    }

    public void setTodayElectric(String todayElectric) {
        this.todayElectric = todayElectric;
    }

    public void setTodayGas(String todayGas) {
        this.todayGas = todayGas;
    }

    public void setTodayWater(String todayWater) {
        this.todayWater = todayWater;
    }

    public void setTotalMonthCapacity(String totalMonthCapacity) {
        this.totalMonthCapacity = totalMonthCapacity;
    }

    public void setTotalincome(String totalincome) {
        this.totalincome = totalincome;
    }

    public void setTransformerCapacity(String transformerCapacity) {
        this.transformerCapacity = transformerCapacity;
    }

    public void setValidDate(long validDate) {
        this.validDate = validDate;
    }

    public void setVoltageClass(String voltageClass) {
        this.voltageClass = voltageClass;
    }

    public void setWaterPower(String waterPower) {
        this.waterPower = waterPower;
    }

    public void setWeather(String weather) {
        this.weather = weather;
    }



    /**
     * Called by the multi-type adapter to choose a layout for this row; the value is recomputed
     * from sysId on every call rather than stored, so it follows the current array.
     */
    @Override
    public int getItemType() {
        return SysUtils.getItemTypeByWebType(sysId);
    }

    /**
     * Same input as getItemType but a different SysUtils mapping, so the two results need not be
     * equal; it is not part of MultiItemEntity, so no adapter calls it on its own.
     */
    public int getStationWebSystemType() {
        return SysUtils.getStationWebSystemType(sysId);
    }


}
