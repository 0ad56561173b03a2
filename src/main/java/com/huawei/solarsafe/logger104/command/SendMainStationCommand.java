/*
 * Builds the frame that reports a backend server IP address and port. The constructor packs a
 * dotted IPv4 string and a port into six payload bytes. getSendDeviceCommandBytes joins the common
 * part and the payload, stores that length in the head, and returns the head followed by the body.
 */
package com.huawei.solarsafe.logger104.command;

import com.huawei.solarsafe.logger104.utils.SimpleByteBuffer;
import com.huawei.solarsafe.utils.pnlogger.ModbusUtil;

import io.vov.vitamio.utils.Log;

import java.util.Arrays;

/**
 * @Description:上报后台服务IP地址和端口号
 */
public class SendMainStationCommand {
    private static final String TAG = "SendMainStationCommand";

    HeadCommand headCommand;
    CommonCommand commonCommand;
    private byte[] customData;

    public SendMainStationCommand(String ip, int port) {
        headCommand = new HeadCommand(0x68);
        commonCommand = new CommonCommand(0x00, 0x00, 0xC2, 0x01, 0x92, 0x01, 0x00);
        customData = ipAndPortToBytes(ip, port);
    }


    public byte[] getSendDeviceCommandBytes() {
        SimpleByteBuffer commonBuf = new SimpleByteBuffer();
        commonBuf.appendBytes(commonCommand.getCommonCommandByte());
        commonBuf.appendBytes(customData);
        byte[] commonBytes = commonBuf.getBuffer();

        SimpleByteBuffer headBuf = new SimpleByteBuffer();
        headCommand.setDataLength(commonBytes.length);
        headBuf.appendBytes(headCommand.getHeadCommandByte());

        headBuf.appendBytes(commonBytes);
        Log.d(TAG, "↑------发送主站信息命令");
        return headBuf.getBuffer();
    }

    /**
     * For each of the four dot-separated decimal parts, takes element 3 of intToRegisters. For the
     * port, it then takes elements 1 and 0 of unsignedShortToRegister, in that order. This gives
     * four address bytes followed by two port bytes. Fewer than four parts or a part that is not
     * decimal throws, and extra parts are ignored.
     */
    public byte[] ipAndPortToBytes(String ip, int port) {
        String[] ipSplit = ip.split("\\.");
        return new byte[]{ModbusUtil.intToRegisters(Integer.parseInt(ipSplit[0]))[3],
                ModbusUtil.intToRegisters(Integer.parseInt(ipSplit[1]))[3],
                ModbusUtil.intToRegisters(Integer.parseInt(ipSplit[2]))[3],
                ModbusUtil.intToRegisters(Integer.parseInt(ipSplit[3]))[3],
                ModbusUtil.unsignedShortToRegister(port)[1],
                ModbusUtil.unsignedShortToRegister(port)[0]
        };
    }

    @Override
    public String toString() {
        return "SendMainStationCommand{" +
                "headCommand=" + headCommand +
                ", commonCommand=" + commonCommand +
                ", customData=" + Arrays.toString(customData) +
                '}';
    }
}
