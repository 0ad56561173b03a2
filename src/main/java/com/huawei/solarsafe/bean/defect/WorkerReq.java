/*
 * Collects the fields of a worker query through setters only, with no getters; Gson reads the
 * private fields when the request is turned into JSON. Unset strings and the params map stay null,
 * and the ints and the boolean keep 0 and false.
 */
package com.huawei.solarsafe.bean.defect;

import java.util.Map;

/**
 * Query for the users that can take a task, sent as JSON by Gson.
 */
public class WorkerReq {
    /**
     * page and pageSize take any int, negatives included, with no check here.
     */
    private int page;
    private int pageSize;
    private String procKey;
    private String taskKey;
    private boolean current;
    private String pass;
    private String stationCode;
    private String userName;
    private String domainid;
    private String url;
    /**
     * Holds the map that was passed in, not a copy, so later changes to that map show up when the
     * request is serialized.
     */
    private Map<String, String> params;

    public void setPage(int page) {
        this.page = page;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setProcKey(String procKey) {
        this.procKey = procKey;
    }

    public void setTaskKey(String taskKey) {
        this.taskKey = taskKey;
    }

    public void setCurrent(boolean current) {
        this.current = current;
    }

    public void setPass(String pass) {
        this.pass = pass;
    }

    public void setStationCode(String stationCode) {
        this.stationCode = stationCode;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setDomainid(String domainid) {
        this.domainid = domainid;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setParams(Map<String, String> params) {
        this.params = params;
    }
}
