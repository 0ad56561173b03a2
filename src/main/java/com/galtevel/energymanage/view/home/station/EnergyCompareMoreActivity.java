/*
 * Shows comparison pages in a pager that cannot be swiped, and which pages appear depends on the
 * global AppConstants.defaultMode. Mode 1 shows one electricity page with the tab bar hidden, and
 * mode 2 shows four pages with tabs. initView builds every fragment from the same intent bundle,
 * picks which ones to show, wires up the adapter and tabs, and fetches a SharedStationModel scoped
 * to this activity. A station chosen on another screen comes back through onActivityResult and is
 * pushed into that model, which must already exist from initView.
 */
package com.galtevel.energymanage.view.home.station;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.tabs.TabLayout;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.MyStationBean;
import com.huawei.solarsafe.view.customviews.NoScrollViewPager;
import com.galtevel.energy.base.BaseFragment;
import com.galtevel.energy.base.NxBaseActivity;
import com.galtevel.energy.view.maintenance.adapter.MaintainceVpAdapter;
import com.galtevel.energymanage.bean.EmStationBean;
import com.galtevel.energymanage.constant.AppConstants;
import com.galtevel.energymanage.mvp.model.analysis.SharedStationModel;
import com.obsatro.baselibrary.utils.TabLayoutUtils;

import java.util.ArrayList;

public class EnergyCompareMoreActivity extends NxBaseActivity {

    private NoScrollViewPager viewPager;
    private TabLayout tabLayout;
    private MaintainceVpAdapter adapter;
    private String[] titles;
    private ArrayList<BaseFragment> fragments = new ArrayList<>();
    private EnergyCompareMoreFragment energyCompareFragment;
    private ElectricCompareMoreFragment electricCompareFragment;
    private WaterCompareMoreFragment waterCompareFragment;
    private GasCompareMoreFragment gasCompareFragment;
    private MyStationBean stationBean;
    private SharedStationModel stationModel;

    @Override
    protected void initView() {
        titles = new String[]{"用能","电","水","气"};
        viewPager = findViewById(R.id.vp_content);
        viewPager.setNoScroll(true);
        tabLayout = findViewById(R.id.tab_layout);
        // The bundle stored under key "b" is passed unchanged to all four fragments, including
        // those that mode 1 never adds to the pager.
        Bundle bundle = getIntent().getBundleExtra("b");
        energyCompareFragment = EnergyCompareMoreFragment.newInstance(bundle);
        electricCompareFragment = ElectricCompareMoreFragment.newInstance(bundle);
        waterCompareFragment = WaterCompareMoreFragment.newInstance(bundle);
        gasCompareFragment = GasCompareMoreFragment.newInstance(bundle);
        // Any mode other than 1 or 2 leaves the fragment list empty, so the pager shows no pages.
        int defaultMode = AppConstants.defaultMode;
        if (defaultMode == 1) {
            tv_title.setText("用电对比");
            tabLayout.setVisibility(View.GONE);
            // Mode 1 hides the tab bar because only one page exists, yet the title array still
            // holds four entries.
            fragments.add(electricCompareFragment);
        }else if (defaultMode == 2) {
            tv_title.setText("用能对比");
            tabLayout.setVisibility(View.VISIBLE);
            fragments.add(energyCompareFragment);
            fragments.add(electricCompareFragment);
            fragments.add(waterCompareFragment);
            fragments.add(gasCompareFragment);
        }

        // The activity's own support fragment manager is used because these pages sit directly in
        // the activity rather than in a parent fragment.
        adapter = new MaintainceVpAdapter(getSupportFragmentManager(), fragments, titles);
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
        TabLayoutUtils.setTabsDefault(mContext, tabLayout, titles);
        // The model is scoped to this activity, so any component that requests SharedStationModel
        // from the same activity gets this same instance.
        stationModel = ViewModelProviders.of(this).get(SharedStationModel.class);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A missing result or a missing stationBean extra does nothing. Otherwise the selected
        // station is converted and published to the shared model.
        if (data == null || data.getSerializableExtra("stationBean") == null) {
        }else {
            stationBean = (MyStationBean) data.getSerializableExtra("stationBean");
            // Only the id and name are carried over, and the third argument is always 0L.
            EmStationBean emStationBean = new EmStationBean(stationBean.getId(), stationBean.getName(), 0L);
            stationModel.setStation(emStationBean);
        }
        // The superclass still receives every result, including results with no station.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.em_activity_energy_compare_more;
    }
}
