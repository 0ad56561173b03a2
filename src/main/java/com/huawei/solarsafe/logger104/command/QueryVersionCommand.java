/*
 * Builds the frame that asks the collector for its software version, with a six-byte payload of
 * zeros. getQueryVersionCommandBytes concatenates the common part and the payload, sets the head's
 * data length to the size of that block, and returns the head followed by the block.
 */
package com.huawei.solarsafe.logger104.command;

import com.huawei.solarsafe.logger104.utils.SimpleByteBuffer;

import io.vov.vitamio.utils.Log;

import java.util.Arrays;

/**
 * 功能: 采集器软件版本号查询
 * 主站发送获取当前设备版本号。
 */

public class QueryVersionCommand {

    private static final String TAG = "QueryVersionCommand";

    private HeadCommand headCommand;
    private CommonCommand commonCommand;
    private byte[] customData;  //数据体

    public QueryVersionCommand() {
        headCommand = new HeadCommand(0x68);
        commonCommand = new CommonCommand(0x00, 0x00, 0xB9, 0x01, 0x90, 0x01, 0x00);
        // The payload is six zero bytes and is not changed after construction.
        customData = new byte[]{0x00, 0x00, 0x00, 0x00, 0x00, 0x00};

    }

    /**
     * 获取查询版本命令的bytes
     *
     * @return 查询版本命令的bytes
     */
    public byte[] getQueryVersionCommandBytes() {
        SimpleByteBuffer commonBuf = new SimpleByteBuffer();
        commonBuf.appendBytes(commonCommand.getCommonCommandByte());
        commonBuf.appendBytes(customData);
        byte[] commonBytes = commonBuf.getBuffer();

        SimpleByteBuffer headBuf = new SimpleByteBuffer();
        // The head bytes are read only after the length is set, so they count the common part plus
        // the six payload bytes.
        headCommand.setDataLength(commonBytes.length);
        headBuf.appendBytes(headCommand.getHeadCommandByte());

        headBuf.appendBytes(commonBytes);
        Log.d(TAG, "↑------版本查询");
        return headBuf.getBuffer();
    }

    @Override
    public String toString() {
        return "QueryVersionCommand{" +
                "headCommand=" + headCommand +
                ", commonCommand=" + commonCommand +
                ", customData=" + Arrays.toString(customData) +
                '}';
    }
}
