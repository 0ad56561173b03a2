/*
 * Builds the frame that asks a device for its Modbus baud rate. The constructor fixes the baud
 * rate to 0 and packs it with the device address into a four-byte custom part.
 * getQueryBaudtateCommandBytes then appends that part after the common-command bytes and puts a
 * HeadCommand header holding the body length in front.
 */
package com.huawei.solarsafe.logger104.command;

import com.huawei.solarsafe.logger104.utils.SimpleByteBuffer;
import com.huawei.solarsafe.utils.pnlogger.ModbusUtil;

import io.vov.vitamio.utils.Log;

import java.util.Arrays;

public class QueryBaudrateCommand {
    private static final String TAG = "QueryBaudrateCommand";
    private HeadCommand headCommand = new HeadCommand(104);
    private CommonCommand commonCommand = new CommonCommand(0x00,0x00,0xB7,0x01,0x90,0x01,0x0000000);
    private byte[] customData;

    public QueryBaudrateCommand(int devAddr) {
        // The baud rate is fixed to 0 for the query, so the three rate bytes carry whatever
        // appendIntLittleEndian writes for 0.
        this.customData = addrAndBaudrateToBytes(devAddr,0);
    }

    //组装自定义数据
    public byte[] addrAndBaudrateToBytes(int devAddr, int baudrate) {
        byte addr[] = ModbusUtil.intToRegisters(devAddr);

        SimpleByteBuffer simpleByteBuffer = new SimpleByteBuffer();
        // Only bytes 1 to 3 of this buffer are used below and byte 0 is dropped, so the buffer
        // must hold at least four bytes.
        simpleByteBuffer.appendIntLittleEndian(baudrate);
        byte mBaudrate[] = simpleByteBuffer.getBuffer();

        // The length is fixed at one address byte plus three rate bytes, so the body is always the
        // common-command length plus 4.
        byte result[] = new byte[4];

        //设备地址的低字节
        result[0] = addr[3];
        //波特率的第二个字节
        result[1] = mBaudrate[1];
        //波特率的第三个字节
        result[2] = mBaudrate[2];
        //波特率的第四个字节
        result[3] = mBaudrate[3];
        return result;
    }

    /**
     * 获取协议Bytes
     */
    public byte[] getQueryBaudtateCommandBytes(){
        SimpleByteBuffer simpleByteBuffer = new SimpleByteBuffer();
        simpleByteBuffer.appendBytes(commonCommand.getCommonCommandByte());
        simpleByteBuffer.appendBytes(customData);

        byte[] dataByte =  simpleByteBuffer.getBuffer();

        SimpleByteBuffer sb = new SimpleByteBuffer();
        headCommand.setDataLength(dataByte.length);
        sb.appendBytes(headCommand.getHeadCommandByte());
        sb.appendBytes(dataByte);
        Log.d(TAG,"↑------MODBUS波特率查询");
        return sb.getBuffer();
    }

    @Override
    public String toString() {
        return "QueryBaudrateCommand{" +
                "headCommand=" + headCommand +
                ", commonCommand=" + commonCommand +
                ", customData=" + Arrays.toString(customData) +
                '}';
    }
}
