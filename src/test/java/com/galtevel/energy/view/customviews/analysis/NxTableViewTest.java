package com.galtevel.energy.view.customviews.analysis;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.huawei.solarsafe.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class NxTableViewTest {

    @Test
    public void rowsOfTheNextPageFollowAnEmptyFirstPage() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        NxTableView table = new NxTableView(activity);
        table.setNewDatas(null);

        Map<String, String> row = new HashMap<>();
        row.put("name", "BRK-1 incoming");
        List<Map<String, String>> page = new ArrayList<>();
        page.add(row);
        table.appendData(page);

        RecyclerView values = table.findViewById(R.id.rcv_table_view_value);
        assertEquals(1, ((BaseQuickAdapter) values.getAdapter()).getData().size());
    }
}
