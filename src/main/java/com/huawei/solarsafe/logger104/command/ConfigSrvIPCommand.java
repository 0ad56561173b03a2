/*
 * Builds the frame that sets the server address and port. The constructor passes the address
 * string to RegisterUtil.stringToBytes with a size argument of 30 and appends the port bytes after
 * it. getCofigSrvIPBytes wraps the common-command bytes plus that payload in a HeadCommand header
 * whose length byte is recomputed on every call.
 */
package com.huawei.solarsafe.logger104.command;

import com.huawei.solarsafe.logger104.utils.RegisterUtil;
import com.huawei.solarsafe.logger104.utils.SimpleByteBuffer;

import io.vov.vitamio.utils.Log;

import java.util.Arrays;

public class ConfigSrvIPCommand {
    private static final String TAG = "ConfigIPCommand";
    private HeadCommand headCommand = new HeadCommand(104);
    private CommonCommand commonCommand = new CommonCommand(0x00,0x00,0xC8,0x01,0x92,0x01,0x0000000);
    private byte[] customData;

    /**
     * 配置服务器域名/IP和端口号
     */
    public ConfigSrvIPCommand(String mIP, short mPort) {
        SimpleByteBuffer simpleByteBuffer = new SimpleByteBuffer();
        // The payload is the address bytes followed directly by the port bytes with no separator,
        // so the order of the two appends below fixes the layout.
        byte[] bytesIp = RegisterUtil.stringToBytes(mIP, 30);
        byte[] bytesPort = RegisterUtil.portToRegister(mPort);
        simpleByteBuffer.appendBytes(bytesIp);
        simpleByteBuffer.appendBytes(bytesPort);
        this.customData = simpleByteBuffer.getBuffer();
    }

    /**
     * 获取协议Bytes
     */
    public byte[] getCofigSrvIPBytes(){
        SimpleByteBuffer simpleByteBuffer = new SimpleByteBuffer();
        simpleByteBuffer.appendBytes(commonCommand.getCommonCommandByte());
        simpleByteBuffer.appendBytes(customData);

        byte[] dataByte =  simpleByteBuffer.getBuffer();

        SimpleByteBuffer sb = new SimpleByteBuffer();
        // This is set before getHeadCommandByte so the header carries this call's body length,
        // which is the common-command bytes plus the whole address-and-port payload.
        headCommand.setDataLength(dataByte.length);
        sb.appendBytes(headCommand.getHeadCommandByte());
        sb.appendBytes(dataByte);
        Log.d(TAG,"↑------服务器域名/IP配置");
        return sb.getBuffer();
    }

    @Override
    public String toString() {
        return "ConfigSrvIPCommand{" +
                "headCommand=" + headCommand +
                ", commonCommand=" + commonCommand +
                ", customData=" + Arrays.toString(customData) +
                '}';
    }
}
