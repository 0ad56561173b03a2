/*
 * Holds one station's summary as flat fields: capacities, location, contact, day, month and year
 * usage and cost for electricity, gas and water, income, breaker capacity figures and unprocessed
 * alarm, defect and ticket counts. Fields are read and written through plain getters and setters.
 * getItemType and getStationWebSystemType are computed instead, each passing sysId to a SysUtils
 * method at call time, so a list adapter gets a view type that tracks the current sysId. Every
 * field is a primitive, String or String array, which lets an instance be written and restored
 * with standard Java serialization.
 */
package com.galtevel.energy.bean.home;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.huawei.solarsafe.utils.SysUtils;

import java.io.Serializable;

/**
 * MultiItemEntity lets a multi-type adapter ask each item for its view type through getItemType,
 * and Serializable lets an instance go through standard Java serialization. No serialVersionUID is
 * declared, so the runtime derives one from the class shape, and adding, removing or retyping a
 * field changes it and makes earlier serialized instances unreadable.
 */
public class HomeStationListItem implements Serializable, MultiItemEntity{
	/**
	 * allCapacity and electricPower are kept as text, unlike the double capacity and power fields,
	 * so any arithmetic on them needs a conversion first.
	 */
	private String allCapacity;
	/**
	 * Numeric fields are primitives that default to 0 or 0.0, so a field never set reads the same
	 * as one holding zero.
	 */
	private double capacity;
	private double daycapacity;
	private String electricPower;
	private double gasPower;
	private double latitude;
	private String linkmanPho;
	private double longitude;
	private String picLastModify;
	private double power;
	private double powerIEMS;
	/**
	 * powerOffTime, safetyRunDays and validDate are longs with no unit or range check in this
	 * class.
	 */
	private long powerOffTime;
	private double realStationBreakerCapDay;
	private double realStationBreakerCapDayChain;
	/**
	 * Each breaker-capacity period has a plain value and a Chain value held as separate doubles,
	 * and this class does not derive one from the other.
	 */
	private double realStationBreakerCapMonth;
	private double realStationBreakerCapMonthChain;
	private double realStationBreakerCapYear;
	private double realStationBreakerCapYearChain;
	/**
	 * The three unprocessed counts are independent ints; nothing totals them or checks that they
	 * are non-negative.
	 */
	private int realUnprocessedAlarm;
	private int realUnprocessedDefect;
	private int realUnprocessedTicket;
	private long safetyRunDays;
	private String state;
	private String stationAddr;
	private String stationCode;
	private String stationLinkman;
	private String stationName;
	private String stationPic;
	private double todayElectric;
	private double todayGas;
	/**
	 * The cost fields for today are separate from the usage fields for today; no cost is computed
	 * here from usage and a rate.
	 */
	private double todayUseEleCost;
	private double todayUseGasCost;
	private double todayUseWaterCost;
	private double todayWater;
	private double totalMonthCapacity;
	/**
	 * totalUsedEnergyCost and totalUsedPowerCost are stored side by side and are neither summed
	 * nor compared here.
	 */
	private double totalUsedEnergyCost;
	private double totalUsedPower;
	private double totalUsedPowerCost;
	private double totalYearCapacity;
	private double waterPower;
	private double installCapacity;
	private double transformerCapacity;
	private int voltageClass;
	private long validDate;
	/**
	 * The only input to getItemType and getStationWebSystemType. Null or any array is accepted and
	 * passed straight to SysUtils.
	 */
	private String[] sysId;
	/**
	 * chargeInCome and storeIncome are independent doubles, and no field or method combines them
	 * into a total.
	 */
	private double chargeInCome;
	private double storeIncome;
	/**
	 * curMonthUsedPower, lastMonthUsedPower and curYearUsedPower are stored as given, and no month
	 * is added into the year figure here.
	 */
	private double curMonthUsedPower;
	private double lastMonthUsedPower;
	private double curYearUsedPower;
	private double curMonthUsedPowerCost;
	private double curYearUsedPowerCost;

	public String getAllCapacity() {
		return allCapacity;
	}

	public double getCapacity() {
		return capacity;
	}

	public double getCurMonthUsedPower() {
		return curMonthUsedPower;
	}

	public double getCurYearUsedPower() {
		return curYearUsedPower;
	}

	public double getDaycapacity() {
		return daycapacity;
	}

	public String getElectricPower() {
		return electricPower;
	}

	public double getGasPower() {
		return gasPower;
	}

	public double getInstallCapacity() {
		return installCapacity;
	}

	/**
	 * Computed on each call rather than cached, so changing sysId, through setSysId or by writing
	 * into the array returned by getSysId, changes the type an adapter gets the next time it asks.
	 */
	@Override
	public int getItemType() {
		return SysUtils.getItemTypeByWebType(sysId);
	}

	public double getLatitude() {
		return latitude;
	}

	public String getLinkmanPho() {
		return linkmanPho;
	}

	public double getLongitude() {
		return longitude;
	}

	public String getPicLastModify() {
		return picLastModify;
	}

	public double getPower() {
		return power;
	}

	public double getPowerIEMS() {
		return powerIEMS;
	}

	public long getPowerOffTime() {
		return powerOffTime;
	}

	public double getRealStationBreakerCapDay() {
		return realStationBreakerCapDay;
	}

	public double getRealStationBreakerCapDayChain() {
		return realStationBreakerCapDayChain;
	}

	public double getRealStationBreakerCapMonth() {
		return realStationBreakerCapMonth;
	}

	public double getRealStationBreakerCapMonthChain() {
		return realStationBreakerCapMonthChain;
	}

	public double getRealStationBreakerCapYear() {
		return realStationBreakerCapYear;
	}

	public double getRealStationBreakerCapYearChain() {
		return realStationBreakerCapYearChain;
	}

	public int getRealUnprocessedAlarm() {
		return realUnprocessedAlarm;
	}

	public int getRealUnprocessedDefect() {
		return realUnprocessedDefect;
	}

	public int getRealUnprocessedTicket() {
		return realUnprocessedTicket;
	}

	public long getSafetyRunDays() {
		return safetyRunDays;
	}

	public String getState() {
		return state;
	}

	public String getStationAddr() {
		return stationAddr;
	}

	public String getStationCode() {
		return stationCode;
	}

	public String getStationLinkman() {
		return stationLinkman;
	}

	public String getStationName() {
		return stationName;
	}

	public String getStationPic() {
		return stationPic;
	}

	/**
	 * Same pass-through as getItemType but to a different SysUtils method, and the result is not
	 * stored.
	 */
	public int getStationWebSystemType() {
		return SysUtils.getStationWebSystemType(sysId);
	}

	/**
	 * Returns the stored array itself rather than a copy, so writes into it change what the two
	 * SysUtils-backed methods see.
	 */
	public String[] getSysId() {
		return sysId;
	}

	public double getTodayElectric() {
		return todayElectric;
	}

	public double getTodayGas() {
		return todayGas;
	}

	public double getTodayUseEleCost() {
		return todayUseEleCost;
	}

	public double getTodayUseGasCost() {
		return todayUseGasCost;
	}

	public double getTodayUseWaterCost() {
		return todayUseWaterCost;
	}

	public double getTodayWater() {
		return todayWater;
	}

	public double getTotalMonthCapacity() {
		return totalMonthCapacity;
	}

	public double getTotalUsedEnergyCost() {
		return totalUsedEnergyCost;
	}

	public double getTotalUsedPower() {
		return totalUsedPower;
	}

	public double getTotalUsedPowerCost() {
		return totalUsedPowerCost;
	}

	public double getTotalYearCapacity() {
		return totalYearCapacity;
	}

	public double getTransformerCapacity() {
		return transformerCapacity;
	}

	public long getValidDate() {
		return validDate;
	}

	public int getVoltageClass() {
		return voltageClass;
	}

	public double getWaterPower() {
		return waterPower;
	}

	public void setAllCapacity(String allCapacity) {
		this.allCapacity = allCapacity;
	}

	public void setCapacity(double capacity) {
		this.capacity = capacity;
	}

	public void setCurMonthUsedPower(double curMonthUsedPower) {
		this.curMonthUsedPower = curMonthUsedPower;
	}

	public void setCurYearUsedPower(double curYearUsedPower) {
		this.curYearUsedPower = curYearUsedPower;
	}

	public void setDaycapacity(double daycapacity) {
		this.daycapacity = daycapacity;
	}

	public void setElectricPower(String electricPower) {
		this.electricPower = electricPower;
	}

	public void setGasPower(double gasPower) {
		this.gasPower = gasPower;
	}

	public void setInstallCapacity(double installCapacity) {
		this.installCapacity = installCapacity;
	}

	public void setLatitude(double latitude) {
		this.latitude = latitude;
	}

	public void setLinkmanPho(String linkmanPho) {
		this.linkmanPho = linkmanPho;
	}

	public void setLongitude(double longitude) {
		this.longitude = longitude;
	}

	public void setPicLastModify(String picLastModify) {
		this.picLastModify = picLastModify;
	}

	public void setPower(double power) {
		this.power = power;
	}

	public void setPowerIEMS(double powerIEMS) {
		this.powerIEMS = powerIEMS;
	}

	public void setPowerOffTime(long powerOffTime) {
		this.powerOffTime = powerOffTime;
	}

	public void setRealStationBreakerCapDay(double realStationBreakerCapDay) {
		this.realStationBreakerCapDay = realStationBreakerCapDay;
	}

	public void setRealStationBreakerCapDayChain(
			double realStationBreakerCapDayChain) {
		this.realStationBreakerCapDayChain = realStationBreakerCapDayChain;
	}

	public void setRealStationBreakerCapMonth(double realStationBreakerCapMonth) {
		this.realStationBreakerCapMonth = realStationBreakerCapMonth;
	}

	public void setRealStationBreakerCapMonthChain(
			double realStationBreakerCapMonthChain) {
		this.realStationBreakerCapMonthChain = realStationBreakerCapMonthChain;
	}

	public void setRealStationBreakerCapYear(double realStationBreakerCapYear) {
		this.realStationBreakerCapYear = realStationBreakerCapYear;
	}

	public void setRealStationBreakerCapYearChain(
			double realStationBreakerCapYearChain) {
		this.realStationBreakerCapYearChain = realStationBreakerCapYearChain;
	}

	public void setRealUnprocessedAlarm(int realUnprocessedAlarm) {
		this.realUnprocessedAlarm = realUnprocessedAlarm;
	}

	public void setRealUnprocessedDefect(int realUnprocessedDefect) {
		this.realUnprocessedDefect = realUnprocessedDefect;
	}

	public void setRealUnprocessedTicket(int realUnprocessedTicket) {
		this.realUnprocessedTicket = realUnprocessedTicket;
	}

	public void setSafetyRunDays(long safetyRunDays) {
		this.safetyRunDays = safetyRunDays;
	}

	public void setState(String state) {
		this.state = state;
	}

	public void setStationAddr(String stationAddr) {
		this.stationAddr = stationAddr;
	}

	public void setStationCode(String stationCode) {
		this.stationCode = stationCode;
	}

	public void setStationLinkman(String stationLinkman) {
		this.stationLinkman = stationLinkman;
	}

	public void setStationName(String stationName) {
		this.stationName = stationName;
	}

	public void setStationPic(String stationPic) {
		this.stationPic = stationPic;
	}

	/**
	 * Keeps the caller's array by reference, so later edits by the caller take effect here as
	 * well.
	 */
	public void setSysId(String[] sysId) {
		this.sysId = sysId;
	}

	public void setTodayElectric(double todayElectric) {
		this.todayElectric = todayElectric;
	}

	public void setTodayGas(double todayGas) {
		this.todayGas = todayGas;
	}

	public void setTodayUseEleCost(double todayUseEleCost) {
		this.todayUseEleCost = todayUseEleCost;
	}

	public void setTodayUseGasCost(double todayUseGasCost) {
		this.todayUseGasCost = todayUseGasCost;
	}

	public void setTodayUseWaterCost(double todayUserWaterCost) {
		this.todayUseWaterCost = todayUserWaterCost;
	}

	public void setTodayWater(double todayWater) {
		this.todayWater = todayWater;
	}

	public void setTotalMonthCapacity(double totalMonthCapacity) {
		this.totalMonthCapacity = totalMonthCapacity;
	}

	public void setTotalUsedEnergyCost(double totalUsedEnergyCost) {
		this.totalUsedEnergyCost = totalUsedEnergyCost;
	}

	public void setTotalUsedPower(double totalUsedPower) {
		this.totalUsedPower = totalUsedPower;
	}

	public void setTotalUsedPowerCost(double totalUsedPowerCost) {
		this.totalUsedPowerCost = totalUsedPowerCost;
	}

	public void setTotalYearCapacity(double totalYearCapacity) {
		this.totalYearCapacity = totalYearCapacity;
	}

	public void setTransformerCapacity(double transformerCapacity) {
		this.transformerCapacity = transformerCapacity;
	}

	public void setValidDate(long validDate) {
		this.validDate = validDate;
	}

	public void setVoltageClass(int voltageClass) {
		this.voltageClass = voltageClass;
	}

	public void setWaterPower(double waterPower) {
		this.waterPower = waterPower;
	}

	/**
	 * The income and monthly or yearly power accessors sit after the main setter block but behave
	 * the same way: direct reads and writes with no conversion.
	 */
	public double getChargeInCome() {
		return chargeInCome;
	}

	public double getStoreIncome() {
		return storeIncome;
	}

	public void setChargeInCome(double chargeInCome) {
		this.chargeInCome = chargeInCome;
	}

	public void setStoreIncome(double storeIncome) {
		this.storeIncome = storeIncome;
	}

	public double getCurMonthUsedPowerCost() {
		return curMonthUsedPowerCost;
	}

	public double getCurYearUsedPowerCost() {
		return curYearUsedPowerCost;
	}

	public void setCurMonthUsedPowerCost(double curMonthUsedPowerCost) {
		this.curMonthUsedPowerCost = curMonthUsedPowerCost;
	}

	public void setCurYearUsedPowerCost(double curYearUsedPowerCost) {
		this.curYearUsedPowerCost = curYearUsedPowerCost;
	}

	/**
	 * lastMonthUsedPower has no matching cost field, unlike the current month and year figures.
	 */
	public double getLastMonthUsedPower() {
		return lastMonthUsedPower;
	}

	public void setLastMonthUsedPower(double lastMonthUsedPower) {
		this.lastMonthUsedPower = lastMonthUsedPower;
	}
}
