/*
 * Holds one signal point table's identity: id, vendor, model code and version, code, device type
 * and protocol, through plain getters and setters. It implements Serializable but declares no
 * serialVersionUID, so the JVM computes one from the class's shape. Adding or changing members
 * therefore makes earlier serialized forms unreadable.
 */
package com.huawei.solarsafe.bean.pnlogger;

/**
 * A signal point table of a device model, as the server lists it and PntDatabase stores it.
 */
public class SignPointInfo implements java.io.Serializable {
    /**
     * id and devTypeId are longs and the rest are strings. The numeric fields read 0 until set.
     */
    private long id;
    private String venderName;
    private String modelCode;
    private String modelVersion;
    private String code;
    private long devTypeId;
    private String protocolCode;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getVenderName() {
        return venderName;
    }

    public void setVenderName(String venderName) {
        this.venderName = venderName;
    }

    public String getModelCode() {
        return modelCode;
    }

    public void setModelCode(String modelCode) {
        this.modelCode = modelCode;
    }

    public String getModelVersion() {
        return modelVersion;
    }

    public void setModelVersion(String modelVersion) {
        this.modelVersion = modelVersion;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public long getDevTypeId() {
        return devTypeId;
    }

    public void setDevTypeId(long devTypeId) {
        this.devTypeId = devTypeId;
    }

    public String getProtocolCode() {
        return protocolCode;
    }

    public void setProtocolCode(String protocolCode) {
        this.protocolCode = protocolCode;
    }
}
