/*
 * Builds a frame that sets the byte-order flag for one device address. The constructor packs two
 * bytes: one taken from the address and one from the flag. The getter writes the common block with
 * type 0xb6 and then those two bytes. It sets the head's data length to the 15-byte body before
 * putting the head in front.
 */
package com.huawei.solarsafe.logger104.command;

import com.huawei.solarsafe.logger104.utils.SimpleByteBuffer;
import com.huawei.solarsafe.utils.pnlogger.ModbusUtil;

import io.vov.vitamio.utils.Log;

import java.util.Arrays;

/**
 * This is the class of config endian.
 */

public class ConfigEndianCommand {
    private static final String TAG = "ConfigEndianCommand";
    private HeadCommand headCommand = new HeadCommand(0x68);//104协议，头部命令
    private CommonCommand commonCommand = new CommonCommand(0,0,0xb6,0x01,0x92,1,0X00);//公用命令
    //自定义数据
    private byte[] customData;

    public ConfigEndianCommand(int devAddr, int endian) {
        customData = addrAndEndianToBytes( devAddr, endian);
    }

    /**
     * 前1个字节为设备地址，后1个字节为大小端标识
     * @param devAddr 设备地址
     * @param endian 大小端标识
     * @return 2个字节
     */
    public byte[] addrAndEndianToBytes(int devAddr, int endian){
        // Each value keeps only element 3 of its intToRegisters array, so any wider value is
        // reduced to that one byte.
        byte[] bytes = new byte[2];
        bytes[0] = ModbusUtil.intToRegisters(devAddr)[3];
        bytes[1] = ModbusUtil.intToRegisters(endian)[3];
        return bytes;
    }

    /**
     * 获取设置大小端命令
     */
    public byte[] getCofigEndianCommandBytes(){
        SimpleByteBuffer freeCommand = new SimpleByteBuffer();
        //公共命令
        freeCommand.appendBytes(commonCommand.getCommonCommandByte());
        //自定义数据区域
        freeCommand.appendBytes(this.customData);
        byte[] bytes = freeCommand.getBuffer();

        //添加头部命令
        SimpleByteBuffer buffer = new SimpleByteBuffer();
        // The body is 13 + 2 = 15 bytes, and it is stored before getHeadCommandByte reads it.
        headCommand.setDataLength(bytes.length);
        buffer.appendBytes(headCommand.getHeadCommandByte());
        buffer.appendBytes(bytes);

        Log.d(TAG,"↑------MODBUS大小端配置");
        return buffer.getBuffer();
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
