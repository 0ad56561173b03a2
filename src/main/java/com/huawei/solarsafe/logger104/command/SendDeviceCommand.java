/*
 * Builds the frame that sends a DeviceInfo supplied by the caller. The constructor keeps the
 * DeviceInfo reference. getSendDeviceCommandBytes serializes it at call time after the common
 * part, records the combined length in the head, and returns the head followed by the body.
 */
package com.huawei.solarsafe.logger104.command;

import com.huawei.solarsafe.logger104.bean.DeviceInfo;
import com.huawei.solarsafe.logger104.utils.SimpleByteBuffer;

import io.vov.vitamio.utils.Log;

/**
 * @Description:发送设备信息
 */
public class SendDeviceCommand {
    private static final String TAG = "SendDeviceCommand";

    private HeadCommand headCommand;
    private CommonCommand commonCommand;
    private DeviceInfo deviceInfo;

    public SendDeviceCommand(DeviceInfo deviceInfo) {
        this.deviceInfo = deviceInfo;
        headCommand = new HeadCommand(0x68);
        commonCommand = new CommonCommand(0x00, 0x00, 0xC0, 0x01, 0x92, 0x01, 0x00);
    }


    public byte[] getSendDeviceCommandBytes() {
        SimpleByteBuffer commonBuf = new SimpleByteBuffer();
        commonBuf.appendBytes(commonCommand.getCommonCommandByte());
        // A null DeviceInfo passed to the constructor fails here, not at construction.
        commonBuf.appendBytes(deviceInfo.getDeviceInfoBytes());
        byte[] commonBytes = commonBuf.getBuffer();

        SimpleByteBuffer headBuf = new SimpleByteBuffer();
        // The head length covers only the common part and the device bytes, and it must be set
        // before the head bytes are read.
        headCommand.setDataLength(commonBytes.length);
        headBuf.appendBytes(headCommand.getHeadCommandByte());

        headBuf.appendBytes(commonBytes);
        Log.d(TAG, "↑------发送设备信息");
        return headBuf.getBuffer();
    }

    @Override
    public String toString() {
        return "SendDeviceCommand{" +
                "headCommand=" + headCommand +
                ", commonCommand=" + commonCommand +
                ", deviceInfo=" + deviceInfo +
                '}';
    }
}
