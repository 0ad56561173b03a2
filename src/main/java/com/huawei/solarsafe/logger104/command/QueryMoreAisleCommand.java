/*
 * Builds the frame that asks for the multi-channel network settings. getQueryMoreAisleBytes
 * appends the common-command bytes, a 30-byte domain field from domainTo30Bytes(null) and six more
 * zero-filled fields. It then puts a HeadCommand header in front whose length byte covers that
 * body.
 */
package com.huawei.solarsafe.logger104.command;

import com.huawei.solarsafe.logger104.utils.SimpleByteBuffer;

import io.vov.vitamio.utils.Log;

public class QueryMoreAisleCommand {
    private static final String TAG = "QueryMoreAisleCommand";
    private HeadCommand headCommand = new HeadCommand(104);
    /**
     * The last argument here is 0x00010000, whereas the other commands shown pass zero in that
     * position.
     */
    private CommonCommand commonCommand = new CommonCommand(0x00,0x00,0xCE,0x01,0x90,0x01,0x00010000);

    /**
     * 将域名转为30字节，不足部分补0
     */
    public byte[] domainTo30Bytes(String domain) {
        // Null gives 30 zero bytes without encoding anything.
        if (null == domain) {
            return new byte[30];
        }
        // This uses the platform default charset. Bytes past 30 are dropped and shorter input is
        // padded with zeros, so "abc" becomes 3 bytes followed by 27 zeros.
        byte result[] = domain.getBytes();
        int dataLength = result.length;
        byte data[] = new byte[30];
        int j = 0;
        for (int i = 0; i < data.length; i++) {
            if (i < dataLength) {
                data[i] = result[j];
                j++;
            } else {
                data[i] = 0x00;
            }
        }
        return data;
    }

    /**
     * 查询多通道配置
     */
    public byte[] getQueryMoreAisleBytes(){
        SimpleByteBuffer simpleByteBuffer = new SimpleByteBuffer();
        simpleByteBuffer.appendBytes(commonCommand.getCommonCommandByte());

        // The field sizes 30+2+1+1+1+1+1 make a 37-byte zero payload after the common-command
        // bytes, so the header length is the common-command length plus 37.
        byte[] domainByte = domainTo30Bytes(null);
        byte[] port = new byte[2];
        byte[] server = new byte[1];
        byte[] channel = new byte[1];
        byte[] sleep = new byte[1];
        byte[] wakeup = new byte[1];
        byte[] heartbeat = new byte[1];

        simpleByteBuffer.appendBytes(domainByte);
        simpleByteBuffer.appendBytes(port);
        simpleByteBuffer.appendBytes(server);
        simpleByteBuffer.appendBytes(channel);
        simpleByteBuffer.appendBytes(sleep);
        simpleByteBuffer.appendBytes(wakeup);
        simpleByteBuffer.appendBytes(heartbeat);
        byte[] dataByte =  simpleByteBuffer.getBuffer();

        SimpleByteBuffer sb = new SimpleByteBuffer();
        headCommand.setDataLength(dataByte.length);
        sb.appendBytes(headCommand.getHeadCommandByte());
        sb.appendBytes(dataByte);
        Log.d(TAG,"↑------查询多通道网络配置");
        return sb.getBuffer();
    }

    @Override
    public String toString() {
        return "QuerySvrIPCommand{" +
                "headCommand=" + headCommand +
                ", commonCommand=" + commonCommand +
                '}';
    }
}
