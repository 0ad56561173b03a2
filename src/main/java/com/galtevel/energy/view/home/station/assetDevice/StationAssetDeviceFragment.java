/*
 * Hosts two device-list tabs, each backed by its own child fragment, in a pager that cannot be
 * swiped. The bundle received in handleIntent is handed unchanged to both children, so it must
 * arrive before initData2 creates them. A sticky station-update event makes both children reload
 * their lists for the event's station id.
 */
package com.galtevel.energy.view.home.station.assetDevice;

import com.huawei.solarsafe.presenter.BasePresenter;

import android.os.Bundle;

import com.google.android.material.tabs.TabLayout;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.view.customviews.NoScrollViewPager;
import com.galtevel.energy.base.BaseFragment;
import com.galtevel.energy.bean.CommonEvent;
import com.galtevel.energy.bean.common.EventBusConstant;
import com.galtevel.energy.view.home.station.adapter.AssetDeviceVpAdapter;
import com.obsatro.baselibrary.utils.TabLayoutUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StationAssetDeviceFragment extends BaseFragment<BasePresenter> {


    private AssetDeviceVpAdapter pagerAdapter;
    private TabLayout tabLayout;
    private NoScrollViewPager viewPager;
    /**
     * Tab titles, in the same order as the fragments added to the pager.
     */
    private String[] titles = {"一次设备", "二次设备"};
    private StationAssetDeviceOnceFragment onceFragment;
    private StationAssetDeviceTwiceFragment twiceFragment;
    public static final String TAG = StationAssetDeviceFragment.class.getSimpleName();
    private Bundle arguments;

    @Override
    protected void initData2() {
        // The pager must have its adapter before setupWithViewPager links the tabs to it, so the
        // pager is set up first.
        setupViewPager();
        setupTabs();
    }

    private void setupTabs() {
        tabLayout = findView(R.id.tab_device);
        tabLayout.setupWithViewPager(viewPager);
        TabLayoutUtils.setTabsDefault(context,tabLayout, titles);
    }

    private void setupViewPager() {
        viewPager = findView(R.id.vp_device);
        viewPager.setNoScroll(true);
        onceFragment = StationAssetDeviceOnceFragment.newInstance(arguments);
        twiceFragment = StationAssetDeviceTwiceFragment.newInstance(arguments);
        ArrayList<BaseFragment> fragments = new ArrayList<>();
        fragments.add(onceFragment);
        fragments.add(twiceFragment);
        // The children are created through the child fragment manager, so they follow this
        // fragment's lifecycle.
        pagerAdapter = new AssetDeviceVpAdapter(getChildFragmentManager(), fragments, titles);
        viewPager.setAdapter(pagerAdapter);
    }

    public static StationAssetDeviceFragment newInstance(Bundle args) {
        StationAssetDeviceFragment fragment = new StationAssetDeviceFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected boolean isInitEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void getEventResult(CommonEvent event) {
        // Both children switch to the event's station id and restart from their first page.
        if (event.getEventCode() == EventBusConstant.STATION_UPDATE) {
            String stationId = event.getEventId();
            onceFragment.refreshForStation(stationId);
            twiceFragment.refreshForStation(stationId);
        }
    }

    @Override
    protected void handleIntent(Bundle argument) {
        super.handleIntent(argument);
        // Kept only so setupViewPager can pass it to the children.
        arguments = argument;

    }

    @Override
    protected int getLayoutId() {
        return R.layout.nx_home_single_station_survey_fragment_asset_device;
    }
}
