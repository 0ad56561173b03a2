/*
 * Mutable holder of comparison figures for one workshop, identified by workShopId, workShopName
 * and sId. It carries energyUse, outputValue, productNumber and a set of further Double figures.
 * It has only the implicit constructor and pass-through accessors, so it is filled field by field
 * and nothing is calculated inside it.
 */
package com.galtevel.energymanage.bean.workshop;

/**
 * 车间对比
 */
public class WorkshopContrastBean {

	/**
	 * Every numeric field is a boxed Double, so any one can be null when no value was set.
	 * Unboxing such a null, for example in a comparison with <, throws NullPointerException.
	 */
	private Double dczhn;
	private Double dczyd;
	private Double dczyq;
	private Double dczys;

	private Double dwhn;
	private Double dwyd;
	private Double dwyq;
	private Double dwys;
	/**
	 * energyUse, outputValue and productNumber are stored independently; no field here is derived
	 * from the others.
	 */
	private Double energyUse;
	private Double hydczhnjz;
	private Double hydwhnjz;
	private Double outputValue;
	private Double productNumber;
	private String workShopId;
	private String workShopName;
	private String sId;

	public Double getDczhn() {
		return dczhn;
	}

	public Double getDczyd() {
		return dczyd;
	}

	public Double getDczyq() {
		return dczyq;
	}

	public Double getDczys() {
		return dczys;
	}

	public Double getDwhn() {
		return dwhn;
	}

	public Double getDwyd() {
		return dwyd;
	}

	public Double getDwyq() {
		return dwyq;
	}

	public Double getDwys() {
		return dwys;
	}

	public Double getEnergyUse() {
		return energyUse;
	}

	public Double getHydczhnjz() {
		return hydczhnjz;
	}

	public Double getHydwhnjz() {
		return hydwhnjz;
	}

	public Double getOutputValue() {
		return outputValue;
	}

	public Double getProductNumber() {
		return productNumber;
	}

	public String getWorkShopId() {
		return workShopId;
	}

	public String getWorkShopName() {
		return workShopName;
	}

	public String getsId() {
		return sId;
	}

	/**
	 * Setters store the argument as given, null included, and never validate it.
	 */
	public void setDczhn(Double dczhn) {
		this.dczhn = dczhn;
	}

	public void setDczyd(Double dczyd) {
		this.dczyd = dczyd;
	}

	public void setDczyq(Double dczyq) {
		this.dczyq = dczyq;
	}

	public void setDczys(Double dczys) {
		this.dczys = dczys;
	}

	public void setDwhn(Double dwhn) {
		this.dwhn = dwhn;
	}

	public void setDwyd(Double dwyd) {
		this.dwyd = dwyd;
	}

	public void setDwyq(Double dwyq) {
		this.dwyq = dwyq;
	}

	public void setDwys(Double dwys) {
		this.dwys = dwys;
	}

	public void setEnergyUse(Double energyUse) {
		this.energyUse = energyUse;
	}

	public void setHydczhnjz(Double hydczhnjz) {
		this.hydczhnjz = hydczhnjz;
	}

	public void setHydwhnjz(Double hydwhnjz) {
		this.hydwhnjz = hydwhnjz;
	}

	public void setOutputValue(Double outputValue) {
		this.outputValue = outputValue;
	}

	public void setProductNumber(Double productNumber) {
		this.productNumber = productNumber;
	}

	public void setWorkShopId(String workShopId) {
		this.workShopId = workShopId;
	}

	public void setWorkShopName(String workShopName) {
		this.workShopName = workShopName;
	}

	public void setsId(String sId) {
		this.sId = sId;
	}
}
