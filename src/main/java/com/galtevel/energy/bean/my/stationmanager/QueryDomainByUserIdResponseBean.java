/*
 * Holds a response with failCode, params, a success flag and a list of StationBean entries as
 * data; each method only stores or returns one field.
 */
package com.galtevel.energy.bean.my.stationmanager;

import com.huawei.solarsafe.bean.defect.StationBean;

import java.util.List;

public class QueryDomainByUserIdResponseBean {

    private int failCode;
    private Object params;
    private boolean success;
    /**
     * Null until setData is called, and nothing here checks that success agrees with the list's
     * contents.
     */
    private List<StationBean> data;

    public int getFailCode() {
        return failCode;
    }

    public void setFailCode(int failCode) {
        this.failCode = failCode;
    }

    public Object getParams() {
        return params;
    }

    public void setParams(Object params) {
        this.params = params;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public List<StationBean> getData() {
        return data;
    }

    public void setData(List<StationBean> data) {
        this.data = data;
    }

}
