/*
 * Hosts two loss-analysis tabs, line loss and transformer loss, in a pager that cannot be swiped,
 * and owns the station both tabs read through getStationBean. On start it asks the server for the
 * user's managed stations and takes the first one. Tapping the title opens a station picker, and
 * the chosen station replaces the current one. In both cases the new station is shown in the title
 * and each fragment is told to reset and request its data again.
 */
package com.galtevel.energy.view.home.loseAnalysis;

import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.bean.MyStationBean;
import com.huawei.solarsafe.net.CommonCallback;
import com.huawei.solarsafe.utils.SysUtils;
import com.huawei.solarsafe.view.customviews.NoScrollViewPager;
import com.galtevel.energy.base.BaseFragment;
import com.galtevel.energy.base.NxBaseActivity;
import com.galtevel.energy.bean.analysis.ManageStationBean;
import com.galtevel.energy.view.common.MyWarnStationPickerActivity;
import com.galtevel.energy.view.maintenance.adapter.MaintainceVpAdapter;
import com.obsatro.baselibrary.utils.TabLayoutUtils;
import com.obsatro.netlibrary.net.HttpClient;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class LoseAnalysisActivity extends NxBaseActivity {
    /**
     * Static, so it is shared by every instance of this activity and outlives any one of them; the
     * fragments reach it through getStationBean.
     */
    private static MyStationBean stationBean;

    private List<String> titles = new ArrayList<>();
    private ArrayList<BaseFragment> fragments = new ArrayList<>();

    private MaintainceVpAdapter vpAdapter;

    private TabLayout tabLayout;
    private NoScrollViewPager viewPager;
    private EleLineLoseFragment eleLineFragment;
    private InverterLoseFragment inverterFragment;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_lose_analysis;
    }

    private void initTabLayout() {
        tabLayout = findViewById(R.id.tablayout_common_nx);
        // Needs viewPager to be set already, so initViewPager must run before initTabLayout; the
        // tab texts are then applied from titles.
        tabLayout.setupWithViewPager(viewPager);
        TabLayoutUtils.setTabsFromList(mContext, tabLayout, titles);
    }


    /**
     * Titles and fragments are added in pairs, so tab i always labels fragment i; keep the two
     * lists in the same order.
     */
    private void initFragment() {
        eleLineFragment = EleLineLoseFragment.newInstance(null);
        inverterFragment = InverterLoseFragment.newInstance(null);
        titles.add("线路损耗");
        fragments.add(eleLineFragment);
        titles.add("变压器损耗");
        fragments.add(inverterFragment);
    }

    private void initViewPager() {
        viewPager = findViewById(R.id.vp_common_nx);
        // Swiping between pages is turned off, so pages change only through the tabs.
        viewPager.setNoScroll(true);
        vpAdapter = new MaintainceVpAdapter(getSupportFragmentManager(), fragments, titles);
        viewPager.setAdapter(vpAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    @Override
    protected void initView() {
        rlTitle = findViewById(R.id.rl_title);

        tv_title.setCompoundDrawablePadding(SysUtils.dp2Px(mContext, 4));
        tv_title.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.nx_station_dropdown, 0);
        // Request code 0; onActivityResult does not check the code and acts on any result that
        // carries a station.
        tv_title.setOnClickListener(v -> {
            startActivityForResult(new Intent(mContext, MyWarnStationPickerActivity.class), 0);
        });
        // The station request is asynchronous and runs before the fragments are created; the null
        // checks in the callback guard the fragment fields.
        requestStation();
        initFragment();
        initViewPager();
        initTabLayout();


    }

    private void requestStation() {
        showLoading();
        // A fresh empty bean is set first, so until the response arrives getStationBean returns a
        // station with no id or name filled in.
        stationBean = new MyStationBean();
        HttpClient.getInstance().postJsonWithToken(HttpClient.apiUrl + "/composition/getUserManagerStation", null, new CommonCallback(ManageStationBean.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                dismissLoading();
            }

            @Override
            public void onResponse(BaseEntity entity, int id) {
                dismissLoading();
                ManageStationBean response = (ManageStationBean) entity;
                // A null response or an empty list leaves the empty bean in place, keeps the old
                // title and refreshes neither fragment.
                if (response != null && response.getData() != null && response.getData().size() > 0) {
                    // Only the first station in the list is used.
                    stationBean.setId(response.getData().get(0).getStationCode());
                    stationBean.setName(response.getData().get(0).getStationName());

                    tv_title.setText(stationBean.getName());
                    if (eleLineFragment != null) {
                        // On the first load the line fragment only refetches; a station change
                        // from the picker also clears its legend first.
                        eleLineFragment.requestLimitValue();
                    }

                    if (inverterFragment != null) {
                        // The selection is reset before the two requests, so they run against the
                        // new station's state.
                        inverterFragment.resetSelection();
                        inverterFragment.requestPowerPoints();
                        inverterFragment.requestAttritionLimit();
                    }

                }


            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The result code is not checked: a result without data or without the extra is ignored,
        // and any result that has the extra switches the station.
        if (data != null && data.getSerializableExtra("stationBean") != null) {
            stationBean = (MyStationBean) data.getSerializableExtra("stationBean");
            tv_title.setText(stationBean.getName());
            if (eleLineFragment != null) {
                eleLineFragment.clearLegend();
                eleLineFragment.requestLimitValue();
            }

            if (inverterFragment != null) {
                inverterFragment.resetSelection();
                inverterFragment.requestPowerPoints();
                inverterFragment.requestAttritionLimit();
            }


        }
    }

    public MyStationBean getStationBean() {
        return stationBean;
    }


}
