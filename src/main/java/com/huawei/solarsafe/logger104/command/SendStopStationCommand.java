/*
 * Builds the frame that stops site setup, with the single payload byte 0x8D. Its first two
 * common-part arguments are 0x06 and 0x02 rather than zeros. getSendStopStationCommandBytes joins
 * the common part and the payload, stores that length in the head, and puts the head in front.
 */
package com.huawei.solarsafe.logger104.command;

import com.huawei.solarsafe.logger104.utils.SimpleByteBuffer;

import io.vov.vitamio.utils.Log;

import java.util.Arrays;

/**
 * 功能: 停止建站
 */

public class SendStopStationCommand {
    private static final String TAG = "SendStopStationCommand";

    private HeadCommand headCommand;
    private CommonCommand commonCommand;
    private byte[] customData;  //数据体

    public SendStopStationCommand() {
        headCommand = new HeadCommand(0x68);
        commonCommand = new CommonCommand(0x06, 0x02, 0xC3, 0x01, 0x8D, 0x01, 0x00);
        // The cast is needed because 0x8D is above 127 and does not fit a byte literal; the byte
        // keeps the bit pattern 0x8D.
        customData = new byte[]{ (byte)0x8D};

    }

    /**
     * 获取停止建站命令的bytes
     *
     * @return 停止建站命令的bytes
     */
    public byte[] getSendStopStationCommandBytes() {
        SimpleByteBuffer commonBuf = new SimpleByteBuffer();
        commonBuf.appendBytes(commonCommand.getCommonCommandByte());
        commonBuf.appendBytes(customData);
        byte[] commonBytes = commonBuf.getBuffer();

        SimpleByteBuffer headBuf = new SimpleByteBuffer();
        // This is set before the head bytes are read, so the head counts the common part plus the
        // one payload byte.
        headCommand.setDataLength(commonBytes.length);
        headBuf.appendBytes(headCommand.getHeadCommandByte());

        headBuf.appendBytes(commonBytes);
        Log.d(TAG, "↑------发送停止建站");
        return headBuf.getBuffer();
    }


    @Override
    public String toString() {
        return "SendStopStationCommand{" +
                "headCommand=" + headCommand +
                ", commonCommand=" + commonCommand +
                ", customData=" + Arrays.toString(customData) +
                '}';
    }
}
