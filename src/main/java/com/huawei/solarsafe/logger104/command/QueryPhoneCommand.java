/*
 * Builds a fixed query frame whose payload is eleven bytes made from the string "00000000000". The
 * constructor fixes the head, the common part and the payload. getQueryPhoneCommandBytes joins the
 * common part and the payload, stores their combined length in the head, and returns the head
 * bytes followed by that block.
 */
package com.huawei.solarsafe.logger104.command;

import com.huawei.solarsafe.logger104.utils.SimpleByteBuffer;
import com.huawei.solarsafe.utils.pnlogger.CommonUtils;
import com.huawei.solarsafe.utils.pnlogger.ModbusUtil;

import io.vov.vitamio.utils.Log;

import java.util.Arrays;

/**
 * desc   : 查询终端报号码配置命令
 */

public class QueryPhoneCommand {
    private static final String TAG = "QueryPhoneCommand";

    private HeadCommand headCommand;
    private CommonCommand commonCommand;

    private byte[] customData;

    public QueryPhoneCommand() {
        headCommand = new HeadCommand(0x68);
        commonCommand = new CommonCommand(0x00, 0x00, 0xBC, 0x01, 0x90, 0x01, 0x00);
        customData = phoneToBytes("00000000000");
    }


    /**
     * Each call rebuilds the frame from scratch. setDataLength must run before getHeadCommandByte
     * so that the head carries the length of the common part plus the payload.
     */
    public byte[] getQueryPhoneCommandBytes() {
        SimpleByteBuffer commonBuf = new SimpleByteBuffer();
        commonBuf.appendBytes(commonCommand.getCommonCommandByte());
        commonBuf.appendBytes(customData);
        byte[] commonBytes = commonBuf.getBuffer();

        SimpleByteBuffer headBuf = new SimpleByteBuffer();
        headCommand.setDataLength(commonBytes.length);
        headBuf.appendBytes(headCommand.getHeadCommandByte());

        headBuf.appendBytes(commonBytes);
        Log.d(TAG, "↑------上报号码查询命令");
        return headBuf.getBuffer();
    }

    /**
     * Maps each character to the low byte of its char2ASCII value, giving one byte per character.
     * An empty string gives an empty array, and a null string throws.
     */
    public byte[] phoneToBytes(String phone) {

        // 号码逐字符转换成ASCII码
        int length = phone.length();
        byte[] stationCNameBytes = new byte[length];
        for (int i = 0; i < length; i++) {
            char item = phone.charAt(i);
            int value = CommonUtils.char2ASCII(item);
            stationCNameBytes[i] = ModbusUtil.lowByte(value);
        }

        return stationCNameBytes;
    }


    @Override
    public String toString() {
        return "QueryPhoneCommand{" +
                "headCommand=" + headCommand +
                ", commonCommand=" + commonCommand +
                ", customData=" + Arrays.toString(customData) +
                '}';
    }
}
