/*
 * Holds the fixed fields that every Config command in this package sends after its head.
 * getCommonCommandByte serializes them into one 13-byte block (2+2+1+1+2+2+3), and each command
 * appends its own data after that block. Values are stored as ints and narrowed only when
 * serialized, so a setter accepts any int and the out-of-range high bits are dropped then. Each
 * Config class here builds its instance with send and receive numbers 0, the same transmission
 * value 0x92 and common address 1.
 */
package com.huawei.solarsafe.logger104.command;

import com.huawei.solarsafe.logger104.utils.SimpleByteBuffer;
import com.huawei.solarsafe.utils.pnlogger.ModbusUtil;

import java.util.Arrays;

/**
 * This is the common command.
 */

public class CommonCommand {
    //IEC60870-5-104发送序号 2Byte
    private int mSendSerialNo;
    //IEC60870-5-104接收序号 2Byte
    private int mReceiveSerialNo;
    //类型标识 1Byte
    private int mTypeSymobl;
    //可变结构限定词 1Byte
    private int mVariableStructLimitedWord;
    //传输原因 2Byte
    private int mTransmissionCode;
    //公共地址 2Byte
    private int mCommonAddr;
    //信息体地址 3Byte
    private int mMsgAddr;

    /**
     * The arguments come in the same order as the fields are written by getCommonCommandByte.
     */
    public CommonCommand(int sendSerialNo, int receiveSerialNo, int typeSymobl, int variableStructLimitedWord, int transmissionCode, int commonAddr, int msgAddr) {
        this.mSendSerialNo = sendSerialNo;
        this.mReceiveSerialNo = receiveSerialNo;
        this.mTypeSymobl = typeSymobl;
        this.mVariableStructLimitedWord = variableStructLimitedWord;
        this.mTransmissionCode = transmissionCode;
        this.mCommonAddr = commonAddr;
        this.mMsgAddr = msgAddr;
    }

    public int getCommonAddr() {
        return mCommonAddr;
    }

    /**
     * 公共命令序列化
     * @return 返回发送序号等，13个字节
     */
    public byte[] getCommonCommandByte() {
        // Reads the fields at call time, so a setter called between two calls changes the next
        // block.
        SimpleByteBuffer simpleByteBuffer = new SimpleByteBuffer();
        // The short cast keeps the low 16 bits, e.g. 70000 (0x11170) is written as 4464 (0x1170);
        // each short takes two bytes, low byte first by the method's name.
        simpleByteBuffer.appendShortLittleEndian((short) mSendSerialNo);
        simpleByteBuffer.appendShortLittleEndian((short) mReceiveSerialNo);
        // The byte cast keeps the low 8 bits; 0xb7 keeps its bit pattern even though a Java byte
        // reads it as negative.
        simpleByteBuffer.appendByte((byte) mTypeSymobl);
        simpleByteBuffer.appendByte((byte) mVariableStructLimitedWord);
        simpleByteBuffer.appendShortLittleEndian((short) mTransmissionCode);
        simpleByteBuffer.appendShortLittleEndian((short) mCommonAddr);
        // Keeps elements 1 to 3 of the intToRegisters array, three bytes, and drops element 0. The
        // byte order of this field therefore follows intToRegisters, not the little-endian writes
        // before it.
        simpleByteBuffer.appendBytes(Arrays.copyOfRange(ModbusUtil.intToRegisters(mMsgAddr), 1, 4));
        return simpleByteBuffer.getBuffer();
    }

    public int getMsgAddr() {
        return mMsgAddr;
    }

    public int getReceiveSerialNo() {
        return mReceiveSerialNo;
    }

    public int getSendSerialNo() {
        return mSendSerialNo;
    }

    public int getTransmissionCode() {
        return mTransmissionCode;
    }

    public int getTypeSymobl() {
        return mTypeSymobl;
    }

    public int getVariableStructLimitedWord() {
        return mVariableStructLimitedWord;
    }

    public void setCommonAddr(int commonAddr) {
        mCommonAddr = commonAddr;
    }

    public void setMsgAddr(int msgAddr) {
        mMsgAddr = msgAddr;
    }

    public void setReceiveSerialNo(int receiveSerialNo) {
        mReceiveSerialNo = receiveSerialNo;
    }

    public void setSendSerialNo(int sendSerialNo) {
        mSendSerialNo = sendSerialNo;
    }

    public void setTransmissionCode(int transmissionCode) {
        mTransmissionCode = transmissionCode;
    }

    public void setTypeSymobl(int typeSymobl) {
        mTypeSymobl = typeSymobl;
    }

    public void setVariableStructLimitedWord(int variableStructLimitedWord) {
        mVariableStructLimitedWord = variableStructLimitedWord;
    }

    @Override
    public String toString() {
        return "CommonCommand{" +
                "mSendSerialNo=" + mSendSerialNo +
                ", mReceiveSerialNo=" + mReceiveSerialNo +
                ", mTypeSymobl=" + mTypeSymobl +
                ", mVariableStructLimitedWord=" + mVariableStructLimitedWord +
                ", mTransmissionCode=" + mTransmissionCode +
                ", mCommonAddr=" + mCommonAddr +
                ", mMsgAddr=" + mMsgAddr +
                '}';
    }
}
