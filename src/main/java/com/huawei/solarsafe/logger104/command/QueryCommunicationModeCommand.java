/*
 * Builds the frame that asks for the communication mode. getQueryCommunicationModeCommandBytes
 * places a single zero byte after the fixed common-command bytes. It then puts a HeadCommand
 * header in front whose length byte is recomputed from that body on every call.
 */
package com.huawei.solarsafe.logger104.command;

import com.huawei.solarsafe.logger104.utils.SimpleByteBuffer;

import io.vov.vitamio.utils.Log;

import java.util.Arrays;

/**
 * 通信方式查询
 */
public class QueryCommunicationModeCommand {
    private static final String TAG = "QueryCommunicationModeCommand";
    private HeadCommand headCommand = new HeadCommand(104);
    private CommonCommand commonCommand = new CommonCommand(0x00,0x00,0xC6,0x01,0x90,0x01,0x0000000);
    /**
     * The custom part is one zero byte, so the header length is the common-command length plus 1.
     */
    private byte[] customData = {0x00};

    /**
     * 获取协议Bytes
     */
    public byte[] getQueryCommunicationModeCommandBytes(){
        SimpleByteBuffer simpleByteBuffer = new SimpleByteBuffer();
        simpleByteBuffer.appendBytes(commonCommand.getCommonCommandByte());
        simpleByteBuffer.appendBytes(customData);

        byte[] dataByte =  simpleByteBuffer.getBuffer();

        SimpleByteBuffer sb = new SimpleByteBuffer();
        // This must run before getHeadCommandByte, which reads the length set here.
        headCommand.setDataLength(dataByte.length);
        sb.appendBytes(headCommand.getHeadCommandByte());
        sb.appendBytes(dataByte);
        Log.d(TAG,"↑------通信方式查询");
        return sb.getBuffer();
    }

    @Override
    public String toString() {
        return "QueryCommunicationModeCommand{" +
                "headCommand=" + headCommand +
                ", commonCommand=" + commonCommand +
                ", customData=" + Arrays.toString(customData) +
                '}';
    }
}
