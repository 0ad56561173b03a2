/*
 * Builds a frame that sets a device model. The constructor converts the string once with
 * RegisterUtil.stringToBytes(model, 20). The getter writes the common block with type 0xd2, then
 * the payload, then sets the head length to their combined size and puts the head in front.
 */
package com.huawei.solarsafe.logger104.command;

import com.huawei.solarsafe.logger104.utils.RegisterUtil;
import com.huawei.solarsafe.logger104.utils.SimpleByteBuffer;

import io.vov.vitamio.utils.Log;

/**
 * This is the class of config device model.
 */

public class ConfigDeviceModelCommand {
    private static final String TAG = "ConfigDeviceModelCommand";
    private HeadCommand headCommand = new HeadCommand(0x68);//104协议，头部命令
    private CommonCommand commonCommand = new CommonCommand(0,0,0xd2,0x01,0x92,1,0X00);//公用命令
    //自定义数据
    private byte[] customData;

    public ConfigDeviceModelCommand(String model) {
        // The payload is fixed at construction; the body is 13 plus the length stringToBytes
        // returns.
        customData = RegisterUtil.stringToBytes(model,20);//型号用20个字节
    }

    /**
     * 型号
     */
    public byte[] getDeviceModelBytes(){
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

        Log.d(TAG,"↑------设备型号配置");
        return buffer.getBuffer();
    }
}
