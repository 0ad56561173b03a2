package com.huawei.solarsafe.view.report;

import static org.junit.Assert.assertNotNull;

import android.widget.ListView;

import com.facebook.soloader.SoLoader;
import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.utils.LocalData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class, qualifiers = "zh")
@LazyApplication(LazyLoad.ON)
public class CapacityFragmentTest {

    @Test
    public void theCapacityReportOpensWithItsStationList() {
        SoLoader.setInTestMode();
        RuntimeEnvironment.getApplication();
        LocalData.getInstance().setRightString("app_reportForm_powerAndProfit");

        AllReportActivity activity = Robolectric.buildActivity(AllReportActivity.class).setup().get();

        // the capacity report took the layout's lists as NoScrollListViews and gave them their adapters
        ListView names = activity.findViewById(R.id.lift_listview);
        assertNotNull(names.getAdapter());
    }
}
