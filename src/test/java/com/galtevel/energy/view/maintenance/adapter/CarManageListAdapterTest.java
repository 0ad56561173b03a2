/*
 * Checks that the car list adapter, given one vehicle parsed from JSON, puts that vehicle's plate
 * into the plate text view of the row it binds at position 0. The test runs under Robolectric with
 * the test application set in the config.
 */
package com.galtevel.energy.view.maintenance.adapter;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.galtevel.energy.bean.home.CarItemBean;
import com.google.gson.Gson;
import com.huawei.solarsafe.MyApplicationTest;
import com.huawei.solarsafe.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplicationTest.TestApplication.class)
public class CarManageListAdapterTest {

    /** A listed vehicle gets a row that shows its plate. */
    @Test
    public void aListedVehicleShowsItsPlateInItsRow() {
        // A fully set-up activity gives the RecyclerView and the rows it inflates a real context
        // and theme.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Gson builds the bean straight from JSON, so the fields are filled just as a server
        // answer would fill them.
        CarItemBean car = new Gson().fromJson("{\"plateNo\":\"SH-A1234\",\"driver\":\"Li Wei\",\"status\":1}", CarItemBean.class);
        CarManageListAdapter adapter = new CarManageListAdapter();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        // The adapter is attached to this list before data is set, so the row created below has
        // the list as its parent.
        adapter.bindToRecyclerView(list);
        adapter.setNewData(Collections.singletonList(car));
        // The row is created and bound by hand, not through a layout pass, so the test does not
        // depend on the list measuring or laying out its children.
        BaseViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(0));
        adapter.onBindViewHolder(row, 0);
        assertEquals("SH-A1234", ((TextView) row.getView(R.id.car_no_tv)).getText().toString());
    }
}
