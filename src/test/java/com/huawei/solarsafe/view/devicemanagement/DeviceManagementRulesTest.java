/*
 * Robolectric tests of static rules behind the device management screens. They cover the drawable
 * a switch or breaker state maps to, the colour a voltage label gives a wiring line, and whether a
 * protection value lies within its bounds. They also pin the order of the protection parameter
 * names, check how per-device optimizer signal rows merge into text lines, and check which
 * optimizer ids are compared.
 */
package com.huawei.solarsafe.view.devicemanagement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.device.BasePowerGridParamBean;
import com.huawei.solarsafe.bean.device.DevBean;
import com.huawei.solarsafe.bean.device.SignalData;
import com.huawei.solarsafe.bean.device.YhqDevBeanList;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DeviceManagementRulesTest {

    @Test
    public void switchesAndBreakersReadZeroAndOneTheOtherWayRound() {
        // Switches read "0" as on and "1" as off, while breakers read "0" as open and "1" as
        // closed. A null state for a switch and "2" for a breaker give the error images.
        assertEquals(R.drawable.vertical_switch_on, IntervalWiringView.stateImage(IntervalWiringView.VERTICAL_SWITCH, "0"));
        assertEquals(R.drawable.horizontal_switch_off, IntervalWiringView.stateImage(IntervalWiringView.HORIZONTAL_SWITCH, "1"));
        assertEquals(R.drawable.circuit_breaker_open, IntervalWiringView.stateImage(IntervalWiringView.CIRCUIT_BREAKER, "0"));
        assertEquals(R.drawable.circuit_breaker_close, IntervalWiringView.stateImage(IntervalWiringView.CIRCUIT_BREAKER, "1"));
        assertEquals(R.drawable.vertical_switch_error, IntervalWiringView.stateImage(IntervalWiringView.VERTICAL_SWITCH, null));
        assertEquals(R.drawable.circuit_breaker_error, IntervalWiringView.stateImage(IntervalWiringView.CIRCUIT_BREAKER, "2"));
    }

    @Test
    public void onlyKnownVoltagesColourTheLines() {
        // Labels must match exactly: "220KV" with a capital K gives 0, the same as null.
        assertEquals(R.color.kv_220, IntervalWiringView.lineColorRes("220kV"));
        assertEquals(R.color.kv_10, IntervalWiringView.lineColorRes("10kV"));
        assertEquals(0, IntervalWiringView.lineColorRes("220KV"));
        assertEquals(0, IntervalWiringView.lineColorRes(null));
    }

    /**
     * The bounds bean is filled through Gson from JSON, and a null bound is written as JSON null:
     * range("1", null) parses {"min":"1","max":null}.
     */
    private static BasePowerGridParamBean range(String min, String max) {
        return new Gson().fromJson("{\"min\":" + (min == null ? "null" : "\"" + min + "\"") + ",\"max\":"
                + (max == null ? "null" : "\"" + max + "\"") + "}", BasePowerGridParamBean.class);
    }

    @Test
    public void protectionValuesMustBeNumbersWithinTheirBounds() {
        // The upper bound is inclusive: 1.36 passes and 1.37 fails. With only a minimum of 1, 0.5
        // fails, and a value that is no number fails when there are no bounds at all.
        assertTrue(ProtectionParametersFragment.inRange("1.2", range("1", "1.36")));
        assertTrue(ProtectionParametersFragment.inRange("1.36", range("1", "1.36")));
        assertFalse(ProtectionParametersFragment.inRange("1.37", range("1", "1.36")));
        assertFalse(ProtectionParametersFragment.inRange("0.5", range("1", null)));
        assertFalse(ProtectionParametersFragment.inRange("abc", null));
        // a bound that is no number does not limit
        assertTrue(ProtectionParametersFragment.inRange("99", range("low", "")));
    }

    @Test
    public void protectionResultsKeepTheIndexesTheSettingScreenReads() {
        // The setting screen reads protection results by position, so the list length of 34 and
        // the positions 6, 22, 30 and 33 are pinned.
        List<String> names = Arrays.asList(ProtectionParametersFragment.PARAM_NAMES);
        assertEquals(34, names.size());
        assertEquals(6, names.indexOf("OVPro1"));
        assertEquals(22, names.indexOf("OFPro1"));
        assertEquals(30, names.indexOf("UFPro1"));
        assertEquals(33, names.indexOf("UFProTime2"));
    }

    /**
     * Each row carries a time and a signal1 value, filled from JSON as a server reply would be.
     */
    private static SignalData row(String time, String signal1) {
        return new Gson().fromJson("{\"time\":\"" + time + "\",\"signal1\":\"" + signal1 + "\"}", SignalData.class);
    }

    @Test
    public void optimizerRowsLineUpByIndexAndMarkMissingValues() {
        List<List<SignalData>> perDevice = new ArrayList<>();
        perDevice.add(Arrays.asList(row("08:00", "1"), row("08:05", "2")));
        perDevice.add(Collections.singletonList(row("08:00", "7")));
        // Rows are lined up by their index in each device's list. Each line starts with that
        // index's time, followed by every device's value after four spaces. The second device has
        // no row at index 1, so "-" fills its column on the 08:05 line.
        List<String> rows = OptimityComparedFragment.mergeRows(perDevice);
        assertEquals(Arrays.asList("08:00    1    7", "08:05    2    -"), rows);
    }

    @Test
    public void atMostFiveOptimizersAreCompared() {
        ArrayList<DevBean> devs = new ArrayList<>();
        for (int i = 1; i <= 7; i++) {
            devs.add(new Gson().fromJson("{\"devId\":\"" + i + "\"}", DevBean.class));
        }
        YhqDevBeanList list = new YhqDevBeanList();
        list.setYhqDevList(devs);
        // Of seven devices, only the first five ids in list order are joined with commas; a null
        // list gives an empty string.
        assertEquals("1,2,3,4,5", OptimityComparedFragment.comparedIds(list));
        assertEquals("", OptimityComparedFragment.comparedIds(null));
    }
}
