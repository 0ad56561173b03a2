/*
 * Holds one power station's details and energy totals, and fills most of them from a server JSON
 * reply through parseJson. That method reads station attributes from the reply's "data" object and
 * the day, month and year totals from its "dataNum" object. The id, current power, day profit,
 * user code, picture update time and demo picture are set only through setters. Map and cluster
 * views can use the station through IClusterStationInfo, which is served by getStationName and
 * getStationState.
 */
package com.huawei.solarsafe.bean.station.kpi;

import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.bean.station.map.StationStateEnum;
import com.huawei.solarsafe.view.homepage.station.IClusterStationInfo;
import com.obsatro.baselibrary.bean.ServerRet;
import com.obsatro.netlibrary.net.SafeJsonObject;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * Extends BaseEntity so that parseJson and setServerRet fit its parsing contract, and is
 * Serializable so instances can be passed whole between screens or stored.
 */
public class StationInfo extends BaseEntity implements Serializable,IClusterStationInfo
{
    /**
     * A fixed id keeps earlier serialized forms readable as long as the fields stay compatible.
     */
    private static final long serialVersionUID=-6702037950830929052L;

    /**
     * Names of the two nested objects at the top level of the reply that parseJson reads from.
     */
    private static final String KEY_DATA="data";
    private static final String KEY_DATANUM="dataNum";

    /**
     * Keys read inside the "data" object; the install capacity key is "installCap", not the field
     * name.
     */
    private static final String KEY_STATIONNAME="stationName";
    private static final String KEY_PLANTADDR="plantAddr";
    private static final String KEY_LATITUDE="latitude";
    private static final String KEY_LONGITUDE="longitude";
    private static final String KEY_INSTALLCAPACITY="installCap";//装机容量
    private static final String KEY_GRIDCONNTIME="gridConnTime";//并网时间
    private static final String KEY_INTRODUCTION="introduction";//电站特点
    private static final String KEY_STATIONPIC="pic";//电站图片
    private static final String KEY_RUNDAYS="safeRunningDays";//安全运行天数
    /**
     * These three keys are looked up in "dataNum", not in "data".
     */
    private static final String KEY_CURDAY="curDay";
    private static final String KEY_CURYEAR="curYear";
    private static final String KEY_CURMONTH="curMonth";
    private static final String KEY_LINKMAN="linkMan";
    private static final String KEY_LMPHO="lmPho";//联系人电话

    /**
     * Starts as HEALTH and changes only through setStationStateEnum, because parseJson never sets
     * it.
     */
    private StationStateEnum stationStateEnum=StationStateEnum.HEALTH;

    private String stationName;

    private String safeRunningDays;

    private String sId;

    private double installCapacity;

    private long gridConnTime;

    private double latitude;

    private double longitude;

    private String plantAddr;

    private String stationPic;

    /**
     * Never filled by parseJson; only setPictureUpdataTime writes it, and getPictureUpdataTime
     * reads it despite the differing spelling.
     */
    private String picterUpdataTime;

    private String introduction;

    private String stationLinkMan;

    private String contactPho;

    private String generateUserCode;

    /**
     * Written through the setServerRet override rather than a matching setter name.
     */
    private ServerRet retCode;

    /**
     * Written only by setStationPicDemo and read only by toString.
     */
    private int stationPicDemo;

    /**
     * currentPower and dayProfit are not in the parsed reply; callers must set them, otherwise
     * they stay 0.
     */
    private double currentPower;

    private double dayProfit;

    /**
     * All three stay 0 until parseJson or their setters assign them.
     */
    private double curDay=0,curYear=0,curMonth=0;

    public String getContactPho() {
        return contactPho;
    }

    public double getCurDay() {
        return curDay;
    }

    public double getCurMonth() {
        return curMonth;
    }

    public double getCurYear() {
        return curYear;
    }

    public double getCurrentPower() {
        return currentPower;
    }

    public String getGenerateUserCode()
    {
        return generateUserCode;
    }

    public long getGridConnTime() {
        return gridConnTime;
    }

    public double getInstallCapacity() {
        return installCapacity;
    }

    public String getIntroduction() {
        return introduction;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getPictureUpdataTime() {
        return picterUpdataTime;
    }

    public String getPlantAddr() {
        return plantAddr;
    }

    public ServerRet getRetCode() {
        return retCode;
    }

    public String getSafeRunningDays() {
        return safeRunningDays;
    }

    public String getStationLinkMan() {
        return stationLinkMan;
    }

    @Override
    public String getStationName() {
        return stationName;
    }

    public String getStationPic() {
        return stationPic;
    }

    /**
     * Interface view of the same field that getStationStateEnum returns, so both always agree.
     */
    @Override
    public StationStateEnum getStationState()
    {
        return stationStateEnum ;
    }

    public StationStateEnum getStationStateEnum() {
        return stationStateEnum;
    }

    public String getsId() {
        return sId;
    }

    /**
     * Returns false only for a null object; otherwise it assigns every parsed field and returns
     * true, and any exception from reading the reply propagates to the caller. Fields outside the
     * reply (sId, currentPower, dayProfit, generateUserCode, state) keep their earlier values.
     */
    @Override
    public boolean parseJson(JSONObject jsonObject) throws Exception {
        if (jsonObject==null)
            return  false;
        SafeJsonObject safeJsonObject=new SafeJsonObject(jsonObject);
        // "data" and "dataNum" are each wrapped in their own SafeJsonObject, so every later read
        // goes through the wrapper rather than the raw JSONObject.
        SafeJsonObject objectData = new SafeJsonObject(safeJsonObject.getJsonObject(KEY_DATA));
        SafeJsonObject objectDataNum = new SafeJsonObject(safeJsonObject.getJsonObject(KEY_DATANUM));
        this.stationName=objectData.getString(KEY_STATIONNAME);
        this.plantAddr=objectData.getString(KEY_PLANTADDR);
        this.latitude=objectData.getDouble(KEY_LATITUDE);
        this.longitude=objectData.getDouble(KEY_LONGITUDE);
        this.installCapacity=objectData.getDouble(KEY_INSTALLCAPACITY);
        this.gridConnTime=objectData.getLong(KEY_GRIDCONNTIME);
        this.introduction=objectData.getString(KEY_INTRODUCTION);
        this.stationPic=objectData.getString(KEY_STATIONPIC);
        this.safeRunningDays=objectData.getString(KEY_RUNDAYS);
        // The day, month and year totals come from "dataNum", while every other value here comes
        // from "data".
        this.curDay=objectDataNum.getDouble(KEY_CURDAY);
        this.curMonth=objectDataNum.getDouble(KEY_CURMONTH);
        this.curYear=objectDataNum.getDouble(KEY_CURYEAR);
        // The contact fields are read from "data" after the totals; each assignment is
        // independent, so the order has no effect on the result.
        this.stationLinkMan=objectData.getString(KEY_LINKMAN);
        this.contactPho=objectData.getString(KEY_LMPHO);
        return true;
    }

    public void setContactPho(String contactPho) {
        this.contactPho = contactPho;
    }

    public void setCurDay(double curDay) {
        this.curDay = curDay;
    }

    public void setCurMonth(double curMonth) {
        this.curMonth = curMonth;
    }

    public void setCurYear(double curYear) {
        this.curYear = curYear;
    }

    public void setCurrentPower(double currentPower)
    {
        this.currentPower = currentPower;
    }
    public void setDayProfit(double dayProfit)
    {
        this.dayProfit = dayProfit;
    }

    public void setGenerateUserCode(String generateUserCode)
    {
        this.generateUserCode = generateUserCode;
    }

    public void setInstallCapacity(double installCapacity) {
        this.installCapacity = installCapacity;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setPictureUpdataTime(String picterUpdataTime) {
        this.picterUpdataTime = picterUpdataTime;
    }

    public void setPlantAddr(String plantAddr) {
        this.plantAddr = plantAddr;
    }
    /**
     * Stores the server status passed in by the base class; getRetCode returns it unchanged.
     */
    @Override
    public void setServerRet(ServerRet retCode)
    {
        this.retCode=retCode;
    }

    public void setStationLinkMan(String stationLinkMan) {
        this.stationLinkMan = stationLinkMan;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public void setStationPic(String stationPic) {
        this.stationPic = stationPic;
    }
    /**
     * The parameter is named stationPic, but it writes stationPicDemo and leaves stationPic
     * untouched.
     */
    public void setStationPicDemo(int stationPic) {
        this.stationPicDemo = stationPic;
    }

    public void setStationStateEnum(StationStateEnum stationStateEnum) {
        this.stationStateEnum = stationStateEnum;
    }
    public void setsId(String sId) {
        this.sId = sId;
    }

    /**
     * Lists most fields for logging but omits safeRunningDays, generateUserCode and
     * picterUpdataTime; text fields are single-quoted, so a null prints as 'null'.
     */
    @Override
    public String toString() {
        return "StationInfo{" +
                "stationName='" + stationName + '\'' +
                ", sId='" + sId + '\'' +
                ", installCapacity=" + installCapacity +
                ", gridConnTime=" + gridConnTime +
                ", latitude=" + latitude +
                ", longitude=" + longitude +
                ", stationPic='" + stationPic + '\'' +
                ", stationPicDemo=" + stationPicDemo +
                ", plantAddr='" + plantAddr + '\'' +
                ", introduction='" + introduction + '\'' +
                ", curDay=" + curDay +
                ", curYear=" + curYear +
                ", curMonth=" + curMonth +
                ", stationLinkMan='" + stationLinkMan + '\'' +
                ", contactPho='" + contactPho + '\'' +
                ", currentPower=" + currentPower +
                ", dayProfit=" + dayProfit +
                ", retCode=" + retCode +
                ", stationStateEnum=" + stationStateEnum +
                '}';
    }
}
