/*
 * Builds a frame that sets a device IPv4 address. The constructor turns the dotted string into
 * four bytes with ipToBytes. The getter writes the common block with type 0xb5, then those bytes,
 * then sets the head length to the 17-byte body and puts the head in front.
 */
package com.huawei.solarsafe.logger104.command;

import com.huawei.solarsafe.logger104.utils.SimpleByteBuffer;
import com.huawei.solarsafe.utils.pnlogger.ModbusUtil;

import io.vov.vitamio.utils.Log;

import java.util.Arrays;

/**
 * This is the class of config IP.
 */

public class ConfigIPCommand {
    private static final String TAG = "ConfigIPCommand";
    private HeadCommand headCommand = new HeadCommand(0x68);//104协议，头部命令
    private CommonCommand commonCommand = new CommonCommand(0,0,0xb5,0x01,0x92,1,0X00);//公用命令
    //自定义数据
    private byte[] customData;

    public ConfigIPCommand(String ip) {
        // Runs ipToBytes at construction, so a malformed address fails here with a runtime
        // exception.
        customData = ipToBytes(ip);
    }

    /**
     * 获取设备IP配置命令
     */
    public byte[] getCofigIPBytes(){
        SimpleByteBuffer freeCommand = new SimpleByteBuffer();
        //公共命令
        freeCommand.appendBytes(commonCommand.getCommonCommandByte());
        //自定义数据区域
        freeCommand.appendBytes(this.customData);
        byte[] bytes = freeCommand.getBuffer();

        //添加头部命令
        SimpleByteBuffer buffer = new SimpleByteBuffer();
        headCommand.setDataLength(bytes.length);
        buffer.appendBytes(headCommand.getHeadCommandByte());
        buffer.appendBytes(bytes);

        Log.d(TAG,"↑------设备IP配置");
        return buffer.getBuffer();
    }

    public byte[] ipToBytes(String ip){
        byte[] bytes = new byte[4];
        // The dot is escaped because split takes a regular expression in which an unescaped dot
        // matches any character. Fewer than four parts throw ArrayIndexOutOfBoundsException, parts
        // beyond the fourth are ignored, and a null ip throws NullPointerException.
        String[] splitResult = ip.split("\\.");
        bytes[0] = ModbusUtil.intToRegisters(Integer.parseInt(splitResult[0]))[3];
        bytes[1] = ModbusUtil.intToRegisters(Integer.parseInt(splitResult[1]))[3];
        bytes[2] = ModbusUtil.intToRegisters(Integer.parseInt(splitResult[2]))[3];
        bytes[3] = ModbusUtil.intToRegisters(Integer.parseInt(splitResult[3]))[3];
        return bytes;
    }

    @Override
    public String toString() {
        return "ConfigIPCommand{" +
                "headCommand=" + headCommand.toString() +
                ", commonCommand=" + commonCommand.toString() +
                ", customData=" + Arrays.toString(customData) +
                '}';
    }
}
