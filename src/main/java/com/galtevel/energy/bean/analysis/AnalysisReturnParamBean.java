/*
 * Carries one parameter record as strings with getters and setters; only getParamUnit changes its
 * value on the way out.
 */
package com.galtevel.energy.bean.analysis;

public class AnalysisReturnParamBean {

    /**
     * domainId is the one field typed Object, so its runtime type is whatever was stored, and
     * callers must check it before casting.
     */
    private Object domainId;
    private String id;
    private String paramKey;
    private String paramLevel;
    private String paramName;
    /**
     * paramOrder and paramValue are strings, so sorting by paramOrder as text puts "10" before
     * "9"; numeric use needs parsing first.
     */
    private String paramOrder;
    private String paramRemark;
    private String paramType;
    private String paramUnit;
    private String paramValue;
    private String reviser;
    private String reviserTime;
    private String sId;

    public Object getDomainId() {
        return domainId;
    }

    public String getId() {
        return id;
    }

    public String getParamKey() {
        return paramKey;
    }

    public String getParamLevel() {
        return paramLevel;
    }

    public String getParamName() {
        return paramName;
    }

    public String getParamOrder() {
        return paramOrder;
    }

    public String getParamRemark() {
        return paramRemark;
    }

    public String getParamType() {
        return paramType;
    }

    public String getParamUnit() {
        // Returns null if paramUnit was never set, since there is nothing to replace.
        if (paramUnit == null) {
            return null;
        }
        // String.replace swaps every literal occurrence, not a regex match:
        // "iems.params.percentUnit" becomes "%", "kWh" is returned unchanged, and the stored field
        // itself is never modified.
        return paramUnit.replace("iems.params.percentUnit","%");
    }

    public String getParamValue() {
        return paramValue;
    }

    public String getReviser() {
        return reviser;
    }

    public String getReviserTime() {
        return reviserTime;
    }

    public String getSId() {
        return sId;
    }

    public void setDomainId(Object domainId) {
        this.domainId = domainId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setParamKey(String paramKey) {
        this.paramKey = paramKey;
    }

    public void setParamLevel(String paramLevel) {
        this.paramLevel = paramLevel;
    }

    public void setParamName(String paramName) {
        this.paramName = paramName;
    }

    public void setParamOrder(String paramOrder) {
        this.paramOrder = paramOrder;
    }

    public void setParamRemark(String paramRemark) {
        this.paramRemark = paramRemark;
    }

    public void setParamType(String paramType) {
        this.paramType = paramType;
    }

    /**
     * Stores the raw unit; the percent substitution happens on every getParamUnit call, so this
     * field keeps the original text.
     */
    public void setParamUnit(String paramUnit) {
        this.paramUnit = paramUnit;
    }

    public void setParamValue(String paramValue) {
        this.paramValue = paramValue;
    }

    public void setReviser(String reviser) {
        this.reviser = reviser;
    }

    public void setReviserTime(String reviserTime) {
        this.reviserTime = reviserTime;
    }

    public void setSId(String sId) {
        this.sId = sId;
    }
}
