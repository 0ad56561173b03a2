/*
 * Checks the byte layout of SendSecondLineDeviceCommand frames. Each frame has a 0x68 start byte,
 * a length byte, a 13-byte common part holding type 0xC4 and the transmission cause, then 25 bytes
 * per device.
 */
package com.huawei.solarsafe.logger104.command;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.huawei.solarsafe.logger104.bean.SecondLineDevice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class SendSecondLineDeviceCommandTest {

    /**
     * Fixture with port 2 and protocol 1, so the last two bytes of each device record are known.
     */
    private static SecondLineDevice device(int addr, String esn, long point) {
        return new SecondLineDevice(addr, esn, point, (byte) 2, (byte) 1, "name");
    }

    @Test
    public void framesEachDeviceIn25BytesAfterTheHeader() {
        byte[] frame = new SendSecondLineDeviceCommand(new SecondLineDevice[]{
                device(1, "ESN001", 0x0102), device(200, "ESN002", 7)}).getSendSecondLineDeviceCommandBytes();

        // 2 header bytes, 13 common bytes, 25 per device.
        assertEquals(2 + 13 + 2 * 25, frame.length);
        assertEquals(0x68, frame[0] & 0xFF);
        // The length byte counts everything after the first two bytes: 13 + 2 × 25 = 63.
        assertEquals(13 + 2 * 25, frame[1] & 0xFF);
        // Type 0xC4, transmission 0x92 low byte first.
        assertEquals(0xC4, frame[6] & 0xFF);
        assertEquals(0x92, frame[8] & 0xFF);
        assertEquals(0x00, frame[9] & 0xFF);

        // The first device starts after the 2 + 13 header bytes. Its record is an address byte, a
        // 20-byte ESN field, a 2-byte point table id, the port and the protocol.
        int first = 15;
        assertEquals(1, frame[first]);
        byte[] esn = Arrays.copyOfRange(frame, first + 1, first + 21);
        assertEquals("ESN001", new String(esn).trim());
        // The ESN field is padded with zero bytes: "ESN001" fills indexes 0 to 5, index 6 is 0,
        // and trim drops the padding.
        assertEquals(0, esn[6]);
        // Point table id low byte first, then port and protocol.
        assertEquals(0x02, frame[first + 21]);
        assertEquals(0x01, frame[first + 22]);
        assertEquals(2, frame[first + 23]);
        assertEquals(1, frame[first + 24]);
        // An address above 127 is sent as its unsigned byte.
        assertEquals(200, frame[first + 25] & 0xFF);
    }

    @Test
    public void secondTypeRaisesTheTransmissionCause() {
        byte[] frame = new SendSecondLineDeviceCommand(new SecondLineDevice[]{device(1, "A", 1)}, true)
                .getSendSecondLineDeviceCommandBytes();
        // With the second constructor argument set, the two cause bytes become 0x92, 0x01 instead
        // of 0x92, 0x00.
        assertArrayEquals(new byte[]{(byte) 0x92, 0x01}, Arrays.copyOfRange(frame, 8, 10));
    }
}
