/*
 * Opens InverterReportActivity, takes the InverterFragment from its fragment_container and feeds
 * it a report with one inverter row whose startupTime is empty text. It then builds that row's
 * view straight from the list adapter and reads the grid connection time cell.
 */
package com.huawei.solarsafe.view.report;

import static org.junit.Assert.assertEquals;

import android.widget.ListView;
import android.widget.TextView;

import com.huawei.solarsafe.MyApplicationTest;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.report.InverterReportKpi;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The inverter report's table (InverterReportActivity's InverterFragment). */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = MyApplicationTest.TestApplication.class)
public class InverterFragmentTest {

    /** A row whose startup time the server gives as empty text shows that cell blank. */
    @Test
    public void aRowWithAnEmptyStartupTimeLeavesItsCellBlank() throws Exception {
        InverterReportActivity screen = Robolectric.buildActivity(InverterReportActivity.class).setup().get();
        InverterFragment fragment = (InverterFragment) screen.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        InverterReportKpi kpi = new InverterReportKpi();
        // The single row sits under inverterModel, with a name, a power value and an empty
        // startupTime.
        kpi.parseJson(new JSONObject("{\"list\":[{\"inverterModel\":{\"dName\":\"INV-01\",\"productPower\":\"120.5\",\"startupTime\":\"\"}}]}"));
        fragment.getReportData(kpi);
        ListView rows = fragment.getView().findViewById(R.id.right_container_listview);
        // The row view is built by calling the adapter's getView with no view to reuse, so no
        // layout pass of the list is needed.
        TextView time = rows.getAdapter().getView(0, null, rows).findViewById(R.id.tv_grid_connection_time);
        assertEquals("", time.getText().toString());
    }
}
