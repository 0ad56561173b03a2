/*
 * Builds the frame that asks for the common address. It is the fixed common-command bytes plus a
 * constant two-byte custom part, with a HeadCommand header in front whose length byte is set from
 * the body on each call.
 */
package com.huawei.solarsafe.logger104.command;

import com.huawei.solarsafe.logger104.utils.SimpleByteBuffer;

import io.vov.vitamio.utils.Log;

import java.util.Arrays;

public class QueryCommonAddrCommand {
    private static final String TAG = "QueryCommonAddrCommand";
    private HeadCommand headCommand = new HeadCommand(104);
    private CommonCommand commonCommand = new CommonCommand(0x00,0x00,0xB8,0x01,0x90,0x01,0x0000000);
    /**
     * Both bytes are 0xFF, and toString prints each as -1 because Java bytes are signed.
     */
    private byte[] customData = {(byte)0xFF,(byte)0xFF};

    /**
     * 获取协议Bytes
     */
    public byte[] getQueryCommonAddrCommandBytes() {
        SimpleByteBuffer simpleByteBuffer = new SimpleByteBuffer();
        simpleByteBuffer.appendBytes(commonCommand.getCommonCommandByte());
        simpleByteBuffer.appendBytes(customData);

        byte[] dataByte = simpleByteBuffer.getBuffer();

        SimpleByteBuffer sb = new SimpleByteBuffer();
        // The body length here is the common-command length plus 2.
        headCommand.setDataLength(dataByte.length);
        sb.appendBytes(headCommand.getHeadCommandByte());
        sb.appendBytes(dataByte);
        Log.d(TAG, "↑------查询公共地址");
        return sb.getBuffer();
    }

    @Override
    public String toString() {
        return "QueryCommonAddrCommand{" +
                "headCommand=" + headCommand.toString() +
                ", commonCommand=" + commonCommand.toString() +
                ", customData=" + Arrays.toString(customData) +
                '}';
    }

}
