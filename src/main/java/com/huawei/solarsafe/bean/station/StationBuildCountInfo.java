/*
 * Fills station construction counts and capacities from a JSON object and exposes them through
 * getters. parseJson copies nine keys through SafeJson into the fields, and setServerRet keeps the
 * server return value for getRetCode. Only totalPlant and todayNewPlantCount also have setters, so
 * the other counts change only by parsing.
 */
package com.huawei.solarsafe.bean.station;

import com.huawei.solarsafe.bean.BaseEntity;
import com.obsatro.baselibrary.bean.ServerRet;
import com.obsatro.baselibrary.utils.SafeJson;

import org.json.JSONObject;

public class StationBuildCountInfo extends BaseEntity {
    /**
     * Key names read by parseJson; each constant feeds exactly one field.
     */
    private static final String KEY_GRID = "grid";
    private static final String KEY_BUILDING = "building";
    private static final String KEY_NOT_BUILDING = "notBuild";
    private static final String KEY_TOTAL_PLANT = "totalPlant";
    private static final String KEY_SUM_CAPACITY = "sumCapacity";
    private static final String KEY_NOT_BUILD_CAPACITY = "notBuildCapacity";
    private static final String KEY_GRID_CAPACITY = "gridCapacity";
    private static final String KEY_BUILDING_CAPACITY = "buildingCapacity";
    private static final String KEY_TODAY_NEW_ADD = "todayNewPlantCount";

    /**
     * Filled from the "grid" key.
     */
    int gird;
    int building;
    int notBuilding;
    int totalPlant;
    double buildingCapacity;
    double notBuildCapacity;
    double gridCapacity;
    /**
     * Filled from the "sumCapacity" key, not from a key named after the field.
     */
    double totalCapacity;

    public void setTotalPlant(int totalPlant) {
        this.totalPlant = totalPlant;
    }

    int todayNewPlantCount;

    public void setTodayNewPlantCount(int todayNewPlantCount) {
        this.todayNewPlantCount = todayNewPlantCount;
    }

    @Override
    public boolean parseJson(JSONObject object) throws Exception {
        // A null object returns false and leaves every field as it was, so a caller can tell a
        // parse that did nothing from one that ran.
        if (object != null) {
            SafeJson safeJson = new SafeJson(object);
            gird = safeJson.optInt(KEY_GRID);
            building = safeJson.optInt(KEY_BUILDING);
            notBuilding = safeJson.optInt(KEY_NOT_BUILDING);
            totalPlant = safeJson.optInt(KEY_TOTAL_PLANT);
            totalCapacity = safeJson.optDouble(KEY_SUM_CAPACITY);
            notBuildCapacity = safeJson.optDouble(KEY_NOT_BUILD_CAPACITY);
            gridCapacity = safeJson.optDouble(KEY_GRID_CAPACITY);
            buildingCapacity = safeJson.optDouble(KEY_BUILDING_CAPACITY);
            todayNewPlantCount = safeJson.optInt(KEY_TODAY_NEW_ADD);

            // Returns true once all nine reads are done, whether or not the keys were present in
            // the object.
            return true;
        } else {
            return false;
        }
    }

    public int getGird() {
        return gird;
    }

    public int getBuilding() {
        return building;
    }

    public int getNotBuilding() {
        return notBuilding;
    }

    /**
     * Set only through setServerRet and stays null until that is called.
     */
    ServerRet mRetCode;

    @Override
    public void setServerRet(ServerRet code) {
        mRetCode = code;
    }

    public ServerRet getRetCode() {
        return mRetCode;
    }

    public double getTotalCapacity() {
        return totalCapacity;
    }

    public double getBuildingCapacity() {
        return buildingCapacity;
    }

    public double getGridCapacity() {
        return gridCapacity;
    }

    public double getNotBuildCapacity() {
        return notBuildCapacity;
    }

    public int getTotalPlant() {
        return totalPlant;
    }

    public int getTodayNewPlantCount() {
        return todayNewPlantCount;
    }

    @Override
    public String toString() {
        // The text lists the plant counts, total capacity and return value but leaves out the
        // other three capacities and today's new plant count.
        return "StationBuildCountInfo{" +
                "gird=" + gird +
                ", building=" + building +
                ", notBuilding=" + notBuilding +
                ", totalPlant=" + totalPlant +
                ", totalCapacity=" + totalCapacity +
                ", mRetCode=" + mRetCode +
                '}';
    }
}
