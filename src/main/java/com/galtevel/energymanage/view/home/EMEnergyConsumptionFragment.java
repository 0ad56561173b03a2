/*
 * Shows a screen with two tabs, usage details and usage trend, each a child fragment built from
 * the same arguments bundle, and a title that holds the chosen station name. Setup runs from
 * initData2: views, then title, tab titles, pager and listeners, then the activity-scoped
 * SharedStationModel, which carries the chosen station to the child fragments. The station comes
 * from the arguments when they hold an id; otherwise the presenter is asked for the user's station
 * list. Tapping the title opens a station picker. Its result, or the add/modify screen's result,
 * comes back through onActivityResult.
 */
package com.galtevel.energymanage.view.home;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.tabs.TabLayout;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.MyStationBean;
import com.huawei.solarsafe.utils.Utils;
import com.huawei.solarsafe.view.customviews.NoScrollViewPager;
import com.galtevel.energy.base.BaseFragment;
import com.galtevel.energy.base.LazyFragment;
import com.galtevel.energy.view.common.MyWarnStationPickerActivity;
import com.galtevel.energy.view.maintenance.adapter.MaintainceVpAdapter;
import com.galtevel.energymanage.contract.workshopsetting.EnergySavingView;
import com.galtevel.energymanage.bean.EmStationBean;
import com.galtevel.energymanage.bean.analysis.EMEnergyAnalysisStationBean;
import com.galtevel.energymanage.bean.analysis.EmEnergySavingAnalysisBean;
import com.galtevel.energymanage.mvp.model.analysis.SharedStationModel;
import com.galtevel.energymanage.mvp.model.analysis.EnergySavingPresenter;
import com.obsatro.baselibrary.bean.common.ResultTBean;
import com.obsatro.baselibrary.utils.TabLayoutUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Tab index 0 is always the details fragment and index 1 the trend fragment, because
 * createFragments adds them in that order and initTabs adds the titles in the same order.
 */
public class EMEnergyConsumptionFragment extends LazyFragment<EnergySavingPresenter> implements View.OnClickListener, EnergySavingView {
    private LinearLayout filterLayout;
    private RelativeLayout titleLayout;

    private ArrayList<BaseFragment> fragments = new ArrayList<>();
    private TabLayout tabBar;

    private String[] titles;
    private List<String> titleList = new ArrayList<>();

    private NoScrollViewPager viewPager;
    private MaintainceVpAdapter adapter;
    private EMUseDetailsFragment useDetailsFragment;

    private ImageView leftIcon;
    private TextView titleText;
    private MyStationBean selectedStation; //选择电站
    private ImageView filterIcon;
    private ImageView addIcon;
    private ImageView modifyIcon;

    private EMUsageTrendFragment usageTrendFragment;
    private SharedStationModel sharedStationModel;
    private String stationId;
    private String stationName;

    /**
     * Set in handleIntent and passed to both child fragments, so it has to be set before initData2
     * builds the pager.
     */
    private Bundle args;

    /**
     * Needs titles from initTabs first, since the adapter and the tab styling both read that
     * array; the pager is locked so tabs change only by tapping.
     */
    private void setupViewPager() {
        viewPager.setNoScroll(true);
        createFragments();
        adapter = new MaintainceVpAdapter(getChildFragmentManager(), fragments, titles);
        viewPager.setAdapter(adapter);
        tabBar.setupWithViewPager(viewPager);

        TabLayoutUtils.setTabsDefault(context, tabBar, titles);
    }

    private ArrayList<BaseFragment> createFragments() {
        // The list is cleared so that a repeated call swaps in two new fragments instead of
        // growing to four.
        if (fragments.size() > 0) {
            fragments.clear();
        }
        useDetailsFragment = EMUseDetailsFragment.newInstance(args);
        usageTrendFragment = EMUsageTrendFragment.newInstance(args);
        fragments.add(useDetailsFragment);
        fragments.add(usageTrendFragment);
        return fragments;
    }

    private void initViews() {
        titleLayout=findView(R.id.rl_title);
        titleText =findView(io.rong.imkit.R.id.tv_title);
        titleText.setOnClickListener(this);
        filterIcon = findView(R.id.iv_filter);
        tabBar = findView(R.id.tab_bar);
        viewPager = findView(R.id.vp_content);
        leftIcon = findView(R.id.iv_left);
        filterLayout = findView(R.id.ll_filter);
        addIcon = findView(R.id.iv_add);
        addIcon.setVisibility(View.GONE);
        modifyIcon = findView(R.id.iv_modify);
        SmartRefreshLayout smartRefreshLayout = findView(R.id.mSmartLayout);
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setEnableRefresh(false);
        modifyIcon.setVisibility(View.GONE);
        filterLayout.setVisibility(View.VISIBLE);

        leftIcon.setVisibility(View.VISIBLE);
        tabBar.setTabMode(TabLayout.MODE_FIXED);

        // Moves the title bar below the status bar by giving it a top margin equal to the status
        // bar height in pixels.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) titleLayout.getLayoutParams();
        layoutParams.topMargin = Utils.getStatusBarHeight(baseActivity);
    }

    private void initData() {

        // Default title until a station is known; initData2 overwrites it when the arguments carry
        // a station.
        setTitle(getString(R.string.nx_shortcut_energyuse));
        initTabs();


        setupViewPager();

        initListener();

    }

    private void initListener() {
        //添加按钮
        addIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle b = new Bundle();
                b.putString("addOrmodify", "add");
                    Intent i = new Intent(context, EMEnergyAddAndModifyActivity.class);
                    i.putExtra("b", b);

                startActivityForResult(i, 100);


            }
        });

        modifyIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle b = new Bundle();
                b.putString("addOrmodify", "modify");
                Intent i = new Intent(context, EMEnergyAddAndModifyActivity.class);
                i.putExtra("b", b);
                // The selected tab decides which child reloads its station list; any other
                // position, such as -1 with no tab selected, reloads neither.
                if (tabBar.getSelectedTabPosition() == 0) {
                    useDetailsFragment.requestStations();
                } else if (tabBar.getSelectedTabPosition() == 1) {
                    usageTrendFragment.refreshStations();//刷新用电趋势的电站列表
                }
                // Request code 100 is what onActivityResult checks to tell this screen's result
                // apart from the station picker's.
                startActivityForResult(i, 100);
            }
        });

        leftIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the whole host activity, not just this fragment.
                getActivity().finish();
            }
        });
    }

    public static EMEnergyConsumptionFragment newInstance(Bundle args) {
        EMEnergyConsumptionFragment fragment = new EMEnergyConsumptionFragment();
        fragment.setArguments(args);
        return fragment;
    }
    private void initTabs() {

        tabBar.setupWithViewPager(viewPager);

        titleList.add(getString(R.string.nx_shortcut_usingDetails));
        titleList.add(getString(R.string.nx_shortcut_usingTrend));

        // Turns the list into the array that the adapter and TabLayoutUtils take, for example two
        // entries giving a two-element array.
        titles = titleList.toArray(new String[titleList.size()]);
    }

    private void setTitle(String stationName) {
        titleText.setText(stationName);

        Drawable drawableRight = getResources().getDrawable(R.drawable.em_home_dropdown_white);
        // setCompoundDrawables draws with the drawable's current bounds, so they are set to its
        // minimum size first; with empty bounds the arrow would not appear.
        drawableRight.setBounds(0, 0, drawableRight.getMinimumWidth(), drawableRight.getMinimumHeight());
        // 8dp is converted to pixels for the current screen density before it is used as the gap
        // between text and arrow.
        titleText.setCompoundDrawablePadding(Utils.dp2Px(context, 8f));
        titleText.setCompoundDrawables(null, null, drawableRight, null);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.nx_analysis_fragment;
    }

    @Override
    protected void initData2() {
        initViews();
        initData();
        //初始化电站选择器
        sharedStationModel = ViewModelProviders.of(getActivity()).get(SharedStationModel.class);

        // An empty or missing station id counts as no station, so the presenter loads the user's
        // station list instead.
        if (args != null  && !TextUtils.isEmpty(args.getString("key_station_id"))) {
            this.stationId = args.getString("key_station_id");
            this.stationName = args.getString("key_station_name");
            setTitle(stationName);
            sharedStationModel.setStation(new EmStationBean(stationId, stationName));
        }else {
            presenter.loadUserStationList(null);
        }

    }

    @Override
    protected EnergySavingPresenter createPresenter() {
        return new EnergySavingPresenter();
    }
    @Override
    protected void handleIntent(Bundle args) {
        super.handleIntent(args);
        this.args = args;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the add/modify screen refreshes a child; a cancelled one falls
        // through to the branch below.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            if (tabBar.getSelectedTabPosition() == 0) {
                useDetailsFragment.requestStations();
            } else if (tabBar.getSelectedTabPosition() == 1) {
                usageTrendFragment.refreshStations();//刷新用电趋势的电站列表
            }

        } else if (data != null) {
            // Any other result with data ends up here, including the picker's request code 0, and
            // it changes the station only when a stationBean extra is present.
            if (data.getSerializableExtra("stationBean") == null) {
                return;
            }
            selectedStation = (MyStationBean) data.getSerializableExtra("stationBean");
            setTitle(selectedStation.getName());
            //发射电站变更事件
            stationId = selectedStation.getId();
            stationName = selectedStation.getName();
            // A new EmStationBean is published on every pick, even when the same station is chosen
            // again.
            sharedStationModel.setStation(new EmStationBean(stationId, stationName));
        }


    }



    /**
     * Presenter callbacks for this view are left empty, so failures and loaded data produce
     * nothing on this screen.
     */
    @Override
    public void getDataFail(String msg) {

    }


    @Override
    public void showSavingStations(ResultTBean<List<EMEnergyAnalysisStationBean.DataBean>> stations) {

    }

    @Override
    public void showSavingAnalysis(EmEnergySavingAnalysisBean savingAnalysisBean) {

    }


    @Override
    public void onClick(View v) {
        // Only the title view is handled here; the other icons have their own listeners set in
        // initListener.
        if(v.getId() == io.rong.imkit.R.id.tv_title){
            // Request code 0 marks the picker; onActivityResult does not check it and reads the
            // stationBean extra from any result that carries one.
            startActivityForResult(new Intent(context, MyWarnStationPickerActivity.class),0);
        }

    }
}
