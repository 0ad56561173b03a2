package com.huawei.solarsafe.utils.pnlogger;

/**
 * Conversions between numbers and Modbus registers. A register is two bytes, high byte first;
 * an int takes two registers (four bytes, most significant first).
 */
public final class ModbusUtil {

    private ModbusUtil() {
    }

    /**
     * Lower-case hex digits of the bytes with no separators, e.g. {0x91, 0x00} gives "9100".
     */
    public static String toHex(byte[] data) {
        StringBuilder sb = new StringBuilder(data.length * 2);
        for (byte b : data) {
            sb.append(Character.forDigit((b >> 4) & 0x0F, 16));
            sb.append(Character.forDigit(b & 0x0F, 16));
        }
        return sb.toString();
    }

    /**
     * Signed value of a two-byte register, high byte first.
     */
    public static short registerToShort(byte[] bytes) {
        return (short) (((bytes[0] & 0xFF) << 8) | (bytes[1] & 0xFF));
    }

    /**
     * The low 16 bits of the value as a register, high byte first.
     */
    public static byte[] unsignedShortToRegister(int value) {
        return new byte[]{(byte) ((value >> 8) & 0xFF), (byte) (value & 0xFF)};
    }

    /**
     * Value of two registers, most significant byte first.
     */
    public static int registersToInt(byte[] bytes) {
        return ((bytes[0] & 0xFF) << 24) | ((bytes[1] & 0xFF) << 16) | ((bytes[2] & 0xFF) << 8) | (bytes[3] & 0xFF);
    }

    /**
     * The value as two registers, most significant byte first; index 3 holds the low byte.
     */
    public static byte[] intToRegisters(int value) {
        return new byte[]{(byte) (value >>> 24), (byte) (value >>> 16), (byte) (value >>> 8), (byte) value};
    }

    public static byte lowByte(int value) {
        return (byte) (value & 0xFF);
    }

    /**
     * Joins two bytes into an unsigned 16-bit word: the first is the high byte.
     */
    public static int makeWord(int hiByte, int lowByte) {
        return ((hiByte & 0xFF) << 8) | (lowByte & 0xFF);
    }

    public static int unsignedByteToInt(byte b) {
        return b & 0xFF;
    }
}
