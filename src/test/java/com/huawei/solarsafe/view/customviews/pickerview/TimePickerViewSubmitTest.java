/*
 * Checks that submitting the single-date picker hands its callback exactly the time set on it, 9
 * July 2023 at 14:30:00, with every wheel but the second wheel turned on.
 */
package com.huawei.solarsafe.view.customviews.pickerview;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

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
public class TimePickerViewSubmitTest {

    @Test
    public void submitHandsOverTheTimeTheWheelsShow() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<Date> picked = new ArrayList<>();
        Calendar shown = Calendar.getInstance();
        // clear() zeroes the milliseconds and all other fields first, so the expected Date holds
        // nothing finer than the wheels can show.
        shown.clear();
        shown.set(2023, Calendar.JULY, 9, 14, 30, 0);
        TimePickerView picker = new TimePickerView.Builder(activity, (date, v) -> picked.add(date))
                .setType(new boolean[]{true, true, true, true, true, false}).build();
        picker.setDate(shown);
        picker.show();

        picker.decorView.findViewById(R.id.btnSubmit).performClick();

        assertEquals(1, picked.size());
        assertEquals(shown.getTime(), picked.get(0));
    }
}
