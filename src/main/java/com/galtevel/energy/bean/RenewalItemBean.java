/*
 * Plain value holder for one record with enterprise, station, contact and contract fields; every
 * member is a direct get or set with no checks, conversion or shared state.
 */
package com.galtevel.energy.bean;

public class RenewalItemBean {

    private String enterpriseName;
    private String status;
    private String stationName;
    private String hirerContactName;
    /**
     * Primitive int, so an unset id reads 0.
     */
    private int enterpriseId;
    /**
     * Contract dates are kept as raw strings; nothing here parses, validates or orders them, so
     * any comparison is left to callers.
     */
    private String contractEndDate;
    private String contractStartDate;
    private String sId;
    private Object countDown;

    public String getEnterpriseName() {
        return enterpriseName;
    }

    public void setEnterpriseName(String enterpriseName) {
        this.enterpriseName = enterpriseName;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStationName() {
        return stationName;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public String getHirerContactName() {
        return hirerContactName;
    }

    public void setHirerContactName(String hirerContactName) {
        this.hirerContactName = hirerContactName;
    }

    public int getEnterpriseId() {
        return enterpriseId;
    }

    public void setEnterpriseId(int enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

    public String getContractEndDate() {
        return contractEndDate;
    }

    public void setContractEndDate(String contractEndDate) {
        this.contractEndDate = contractEndDate;
    }

    public String getContractStartDate() {
        return contractStartDate;
    }

    public void setContractStartDate(String contractStartDate) {
        this.contractStartDate = contractStartDate;
    }

    /**
     * The accessor pair capitalises the s as getSId and setSId, while the field itself stays sId.
     */
    public String getSId() {
        return sId;
    }

    public void setSId(String sId) {
        this.sId = sId;
    }

    /**
     * Typed Object, so it can hold any value type and callers must check its runtime type before
     * casting.
     */
    public Object getCountDown() {
        return countDown;
    }

    public void setCountDown(Object countDown) {
        this.countDown = countDown;
    }
}
