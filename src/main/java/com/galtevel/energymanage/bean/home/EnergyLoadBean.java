/*
 * Holds one load data point as strings: four tiered consumption values, a total, two time-index
 * strings and a power value. Accessors only read and write the fields.
 */
package com.galtevel.energymanage.bean.home;

public class EnergyLoadBean {
    private String elecConsumptionHighPeak;     //峰用电量
    private String elecConsumptionLevelPeak;    //平用电量
    private String elecConsumptionLowValley;    //谷用电量
    private String elecConsumptionPeak;         //尖用电量
    /**
     * Stored on its own; nothing here adds the four tiered values into it, so the total and its
     * parts can disagree.
     */
    private String electricityConsumption;      //用电量
    private String timeIndex;
    /**
     * No link between timeIndex and timeIndexStr is kept here; setting one leaves the other
     * unchanged.
     */
    private String timeIndexStr;
    /**
     * A String like the rest, so it must be parsed before arithmetic, and a null or non-numeric
     * value fails there, not here.
     */
    private String useElectricPower;

    public String getElecConsumptionHighPeak() {
        return elecConsumptionHighPeak;
    }

    public String getElecConsumptionLevelPeak() {
        return elecConsumptionLevelPeak;
    }

    public String getElecConsumptionLowValley() {
        return elecConsumptionLowValley;
    }

    public String getElecConsumptionPeak() {
        return elecConsumptionPeak;
    }

    public String getElectricityConsumption() {
        return electricityConsumption;
    }

    public String getTimeIndex() {
        return timeIndex;
    }

    public String getTimeIndexStr() {
        return timeIndexStr;
    }

    public String getUseElectricPower() {
        return useElectricPower;
    }

    /**
     * Any string is accepted, including null or empty; no number check is made.
     */
    public void setElecConsumptionHighPeak(String elecConsumptionHighPeak) {
        this.elecConsumptionHighPeak = elecConsumptionHighPeak;
    }

    public void setElecConsumptionLevelPeak(String elecConsumptionLevelPeak) {
        this.elecConsumptionLevelPeak = elecConsumptionLevelPeak;
    }

    public void setElecConsumptionLowValley(String elecConsumptionLowValley) {
        this.elecConsumptionLowValley = elecConsumptionLowValley;
    }

    public void setElecConsumptionPeak(String elecConsumptionPeak) {
        this.elecConsumptionPeak = elecConsumptionPeak;
    }

    public void setElectricityConsumption(String electricityConsumption) {
        this.electricityConsumption = electricityConsumption;
    }

    public void setTimeIndex(String timeIndex) {
        this.timeIndex = timeIndex;
    }

    public void setTimeIndexStr(String timeIndexStr) {
        this.timeIndexStr = timeIndexStr;
    }

    public void setUseElectricPower(String useElectricPower) {
        this.useElectricPower = useElectricPower;
    }
}
