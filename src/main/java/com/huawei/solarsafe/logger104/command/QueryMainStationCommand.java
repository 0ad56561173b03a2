/*
 * Builds the frame that asks for master-station information. It is the fixed common-command bytes
 * followed by six zero bytes, behind a HeadCommand header whose length byte is set from that body
 * on each call of getSendDeviceCommandBytes.
 */
package com.huawei.solarsafe.logger104.command;

import com.huawei.solarsafe.logger104.utils.SimpleByteBuffer;

import io.vov.vitamio.utils.Log;

import java.util.Arrays;

//查询主站信息
public class QueryMainStationCommand {
    private static final String TAG = "QueryMainStationCommand";
    private HeadCommand headCommand = new HeadCommand(104);
    private CommonCommand commonCommand = new CommonCommand(0x00,0x00,0xC2,0x01,0x90,0x01,0x0000000);
    /**
     * There are six zero bytes, so the header length is the common-command length plus 6.
     */
    private byte[] customData = {0x00,0x00,0x00,0x00,0x00,0x00};

    /**
     * 获取协议Bytes
     */
    public byte[] getSendDeviceCommandBytes(){
        SimpleByteBuffer simpleByteBuffer = new SimpleByteBuffer();
        simpleByteBuffer.appendBytes(commonCommand.getCommonCommandByte());
        simpleByteBuffer.appendBytes(customData);

        byte[] dataByte =  simpleByteBuffer.getBuffer();

        SimpleByteBuffer sb = new SimpleByteBuffer();
        // This is set before the header bytes are read; otherwise the header would keep the
        // previous call's length, or 0 on the first call.
        headCommand.setDataLength(dataByte.length);
        sb.appendBytes(headCommand.getHeadCommandByte());
        sb.appendBytes(dataByte);
        Log.d(TAG,"↑------查询主站信息");
        return sb.getBuffer();
    }

    @Override
    public String toString() {
        return "QueryMainStationCommand{" +
                "headCommand=" + headCommand.toString() +
                ", commonCommand=" + commonCommand.toString() +
                ", customData=" + Arrays.toString(customData) +
                '}';
    }
}
