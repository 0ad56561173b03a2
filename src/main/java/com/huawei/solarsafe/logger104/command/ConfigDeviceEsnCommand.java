/*
 * Builds a frame that sets a device ESN. The constructor converts the string once with
 * RegisterUtil.stringToBytes(esn, 20). The getter writes the common block with type 0xd0, then
 * those bytes, then sets the head length to their combined size and puts the head in front.
 */
package com.huawei.solarsafe.logger104.command;

import com.huawei.solarsafe.logger104.utils.RegisterUtil;
import com.huawei.solarsafe.logger104.utils.SimpleByteBuffer;

import io.vov.vitamio.utils.Log;

/**
 * This is the class of config device ESN.
 */

public class ConfigDeviceEsnCommand {
    private static final String TAG = "ConfigDeviceEsnCommand";
    private HeadCommand headCommand = new HeadCommand(0x68);//104协议，头部命令
    private CommonCommand commonCommand = new CommonCommand(0,0,0xd0,0x01,0x92,1,0X00);//公用命令
    //自定义数据
    private byte[] customData;

    public ConfigDeviceEsnCommand(String esn) {
        // The body length is 13 plus whatever length stringToBytes returns for a requested size of
        // 20.
        customData = RegisterUtil.stringToBytes(esn,20);
    }

    /**
     * 获取设备ESN配置命令
     */
    public byte[] getDeviceEsnBytes(){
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

        Log.d(TAG,"↑------设备ESN配置");
        return buffer.getBuffer();
    }
}
