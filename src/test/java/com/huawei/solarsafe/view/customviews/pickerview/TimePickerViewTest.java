/*
 * Plain JUnit check that TimePickerView.clamp holds a calendar between a start and an end.
 */
package com.huawei.solarsafe.view.customviews.pickerview;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.Calendar;

public class TimePickerViewTest {

    private static Calendar at(long millis) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(millis);
        return c;
    }

    @Test
    public void theShownTimeIsHeldWithinTheRange() {
        Calendar start = at(1_000_000L);
        Calendar end = at(9_000_000L);

        // 5 ms lies before the start of 1,000,000 and comes back as the start; 99,000,000 lies
        // past the end of 9,000,000 and comes back as the end; 4,000,000 lies inside and is kept.
        assertEquals(1_000_000L, TimePickerView.clamp(at(5L), start, end).getTimeInMillis());
        assertEquals(9_000_000L, TimePickerView.clamp(at(99_000_000L), start, end).getTimeInMillis());
        assertEquals(4_000_000L, TimePickerView.clamp(at(4_000_000L), start, end).getTimeInMillis());
        // An open end leaves that side free.
        assertEquals(99_000_000L, TimePickerView.clamp(at(99_000_000L), start, null).getTimeInMillis());
    }
}
