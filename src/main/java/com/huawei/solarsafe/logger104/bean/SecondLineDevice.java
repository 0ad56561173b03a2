/*
 * Describes one downstream device of a logger and can encode itself into the 25-byte record laid
 * out above. getSecondLineDeviceBytes writes only address, ESN, point table id, port and protocol.
 * deviceName, deviceId, deviceTypeId, deviceTypeName and workCondition are held alongside but
 * never reach the bytes. The class is Serializable with a fixed serialVersionUID, so a field
 * change must either keep older serialized copies readable or come with a new id.
 */
package com.huawei.solarsafe.logger104.bean;

import com.huawei.solarsafe.logger104.utils.RegisterUtil;
import com.huawei.solarsafe.logger104.utils.SimpleByteBuffer;

import java.io.Serializable;

/**
 * 下联设备：modbus地址、ESN、点表标识、连接端口、协议类型。
 * On the wire a device takes 25 bytes: address (1), ESN (20, zero padded), point table id (2,
 * low byte first), port (1) and protocol (1), the layout the logger reports them in.
 */
public class SecondLineDevice implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Length of the ESN field in the command.
     */
    public static final int ESN_LENGTH = 20;

    private int modbusAddr;
    private String deviceESN;
    private long signPointFlag;
    private byte connPort;
    private byte protocolType;
    private String deviceName;
    private String deviceId;
    private String deviceTypeId;
    private String deviceTypeName;
    private boolean workCondition;

    public SecondLineDevice() {
    }

    /**
     * Leaves deviceId, deviceTypeId and deviceTypeName null and workCondition false; set them
     * through their setters.
     */
    public SecondLineDevice(int modbusAddr, String deviceESN, long signPointFlag, byte connPort, byte protocolType, String deviceName) {
        this.modbusAddr = modbusAddr;
        this.deviceESN = deviceESN;
        this.signPointFlag = signPointFlag;
        this.connPort = connPort;
        this.protocolType = protocolType;
        this.deviceName = deviceName;
    }

    /**
     * 序列化下联设备，25个字节
     */
    public byte[] getSecondLineDeviceBytes() {
        SimpleByteBuffer buffer = new SimpleByteBuffer();
        // The cast keeps only the low 8 bits: modbusAddr 247 becomes byte -9, still 0xF7 on the
        // wire, and 256 would become 0.
        buffer.appendByte((byte) modbusAddr);
        // A null ESN is replaced by an empty string before it is converted to ESN_LENGTH bytes.
        buffer.appendBytes(RegisterUtil.stringToBytes(deviceESN == null ? "" : deviceESN, ESN_LENGTH));
        // The long is cut to its low 16 bits and written low byte first. A flag of 0x1234 gives
        // 0x34 then 0x12, and 0x10000 gives two zero bytes.
        buffer.appendShortLittleEndian((short) signPointFlag);
        buffer.appendByte(connPort);
        buffer.appendByte(protocolType);
        // The record totals 1 + 20 + 2 + 1 + 1 = 25 bytes when stringToBytes returns exactly
        // ESN_LENGTH bytes.
        return buffer.getBuffer();
    }

    public int getModbusAddr() {
        return modbusAddr;
    }

    public void setModbusAddr(int modbusAddr) {
        this.modbusAddr = modbusAddr;
    }

    public String getDeviceESN() {
        return deviceESN;
    }

    public void setDeviceESN(String deviceESN) {
        this.deviceESN = deviceESN;
    }

    public long getSignPointFlag() {
        return signPointFlag;
    }

    public void setSignPointFlag(long signPointFlag) {
        this.signPointFlag = signPointFlag;
    }

    public byte getConnPort() {
        return connPort;
    }

    public void setConnPort(byte connPort) {
        this.connPort = connPort;
    }

    public byte getProtocolType() {
        return protocolType;
    }

    public void setProtocolType(byte protocolType) {
        this.protocolType = protocolType;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceTypeId() {
        return deviceTypeId;
    }

    public void setDeviceTypeId(String deviceTypeId) {
        this.deviceTypeId = deviceTypeId;
    }

    public String getDeviceTypeName() {
        return deviceTypeName;
    }

    public void setDeviceTypeName(String deviceTypeName) {
        this.deviceTypeName = deviceTypeName;
    }

    public boolean isWorkCondition() {
        return workCondition;
    }

    public void setWorkCondition(boolean workCondition) {
        this.workCondition = workCondition;
    }

    @Override
    public String toString() {
        // Shows the wire fields plus deviceName and leaves out the id, type and workCondition
        // fields.
        return "SecondLineDevice{" +
                "modbusAddr=" + modbusAddr +
                ", deviceESN='" + deviceESN + '\'' +
                ", signPointFlag=" + signPointFlag +
                ", connPort=" + connPort +
                ", protocolType=" + protocolType +
                ", deviceName='" + deviceName + '\'' +
                '}';
    }
}
