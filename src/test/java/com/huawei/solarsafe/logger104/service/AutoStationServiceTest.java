/*
 * Feeds AutoStationService in-memory streams instead of a socket. parseCommon must skip bytes
 * before 0x68 and return a hex key built from the transmission and type, and handleData must
 * gather device records across frames and broadcast the list once an end frame arrives. reply
 * builds frames the way the logger does, and SimpleByteBuffer's short read is checked separately.
 */
package com.huawei.solarsafe.logger104.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;


import com.huawei.solarsafe.logger104.bean.SecondLineDevice;
import com.huawei.solarsafe.logger104.command.CommonCommand;
import com.huawei.solarsafe.logger104.command.QueryDeviceCommand;
import com.huawei.solarsafe.logger104.utils.SimpleByteBuffer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AutoStationServiceTest {

    /**
     * Wraps the bytes in the same stream type the service reads from a socket.
     */
    private static DataInputStream stream(byte[] bytes) {
        return new DataInputStream(new ByteArrayInputStream(bytes));
    }

    /**
     * A reply frame as the logger sends it: start byte, length, the common part, then the data.
     */
    private static byte[] reply(int type, int transmission, byte[] data) {
        // The body is the common part followed by the data, and its size goes into a single length
        // byte, so a reply stays correct only while the body is at most 255 bytes.
        SimpleByteBuffer body = new SimpleByteBuffer();
        body.appendBytes(new CommonCommand(0, 0, type, 1, transmission, 1, 0).getCommonCommandByte());
        body.appendBytes(data);
        SimpleByteBuffer frame = new SimpleByteBuffer();
        frame.appendByte((byte) 0x68);
        frame.appendByte((byte) body.length());
        frame.appendBytes(body.getBuffer());
        return frame.getBuffer();
    }

    @Test
    public void readsTheCommandKeyOfAFrame() throws Exception {
        // Built through Robolectric so that the service's onCreate has run before parseCommon is
        // called.
        AutoStationService service = Robolectric.buildService(AutoStationService.class).create().get();
        // Our own query: transmission 0x90, type 0xC0.
        assertEquals("9000c0", service.parseCommon(stream(new QueryDeviceCommand().getQueryDeviceBytes())));
        // Bytes before the start byte are skipped.
        byte[] frame = reply(0xB8, 0x91, new byte[0]);
        // Two zero bytes are placed before the frame, which parseCommon must skip to reach 0x68
        // and still return the same key.
        byte[] noisy = new byte[frame.length + 2];
        System.arraycopy(frame, 0, noisy, 2, frame.length);
        assertEquals("9100b8", service.parseCommon(stream(noisy)));
    }

    @Test
    public void removingMoreBytesThanReceivedKeepsTheBytesReceived() {
        SimpleByteBuffer received = new SimpleByteBuffer(new byte[]{0x68, 0x10});
        // Asking for 4 bytes when only 2 are held gives null and consumes nothing: the length
        // stays 2 and the first byte is still 0x68.
        assertNull(received.removeBytes(4));
        assertEquals(2, received.length());
        assertEquals(0x68, received.removeByte());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void reportsTheDevicesTheLoggerListsOnceTheListEnds() throws Exception {
        // The controller is kept so that the service can be destroyed at the end.
        ServiceController<AutoStationService> controller = Robolectric.buildService(AutoStationService.class).create();
        AutoStationService service = controller.get();
        SimpleByteBuffer devices = new SimpleByteBuffer();
        // Two records in the 25-byte device layout. One has point id 300, which needs both point
        // bytes, and the other has address 130, which is above the signed byte range.
        devices.appendBytes(new SecondLineDevice(3, "SN-01", 300, (byte) 1, (byte) 2, null).getSecondLineDeviceBytes());
        devices.appendBytes(new SecondLineDevice(130, "SN.02", 5, (byte) 2, (byte) 0, null).getSecondLineDeviceBytes());

        // The 0x94 frame carries the device records, and the 0x95 frame with one data byte ends
        // the list, which is what triggers the broadcast.
        service.handleData(stream(reply(0xC4, 0x94, devices.getBuffer())));
        service.handleData(stream(reply(0xC4, 0x95, new byte[]{1})));

        Application app = RuntimeEnvironment.getApplication();
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        Intent result = null;
        // The last "querySecondLine" broadcast is kept, in case earlier ones were sent.
        for (Intent intent : sent) {
            if ("querySecondLine".equals(intent.getAction())) {
                result = intent;
            }
        }
        List<SecondLineDevice> list = (List<SecondLineDevice>) result.getSerializableExtra("secondLineInfos");
        assertEquals(2, list.size());
        assertEquals(3, list.get(0).getModbusAddr());
        // "SN-01" comes back as "SN01", so the hyphen is dropped from the ESN while the dot in
        // "SN.02" is kept.
        assertEquals("SN01", list.get(0).getDeviceESN());
        assertEquals(300, list.get(0).getSignPointFlag());
        assertEquals(1, list.get(0).getConnPort());
        assertEquals(2, list.get(0).getProtocolType());
        // Addresses above 127 come back unsigned; dots stay in the ESN.
        assertEquals(130, list.get(1).getModbusAddr());
        assertEquals("SN.02", list.get(1).getDeviceESN());
        // Stops the send thread the relayed query started.
        controller.destroy();
    }
}
