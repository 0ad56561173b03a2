/*
 * Holds one location's forecast parameters, filled from a JSON object by parseJson. parseJson
 * hands the object's text to Gson, which builds a new DataBean by matching each JSON key to the
 * DataBean field of the same name. The other fields, buildCode, message, params and success, are
 * written only by their setters. Callers then read the values through getData().
 */
package com.galtevel.energymanage.bean.powerforecast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huawei.solarsafe.bean.BaseEntity;
import com.obsatro.baselibrary.bean.ServerRet;

import org.json.JSONObject;

public class PowerForecastParamsBean extends BaseEntity {
    /**
     * parseJson never touches the four envelope fields here, so after parsing they stay null or
     * false unless a setter is called.
     */
    private String buildCode;
    /**
     * Null until parseJson succeeds or setData is called; each successful parse replaces it with a
     * new object.
     */
    private DataBean data;
    private String message;
    private String params;
    private boolean success;

    public String getBuildCode() {
        return buildCode;
    }

    /**
     * Returns the held DataBean itself, not a copy, so changes made through its setters are seen
     * by every holder of this bean.
     */
    public DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public String getParams() {
        return params;
    }

    public boolean isSuccess() {
        return success;
    }

    /**
     * Returns false only for a null object. The object given is the envelope's data object
     * (BaseEntity.preParse), which is the parameters themselves.
     */
    @Override
    public boolean parseJson(JSONObject jsonObject) throws Exception {
        if (jsonObject == null) {
            return false;
        }
        // A new Gson with default settings: keys with no matching field are skipped, and fields
        // whose key is absent or null keep their defaults (null, 0 or 0.0).
        Gson gson = new Gson();
        // The whole object is mapped, not a child member. If a value has the wrong type, Gson
        // throws before the assignment, so data keeps its previous value and the exception leaves
        // parseJson.
        data = gson.fromJson(jsonObject.toString(), new TypeToken<DataBean>() {}.getType());

        return true;
    }

    public void setBuildCode(String buildCode) {
        this.buildCode = buildCode;
    }

    /**
     * Does nothing, so no ServerRet is kept; this bean's state comes only from parseJson and the
     * setters.
     */
    @Override
    public void setServerRet(ServerRet serverRet) {

    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setParams(String params) {
        this.params = params;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Static nested, so Gson can create it without an enclosing instance. Field names are the JSON
     * keys, so renaming a field stops that key from being read.
     */
    public static class DataBean {

        /**
         * Several values here are Strings: a JSON number such as 0.98 is stored as the text
         * "0.98", so callers must parse it before doing arithmetic.
         */
        private String acGridEfficiency;
        private String areaAngle;
        /**
         * areaLat and areaLon are doubles; Gson also accepts a numeric string such as "30.5", and
         * an absent key leaves 0.0.
         */
        private double areaLat;
        private double areaLon;
        private String capacity;
        /**
         * componentAzimuth and locationType are integral: a JSON value of 180.0 is stored as 180,
         * while 180.5 makes Gson throw instead of rounding.
         */
        private int componentAzimuth;
        private String componentEfficiency;
        private String elevation;
        private String inverterEfficiency;
        private String locationAddress;
        private String locationId;
        private String locationName;
        private long locationType;
        private String surfaceReflectivity;
        private String temperatureCoefficient;

        public String getAcGridEfficiency() {
            return acGridEfficiency;
        }

        public String getAreaAngle() {
            return areaAngle;
        }

        public double getAreaLat() {
            return areaLat;
        }

        public double getAreaLon() {
            return areaLon;
        }

        public String getCapacity() {
            return capacity;
        }

        public int getComponentAzimuth() {
            return componentAzimuth;
        }

        public String getComponentEfficiency() {
            return componentEfficiency;
        }

        public String getElevation() {
            return elevation;
        }

        public String getInverterEfficiency() {
            return inverterEfficiency;
        }

        public String getLocationAddress() {
            return locationAddress;
        }

        public String getLocationId() {
            return locationId;
        }

        public String getLocationName() {
            return locationName;
        }

        public long getLocationType() {
            return locationType;
        }

        public String getSurfaceReflectivity() {
            return surfaceReflectivity;
        }

        public String getTemperatureCoefficient() {
            return temperatureCoefficient;
        }

        public void setAcGridEfficiency(String acGridEfficiency) {
            this.acGridEfficiency = acGridEfficiency;
        }

        public void setAreaAngle(String areaAngle) {
            this.areaAngle = areaAngle;
        }

        public void setAreaLat(double areaLat) {
            this.areaLat = areaLat;
        }

        public void setAreaLon(double areaLon) {
            this.areaLon = areaLon;
        }

        public void setCapacity(String capacity) {
            this.capacity = capacity;
        }

        public void setComponentAzimuth(int componentAzimuth) {
            this.componentAzimuth = componentAzimuth;
        }

        public void setComponentEfficiency(String componentEfficiency) {
            this.componentEfficiency = componentEfficiency;
        }

        public void setElevation(String elevation) {
            this.elevation = elevation;
        }

        public void setInverterEfficiency(String inverterEfficiency) {
            this.inverterEfficiency = inverterEfficiency;
        }

        public void setLocationAddress(String locationAddress) {
            this.locationAddress = locationAddress;
        }

        public void setLocationId(String locationId) {
            this.locationId = locationId;
        }

        public void setLocationName(String locationName) {
            this.locationName = locationName;
        }

        public void setLocationType(long locationType) {
            this.locationType = locationType;
        }

        public void setSurfaceReflectivity(String surfaceReflectivity) {
            this.surfaceReflectivity = surfaceReflectivity;
        }

        public void setTemperatureCoefficient(String temperatureCoefficient) {
            this.temperatureCoefficient = temperatureCoefficient;
        }
    }
}
