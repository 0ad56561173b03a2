/*
 * Builds a frame that sets a device name. The constructor converts the string once with
 * RegisterUtil.stringToBytes(name, 20). The getter writes the common block with type 0xd3, then
 * the payload, then sets the head length to their combined size and puts the head in front.
 */
package com.huawei.solarsafe.logger104.command;

import com.huawei.solarsafe.logger104.utils.RegisterUtil;
import com.huawei.solarsafe.logger104.utils.SimpleByteBuffer;

import io.vov.vitamio.utils.Log;

/**
 * This is the class of device name.
 */

public class ConfigDeviceNameCommand {
    private static final String TAG = "ConfigDeviceNameCommand";
    private HeadCommand headCommand = new HeadCommand(0x68);//104协议，头部命令
    private CommonCommand commonCommand = new CommonCommand(0,0,0xd3,0x01,0x92,1,0X00);//公用命令
    //自定义数据
    private byte[] customData;

    public ConfigDeviceNameCommand(String name) {
        // The payload is fixed at construction; the body is 13 plus the length stringToBytes
        // returns.
        customData = RegisterUtil.stringToBytes(name,20);//设备名称用20个字节
    }

    /**
     * 获取设备名称配置命令
     */
    public byte[] getDeviceNameBytes(){
        SimpleByteBuffer freeCommand = new SimpleByteBuffer();
        //公共命令
        freeCommand.appendBytes(commonCommand.getCommonCommandByte());
        //自定义数据区域
        freeCommand.appendBytes(this.customData);
        byte[] bytes = freeCommand.getBuffer();

        //添加头部命令
        SimpleByteBuffer buffer = new SimpleByteBuffer();
        // Set before the head is serialized so the head carries this body's length.
        headCommand.setDataLength(bytes.length);
        buffer.appendBytes(headCommand.getHeadCommandByte());
        buffer.appendBytes(bytes);

        Log.d(TAG,"↑------设备名称配置");
        return buffer.getBuffer();
    }
}
