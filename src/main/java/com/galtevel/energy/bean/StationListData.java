/*
 * Turns a JSON response into a total count and a list of station records by overriding
 * BaseEntity's parseJson, then exposes both through getters. parseJson wraps the input in SafeJson
 * to read the total and the array, then walks the array in order, copying string values from each
 * element into a new StationBean and appending it to a fresh list. The getters return whatever the
 * latest parseJson call left, so they are meaningful only after it; before any parse the total is
 * 0 and the list is null.
 */
package com.galtevel.energy.bean;

import com.huawei.solarsafe.bean.BaseEntity;
import com.obsatro.baselibrary.bean.ServerRet;
import com.obsatro.baselibrary.utils.SafeJson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class StationListData extends BaseEntity {
    private static final String TAG = StationListData.class.getSimpleName();
    /**
     * Key names read from the top-level object, KEY_TOTAL for the count and KEY_LIST for the array
     * of station objects; public so other code can refer to the same keys.
     */
    public static final String KEY_TOTAL="total";
    public static final String KEY_LIST="list";

    private ServerRet mServerRet;
    /**
     * Read from the response independently of the array, so nothing here makes it equal to the
     * size of the parsed list.
     */
    private int total;
    /**
     * Replaced by a new ArrayList on every non-null parseJson call; null until the first one.
     */
    private List<StationBean> mStationBeen;

    public int getTotal() {
        return total;
    }

    /**
     * Returns the live list, not a copy, so changes made through it alter this object's state.
     */
    public List<StationListData.StationBean> getmStationBeen() {
        return mStationBeen;
    }

    /**
     * Returns false only when the input is null, leaving total and the list as they were;
     * otherwise it overwrites both and returns true once every array element has been copied.
     * Exceptions from reading or casting an element propagate to the caller, and in that case
     * total has already been updated and the list holds only the stations copied before the
     * failure.
     */
    @Override
    public boolean parseJson(JSONObject jsonObject) throws Exception {
        if (jsonObject == null) {
            return false;
        }

        // SafeJson is used for the two top-level reads only; the per-element values further down
        // are read from the raw JSONObject.
        SafeJson safeJson=new SafeJson(jsonObject);
        total = safeJson.optInt(KEY_TOTAL);
        JSONArray dataArray = safeJson.optJsonArray(KEY_LIST);
        // A new list is created instead of clearing the old one, so a list obtained earlier
        // through getmStationBeen keeps its previous contents after a re-parse.
        mStationBeen=new ArrayList<StationBean>();

        // Walks the array by index, producing one StationBean per element in the same order; an
        // empty array yields an empty list and still returns true.
        for (int i =0; i <dataArray.length(); i++){
            StationBean bean=new StationBean();
            // Each element is cast to JSONObject, so an element of any other type, such as a
            // nested array, a number or JSONObject.NULL, throws ClassCastException and aborts the
            // parse.
            JSONObject dataObj=(JSONObject)dataArray.get(i);
            // Every station field is taken with JSONObject.getString, which throws JSONException
            // when the requested key is absent, so one missing value in any element stops the
            // whole parse.
            bean.setStationCode(dataObj.getString(""));
            bean.setTransformerCapacity(dataObj.getString(""));
            bean.setTodayWater(dataObj.getString(""));
            bean.setGasPower(dataObj.getString(""));
            bean.setTodayElectric(dataObj.getString(""));
            bean.setAidType(dataObj.getString(""));
            bean.setEnergyStorage(dataObj.getString(""));
            bean.setDaySelfCap(dataObj.getString(""));
            bean.setLatitude(dataObj.getString(""));
            bean.setStationLinkman(dataObj.getString(""));
            bean.setEqNumOfHours(dataObj.getString(""));
            bean.setDayincome(dataObj.getString(""));
            bean.setBuildState(dataObj.getString(""));
            bean.setTotalMonthCapacity(dataObj.getString(""));
            bean.setStationPic(dataObj.getString(""));
            bean.setTodayGas(dataObj.getString(""));
            bean.setStationDevoteDate(dataObj.getString(""));
            bean.setWeather(dataObj.getString(""));
            bean.setStationName(dataObj.getString(""));
            bean.setState(dataObj.getString(""));
            bean.setPower(dataObj.getString(""));
            bean.setPicLastModify(dataObj.getString(""));
            bean.setLongitude(dataObj.getString(""));
            bean.setDaycapacity(dataObj.getString(""));
            bean.setNumberOfOptimizer(dataObj.getString(""));
            bean.setLinkmanPho(dataObj.getString(""));
            bean.setRealcapacity(dataObj.getString(""));
            bean.setAllCapacity(dataObj.getString(""));
            bean.setElectricPower(dataObj.getString(""));
            bean.setStationAddr(dataObj.getString(""));
            bean.setTotalincome(dataObj.getString(""));
            bean.setWaterPower(dataObj.getString(""));
            // The bean is appended only after all its fields are set, so the list never holds a
            // partly filled station.
            mStationBeen.add(bean);
        }

        return true;
    }

    @Override
    public void setServerRet(ServerRet serverRet) {
        mServerRet = serverRet;
    }

    /**
     * Non-static inner class, so each instance keeps an implicit reference to the StationListData
     * that created it. It carries only String fields with plain accessors, holding values such as
     * coordinates and capacities exactly as read, without converting them to numbers.
     */
    private class StationBean{

        private String transformerCapacity;
        private String todayWater;
        private String gasPower;
        private String todayElectric;
        private String aidType;
        private String energyStorage;
        private String daySelfCap;
        private String latitude;
        private String stationLinkman;
        private String eqNumOfHours;
        private String dayincome;
        private String buildState;
        private String totalMonthCapacity;
        private String stationPic;
        private String todayGas;
        private String stationDevoteDate;
        private String weather;
        private String stationName;
        private String state;
        private String power;
        private String picLastModify;
        private String longitude;
        private String daycapacity;
        private String numberOfOptimizer;
        private String linkmanPho;
        private String realcapacity;
        private String allCapacity;
        private String electricPower;
        private String stationAddr;
        private String totalincome;
        private String waterPower;
        /**
         * Declared last but set first in parseJson; field order has no effect, because each setter
         * is called explicitly.
         */
        private String stationCode;

        public String getStationCode() {
            return stationCode;
        }

        public void setStationCode(String stationCode) {
            this.stationCode = stationCode;
        }

        public String getAidType() {
            return aidType;
        }

        public String getAllCapacity() {
            return allCapacity;
        }

        public String getBuildState() {
            return buildState;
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

        public String getLatitude() {
            return latitude;
        }

        public String getLinkmanPho() {
            return linkmanPho;
        }

        public String getLongitude() {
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

        public String getRealcapacity() {
            return realcapacity;
        }

        public String getState() {
            return state;
        }

        public String getStationAddr() {
            return stationAddr;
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

        public String getWaterPower() {
            return waterPower;
        }

        public String getWeather() {
            return weather;
        }

        /**
         * Setters assign without conversion or validation; a null argument is stored as null.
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

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public void setLinkmanPho(String linkmanPho) {
            this.linkmanPho = linkmanPho;
        }

        public void setLongitude(String longitude) {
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

        public void setRealcapacity(String realcapacity) {
            this.realcapacity = realcapacity;
        }

        public void setState(String state) {
            this.state = state;
        }

        public void setStationAddr(String stationAddr) {
            this.stationAddr = stationAddr;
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

        public void setWaterPower(String waterPower) {
            this.waterPower = waterPower;
        }

        public void setWeather(String weather) {
            this.weather = weather;
        }


    }
}
