/*
 * Builds a frame that sets a communication mode given as a single byte. The getter writes the
 * common block with type 0xc6 and then the mode byte. It sets the head's data length to that
 * 14-byte body before putting the head in front.
 */
package com.huawei.solarsafe.logger104.command;

import com.huawei.solarsafe.logger104.utils.SimpleByteBuffer;

import io.vov.vitamio.utils.Log;

import java.util.Arrays;

/**
 * This is the class of config communication mode.
 */

public class ConfigCommunicationModeCommand {
    private static final String TAG = "ConfigCommunicationModeCommand";
    private HeadCommand headCommand = new HeadCommand(0x68);//104协议，头部命令
    private CommonCommand commonCommand = new CommonCommand(0,0,0xc6,0x01,0x92,1,0X00);//公用命令

    //自定义数据
    private byte[] customData;

    public ConfigCommunicationModeCommand(byte mode) {
        // The payload is exactly the one mode byte, so the body is 13 + 1 = 14 bytes.
        customData = new byte[1];
        customData[0] = mode;
    }

    /**
     * 获取通信方式命令
     */
    public byte[] getCofigCommunicationModeCommandBytes(){
        SimpleByteBuffer freeCommand = new SimpleByteBuffer();
        //公共命令
        freeCommand.appendBytes(commonCommand.getCommonCommandByte());
        //自定义数据区域
        freeCommand.appendBytes(this.customData);
        byte[] bytes = freeCommand.getBuffer();

        //添加头部命令
        SimpleByteBuffer buffer = new SimpleByteBuffer();
        // The length is set before the head is serialized, because getHeadCommandByte reads it.
        headCommand.setDataLength(bytes.length);
        buffer.appendBytes(headCommand.getHeadCommandByte());
        buffer.appendBytes(bytes);

        Log.d(TAG,"↑------通信方式配置");
        return buffer.getBuffer();
    }

    @Override
    public String toString() {
        return "ConfigCommunicationModeCommand{" +
                "headCommand=" + headCommand +
                ", commonCommand=" + commonCommand +
                ", customData=" + Arrays.toString(customData) +
                '}';
    }
}
