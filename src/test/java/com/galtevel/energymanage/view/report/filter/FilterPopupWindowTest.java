/*
 * Builds FilterPopupWindow on a fresh activity and reads which indicators it starts with by
 * pressing confirm. confirm sets a result listener, clicks tv_confirm and returns the first string
 * the listener gets, which is the chosen items joined by commas.
 */
package com.galtevel.energymanage.view.report.filter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.huawei.solarsafe.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The indicator filter of the energy reports: how many indicators each report type starts with. */
@RunWith(RobolectricTestRunner.class)
public class FilterPopupWindowTest {

    /**
     * Nine items, more than either count tested with them, so each result shows the preset number
     * and not the list length.
     */
    private static final String[] ITEMS = {"i0", "i1", "i2", "i3", "i4", "i5", "i6", "i7", "i8"};

    private String confirm(FilterPopupWindow popup) {
        final String[] chosen = new String[1];
        popup.setFilterResultListener(new FilterPopupWindow.FilterResultListener() {
            @Override
            public void filterResult(String... type) {
                // Only the first value passed to the listener is kept.
                chosen[0] = type[0];
            }
        });
        popup.getContentView().findViewById(R.id.tv_confirm).performClick();
        return chosen[0];
    }

    private Activity activity() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void typeTwoStartsWithTheFirstSixIndicatorsAndTypeThreeWithFour() {
        FilterPopupWindow two = new FilterPopupWindow(activity(), ITEMS, "2");
        FilterPopupWindow three = new FilterPopupWindow(activity(), ITEMS, "3");

        assertEquals("i0,i1,i2,i3,i4,i5", confirm(two));
        assertEquals("i0,i1,i2,i3", confirm(three));
    }

    @Test
    public void theTotalReportStartsWithSevenIndicators() {
        FilterPopupWindow popup = new FilterPopupWindow(activity(), ITEMS, "2");
        // Type "All", mode "1" and eight new items replace the constructor's settings; the first
        // seven of the new items come back.
        popup.setType("All");
        popup.setMode("1");
        popup.setItems(new String[]{"a", "b", "c", "d", "e", "f", "g", "h"});

        assertEquals("a,b,c,d,e,f,g", confirm(popup));
    }
}
