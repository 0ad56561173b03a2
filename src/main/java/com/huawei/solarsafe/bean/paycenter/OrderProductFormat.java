/*
 * Target type for the JSON text in OrderProductBean.productParams, parsed by OrderProductBeanList.
 * Every field is a List<String>, so each key present in that JSON must hold an array. Gson maps
 * keys to these field names exactly and leaves the list null for any absent key. Many names match
 * the station, device, deposit, flow and warranty fields of PayDevBean, but here each holds a list
 * of strings instead of a single value.
 */
package com.huawei.solarsafe.bean.paycenter;

import java.util.List;

/**
 * Holds no logic of its own; all behaviour comes from Gson assigning fields and from the plain
 * getters and setters.
 */
public class OrderProductFormat {

    /**
     * A JSON value of [] gives an empty list, unlike the null left for a missing key. Elements are
     * kept as strings, and Gson reads JSON numbers inside the array as their text.
     */
    private List<String> renewDepositAge;
    private List<String> freeFlowAge;
    private List<String> depositEffectiveTime;
    private List<String> contractNumber;
    /**
     * createTime and updateTime are string lists here, unlike the Long fields of the same names in
     * OrderInfoBean and OrderProductBean, so timestamps in the params JSON stay as text.
     */
    private List<String> createTime;
    private List<String> stationCode;
    private List<String> updateTime;
    private List<String> renewFlowAge;
    private List<String> accessTime;
    private List<String> stationName;
    private List<String> warrantyPeriod;
    private List<String> freeDepositAge;
    private List<String> devSim;
    private List<String> applyScene;
    /**
     * ProductBean also has an esn field, but there it is a single String.
     */
    private List<String> esn;
    private List<String> devSimCode;
    private List<String> surplusDepositAge;
    /**
     * flowUnivalent and depositUnivalent are strings here as in PayDevBean, so any amount
     * calculation needs parsing by the caller.
     */
    private List<String> flowUnivalent;
    private List<String> depositUnivalent;
    /**
     * surplusDepositAge, surplusFlowAge and surplusWarrantyAge have single String counterparts in
     * PayDevBean. Turning one of these lists into that form means choosing an element, which this
     * class does not do.
     */
    private List<String> surplusFlowAge;
    /**
     * warrantyEffectiveTime, flowEffectiveTime and depositEffectiveTime hold strings here, while
     * PayDevBean stores the same-named values as long.
     */
    private List<String> warrantyEffectiveTime;
    private List<String> depositPostage;
    private List<String> surplusWarrantyAge;
    private List<String> customerNumber;
    private List<String> flowEffectiveTime;
    /**
     * devName is a list here but one String in PayDevBean.
     */
    private List<String> devName;
    private List<String> flowPostage;

    /**
     * The getters return the stored list itself, not a copy, so a caller that edits a returned
     * list changes this object.
     */
    public List<String> getAccessTime() {
        return accessTime;
    }

    public List<String> getApplyScene() {
        return applyScene;
    }

    public List<String> getContractNumber() {
        return contractNumber;
    }

    public List<String> getCreateTime() {
        return createTime;
    }

    public List<String> getCustomerNumber() {
        return customerNumber;
    }

    public List<String> getDepositEffectiveTime() {
        return depositEffectiveTime;
    }

    public List<String> getDepositPostage() {
        return depositPostage;
    }

    public List<String> getDepositUnivalent() {
        return depositUnivalent;
    }

    public List<String> getDevName() {
        return devName;
    }

    public List<String> getDevSim() {
        return devSim;
    }

    public List<String> getDevSimCode() {
        return devSimCode;
    }

    public List<String> getEsn() {
        return esn;
    }

    public List<String> getFlowEffectiveTime() {
        return flowEffectiveTime;
    }

    public List<String> getFlowPostage() {
        return flowPostage;
    }

    public List<String> getFlowUnivalent() {
        return flowUnivalent;
    }

    public List<String> getFreeDepositAge() {
        return freeDepositAge;
    }

    public List<String> getFreeFlowAge() {
        return freeFlowAge;
    }

    public List<String> getRenewDepositAge() {
        return renewDepositAge;
    }

    public List<String> getRenewFlowAge() {
        return renewFlowAge;
    }

    public List<String> getStationCode() {
        return stationCode;
    }

    public List<String> getStationName() {
        return stationName;
    }

    public List<String> getSurplusDepositAge() {
        return surplusDepositAge;
    }

    public List<String> getSurplusFlowAge() {
        return surplusFlowAge;
    }

    public List<String> getSurplusWarrantyAge() {
        return surplusWarrantyAge;
    }

    public List<String> getUpdateTime() {
        return updateTime;
    }

    public List<String> getWarrantyEffectiveTime() {
        return warrantyEffectiveTime;
    }

    public List<String> getWarrantyPeriod() {
        return warrantyPeriod;
    }

    /**
     * The setters keep the list passed in without copying it, so later changes to that list show
     * through the getters.
     */
    public void setAccessTime(List<String> accessTime) {
        this.accessTime = accessTime;
    }

    public void setApplyScene(List<String> applyScene) {
        this.applyScene = applyScene;
    }

    public void setContractNumber(List<String> contractNumber) {
        this.contractNumber = contractNumber;
    }

    public void setCreateTime(List<String> createTime) {
        this.createTime = createTime;
    }

    public void setCustomerNumber(List<String> customerNumber) {
        this.customerNumber = customerNumber;
    }

    public void setDepositEffectiveTime(List<String> depositEffectiveTime) {
        this.depositEffectiveTime = depositEffectiveTime;
    }

    public void setDepositPostage(List<String> depositPostage) {
        this.depositPostage = depositPostage;
    }

    public void setDepositUnivalent(List<String> depositUnivalent) {
        this.depositUnivalent = depositUnivalent;
    }

    public void setDevName(List<String> devName) {
        this.devName = devName;
    }

    public void setDevSim(List<String> devSim) {
        this.devSim = devSim;
    }

    public void setDevSimCode(List<String> devSimCode) {
        this.devSimCode = devSimCode;
    }

    public void setEsn(List<String> esn) {
        this.esn = esn;
    }

    public void setFlowEffectiveTime(List<String> flowEffectiveTime) {
        this.flowEffectiveTime = flowEffectiveTime;
    }

    public void setFlowPostage(List<String> flowPostage) {
        this.flowPostage = flowPostage;
    }

    public void setFlowUnivalent(List<String> flowUnivalent) {
        this.flowUnivalent = flowUnivalent;
    }

    public void setFreeDepositAge(List<String> freeDepositAge) {
        this.freeDepositAge = freeDepositAge;
    }

    public void setFreeFlowAge(List<String> freeFlowAge) {
        this.freeFlowAge = freeFlowAge;
    }

    public void setRenewDepositAge(List<String> renewDepositAge) {
        this.renewDepositAge = renewDepositAge;
    }

    public void setRenewFlowAge(List<String> renewFlowAge) {
        this.renewFlowAge = renewFlowAge;
    }

    public void setStationCode(List<String> stationCode) {
        this.stationCode = stationCode;
    }

    public void setStationName(List<String> stationName) {
        this.stationName = stationName;
    }

    public void setSurplusDepositAge(List<String> surplusDepositAge) {
        this.surplusDepositAge = surplusDepositAge;
    }

    public void setSurplusFlowAge(List<String> surplusFlowAge) {
        this.surplusFlowAge = surplusFlowAge;
    }

    public void setSurplusWarrantyAge(List<String> surplusWarrantyAge) {
        this.surplusWarrantyAge = surplusWarrantyAge;
    }

    public void setUpdateTime(List<String> updateTime) {
        this.updateTime = updateTime;
    }

    public void setWarrantyEffectiveTime(List<String> warrantyEffectiveTime) {
        this.warrantyEffectiveTime = warrantyEffectiveTime;
    }

    /**
     * Like every setter here it performs no validation, and passing null clears the field.
     */
    public void setWarrantyPeriod(List<String> warrantyPeriod) {
        this.warrantyPeriod = warrantyPeriod;
    }
}
