/*
 * Builds the frame that confirms site setup, with the single payload byte 0x01.
 * getSendValidationStationCommandBytes concatenates the common part and the payload, sets the
 * head's data length to the size of that block, and returns the head bytes followed by it. Each
 * call rebuilds the frame.
 */
package com.huawei.solarsafe.logger104.command;

import com.huawei.solarsafe.logger104.utils.SimpleByteBuffer;

import io.vov.vitamio.utils.Log;

import java.util.Arrays;

/**
 * 功能: 确认建站站点
 * 主站发送确认站信息命令
 */

public class SendValidationStationCommand {

    private static final String TAG = "SendValidationStationCommand";

    private HeadCommand headCommand;
    private CommonCommand commonCommand;
    private byte[] customData;  //数据体

    public SendValidationStationCommand() {
        headCommand = new HeadCommand(0x68);
        commonCommand = new CommonCommand(0x00, 0x00, 0xC3, 0x01, 0x8B, 0x01, 0x00);
        customData = new byte[]{0x01};

    }

    /**
     * 获取确认建站命令的bytes
     *
     * @return 确认建站命令的bytes
     */
    public byte[] getSendValidationStationCommandBytes() {
        SimpleByteBuffer commonBuf = new SimpleByteBuffer();
        commonBuf.appendBytes(commonCommand.getCommonCommandByte());
        commonBuf.appendBytes(customData);
        byte[] commonBytes = commonBuf.getBuffer();

        SimpleByteBuffer headBuf = new SimpleByteBuffer();
        // The length must reach the head before getHeadCommandByte is called, because the head is
        // serialized from this shared instance.
        headCommand.setDataLength(commonBytes.length);
        headBuf.appendBytes(headCommand.getHeadCommandByte());

        headBuf.appendBytes(commonBytes);
        Log.d(TAG, "↑------发送确认建站站信息");
        return headBuf.getBuffer();
    }


    @Override
    public String toString() {
        return "SendValidationStationCommand{" +
                "headCommand=" + headCommand +
                ", commonCommand=" + commonCommand +
                ", customData=" + Arrays.toString(customData) +
                '}';
    }
}
