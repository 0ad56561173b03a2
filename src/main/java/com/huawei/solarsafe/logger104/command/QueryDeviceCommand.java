/*
 * Builds the frame that asks for device information. getQueryDeviceBytes appends the
 * common-command bytes and then seven zero-filled fields. It then puts a HeadCommand header in
 * front whose length byte covers the common-command bytes plus those fields.
 */
package com.huawei.solarsafe.logger104.command;

import com.huawei.solarsafe.logger104.utils.SimpleByteBuffer;

import io.vov.vitamio.utils.Log;

public class QueryDeviceCommand {
    private static final String TAG = "QueryDeviceCommand";
    private HeadCommand headCommand = new HeadCommand(104);
    private CommonCommand commonCommand = new CommonCommand(0x00,0x00,0xC0,0x01,0x90,0x01,0x0000000);

    /**
     * 获取协议Bytes
     */
    public byte[] getQueryDeviceBytes(){
        SimpleByteBuffer simpleByteBuffer = new SimpleByteBuffer();
        simpleByteBuffer.appendBytes(commonCommand.getCommonCommandByte());
        // New Java arrays are zero-filled, so these fields add 20+20+20+20+4+1+3 = 88 zero bytes,
        // and the order of the appends below fixes the field layout.
        byte[] Device_SN = new byte[20];
        byte[] Device_UUID = new byte[20];
        byte[] Device_User = new byte[20];
        byte[] Boot_end = new byte[20];
        byte[] Boot_time = new byte[4];
        byte[] Boot_flag = new byte[1];
        byte[] Dev_no = new byte[3];
        simpleByteBuffer.appendBytes(Device_SN);
        simpleByteBuffer.appendBytes(Device_UUID);
        simpleByteBuffer.appendBytes(Device_User);
        simpleByteBuffer.appendBytes(Boot_end);
        simpleByteBuffer.appendBytes(Boot_time);
        simpleByteBuffer.appendBytes(Boot_flag);
        simpleByteBuffer.appendBytes(Dev_no);
        byte[] dataByte =  simpleByteBuffer.getBuffer();

        SimpleByteBuffer sb = new SimpleByteBuffer();
        // The length is the common-command length plus 88.
        headCommand.setDataLength(dataByte.length);
        sb.appendBytes(headCommand.getHeadCommandByte());
        sb.appendBytes(dataByte);
        Log.d(TAG,"↑------查询设备信息");
        return sb.getBuffer();
    }

    @Override
    public String toString() {
        return "QueryDeviceCommand{" +
                "headCommand=" + headCommand +
                ", commonCommand=" + commonCommand +
                '}';
    }
}
