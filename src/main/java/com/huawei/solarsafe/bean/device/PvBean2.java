/*
 * Holds the module parameters of one PV string as a serializable value object, so a whole
 * configuration can be passed between components in one piece. Every electrical and degradation
 * figure is kept as text exactly as given, the production date as a long and the default flag as a
 * boolean, and nothing is validated or converted here. Callers fill it through the setters and
 * read it back through the getters, in no required order.
 */
package com.huawei.solarsafe.bean.device;

import java.io.Serializable;

/**
 * One PV string's module settings, returned by the string configuration screen.
 */
public class PvBean2 implements Serializable {
    /**
     * Pinned to 1 so that a serialized copy still reads back after compatible edits to the fields;
     * changing it makes older serialized forms fail with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    private String manufacturer;
    private String moduleVersion;
    private String moduleType;
    /**
     * The figures from here down are stored as Strings, so blank, null or non-numeric text passes
     * through unchanged, and any arithmetic must parse the text and handle those cases first.
     */
    private String standardPower;
    private String modulesNumPerString;
    private String cellsNumPerModule;
    private String componentsNominalVoltage;
    private String nominalCurrentComponent;
    private String maxPowerPointCurrent;
    private String maxPowerPointVoltage;
    private String maxPowerTempCoef;
    private String currentTempCoef;
    private String voltageTempCoef;
    private String fillFactor;
    /**
     * The two degradation rates are independent fields; neither is checked against the other here.
     */
    private String firstDegradationDrate;
    private String secondDegradationDrate;
    private String moduleRatio;
    /**
     * A primitive long, so a date that was never set reads back as 0 and cannot be told apart from
     * an explicit zero.
     */
    private long moduleProductionDate;
    /**
     * Likewise false when never set. Only a setter exists, so nothing in this class reads the flag
     * back, but it still travels with the object when the object is serialized.
     */
    private boolean isDefault;

    public String getManufacturer() {
        return manufacturer;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public String getModuleVersion() {
        return moduleVersion;
    }

    public void setModuleVersion(String moduleVersion) {
        this.moduleVersion = moduleVersion;
    }

    public String getModuleType() {
        return moduleType;
    }

    public void setModuleType(String moduleType) {
        this.moduleType = moduleType;
    }

    public String getStandardPower() {
        return standardPower;
    }

    public void setStandardPower(String standardPower) {
        this.standardPower = standardPower;
    }

    public String getModulesNumPerString() {
        return modulesNumPerString;
    }

    public void setModulesNumPerString(String modulesNumPerString) {
        this.modulesNumPerString = modulesNumPerString;
    }

    public String getCellsNumPerModule() {
        return cellsNumPerModule;
    }

    public void setCellsNumPerModule(String cellsNumPerModule) {
        this.cellsNumPerModule = cellsNumPerModule;
    }

    public String getComponentsNominalVoltage() {
        return componentsNominalVoltage;
    }

    public void setComponentsNominalVoltage(String componentsNominalVoltage) {
        this.componentsNominalVoltage = componentsNominalVoltage;
    }

    public String getNominalCurrentComponent() {
        return nominalCurrentComponent;
    }

    public void setNominalCurrentComponent(String nominalCurrentComponent) {
        this.nominalCurrentComponent = nominalCurrentComponent;
    }

    public String getMaxPowerPointCurrent() {
        return maxPowerPointCurrent;
    }

    public void setMaxPowerPointCurrent(String maxPowerPointCurrent) {
        this.maxPowerPointCurrent = maxPowerPointCurrent;
    }

    public String getMaxPowerPointVoltage() {
        return maxPowerPointVoltage;
    }

    public void setMaxPowerPointVoltage(String maxPowerPointVoltage) {
        this.maxPowerPointVoltage = maxPowerPointVoltage;
    }

    public String getMaxPowerTempCoef() {
        return maxPowerTempCoef;
    }

    public void setMaxPowerTempCoef(String maxPowerTempCoef) {
        this.maxPowerTempCoef = maxPowerTempCoef;
    }

    public String getCurrentTempCoef() {
        return currentTempCoef;
    }

    public void setCurrentTempCoef(String currentTempCoef) {
        this.currentTempCoef = currentTempCoef;
    }

    public String getVoltageTempCoef() {
        return voltageTempCoef;
    }

    public void setVoltageTempCoef(String voltageTempCoef) {
        this.voltageTempCoef = voltageTempCoef;
    }

    public String getFillFactor() {
        return fillFactor;
    }

    public void setFillFactor(String fillFactor) {
        this.fillFactor = fillFactor;
    }

    public String getFirstDegradationDrate() {
        return firstDegradationDrate;
    }

    public void setFirstDegradationDrate(String firstDegradationDrate) {
        this.firstDegradationDrate = firstDegradationDrate;
    }

    public String getSecondDegradationDrate() {
        return secondDegradationDrate;
    }

    public void setSecondDegradationDrate(String secondDegradationDrate) {
        this.secondDegradationDrate = secondDegradationDrate;
    }

    public String getModuleRatio() {
        return moduleRatio;
    }

    public void setModuleRatio(String moduleRatio) {
        this.moduleRatio = moduleRatio;
    }

    public long getModuleProductionDate() {
        return moduleProductionDate;
    }

    public void setModuleProductionDate(long moduleProductionDate) {
        this.moduleProductionDate = moduleProductionDate;
    }

    /**
     * Named setIsDefault rather than setDefault, so JavaBean introspection sees the property as
     * "isDefault", not "default".
     */
    public void setIsDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }
}
