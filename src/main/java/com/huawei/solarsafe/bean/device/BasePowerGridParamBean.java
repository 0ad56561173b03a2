/*
 * Holds the settings for one power grid parameter: its name, limits, default, mask name and bit,
 * unit, signal gain, display flags and the related-parameter fields. Every value except the bit
 * and the flags is kept as a String, so callers must parse the limits and the gain before doing
 * arithmetic. Some fields are public and also have getters, so they can be read or written either
 * way. maxCalc, minCalc, isShowInt, containsMax and containsMin have no setters, so only direct
 * field assignment or reflection can fill them.
 */
package com.huawei.solarsafe.bean.device;

public class BasePowerGridParamBean {
    //参数
    private  String paramName;
    //最大值
    public String max;
    //最小值
    public String min;
    //默认值
    private String defaultValue;
    //掩码名称
    private String maskName;
    //位
    private int bit;
    /**
     * Public with a getter but no setter, like minCalc below, so code that fills them writes the
     * fields directly.
     */
    public String maxCalc;
    public String minCalc;
    /**
     * Stored separately from max and min and read through their own accessors.
     */
    private String maxReleGrid;
    private String minReleGrid;

    //所带单位
    private String sigUnit;
    //信号增益
    private String signalGain;
    //是否展示
    public boolean isShow;
    /**
     * Read through isShowInt(); with no setter it is false unless assigned directly.
     */
    public boolean isShowInt;
    /**
     * Both contains flags default to false and have only getters, so they change only through
     * direct assignment.
     */
    public boolean containsMax;
    public boolean containsMin;
    private String releShowVal;
    //参数
    private String releParam;

    public String getParamName() {
        return paramName;
    }

    public void setParamName(String paramName) {
        this.paramName = paramName;
    }

    public String getMax() {
        return max;
    }

    public void setMax(String max) {
        this.max = max;
    }

    public String getMin() {
        return min;
    }

    public void setMin(String min) {
        this.min = min;
    }

    public String getDefaultValue() {
        return defaultValue;
    }

    public void setDefaultValue(String defaultValue) {
        this.defaultValue = defaultValue;
    }

    public String getMaskName() {
        return maskName;
    }

    public void setMaskName(String maskName) {
        this.maskName = maskName;
    }

    public int getBit() {
        return bit;
    }

    public void setBit(int bit) {
        this.bit = bit;
    }

    public String getSigUnit() {
        return sigUnit;
    }

    public void setSigUnit(String sigUnit) {
        this.sigUnit = sigUnit;
    }

    public String getSignalGain() {
        return signalGain;
    }

    public void setSignalGain(String signalGain) {
        this.signalGain = signalGain;
    }

    public boolean isShow() {
        return isShow;
    }

    /**
     * The property is named show, but it writes the isShow field that isShow() reads back.
     */
    public void setShow(boolean show) {
        isShow = show;
    }

    public boolean isContainsMax() {
        return containsMax;
    }

    public boolean isContainsMin() {
        return containsMin;
    }

    public String getReleShowVal() {
        return releShowVal;
    }

    public void setReleShowVal(String releShowVal) {
        this.releShowVal = releShowVal;
    }

    public String getReleParam() {
        return releParam;
    }

    public void setReleParam(String releParam) {
        this.releParam = releParam;
    }

    public String getMaxCalc() {
        return maxCalc;
    }

    public String getMinCalc() {
        return minCalc;
    }

    public String getMaxReleGrid() {
        return maxReleGrid;
    }

    public void setMaxReleGrid(String maxReleGrid) {
        this.maxReleGrid = maxReleGrid;
    }

    public String getMinReleGrid() {
        return minReleGrid;
    }

    public void setMinReleGrid(String minReleGrid) {
        this.minReleGrid = minReleGrid;
    }

    public boolean isShowInt() {
        return isShowInt;
    }
}
