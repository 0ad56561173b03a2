/*
 * Returns a fixed six-byte S frame; each call gives a new array.
 */
package com.huawei.solarsafe.logger104.command;

/**
 * @Description:S帧
 */
public class SCommand {

    public byte[] getSCommandBytes() {
        return new byte[]{0x68, 0x04, 0x01, 0x00, 0x02, 0x00};
    }
}
