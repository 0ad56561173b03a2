/*
 * Builds the frame that asks a device for its Modbus byte order. The constructor passes the device
 * address and an order value of 0 to addrAndEndianToBytes, which keeps one byte from each.
 * getQueryEndianCommandBytes appends that two-byte part after the common-command bytes and puts a
 * HeadCommand header with the body length in front.
 */
package com.huawei.solarsafe.logger104.command;

import com.huawei.solarsafe.logger104.utils.SimpleByteBuffer;
import com.huawei.solarsafe.utils.pnlogger.ModbusUtil;

import io.vov.vitamio.utils.Log;

import java.util.Arrays;

public class QueryEndianCommand {
    private static final String TAG = "QueryEndianCommand";
    private HeadCommand headCommand = new HeadCommand(104);
    private CommonCommand commonCommand = new CommonCommand(0x00,0x00,0xB6,0x01,0x90,0x01,0x0000000);
    private byte[] customData;

    public QueryEndianCommand(int devAddr) {
        this.customData = addrAndEndianToBytes(devAddr,0);
    }

    /**
     * 组装自定义数据
     */
    public byte[] addrAndEndianToBytes(int devAddr, int endian) {
        // Index 3 of each array is read below, so both arrays must hold at least four bytes.
        byte addr[] = ModbusUtil.intToRegisters(devAddr);
        byte mEndian[] = ModbusUtil.intToRegisters(endian);

        // The result is always two bytes, so the body is the common-command length plus 2 whatever
        // the address value.
        byte result[] = new byte[2];

        //设备地址的低字节
        result[0] = addr[3];
        //大小端值的低字节
        result[1] = mEndian[3];
        return result;
    }

    /**
     * 获取协议Bytes
     */
    public byte[] getQueryEndianCommandBytes(){
        SimpleByteBuffer simpleByteBuffer = new SimpleByteBuffer();
        simpleByteBuffer.appendBytes(commonCommand.getCommonCommandByte());
        simpleByteBuffer.appendBytes(customData);

        byte[] dataByte =  simpleByteBuffer.getBuffer();

        SimpleByteBuffer sb = new SimpleByteBuffer();
        headCommand.setDataLength(dataByte.length);
        sb.appendBytes(headCommand.getHeadCommandByte());
        sb.appendBytes(dataByte);
        Log.d(TAG,"↑------MODBUS大小端查询");
        return sb.getBuffer();
    }

    @Override
    public String toString() {
        return "QueryEndianCommand{" +
                "headCommand=" + headCommand +
                ", commonCommand=" + commonCommand +
                ", customData=" + Arrays.toString(customData) +
                '}';
    }
}
