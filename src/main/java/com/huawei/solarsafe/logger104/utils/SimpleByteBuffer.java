/*
 * Keeps a growable byte queue: values are appended at the end in big- or little-endian order and
 * read or removed from the front, so a message can be built or parsed field by field. All content
 * lives in one array, and each append or delete replaces it with a newly sized copy. A buffer
 * emptied by delete or setBuffer(null) is held as null, which length() reports as 0. The remove
 * methods need enough bytes queued, because removeBytes returns null otherwise and the decoders
 * index into its result.
 */
package com.huawei.solarsafe.logger104.utils;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;

/**
 * 简单的字节缓存器
 *
 *
 */


public class SimpleByteBuffer {

    /**
     * The size constructor fills this with zeros, so those bytes count in length() before anything
     * is appended.
     */
    private byte[] buffer;

    public SimpleByteBuffer() {
        this.buffer = null;
    }

    public SimpleByteBuffer(int size) {
        this.buffer = new byte[size];
    }

    public SimpleByteBuffer(byte[] data) {
        setBuffer(data);
    }

    public SimpleByteBuffer(byte[] data, boolean isCopy) {
        if (isCopy) {
            this.buffer = data;
        } else {
            setBuffer(data);
        }
    }

    public void appendByte(byte data) {
        appendBytes(new byte[]{data}, 1);
    }

    public void appendBytes(byte[] data) {
        if (data != null) {
            appendBytes(data, data.length);
        }
    }

    public void appendBytes(byte[] data, int size) {
        // Null or empty data, or a size of zero or less, changes nothing, and a size larger than
        // data is cut down to data.length.
        if ((data != null) && (data.length > 0) && (size > 0)) {
            if (data.length < size) {
                size = data.length;
            }

            int newLen = 0;
            // Allocates exactly the old length plus size and copies both parts, so each append
            // costs a copy of everything already held.
            int oldLen = length();
            newLen = oldLen + size;
            byte[] newBuffer = new byte[newLen];

            if (oldLen > 0) {
                System.arraycopy(buffer, 0, newBuffer, 0, oldLen);
            }

            System.arraycopy(data, 0, newBuffer, oldLen, size);

            buffer = newBuffer;
            newBuffer = null;
            newLen = 0;
        }
    }

    public void appendCRC(int crc) {
        // Low byte first, so crc 0xABCD appends CD then AB, and bits above 16 are ignored.
        this.appendBytes(new byte[]{(byte) (crc & 0xFF), (byte) (crc >>> 8 & 0xFF)}, 2);
    }

    public void appendFloatBigEndian(float value) {
        int i = Float.floatToIntBits(value);
        byte[] ss = new byte[4];

        // The most significant byte goes first, so the bits of 1.0f (0x3F800000) append as 3F 80
        // 00 00.
        ss[3] = (byte) (i & 0xFF);
        ss[2] = (byte) ((i >>> 8) & 0xFF);
        ss[1] = (byte) ((i >>> 16) & 0xFF);
        ss[0] = (byte) ((i >>> 24) & 0xFF);

        this.appendBytes(ss, 4);
        ss = null;
    }

    public void appendFloatLittleEndian(float f) {
        int i = Float.floatToIntBits(f);

        // Same bits in reverse order, so 1.0f appends 00 00 80 3F.
        this.appendBytes(new byte[]{(byte) (i & 0xFF), (byte) (i >>> 8 & 0xFF), (byte) (i >>> 16 & 0xFF), (byte) (i >>> 24 & 0xFF)}, 4);
    }

    public void appendIntBigEndian(int data) {
        byte[] ss = new byte[4];

        // 0x01020304 appends 01 02 03 04, while appendIntLittleEndian gives 04 03 02 01.
        ss[3] = (byte) (data & 0xFF);
        ss[2] = (byte) (data >>> 8 & 0xFF);
        ss[1] = (byte) (data >>> 16 & 0xFF);
        ss[0] = (byte) (data >>> 24 & 0xFF);
        this.appendBytes(ss, 4);
        ss = null;
    }

    public void appendIntLittleEndian(int data) {
        this.appendBytes(new byte[]{(byte) (data & 0xFF), (byte) (data >>> 8 & 0xFF), (byte) (data >>> 16 & 0xFF), (byte) (data >>> 24 & 0xFF)}, 4);
    }

    public void appendShortBigEndian(short data) {
        byte[] ss = new byte[2];
        ss[1] = (byte) (data & 0xFF);
        ss[0] = (byte) (data >>> 8 & 0xFF);
        this.appendBytes(ss, 2);
        ss = null;
    }

    public void appendShortLittleEndian(short data) {
        this.appendBytes(new byte[]{(byte) (data & 0xFF), (byte) (data >>> 8 & 0xFF)}, 2);
    }

    //删除数据
    public void deleteBytes(int size) {
        // Drops size bytes from the front, and if that would leave nothing, the field becomes null
        // rather than an empty array.
        int newLen = length() - size;

        if (newLen <= 0) {
            this.buffer = null;
            return;
        }

        byte[] newBuffer = new byte[newLen];
        System.arraycopy(buffer, size, newBuffer, 0, newLen);

        this.buffer = newBuffer;
        newBuffer = null;
    }

    public String formatString() {
        if (length() == 0) {
            return "NULL";
        } else {
            // Decodes with the platform default charset, and an empty buffer gives the literal
            // text NULL.
            return new String(this.buffer);
        }
    }

    public byte[] getBuffer() {
        if (buffer == null) {
            return null;
        } else {
            // Returns the internal array itself, so writes to it change this buffer until the next
            // append or delete replaces it.
            return buffer;
        }
    }

    public byte getByteValue(int index) {
        return buffer[index];
    }

    public int length() {
        if (buffer == null) {
            return 0;
        } else {
            return buffer.length;
        }
    }

    public byte[] readBytes(int size) {
        // Reads without removing, and returns null for a size of zero or less or for more than is
        // held.
        if ((size <= 0) || (length() < size)) {
            return null;
        }

        byte[] ret = new byte[size];
        System.arraycopy(buffer, 0, ret, 0, size);
        return ret;
    }

    public byte removeByte() {
        byte[] data = removeBytes(1);
        // When the buffer is empty, removeBytes returns null, so this line throws
        // NullPointerException.
        return data[0];
    }

    public byte[] removeBytes(int size) {
        byte[] ret = readBytes(size);
        // Bytes are consumed only when the read succeeded, so a short buffer is left as it was.
        if (ret != null) {
            deleteBytes(size);
        }
        return ret;
    }

    public float removeFloatBigEndian() {
        byte[] data = removeBytes(4);

        int i = 0;
        // Rebuilds the bits with the first byte as most significant, the inverse of
        // appendFloatBigEndian.
        i |= data[0] & 0xFF;
        i <<= 8;
        i |= data[1] & 0xFF;
        i <<= 8;
        i |= data[2] & 0xFF;
        i <<= 8;
        i |= data[3] & 0xFF;
        data = null;

        return Float.intBitsToFloat(i);
    }

    public float removeFloatLittleEndian() {
        byte[] data = removeBytes(4);

        int i = 0;
        i |= data[3] & 0xFF;
        i <<= 8;
        i |= data[2] & 0xFF;
        i <<= 8;
        i |= data[1] & 0xFF;
        i <<= 8;
        i |= data[0] & 0xFF;
        data = null;

        return Float.intBitsToFloat(i);
    }

    public int removeIntBigEndian() {
        byte[] data = removeBytes(4);

        int ret = 0;
        ret |= data[0] & 0xFF;
        ret <<= 8;
        ret |= data[1] & 0xFF;
        ret <<= 8;
        ret |= data[2] & 0xFF;
        ret <<= 8;
        ret |= data[3] & 0xFF;
        data = null;

        return ret;
    }

    public int removeIntLittleEndian() {
        byte[] data = removeBytes(4);

        int ret = 0;
        ret |= data[3] & 0xFF;
        ret <<= 8;
        ret |= data[2] & 0xFF;
        ret <<= 8;
        ret |= data[1] & 0xFF;
        ret <<= 8;
        ret |= data[0] & 0xFF;
        data = null;

        return ret;
    }

    public long removeLongBigEndian() {
        byte[] data = removeBytes(8);
        ByteBuffer buffer = ByteBuffer.wrap(data);
        // ByteBuffer defaults to big-endian order, so the first of the eight bytes is the most
        // significant.
        return buffer.getLong();
    }

    public long removeLongLitterEndian() {
        byte[] data = removeBytes(8);
        // Reads the same eight bytes with the first one as least significant.
        ByteBuffer buffer = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
        return buffer.getLong();
    }

    public short removeShortBigEndian() {
        byte[] data = removeBytes(2);

        short ret = 0;
        // Compound assignment narrows back to short, so bytes FF FF give -1.
        ret |= data[0] & 0xFF;
        ret <<= 8;
        ret |= data[1] & 0xFF;
        data = null;

        return ret;
    }

    public short removeShortLittleEndian() {
        byte[] data = removeBytes(2);

        short ret = 0;
        // The second byte is the high one, so 34 12 gives 0x1234.
        ret |= data[1] & 0xFF;
        ret <<= 8;
        ret |= data[0] & 0xFF;
        data = null;

        return ret;
    }

    public void setBuffer(byte[] data) {
        // Clears first so that appendBytes copies data into a fresh array instead of adding to the
        // old content.
        buffer = null;

        if (data == null) {
            return;
        }
        appendBytes(data);
    }

    @Override
    public String toString() {
        // Prints signed values such as [-1, 16], or null when the buffer is null.
        return Arrays.toString(buffer);
    }
}
