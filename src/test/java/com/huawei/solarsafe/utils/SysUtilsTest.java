/*
 * Checks how getStationWebSystemType maps a station's system names to a type number: pumping
 * outranks the others and gives 8, energy use with clean gives 7, energy use alone gives 6, and
 * null gives 1.
 */
package com.huawei.solarsafe.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class SysUtilsTest {

    @Test
    public void pumpingDecidesTheStationTypeBeforeAnyOtherSystem() {
        assertEquals(8, SysUtils.getStationWebSystemType(new String[]{"iclean", "iesp_ee", "iesp_pumping"}));
    }

    @Test
    public void energyUseWithPvIsAMergedStation() {
        assertEquals(7, SysUtils.getStationWebSystemType(new String[]{"iesp_ee", "iclean"}));
        assertEquals(6, SysUtils.getStationWebSystemType(new String[]{"iesp_ee"}));
    }

    @Test
    public void aStationWithoutSystemsIsAPvStation() {
        assertEquals(1, SysUtils.getStationWebSystemType(null));
    }
}
