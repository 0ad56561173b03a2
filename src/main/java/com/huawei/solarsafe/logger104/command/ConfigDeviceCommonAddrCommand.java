/*
 * Builds a frame that sets a device common address. The constructor converts the short address to
 * two bytes with addrToBytes. The getter writes the 13-byte common block with type 0xb8 and then
 * those two bytes. It sets the head's data length to the 15-byte body and puts the head in front.
 */
package com.huawei.solarsafe.logger104.command;

import com.huawei.solarsafe.logger104.utils.SimpleByteBuffer;

import io.vov.vitamio.utils.Log;

import java.util.Arrays;

/**
 * This is the class of config device common addr.
 */

public class ConfigDeviceCommonAddrCommand{
    private static final String TAG = "ConfigDeviceCommonAddrCommand";
    private HeadCommand headCommand = new HeadCommand(0x68);//104协议，头部命令
    private CommonCommand commonCommand = new CommonCommand(0,0,0xb8,0x01,0x92,1,0X00);//公用命令
    //自定义数据
    private byte[] customData;
    /**
     * Taking a short limits the address to 16 bits before any conversion; callers with larger ints
     * must narrow them themselves.
     */
    public ConfigDeviceCommonAddrCommand(short devAddr) {
        customData = addrToBytes(devAddr);
    }

    /**
     * devAddr 为2个字节
     * @param devAddr 设备公共地址
     * @return 小端字节
     */
    public byte[] addrToBytes(short devAddr){
        SimpleByteBuffer simpleByteBuffer = new SimpleByteBuffer();
        // Written low byte first by the method's name, e.g. 0x0102 becomes 0x02, 0x01.
        simpleByteBuffer.appendShortLittleEndian(devAddr);
        return simpleByteBuffer.getBuffer();
    }

    /**
     * 获取配置设备公共地址命令
     */
    public byte[] getConfigDeviceCommonAddrCommandBytes(){
        SimpleByteBuffer freeCommand = new SimpleByteBuffer();

        //公共命令
        freeCommand.appendBytes(commonCommand.getCommonCommandByte());
        //自定义数据区域
        freeCommand.appendBytes(this.customData);
        byte[] bytes = freeCommand.getBuffer();

        //添加头部命令
        SimpleByteBuffer buffer = new SimpleByteBuffer();
        // The length must be stored before getHeadCommandByte serializes the head.
        headCommand.setDataLength(bytes.length);
        buffer.appendBytes(headCommand.getHeadCommandByte());
        buffer.appendBytes(bytes);

        Log.d(TAG,"↑------设备公共地址配置");
        return buffer.getBuffer();
    }


    @Override
    public String toString() {
        return "ConfigDeviceCommonAddrCommand{" +
                "headCommand=" + headCommand +
                ", commonCommand=" + commonCommand +
                ", customData=" + Arrays.toString(customData) +
                '}';
    }
}
