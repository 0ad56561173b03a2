/*
 * Builds the frame that asks for the maximum number of downstream devices. It is the fixed
 * common-command bytes plus one zero byte, behind a HeadCommand header whose length byte is set
 * from that body.
 */
package com.huawei.solarsafe.logger104.command;

import com.huawei.solarsafe.logger104.utils.SimpleByteBuffer;

import io.vov.vitamio.utils.Log;

public class QueryDeviceMaxConnectNumCommand {
    private static final String TAG = "QueryDeviceMaxConnectNumCommand--查询A数采下联设备最大数";
    private HeadCommand headCommand = new HeadCommand(104);
    private CommonCommand commonCommand = new CommonCommand(0x00, 0x00, 0xD8, 0x01, 0x90, 0x01, 0x0000000);
    private byte[] customData = {0x00};
    /**
     * 获取协议Bytes
     */
    public byte[] getQueryDeviceMaxConnectNumCommandBytes() {
        SimpleByteBuffer simpleByteBuffer = new SimpleByteBuffer();
        simpleByteBuffer.appendBytes(commonCommand.getCommonCommandByte());
        simpleByteBuffer.appendBytes(customData);


        byte[] dataByte = simpleByteBuffer.getBuffer();

        SimpleByteBuffer sb = new SimpleByteBuffer();
        // The body length is the common-command length plus 1, and the header must be updated
        // before its bytes are read.
        headCommand.setDataLength(dataByte.length);
        sb.appendBytes(headCommand.getHeadCommandByte());
        sb.appendBytes(dataByte);
        Log.e(TAG, "--------查询A版数采下联设备最大配置数");
        return sb.getBuffer();
    }
}
