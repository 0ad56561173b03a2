/*
 * Holds one station's investment and return figures as a mutable bean: every field is private and
 * reached through a plain getter and setter, with no validation, conversion or derived value.
 * Figures are split between Double fields and String fields, and collectTime and recommend are
 * primitives, so a caller reading or copying values must handle each field's type on its own.
 */
package com.galtevel.energymanage.bean.irr;

/**
 * Double and String fields start as null, while collectTime and recommend start at 0, so an unset
 * primitive cannot be told apart from a value that was really set to 0.
 */
public class IRRAnalysisBean {
    /**
     * The class never checks whether this is set or non-empty.
     */
    private String stationCode;
    /** 建设费用 */
    private Double buildCost;
    /** 自有资金 */
    private Double selfCash;
    /** 贷款金额 */
    private Double loanAmount;
    /** 建设期贷款利息*/
    private Double buildingLoanInterest;
    /** 日期 */
    private long collectTime;
    /** 分表 */
    private String dbShardingId;
    /** 投资收益率*/
    private String roi;
    /**建设期现金流出*/
    private String buildingOutflowCash;
    /**现金流入*/
    private String inflowCash;
    /**现金流出*/
    private Double outflowCash;
    /** 平均净收益*/
    private Double avgNetProfit;
    /** 自有资金投资收益率*/
    private Double selfInputRoi;
    /**净现值*/
    private Double totalNetPresentValue;
    /**动态投资回收期*/
    private String dynamicPaybackPeriod;
    /**静态回收期*/
    private String staticPaybackPeriod;
    /**现金流量净额*/
    private Double totalNetCashFlow;
    /**累计税前利润*/
    private String totalPreTaxProfit;
    /**累计税后利润*/
    private String totalPostTaxProfit;
    /**内部收益率*/
    private String irr;
    /**
     * Kept as a String here, as it is in IRRAnalysisSettingBean, so it is stored as given and not
     * parsed.
     */
    private String selfUseRate;
    private String installedCapacity;
    /**
     * Boxed Double, so it stays null until a setter is called.
     */
    private Double productPower;
    /** 投资 **/
    private Double investment;
    private Double totalScore;
    /**
     * A Double here but a String in IRRAnalysisSettingBean, so moving a value between the two
     * beans needs an explicit parse or format.
     */
    private Double usePowerPrice;
    /**
     * Primitive int with no range check: any int is accepted and an unset bean reports 0.
     */
    private int recommend;

    /**
     * Like the other Double getters, this returns null when the field was never set, and unboxing
     * that result into a double throws NullPointerException.
     */
    public Double getAvgNetProfit() {
        return avgNetProfit;
    }

    public Double getBuildCost() {
        return buildCost;
    }

    public Double getBuildingLoanInterest() {
        return buildingLoanInterest;
    }

    public String getBuildingOutflowCash() {
        return buildingOutflowCash;
    }

    /**
     * Returns 0 when setCollectTime was never called, because the field is a primitive long.
     */
    public long getCollectTime() {
        return collectTime;
    }

    public String getDbShardingId() {
        return dbShardingId;
    }

    public String getDynamicPaybackPeriod() {
        return dynamicPaybackPeriod;
    }

    public String getInflowCash() {
        return inflowCash;
    }

    public String getInstalledCapacity() {
        return installedCapacity;
    }

    public Double getInvestment() {
        return investment;
    }

    public String getIrr() {
        return irr;
    }

    public Double getLoanAmount() {
        return loanAmount;
    }

    public Double getOutflowCash() {
        return outflowCash;
    }

    public Double getProductPower() {
        return productPower;
    }

    /**
     * Returns 0 for a bean whose recommend value was never set.
     */
    public int getRecommend() {
        return recommend;
    }

    public String getRoi() {
        return roi;
    }

    public Double getSelfCash() {
        return selfCash;
    }

    public Double getSelfInputRoi() {
        return selfInputRoi;
    }

    public String getSelfUseRate() {
        return selfUseRate;
    }

    public String getStaticPaybackPeriod() {
        return staticPaybackPeriod;
    }

    public String getStationCode() {
        return stationCode;
    }

    public Double getTotalNetCashFlow() {
        return totalNetCashFlow;
    }

    public Double getTotalNetPresentValue() {
        return totalNetPresentValue;
    }

    public String getTotalPostTaxProfit() {
        return totalPostTaxProfit;
    }

    public String getTotalPreTaxProfit() {
        return totalPreTaxProfit;
    }

    public Double getTotalScore() {
        return totalScore;
    }

    public Double getUsePowerPrice() {
        return usePowerPrice;
    }

    /**
     * Setters store the argument as given with no null or range check; passing null to a Double
     * setter clears the value back to unset.
     */
    public void setAvgNetProfit(Double avgNetProfit) {
        this.avgNetProfit = avgNetProfit;
    }

    public void setBuildCost(Double buildCost) {
        this.buildCost = buildCost;
    }

    public void setBuildingLoanInterest(Double buildingLoanInterest) {
        this.buildingLoanInterest = buildingLoanInterest;
    }

    public void setBuildingOutflowCash(String buildingOutflowCash) {
        this.buildingOutflowCash = buildingOutflowCash;
    }

    /**
     * Takes a primitive, so once set this value can be overwritten but never returned to an unset
     * state.
     */
    public void setCollectTime(long collectTime) {
        this.collectTime = collectTime;
    }

    public void setDbShardingId(String dbShardingId) {
        this.dbShardingId = dbShardingId;
    }

    public void setDynamicPaybackPeriod(String dynamicPaybackPeriod) {
        this.dynamicPaybackPeriod = dynamicPaybackPeriod;
    }

    public void setInflowCash(String inflowCash) {
        this.inflowCash = inflowCash;
    }

    public void setInstalledCapacity(String installedCapacity) {
        this.installedCapacity = installedCapacity;
    }

    public void setInvestment(Double investment) {
        this.investment = investment;
    }

    public void setIrr(String irr) {
        this.irr = irr;
    }

    public void setLoanAmount(Double loanAmount) {
        this.loanAmount = loanAmount;
    }

    public void setOutflowCash(Double outflowCash) {
        this.outflowCash = outflowCash;
    }

    public void setProductPower(Double productPower) {
        this.productPower = productPower;
    }

    /**
     * Any int is stored, negative values included; nothing limits it to a set of codes.
     */
    public void setRecommend(int recommend) {
        this.recommend = recommend;
    }

    public void setRoi(String roi) {
        this.roi = roi;
    }

    public void setSelfCash(Double selfCash) {
        this.selfCash = selfCash;
    }

    public void setSelfInputRoi(Double selfInputRoi) {
        this.selfInputRoi = selfInputRoi;
    }

    public void setSelfUseRate(String selfUseRate) {
        this.selfUseRate = selfUseRate;
    }

    public void setStaticPaybackPeriod(String staticPaybackPeriod) {
        this.staticPaybackPeriod = staticPaybackPeriod;
    }

    public void setStationCode(String stationCode) {
        this.stationCode = stationCode;
    }

    public void setTotalNetCashFlow(Double totalNetCashFlow) {
        this.totalNetCashFlow = totalNetCashFlow;
    }

    public void setTotalNetPresentValue(Double totalNetPresentValue) {
        this.totalNetPresentValue = totalNetPresentValue;
    }

    public void setTotalPostTaxProfit(String totalPostTaxProfit) {
        this.totalPostTaxProfit = totalPostTaxProfit;
    }

    public void setTotalPreTaxProfit(String totalPreTaxProfit) {
        this.totalPreTaxProfit = totalPreTaxProfit;
    }

    /**
     * No range check: null, NaN, negative or very large scores are all stored unchanged.
     */
    public void setTotalScore(Double totalScore) {
        this.totalScore = totalScore;
    }

    /**
     * Accepts null, which makes getUsePowerPrice return null again.
     */
    public void setUsePowerPrice(Double usePowerPrice) {
        this.usePowerPrice = usePowerPrice;
    }
}
