/*
 * Builds a frame that configures one channel. The payload is built at construction in this order:
 * a 30-size device id from RegisterUtil.stringToBytes, the address from
 * RegisterUtil.portToRegister, then one byte each for baud rate and stop bits. The getter writes
 * the common block with type 0xce and message address 1, then the payload. It sets the head length
 * to their size and puts the head in front.
 */
package com.huawei.solarsafe.logger104.command;

import com.huawei.solarsafe.logger104.utils.RegisterUtil;
import com.huawei.solarsafe.logger104.utils.SimpleByteBuffer;
import com.huawei.solarsafe.utils.pnlogger.ModbusUtil;

import io.vov.vitamio.utils.Log;

import java.util.Arrays;

/**
 * This is the class of config more aisle command.
 */

public class ConfigMoreAisleCommand {
    private static final String TAG = "ConfigMoreAisleCommand";
    private HeadCommand headCommand = new HeadCommand(0x68);//104协议，头部命令
    
    /**
     * Unlike the other commands here, the message address is 1, so the last three bytes of the
     * common block come from intToRegisters(1).
     */
    private CommonCommand commonCommand = new CommonCommand(0,0,0xce,0x01,0x92,1,0X01);//公用命令
    //自定义数据
    private byte[] customData;

    public ConfigMoreAisleCommand(String devId,int devAddr,int baudrate,int stopbit) {
        //设备ID + 设备地址 + 波特率 + 停止位
        SimpleByteBuffer simpleByteBuffer = new SimpleByteBuffer();
        byte[] devIdBytes = RegisterUtil.stringToBytes(devId,30);//30个字节
        byte [] devAddrBytes = RegisterUtil.portToRegister(devAddr);
        simpleByteBuffer.appendBytes(devIdBytes);
        simpleByteBuffer.appendBytes(devAddrBytes);
        // addrAndEndianToBytes is reused for baud rate and stop bits, so each of these contributes
        // only one byte.
        simpleByteBuffer.appendBytes(addrAndEndianToBytes(baudrate,stopbit));
        customData = simpleByteBuffer.getBuffer();
    }

    /**
     * 每个参数取最低的1个字节
     * @param devAddr 第1个字节
     * @param endian 第2个字节
     * @return 2个字节
     */
    public byte[] addrAndEndianToBytes(int devAddr, int endian){
        // Element 3 of each intToRegisters array is kept, one byte per argument, in argument
        // order.
        byte[] bytes = new byte[2];
        bytes[0] = ModbusUtil.intToRegisters(devAddr)[3];
        bytes[1] = ModbusUtil.intToRegisters(endian)[3];
        return bytes;
    }

    public byte[] getCofigMoreAisleCommandBytes(){
        SimpleByteBuffer freeCommand = new SimpleByteBuffer();
        //公共命令
        freeCommand.appendBytes(commonCommand.getCommonCommandByte());
        //自定义数据区域
        freeCommand.appendBytes(this.customData);
        byte[] bytes = freeCommand.getBuffer();

        //添加头部命令
        SimpleByteBuffer buffer = new SimpleByteBuffer();
        // The length comes from the current customData, so a payload replaced with setCustomData
        // is measured correctly.
        headCommand.setDataLength(bytes.length);
        buffer.appendBytes(headCommand.getHeadCommandByte());
        buffer.appendBytes(bytes);

        Log.d(TAG,"↑------多通道配置命令");
        return buffer.getBuffer();
    }

    /**
     * Returns the stored array itself, so writing into it changes the next frame built.
     */
    public byte[] getCustomData() {
        return customData;
    }

    /**
     * Replaces the payload used by the next getCofigMoreAisleCommandBytes call; the array is
     * stored as given.
     */
    public void setCustomData(byte[] customData) {
        this.customData = customData;
    }

    @Override
    public String toString() {
        return "ConfigEndianCommand{" +
                "headCommand=" + headCommand +
                ", commonCommand=" + commonCommand +
                ", customData=" + Arrays.toString(customData) +
                '}';
    }
}
