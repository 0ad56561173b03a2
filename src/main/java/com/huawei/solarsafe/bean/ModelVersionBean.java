/*
 * Mutable record of one device model's settings: id, code, device type id, ESN code, model version
 * string, protocol address, baud rate and endian value. Each is a private field exposed through a
 * plain getter and setter with no validation.
 */
package com.huawei.solarsafe.bean;

public class ModelVersionBean {

    private long baudrate;
    private String code;
    private long devTypeId;
    /**
     * Stored as an unrestricted long, and baudrate likewise accepts any long.
     */
    private long endian;
    private String esnCode;
    private long id;
    private String modelVersion;
    /**
     * Unlike the other numeric fields this is an int, so it cannot hold values above
     * 2,147,483,647.
     */
    private int protocolAddr;

    public long getBaudrate() {
        return baudrate;
    }

    public void setBaudrate(long baudrate) {
        this.baudrate = baudrate;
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

    public long getEndian() {
        return endian;
    }

    public void setEndian(long endian) {
        this.endian = endian;
    }

    public String getEsnCode() {
        return esnCode;
    }

    public void setEsnCode(String esnCode) {
        this.esnCode = esnCode;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getModelVersion() {
        return modelVersion;
    }

    public void setModelVersion(String modelVersion) {
        this.modelVersion = modelVersion;
    }

    public int getProtocolAddr() {
        return protocolAddr;
    }

    public void setProtocolAddr(int protocolAddr) {
        this.protocolAddr = protocolAddr;
    }
}
