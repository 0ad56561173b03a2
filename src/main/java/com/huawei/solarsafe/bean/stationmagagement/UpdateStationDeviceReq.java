package com.huawei.solarsafe.bean.stationmagagement;

import java.util.List;

/**
 * Request that sets the devices of a station by their ESNs, written as JSON by Gson.
 */
public class UpdateStationDeviceReq {
    private String stationCode;
    private String domainId;
    private List<String> esnList;

    public void setStationCode(String stationCode) {
        this.stationCode = stationCode;
    }

    public void setDomainId(String domainId) {
        this.domainId = domainId;
    }

    public void setEsnList(List<String> esnList) {
        this.esnList = esnList;
    }
}
