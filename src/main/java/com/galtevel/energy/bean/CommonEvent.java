/*
 * Carries one message as an int code plus whichever of many optional payloads the chosen
 * constructor fills. Each constructor sets only its own fields; every other field keeps its Java
 * default of null, 0 or false, so the code is what tells a reader which getter holds data. Some
 * fields have setters, while object, paramBean, dataBean, xData, ydata, queryRightDatas and
 * queryBeans can be filled only through a constructor.
 */
package com.galtevel.energy.bean;

import com.huawei.solarsafe.bean.MyStationBean;
import com.galtevel.energy.bean.analysis.HomeLowPowerInfoByGroupBean;
import com.galtevel.energy.bean.analysis.HomeLowVoltageInfoBean;
import com.galtevel.energy.bean.analysis.HomeLowVoltageInfoByGroupBean;
import com.galtevel.energy.bean.analysis.HomeOverPowerByDayBean;
import com.galtevel.energy.bean.analysis.HomeOverPowerInfoByGroupBean;
import com.galtevel.energy.bean.analysis.HomeOverPowerPreDistributionBean;
import com.galtevel.energy.bean.analysis.HomeOverVoltageInfoByDayBean;
import com.galtevel.energy.bean.common.DomainStaResBean;
import com.galtevel.energy.bean.home.StationPowerLedgerListBean;
import com.galtevel.energymanage.bean.report.EmLocationPickerBean;
import com.galtevel.energymanage.bean.workshop.WorkshopBean;
import com.galtevel.newPart.bean.DataQueryBean;

import java.util.HashMap;
import java.util.List;

public class CommonEvent {
    /**
     * Set by every constructor except the no-argument one and the String-only one, where it stays
     * 0.
     */
    private int eventCode;
    private String eventId;
    private String locIds;
    private String eventString;
    private String eventDealKey;
    /**
     * Written only by the four-argument station constructor and by setFirst.
     */
    private boolean isFirst;
    /**
     * Written only by the (int, boolean) constructor and by setChange.
     */
    private boolean isChange;
    private int totalNum;
    /**
     * Filled together with totalNum and lowVoltageUnder10 by the four-int constructor; the capital
     * first letter is part of the field name.
     */
    private int OverVoltage10;
    private int lowVoltageUnder10;
    private int progress;
    private EmLocationPickerBean.DataBean dataBean;
    private WorkshopBean workshopBean;
    private List<WorkshopBean> allWorkShopList;
    private List<WorkshopBean> selectWorkshopList;
    private List<HomeLowVoltageInfoByGroupBean.DataBean> data;
    private HomeOverVoltageInfoByDayBean.DayBean dayBean;
    private HomeLowVoltageInfoBean.DataBean bean;
    private List<HomeOverPowerInfoByGroupBean.DataBean> overGroupInfoBean;
    private HomeOverPowerPreDistributionBean.DataBean distributionBean;
    private List<HomeLowPowerInfoByGroupBean.DataBean> groupInfoBean;
    private HomeOverPowerByDayBean.DayBean overLowGroupInfoBean;
    private Object object;
    private HashMap<String, Object> hashMap;
    private StationPowerLedgerListBean.StationPowerLedgerItem forecastItem;
    private ParamBean paramBean;
    private String stationCode;
    private String stationName;
    private MyStationBean stationBean;
    private List<String> queryRightDatas;
    private List<DataQueryBean> queryBeans;
    private DomainStaResBean.DataBean selectDataBean;
    /**
     * xData and ydata are filled together, only by the (int, List, List, boolean) constructor, and
     * have no setters.
     */
    private List<String> xData;
    private List<List<Float>> ydata;

    /**
     * Every field keeps its default, including an event code of 0.
     */
    public CommonEvent() {
    }

    /**
     * Carries no payload; every getter other than getEventCode returns null, 0 or false.
     */
    public CommonEvent(int eventCode) {
        this.eventCode = eventCode;
    }

    public CommonEvent(int eventCode, boolean isChange) {
        this.eventCode = eventCode;
        this.isChange = isChange;
    }

    public CommonEvent(int eventCode, HomeLowVoltageInfoBean.DataBean bean) {
        this.eventCode = eventCode;
        this.bean = bean;
    }

    /**
     * Stores the caller's list objects themselves, not copies, so later changes the caller makes
     * to them show through the getters.
     */
    public CommonEvent(int eventCode, List<WorkshopBean> allWorkShopList, List<WorkshopBean> selectWorkshopList) {
        this.eventCode = eventCode;
        this.allWorkShopList = allWorkShopList;
        this.selectWorkshopList = selectWorkshopList;
    }

    public CommonEvent(int eventCode, WorkshopBean workshopBean) {
        this.eventCode = eventCode;
        this.workshopBean = workshopBean;
    }

    public CommonEvent(int eventCode, EmLocationPickerBean.DataBean dataBean) {
        this.eventCode = eventCode;
        this.dataBean = dataBean;
    }

    /**
     * Same as the (int, EmLocationPickerBean.DataBean) constructor but also records locIds.
     */
    public CommonEvent(int eventCode, EmLocationPickerBean.DataBean dataBean, String locIds) {
        this.eventCode = eventCode;
        this.dataBean = dataBean;
        this.locIds = locIds;
    }

    /**
     * Fills stationBean and locIds and leaves dataBean null.
     */
    public CommonEvent(int eventCode, MyStationBean stationBean, String locIds) {
        this.eventCode = eventCode;
        this.locIds = locIds;
        this.stationBean = stationBean;
    }

    public HomeLowVoltageInfoBean.DataBean getBean() {
        return bean;
    }

    public void setBean(HomeLowVoltageInfoBean.DataBean bean) {
        this.bean = bean;
    }

    public int getEventCode() {
        return eventCode;
    }

    public boolean isChange() {
        return isChange;
    }

    public void setChange(boolean change) {
        isChange = change;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    public int getOverVoltage10() {
        return OverVoltage10;
    }

    public void setOverVoltage10(int overVoltage10) {
        // The parameter name differs in case from the field, so the assignment needs no this
        // prefix.
        OverVoltage10 = overVoltage10;
    }

    public int getLowVoltageUnder10() {
        return lowVoltageUnder10;
    }

    public void setLowVoltageUnder10(int lowVoltageUnder10) {
        this.lowVoltageUnder10 = lowVoltageUnder10;
    }

    public void setEventCode(int eventCode) {
        this.eventCode = eventCode;
    }

    public List<String> getxData() {
        return xData;
    }

    public List<List<Float>> getYdata() {
        return ydata;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public String getEventId() {
        return eventId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public String getEventString() {
        return eventString;
    }

    public void setEventString(String eventString) {
        this.eventString = eventString;
    }

    /**
     * Sets the three counts together; every payload field stays null.
     */
    public CommonEvent(int eventCode, int totalNum, int OverVoltage10, int lowVoltageUnder10) {
        this.eventCode = eventCode;
        this.totalNum = totalNum;
        this.OverVoltage10 = OverVoltage10;
        this.lowVoltageUnder10 = lowVoltageUnder10;
    }

    public String getEventDealKey() {
        return eventDealKey;
    }

    public void setEventDealKey(String eventDealKey) {
        this.eventDealKey = eventDealKey;
    }

    /**
     * A second argument whose compile-time type is String binds here rather than to the (int,
     * Object) constructor, so the text lands in eventString and getObject returns null.
     */
    public CommonEvent(int eventCode, String eventString) {
        this.eventCode = eventCode;
        this.eventString = eventString;
    }

    /**
     * The event code is not set and stays 0.
     */
    public CommonEvent(String eventString) {
        this.eventString = eventString;
    }

    public CommonEvent(int eventCode, String eventId, String eventString) {
        this.eventCode = eventCode;
        this.eventId = eventId;
        this.eventString = eventString;
    }

    /**
     * Adds eventDealKey to the three-argument form; each string is stored as passed, null
     * included.
     */
    public CommonEvent(int eventCode, String eventId, String eventString, String eventDealKey) {
        this.eventCode = eventCode;
        this.eventId = eventId;
        this.eventString = eventString;
        this.eventDealKey = eventDealKey;
    }

    /**
     * Chosen only when the second argument's compile-time type fits no more specific two-argument
     * constructor; for example a variable declared as Object picks this one even when it refers to
     * a String. A bare null literal here does not compile, since several reference overloads match
     * equally well.
     */
    public CommonEvent(int eventCode, Object object) {
        this.eventCode = eventCode;
        this.object = object;
    }

    /**
     * The map is kept by reference, so entries the caller adds later remain visible through
     * getHashMap.
     */
    public CommonEvent(int eventCode, HashMap<String, Object> hashMap) {
        this.eventCode = eventCode;
        this.hashMap = hashMap;
    }

    /**
     * The only constructor whose whole signature is (int, List); all List parameters erase to the
     * same raw List, so any other two-argument constructor taking a list would clash with this
     * one.
     */
    public CommonEvent(int eventCode, List<HomeLowVoltageInfoByGroupBean.DataBean> data) {
        this.eventCode = eventCode;
        this.data = data;
    }

    public CommonEvent(int eventCode, HomeOverVoltageInfoByDayBean.DayBean dayBean) {
        this.eventCode = eventCode;
        this.dayBean = dayBean;
    }

    /**
     * Without the trailing boolean this would erase to the same (int, List) signature as the
     * low-voltage group constructor and fail to compile; the list is read back through
     * getGroupInfoBean.
     */
    public CommonEvent(int eventCode, List<HomeLowPowerInfoByGroupBean.DataBean> groupInfoBean, boolean isFirst) {
        this.eventCode = eventCode;
        this.groupInfoBean = groupInfoBean;
    }

    /**
     * The trailing int likewise keeps this erased signature apart from (int, List); the list is
     * returned by getOverGroupInfoBean.
     */
    public CommonEvent(int eventCode, List<HomeOverPowerInfoByGroupBean.DataBean> overGroupInfoBean, int totalNum) {
        this.eventCode = eventCode;
        this.overGroupInfoBean = overGroupInfoBean;
    }

    public CommonEvent(int eventCode, HomeOverPowerPreDistributionBean.DataBean distributionBean, HomeOverPowerPreDistributionBean IsDefault) {
        this.eventCode = eventCode;
        this.distributionBean = distributionBean;
    }

    public CommonEvent(int eventCode, HomeOverPowerByDayBean.DayBean overLowGroupInfoBean, HomeOverPowerInfoByGroupBean info) {
        this.eventCode = eventCode;
        this.overLowGroupInfoBean = overLowGroupInfoBean;
    }

    public HomeOverPowerPreDistributionBean.DataBean getDistributionBean() {
        return distributionBean;
    }

    public void setDistributionBean(HomeOverPowerPreDistributionBean.DataBean distributionBean) {
        this.distributionBean = distributionBean;
    }

    public List<HomeOverPowerInfoByGroupBean.DataBean> getOverGroupInfoBean() {
        return overGroupInfoBean;
    }

    public void setOverGroupInfoBean(List<HomeOverPowerInfoByGroupBean.DataBean> overGroupInfoBean) {
        this.overGroupInfoBean = overGroupInfoBean;
    }

    public List<HomeLowVoltageInfoByGroupBean.DataBean> getData() {
        return data;
    }

    public void setData(List<HomeLowVoltageInfoByGroupBean.DataBean> data) {
        this.data = data;
    }

    public EmLocationPickerBean.DataBean getDataBean() {
        return dataBean;
    }

    public WorkshopBean getWorkshopBean() {
        return workshopBean;
    }

    public void setWorkshopBean(WorkshopBean workshopBean) {
        this.workshopBean = workshopBean;
    }

    public List<WorkshopBean> getAllWorkShopList() {
        return allWorkShopList;
    }

    public void setAllWorkShopList(List<WorkshopBean> allWorkShopList) {
        this.allWorkShopList = allWorkShopList;
    }

    public List<WorkshopBean> getSelectWorkshopList() {
        return selectWorkshopList;
    }

    public void setSelectWorkshopList(List<WorkshopBean> selectWorkshopList) {
        this.selectWorkshopList = selectWorkshopList;
    }

    public String getLocIds() {
        return locIds;
    }

    public void setLocIds(String locIds) {
        this.locIds = locIds;
    }

    /**
     * Without the boolean this would erase to (int, List, List), the same as the workshop-list
     * constructor.
     */
    public CommonEvent(int eventCode, List<String> xData, List<List<Float>> ydata, boolean IsDefault) {
        this.eventCode = eventCode;
        this.xData = xData;
        this.ydata = ydata;
    }

    public List<HomeLowPowerInfoByGroupBean.DataBean> getGroupInfoBean() {
        return groupInfoBean;
    }

    public void setGroupInfoBean(List<HomeLowPowerInfoByGroupBean.DataBean> groupInfoBean) {
        this.groupInfoBean = groupInfoBean;
    }

    public HomeOverPowerByDayBean.DayBean getOverLowGroupInfoBean() {
        return overLowGroupInfoBean;
    }

    public void setOverLowGroupInfoBean(HomeOverPowerByDayBean.DayBean overLowGroupInfoBean) {
        this.overLowGroupInfoBean = overLowGroupInfoBean;
    }

    public boolean isFirst() {
        return isFirst;
    }

    public void setFirst(boolean first) {
        isFirst = first;
    }

    public Object getObject() {
        return object;
    }

    public HashMap<String, Object> getHashMap() {
        return hashMap;
    }

    public void setHashMap(HashMap<String, Object> hashMap) {
        this.hashMap = hashMap;
    }

    public HomeOverVoltageInfoByDayBean.DayBean getDayBean() {
        return dayBean;
    }

    public void setDayBean(HomeOverVoltageInfoByDayBean.DayBean dayBean) {
        this.dayBean = dayBean;
    }

    public StationPowerLedgerListBean.StationPowerLedgerItem getForecastItem() {
        return forecastItem;
    }

    public void setForecastItem(StationPowerLedgerListBean.StationPowerLedgerItem forecastItem) {
        this.forecastItem = forecastItem;
    }

    /**
     * The forecast item can also be replaced later through setForecastItem.
     */
    public CommonEvent(int eventCode, StationPowerLedgerListBean.StationPowerLedgerItem forecastItem) {
        this.eventCode = eventCode;
        this.forecastItem = forecastItem;
    }

    public ParamBean getParamBean() {
        return paramBean;
    }

    /**
     * paramBean has no setter, so this constructor is the only way to fill it.
     */
    public CommonEvent(int eventCode, ParamBean paramBean) {
        this.eventCode = eventCode;
        this.paramBean = paramBean;
    }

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

    /**
     * Fills isFirst together with the station code and name; no station bean is stored.
     */
    public CommonEvent(int eventCode, boolean isFirst, String stationCode, String stationName) {
        this.eventCode = eventCode;
        this.isFirst = isFirst;
        this.stationCode = stationCode;
        this.stationName = stationName;
    }

    public MyStationBean getStationBean() {
        return stationBean;
    }

    public void setStationBean(MyStationBean stationBean) {
        this.stationBean = stationBean;
    }

    public List<String> getQueryRightDatas() {
        return queryRightDatas;
    }

    /**
     * The trailing boolean and String keep this erased signature apart from (int, List) and (int,
     * List, boolean); the list is read back through getQueryRightDatas, which has no setter.
     */
    public CommonEvent(int eventCode, List<String> queryRightDatas, boolean flag, String type) {
        this.eventCode = eventCode;
        this.queryRightDatas = queryRightDatas;
    }

    public DomainStaResBean.DataBean getSelectDataBean() {
        return selectDataBean;
    }

    public void setSelectDataBean(DomainStaResBean.DataBean selectDataBean) {
        this.selectDataBean = selectDataBean;
    }

    /**
     * The selection can later be replaced through setSelectDataBean.
     */
    public CommonEvent(int eventCode, DomainStaResBean.DataBean selectDataBean) {
        this.eventCode = eventCode;
        this.selectDataBean = selectDataBean;
    }

    public List<DataQueryBean> getQueryBeans() {
        return queryBeans;
    }


    /**
     * The trailing String separates this from (int, List) after erasure; the list is returned by
     * getQueryBeans.
     */
    public CommonEvent(int eventCode, List<DataQueryBean> queryBeans, String type) {
        this.eventCode = eventCode;
        this.queryBeans = queryBeans;
    }

}
