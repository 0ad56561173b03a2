/*
 * Holds a device address and an endianness flag, both as single bytes, with plain getters and
 * setters and no validation. It is Serializable, so both bytes are carried in its serialized form.
 */
package com.huawei.solarsafe.logger104.bean;

import java.io.Serializable;

public class EndianInfo implements Serializable {
    private byte addr;
    /**
     * Kept as the raw byte; the class gives no meaning to particular values.
     */
    private byte endian;

    public EndianInfo(byte addr, byte endian) {
        this.addr = addr;
        this.endian = endian;
    }


    public byte getAddr() {
        return addr;
    }

    public byte getEndian() {
        return endian;
    }

    public void setAddr(byte addr) {
        this.addr = addr;
    }

    public void setEndian(byte endian) {
        this.endian = endian;
    }

    @Override
    public String toString() {
        return "EndianInfo{" +
                "addr=" + addr +
                ", endian=" + endian +
                '}';
    }
}
