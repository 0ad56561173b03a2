package com.huawei.solarsafe.bean;

/**
 * Parameters of the device-parameter query; Gson writes the field names as the request keys.
 */
public class SendParams {
    private String invType;
    private String devType;
    private String devIds;

    public SendParams(String invType, String devType, String devIds) {
        this.invType = invType;
        this.devType = devType;
        this.devIds = devIds;
    }
}
