/*
 * Shows the social contribution title and places a StationDetailFragment4 in the page's container,
 * which supplies all the content.
 */
package com.huawei.solarsafe.view.homepage.station;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.view.BaseActivity;

/**
 * 多电站首页：显示全部电站的社会贡献（节约标准煤、减排、等效植树）。
 */
public class MultipleStationActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_multiple_station;
    }

    @Override
    protected void initView() {
        tv_title.setText(getString(R.string.social_contribution));
        // The fragment is added, not replaced, into the container named by
        // multiple_station_container.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.multiple_station_container, StationDetailFragment4.newInstance())
                .commit();
    }
}
