/*
 * Full-screen host for the station detail fragment: it hides the status and title bars and adds
 * the fragment with no arguments, because the fragment reads the station from this activity's
 * intent itself.
 */
package com.galtevel.energymanage.view.home.station;

import com.huawei.solarsafe.R;
import com.galtevel.energy.base.NxBaseActivity;

public class StationDetailActivity extends NxBaseActivity {

    private StationDetailFragment detailFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.em_activity_station_detail;
    }

    @Override
    protected int getFragmentContentId() {
        return R.id.fragment_container;
    }

    @Override
    protected void initView() {
        hideStatus();
        hideTitleBar();
        detailFragment = StationDetailFragment.newInstance(null);
        addFragment(detailFragment);
    }
}
