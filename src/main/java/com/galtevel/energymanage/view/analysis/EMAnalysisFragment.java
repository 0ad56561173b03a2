/*
 * Shows four analysis pages as tabs over one pager, and lets them share a single pull-to-refresh
 * layout. initData2 finds the views before initData uses them. initData sets the title, builds the
 * tab titles, creates the four child fragments in the same order as the titles, then wires the
 * listeners. Refresh is switched off on tab 0 and on for the other tabs. When a refresh fires, the
 * layout is handed to the current tab's fragment only if that fragment reports its data ready.
 */
package com.galtevel.energymanage.view.analysis;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.view.customviews.NoScrollViewPager;
import com.galtevel.energy.base.BaseFragment;
import com.galtevel.energy.view.analysis.adjustPrice.AdjustCostFragment;
import com.galtevel.energy.view.analysis.pointPeakFlatValley.TopBottomFragment;
import com.galtevel.energy.view.analysis.transformerLoad.InverterLoadFragment;
import com.galtevel.energy.view.maintenance.adapter.MaintainceVpAdapter;
import com.galtevel.energymanage.view.analysis.filter.EnergyAnalysisFilterPopup;
import com.obsatro.baselibrary.utils.TabLayoutUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class EMAnalysisFragment extends BaseFragment {
    private RelativeLayout titleBar;
    private TextView titleView;
    private ImageView filterView;
    private TabLayout tabLayout;
    private NoScrollViewPager viewPager;

    /**
     * Titles and fragments are paired by index in the adapter, so this list's order must match the
     * order in initFragments.
     */
    private List<String> tabTitleList = new ArrayList<>();
    private String[] tabTitleArray;
    private MaintainceVpAdapter pagerAdapter;
    private ArrayList<BaseFragment> fragments = new ArrayList<>();
    private SmartRefreshLayout refreshLayout;
    private EnergyAnalysisFilterPopup filterPopup;
    /**
     * The bundle becomes the fragment arguments as given and may be null.
     */
    public static EMAnalysisFragment newInstance(Bundle bundle) {
        EMAnalysisFragment fragment = new EMAnalysisFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private EMEnergyAnalysisFragment energyAnalysisFragment;
    private TopBottomFragment topBottomFragment;
    private InverterLoadFragment inverterLoadFragment;
    private AdjustCostFragment adjustCostFragment;

    @Override
    protected void initData2() {
        // findViews must come first, because initData and its helpers use the view fields it
        // fills.
        findViews();
        initData();
    }



    private void initData() {
        titleView.setText("分析");
        initTabTitles();
        initViewPager();
        initListener();
    }


    private void initTabTitles() {
        tabTitleList.add("能耗分析");
        tabTitleList.add("尖峰平谷");
        tabTitleList.add("变压器负载");
        tabTitleList.add("力调电费");
        tabTitleArray = tabTitleList.toArray(new String[tabTitleList.size()]);
    }


    private void initViewPager() {
        viewPager.setNoScroll(true);
        initFragments();
        // The pager adapter runs on the child fragment manager and pairs fragments.get(i) with
        // tabTitleArray[i].
        pagerAdapter = new MaintainceVpAdapter(getChildFragmentManager(), fragments, tabTitleArray);
        viewPager.setAdapter(pagerAdapter);
        // The adapter must already be set here, since setupWithViewPager builds the tabs from the
        // pager's adapter.
        tabLayout.setupWithViewPager(viewPager);
        TabLayoutUtils.setTabsDefault(context, tabLayout, tabTitleArray);
    }

    private ArrayList<BaseFragment> initFragments() {
        // Clearing first means a second call replaces the pages instead of appending four more.
        // Each call also points the four fields at new instances.
        if (fragments.size() > 0) {
            fragments.clear();
        }
        energyAnalysisFragment = EMEnergyAnalysisFragment.newInstance(null);
        topBottomFragment = TopBottomFragment.newInstance(null);
        inverterLoadFragment = InverterLoadFragment.newInstance(null);
        adjustCostFragment = AdjustCostFragment.newInstance(null);
        fragments.add(energyAnalysisFragment);
        fragments.add(topBottomFragment);
        fragments.add(inverterLoadFragment);
        fragments.add(adjustCostFragment);
        return fragments;
    }

    private void findViews() {
        titleBar = (RelativeLayout) findView(R.id.rl_title);
        titleView = (TextView) findView(io.rong.imkit.R.id.tv_title);
        filterView = (ImageView) findView(R.id.iv_filter);
        tabLayout = (TabLayout) findView(R.id.tab_bar);
        viewPager = (NoScrollViewPager) findView(R.id.vp_content);
        refreshLayout = (SmartRefreshLayout) findView(R.id.mSmartLayout);
        filterView.setVisibility(View.GONE);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.nx_analysis_fragment;
    }

    private void initListener() {
        // Refresh starts off because tab 0 is selected first, and the tab listener below only
        // fires when the selection changes.
        refreshLayout.setEnableRefresh(false);
        // 切换tab时启用或禁用下拉刷新
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Entering tab 0 first finishes any refresh still running, so the spinner is not
                // left showing once refresh is disabled.
                if(tab.getPosition() == 0){
                    refreshLayout.finishRefresh();
                    refreshLayout.setEnableRefresh(false);
                }else {
                    refreshLayout.setEnableRefresh(true);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // 刷新事件
        refreshLayout.setOnRefreshListener(refreshLayout2 -> {
            // Only the fragment of the selected tab gets the refresh layout, and only when its
            // isDataReady() is true.
            int current = viewPager.getCurrentItem();
            // Indexes 0 to 3 follow the order in initFragments. If the current page is not ready,
            // this listener does not hand over or finish the refresh; finishRefresh below can end
            // it.
            if(current == 1 && topBottomFragment != null && topBottomFragment.isDataReady()){
                topBottomFragment.setRefreshLayout(refreshLayout2);
            }else if(current == 2 && inverterLoadFragment != null && inverterLoadFragment.isDataReady()){
                inverterLoadFragment.setRefreshLayout(refreshLayout2);
            }else if(current == 3 && adjustCostFragment != null && adjustCostFragment.isDataReady()){
                adjustCostFragment.setRefreshLayout(refreshLayout2);
            }else if(current == 0 && energyAnalysisFragment != null && energyAnalysisFragment.isDataReady()){
                energyAnalysisFragment.setRefreshLayout(refreshLayout2);
            }
        });
        refreshLayout.setEnableLoadMore(false);

        filterPopup = new EnergyAnalysisFilterPopup(context);
        filterView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                filterPopup.show(v);
            }
        });

        filterPopup.setConfirmListener(new EnergyAnalysisFilterPopup.OnConfirmListener() {
            @Override
            public void onConfirm(long startTime, String... station) {
                // This handler indexes station[0] to station[2], so the popup must pass at least
                // three values or an ArrayIndexOutOfBoundsException is thrown.
                Log.e("TAG", "startTime: "+startTime+" "+station[0]+" "+station[1]+" "+station[2] );
            }
        });
    }

    /**
     * Public hooks that let code outside this fragment switch refresh on or off, or end it, on the
     * shared layout.
     */
    public void setRefreshEnabled(boolean enabled) {
        refreshLayout.setEnableRefresh(enabled);
    }

    public void finishRefresh() {
        refreshLayout.finishRefresh();
    }

}
