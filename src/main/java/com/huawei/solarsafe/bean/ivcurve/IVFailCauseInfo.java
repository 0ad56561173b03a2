/*
 * Holds one IV failure cause: an id, a language type, a cause code and description, and a repair
 * suggestion, plus the failure code and success flag that come with it.
 */
package com.huawei.solarsafe.bean.ivcurve;

public class IVFailCauseInfo {

    private int id;
    private String languageType;
    /**
     * causeCode and languageType can be set but have no getters, so nothing outside this class
     * reads them back.
     */
    private int causeCode;
    private String causeDesc;
    private String repairSuggestion;
    private int failCode;
    /**
     * success and failCode are read through isSuccess and getFailCode, the same pair that
     * StationListInfo carries.
     */
    private boolean success;

    public String getCauseDesc() {
        return causeDesc;
    }

    public int getFailCode() {
        return failCode;
    }

    public int getId() {
        return id;
    }

    public String getRepairSuggestion() {
        return repairSuggestion;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setCauseCode(int causeCode) {
        this.causeCode = causeCode;
    }

    public void setCauseDesc(String causeDesc) {
        this.causeDesc = causeDesc;
    }

    public void setFailCode(int failCode) {
        this.failCode = failCode;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLanguageType(String languageType) {
        this.languageType = languageType;
    }

    public void setRepairSuggestion(String repairSuggestion) {
        this.repairSuggestion = repairSuggestion;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
