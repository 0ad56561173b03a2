/*
 * Describes a connected device and serializes it into a fixed byte record: name, ESN, model and
 * type, the controlled IP, a run-state byte and a version. getDeviceInfoBytes builds the four text
 * fields from the String values, padding or cutting each to 20 bytes. getDeviceInfoBytes2 takes
 * the four fields from raw byte arrays instead. Both then append the IP as four bytes, one
 * run-state byte and a 3-byte version. joinStatus is tracked separately and is never written into
 * the record.
 */
package com.huawei.solarsafe.logger104.bean;

import com.huawei.solarsafe.logger104.utils.SimpleByteBuffer;
import com.huawei.solarsafe.utils.pnlogger.ModbusUtil;

import java.io.Serializable;
import java.util.Arrays;

public class DeviceInfo implements Serializable {
    private String deviceName;
    private String deviceESN;
    private String deviceModel;
    private String deviceType;
    private String controlledIP;
    private int runState;
    private String version;

    /**
     * Raw forms of the four text fields, filled only by the byte-array constructor and read only
     * by getDeviceInfoBytes2 and toString.
     */
    private byte[] name;
    private byte[] esn;
    private byte[] model;
    private byte[] type;

    /**
     * Starts as JOIN_NO, so a device counts as not joined until setJoinStatus changes it.
     */
    private int joinStatus = JOIN_NO;//1 已加入; 2 未加入; 3加入失败
    public static final int JOIN_SUCCESS = 1;
    public static final int JOIN_NO = 2;
    public static final int JOIN_FAIL = 3;

    private String pntLocation;


    public String getPntLocation() {
        return pntLocation;
    }

    public void setPntLocation(String pntLocation) {
        this.pntLocation = pntLocation;
    }

    /**
     * Leaves controlledIP null; calling either byte method on such an object fails in ipToBytes
     * when it splits the null string.
     */
    public DeviceInfo(String deviceName, String deviceESN, String deviceModel, String deviceType) {
        this.deviceName = deviceName;
        this.deviceESN = deviceESN;
        this.deviceModel = deviceModel;
        this.deviceType = deviceType;
    }

    /**
     * Sets only the name, ESN and location. Model, type, IP and version stay null, and runState
     * stays 0.
     */
    public DeviceInfo(String deviceName, String deviceESN, String pntLocation) {
        this.deviceName = deviceName;
        this.deviceESN = deviceESN;
        this.pntLocation = pntLocation;
    }

    /**
     * 设置接入设备信息
     */
    public DeviceInfo(String deviceName, String deviceESN, String deviceModel, String deviceType, String controlledIP, int runState, String version) {
        this.deviceName = deviceName;
        this.deviceESN = deviceESN;
        this.deviceModel = deviceModel;
        this.deviceType = deviceType;
        this.controlledIP = controlledIP;
        this.runState = runState;
        this.version = version;
    }


    /**
     * 以原始字节设置接入设备信息
     */
    public DeviceInfo(byte[] name, byte[] esn, byte[] model, byte[] type, String controlledIP, int runState, String version) {
        this.name = name;
        this.esn = esn;
        this.model = model;
        this.type = type;
        this.controlledIP = controlledIP;
        this.runState = runState;
        this.version = version;
    }


    public String getControlledIP() {
        return controlledIP;
    }

    public String getDeviceESN() {
        return deviceESN;
    }

    /**
     * 将设备信息组装为Bytes
     */
    public byte[] getDeviceInfoBytes() {
        // The record is 20 + 20 + 20 + 20 + 4 + 1 + 3 = 88 bytes. A null text field becomes 20
        // zero bytes instead of failing.
        SimpleByteBuffer buffer = new SimpleByteBuffer();
        buffer.appendBytes(stringTo20Bytes(deviceName));
        buffer.appendBytes(stringTo20Bytes(deviceESN));
        buffer.appendBytes(stringTo20Bytes(deviceModel));
        buffer.appendBytes(stringTo20Bytes(deviceType));
        buffer.appendBytes(ipToBytes(controlledIP));
        // The cast keeps only the low 8 bits, so runState 257 is written as 1.
        buffer.appendByte((byte) runState);
        buffer.appendBytes(stringTo3Bytes(version));
        return buffer.getBuffer();
    }

    /**
     * 获取设备的info bytes
     */
    public byte[] getDeviceInfoBytes2() {
        SimpleByteBuffer buffer = new SimpleByteBuffer();
        // The raw arrays are appended as they are, not padded to 20. The record length therefore
        // depends on the lengths of the arrays the caller passed in.
        buffer.appendBytes(name);
        buffer.appendBytes(esn);
        buffer.appendBytes(model);
        buffer.appendBytes(type);
        buffer.appendBytes(ipToBytes(controlledIP));
        buffer.appendByte((byte) runState);
        buffer.appendBytes(stringTo3Bytes(version));
        return buffer.getBuffer();
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public int getJoinStatus() {
        return joinStatus;
    }

    public int getRunState() {
        return runState;
    }

    public String getVersion() {
        return version;
    }

    /**
     * 将ip字符串转为bytes
     */
    public byte[] ipToBytes(String controlledIP) {
        // split takes a regex, so the dot must be escaped. The string needs at least four
        // dot-separated parts, or indexing throws ArrayIndexOutOfBoundsException. A part that is
        // not numeric throws NumberFormatException.
        String[] split = controlledIP.split("\\.");
        byte[] octet0Registers = ModbusUtil.intToRegisters(Integer.parseInt(split[0]));
        byte[] octet1Registers = ModbusUtil.intToRegisters(Integer.parseInt(split[1]));
        byte[] octet2Registers = ModbusUtil.intToRegisters(Integer.parseInt(split[2]));
        byte[] octet3Registers = ModbusUtil.intToRegisters(Integer.parseInt(split[3]));
        // Only byte index 3 of each converted octet is kept, giving one byte per octet and four
        // bytes in all.
        return new byte[]{octet0Registers[3], octet1Registers[3], octet2Registers[3], octet3Registers[3]};
    }

    public void setControlledIP(String controlledIP) {
        this.controlledIP = controlledIP;
    }

    public void setDeviceESN(String deviceESN) {
        this.deviceESN = deviceESN;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setJoinStatus(int joinStatus) {
        this.joinStatus = joinStatus;
    }

    public void setRunState(int runState) {
        this.runState = runState;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * 将字符串转为定长20字节，超出截断，不足补0
     */
    public byte[] stringTo20Bytes(String src) {
        if (null == src) {
            return new byte[20];
        }
        // getBytes uses the platform default charset, so a multi-byte character can be cut in half
        // at the 20-byte limit.
        byte[] srcBytes = src.getBytes();
        byte[] bytes = new byte[20];
        // A 25-byte string keeps its first 20 bytes. A 5-byte string keeps all 5 and leaves 15
        // trailing zeros. index always equals i.
        int max = srcBytes.length > 20 ? 20 : srcBytes.length;
        int index = 0;
        for (int i = 0; i < max; i++) {
            bytes[i] = srcBytes[index];
            index++;
        }
        return bytes;
    }

    /**
     * Same truncate-or-pad rule as stringTo20Bytes, but to 3 bytes: "1.2.3" keeps the bytes of
     * "1.2", and "V1" is followed by one zero byte.
     */
    public byte[] stringTo3Bytes(String src) {
        if (null == src) {
            return new byte[3];
        }
        byte[] srcBytes = src.getBytes();
        byte[] bytes = new byte[3];
        int max = srcBytes.length > 3 ? 3 : srcBytes.length;
        int index = 0;
        for (int i = 0; i < max; i++) {
            bytes[i] = srcBytes[index];
            index++;
        }
        return bytes;
    }

    @Override
    public String toString() {
        return "DeviceInfo{" +
                "deviceName='" + deviceName + '\'' +
                ", deviceESN='" + deviceESN + '\'' +
                ", deviceModel='" + deviceModel + '\'' +
                ", deviceType='" + deviceType + '\'' +
                ", controlledIP='" + controlledIP + '\'' +
                ", runState=" + runState +
                ", version='" + version + '\'' +
                ", name=" + Arrays.toString(name) +
                ", esn=" + Arrays.toString(esn) +
                ", model=" + Arrays.toString(model) +
                ", type=" + Arrays.toString(type) +
                '}';
    }

    /**
     * Pairs each state with an int code, 0 or 1, returned by getCode.
     */
    public enum State {
        UNINITIALIZED(0), RUNNING(1),;

        int code;

        State(int code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }
    }

}
