/*
 * Hosts a set of analysis pages in a non-swipeable pager with a tab bar and one shared
 * pull-to-refresh layout, and keeps track of which station they show. initData2 reads the mode
 * flag, builds the pager adapter, wires the refresh layout, then builds the tabs, in that order.
 * The adapter and tabs are built in one of two ways: a fixed pair of pages in agriculture mode, or
 * one page per analysis permission otherwise. The selected station lives in a static field. It
 * comes from the launch bundle, from a server query for a default station, or from a sticky
 * EventBus event. Each change asks the selected page to reload.
 */
package com.galtevel.energy.view.analysis;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.tabs.TabLayout;
import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.MyStationBean;
import com.huawei.solarsafe.bean.common.LogCallBack;
import com.huawei.solarsafe.utils.SysUtils;
import com.huawei.solarsafe.view.customviews.NoScrollViewPager;
import com.galtevel.energy.base.BaseFragment;
import com.galtevel.energy.bean.CommonEvent;
import com.galtevel.energy.bean.common.DomainStaResBean;
import com.galtevel.energy.utils.AppSettings;
import com.galtevel.energy.utils.PermissionChecker;
import com.galtevel.energy.view.analysis.adjustPrice.AdjustPriceAnalysisFragment;
import com.galtevel.energy.view.analysis.currentImbalance.CurrentImbalanceAnalysisFragmentNew;
import com.galtevel.energy.view.analysis.deviceLoad.DeviceLoadAnalysisFragment;
import com.galtevel.energy.view.analysis.gridFrequency.GridFrequencyAnalysisFragment;
import com.galtevel.energy.view.analysis.harmonic.NewHarmonicAnalysisFragment;
import com.galtevel.energy.view.analysis.load.LoadAnalysisFragment;
import com.galtevel.energy.view.analysis.pointPeakFlatValley.TopBottomFragment;
import com.galtevel.energy.view.analysis.powerFactor.PowerFactorAnalysisFragment;
import com.galtevel.energy.view.analysis.transformerLoad.InverterLoadFragment;
import com.galtevel.energy.view.analysis.voltageRate.VoltageQualifiedRateAnalysisFragment;
import com.galtevel.energy.view.common.StationPickerActivity;
import com.galtevel.energy.view.home.agriculture.analysis.HomeLoadAnalysisFragment;
import com.galtevel.energy.view.home.agriculture.analysis.HomeLowPressureAnalysisFragment;
import com.galtevel.energy.view.maintenance.adapter.MaintainceVpAdapter;
import com.obsatro.baselibrary.utils.TabLayoutUtils;
import com.obsatro.netlibrary.net.HttpClient;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;

/**
 * @Description 分析
 */
public class NxAnalysisFragment extends BaseFragment  {
    /**
     * Simple class name, usable as a log or fragment tag.
     */
    public static final String TAG = NxAnalysisFragment.class.getSimpleName();

    private RelativeLayout rl_title;
    private TextView tv_title;
    private NoScrollViewPager vp_content;
    private TabLayout tab_bar;
    public SmartRefreshLayout mSmartLayout;
    /**
     * Static, so it is shared by every instance and outlives any one of them; onDestroy swaps in a
     * fresh empty bean so a later instance does not start with a stale station.
     */
    private static MyStationBean currentStation = new MyStationBean();
    /**
     * Tab labels filled in initViewPagerAdapter in the same order as the page list, so index i
     * names page i.
     */
    private List<String> titles = new ArrayList<>();
    /**
     * Fixed labels for the two pages used in agriculture mode.
     */
    private String[] titleAgr = {"低压分析","负荷分析"};
    private InverterLoadFragment inverterFragment;
    private AdjustPriceAnalysisFragment adjustPriceAnalysisFragment;
    private TopBottomFragment topBottomFragment;
    private LoadAnalysisFragment loadAnalysisFragment;
    private DeviceLoadAnalysisFragment deviceLoadAnalysisFragment;
    private VoltageQualifiedRateAnalysisFragment voltageQualifiedRateAnalysisFragment;
    private CurrentImbalanceAnalysisFragmentNew currentImbalanceAnalysisFragment;
    private GridFrequencyAnalysisFragment gridFrequencyAnalysisFragment;
    private PowerFactorAnalysisFragment powerFactorAnalysisFragment;
    private HomeLowPressureAnalysisFragment homeLowPressureAnalysisFragment;
    private HomeLoadAnalysisFragment homeLoadAnalysisFragment;
    private NewHarmonicAnalysisFragment harmonicAnalysisFragment;

    /**
     * Set from the launch bundle in handleIntent; when true, initData2 shows a back arrow that
     * finishes the host activity.
     */
    private boolean showBack = false;
    private MaintainceVpAdapter adapter;
    String stationId, stationName;
    /**
     * Passed to every PermissionChecker call, so the same user can see a different set of tabs for
     * a single-domain launch.
     */
    boolean isSingleDomain;
    private TextView tv_empty;
    private boolean isAgriculture;

    /**
     * The bundle keys read in handleIntent are showBack, station_id, station_name and
     * key_station_is_single.
     */
    public static NxAnalysisFragment newInstance(Bundle bundle) {
        NxAnalysisFragment fragment = new NxAnalysisFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Returns the shared static bean itself, not a copy, so callers see later id and name updates.
     */
    public static MyStationBean getCurrentStation() {
        return currentStation;
    }

    @Override
    protected boolean isInitEventBus() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.nx_analysis_fragment;
    }

    /**
     * isAgriculture is read first because the title, adapter, refresh layout and tabs all branch
     * on it.
     */
    @Override
    protected void initData2() {
        isAgriculture = AppSettings.getInstance().isAgriculture();

        rl_title = (RelativeLayout) findView(R.id.rl_title);
        tv_title = (TextView) findView(io.rong.imkit.R.id.tv_title);
        tv_empty = (TextView) findView(R.id.tv_empty);

        if (showBack) {
            ImageView iv_left = (ImageView) findView(R.id.iv_left);
            iv_left.setVisibility(View.VISIBLE);
            iv_left.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    baseActivity.finish();
                }
            });
        }
        // Outside agriculture mode the title gets a dropdown icon and opens the station picker. In
        // agriculture mode it is a fixed label with no picker.
        if (!isAgriculture) {
            tv_title.setCompoundDrawablePadding(SysUtils.dp2Px(context, 4.0F));
            tv_title.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.nx_station_dropdown, 0);
            tv_title.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The picker is started without asking for a result. Station changes reach
                    // this fragment through getCommonEvent.
                    Bundle bundle = new Bundle();
                    bundle.putInt("model", 21);
                    bundle.putBoolean("noEmptyDomain",true);
                    bundle.putBoolean("isSingle",true);
                    bundle.putBoolean("onlyLeafEnable",true);
                    bundle.putBoolean("use_analysis" ,true);
                    ActivityUtils.startActivity(bundle, baseActivity, StationPickerActivity.class);

                }
            });
        }else {
            tv_title.setText(getString(R.string.nx_shortcut_analysis));
        }


        vp_content = (NoScrollViewPager) findView(R.id.vp_content);
        vp_content.setNoScroll(true);

        // Order matters here. setupTabLayout reads titles, filled by initViewPagerAdapter, and may
        // hide mSmartLayout, assigned in initRefreshLayout. So both must run before it.
        initViewPagerAdapter();
        initRefreshLayout();
        setupTabLayout();
        //如果首页传了站点过来，就不需要查默认电站
        if (isSingleDomain && !TextUtils.isEmpty(stationId) && !TextUtils.isEmpty(stationName)) {
            currentStation.setId(stationId);
            currentStation.setName(stationName);
            tv_title.setText(stationName);
        } else {
            requestDefaultStation();
        }

    }

    /**
     * Builds the pager pages. Outside agriculture mode each permission check adds a page and its
     * title together, and the order of the checks is the tab order. For example, if only load
     * analysis and power factor are allowed, the tabs are [load analysis, power factor] at
     * positions 0 and 1.
     */
    private void initViewPagerAdapter() {
        ArrayList<BaseFragment> list = new ArrayList<>();
        if (!isAgriculture) {

            if (PermissionChecker.getInstance().hasPeakFlatValley(isSingleDomain)) {
                topBottomFragment = TopBottomFragment.newInstance(null);
                list.add(topBottomFragment);
                titles.add(getString(R.string.peaks_and_valleys));
                //峰谷
            }

            if (PermissionChecker.getInstance().hasTransfLoad(isSingleDomain)) {
                inverterFragment = InverterLoadFragment.newInstance(null);
                list.add(inverterFragment);
                titles.add(getString(R.string.nx_shortcut_inverterLoad));
                //逆变器负载率分析
            }

            if (PermissionChecker.getInstance().hasAdPrice(isSingleDomain)) {
                adjustPriceAnalysisFragment = AdjustPriceAnalysisFragment.newInstance(null);
                list.add(adjustPriceAnalysisFragment);
                titles.add(getString(R.string.nx_shortcut_adjustPrice));
                //调价分析
            }

            if (PermissionChecker.getInstance().hasLoadAnalysis(isSingleDomain)) {
                loadAnalysisFragment = LoadAnalysisFragment.newInstance(null);
                list.add(loadAnalysisFragment);
                titles.add(getString(R.string.nx_shortcut_loadAnalysis));
                //负载分析
            }

            if (PermissionChecker.getInstance().hasDeviceLoadRate(isSingleDomain)) {
                deviceLoadAnalysisFragment = DeviceLoadAnalysisFragment.newInstance(null);
                list.add(deviceLoadAnalysisFragment);
                titles.add(getString(R.string.nx_shortcut_deviceLoad));
                //设备负载率
            }

            if (PermissionChecker.getInstance().hasVoltageQRAnalysis(isSingleDomain)) {
                voltageQualifiedRateAnalysisFragment = VoltageQualifiedRateAnalysisFragment.newInstance(null);
                list.add(voltageQualifiedRateAnalysisFragment);
                titles.add(getString(R.string.nx_shortcut_voltageQualifiedRate));
                //电压合格率分析
            }

            if (PermissionChecker.getInstance().hasThreeImbalanceAnalysis(isSingleDomain)) {
                currentImbalanceAnalysisFragment = CurrentImbalanceAnalysisFragmentNew.newInstance(null);
                list.add(currentImbalanceAnalysisFragment);
                titles.add(getString(R.string.nx_shortcut_currentImBalance));
                //电流不平衡度分析
            }

            if (PermissionChecker.getInstance().hasGridFrequencyAnalysis(isSingleDomain)) {
                gridFrequencyAnalysisFragment = GridFrequencyAnalysisFragment.newInstance(null);
                list.add(gridFrequencyAnalysisFragment);
                titles.add(getString(R.string.nx_shortcut_gridFrequency));
                //电网频率分析
            }

            if (PermissionChecker.getInstance().hasPowerFactorAnalysis(isSingleDomain)) {
                powerFactorAnalysisFragment = PowerFactorAnalysisFragment.newInstance(null);
                list.add(powerFactorAnalysisFragment);
                titles.add(getString(R.string.nx_shortcut_powerFactor));
                //功率因素分析
            }

            if (PermissionChecker.getInstance().hasHarmonicAnalysis(isSingleDomain)) {
                harmonicAnalysisFragment = NewHarmonicAnalysisFragment.newInstance(null);
                list.add(harmonicAnalysisFragment);
                titles.add(getString(R.string.nx_shortcut_harmonic));
                //总谐波畸变率分析
            }
            // With no permitted page, the user is warned and the adapter gets an empty list.
            // refreshCurrentFragment relies on that empty count to do nothing.
            if (titles.size() == 0) {
                ToastUtils.showShort(R.string.nx_shortcut_noAnalysisRight);
            }

            // The adapter takes an array, so the list is copied into one sized exactly to the
            // collected titles.
            String titleArray[] = new String[titles.size()];
            titles.toArray(titleArray);
            adapter = new MaintainceVpAdapter(getChildFragmentManager(), list, titleArray);
        } else {
            // Agriculture mode always has exactly these two pages, labelled by titleAgr.
            homeLowPressureAnalysisFragment = HomeLowPressureAnalysisFragment.newInstance(null);
            homeLoadAnalysisFragment = HomeLoadAnalysisFragment.newInstance(null);
            list.add(homeLowPressureAnalysisFragment);
            list.add(homeLoadAnalysisFragment);
            adapter = new MaintainceVpAdapter(getChildFragmentManager(), list, titleAgr);
        }

        vp_content.setAdapter(adapter);
    }

    /**
     * Tabs are linked to the pager only when there are pages. Otherwise a single placeholder tab
     * with the no-permission text is shown, the refresh area is hidden, and the empty view is
     * shown.
     */
    private void setupTabLayout() {
        tab_bar = (TabLayout) findView(R.id.tab_bar);
        if (isAgriculture) {
            // setupWithViewPager makes tabs from the adapter; setTabsDefault then applies the
            // titles to those tabs.
            tab_bar.setupWithViewPager(vp_content);
            // 设置tab的显示模式
            tab_bar.setTabMode(TabLayout.MODE_FIXED);
            TabLayoutUtils.setTabsDefault(context, tab_bar, titleAgr);
        }else {
            if (titles.size() == 0) {
                tv_empty.setVisibility(View.VISIBLE);
                mSmartLayout.setVisibility(View.GONE);
                TabLayoutUtils.setTabsDefault(context, tab_bar, new String[]{getString(R.string.nx_shortcut_noAnalysisRight)});
                tab_bar.setTabGravity(TabLayout.GRAVITY_CENTER);
                tab_bar.setTabMode(TabLayout.MODE_FIXED);
            } else {
                tab_bar.setupWithViewPager(vp_content);

                String titleArray[] = new String[titles.size()];
                titles.toArray(titleArray);
                TabLayoutUtils.setTabsDefault(context, tab_bar, titleArray);
            }
        }

        if (isAgriculture) {
            // Agriculture pages are asked to reload when their tab is chosen. For the low-pressure
            // page, its own inner index picks which child requests data: 0 means the low-voltage
            // child and 1 means the pass-voltage child. Any other index does nothing.
            tab_bar.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    if (tab.getPosition() == 0) {
                        if (homeLowPressureAnalysisFragment.getCurrentIndex() == 0) {
                            homeLowPressureAnalysisFragment.getLowVoltageFragment().requestData();
                        }else if (homeLowPressureAnalysisFragment.getCurrentIndex() == 1){
                            homeLowPressureAnalysisFragment.getPassVoltageFragment().requestData();
                        }
                    } else if (tab.getPosition() == 1) {
                        homeLoadAnalysisFragment.requestData();
                    }
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {

                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });
        } else {
            // Pages are identified by their tab text, compared with the same localized strings
            // used to build the titles. The titles must therefore stay distinct, and any new page
            // needs a branch here to get its refresh and load-more settings.
            tab_bar.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // Clears any no-more-data state left by the previous tab before the new tab's
                    // settings apply.
                    mSmartLayout.setNoMoreData(false);
                    String text = TabLayoutUtils.getTabText(tab);
                    // An empty label cannot be matched, so the current refresh settings are left
                    // as they are.
                    if (TextUtils.isEmpty(text)) {
                        return;
                    }
                    // These three pages allow pull-to-refresh but not load-more.
                    if (text.equals(getString(R.string.peaks_and_valleys))||text.equals(getString(R.string.nx_shortcut_inverterLoad))||text.equals(getString(R.string.nx_shortcut_adjustPrice))){
                        mSmartLayout.setEnableLoadMore(false);
                        mSmartLayout.setEnableRefresh(true);
                    }else {
                        // The current imbalance page gets neither refresh nor load-more.
                        if (text.equals(getString(R.string.nx_shortcut_currentImBalance))) {
                            mSmartLayout.setEnableLoadMore(false);
                            mSmartLayout.setEnableRefresh(false);
                        }else {
                            // These six pages allow both gestures. A label that matches no branch
                            // keeps whatever the previous tab set.
                            if (text.equals(getString(R.string.nx_shortcut_loadAnalysis))
                                    || text.equals(getString(R.string.nx_shortcut_deviceLoad))
                                    || text.equals(getString(R.string.nx_shortcut_voltageQualifiedRate))
                                    || text.equals(getString(R.string.nx_shortcut_gridFrequency))
                                    || text.equals(getString(R.string.nx_shortcut_powerFactor))
                                    || text.equals(getString(R.string.nx_shortcut_harmonic))) {
                                mSmartLayout.setEnableLoadMore(true);
                                mSmartLayout.setEnableRefresh(true);
                            }
                        }
                    }
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {

                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });
        }

    }

    /**
     * Load-more is passed to the page under the selected tab through onPreload. The tab position
     * is used as the adapter index, which holds because the tabs were made from this adapter.
     */
    private void loadMoreData() {
        BaseFragment fragment = (BaseFragment) adapter.getItem(tab_bar.getSelectedTabPosition());
        if (null != fragment) {
            fragment.onPreload();
        }
    }

    public void stopRefreshing() {
        mSmartLayout.finishRefresh();
    }

    /**
     * Ends both gestures at once, for paths where either one may be in progress.
     */
    public void stopRefreshingAndLoading() {
        mSmartLayout.finishRefresh();
        mSmartLayout.finishLoadMore();
    }

    /**
     * Refresh starts enabled only outside agriculture mode. Load-more starts off and is turned on
     * per tab by the tab listener.
     */
    private void initRefreshLayout() {
        mSmartLayout = (SmartRefreshLayout) findView(R.id.mSmartLayout);
        mSmartLayout.setEnableRefresh(!isAgriculture);
        mSmartLayout.setEnableLoadMore(false);
        mSmartLayout.setEnableOverScrollDrag(false);
        mSmartLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadMoreData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull sends code 526 to the selected page, while station changes send 890. The
                // page's onPageChanged receives the code and can tell the two apart.
                refreshCurrentFragment(526);
            }
        });
    }

    public void onRefreshStateChanged(boolean isRefreshFlag) {

    }

    /**
     * Does nothing when the adapter has no pages. Otherwise it sends the code to the page under
     * the selected tab.
     */
    private void refreshCurrentFragment(int refreshCode) {
        if (adapter.getCount() == 0) {
            return;
        }
        BaseFragment fragment = (BaseFragment) adapter.getItem(tab_bar.getSelectedTabPosition());
        if (null != fragment) {
            fragment.onPageChanged(refreshCode);
        }
    }

    //是否有选中的电站
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getCommonEvent(CommonEvent event) {
        // Only code 104 is handled; other codes are left alone.
        if (event.getEventCode() == 104)  {
            // The sticky event is removed once handled, so re-registering later does not replay
            // the same station change.
            EventBus.getDefault().removeStickyEvent(event);
            // Clears no-more-data so paging works again for the new station.
            mSmartLayout.setNoMoreData(false);
            currentStation.setId(event.getEventId());
            currentStation.setName(event.getEventString());
            tv_title.setText(currentStation.getName());
            refreshCurrentFragment(890);
        }
    }

    /**
     * 处理界面参数
     */
    @Override
    protected void handleIntent(Bundle intent) {
        // Every field keeps its default when no bundle is given. Missing id and name become empty
        // strings, which sends initData2 to the server query.
        super.handleIntent(intent);
        if (intent != null) {
            showBack = intent.getBoolean("showBack", false);
            stationId = intent.getString("station_id", "");
            stationName = intent.getString("station_name", "");
            isSingleDomain = intent.getBoolean("key_station_is_single", false);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Resets the shared station so the next instance does not inherit this one's selection.
        currentStation = new MyStationBean();
    }

    /**
     * Asks the server for the location tree down to station level, then picks a default station.
     * The root domain is the entry with the smallest numeric pid, and findStationByParent walks
     * down from it. The loading indicator is shown here and dismissed on both failure and success.
     */
    private void requestDefaultStation() {
        showLoading();
        HttpClient httpClient = HttpClient.refreshUrls();
        Map<String, Object> bodyParams = new HashMap<>();
        bodyParams.put("zeroSysIds", new String[]{"IESP_EE", "IESP_IE", "IESP_LIGHT", "IESP_HEAT", "IESP_COLD", "IESP_ALL"});
        bodyParams.put("minLevel", "station");

        //拼接网络请求地址
        httpClient.postJsonWithToken(HttpClient.apiUrl + "/devManager/queryLocations", bodyParams,
                new LogCallBack() {
                    @Override
                    protected void onFailed(Exception e) {
                        // On failure only the loading indicator is dismissed. No message is shown
                        // and the station stays unset.
                        NxAnalysisFragment.this.dismissLoading();
                    }

                    @Override
                    protected void onSuccess(String response) throws JSONException {
                        NxAnalysisFragment.this.dismissLoading();
                        if (TextUtils.isEmpty(response)) {
                            //网络错误
                            ToastUtils.showShort(MyApplication.getContext().getString(com.obsatro.push.R.string.net_error));
                        } else {
                            DomainStaResBean staResBean = GsonUtils.fromJson(response, DomainStaResBean.class);
                            List<DomainStaResBean.DataBean> dataBeans = staResBean.getData();
                            DomainStaResBean.DataBean defalutDomain = null;
                            // Starts at Integer.MAX_VALUE so the first entry with a numeric pid
                            // always becomes the candidate. Later entries replace it only with a
                            // strictly smaller pid, so on a tie the earlier entry wins.
                            int domainLevel = Integer.MAX_VALUE;
                            for (DomainStaResBean.DataBean dataBean : dataBeans) {
                                try {
                                    // An entry whose pid is not numeric throws here and is skipped
                                    // by the empty catch. If none parse, the default domain stays
                                    // null and no station is chosen.
                                    int pid = Integer.valueOf(dataBean.getPid());
                                    if (domainLevel > pid) {
                                        domainLevel = pid;
                                        defalutDomain = dataBean;
                                    }
                                } catch (Exception e) {

                                }
                            }
                            // Example: A has id 1 and pid 0, B has id 2, pid 1 and a non-station
                            // model, and C has id 3, pid 2 and model STATION. A has the smallest
                            // pid, B is its child and not a station, and C is B's child, so C is
                            // returned.
                            DomainStaResBean.DataBean currentStation = findStationByParent(dataBeans,
                                    defalutDomain);
                            if (currentStation != null) {
                                NxAnalysisFragment.currentStation.setId(currentStation.getId());
                                NxAnalysisFragment.currentStation.setName(currentStation.getName());
                                NxAnalysisFragment.this.tv_title.setText(NxAnalysisFragment.currentStation.getName());
                                // The title and shared station are set only when a station is
                                // found. The selected page is then reloaded with the same code as
                                // a picker change.
                                refreshCurrentFragment(890);
                            }
                        }
                    }
                });
    }

    /**
     * Depth-first descent from parent. At each level only the first entry whose pid equals the
     * parent's id is followed. A STATION model ends the search, and any other model recurses with
     * that entry as the new parent. If that branch yields null, the result is null and later
     * siblings are not tried.
     */
    private DomainStaResBean.DataBean findStationByParent(List<DomainStaResBean.DataBean> domains,
                                                          DomainStaResBean.DataBean parent){
        // A null parent ends the recursion. This covers the case where no root domain was found.
        if (parent == null) {
            return null;
        }
        for (DomainStaResBean.DataBean dataBean : domains) {
            if (dataBean.getPid().equals(parent.getId())) {
                if (dataBean.getModel().equals("STATION")) {
                    return dataBean;
                }else {
                    return findStationByParent(domains, dataBean);
                }
            }
        }
        return null;
    }

    /**
     * 关闭上拉加载
     */
    public void finishLoadMore() {
        // Guarded because it may be called before initRefreshLayout has assigned the refresh
        // layout.
        if (null != mSmartLayout) {
            mSmartLayout.finishLoadMore();
        }
    }

    /**
     * 关闭下拉刷新
     */
    public void finishRefresh() {
        // Also guarded against a refresh layout not yet assigned.
        if (null != mSmartLayout) {
            mSmartLayout.finishLoadMoreWithNoMoreData();
        }
    }
}
