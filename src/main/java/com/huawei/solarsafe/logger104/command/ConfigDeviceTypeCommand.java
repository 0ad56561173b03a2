/*
 * Builds a frame that sets a device type. The constructor converts the string once with
 * RegisterUtil.stringToBytes(type, 20). The getter writes the common block with type 0xd1, then
 * the payload, then sets the head length to their combined size and puts the head in front.
 */
package com.huawei.solarsafe.logger104.command;

import com.huawei.solarsafe.logger104.utils.RegisterUtil;
import com.huawei.solarsafe.logger104.utils.SimpleByteBuffer;

import io.vov.vitamio.utils.Log;

/**
 * This is the class of config device type.
 */

public class ConfigDeviceTypeCommand {
    private static final String TAG = "ConfigDeviceModelCommand";
    private HeadCommand headCommand = new HeadCommand(0x68);//104协议，头部命令
    private CommonCommand commonCommand = new CommonCommand(0,0,0xd1,0x01,0x92,1,0X00);//公用命令
    //自定义数据
    private byte[] customData;

    public ConfigDeviceTypeCommand(String type) {
        // The payload is fixed at construction; the body is 13 plus the length stringToBytes
        // returns.
        customData = RegisterUtil.stringToBytes(type,20);//设备类型用20个字节
    }

    /**
     * 设备类型
     */
    public byte[] getDeviceTypeBytes(){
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

        Log.d(TAG,"↑------设备类型配置");
        return buffer.getBuffer();
    }
}
