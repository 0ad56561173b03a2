/*
 * Tests WheelTime against six plain WheelViews in a LinearLayout, carrying the year through second
 * wheel ids, with only the date wheels turned on. One test checks that a picked date before the
 * range moves to the range start and that the month and day wheels offer only the range's part of
 * that first year. The other checks that day counts follow month length and leap years.
 */
package com.huawei.solarsafe.view.customviews.pickerview.view;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.widget.LinearLayout;

import org.robolectric.RuntimeEnvironment;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.view.customviews.pickerview.lib.WheelView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class WheelTimeTest {
    private WheelTime wheelTime;
    private WheelView month;
    private WheelView day;

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        LinearLayout layout = new LinearLayout(context);
        // Each wheel gets one of the picker's wheel ids. WheelTime receives only the layout, so
        // the test keeps its own references to the month and day wheels to read their item counts.
        int[] ids = {R.id.year, R.id.month, R.id.day, R.id.hour, R.id.min, R.id.second};
        WheelView[] wheels = new WheelView[ids.length];
        for (int i = 0; i < ids.length; i++) {
            wheels[i] = new WheelView(context);
            wheels[i].setId(ids[i]);
            layout.addView(wheels[i]);
        }
        month = wheels[1];
        day = wheels[2];
        wheelTime = new WheelTime(layout, new boolean[]{true, true, true, false, false, false}, 17, 18);
    }

    @Test
    public void aDateBeforeTheRangeStartsOnItsFirstDayAndTheFirstYearOffersOnlyItsMonths() {
        Calendar start = Calendar.getInstance();
        start.set(2020, Calendar.MARCH, 15);
        Calendar end = Calendar.getInstance();
        end.set(2021, Calendar.MAY, 10);
        wheelTime.setRangeDate(start, end);

        // The month is passed 0-based (Calendar.MARCH). Day 2 March 2020 lies before the range
        // start of 15 March, so the picker starts on 15 March, while the 08:05 time is kept.
        wheelTime.setPicker(2020, Calendar.MARCH, 2, 8, 5, 0);

        assertEquals("2020-03-15 08:05:00", wheelTime.getTime());
        // The first year of the range offers March to December, 10 months, and March offers days
        // 15 to 31, 17 days.
        assertEquals(10, month.getItemsCount());   // March to December
        assertEquals(17, day.getItemsCount());     // 15 to 31 March
    }

    @Test
    public void theDaysFollowTheMonthAndLeapYears() {
        // Day 31 does not exist in February 2024, so it becomes 29, the last day of that leap
        // February.
        wheelTime.setPicker(2024, Calendar.FEBRUARY, 31, 0, 0, 0);

        assertEquals("2024-02-29 00:00:00", wheelTime.getTime());
        assertEquals(29, day.getItemsCount());
        // daysOfMonth takes a 1-based month, so 2 is February: 1900 is divisible by 100 but not by
        // 400 and gets 28 days, while 2000 is divisible by 400 and gets 29.
        assertEquals(28, WheelTime.daysOfMonth(1900, 2));
        assertEquals(29, WheelTime.daysOfMonth(2000, 2));
    }
}
