/*
 * Builds the frame that asks for the master station's start-up status. It is the fixed
 * common-command bytes followed by one zero byte, with a HeadCommand header whose length byte is
 * recomputed from that body on each call.
 */
package com.huawei.solarsafe.logger104.command;

import com.huawei.solarsafe.logger104.utils.SimpleByteBuffer;

import io.vov.vitamio.utils.Log;

import java.util.Arrays;

/**
 *  查询主站初始化状态
 */
public class QueryInitStatusCommand {
    private static final String TAG = "QueryInitStatusCommand";
    private HeadCommand headCommand = new HeadCommand(104);
    /**
     * The fifth argument here is 0x06, whereas most commands in this package pass 0x90 in that
     * position.
     */
    private CommonCommand commonCommand = new CommonCommand(0x00,0x00,0xBD,0x01,0x06,0x01,0x0000000);
    private byte[] customData = {0x00};

    /**
     * 查询主站初始化状态
     */
    public byte[] getQueryInitStatusCommandBytes(){
        SimpleByteBuffer simpleByteBuffer = new SimpleByteBuffer();
        simpleByteBuffer.appendBytes(commonCommand.getCommonCommandByte());
        simpleByteBuffer.appendBytes(customData);

        byte[] dataByte =  simpleByteBuffer.getBuffer();

        SimpleByteBuffer sb = new SimpleByteBuffer();
        // The body length is the common-command length plus 1.
        headCommand.setDataLength(dataByte.length);
        sb.appendBytes(headCommand.getHeadCommandByte());
        sb.appendBytes(dataByte);
        Log.d(TAG,"↑------查询主站初始化状态");
        return sb.getBuffer();
    }

    @Override
    public String toString() {
        return "QueryInitStatusCommand{" +
                "headCommand=" + headCommand +
                ", commonCommand=" + commonCommand +
                ", customData=" + Arrays.toString(customData) +
                '}';
    }
}
