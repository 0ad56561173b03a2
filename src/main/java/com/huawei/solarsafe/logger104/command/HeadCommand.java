/*
 * Holds the two-byte frame header, a start symbol followed by a body length, which
 * getHeadCommandByte writes in that order.
 */
package com.huawei.solarsafe.logger104.command;

import com.huawei.solarsafe.logger104.utils.SimpleByteBuffer;

/**
 * 通用数据头类
 *
 */
public class HeadCommand {

    /**
     * The default is 0x68, the same value as the 104 that every command class shown here passes
     * in.
     */
    private int mStartSymbol = 0x68;/*104*/
    private int mDataLength = 0;

    public HeadCommand(int mStartSymbol) {
        this.mStartSymbol = mStartSymbol;
    }

    public HeadCommand(int mStartSymbol, int mDataLength) {
        this.mStartSymbol = mStartSymbol;
        this.mDataLength = mDataLength;
    }

    public byte[] getHeadCommandByte(){
        SimpleByteBuffer sb = new SimpleByteBuffer();
        sb.appendByte((byte) mStartSymbol);
        // The cast keeps only the low 8 bits, so a length of 300 would go out as 44; only bodies
        // under 256 bytes are represented exactly.
        sb.appendByte((byte) mDataLength);

        return sb.getBuffer();
    }

    public void setDataLength(int mDataLength) {
        this.mDataLength = mDataLength;
    }

    @Override
    public String toString() {
        return "HeadCommand{" +
                "mStartSymbol=" + mStartSymbol +
                ", mDataLength=" + mDataLength +
                '}';
    }

}
