/*
 * Returns a fixed six-byte U frame; each call gives a new array.
 */
package com.huawei.solarsafe.logger104.command;

/**
 * @Description:U帧
 */
public class UCommand {

    public byte[] getUCommandBytes() {
        return new byte[]{0x68, 0x04, 0x43, 0x00, 0x00, 0x00};
    }
}
