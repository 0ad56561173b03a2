/*
 * Serializable record for one device on the payment side, holding contract, station and device
 * identity plus deposit, flow and warranty values. PayDevListBean fills lists of it from the list
 * array of a response, using Gson's field-name matching.
 */
package com.huawei.solarsafe.bean.paycenter;

import java.io.Serializable;

/**
 * Has only String and long fields, so Java serialization of an instance needs no further types.
 */
public class PayDevBean implements Serializable {

    private String contractNumber; //合同编码
    /**
     * The three time fields are primitive long. A key missing from the JSON leaves 0, which cannot
     * be told apart from a sent 0, and this class does not fix the time unit.
     */
    private long depositEffectiveTime; //保证金确认时间
    /**
     * The renewal amounts and remaining-year values are Strings, stored exactly as sent, so any
     * arithmetic on them needs parsing by the caller.
     */
    private String depositUnivalent; //续期保证金
    private String devName; //设备名称
    /**
     * Gson fills this only from a JSON key named devSn; OrderProductFormat and ProductBean use esn
     * instead.
     */
    private String devSn; //设备SN
    private long flowEffectiveTime; //流量费确认时间
    private String flowUnivalent; //续期流量费
    private String stationCode; //电站code
    private String stationName; //电站名称

    private String surplusDepositAge;   //剩余保证金年
    private String surplusFlowAge;  //剩余流量费年
    private String surplusWarrantyAge;  //剩余质保期年
    private long warrantyEffectiveTime;  //质保期开始时间

    public String getContractNumber() {
        return contractNumber;
    }

    public long getDepositEffectiveTime() {
        return depositEffectiveTime;
    }

    public String getDepositUnivalent() {
        return depositUnivalent;
    }

    public String getDevName() {
        return devName;
    }

    public String getDevSn() {
        return devSn;
    }

    public long getFlowEffectiveTime() {
        return flowEffectiveTime;
    }

    public String getFlowUnivalent() {
        return flowUnivalent;
    }

    public String getStationCode() {
        return stationCode;
    }

    public String getStationName() {
        return stationName;
    }

    public String getSurplusDepositAge() {
        return surplusDepositAge;
    }

    public String getSurplusFlowAge() {
        return surplusFlowAge;
    }

    public String getSurplusWarrantyAge() {
        return surplusWarrantyAge;
    }

    public long getWarrantyEffectiveTime() {
        return warrantyEffectiveTime;
    }

    public void setContractNumber(String contractNumber) {
        this.contractNumber = contractNumber;
    }

    public void setDepositEffectiveTime(long depositEffectiveTime) {
        this.depositEffectiveTime = depositEffectiveTime;
    }

    public void setDepositUnivalent(String depositUnivalent) {
        this.depositUnivalent = depositUnivalent;
    }

    public void setDevName(String devName) {
        this.devName = devName;
    }

    public void setDevSn(String devSn) {
        this.devSn = devSn;
    }

    public void setFlowEffectiveTime(long flowEffectiveTime) {
        this.flowEffectiveTime = flowEffectiveTime;
    }

    public void setFlowUnivalent(String flowUnivalent) {
        this.flowUnivalent = flowUnivalent;
    }

    public void setStationCode(String stationCode) {
        this.stationCode = stationCode;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public void setSurplusDepositAge(String surplusDepositAge) {
        this.surplusDepositAge = surplusDepositAge;
    }

    public void setSurplusFlowAge(String surplusFlowAge) {
        this.surplusFlowAge = surplusFlowAge;
    }

    public void setSurplusWarrantyAge(String surplusWarrantyAge) {
        this.surplusWarrantyAge = surplusWarrantyAge;
    }

    /**
     * The setters do no range or null checks, and the String setters accept null.
     */
    public void setWarrantyEffectiveTime(long warrantyEffectiveTime) {
        this.warrantyEffectiveTime = warrantyEffectiveTime;
    }
}
