package com.huawei.solarsafe.bean.update;

/**
 * The device part of an update detail, filled by Gson.
 */
public class UpdateDetailInfo {
    private String devId;
    private String devName;
    private String esnCode;

    public String getDevId() {
        return devId;
    }

    public String getDevName() {
        return devName;
    }

    public String getEsnCode() {
        return esnCode;
    }
}
