/*
 * Mutable holder with the same field names as WorkshopAnalysisBean, but with every figure kept as
 * a String. This includes outputValue, productNumber, standardCoal, the consumption totals and the
 * costs that WorkshopAnalysisBean types as Double; only collectTime stays a long. It is created
 * empty through the implicit constructor and filled by setters that store values unchanged.
 * Nothing in the class parses, rounds or checks these strings, and nothing converts between it and
 * WorkshopAnalysisBean, so code moving data between the two must do its own conversion.
 */
package com.galtevel.energymanage.bean.workshop;

public class WorkshopAnalysisBeanCopy {

	private String adPowerCosts;
	private String adPowerCostsDevition;
	private String adPowerFactor;
	private String avgLoad;
	private String basicPowerCosts;
	/**
	 * The only non-String field: a primitive long that reads 0 until setCollectTime is called.
	 */
	private long collectTime;
	private String connect;
	private String dbShardingId;
	private String devTypeId;
	private String domainId;
	private String elcefficiency;
	/**
	 * Not derived from collectTime; the two are set separately and can disagree.
	 */
	private String fmtCollectTimeStr;
	private String forwardReactiveCap;
	private String industrialValueAddedEc;
	private String maxLoad;
	private String minLoad;
	private String orNum;
	/**
	 * Because this is a String, a value like "12.50" keeps its exact text. Blank or non-numeric
	 * text is also accepted and only surfaces when a caller parses it, for example when
	 * Double.parseDouble throws NumberFormatException.
	 */
	private String outputValue;
	private String perProductionEc;
	private String perProductionPc;
	private String planPower;
	private String planStandardCoal;
	private String planUseGas;
	private String planUsePower;
	private String planUseWater;
	/**
	 * Being a String, an unset product number is null, while an empty string is a distinct, set
	 * value. Callers that treat both as missing must test for each.
	 */
	private String productNumber;
	private String productionValueEc;
	private String standardCoal;
	private String standardCoalCost;
	private String totalI;
	/**
	 * The totals and costs below are independent strings, and each must be parsed before adding.
	 * String + String concatenates, so "3" plus "4" gives "34", not 7.
	 */
	private String totalUseGas;
	private String totalUsePower;
	private String totalUseWater;
	private String useGasCosts;
	private String usePowerCosts;
	private String useWaterCosts;
	/**
	 * Accessed through getsId and setsId, which keep the lower-case s of the field name.
	 */
	private String sId;
	private String sName;

	public String getAdPowerCosts() {
		return adPowerCosts;
	}

	public String getAdPowerCostsDevition() {
		return adPowerCostsDevition;
	}

	public String getAdPowerFactor() {
		return adPowerFactor;
	}

	public String getAvgLoad() {
		return avgLoad;
	}

	public String getBasicPowerCosts() {
		return basicPowerCosts;
	}

	public long getCollectTime() {
		return collectTime;
	}

	public String getConnect() {
		return connect;
	}

	public String getDbShardingId() {
		return dbShardingId;
	}

	public String getDevTypeId() {
		return devTypeId;
	}

	public String getDomainId() {
		return domainId;
	}

	public String getElcefficiency() {
		return elcefficiency;
	}

	public String getFmtCollectTimeStr() {
		return fmtCollectTimeStr;
	}

	public String getForwardReactiveCap() {
		return forwardReactiveCap;
	}

	public String getIndustrialValueAddedEc() {
		return industrialValueAddedEc;
	}

	public String getMaxLoad() {
		return maxLoad;
	}

	public String getMinLoad() {
		return minLoad;
	}

	public String getOrNum() {
		return orNum;
	}

	/**
	 * Returns the text as stored, with no formatting or trimming.
	 */
	public String getOutputValue() {
		return outputValue;
	}

	public String getPerProductionEc() {
		return perProductionEc;
	}

	public String getPerProductionPc() {
		return perProductionPc;
	}

	public String getPlanPower() {
		return planPower;
	}

	public String getPlanStandardCoal() {
		return planStandardCoal;
	}

	public String getPlanUseGas() {
		return planUseGas;
	}

	public String getPlanUsePower() {
		return planUsePower;
	}

	public String getPlanUseWater() {
		return planUseWater;
	}

	public String getProductNumber() {
		return productNumber;
	}

	public String getProductionValueEc() {
		return productionValueEc;
	}

	public String getStandardCoal() {
		return standardCoal;
	}

	public String getStandardCoalCost() {
		return standardCoalCost;
	}

	public String getTotalI() {
		return totalI;
	}

	public String getTotalUseGas() {
		return totalUseGas;
	}

	public String getTotalUsePower() {
		return totalUsePower;
	}

	public String getTotalUseWater() {
		return totalUseWater;
	}

	public String getUseGasCosts() {
		return useGasCosts;
	}

	public String getUsePowerCosts() {
		return usePowerCosts;
	}

	public String getUseWaterCosts() {
		return useWaterCosts;
	}

	public String getsId() {
		return sId;
	}

	public String getsName() {
		return sName;
	}

	/**
	 * Each setter here replaces the field with the given reference, null included, without checks.
	 */
	public void setAdPowerCosts(String adPowerCosts) {
		this.adPowerCosts = adPowerCosts;
	}

	public void setAdPowerCostsDevition(String adPowerCostsDevition) {
		this.adPowerCostsDevition = adPowerCostsDevition;
	}

	public void setAdPowerFactor(String adPowerFactor) {
		this.adPowerFactor = adPowerFactor;
	}

	public void setAvgLoad(String avgLoad) {
		this.avgLoad = avgLoad;
	}

	public void setBasicPowerCosts(String basicPowerCosts) {
		this.basicPowerCosts = basicPowerCosts;
	}

	public void setCollectTime(long collectTime) {
		this.collectTime = collectTime;
	}

	public void setConnect(String connect) {
		this.connect = connect;
	}

	public void setDbShardingId(String dbShardingId) {
		this.dbShardingId = dbShardingId;
	}

	public void setDevTypeId(String devTypeId) {
		this.devTypeId = devTypeId;
	}

	public void setDomainId(String domainId) {
		this.domainId = domainId;
	}

	public void setElcefficiency(String elcefficiency) {
		this.elcefficiency = elcefficiency;
	}

	public void setFmtCollectTimeStr(String fmtCollectTimeStr) {
		this.fmtCollectTimeStr = fmtCollectTimeStr;
	}

	public void setForwardReactiveCap(String forwardReactiveCap) {
		this.forwardReactiveCap = forwardReactiveCap;
	}

	public void setIndustrialValueAddedEc(String industrialValueAddedEc) {
		this.industrialValueAddedEc = industrialValueAddedEc;
	}

	public void setMaxLoad(String maxLoad) {
		this.maxLoad = maxLoad;
	}

	public void setMinLoad(String minLoad) {
		this.minLoad = minLoad;
	}

	public void setOrNum(String orNum) {
		this.orNum = orNum;
	}

	/**
	 * Takes a String, whereas setOutputValue in WorkshopAnalysisBean takes a Double, so a Double
	 * must be converted first. Note that String.valueOf on a null Double yields the text "null",
	 * not a null reference.
	 */
	public void setOutputValue(String outputValue) {
		this.outputValue = outputValue;
	}

	public void setPerProductionEc(String perProductionEc) {
		this.perProductionEc = perProductionEc;
	}

	public void setPerProductionPc(String perProductionPc) {
		this.perProductionPc = perProductionPc;
	}

	public void setPlanPower(String planPower) {
		this.planPower = planPower;
	}

	public void setPlanStandardCoal(String planStandardCoal) {
		this.planStandardCoal = planStandardCoal;
	}

	public void setPlanUseGas(String planUseGas) {
		this.planUseGas = planUseGas;
	}

	public void setPlanUsePower(String planUsePower) {
		this.planUsePower = planUsePower;
	}

	public void setPlanUseWater(String planUseWater) {
		this.planUseWater = planUseWater;
	}

	public void setProductNumber(String productNumber) {
		this.productNumber = productNumber;
	}

	public void setProductionValueEc(String productionValueEc) {
		this.productionValueEc = productionValueEc;
	}

	public void setStandardCoal(String standardCoal) {
		this.standardCoal = standardCoal;
	}

	public void setStandardCoalCost(String standardCoalCost) {
		this.standardCoalCost = standardCoalCost;
	}

	public void setTotalI(String totalI) {
		this.totalI = totalI;
	}

	/**
	 * Stores the given text only; totalUseGas is not recalculated from planUseGas or checked
	 * against it.
	 */
	public void setTotalUseGas(String totalUseGas) {
		this.totalUseGas = totalUseGas;
	}

	public void setTotalUsePower(String totalUsePower) {
		this.totalUsePower = totalUsePower;
	}

	public void setTotalUseWater(String totalUseWater) {
		this.totalUseWater = totalUseWater;
	}

	public void setUseGasCosts(String useGasCosts) {
		this.useGasCosts = useGasCosts;
	}

	public void setUsePowerCosts(String usePowerCosts) {
		this.usePowerCosts = usePowerCosts;
	}

	public void setUseWaterCosts(String useWaterCosts) {
		this.useWaterCosts = useWaterCosts;
	}

	public void setsId(String sId) {
		this.sId = sId;
	}

	public void setsName(String sName) {
		this.sName = sName;
	}
}
