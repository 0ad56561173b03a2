/*
 * Checks that timeCross treats periods sharing only an end point as separate while dateCross
 * counts that shared point as an overlap, and that a period lying inside an existing one is a time
 * overlap.
 */
package com.huawei.solarsafe.utils.dealelectricityprice;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;

public class ElectricityPriceUtilsTest {

    @Test
    public void timeSlotsThatTouchDoNotCrossButDatesThatTouchDo() {
        ArrayList<Period> slots = new ArrayList<>(Arrays.asList(new Period(0, 3600000), new Period(3600000, 7200000)));
        assertFalse(ElectricityPriceUtils.timeCross(slots));
        assertTrue(ElectricityPriceUtils.dateCross(slots));
        // 1800000 to 2000000 ms lies inside the first hour slot, so the times now cross.
        slots.add(new Period(1800000, 2000000));
        assertTrue(ElectricityPriceUtils.timeCross(slots));
    }
}
