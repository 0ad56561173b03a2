/*
 * Holds state for one PV module: a server data object, option lists from PvFactory, string lists,
 * selection positions and module specification values. All of it is read and written through plain
 * accessors with no logic. Several fields are package-private and isExpand is public, so code in
 * this package can change them without the setters. Setters store the given references as they
 * are, so a list passed in or returned stays shared with the caller.
 */
package com.huawei.solarsafe.bean.stationmagagement;

import com.huawei.solarsafe.bean.device.PvData;
import com.huawei.solarsafe.bean.device.PvFactory;

import java.util.ArrayList;
import java.util.List;

public class Pv {



    /**
     * Starts at Integer.MIN_VALUE rather than 0, so an unset size differs from a real 0.
     * Subtracting 1 from it before setSize wraps around to Integer.MAX_VALUE.
     */
    int size = Integer.MIN_VALUE;

    private PvData.DataBean data;
    private List<PvFactory.PvModel> pvModelList;
    private List<PvFactory.PvPower> pvPowerList;
    /**
     * noClearData, isDefault and isExpand are false until they are set.
     */
    private boolean noClearData;

    /**
     * pvXh, pvGl, pvcj, pvcap and name have no access modifier, so any class in this package can
     * read or assign them directly. pvcap is 0.0 until it is set.
     */
    String pvXh;
    private boolean isDefault;
    String pvGl;
    String pvcj;
    double pvcap;
    String name;
    /**
     * This field is public and is also reached through isExpand() and setExpand(), so both paths
     * change the same value.
     */
    public boolean isExpand;


    /**
     * The specification values are kept as text. Nothing here parses or range-checks them, so an
     * empty or non-numeric string is stored as given, and any caller that computes with them must
     * handle that.
     */
    private String manufacturer;                 //生产厂家
    private String moduleType;                   //组件类型
    private String moduleVersion;                //组件规格
    private String cellsNumPerModule;            //每组件电池片数量
    private String moduleRatio;                  //组件效率
    /**
     * Long.MIN_VALUE marks a date that was never set, so code that formats or compares this value
     * must test for that mark first.
     */
    private long moduleProductionDate = Long.MIN_VALUE;           //组件生产日期

    private String maxPowerPointVoltage;         //最大功率点电压
    private String maxPowerPointCurrent;         //最大功率点电流
    private String standardPower;                //标准功率
    private String voltageTempCoef;              //组件电压-温度系数
    private String currentTempCoef;              //组件电流-温度系数
    private String maxPowerTempCoef;             //最大功率-温度系数
    private String componentsNominalVoltage;     //组件标称电压
    private String nominalCurrentComponent;      //组件额定电流
    private String fillFactor;                   //填充因子
    private String firstDegradationDrate;        //首次衰减率
    private String secondDegradationDrate;       //第二年及以后的衰减率


    /**
     * All three lists are null until their setters run, so their getters can return null.
     */
    private ArrayList<String> sjStrings;
    private ArrayList<String> xhStrings;
    private ArrayList<String> glStrings;


    /**
     * The three positions default to 0, and this class does not tie them to any list or check them
     * against a list's size.
     */
    int cjPosition;
    int xhPosition;
    int glPosition;



    /**
     * The count is returned as text, so "60" stays a String. Callers that need a number must parse
     * it and handle a parse failure.
     */
    public String getCellsNumPerModule() {
        return cellsNumPerModule;
    }

    public int getCjPosition() {
        return cjPosition;
    }

    public String getComponentsNominalVoltage() {
        return componentsNominalVoltage;
    }

    public String getCurrentTempCoef() {
        return currentTempCoef;
    }

    public PvData.DataBean getData() {
        return data;
    }

    public String getFillFactor() {
        return fillFactor;
    }

    public String getFirstDegradationDrate() {
        return firstDegradationDrate;
    }

    public int getGlPosition() {
        return glPosition;
    }

    public ArrayList<String> getGlStrings() {
        return glStrings;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public String getMaxPowerPointCurrent() {
        return maxPowerPointCurrent;
    }

    public String getMaxPowerPointVoltage() {
        return maxPowerPointVoltage;
    }

    public String getMaxPowerTempCoef() {
        return maxPowerTempCoef;
    }

    public long getModuleProductionDate() {
        return moduleProductionDate;
    }

    public String getModuleRatio() {
        return moduleRatio;
    }

    public String getModuleType() {
        return moduleType;
    }

    public String getModuleVersion() {
        return moduleVersion;
    }

    public String getName() {
        return name;
    }

    public String getNominalCurrentComponent() {
        return nominalCurrentComponent;
    }

    public String getPvGl() {
        return pvGl;
    }

    /**
     * Returns the stored list itself, so a caller that adds or removes items changes this object's
     * list.
     */
    public List<PvFactory.PvModel> getPvModelList() {
        return pvModelList;
    }

    public List<PvFactory.PvPower> getPvPowerList() {
        return pvPowerList;
    }

    public String getPvXh() {
        return pvXh;
    }

    public double getPvcap() {
        return pvcap;
    }

    public String getPvcj() {
        return pvcj;
    }

    public String getSecondDegradationDrate() {
        return secondDegradationDrate;
    }

    public int getSize() {
        return size;
    }

    public ArrayList<String> getSjStrings() {
        return sjStrings;
    }

    public String getStandardPower() {
        return standardPower;
    }

    public String getVoltageTempCoef() {
        return voltageTempCoef;
    }

    public int getXhPosition() {
        return xhPosition;
    }

    public ArrayList<String> getXhStrings() {
        return xhStrings;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public boolean isExpand() {
        return isExpand;
    }

    public boolean isNoClearData() {
        return noClearData;
    }

    public void setCellsNumPerModule(String cellsNumPerModule) {
        this.cellsNumPerModule = cellsNumPerModule;
    }

    public void setCjPosition(int cjPosition) {
        this.cjPosition = cjPosition;
    }

    public void setComponentsNominalVoltage(String componentsNominalVoltage) {
        this.componentsNominalVoltage = componentsNominalVoltage;
    }

    public void setCurrentTempCoef(String currentTempCoef) {
        this.currentTempCoef = currentTempCoef;
    }

    public void setData(PvData.DataBean data) {
        this.data = data;
    }

    /**
     * Writes the field isDefault. The parameter is named aDefault so that it does not shadow that
     * field.
     */
    public void setDefault(boolean aDefault) {
        isDefault = aDefault;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    public void setFillFactor(String fillFactor) {
        this.fillFactor = fillFactor;
    }

    public void setFirstDegradationDrate(String firstDegradationDrate) {
        this.firstDegradationDrate = firstDegradationDrate;
    }

    public void setGlPosition(int glPosition) {
        this.glPosition = glPosition;
    }

    public void setGlStrings(ArrayList<String> glStrings) {
        this.glStrings = glStrings;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public void setMaxPowerPointCurrent(String maxPowerPointCurrent) {
        this.maxPowerPointCurrent = maxPowerPointCurrent;
    }

    public void setMaxPowerPointVoltage(String maxPowerPointVoltage) {
        this.maxPowerPointVoltage = maxPowerPointVoltage;
    }

    public void setMaxPowerTempCoef(String maxPowerTempCoef) {
        this.maxPowerTempCoef = maxPowerTempCoef;
    }

    public void setModuleProductionDate(long moduleProductionDate) {
        this.moduleProductionDate = moduleProductionDate;
    }

    public void setModuleRatio(String moduleRatio) {
        this.moduleRatio = moduleRatio;
    }

    public void setModuleType(String moduleType) {
        this.moduleType = moduleType;
    }

    public void setModuleVersion(String moduleVersion) {
        this.moduleVersion = moduleVersion;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNoClearData(boolean noClearData) {
        this.noClearData = noClearData;
    }

    public void setNominalCurrentComponent(String nominalCurrentComponent) {
        this.nominalCurrentComponent = nominalCurrentComponent;
    }

    public void setPvGl(String pvGl) {
        this.pvGl = pvGl;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes to it show through
     * getPvModelList.
     */
    public void setPvModelList(List<PvFactory.PvModel> pvModelList) {
        this.pvModelList = pvModelList;
    }

    public void setPvPowerList(List<PvFactory.PvPower> pvPowerList) {
        this.pvPowerList = pvPowerList;
    }

    public void setPvXh(String pvXh) {
        this.pvXh = pvXh;
    }

    /**
     * No unit or range is enforced, so NaN or a negative value is stored as given.
     */
    public void setPvcap(double pvcap) {
        this.pvcap = pvcap;
    }

    public void setPvcj(String pvcj) {
        this.pvcj = pvcj;
    }

    public void setSecondDegradationDrate(String secondDegradationDrate) {
        this.secondDegradationDrate = secondDegradationDrate;
    }

    public void setSize(int size) {
        this.size = size;
    }

    /**
     * Like the other list setters, this keeps the caller's reference, and a null argument makes
     * getSjStrings return null.
     */
    public void setSjStrings(ArrayList<String> sjStrings) {
        this.sjStrings = sjStrings;
    }

    public void setStandardPower(String standardPower) {
        this.standardPower = standardPower;
    }

    public void setVoltageTempCoef(String voltageTempCoef) {
        this.voltageTempCoef = voltageTempCoef;
    }

    public void setXhPosition(int xhPosition) {
        this.xhPosition = xhPosition;
    }

    public void setXhStrings(ArrayList<String> xhStrings) {
        this.xhStrings = xhStrings;
    }
}
