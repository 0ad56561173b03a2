/*
 * Checks NxTableView inside an activity. A page appended after the data was set to null leaves the
 * value list with that page's one row. Two title cells of equal weight 1.5 each get half the
 * screen width in the header list once the table is measured and laid out.
 */
package com.galtevel.energy.view.customviews.analysis;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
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
        // Null stands for an empty first page, which the append below must build on.
        table.setNewDatas(null);

        Map<String, String> row = new HashMap<>();
        row.put("name", "BRK-1 incoming");
        List<Map<String, String>> page = new ArrayList<>();
        page.add(row);
        table.appendData(page);

        RecyclerView values = table.findViewById(R.id.rcv_table_view_value);
        assertEquals(1, ((BaseQuickAdapter) values.getAdapter()).getData().size());
    }

    @Test
    public void twoColumnsOfWeightOneAndAHalfShareTheScreenEqually() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        NxTableView table = new NxTableView(activity);
        activity.setContentView(table);
        List<NxTableView.TableCell> titles = new ArrayList<>();
        titles.add(new NxTableView.TableCell("Plant", "name", false, 1.5f, null));
        titles.add(new NxTableView.TableCell("Energy", "energy", false, 1.5f, null));
        table.setTitles(titles);
        // Measuring and a 1000 by 1000 layout bind the header rows. The expected width comes from
        // the screen, not from this layout: 1.5 out of a 3.0 total is half of it.
        table.measure(0, 0);
        table.layout(0, 0, 1000, 1000);

        RecyclerView header = table.findViewById(R.id.rcv_table_view_title);
        assertEquals(ScreenUtils.getScreenWidth() / 2, header.getChildAt(0).getLayoutParams().width);
    }
}
