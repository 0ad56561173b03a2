/*
 * Drives the two-date picker under Robolectric. Each picker comes from a builder whose submit
 * callback records the (start, end) pair in picked, with only the year, month and day wheels on;
 * the shared helper sets both dates before showing. The tests read the two tab labels, change the
 * label format, switch tabs, submit and cancel, and also open the end tab on a picker that was
 * given no dates.
 */
package com.huawei.solarsafe.view.customviews.pickerview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.huawei.solarsafe.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DoubleTimePickerViewTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final List<Date[]> picked = new ArrayList<>();

    /**
     * The month is 1-based here, so day(2024, 3, 1) is 1 March 2024; clear() drops the current
     * time of day and milliseconds, so two calls for the same day give equal Dates.
     */
    private static Calendar day(int year, int month, int dayOfMonth) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, dayOfMonth);
        return c;
    }

    private DoubleTimePickerView picker() {
        DoubleTimePickerView picker = new DoubleTimePickerView.Builder(activity,
                (start, end, v) -> picked.add(new Date[]{start, end}))
                .setType(new boolean[]{true, true, true, false, false, false}).build();
        picker.setDoubleData(day(2024, 3, 1), day(2024, 3, 15));
        picker.show();
        return picker;
    }

    @Test
    public void theTabsShowBothDatesAndSubmitHandsThemOver() {
        DoubleTimePickerView picker = picker();
        TextView start = picker.decorView.findViewById(R.id.tv_start);
        TextView end = picker.decorView.findViewById(R.id.tv_end);
        assertEquals("2024-03-01", start.getText().toString());
        assertEquals("2024-03-15", end.getText().toString());

        // With the YEAR choose type the start label loses its day part: 2024-03-01 shows as
        // 2024-03.
        picker.setChooseType(DoubleTimePickerView.YEAR);
        assertEquals("2024-03", start.getText().toString());

        // Switching to the end tab before submitting leaves both dates as set: the pair handed
        // over is still 1 and 15 March.
        picker.decorView.findViewById(R.id.ll_end_choose).performClick();
        picker.decorView.findViewById(R.id.btnSubmit).performClick();
        assertEquals(1, picked.size());
        assertEquals(day(2024, 3, 1).getTime(), picked.get(0)[0]);
        assertEquals(day(2024, 3, 15).getTime(), picked.get(0)[1]);
    }

    @Test
    public void cancelClosesWithoutAPick() {
        DoubleTimePickerView picker = picker();
        assertTrue(picker.isShowing());
        picker.decorView.findViewById(R.id.btnCancel).performClick();
        // Cancel hands nothing to the submit callback.
        assertTrue(picked.isEmpty());
    }

    @Test
    public void theEndTabOpensWithoutDatesSet() {
        DoubleTimePickerView picker = new DoubleTimePickerView.Builder(activity,
                (start, end, v) -> picked.add(new Date[]{start, end}))
                .setType(new boolean[]{true, true, true, false, false, false}).build();
        // No setDoubleData call here, so neither date is set when the end tab is clicked; the
        // click must neither throw nor close the picker.
        picker.show();
        picker.decorView.findViewById(R.id.ll_end_choose).performClick();
        assertTrue(picker.isShowing());
    }
}
