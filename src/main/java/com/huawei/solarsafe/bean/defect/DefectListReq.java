/*
 * Request parameters for a paged defect list query, all held as strings. It covers page and page
 * size, process state, sName, owner, deal result, a start-time window, and a free-form params
 * string.
 */
package com.huawei.solarsafe.bean.defect;

public class DefectListReq {

    private String dealResult;
    private String ownerId;
    /**
     * page and pageSize are strings, so callers must format the numbers themselves before setting
     * them.
     */
    private String page;
    private String pageSize;
    private String params;
    private String procState;
    private String sName;
    /**
     * startTimeS and startTimeE, like ownerId and dealResult, have setters but no getters, so
     * nothing in this class reads them back.
     */
    private String startTimeE;
    private String startTimeS;

    public String getPage() {
        return page;
    }

    public String getPageSize() {
        return pageSize;
    }

    public String getParams() {
        return params;
    }

    public String getProcState() {
        return procState;
    }

    public String getsName() {
        return sName;
    }

    public void setDealResult(String dealResult) {
        this.dealResult = dealResult;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setParams(String params) {
        this.params = params;
    }

    public void setProcState(String procState) {
        this.procState = procState;
    }

    public void setStartTimeE(String startTimeE) {
        this.startTimeE = startTimeE;
    }

    public void setStartTimeS(String startTimeS) {
        this.startTimeS = startTimeS;
    }

    public void setsName(String sName) {
        this.sName = sName;
    }
}
