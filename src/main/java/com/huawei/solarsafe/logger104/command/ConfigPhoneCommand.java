/*
 * Builds the outgoing frame that sets a phone number. The constructor turns the number into one
 * byte per character. getConfigPhoneCommandBytes puts those bytes after the fixed common-command
 * bytes and puts a two-byte HeadCommand header in front. The header object is shared state, so its
 * length is set on each call before its bytes are read.
 */
package com.huawei.solarsafe.logger104.command;

import com.huawei.solarsafe.logger104.utils.SimpleByteBuffer;
import com.huawei.solarsafe.utils.pnlogger.CommonUtils;
import com.huawei.solarsafe.utils.pnlogger.ModbusUtil;

import io.vov.vitamio.utils.Log;

import java.util.Arrays;

/**
 * 上报号码配置命令
 *
 */
public class ConfigPhoneCommand {
    private static final String TAG = "ConfigPhoneCommand";
    private HeadCommand headCommand = new HeadCommand(104);
    private CommonCommand commonCommand = new CommonCommand(0x00,0x00,0xBC,0x01,0x92,0x01,0x0000000);
    private byte[] customData;

    public ConfigPhoneCommand(String phoneNum) {
        // A null number fails on phone.length(), while an empty string gives an empty custom part,
        // leaving only the common-command bytes in the body.
        byte[] phone = phoneToBytes(phoneNum);
        this.customData = phone;
    }

    /**
     * 获取协议Bytes
     */
    public byte[] getConfigPhoneCommandBytes(){
        SimpleByteBuffer simpleByteBuffer = new SimpleByteBuffer();
        simpleByteBuffer.appendBytes(commonCommand.getCommonCommandByte());
        simpleByteBuffer.appendBytes(customData);

        byte[] dataByte =  simpleByteBuffer.getBuffer();

        SimpleByteBuffer sb = new SimpleByteBuffer();
        // The length leaves out the two header bytes: for an 11-character number it is the
        // common-command length plus 11.
        headCommand.setDataLength(dataByte.length);
        sb.appendBytes(headCommand.getHeadCommandByte());
        sb.appendBytes(dataByte);
        Log.d(TAG,"↑------上报号码配置");
        return sb.getBuffer();
    }


    /**
     * 组装自定义数据：每个字符取ASCII码的低字节
     */
    public byte[] phoneToBytes(String phone) {
        // The output length always equals the character count, so "123" gives a three-byte array.
        int length = phone.length();
        byte phoneBytes[] = new byte[length];
        for(int i = 0;i < length; i++) {
            char c = phone.charAt(i);
            int a = CommonUtils.char2ASCII(c);
            byte b = ModbusUtil.lowByte(a);
            phoneBytes[i] = b;
        }
        return phoneBytes;
    }

    @Override
    public String toString() {
        return "ConfigPhoneCommand{" +
                "headCommand=" + headCommand +
                ", commonCommand=" + commonCommand +
                ", customData=" + Arrays.toString(customData) +
                '}';
    }
}
