/*
 * Builds the frame that reports downstream device records, placing the serialized SecondLineDevice
 * records one after another after the common part. getSendSecondLineDeviceCommandBytes logs each
 * record as spaced hex through bytes2hex and appends it. It then writes the body length into the
 * head and puts the head in front. The isType2 flag changes only one common-part argument.
 */
package com.huawei.solarsafe.logger104.command;

import com.huawei.solarsafe.logger104.bean.SecondLineDevice;
import com.huawei.solarsafe.logger104.utils.SimpleByteBuffer;

import io.vov.vitamio.utils.Log;

import java.math.BigInteger;
import java.util.Arrays;

/**
 * @Description:上报下联设备信息
 */
public class SendSecondLineDeviceCommand {
    private static final String TAG = "SendSecondLineDeviceCommand";

    private HeadCommand headCommand;
    private CommonCommand commonCommand;
    private SecondLineDevice[] secondLineDevices;

    public SendSecondLineDeviceCommand(SecondLineDevice[] secondLineDevices) {
        this(secondLineDevices, false);
    }

    public SendSecondLineDeviceCommand(SecondLineDevice[] secondLineDevices, boolean isType2) {
        this.secondLineDevices = secondLineDevices;
        headCommand = new HeadCommand(0x68);
        // isType2 adds 0x0100 to the fifth argument, turning 0x92 into 0x192.
        commonCommand = new CommonCommand(0x00, 0x00, 0xC4, 0x01, 0x92 + (isType2 ? 0x0100 : 0), 0x01, 0x00);
    }


    /**
     * 转换方法
     */
    public static String bytes2hex(byte[] bytes) {
        // 一个byte为8位，可使用两个十六进制位标识
        BigInteger bi = new BigInteger(1, bytes);
        // BigInteger drops leading zero digits, and the padding below restores them. For example,
        // the bytes {0x0A, 0xFF} give "aff", which is padded to "0aff" and output as "0A FF".
        String hex = bi.toString(16);

        // 补齐被省略的前导0，保证每个byte对应两个十六进制位
        StringBuilder padded = new StringBuilder();
        for (int i = hex.length(); i < bytes.length * 2; i++) {
            padded.append('0');
        }
        hex = padded.append(hex).toString();

        // Empty input gives "0" here, which has no full pair, so the result is an empty string.
        StringBuilder sb = new StringBuilder();

        // 每2个十六进制位分割一次
        for (int i = 0; i < hex.length() - 1; i += 2) {
            sb.append(hex.substring(i, (i + 2)));
            // A space goes after each pair except the last.
            if ((i + 2) < hex.length() - 1) {
                sb.append(" ");
            }
        }
        // 转换成大写
        hex = sb.toString().toUpperCase();

        return hex;
    }

    public byte[] getSendSecondLineDeviceCommandBytes() {
        SimpleByteBuffer commonBuf = new SimpleByteBuffer();
        commonBuf.appendBytes(commonCommand.getCommonCommandByte());

        int index = 1;
        // An empty array sends only the common part, and a null array throws here.
        // getSecondLineDeviceBytes is called twice per device, once for the Log.e text and once
        // for the payload.
        for (SecondLineDevice secondLineDevice : secondLineDevices) {
            Log.e(TAG, "下联设备: " + (index++) + "---数据:" + bytes2hex(secondLineDevice.getSecondLineDeviceBytes()) + "\n");
            commonBuf.appendBytes(secondLineDevice.getSecondLineDeviceBytes());
        }

        byte[] commonBytes = commonBuf.getBuffer();

        SimpleByteBuffer headBuf = new SimpleByteBuffer();
        // The head length counts the common part plus every device record, and it is set before
        // the head bytes are read.
        headCommand.setDataLength(commonBytes.length);
        headBuf.appendBytes(headCommand.getHeadCommandByte());

        headBuf.appendBytes(commonBytes);
        Log.d(TAG, "↑------发送下联设备信息");
        return headBuf.getBuffer();
    }

    @Override
    public String toString() {
        return "SendSecondLineDeviceCommand{" +
                "headCommand=" + headCommand +
                ", commonCommand=" + commonCommand +
                ", secondLineDevices=" + Arrays.toString(secondLineDevices) +
                '}';
    }


}
