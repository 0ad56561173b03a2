/*
 * Hosts three child pages in a pager that cannot be swiped, with a tab bar as the only way to
 * switch between them. initData2 builds the pager, its adapter and the tab bar in one pass. It
 * also registers a page-change listener that resizes the pager whenever a page is selected. The
 * fragment list and the title array are parallel, so each index from 0 to 2 refers to the same tab
 * in both.
 */
package com.galtevel.energymanage.view.home.station;

import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.utils.Utils;
import com.huawei.solarsafe.view.customviews.NoScrollViewPager;
import com.galtevel.energy.base.BaseFragment;
import com.galtevel.energy.view.maintenance.adapter.MaintainceVpAdapter;
import com.obsatro.baselibrary.utils.TabLayoutUtils;

import java.util.ArrayList;

public class EnergyCompareFragment extends BaseFragment {

    private MaintainceVpAdapter adapter;

    private String[] titles;
    private NoScrollViewPager viewPager;

    private TabLayout tabLayout;
    private ArrayList<BaseFragment> fragments = new ArrayList<>();

    private EnergyLoadFragment loadFragment;
    private EnergyContrastFragment contrastFragment;
    private EnergyAnalysisFragment analysisFragment;

    public static EnergyCompareFragment newInstance(Bundle bundle) {
        EnergyCompareFragment energyCompareFragment = new EnergyCompareFragment();
        energyCompareFragment.setArguments(bundle);
        return energyCompareFragment;
    }


    // Each tab's content needs a different pager height
    private void setPagerHeight(int position) {
        // The cast assumes the pager's parent is a LinearLayout. Only positions 0 to 2 set a
        // height. For example, selecting tab 1 converts 500 dp to pixels, while any other index
        // keeps the current height.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewPager.getLayoutParams();
        if (position == 0) {
            layoutParams.height = Utils.dp2Px(baseActivity, 380f);
        }else if (position == 1) {
            layoutParams.height = Utils.dp2Px(baseActivity, 500f);
        }else if (position == 2) {
            layoutParams.height = Utils.dp2Px(baseActivity, 400f);
        }
        viewPager.setLayoutParams(layoutParams);

    }

    @Override
    protected void initData2() {
        titles = new String[]{"用电负荷","用电对比","用电分析"};
        viewPager = (NoScrollViewPager) findView(R.id.vp_content);
        // Swiping is turned off, so page changes come only from the tab bar that
        // setupWithViewPager links below.
        viewPager.setNoScroll(true);
        tabLayout = (TabLayout) findView(R.id.tab_layout);

        loadFragment = EnergyLoadFragment.newInstance(null);
        contrastFragment = EnergyContrastFragment.newInstance(null);
        analysisFragment = EnergyAnalysisFragment.newInstance(null);
        fragments.add(loadFragment);
        fragments.add(contrastFragment);
        fragments.add(analysisFragment);
        // The child fragment manager is used because these pages are nested inside this fragment.
        // The adapter gets the same three titles that label the tabs.
        adapter = new MaintainceVpAdapter(getChildFragmentManager(), fragments, titles);
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
        // This is called after setupWithViewPager has created the tabs from the adapter.
        TabLayoutUtils.setTabsDefault(context, tabLayout, titles);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The height changes only here, so until a page is selected the pager keeps the
                // height given in the layout file.
                setPagerHeight(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.em_fragment_energy_compare;
    }
}
