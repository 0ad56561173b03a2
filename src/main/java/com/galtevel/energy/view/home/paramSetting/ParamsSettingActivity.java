/*
 * Shows four parameter pages (electrical, protection, property, power regulation) in a tabbed
 * pager, each created with null arguments. initView builds the fragment and title lists first,
 * then the pager adapter over those lists, then the tab bar. The tab bar is linked to viewPager,
 * so initViewPager must run before initTabLayout.
 */
package com.galtevel.energy.view.home.paramSetting;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.view.customviews.NoScrollViewPager;
import com.galtevel.energy.base.BaseFragment;
import com.galtevel.energy.base.NxBaseActivity;
import com.galtevel.energy.view.maintenance.adapter.MaintainceVpAdapter;
import com.obsatro.baselibrary.utils.TabLayoutUtils;

import java.util.ArrayList;
import java.util.List;

public class ParamsSettingActivity extends NxBaseActivity {
    private TabLayout tabLayout;
    private NoScrollViewPager viewPager;
    private MaintainceVpAdapter adapter;
    /**
     * titles and fragments are filled in matching order, so index i in both lists belongs to the
     * same tab.
     */
    private List<String> titles = new ArrayList<>();
    private ArrayList<BaseFragment> fragments = new ArrayList<>();
    private GridParamFragment gridFragment;
    private ProtectParamFragment protectFragment;
    private FeatureParamFragment featureFragment;
    private PowerAdjustParamFragment powerAdjustFragment;



    @Override
    protected int getLayoutId() {
        return R.layout.activity_params_setting;
    }

    private void initTabLayout() {
        tabLayout = (TabLayout) findViewById(R.id.tablayout_common_nx);

        //TabLayout关联ViewPager
        tabLayout.setupWithViewPager(viewPager);
        // Runs after setupWithViewPager, with the same titles list the adapter was given.
        TabLayoutUtils.setTabsFromList(mContext,tabLayout,titles);

    }

    private void initFragments(){
        gridFragment = GridParamFragment.newInstance(null);
        protectFragment = ProtectParamFragment.newInstance(null);
        featureFragment = FeatureParamFragment.newInstance(null);
        powerAdjustFragment = PowerAdjustParamFragment.newInstance(null);

        // Tab order follows the order of these add calls: electrical first, power regulation last.
        titles.add(getString(R.string.electrical_parameter));
        fragments.add(gridFragment);

        titles.add(getString(R.string.protection_parameters));
        fragments.add(protectFragment);

        titles.add(getString(R.string.parameter_property));
        fragments.add(featureFragment);

        titles.add(getString(R.string.power_regulation));
        fragments.add(powerAdjustFragment);

    }

    private void initViewPager() {
        viewPager =  findViewById(R.id.vp_common_nx);
        viewPager.setNoScroll(true);
        //new Adapter
        adapter = new MaintainceVpAdapter(getSupportFragmentManager(), fragments, titles);
        //viewPager加载Adapter
        viewPager.setAdapter(adapter);
        // All three callbacks are empty, so changing pages triggers nothing here.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

    }

    @Override
    protected void initView() {
        // The adapter needs the filled lists, and the tab bar needs the viewPager that
        // initViewPager looks up.
        initFragments();
        initViewPager();
        initTabLayout();

    }


}
