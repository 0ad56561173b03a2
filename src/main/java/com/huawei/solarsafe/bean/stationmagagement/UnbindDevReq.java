package com.huawei.solarsafe.bean.stationmagagement;

/**
 * Request that unbinds a device from its station, written as JSON by Gson.
 */
public class UnbindDevReq {
    private String devId;

    public void setDevId(String devId) {
        this.devId = devId;
    }
}
