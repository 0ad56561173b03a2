/*
 * Reads energy-use and cost figures from a JSON object into doubles, then serves them through
 * getters. parseJson picks one of two disjoint key groups: if the key curMonthUsePower is present
 * it reads the nine power fields, otherwise the eight total, water and gas fields. Only the chosen
 * group is written, so the other group keeps its previous values, which is 0.0 on a new instance.
 * The setters change fields directly, without going through parseJson.
 */
package com.galtevel.energy.bean.home;

import com.huawei.solarsafe.bean.BaseEntity;
import com.obsatro.baselibrary.bean.ServerRet;

import org.json.JSONObject;

/**
 * Extends BaseEntity; parseJson is the entry point that fills the fields from a response object.
 */
public class HomePagePowerBean extends BaseEntity {

    /**
     * All fields are primitive doubles, so an unread field reads as 0.0 rather than as absent.
     */
    private double curMonthUsePower;
    private double curMonthUsePowerCost;
    private double curYearUsePower;
    private double curYearUsePowerCost;
    private double realActivePower;
    private double stationUseGas;
    private double stationUseGasCost;
    private double stationUseWater;
    private double stationUseWaterCost;
    private double todayUsePower;
    private double todayUsePowerCost;
    private double totalEnergyUse;
    private double totalEnergyUseCost;
    private double totalUse;
    private double totalUseCost;
    private double totalUsePower;
    private double totalUsePowerCost;

    public double getCurMonthUsePower() {
        return curMonthUsePower;
    }

    public double getCurMonthUsePowerCost() {
        return curMonthUsePowerCost;
    }

    public double getCurYearUsePower() {
        return curYearUsePower;
    }

    public double getCurYearUsePowerCost() {
        return curYearUsePowerCost;
    }

    public double getRealActivePower() {
        return realActivePower;
    }

    public double getStationUseGas() {
        return stationUseGas;
    }

    public double getStationUseGasCost() {
        return stationUseGasCost;
    }

    public double getStationUseWater() {
        return stationUseWater;
    }

    public double getStationUseWaterCost() {
        return stationUseWaterCost;
    }

    public double getTodayUsePower() {
        return todayUsePower;
    }

    public double getTodayUsePowerCost() {
        return todayUsePowerCost;
    }

    public double getTotalEnergyUse() {
        return totalEnergyUse;
    }

    public double getTotalEnergyUseCost() {
        return totalEnergyUseCost;
    }

    public double getTotalUse() {
        return totalUse;
    }

    public double getTotalUseCost() {
        return totalUseCost;
    }

    public double getTotalUsePower() {
        return totalUsePower;
    }

    public double getTotalUsePowerCost() {
        return totalUsePowerCost;
    }

    @Override
    public void setServerRet(ServerRet serverRet) {

    }

    @Override
    public boolean parseJson(JSONObject jsonObject) throws Exception {
        // A null object is rejected with false before any field is touched.
        if(jsonObject == null) {
            return false;
        }
        // Only curMonthUsePower is tested, yet the branch reads eight more keys.
        // JSONObject.getDouble throws when a key is missing or its value is not numeric, and the
        // throws clause passes that on. Fields assigned before the failing key stay updated. For
        // example, an object holding every key except realActivePower sets the first eight fields
        // and then throws.
        if(jsonObject.has("curMonthUsePower")) {
            curMonthUsePower = jsonObject.getDouble("curMonthUsePower");
            curMonthUsePowerCost = jsonObject.getDouble("curMonthUsePowerCost");
            curYearUsePowerCost = jsonObject.getDouble("curYearUsePowerCost");
            curYearUsePower = jsonObject.getDouble("curYearUsePower");
            totalUsePower = jsonObject.getDouble("totalUsePower");
            totalUsePowerCost = jsonObject.getDouble("totalUsePowerCost");
            todayUsePower = jsonObject.getDouble("todayUsePower");
            todayUsePowerCost = jsonObject.getDouble("todayUsePowerCost");
            realActivePower = jsonObject.getDouble("realActivePower");
        } else {
            // Taken for any object lacking curMonthUsePower, including an empty one; for {} the
            // first getDouble here throws, because totalEnergyUseCost is absent.
            totalEnergyUseCost = jsonObject.getDouble("totalEnergyUseCost");
            totalEnergyUse = jsonObject.getDouble("totalEnergyUse");
            stationUseWaterCost = jsonObject.getDouble("stationUseWaterCost");
            stationUseWater = jsonObject.getDouble("stationUseWater");
            stationUseGasCost = jsonObject.getDouble("stationUseGasCost");
            stationUseGas = jsonObject.getDouble("stationUseGas");
            totalUseCost = jsonObject.getDouble("totalUseCost");
            totalUse = jsonObject.getDouble("totalUse");
        }
        // Reached after either branch. Reusing one instance for both response kinds leaves the
        // figures from the earlier parse in place beside the new ones.
        return true;
    }

    /**
     * Setters write fields directly and bypass the branch logic in parseJson, so any mix of values
     * can be set.
     */
    public void setCurMonthUsePower(double curMonthUsePower) {
        this.curMonthUsePower = curMonthUsePower;
    }

    public void setCurMonthUsePowerCost(double curMonthUsePowerCost) {
        this.curMonthUsePowerCost = curMonthUsePowerCost;
    }

    public void setCurYearUsePower(double curYearUsePower) {
        this.curYearUsePower = curYearUsePower;
    }

    public void setCurYearUsePowerCost(double curYearUsePowerCost) {
        this.curYearUsePowerCost = curYearUsePowerCost;
    }

    public void setRealActivePower(double realActivePower) {
        this.realActivePower = realActivePower;
    }

    public void setStationUseGas(double stationUseGas) {
        this.stationUseGas = stationUseGas;
    }

    public void setStationUseGasCost(double stationUseGasCost) {
        this.stationUseGasCost = stationUseGasCost;
    }

    public void setStationUseWater(double stationUseWater) {
        this.stationUseWater = stationUseWater;
    }

    public void setStationUseWaterCost(double stationUseWaterCost) {
        this.stationUseWaterCost = stationUseWaterCost;
    }

    public void setTodayUsePower(double todayUsePower) {
        this.todayUsePower = todayUsePower;
    }

    public void setTodayUsePowerCost(double todayUsePowerCost) {
        this.todayUsePowerCost = todayUsePowerCost;
    }

    public void setTotalEnergyUse(double totalEnergyUse) {
        this.totalEnergyUse = totalEnergyUse;
    }

    public void setTotalEnergyUseCost(double totalEnergyUseCost) {
        this.totalEnergyUseCost = totalEnergyUseCost;
    }

    public void setTotalUse(double totalUse) {
        this.totalUse = totalUse;
    }

    public void setTotalUseCost(double totalUseCost) {
        this.totalUseCost = totalUseCost;
    }

    public void setTotalUsePower(double totalUsePower) {
        this.totalUsePower = totalUsePower;
    }

    public void setTotalUsePowerCost(double totalUsePowerCost) {
        this.totalUsePowerCost = totalUsePowerCost;
    }
}
