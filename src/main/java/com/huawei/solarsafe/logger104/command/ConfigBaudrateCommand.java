/*
 * Builds a frame that sets the baud rate for one device address. The constructor packs a 4-byte
 * payload once. getConfigBaudtateCommandBytes then writes the 13-byte common block and the
 * payload, sets the head's data length to that 17-byte body, and puts the serialized head in
 * front.
 */
package com.huawei.solarsafe.logger104.command;

import com.huawei.solarsafe.logger104.utils.SimpleByteBuffer;
import com.huawei.solarsafe.utils.pnlogger.ModbusUtil;

import io.vov.vitamio.utils.Log;

import java.util.Arrays;

/**
 * This is the class of config baudrate.
 */

public class ConfigBaudrateCommand {
    private static final String TAG = "ConfigBaudrateCommand";
    private HeadCommand headCommand = new HeadCommand(0x68);//104协议，头部命令
    private CommonCommand commonCommand = new CommonCommand(0,0,0xb7,0x01,0x92,1,0X00);//公用命令
    //自定义数据
    private byte[] customData;

    public ConfigBaudrateCommand(int devAddr, int baudrate) {
        // The payload is fixed at construction, so changing address or rate needs a new instance.
        customData = addrAndBaudrateToBytes( devAddr, baudrate);
    }

    /**
     *
     * @param devAddr 设备地址
     * @param baudrate 波特率
     * @return 1个字节设备地址 + 3个字节波特率(小端)
     */
    public byte[] addrAndBaudrateToBytes(int devAddr, int baudrate){
        // Byte 0 is element 3 of intToRegisters(devAddr), so only one byte of the address is kept.
        // Bytes 1 to 3 are the first three bytes of appendIntLittleEndian(baudrate) and its fourth
        // byte is dropped. For example, 9600 (0x2580) gives 0x80, 0x25, 0x00.
        byte[] bytes = new byte[4];
        bytes[0] = ModbusUtil.intToRegisters(devAddr)[3];
        SimpleByteBuffer simpleByteBuffer = new SimpleByteBuffer();
        simpleByteBuffer.appendIntLittleEndian(baudrate);
        byte[] baudrateBytes = simpleByteBuffer.getBuffer();
        bytes[1] = baudrateBytes[0];
        bytes[2] = baudrateBytes[1];
        bytes[3] = baudrateBytes[2];
        return bytes;
    }

    public byte[] getConfigBaudtateCommandBytes(){
        SimpleByteBuffer freeCommand = new SimpleByteBuffer();
        //公共命令
        freeCommand.appendBytes(commonCommand.getCommonCommandByte());
        //自定义数据区域
        freeCommand.appendBytes(this.customData);
        byte[] bytes = freeCommand.getBuffer();

        //添加头部命令
        SimpleByteBuffer buffer = new SimpleByteBuffer();
        // The length must be set before getHeadCommandByte, which serializes the head; the head is
        // a field, so each call overwrites the length.
        headCommand.setDataLength(bytes.length);
        buffer.appendBytes(headCommand.getHeadCommandByte());
        buffer.appendBytes(bytes);

        Log.d(TAG,"↑------波特率配置");
        return buffer.getBuffer();
    }

    @Override
    public String toString() {
        return "ConfigBaudrateCommand{" +
                "headCommand=" + headCommand +
                ", commonCommand=" + commonCommand +
                ", customData=" + Arrays.toString(customData) +
                '}';
    }
}
