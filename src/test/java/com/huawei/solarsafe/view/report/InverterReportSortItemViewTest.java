/*
 * Tests the inverter report's column header. Clicking a column reports its sort field and
 * direction through DeviceSortTypeChange, which the test records in sorts. The day and month modes
 * offer different columns, and a filter's copy of the day indicators changes the header only when
 * it is set back on the view.
 */
package com.huawei.solarsafe.view.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.facebook.soloader.SoLoader;
import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.report.Indicator;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
@LazyApplication(LazyLoad.ON)
public class InverterReportSortItemViewTest {

    private InverterReportSortItemView view;
    /**
     * Each callback adds one "field direction" string, in click order.
     */
    private final List<String> sorts = new ArrayList<>();

    @Before
    public void setUp() {
        // the host has no native library folder for Fresco's loader: the application starts without it
        SoLoader.setInTestMode();
        // The view is built on the application context, with no activity.
        view = new InverterReportSortItemView(RuntimeEnvironment.getApplication());
        view.setDeviceSortTypeChange(new InverterReportSortItemView.DeviceSortTypeChange() {
            @Override
            public void sortTypeChange(String deviceBySort, String sort) {
                sorts.add(deviceBySort + " " + sort);
            }
        });
    }

    /**
     * Looks an indicator up by its index field rather than its position in the list, and returns
     * null when no indicator has that index.
     */
    private static Indicator find(LinkedList<Indicator> list, int index) {
        for (Indicator indicator : list) {
            if (indicator.getIndex() == index) {
                return indicator;
            }
        }
        return null;
    }

    @Test
    public void clickingAColumnSortsByItsFieldDescendingThenAscending() {
        View power = view.findViewById(R.id.power_ll);
        power.performClick();
        power.performClick();
        view.findViewById(R.id.peak_ac_power_ll).performClick();
        // The first click on a column sorts descending and the second click on the same column
        // ascending; a click on another column starts again at descending.
        assertEquals("kpiModel.productPower desc", sorts.get(0));
        assertEquals("kpiModel.productPower asc", sorts.get(1));
        assertEquals("kpiModel.acPeakPower desc", sorts.get(2));
    }

    @Test
    public void aColumnClickedAgainAfterAnotherSortsDescendingFirst() {
        view.findViewById(R.id.power_ll).performClick();
        view.findViewById(R.id.peak_ac_power_ll).performClick();
        view.findViewById(R.id.power_ll).performClick();
        // Sorting by the peak column resets the power column, so clicking power again gives desc
        // rather than asc.
        assertEquals("kpiModel.productPower desc", sorts.get(2));
    }

    @Test
    public void dayAndMonthOfferTheirOwnColumns() {
        View loss = view.findViewById(R.id.electric_power_loss__ll);
        View total = view.findViewById(R.id.total_generating_electricity__ll);
        // The day report shows the total yield but no power loss.
        assertEquals(View.VISIBLE, total.getVisibility());
        assertEquals(View.GONE, loss.getVisibility());
        // theSortIsExist tells whether a field is among the columns of the given indicator list.
        assertTrue(view.theSortIsExist("kpiModel.totalPower", view.getDayDataLinkedList()));
        assertFalse(view.theSortIsExist("kpiModel.powerCuts", view.getDayDataLinkedList()));

        // byMonthSort switches to the month columns: the total yield column is hidden and the
        // power loss column is shown.
        view.byMonthSort();
        assertEquals(View.GONE, total.getVisibility());
        assertEquals(View.VISIBLE, loss.getVisibility());
        assertTrue(view.theSortIsExist("kpiModel.powerCuts", view.getMonthDataList()));
        // The station name has no column here.
        assertFalse(view.theSortIsExist("kpiModel.sName", view.getMonthDataList()));
    }

    @Test
    public void aFilterChangesTheColumnsOnlyWhenApplied() {
        LinkedList<Indicator> choice = view.getDayDataListValue();
        // Indicator 4 is the one behind the power column (power_ll, kpiModel.productPower), as the
        // checks after setDayDataListValue show.
        find(choice, 4).setChecked(false);
        // Unticked in the filter's copy only.
        assertTrue(find(view.getDayDataLinkedList(), 4).isChecked());
        assertEquals(View.VISIBLE, view.findViewById(R.id.power_ll).getVisibility());

        // Setting the copy back applies it: the power column is hidden and productPower is no
        // longer a day sort field.
        view.setDayDataListValue(choice);
        assertEquals(View.GONE, view.findViewById(R.id.power_ll).getVisibility());
        assertFalse(view.theSortIsExist("kpiModel.productPower", view.getDayDataLinkedList()));
        // The month list is untouched.
        assertTrue(find(view.getMonthDataList(), 4).isChecked());
    }
}
