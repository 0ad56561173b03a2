/*
 * Holds one channel's settings: an IP string, a port, a work-mode byte and a woekNet byte. All
 * four are set through the constructor and can be replaced through setters without checks. The
 * class is Serializable, so it can be passed whole between components.
 */
package com.huawei.solarsafe.logger104.bean;

import java.io.Serializable;

public class MoreAisleInfo implements Serializable {
    private String ipStr;//ip
    /**
     * Stored as an int with no range check, so values outside 0 to 65535 are kept unchanged.
     */
    private int port;//端口
    private byte workMode;//工作模式
    /**
     * Like workMode, this is one raw byte; neither the field nor its setter limits its values.
     */
    private byte woekNet;//组网方式

    public MoreAisleInfo(String ipStr, int port, byte workMode, byte woekNet) {
        this.ipStr = ipStr;
        this.port = port;
        this.workMode = workMode;
        this.woekNet = woekNet;
    }

    public String getIpStr() {
        return ipStr;
    }

    public int getPort() {
        return port;
    }

    public byte getWoekNet() {
        return woekNet;
    }

    public byte getWorkMode() {
        return workMode;
    }

    public void setIpStr(String ipStr) {
        this.ipStr = ipStr;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public void setWoekNet(byte woekNet) {
        this.woekNet = woekNet;
    }

    public void setWorkMode(byte workMode) {
        this.workMode = workMode;
    }
}
