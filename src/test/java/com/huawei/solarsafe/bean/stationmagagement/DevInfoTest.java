/*
 * Parses device-lookup replies with DevInfo.preParse. It checks the exits and boundStation flags,
 * the main dev object and the subDevs array, and that parts absent from the reply stay null.
 */
package com.huawei.solarsafe.bean.stationmagagement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DevInfoTest {

    @Test
    public void readsTheDeviceAndTheDevicesUnderIt() throws Exception {
        DevInfo devInfo = new DevInfo();
        // The reply holds one main device and one sub-device, and only the sub-device carries
        // ptNumerator.
        devInfo.preParse(new JSONObject("{\"success\":true,\"data\":{\"exits\":true,\"boundStation\":false,"
                + "\"dev\":{\"id\":5,\"esnCode\":\"ES1\",\"devTypeId\":38},"
                + "\"subDevs\":[{\"id\":6,\"esnCode\":\"ES2\",\"devTypeId\":46,\"ptNumerator\":10}]}}"));

        assertTrue(devInfo.isExits());
        assertFalse(devInfo.isBoundStation());
        assertEquals("ES1", devInfo.getDev().getEsnCode());
        assertEquals(Integer.valueOf(38), devInfo.getDev().getDevTypeId());
        assertEquals(1, devInfo.getSubDevs().length);
        assertEquals(6L, devInfo.getSubDevs()[0].getId());
        assertEquals(Integer.valueOf(10), devInfo.getSubDevs()[0].getPtNumerator());
        // ctNumerator is absent from the JSON, so the Integer getter returns null rather than 0,
        // which keeps "unset" apart from zero.
        assertNull(devInfo.getSubDevs()[0].getCtNumerator());
    }

    @Test
    public void anUnknownEsnHasNoDevice() throws Exception {
        DevInfo devInfo = new DevInfo();
        // With exits false the reply has no dev or subDevs, and both getters must return null
        // rather than empty objects.
        devInfo.preParse(new JSONObject("{\"success\":true,\"data\":{\"exits\":false}}"));

        assertFalse(devInfo.isExits());
        assertNull(devInfo.getDev());
        assertNull(devInfo.getSubDevs());
    }
}
