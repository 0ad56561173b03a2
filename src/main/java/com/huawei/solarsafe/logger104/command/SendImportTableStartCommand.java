/*
 * Builds the frame that starts a table import, with the single payload byte 0x01.
 * getSendImportTableStartCommandBytes joins the common part and the payload, writes the length of
 * that block into the head, and returns the head bytes followed by the block.
 */
package com.huawei.solarsafe.logger104.command;

import com.huawei.solarsafe.logger104.utils.SimpleByteBuffer;

import io.vov.vitamio.utils.Log;

import java.util.Arrays;

/**
 * @Description:发送导表启动信息
 */
public class SendImportTableStartCommand {
    private static final String TAG = "SendImportTableStartCommand";

    private HeadCommand headCommand;
    private CommonCommand commonCommand;
    private byte[] customData;  //数据体

    public SendImportTableStartCommand() {
        headCommand = new HeadCommand(0x68);
        commonCommand = new CommonCommand(0x00, 0x00, 0xC5, 0x01, 0x8C, 0x01, 0x00);
        customData = new byte[]{0x01};
    }

    /**
     * 获取导表启动命令的bytes
     *
     * @return 导表启动命令的bytes
     */
    public byte[] getSendImportTableStartCommandBytes() {
        SimpleByteBuffer commonBuf = new SimpleByteBuffer();
        commonBuf.appendBytes(commonCommand.getCommonCommandByte());
        commonBuf.appendBytes(customData);
        byte[] commonBytes = commonBuf.getBuffer();

        SimpleByteBuffer headBuf = new SimpleByteBuffer();
        // Order matters here: the length is set on the shared head instance first so that
        // getHeadCommandByte includes it. Each call rebuilds both buffers.
        headCommand.setDataLength(commonBytes.length);
        headBuf.appendBytes(headCommand.getHeadCommandByte());

        headBuf.appendBytes(commonBytes);
        Log.d(TAG, "↑------发送导表启动信息");
        return headBuf.getBuffer();
    }

    @Override
    public String toString() {
        return "SendImportTableStartCommand{" +
                "headCommand=" + headCommand +
                ", commonCommand=" + commonCommand +
                ", customData=" + Arrays.toString(customData) +
                '}';
    }
}
