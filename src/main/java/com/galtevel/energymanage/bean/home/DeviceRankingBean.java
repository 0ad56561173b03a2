/*
 * Holds one device's figures for display: strings for most values, doubles for percent and
 * useEnergy, and a boolean rise flag. Each getter returns its field and each setter overwrites it;
 * nothing is parsed, computed or checked.
 */
package com.galtevel.energymanage.bean.home;

public class DeviceRankingBean {
    private String activePower; //有功功率
    private String before;
    private String locId;
    private String name;        //设备名称
    /**
     * A double with no range check, so whoever fills it decides whether it is a fraction or a
     * percentage.
     */
    private double percent;     //百分比
    private String ringRatio;   //环比
    /**
     * Kept as a double while useEnergyMonth is a String; no conversion links the two.
     */
    private double useEnergy;   //用电量
    private String useEnergyMonth;
    private String yearOnYear;

    /**
     * Set on its own; no code here derives it from ringRatio or yearOnYear, so it can disagree
     * with their sign.
     */
    private boolean rise;       //是否上升

    public String getActivePower() {
        return activePower;
    }

    public String getBefore() {
        return before;
    }

    public String getLocId() {
        return locId;
    }

    public String getName() {
        return name;
    }

    public double getPercent() {
        return percent;
    }

    public String getRingRatio() {
        return ringRatio;
    }

    public double getUseEnergy() {
        return useEnergy;
    }

    public String getUseEnergyMonth() {
        return useEnergyMonth;
    }

    public String getYearOnYear() {
        return yearOnYear;
    }

    public boolean isRise() {
        return rise;
    }

    public void setActivePower(String activePower) {
        this.activePower = activePower;
    }

    public void setBefore(String before) {
        this.before = before;
    }

    public void setLocId(String locId) {
        this.locId = locId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPercent(double percent) {
        this.percent = percent;
    }

    public void setRingRatio(String ringRatio) {
        this.ringRatio = ringRatio;
    }

    public void setRise(boolean rise) {
        this.rise = rise;
    }

    public void setUseEnergy(double useEnergy) {
        this.useEnergy = useEnergy;
    }

    public void setUseEnergyMonth(String useEnergyMonth) {
        this.useEnergyMonth = useEnergyMonth;
    }

    public void setYearOnYear(String yearOnYear) {
        this.yearOnYear = yearOnYear;
    }
}
