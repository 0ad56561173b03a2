/*
 * Holds a version string paired with a device type id.
 */
package com.huawei.solarsafe.bean;

public class GaltevelDCFilterVersionBean {

    public String version;
    public int devTypeId;
}
