/*
 * A lazily loaded page with four report tabs: electricity, gas, water and total energy. Each tab
 * hosts its own child fragment in a pager that cannot be swiped and is linked to a TabLayout.
 * Nothing is looked up or built until onFirstLoad runs initViews and then initData, which fills
 * the titles and then sets up the pager.
 */
package com.galtevel.energymanage.view.report;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.view.customviews.NoScrollViewPager;
import com.galtevel.energy.base.BaseFragment;
import com.galtevel.energy.base.LazyFragment;
import com.galtevel.energy.view.maintenance.adapter.MaintainceVpAdapter;
import com.obsatro.baselibrary.utils.TabLayoutUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 报表
 */
public class EMReportFormsFragment extends LazyFragment {
    private RelativeLayout titleBar;
    private TextView titleView;
    private ImageView filterIcon;
    private TabLayout tabBar;
    private NoScrollViewPager contentPager;
    private MaintainceVpAdapter pagerAdapter;
    private EMElectricityReportNewFragment electricityReportFragment;
    private EMGasReportFragment gasReportFragment;
    private EMWaterReportFragment waterReportFragment;
    private EMTotalEnergyReportFragment totalEnergyReportFragment;
    private SmartRefreshLayout refreshLayout;
    private List<String> tabTitleList = new ArrayList<>();
    private String[] tabTitles;
    private ArrayList<BaseFragment> fragmentList = new ArrayList<>();

    @Override
    protected void initData2() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.nx_analysis_fragment;
    }

    private void initViews() {
        titleBar = (RelativeLayout) findView(R.id.rl_title);
        // The title id is taken from the io.rong.imkit R class, not the app's own R class.
        titleView = (TextView) findView(io.rong.imkit.R.id.tv_title);
        filterIcon = (ImageView) findView(R.id.iv_filter);
        tabBar = (TabLayout) findView(R.id.tab_bar);
        contentPager = (NoScrollViewPager) findView(R.id.vp_content);
        refreshLayout = (SmartRefreshLayout) findView(R.id.mSmartLayout);
        // Pull-to-refresh and load-more are both turned off on this page.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        filterIcon.setVisibility(View.GONE);
    }

    /**
     * Attaches args as the fragment arguments; this class never reads them.
     */
    public static EMReportFormsFragment newInstance(Bundle args) {
        EMReportFormsFragment fragment = new EMReportFormsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void initListener() {

    }

    /**
     * Appends the four titles and copies them into tabTitles. Their order must match the fragment
     * order in createFragments, because tab i labels page i.
     */
    private void fillTabTitles() {
        tabTitleList.add("用电量报表");
        tabTitleList.add("用气量报表");
        tabTitleList.add("用水量报表");
        tabTitleList.add("总能耗报表");
        tabTitles = tabTitleList.toArray(new String[tabTitleList.size()]);
    }

    private void initData() {
        titleView.setText("报表");
        fillTabTitles();
        setupPager();
        initListener();
    }

    private void setupPager() {
        // Swiping is disabled, so switching pages only happens through the tabs.
        contentPager.setNoScroll(true);
        createFragments();
        // Uses the child fragment manager because the pages are nested inside this fragment.
        pagerAdapter = new MaintainceVpAdapter(getChildFragmentManager(), fragmentList, tabTitles);
        contentPager.setAdapter(pagerAdapter);
        tabBar.setupWithViewPager(contentPager);
        // Runs after setupWithViewPager has created the tabs from the adapter's titles.
        TabLayoutUtils.setTabsDefault(context, tabBar, tabTitles);

    }

    /**
     * Clears the list first so a repeat call rebuilds four pages instead of appending another
     * four.
     */
    private void createFragments() {
        if (fragmentList.size() > 0) {
            fragmentList.clear();
        }
        electricityReportFragment = EMElectricityReportNewFragment.newInstance(null);
        gasReportFragment = EMGasReportFragment.newInstance(null);
        waterReportFragment = EMWaterReportFragment.newInstance(null);
        totalEnergyReportFragment = EMTotalEnergyReportFragment.newInstance(null);
        fragmentList.add(electricityReportFragment);
        fragmentList.add(gasReportFragment);
        fragmentList.add(waterReportFragment);
        fragmentList.add(totalEnergyReportFragment);
    }

    @Override
    protected void onFirstLoad() {
        super.onFirstLoad();
        initViews();
        initData();
    }
}
