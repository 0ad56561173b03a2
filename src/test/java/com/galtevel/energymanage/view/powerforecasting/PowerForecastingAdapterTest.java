/*
 * Binds one EMUsageTrendListAdapterBean row in PowerForecastingAdapter and reads two of its
 * TextViews: the first constructor value in tv_time, and the empty third value shown as "-" in
 * tv_reactive_power. The holder is created and bound by hand on an adapter bound to a
 * RecyclerView, so the views can be read right after.
 */
package com.galtevel.energymanage.view.powerforecasting;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.galtevel.energymanage.bean.home.EMUsageTrendListAdapterBean;
import com.huawei.solarsafe.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class PowerForecastingAdapterTest {

    @Test
    public void aRowShowsTheNameAndADashForAnEmptyYear() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PowerForecastingAdapter adapter = new PowerForecastingAdapter();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        adapter.bindToRecyclerView(list);
        // Only the third of the four values is empty; the second and fourth values are not
        // checked.
        adapter.setNewData(Collections.singletonList(new EMUsageTrendListAdapterBean("May", "12.5", "", "9.0")));
        BaseViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(0));
        adapter.onBindViewHolder(row, 0);
        assertEquals("May", ((TextView) row.getView(R.id.tv_time)).getText().toString());
        assertEquals("-", ((TextView) row.getView(R.id.tv_reactive_power)).getText().toString());
    }
}
