/*
 * Mirrors a response envelope of success, failCode, message, params and buildCode around a list of
 * area records, each one a DataBean. Each record carries an id and a pId, a name, two path
 * strings, a level, coordinates, and several numeric and loosely typed parameters, plus an
 * isChecked flag that starts false. All members are plain accessors that store and return values
 * unchanged, with no validation or derived values. An absent list stays null and absent numbers
 * read as 0.
 */
package com.galtevel.energy.bean.my.stationmanager;

import java.util.List;

public class GetChineseCityInfoResponseBean {

    /**
     * Defaults to false, so an envelope whose success was never set reads as unsuccessful.
     */
    private boolean success;
    private int failCode;
    private Object message;
    private Object params;
    private String buildCode;
    /**
     * A list rather than the single payload object used elsewhere in this package; it stays null
     * until setData is called, so callers must check for null before iterating.
     */
    private List<DataBean> data;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public int getFailCode() {
        return failCode;
    }

    public void setFailCode(int failCode) {
        this.failCode = failCode;
    }

    public Object getMessage() {
        return message;
    }

    public void setMessage(Object message) {
        this.message = message;
    }

    public Object getParams() {
        return params;
    }

    public void setParams(Object params) {
        this.params = params;
    }

    public String getBuildCode() {
        return buildCode;
    }

    public void setBuildCode(String buildCode) {
        this.buildCode = buildCode;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One area record; its fields are independent of one another, so, for example, areaPath and
     * areaNamePath are not kept in step by this class.
     */
    public static class DataBean {

        /**
         * id and pId are ints with 0 as the unset default, so a 0 read here cannot be told apart
         * from a missing value.
         */
        private int id;
        private String areaName;
        /**
         * Its accessors are getPId and setPId. Under the JavaBeans decapitalize rule, which leaves
         * a name alone when its first two letters are upper case, the property they form is PId
         * rather than pId.
         */
        private int pId;
        private String areaPath;
        private String areaNamePath;
        /**
         * The efficiency, granularity, coefficient, reflectivity, azimuth and capacity fields are
         * doubles that read 0.0 when unset, exactly as a real zero does.
         */
        private double componentEfficiency;
        private double inverterConversionEfficiency;
        private double acGridEfficiency;
        private double timeGranularity;
        private double temperatureCoefficient;
        private double surfaceReflectivity;
        /**
         * This field and the other Object-typed ones keep whatever value object is stored, with no
         * conversion, so a caller must check the runtime type before treating one as a number or
         * string.
         */
        private Object areaElevation;
        /**
         * An int with 0 as its unset default; no range is enforced here.
         */
        private int areaLevel;
        private Object areaWeather;
        private Object atmosphericTransparency;
        private Object maxTemp;
        private Object minTemp;
        private Object weatherType;
        private Object areaAngle;
        private double componentAzimuth;
        private Object areaMapAddressCode;
        private double installCapacity;
        /**
         * Coordinates are doubles that default to 0.0, so an area without them shows 0.0 for both
         * latitude and longitude.
         */
        private double areaLat;
        private double areaLon;
        private int areaLightpowerStatus;
        /**
         * Explicitly false, which matches Java's default; it is read by isChecked() and written by
         * setChecked(boolean).
         */
        private boolean isChecked = false;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public int getPId() {
            return pId;
        }

        public void setPId(int pId) {
            this.pId = pId;
        }

        public String getAreaPath() {
            return areaPath;
        }

        public void setAreaPath(String areaPath) {
            this.areaPath = areaPath;
        }

        public String getAreaNamePath() {
            return areaNamePath;
        }

        public void setAreaNamePath(String areaNamePath) {
            this.areaNamePath = areaNamePath;
        }

        public double getComponentEfficiency() {
            return componentEfficiency;
        }

        public void setComponentEfficiency(double componentEfficiency) {
            this.componentEfficiency = componentEfficiency;
        }

        public double getInverterConversionEfficiency() {
            return inverterConversionEfficiency;
        }

        public void setInverterConversionEfficiency(double inverterConversionEfficiency) {
            this.inverterConversionEfficiency = inverterConversionEfficiency;
        }

        public double getAcGridEfficiency() {
            return acGridEfficiency;
        }

        public void setAcGridEfficiency(double acGridEfficiency) {
            this.acGridEfficiency = acGridEfficiency;
        }

        public double getTimeGranularity() {
            return timeGranularity;
        }

        public void setTimeGranularity(double timeGranularity) {
            this.timeGranularity = timeGranularity;
        }

        public double getTemperatureCoefficient() {
            return temperatureCoefficient;
        }

        public void setTemperatureCoefficient(double temperatureCoefficient) {
            this.temperatureCoefficient = temperatureCoefficient;
        }

        public double getSurfaceReflectivity() {
            return surfaceReflectivity;
        }

        public void setSurfaceReflectivity(double surfaceReflectivity) {
            this.surfaceReflectivity = surfaceReflectivity;
        }

        public Object getAreaElevation() {
            return areaElevation;
        }

        public void setAreaElevation(Object areaElevation) {
            this.areaElevation = areaElevation;
        }

        public int getAreaLevel() {
            return areaLevel;
        }

        public void setAreaLevel(int areaLevel) {
            this.areaLevel = areaLevel;
        }

        public Object getAreaWeather() {
            return areaWeather;
        }

        public void setAreaWeather(Object areaWeather) {
            this.areaWeather = areaWeather;
        }

        public Object getAtmosphericTransparency() {
            return atmosphericTransparency;
        }

        public void setAtmosphericTransparency(Object atmosphericTransparency) {
            this.atmosphericTransparency = atmosphericTransparency;
        }

        public Object getMaxTemp() {
            return maxTemp;
        }

        public void setMaxTemp(Object maxTemp) {
            this.maxTemp = maxTemp;
        }

        public Object getMinTemp() {
            return minTemp;
        }

        public void setMinTemp(Object minTemp) {
            this.minTemp = minTemp;
        }

        public Object getWeatherType() {
            return weatherType;
        }

        public void setWeatherType(Object weatherType) {
            this.weatherType = weatherType;
        }

        public Object getAreaAngle() {
            return areaAngle;
        }

        public void setAreaAngle(Object areaAngle) {
            this.areaAngle = areaAngle;
        }

        public double getComponentAzimuth() {
            return componentAzimuth;
        }

        public void setComponentAzimuth(double componentAzimuth) {
            this.componentAzimuth = componentAzimuth;
        }

        public Object getAreaMapAddressCode() {
            return areaMapAddressCode;
        }

        public void setAreaMapAddressCode(Object areaMapAddressCode) {
            this.areaMapAddressCode = areaMapAddressCode;
        }

        public double getInstallCapacity() {
            return installCapacity;
        }

        public void setInstallCapacity(double installCapacity) {
            this.installCapacity = installCapacity;
        }

        public double getAreaLat() {
            return areaLat;
        }

        public void setAreaLat(double areaLat) {
            this.areaLat = areaLat;
        }

        public double getAreaLon() {
            return areaLon;
        }

        public void setAreaLon(double areaLon) {
            this.areaLon = areaLon;
        }

        public int getAreaLightpowerStatus() {
            return areaLightpowerStatus;
        }

        public void setAreaLightpowerStatus(int areaLightpowerStatus) {
            this.areaLightpowerStatus = areaLightpowerStatus;
        }

        public boolean isChecked() {
            return isChecked;
        }

        /**
         * The parameter is named checked and does not shadow the field isChecked, so the
         * assignment reaches the field without "this.".
         */
        public void setChecked(boolean checked) {
            isChecked = checked;
        }
    }
}
