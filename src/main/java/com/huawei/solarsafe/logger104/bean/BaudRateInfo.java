/*
 * Holds a device address byte and a baud rate. The rate is either given directly or decoded from
 * three raw register bytes. The getters and setters do no range checks, and the object is
 * Serializable.
 */
package com.huawei.solarsafe.logger104.bean;

import com.huawei.solarsafe.utils.pnlogger.ModbusUtil;

import java.io.Serializable;

public class BaudRateInfo implements Serializable {
    private byte addr;
    private int baudRate;//波特率

    public BaudRateInfo(byte addr, byte[] registers) {
        this.addr = addr;
        // Builds {0, registers[2], registers[1], registers[0]}, reversing the three input bytes
        // behind a zero high byte. For example, {0x80, 0x25, 0x00} becomes {0x00, 0x00, 0x25,
        // 0x80}. registers needs at least three entries, or this throws
        // ArrayIndexOutOfBoundsException.
        byte[] baudRateRegisters = new byte[4];
        baudRateRegisters[0] = 0;
        baudRateRegisters[1] = registers[2];
        baudRateRegisters[2] = registers[1];
        baudRateRegisters[3] = registers[0];
        this.baudRate = ModbusUtil.registersToInt(baudRateRegisters);
    }


    /**
     * Stores the rate as given, with no conversion or check.
     */
    public BaudRateInfo(byte addr,int baudRate){
        this.addr = addr;
        this.baudRate=baudRate;
    }

    public byte getAddr() {
        return addr;
    }

    public int getBaudRate() {
        return baudRate;
    }

    public void setAddr(byte addr) {
        this.addr = addr;
    }

    public void setBaudRate(int baudRate) {
        this.baudRate = baudRate;
    }

    @Override
    public String toString() {
        return "BaudRateInfo{" +
                "addr=" + addr +
                ", baudRate=" + baudRate +
                '}';
    }
}
