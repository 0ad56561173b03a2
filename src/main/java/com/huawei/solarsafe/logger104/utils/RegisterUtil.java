/*
 * Converts between two-byte little-endian register values and ints, makes 20-character random
 * identifiers, and packs strings into fixed-length byte arrays.
 */
package com.huawei.solarsafe.logger104.utils;

import java.util.UUID;

public class RegisterUtil {
    /**
     * 将寄存器转成int。
     */
    public static final int registerToPort(byte[] bs) {
        // A null array gives -1, which no real register can produce, since results range from 0 to
        // 65535.
        if (bs == null) {
            return -1;
        }
        // Byte 0 is the low byte, so {0x34, 0x12} gives 0x1234, which is 4660.
        return (((bs[1] & 0xff) << 8) | (bs[0] & 0xff));
    }

    public static final byte[] portToRegister(int p) {
        // Inverse of registerToPort, and bits above 16 are dropped, so 4660 gives {0x34, 0x12}.
        return new byte[]{(byte) (p & 0xff), (byte) (p >> 8 & 0xff)};

    }

    //生成随机的20个字节字符串
    public static final String build20uuid() {
        String uuid = UUID.randomUUID().toString();
        // Dropping the hyphens leaves 32 hex characters, and the first 20 are kept.
        uuid = uuid.replaceAll("-", "");
        uuid = uuid.substring(0, 20);
        return uuid;
    }

    /**
     * 将字符串转成为字节数组
     *
     * @param str
     * @param length
     * @return
     */
    public static byte[] stringToBytes(String str, int length) {
        if (str == null) {
            return new byte[length];
        }
        byte[] bs = null;
        // Uses the platform default charset, then truncates to length or pads with zero bytes, so
        // "ab" at length 4 gives {'a','b',0,0}.
        bs = str.getBytes();
        byte[] result = new byte[length];
        int len = bs.length;
        for (int i = 0, j = 0; i < length; i++) {
            if (i < len) {
                result[i] = bs[j];
                j++;
            } else {
                result[i] = 0;
            }
        }
        return result;
    }

    /**
     * 固定字符串长度时，需要计算占用字节长度
     * @param str
     * @return
     */
    public static int bytesLenForString(String str) {
        return str.getBytes().length;
    }

}
