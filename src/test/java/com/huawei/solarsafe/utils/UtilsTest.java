/*
 * Tests Utils helpers for power units, day and month boundaries, coordinates and comma-separated
 * text, using fixed inputs and expected strings or numbers.
 */
package com.huawei.solarsafe.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {

    @Test
    public void powersAreShownInTheLargestUnitThatKeepsTheNumberAboveOne() {
        // The input is in kW: 2500 divided by 1000 gives "2.50MW", while 250 stays "250.00kW";
        // likewise 1200000 kWh divided by 1000 twice gives 1.20 GWh.
        assertEquals("2.50MW", Utils.handlePowerUnit(2500));
        assertEquals("250.00kW", Utils.handlePowerUnit(250));
        assertArrayEquals(new String[]{"1.20", "GWh"}, Utils.handlerPowerHourUnitArray(1200000));
    }

    @Test
    public void aMissingValueIsShownAsNotAvailable() {
        // Double.MIN_VALUE marks a missing value and comes back as "N/A" with the kW unit.
        assertArrayEquals(new String[]{"N/A", "kW"}, Utils.handlePowerUnitArray(Double.MIN_VALUE));
    }

    @Test
    public void aDayEndsOneMillisecondBeforeTheNextDayStarts() {
        Calendar noon = Calendar.getInstance();
        // Calendar.set leaves the current milliseconds in place, which does not matter because
        // both results come from the same instant.
        noon.set(2021, Calendar.MARCH, 31, 12, 0, 0);
        long end = Utils.getDayEndTime(noon.getTimeInMillis());
        assertEquals(Utils.getNextDayStartTime(noon.getTimeInMillis()) - 1, end);
        assertEquals(31, Utils.getDayOfMonth(end));
    }

    @Test
    public void stepsBackFromTheLastDayOfAMonthLandInTheShorterMonth() {
        Calendar march31 = Calendar.getInstance();
        march31.set(2021, Calendar.MARCH, 31, 0, 0, 0);
        // Stepping back a month from 31 March 2021 lands in February, reported as month 2, whose
        // last day is 28.
        assertEquals(2, Utils.getCurrentLastMonth(Utils.getLastMon(march31.getTimeInMillis())));
        assertEquals(28, Utils.getCurrentMonthLastDay(Utils.getLastMon(march31.getTimeInMillis())));
    }

    @Test
    public void placesAtZeroZeroOrOffTheMapAreNotShown() {
        assertTrue(Utils.judgeLatlngIsNull(0, 0));
        // A latitude of 91 is beyond the ±90 range, so the point is invalid.
        assertTrue(Utils.judgeLatlngIsInvalid(91, 10));
        assertFalse(Utils.judgeLatlngIsInvalid(30.5, 104.1));
    }

    @Test
    public void degreesAreWrittenAsDegreesMinutesAndSeconds() {
        // 0.5 of a degree is 30 minutes, giving 30°30′0″; the location string puts longitude with
        // E first, then latitude with N.
        assertEquals("30°30′0″", Utils.convertToSexagesimal(30.5));
        assertEquals("E104°0′0″,N30°30′0″", Utils.getLocationByDirectionType(104.0, 30.5));
    }

    @Test
    public void commaSeparatedTextSkipsEmptyItems() {
        // "a,,b" yields two items because the empty one between the commas is skipped.
        assertEquals(2, Utils.stringToList("a,,b").size());
        assertTrue(Utils.stringToList("").isEmpty());
    }
}
