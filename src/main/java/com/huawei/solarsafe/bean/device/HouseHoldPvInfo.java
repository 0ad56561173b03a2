/*
 * Holds one PV entry as plain Strings: its number, its voltage and current values, and a separate
 * unit for each. The values and units are never combined or converted here, so a caller pairs
 * voltageValue with voltageUnit and currentValue with currentUnit.
 */
package com.huawei.solarsafe.bean.device;

/**
 * 光伏组件实体
 */

public class HouseHoldPvInfo {


    /**
     * Independent of pvN, so setting one never updates the other.
     */
    private String pvNum;
    private String voltageValue;
    private String currentValue;
    private String voltageUnit;
    private String currentUnit;

    /**
     * An int that defaults to 0 when never set, unlike the String fields, which default to null.
     */
    private  int pvN;

    public String getCurrentUnit() {
        return currentUnit;
    }

    public String getCurrentValue() {
        return currentValue;
    }

    public int getPvN() {
        return pvN;
    }

    public String getPvNum() {
        return pvNum;
    }

    public String getVoltageUnit() {
        return voltageUnit;
    }

    public String getVoltageValue() {
        return voltageValue;
    }

    public void setCurrentUnit(String currentUnit) {
        this.currentUnit = currentUnit;
    }

    public void setCurrentValue(String currentValue) {
        this.currentValue = currentValue;
    }

    public void setPvN(int pvN) {
        this.pvN = pvN;
    }

    public void setPvNum(String pvNum) {
        this.pvNum = pvNum;
    }

    public void setVoltageUnit(String voltageUnit) {
        this.voltageUnit = voltageUnit;
    }

    public void setVoltageValue(String voltageValue) {
        this.voltageValue = voltageValue;
    }
}
