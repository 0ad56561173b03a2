/*
 * Device id and web flag set by the constructor; no accessors exist.
 */
package com.huawei.solarsafe.bean;

public class DevParamsValRequestBean {
    String devId;

    boolean isWeb;

    public DevParamsValRequestBean(String devId, boolean isWeb) {
        this.devId = devId;
        this.isWeb = isWeb;
    }
}
