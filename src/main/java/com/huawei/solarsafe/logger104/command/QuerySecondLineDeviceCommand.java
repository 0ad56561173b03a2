/*
 * Builds the frame that asks for downstream device information, with a payload made only of zero
 * bytes. The constructors fix the head, the common part and the payload.
 * getQuerySecondLineDeviceCommandBytes joins the common part and the payload, writes that length
 * into the head and puts the head in front.
 */
package com.huawei.solarsafe.logger104.command;

import com.huawei.solarsafe.logger104.utils.SimpleByteBuffer;

import io.vov.vitamio.utils.Log;

import java.util.Arrays;

/**
 * @Description:查询下联设备
 */
public class QuerySecondLineDeviceCommand {
    private static final String TAG = "QuerySecondLineDeviceCommand";
    private HeadCommand headCommand;
    private CommonCommand commonCommand;
    private byte[] customData;

    public QuerySecondLineDeviceCommand() {
        this(false);
    }

    /**
     * isType2 adds 0x0100 to the fifth common-part argument, so 0x90 becomes 0x190. The
     * no-argument constructor passes false.
     */
    public QuerySecondLineDeviceCommand(boolean isType2) {
        headCommand = new HeadCommand(0x68);
        commonCommand = new CommonCommand(0x00, 0x00, 0xC4, 0x01, 0x90 + (isType2 ? 0x0100 : 0), 0x01, 0x00);
        SimpleByteBuffer buffer = new SimpleByteBuffer();
        // Five blocks of 25 zero bytes give a 125-byte payload of zeros.
        for (int i = 0; i < 5; i++) {
            byte[] time = new byte[25];
            buffer.appendBytes(time);
        }
        this.customData = buffer.getBuffer();
    }


    public byte[] getQuerySecondLineDeviceCommandBytes() {
        SimpleByteBuffer commonBuf = new SimpleByteBuffer();
        commonBuf.appendBytes(commonCommand.getCommonCommandByte());
        commonBuf.appendBytes(customData);
        byte[] commonBytes = commonBuf.getBuffer();

        SimpleByteBuffer headBuf = new SimpleByteBuffer();
        // The length is set before the head bytes are taken, so the head counts the common part
        // plus the 125 payload bytes.
        headCommand.setDataLength(commonBytes.length);
        headBuf.appendBytes(headCommand.getHeadCommandByte());

        headBuf.appendBytes(commonBytes);
        Log.d(TAG, "↑------查询下联设备信息");
        return headBuf.getBuffer();
    }

    @Override
    public String toString() {
        return "QuerySecondLineDeviceCommand{" +
                "headCommand=" + headCommand.toString() +
                ", commonCommand=" + commonCommand.toString() +
                ", customData=" + Arrays.toString(customData) +
                '}';
    }
}
