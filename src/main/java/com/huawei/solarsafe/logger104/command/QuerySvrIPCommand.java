/*
 * Builds the frame that reads the server domain or IP setting, with a zero-filled payload of fixed
 * size. getQuerySrvIPBytes appends the common part, a 30-byte domain field that domainTo30Bytes
 * makes from an empty string, and two zero bytes. It then puts the body length in the head and
 * places the head in front.
 */
package com.huawei.solarsafe.logger104.command;

import com.huawei.solarsafe.logger104.utils.SimpleByteBuffer;

import io.vov.vitamio.utils.Log;

/**
 * 查询服务器域名/IP
 * 主站发送命令读取数采服务器地址
 */

public class QuerySvrIPCommand {
    private static final String TAG = "QueryIPCommand";

    private HeadCommand headCommand;
    private CommonCommand commonCommand;

    public QuerySvrIPCommand() {
        headCommand = new HeadCommand(0x68);
        commonCommand = new CommonCommand(0x00, 0x00, 0xC8, 0x01, 0x90, 0x01, 0x00);
    }


    /**
     * Copies the bytes of domain, encoded with the platform default charset, into a 30-byte field.
     * Shorter input is zero-padded, longer input is cut at 30 bytes, and null gives 30 zeros.
     * Example: "ab" gives its two bytes followed by 28 zeros.
     */
    public byte[] domainTo30Bytes(String domain) {
        if (domain == null) return new byte[30];
        byte[] domainBytes = domain.getBytes();
        int srcLen = domainBytes.length;
        byte[] bytes = new byte[30];
        int index = 0;

        for (int i = 0; i < 30; i++) {
            if (i < srcLen) {
                bytes[i] = domainBytes[index++];
            } else {
                bytes[i] = 0;
            }
        }
        return bytes;
    }

    public byte[] getQuerySrvIPBytes() {
        SimpleByteBuffer commonBuf = new SimpleByteBuffer();
        commonBuf.appendBytes(commonCommand.getCommonCommandByte());
        commonBuf.appendBytes(domainTo30Bytes(""));
        commonBuf.appendBytes(new byte[2]);
        byte[] commonBytes = commonBuf.getBuffer();

        SimpleByteBuffer headBuf = new SimpleByteBuffer();
        headCommand.setDataLength(commonBytes.length);
        headBuf.appendBytes(headCommand.getHeadCommandByte());

        headBuf.appendBytes(commonBytes);
        Log.d(TAG, "↑------查询服务器域名/IP配置");
        return headBuf.getBuffer();
    }


    @Override
    public String toString() {
        return "QuerySvrIPCommand{" +
                "headCommand=" + headCommand +
                ", commonCommand=" + commonCommand +
                '}';
    }
}
