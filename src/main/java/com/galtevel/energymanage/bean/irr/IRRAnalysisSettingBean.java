/*
 * Holds the input settings for one station's investment analysis: location, timing, base,
 * operating-cost, financial, loan and tax parameters, plus two boolean flags, a free-form map and
 * reviser details. Nearly every parameter is a String, so parsing, units and range checks happen
 * wherever the values are read, never here. copyValidInfo is the only method with logic: it
 * overwrites 31 parameter fields from another instance and leaves the remaining 15 (identity,
 * location, flags, map, reviser data and a few others) as they were. The class implements
 * Serializable, so Java serialization of an instance also needs every object held in stringMap to
 * be serializable.
 */
package com.galtevel.energymanage.bean.irr;

import java.io.Serializable;
import java.util.Map;

public class IRRAnalysisSettingBean implements Serializable {
    /**
     * Not copied by copyValidInfo, like areaLat, so a target keeps its own coordinates.
     */
    private String areaLon;
    private String areaLat;
    /**
     * Not copied by copyValidInfo, so copying settings from another station never changes which
     * station this bean describes.
     */
    private String stationCode;
    /**
     * Stored as a free-form String with no format check, and not copied by copyValidInfo.
     */
    private String statTime;
    /**
     * Declared among the identity fields, yet copyValidInfo copies it together with the loan
     * settings.
     */
    private String selfProductType;

    /**
     * 装机容量
     */
    private String installedCapacity;
    /**
     * Holds the caller's map by reference; it is neither copied nor touched by copyValidInfo.
     */
    private Map<String, Object> stringMap;
    /**
     * Defaults to false, and copyValidInfo leaves it unchanged along with loggerEnable.
     */
    private boolean saveDB;
    private boolean loggerEnable;

    /**
     * The three reviser fields are not copied by copyValidInfo, so each bean keeps its own record
     * of who changed it and when.
     */
    private String reviser;
    private String reviserId;
    /**
     * Free-form String; no date format is enforced.
     */
    private String reviserTime;

    // 基础参数
    private String capacity;
    /** '单位造价' */
    private String unitBuildCost;
    /** '光伏板角度' */
    private String pvAngle;
    /** '光伏板方向' */
    private String pvOrientation;
    /** '运营期/年' */
    private String operationPeriod;
    /** '第1年衰减率（%）' */
    private String firstYearAttenuationRate;
    /** '除第1年的每年衰减率（%）' */
    private String nonFirstYearAttenuationRate;
    /** 年增用电增长率（%）'*/
    private String annualUsePowerGrowthRate;

    // 运营成本
    private String unitOperativeCost;
    private String landRentPerYear;
    /**
     * Kept as a String like the other numeric parameters, so a non-numeric value is stored without
     * complaint.
     */
    private String staffNum;
    private String staffSalary;
    /** '福利系数'*/
    private String welfareCoefficient;
    /** '材料费'*/
    private String materialCost;
    /**
     * Copied by copyValidInfo along with the rest of the operating-cost group.
     */
    private String premiumRate;
    private String withdrawDepositRate;

    //财务参数
    private String usePowerPrice;
    /**
     * Copied by copyValidInfo together with the other price and subsidy settings.
     */
    private String onGridPrice;
    private String unitStateSubsidy;
    private String stateSubsidyPeriod;
    /** '地方补贴（元/kWh）' */
    private String unitLocalSubsidy;
    private String localSubsidyPeriod;

    // 融资
    /** '自用比例（%）'*/
    private String selfUseRate;
    /** '贷款方式' */
    private String loanType;
    /**
     * The loan settings in this group are copied by copyValidInfo, but selfUseRate above them is
     * not.
     */
    private String useLoanRate;
    private String loanRate;
    private String loanPeriod;

    // 税费
    private String valueAddedTaxRate;
    /**
     * All four tax rates and standardIrr are copied by copyValidInfo.
     */
    private String incomeTaxRate;
    private String urbanConstructionTaxRate;
    private String educationalAdditionalTaxRate;
    /** 内部收益率 */
    private String standardIrr;
    /**
     * Not copied by copyValidInfo, and neither is chargePrice.
     */
    private String surplusPowerType;
    private String chargePrice;

    /**
     * Overwrites this bean's parameter fields with the values from that, one setter per field, in
     * groups that match the declarations. Every value is copied as it stands, null included, so a
     * null in the source clears the matching field here. Example: if that.loanRate is "4.9" and
     * this.loanRate is "5.5", this ends with "4.9"; if that.selfUseRate is "80" and
     * this.selfUseRate is "60", this keeps "60", because selfUseRate is not in the list. A null
     * argument is not caught and throws NullPointerException at the first field read.
     */
    public void copyValidInfo(IRRAnalysisSettingBean that) {

        // Copying a bean onto itself would change nothing, so the identity check only skips the
        // work.
        if (this == that) {
            return;
        }
        // Only the references are shared. A later setter call on either bean replaces that bean's
        // own field, and Strings cannot be changed in place, so the other bean never sees it.
        this.setUnitBuildCost(that.unitBuildCost);
        this.setPvAngle(that.pvAngle);
        this.setPvOrientation(that.pvOrientation);
        this.setOperationPeriod(that.operationPeriod);
        this.setFirstYearAttenuationRate(that.firstYearAttenuationRate);
        this.setNonFirstYearAttenuationRate(that.nonFirstYearAttenuationRate);
        this.setAnnualUsePowerGrowthRate(that.annualUsePowerGrowthRate);

        // Operating-cost group: all eight fields declared under it are copied.
        this.setUnitOperativeCost(that.unitOperativeCost);
        this.setLandRentPerYear(that.landRentPerYear);
        this.setStaffNum(that.staffNum);
        this.setStaffSalary(that.staffSalary);
        this.setWelfareCoefficient(that.welfareCoefficient);
        this.setMaterialCost(that.materialCost);
        this.setPremiumRate(that.premiumRate);
        this.setWithdrawDepositRate(that.withdrawDepositRate);

        // Financial group: both prices and both subsidy amounts and periods are copied.
        this.setUsePowerPrice(that.usePowerPrice);
        this.setOnGridPrice(that.onGridPrice);
        this.setUnitStateSubsidy(that.unitStateSubsidy);
        this.setStateSubsidyPeriod(that.stateSubsidyPeriod);
        this.setUnitLocalSubsidy(that.unitLocalSubsidy);
        this.setLocalSubsidyPeriod(that.localSubsidyPeriod);

        // selfProductType is copied here even though other fields declared near it, such as
        // stationCode and areaLon, are not.
        this.setSelfProductType(that.selfProductType);
        this.setLoanType(that.loanType);
        this.setUseLoanRate(that.useLoanRate);
        this.setLoanRate(that.loanRate);
        this.setLoanPeriod(that.loanPeriod);

        // standardIrr is the last value copied; surplusPowerType and chargePrice, declared after
        // it, are not copied.
        this.setValueAddedTaxRate(that.valueAddedTaxRate);
        this.setIncomeTaxRate(that.incomeTaxRate);
        this.setUrbanConstructionTaxRate(that.urbanConstructionTaxRate);
        this.setEducationalAdditionalTaxRate(that.educationalAdditionalTaxRate);
        this.setStandardIrr(that.standardIrr);

    }

    /**
     * Getters return the stored String unchanged, which may be null, empty or not a number.
     */
    public String getAnnualUsePowerGrowthRate() {
        return annualUsePowerGrowthRate;
    }

    public String getAreaLat() {
        return areaLat;
    }

    public String getAreaLon() {
        return areaLon;
    }

    public String getCapacity() {
        return capacity;
    }

    public String getChargePrice() {
        return chargePrice;
    }

    public String getEducationalAdditionalTaxRate() {
        return educationalAdditionalTaxRate;
    }

    public String getFirstYearAttenuationRate() {
        return firstYearAttenuationRate;
    }

    public String getIncomeTaxRate() {
        return incomeTaxRate;
    }

    public String getInstalledCapacity() {
        return installedCapacity;
    }

    public String getLandRentPerYear() {
        return landRentPerYear;
    }

    public String getLoanPeriod() {
        return loanPeriod;
    }

    public String getLoanRate() {
        return loanRate;
    }

    public String getLoanType() {
        return loanType;
    }

    public String getLocalSubsidyPeriod() {
        return localSubsidyPeriod;
    }

    public String getMaterialCost() {
        return materialCost;
    }

    public String getNonFirstYearAttenuationRate() {
        return nonFirstYearAttenuationRate;
    }

    public String getOnGridPrice() {
        return onGridPrice;
    }

    public String getOperationPeriod() {
        return operationPeriod;
    }

    public String getPremiumRate() {
        return premiumRate;
    }

    public String getPvAngle() {
        return pvAngle;
    }

    public String getPvOrientation() {
        return pvOrientation;
    }

    public String getReviser() {
        return reviser;
    }

    public String getReviserId() {
        return reviserId;
    }

    public String getReviserTime() {
        return reviserTime;
    }

    public String getSelfProductType() {
        return selfProductType;
    }

    public String getSelfUseRate() {
        return selfUseRate;
    }

    public String getStaffNum() {
        return staffNum;
    }

    public String getStaffSalary() {
        return staffSalary;
    }

    public String getStandardIrr() {
        return standardIrr;
    }

    public String getStatTime() {
        return statTime;
    }

    public String getStateSubsidyPeriod() {
        return stateSubsidyPeriod;
    }

    public String getStationCode() {
        return stationCode;
    }

    /**
     * Returns the same map the bean holds, not a copy, so changes made through the result change
     * this bean's contents.
     */
    public Map<String, Object> getStringMap() {
        return stringMap;
    }

    public String getSurplusPowerType() {
        return surplusPowerType;
    }

    public String getUnitBuildCost() {
        return unitBuildCost;
    }

    public String getUnitLocalSubsidy() {
        return unitLocalSubsidy;
    }

    public String getUnitOperativeCost() {
        return unitOperativeCost;
    }

    public String getUnitStateSubsidy() {
        return unitStateSubsidy;
    }

    public String getUrbanConstructionTaxRate() {
        return urbanConstructionTaxRate;
    }

    public String getUseLoanRate() {
        return useLoanRate;
    }

    public String getUsePowerPrice() {
        return usePowerPrice;
    }

    public String getValueAddedTaxRate() {
        return valueAddedTaxRate;
    }

    public String getWelfareCoefficient() {
        return welfareCoefficient;
    }

    public String getWithdrawDepositRate() {
        return withdrawDepositRate;
    }

    /**
     * False unless setLoggerEnable(true) was called.
     */
    public boolean isLoggerEnable() {
        return loggerEnable;
    }

    /**
     * False unless setSaveDB(true) was called.
     */
    public boolean isSaveDB() {
        return saveDB;
    }

    public void setAnnualUsePowerGrowthRate(String annualUsePowerGrowthRate) {
        this.annualUsePowerGrowthRate = annualUsePowerGrowthRate;
    }

    public void setAreaLat(String areaLat) {
        this.areaLat = areaLat;
    }

    public void setAreaLon(String areaLon) {
        this.areaLon = areaLon;
    }

    public void setCapacity(String capacity) {
        this.capacity = capacity;
    }

    public void setChargePrice(String chargePrice) {
        this.chargePrice = chargePrice;
    }

    public void setEducationalAdditionalTaxRate(String educationalAdditionalTaxRate) {
        this.educationalAdditionalTaxRate = educationalAdditionalTaxRate;
    }

    public void setFirstYearAttenuationRate(String firstYearAttenuationRate) {
        this.firstYearAttenuationRate = firstYearAttenuationRate;
    }

    public void setIncomeTaxRate(String incomeTaxRate) {
        this.incomeTaxRate = incomeTaxRate;
    }

    public void setInstalledCapacity(String installedCapacity) {
        this.installedCapacity = installedCapacity;
    }

    public void setLandRentPerYear(String landRentPerYear) {
        this.landRentPerYear = landRentPerYear;
    }

    public void setLoanPeriod(String loanPeriod) {
        this.loanPeriod = loanPeriod;
    }

    public void setLoanRate(String loanRate) {
        this.loanRate = loanRate;
    }

    public void setLoanType(String loanType) {
        this.loanType = loanType;
    }

    public void setLocalSubsidyPeriod(String localSubsidyPeriod) {
        this.localSubsidyPeriod = localSubsidyPeriod;
    }

    public void setLoggerEnable(boolean loggerEnable) {
        this.loggerEnable = loggerEnable;
    }

    public void setMaterialCost(String materialCost) {
        this.materialCost = materialCost;
    }

    public void setNonFirstYearAttenuationRate(String nonFirstYearAttenuationRate) {
        this.nonFirstYearAttenuationRate = nonFirstYearAttenuationRate;
    }

    public void setOnGridPrice(String onGridPrice) {
        this.onGridPrice = onGridPrice;
    }

    public void setOperationPeriod(String operationPeriod) {
        this.operationPeriod = operationPeriod;
    }

    public void setPremiumRate(String premiumRate) {
        this.premiumRate = premiumRate;
    }

    public void setPvAngle(String pvAngle) {
        this.pvAngle = pvAngle;
    }

    public void setPvOrientation(String pvOrientation) {
        this.pvOrientation = pvOrientation;
    }

    public void setReviser(String reviser) {
        this.reviser = reviser;
    }

    public void setReviserId(String reviserId) {
        this.reviserId = reviserId;
    }

    public void setReviserTime(String reviserTime) {
        this.reviserTime = reviserTime;
    }

    public void setSaveDB(boolean saveDB) {
        this.saveDB = saveDB;
    }

    public void setSelfProductType(String selfProductType) {
        this.selfProductType = selfProductType;
    }

    public void setSelfUseRate(String selfUseRate) {
        this.selfUseRate = selfUseRate;
    }

    public void setStaffNum(String staffNum) {
        this.staffNum = staffNum;
    }

    public void setStaffSalary(String staffSalary) {
        this.staffSalary = staffSalary;
    }

    public void setStandardIrr(String standardIrr) {
        this.standardIrr = standardIrr;
    }

    public void setStatTime(String statTime) {
        this.statTime = statTime;
    }

    public void setStateSubsidyPeriod(String stateSubsidyPeriod) {
        this.stateSubsidyPeriod = stateSubsidyPeriod;
    }

    public void setStationCode(String stationCode) {
        this.stationCode = stationCode;
    }

    /**
     * Keeps the caller's map rather than a copy, so later changes the caller makes to that map
     * show through getStringMap.
     */
    public void setStringMap(Map<String, Object> stringMap) {
        this.stringMap = stringMap;
    }

    public void setSurplusPowerType(String surplusPowerType) {
        this.surplusPowerType = surplusPowerType;
    }

    public void setUnitBuildCost(String unitBuildCost) {
        this.unitBuildCost = unitBuildCost;
    }

    public void setUnitLocalSubsidy(String unitLocalSubsidy) {
        this.unitLocalSubsidy = unitLocalSubsidy;
    }

    public void setUnitOperativeCost(String unitOperativeCost) {
        this.unitOperativeCost = unitOperativeCost;
    }

    public void setUnitStateSubsidy(String unitStateSubsidy) {
        this.unitStateSubsidy = unitStateSubsidy;
    }

    public void setUrbanConstructionTaxRate(String urbanConstructionTaxRate) {
        this.urbanConstructionTaxRate = urbanConstructionTaxRate;
    }

    public void setUseLoanRate(String useLoanRate) {
        this.useLoanRate = useLoanRate;
    }

    public void setUsePowerPrice(String usePowerPrice) {
        this.usePowerPrice = usePowerPrice;
    }

    public void setValueAddedTaxRate(String valueAddedTaxRate) {
        this.valueAddedTaxRate = valueAddedTaxRate;
    }

    public void setWelfareCoefficient(String welfareCoefficient) {
        this.welfareCoefficient = welfareCoefficient;
    }

    public void setWithdrawDepositRate(String withdrawDepositRate) {
        // Like every setter here, this stores the value with no format check, so a bad value only
        // surfaces where it is parsed.
        this.withdrawDepositRate = withdrawDepositRate;
    }
}
