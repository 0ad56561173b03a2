/*
 * Turns the data array of a JSON reply into a list of area records and offers each record to an
 * address selector through AddressItem. parseJson hands the array's text to Gson, which builds one
 * DataBean per element by matching JSON keys to field names. The resulting list replaces any
 * earlier one and is read back with getData. The server result passed to setServerRet is
 * discarded.
 */
package com.galtevel.energy.bean;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huawei.solarsafe.bean.BaseEntity;
import com.galtevel.energy.view.customviews.addrSelector.AddressItem;
import com.obsatro.baselibrary.bean.ServerRet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class CityInfoBean extends BaseEntity {
    /**
     * Null until parseJson or setData runs; after parsing it holds the list Gson built, in the
     * array's order.
     */
    private ArrayList<DataBean> data;

    public ArrayList<DataBean> getData() {
        return data;
    }

    /**
     * A null jsonObject throws NullPointerException, and a missing or non-array data key throws
     * JSONException from getJSONArray; both leave data unchanged and reach the caller. Otherwise
     * the method returns true, even for an empty array, which yields an empty list.
     */
    @Override
    public boolean parseJson(JSONObject jsonObject) throws Exception {
        Gson gson = new Gson();
        // The anonymous TypeToken subclass keeps the element type DataBean at run time, so Gson
        // builds DataBean objects rather than maps; for the List interface Gson creates an
        // ArrayList, which is why the result fits the ArrayList field.
        data = gson.fromJson(jsonObject.getJSONArray("data").toString(), new TypeToken<List<DataBean>>() {
        }.getType());
        return true;
    }

    public void setData(ArrayList<DataBean> data) {
        this.data = data;
    }

    /**
     * Left empty, so whatever server result is passed in is dropped.
     */
    @Override
    public void setServerRet(ServerRet serverRet) {

    }

    /**
     * One area record as Gson fills it: keys absent from the JSON leave int and double fields at 0
     * and reference fields at null, and no field is checked after parsing.
     */
    public static class DataBean implements AddressItem {
        private int id;
        /**
         * Gson matches this field to the JSON key pId exactly, while the accessors are named
         * getPId and setPId.
         */
        private int pId;
        private String areaName;
        private int areaLevel;
        private String areaPath;
        private String areaNamePath;
        /**
         * Fields typed Object take whatever JSON shape arrives: Gson stores strings as String,
         * numbers as Double, booleans as Boolean, arrays as lists and objects as maps, so a caller
         * has to check the type before casting.
         */
        private Object areaWeather;
        private Object areaAngle;
        private Object areaLon;
        private Object areaLat;
        private Object areaElevation;
        private Object weatherType;
        private Object maxTemp;
        private Object minTemp;
        private int areaLightpowerStatus;
        private double surfaceReflectivity;
        private double temperatureCoefficient;
        private int installCapacity;
        private int componentAzimuth;
        private int componentEfficiency;
        private int inverterConversionEfficiency;
        private int acGridEfficiency;
        private Object userStations;

        public int getId() {
            return id;
        }

        public int getPId() {
            return pId;
        }

        public String getAreaName() {
            return areaName;
        }

        public int getAreaLevel() {
            return areaLevel;
        }

        public String getAreaPath() {
            return areaPath;
        }

        public String getAreaNamePath() {
            return areaNamePath;
        }

        public Object getAreaWeather() {
            return areaWeather;
        }

        public Object getAreaAngle() {
            return areaAngle;
        }

        public Object getAreaLon() {
            return areaLon;
        }

        public Object getAreaLat() {
            return areaLat;
        }

        public Object getAreaElevation() {
            return areaElevation;
        }

        public Object getWeatherType() {
            return weatherType;
        }

        public Object getMaxTemp() {
            return maxTemp;
        }

        public Object getMinTemp() {
            return minTemp;
        }

        public int getAreaLightpowerStatus() {
            return areaLightpowerStatus;
        }

        public double getSurfaceReflectivity() {
            return surfaceReflectivity;
        }

        public double getTemperatureCoefficient() {
            return temperatureCoefficient;
        }

        public int getInstallCapacity() {
            return installCapacity;
        }

        public int getComponentAzimuth() {
            return componentAzimuth;
        }

        public int getComponentEfficiency() {
            return componentEfficiency;
        }

        public int getInverterConversionEfficiency() {
            return inverterConversionEfficiency;
        }

        public int getAcGridEfficiency() {
            return acGridEfficiency;
        }

        public Object getUserStations() {
            return userStations;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setPId(int pId) {
            this.pId = pId;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public void setAreaLevel(int areaLevel) {
            this.areaLevel = areaLevel;
        }

        public void setAreaPath(String areaPath) {
            this.areaPath = areaPath;
        }

        public void setAreaNamePath(String areaNamePath) {
            this.areaNamePath = areaNamePath;
        }

        public void setAreaWeather(Object areaWeather) {
            this.areaWeather = areaWeather;
        }

        public void setAreaAngle(Object areaAngle) {
            this.areaAngle = areaAngle;
        }

        public void setAreaLon(Object areaLon) {
            this.areaLon = areaLon;
        }

        public void setAreaLat(Object areaLat) {
            this.areaLat = areaLat;
        }

        public void setAreaElevation(Object areaElevation) {
            this.areaElevation = areaElevation;
        }

        public void setWeatherType(Object weatherType) {
            this.weatherType = weatherType;
        }

        public void setMaxTemp(Object maxTemp) {
            this.maxTemp = maxTemp;
        }

        public void setMinTemp(Object minTemp) {
            this.minTemp = minTemp;
        }

        public void setAreaLightpowerStatus(int areaLightpowerStatus) {
            this.areaLightpowerStatus = areaLightpowerStatus;
        }

        public void setSurfaceReflectivity(double surfaceReflectivity) {
            this.surfaceReflectivity = surfaceReflectivity;
        }

        public void setTemperatureCoefficient(double temperatureCoefficient) {
            this.temperatureCoefficient = temperatureCoefficient;
        }

        public void setInstallCapacity(int installCapacity) {
            this.installCapacity = installCapacity;
        }

        public void setComponentAzimuth(int componentAzimuth) {
            this.componentAzimuth = componentAzimuth;
        }

        public void setComponentEfficiency(int componentEfficiency) {
            this.componentEfficiency = componentEfficiency;
        }

        public void setInverterConversionEfficiency(int inverterConversionEfficiency) {
            this.inverterConversionEfficiency = inverterConversionEfficiency;
        }

        public void setAcGridEfficiency(int acGridEfficiency) {
            this.acGridEfficiency = acGridEfficiency;
        }

        public void setUserStations(Object userStations) {
            this.userStations = userStations;
        }

        /**
         * The selector's name comes straight from areaName, so a record parsed without that key
         * gives a null name.
         */
        @Override
        public String getCityName() {
            return areaName;
        }
    }


}
