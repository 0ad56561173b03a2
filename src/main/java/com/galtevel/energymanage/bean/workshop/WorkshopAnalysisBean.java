/*
 * Mutable record of workshop analysis figures for one collection: costs, loads, plan values,
 * consumption totals and costs for power, gas and water, output and product counts, plus ids for
 * sharding, domain and device type, and an sId with its name. It has only the implicit no-argument
 * constructor and plain getters and setters, so a caller creates it empty and fills the fields one
 * by one. No setter validates, converts or derives anything. Some amounts are kept as Double and
 * others as String, and nothing here converts between the two groups.
 */
package com.galtevel.energymanage.bean.workshop;

public class WorkshopAnalysisBean {

	/**
	 * Text-typed amounts such as this one are stored exactly as given. Any number format, unit or
	 * empty string passes through untouched and must be parsed by whoever does arithmetic.
	 */
	private String adPowerCosts;
	private String adPowerCostsDevition;
	private String adPowerFactor;
	private String avgLoad;
	private String basicPowerCosts;
	/**
	 * A primitive long, so an instance that never had setCollectTime called reads 0 rather than
	 * null.
	 */
	private long collectTime;
	private String connect;
	private String dbShardingId;
	private String devTypeId;
	private String domainId;
	private String elcefficiency;
	/**
	 * Independent of collectTime: changing one does not update the other, so both must be set
	 * together to stay consistent.
	 */
	private String fmtCollectTimeStr;
	private String forwardReactiveCap;
	private String industrialValueAddedEc;
	private String maxLoad;
	private String minLoad;
	private String orNum;
	/**
	 * Boxed Double fields like this one start null. Unboxing a null into a double, for example in
	 * a sum, throws NullPointerException, so check for null before doing arithmetic.
	 */
	private Double outputValue;
	private String perProductionEc;
	private String perProductionPc;
	private String planPower;
	private String planStandardCoal;
	private String planUseGas;
	private String planUsePower;
	private String planUseWater;
	private Double productNumber;
	private String productionValueEc;
	private Double standardCoal;
	private Double standardCoalCost;
	private String totalI;
	/**
	 * The three consumption totals and the three matching cost fields below are separate values,
	 * and no total is computed from them here. A caller summing costs must add usePowerCosts,
	 * useGasCosts and useWaterCosts itself and handle any null among them.
	 */
	private Double totalUseGas;
	private Double totalUsePower;
	private Double totalUseWater;
	private Double useGasCosts;
	private Double usePowerCosts;
	private Double useWaterCosts;
	/**
	 * Accessors for this field are named getsId and setsId, keeping the lower-case s of the field
	 * name instead of getSId.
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

	public Double getOutputValue() {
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

	/**
	 * Returns the boxed value, which may be null. Comparing two such values with == compares
	 * references, so use equals, or unbox after a null check.
	 */
	public Double getProductNumber() {
		return productNumber;
	}

	public String getProductionValueEc() {
		return productionValueEc;
	}

	public Double getStandardCoal() {
		return standardCoal;
	}

	public Double getStandardCoalCost() {
		return standardCoalCost;
	}

	public String getTotalI() {
		return totalI;
	}

	public Double getTotalUseGas() {
		return totalUseGas;
	}

	public Double getTotalUsePower() {
		return totalUsePower;
	}

	public Double getTotalUseWater() {
		return totalUseWater;
	}

	public Double getUseGasCosts() {
		return useGasCosts;
	}

	public Double getUsePowerCosts() {
		return usePowerCosts;
	}

	public Double getUseWaterCosts() {
		return useWaterCosts;
	}

	/**
	 * Returns the stored sId as is, which is null until setsId is called.
	 */
	public String getsId() {
		return sId;
	}

	public String getsName() {
		return sName;
	}

	/**
	 * Like every setter here, it simply replaces the field, so passing null clears the value.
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
	 * Accepts null, which getOutputValue then returns unchanged; a later call overwrites any
	 * earlier value.
	 */
	public void setOutputValue(Double outputValue) {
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

	public void setProductNumber(Double productNumber) {
		this.productNumber = productNumber;
	}

	public void setProductionValueEc(String productionValueEc) {
		this.productionValueEc = productionValueEc;
	}

	public void setStandardCoal(Double standardCoal) {
		this.standardCoal = standardCoal;
	}

	public void setStandardCoalCost(Double standardCoalCost) {
		this.standardCoalCost = standardCoalCost;
	}

	public void setTotalI(String totalI) {
		this.totalI = totalI;
	}

	public void setTotalUseGas(Double totalUseGas) {
		this.totalUseGas = totalUseGas;
	}

	public void setTotalUsePower(Double totalUsePower) {
		this.totalUsePower = totalUsePower;
	}

	public void setTotalUseWater(Double totalUseWater) {
		this.totalUseWater = totalUseWater;
	}

	public void setUseGasCosts(Double useGasCosts) {
		this.useGasCosts = useGasCosts;
	}

	public void setUsePowerCosts(Double usePowerCosts) {
		this.usePowerCosts = usePowerCosts;
	}

	public void setUseWaterCosts(Double useWaterCosts) {
		this.useWaterCosts = useWaterCosts;
	}

	public void setsId(String sId) {
		this.sId = sId;
	}

	public void setsName(String sName) {
		this.sName = sName;
	}

}
