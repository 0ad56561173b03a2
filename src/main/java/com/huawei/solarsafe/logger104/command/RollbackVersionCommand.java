/*
 * Builds the frame that tells the collector to roll back to a given version. The constructor turns
 * a dotted version string into a three-byte payload. getRollbackVersionCommandBytes joins the
 * common part and the payload, stores that length in the head, and returns the head followed by
 * the body.
 */
package com.huawei.solarsafe.logger104.command;

import com.huawei.solarsafe.logger104.utils.SimpleByteBuffer;

import io.vov.vitamio.utils.Log;

import java.util.Arrays;

/**
 * 功能: 采集器版本回滚
 * 主站发送回滚命令到设备
 */

public class RollbackVersionCommand {

    private static final String TAG = "RollbackVersionCommand";

    private HeadCommand headCommand;
    private CommonCommand commonCommand;
    private byte[] customData;  //数据体

    public RollbackVersionCommand(String rollbackVerCode) {
        headCommand = new HeadCommand(0x68);
        commonCommand = new CommonCommand(0x00, 0x00, 0xBA, 0x01, 0x92, 0x01, 0x00);
        customData = rollbackVerCodeToBytes2(rollbackVerCode);

    }

    /**
     * 获取回滚版本命令的bytes
     *
     * @return 要回滚的版本命令的bytes
     */
    public byte[] getRollbackVersionCommandBytes() {
        SimpleByteBuffer commonBuf = new SimpleByteBuffer();
        commonBuf.appendBytes(commonCommand.getCommonCommandByte());
        commonBuf.appendBytes(customData);
        byte[] commonBytes = commonBuf.getBuffer();

        SimpleByteBuffer headBuf = new SimpleByteBuffer();
        headCommand.setDataLength(commonBytes.length);
        headBuf.appendBytes(headCommand.getHeadCommandByte());

        headBuf.appendBytes(commonBytes);
        Log.d(TAG, "↑------版本回滚");
        return headBuf.getBuffer();
    }


    /**
     * Parses the first three dot-separated parts as hexadecimal and stores them last part first,
     * so "1.2.10" gives the bytes 0x10, 0x02, 0x01. Fewer than three parts or a part that is not
     * hex throws, and extra parts are ignored. A value above 0xFF keeps only its low byte.
     */
    public byte[] rollbackVerCodeToBytes2(String code) {
        byte[] bytes = new byte[3];
        // 版本号各段按十六进制解析，逆序存放
        String[] split = code.split("\\.");
        bytes[0] = (byte) Integer.parseInt(split[2], 16);
        bytes[1] = (byte) Integer.parseInt(split[1], 16);
        bytes[2] = (byte) Integer.parseInt(split[0], 16);

        return bytes;
    }

    @Override
    public String toString() {
        return "RollbackVersionCommand{" +
                "headCommand=" + headCommand +
                ", commonCommand=" + commonCommand +
                ", customData=" + Arrays.toString(customData) +
                '}';
    }
}
