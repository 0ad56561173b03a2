/*
 * Holds one inverter's report values entirely as Strings, so numeric figures such as powers and
 * ratios arrive as text that callers must parse themselves. Only five fields have setters; the
 * rest are filled only by reflection or, for the package-private ones, by code in the same
 * package.
 */
package com.huawei.solarsafe.bean.report;

public class InverterModel {
    /**
     * Private with only a getter, so a new value needs reflection, as for every other private
     * field except sName.
     */
    private String acPeakPower;
    private String dcPeakPower;
    /**
     * Package-private with no setter, so classes in this package can assign it directly.
     */
    String totalAop;

    private String totalPower;
    String aocRatio;
    String perpowerRatio;
    String yieldDeviation;

    String domainId;
    String dbShardingId;
    String tableShardingId;
    String dName;
    private String startupTime;
    private String sName;
    String sId;
    private String powerCuts;
    private String theoryPower;
    String installedCapacity;
    private String inverterEfficiency;
    String productPower;

    public String getAcPeakPower() {
        return acPeakPower;
    }

    public String getAocRatio() {
        return aocRatio;
    }

    public String getDbShardingId() {
        return dbShardingId;
    }

    public String getDcPeakPower() {
        return dcPeakPower;
    }

    public String getDomainId() {
        return domainId;
    }

    public String getInstalledCapacity() {
        return installedCapacity;
    }

    public String getInverterEfficiency() {
        return inverterEfficiency;
    }

    public String getPerpowerRatio() {
        return perpowerRatio;
    }

    public String getPowerCuts() {
        return powerCuts;
    }

    public String getProductPower() {
        return productPower;
    }

    public String getStartupTime() {
        return startupTime;
    }

    public String getTableShardingId() {
        return tableShardingId;
    }

    public String getTheoryPower() {
        return theoryPower;
    }

    public String getTotalAop() {
        return totalAop;
    }

    public String getTotalPower() {
        return totalPower;
    }

    public String getYieldDeviation() {
        return yieldDeviation;
    }

    /**
     * The lower-case accessor names getdName, getsId and getsName follow the field names directly.
     */
    public String getdName() {
        return dName;
    }

    public String getsId() {
        return sId;
    }

    public String getsName() {
        return sName;
    }

    public void setDbShardingId(String dbShardingId) {
        this.dbShardingId = dbShardingId;
    }

    public void setDomainId(String domainId) {
        this.domainId = domainId;
    }

    public void setTableShardingId(String tableShardingId) {
        this.tableShardingId = tableShardingId;
    }

    public void setsId(String sId) {
        this.sId = sId;
    }

    /**
     * sName is the only private field with a setter.
     */
    public void setsName(String sName) {
        this.sName = sName;
    }
}
