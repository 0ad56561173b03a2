/*
 * Drives a home screen that combines a collapsible header of banner panels and shortcut entries,
 * alarm and to-do tickers, an optional ad carousel, and a child area that switches between a
 * station list and a statistics view. initView wires every view in a fixed order. The show-changed
 * hook and pull-to-refresh both call requestData, which resets paging and asks the presenter for
 * the tickers, the first station page and the panel data. Station pages, alarms and to-dos are
 * rendered by the overridden view callbacks, which update shortcutPageCount, selectedStation and
 * the two ViewFlippers. A single-thread executor fires every minute and, while autoRefresh is set
 * by the visibility and lifecycle hooks, reloads the tickers and attached panels on the main
 * thread. Map mode, the station-status popup and the app bar's position share the refresh layout
 * and scroll view, so each toggle keeps load-more, touch interception and drag rules in step.
 */
package com.galtevel.energy.view.home.homePage;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.ViewTreeObserver;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.bean.GlobalConstants;
import com.huawei.solarsafe.net.CommonCallback;
import com.huawei.solarsafe.utils.SysUtils;
import com.huawei.solarsafe.utils.Utils;
import com.huawei.solarsafe.utils.customview.DialogUtil;
import com.galtevel.energy.base.BaseFragment;
import com.galtevel.energy.base.BaseHomeFragment;
import com.galtevel.energy.bean.CommonEvent;
import com.galtevel.energy.bean.common.EventBusConstant;
import com.galtevel.energy.bean.home.HomeStationListItem;
import com.galtevel.energy.bean.home.HomeTodoListBean;
import com.galtevel.energy.bean.home.statisticReport.HomeStationListBean;
import com.galtevel.energy.bean.maintenance.alarm.AlarmListBean;
import com.galtevel.energy.utils.AppSettings;
import com.galtevel.energy.utils.CollectionJsonUtils;
import com.galtevel.energy.utils.PermissionChecker;
import com.galtevel.energy.view.add.AddActivity;
import com.galtevel.energy.view.home.BannerJobsFragment;
import com.galtevel.energy.view.home.BannerStationNumberFragment;
import com.galtevel.energy.view.home.BannerStationRealAlarmFragment;
import com.galtevel.energy.view.home.ToDoListActivity;
import com.galtevel.energy.view.index.SelectStationActivity;
import com.galtevel.energymanage.bean.analysis.EMEnergyAnalysisStationBean;
import com.galtevel.energymanage.customviews.PvNestedScrollView;
import com.galtevel.energymanage.view.irr.IRRAnalysisActivity;
import com.galtevel.energymanage.view.irr.IRRAnalysisAreaActivity;
import com.galtevel.energymanage.view.powerforecasting.PowerForecastNewActivity;
import com.galtevel.home.presenter.HomePresenter;
import com.galtevel.energy.callback.data.home.HomeTodoView;
import com.obsatro.baselibrary.utils.TabLayoutUtils;
import com.obsatro.netlibrary.net.HttpClient;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhouwei.mzbanner.MZBannerView;
import com.zhouwei.mzbanner.holder.MZHolderCreator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.TimerTask;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

public class PvEsHomeFragment extends BaseHomeFragment<HomePresenter> implements View.OnClickListener, HomeTodoView {
    public static final String TAG = PvEsHomeFragment.class.getSimpleName();
    /**
     * Both children are added once into the same container; after that, switchFragment only hides
     * one and shows the other.
     */
    private PvEsHomeListFragment listFragment;
    private PvEsHomeStatisticsFragment statisticsFragment;
    /**
     * Shared by both ad-banner click paths. The forecast click and a successful IRR lookup rebuild
     * it; the area-analysis launch passes its current value, which is null if neither has run yet.
     */
    private Bundle argsBundle;
    private ViewFlipper alarmFlipper;
    private ViewFlipper todoFlipper;
    private TextView alarmEmptyText;
    private TextView todoEmptyText;
    private ImageView addButton;
    private ViewStub alarmViewStub;
    private RadioGroup switchGroup;
    private ConstraintLayout filterConstraint;
    private AppBarLayout appBar;
    private ImageView alarmIcon;
    private RadioButton listRadio;
    private RadioButton statisticsRadio;

    /**
     * Station status filter sent with every station-list request; it stays "-1" until the status
     * popup reports a selection.
     */
    private String plantState = "-1";

    /**
     * Single-thread scheduler, created in startRefreshTimer and shut down from onDestroyView
     * through stopTimer.
     */
    private ScheduledExecutorService timerExecutor;

    private ConstraintLayout filterLayout;
    private TextView stationStatusText;
    private StationStatusPopup filterPopup;
    private CheckedTextView mapModeCheckView;
    private TabLayout statisticsTabLayout;

    /**
     * True only when more than one energy fast-link permission is granted, so the statistics tabs
     * have something to choose between.
     */
    private boolean  showStatisticsTabs;

    /**
     * Updated on every app bar offset change: true unless the bar sits exactly at its full scroll
     * range. The station-status click reads it to decide whether to delay the popup.
     */
    private boolean titleCollapsed = false;// 折叠的状态
    /**
     * Gate for the minute timer: cleared on hide and pause, set on show and resume. The executor
     * keeps ticking either way; only the work is skipped.
     */
    private boolean autoRefresh = true;


    /**
     * Kept as fields so refreshes can reload them. They are added to the banner list only for some
     * webSystemType values, which is why every reload checks isAdded first.
     */
    private BannerFragmentPanelPower powerPanelFragment;
    private BannerFragmentPanelLoad loadPanelFragment;

    /**
     * Holds the first station of the most recent non-empty station page. While it is null, the id
     * and name fall back to the base class, the coordinates to 0 and the type is omitted.
     */
    private HomeStationListItem selectedStation;

    /**
     * Stays null unless at least one ad permission leads initBannerAd to inflate its stub.
     */
    private MZBannerView bannerView2;
    /**
     * Chosen by the IRR ad click from the user's station list and read by the two getAnalysis
     * accessors.
     */
    private EMEnergyAnalysisStationBean.DataBean selectedAnalysisStation;
    private PvNestedScrollView nestedScrollView;

    /**
     * Fires on the executor's own thread and posts its work to the main thread. It skips the
     * station list and reloads only the flippers (with no loading indicator) and the panels that
     * are currently attached.
     */
    private TimerTask refreshTask = new TimerTask() {
        @Override
        public void run() {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    // The check runs when the post is delivered on the main thread, so a tick
                    // queued just before a pause or hide still does nothing.
                    if (!autoRefresh) {
                        return;
                    }
                    requestFlipperData(false);

                    if (powerPanelFragment != null && powerPanelFragment.isAdded()) {
                        powerPanelFragment.requestData();
                    }
                    if (loadPanelFragment != null && loadPanelFragment.isAdded()) {
                        loadPanelFragment.requestData();
                    }
                }
            });
        }
    };

    /**
     * Returns 0 when no station has been loaded, so the forecast screen receives a 0 coordinate
     * rather than no value.
     */
    private double getStationLongitude() {
        return selectedStation != null ? selectedStation.getLongitude() : 0;
    }

    public static PvEsHomeFragment newInstance(Bundle args) {
        PvEsHomeFragment fragment = new PvEsHomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Builds the ad carousel from permissions and keeps tags index-aligned with adDrawables, so a
     * page click position maps straight to its action. For example, with only the IRR permission
     * both lists hold one entry and position 0 means "irr".
     */
    private void initBannerAd() {
        final List<String>  tags=new ArrayList<>();
        List<Integer> adDrawables = new ArrayList<>();
        if (PermissionChecker.getInstance().hasPowerForecast()) {
            // Any language code ending in "zh" selects the Chinese artwork; every other locale
            // gets the _en variant.
            adDrawables.add(Locale.getDefault().getLanguage().endsWith("zh") ?
                    R.drawable.fadianyuce : R.drawable.fadianyuce_en);
            tags.add("reduction")  ;
        }
        if (PermissionChecker.getInstance().hasInvestmentDecision()) {
            adDrawables.add(Locale.getDefault().getLanguage().endsWith("zh") ?
                    R.drawable.ce_banner_ad_irr : R.drawable.ce_banner_ad_irr_en);

            tags.add("irr")  ;

        }


        // With no ad permission nothing is inflated and bannerView2 stays null, which the pause
        // and resume hooks check for.
        if (adDrawables.size() > 0) {
            ViewStub viewStub = findView(R.id.view_stub_irr);
            // A ViewStub can inflate only once, so this method must run a single time per view
            // hierarchy; initFlippers is its only caller here.
            viewStub.inflate();

            bannerView2  = findView(R.id.banner_ad_img);
            // Looping and the page indicator are enabled only with two or more pages; a single
            // page is shown static.
            if (adDrawables.size() > 1) {
                bannerView2.setIndicatorVisible(true);
                bannerView2.setCanLoop(true);
                bannerView2.setIndicatorRes(R.drawable.indicator_normal,R.drawable.indicator_selected_blue);

            } else {
                bannerView2.setIndicatorVisible(false);
                bannerView2.setCanLoop(false);
            }


            bannerView2.setBannerPageClickListener(new MZBannerView.BannerPageClickListener() {
                @Override
                public void onPageClick(View v, int position) {
                    // Same position as in adDrawables, because both lists are filled in the same
                    // permission branches.
                    String  tag = tags.get(position);
                    switch (tag){
                        case "irr" :{
                            // Loads the user's stations sorted by name to pick the IRR target. The
                            // loading indicator covers the request and is dismissed in both
                            // callbacks.
                            HashMap<String, String> params = new HashMap<>(2);
                            params.put("orderBy", "stationName");
                            params.put("sort", "asc");
                            showLoading();
                            HttpClient.refreshUrls().postJsonWithToken(HttpClient.apiUrl + "/station/getUserStationList", params, new CommonCallback(EMEnergyAnalysisStationBean.class) {
                                @Override
                                public void onError(Call call, Exception e, int id) {
                                    super.onError(call, e, id);
                                    Utils.handleErrorInfo(e);
                                    dismissLoading();
                                    // The error path clears the selection and starts no activity.
                                    selectedAnalysisStation = null;
                                    ToastUtils.showShort(getString(R.string.nx_home_gat_station_info_faild));
                                }

                                @Override
                                public void onResponse(BaseEntity response, int id) {
                                    dismissLoading();
                                    if (response instanceof EMEnergyAnalysisStationBean) {
                                        List<EMEnergyAnalysisStationBean.DataBean> data = ((EMEnergyAnalysisStationBean) response).getData();
                                        if (!CollectionJsonUtils.isNullOrEmpty(data)) {
                                            // Takes the first station whose stationWebSystemType
                                            // is not 1. For example, types [1, 1, 3] select the
                                            // third entry, and a list where every entry is type 1
                                            // selects nothing.
                                            for (EMEnergyAnalysisStationBean.DataBean bean : data) {
                                                if (bean.getStationWebSystemType() == 1) {
                                                    continue;
                                                }

                                                selectedAnalysisStation = bean;
                                                break;
                                            }
                                        }
                                    }

                                    // A found station opens the single-station analysis with its
                                    // code and name; otherwise the area analysis opens with
                                    // whatever argsBundle currently holds.
                                    if (selectedAnalysisStation != null) {
                                        argsBundle = new Bundle();
                                        argsBundle.putString("key_station_id", getAnalysisStationCode());
                                        argsBundle.putString("key_station_name", getAnalysisStationName());
                                        SysUtils.startActivity(baseActivity, IRRAnalysisActivity.class, argsBundle);
                                    } else {
                                        SysUtils.startActivity(baseActivity, IRRAnalysisAreaActivity.class, argsBundle);
                                    }

                                }

                            });
                            break;
                        }
                        case "reduction":{
                            // The forecast screen gets the selected station's id, name and
                            // coordinates. Without a selected station, the id and name come from
                            // the base class and both coordinates are 0.
                            argsBundle = new Bundle();
                            argsBundle.putString("key_station_id", getStationId());
                            argsBundle.putString("key_station_name", getStationName());
                            argsBundle.putDouble("lat", getStationLatitude());
                            argsBundle.putDouble("lon", getStationLongitude());
                            if(selectedStation!=null){
                                // stationType is added only when a station is selected, so the
                                // receiving screen must cope with it being absent.
                                argsBundle.putInt("stationType", selectedStation.getItemType());
                            }
                            SysUtils.startActivity(baseActivity, PowerForecastNewActivity.class, argsBundle);
                            break;
                        }
                    }

                }

            });

            // Each drawable id becomes one page, rendered by a fresh LocalAdBannerHolder.
            bannerView2.setPages(adDrawables, new MZHolderCreator<LocalAdBannerHolder>() {
                @Override
                public LocalAdBannerHolder createViewHolder() {
                    return new LocalAdBannerHolder();
                }
            });
        }
    }

    /**
     * Same 0 fallback as getStationLongitude.
     */
    private double getStationLatitude() {
        return selectedStation != null ? selectedStation.getLatitude() : 0;
    }

    /**
     * Returns null until the IRR click has found a station whose type is not 1.
     */
    public String getAnalysisStationCode() {
        if (selectedAnalysisStation != null) {
            return selectedAnalysisStation.getStationCode();
        }

        return null;
    }

    public String getAnalysisStationName() {
        if (selectedAnalysisStation != null) {
            return selectedAnalysisStation.getStationName();
        }

        return null;
    }

    @Override
    protected void initData2() {
        initView();
    }

    @Override
    protected void onShowChanged() {
        // Every visibility change triggers a full reload, which also resets paging back to the
        // first station page.
        super.onShowChanged();
        Log.e(TAG, "refreshLoadingData");
        requestData();
    }

    @Override
    protected String getStationId() {
        // Uses the loaded station and falls back to the base-class value only before any non-empty
        // station page has arrived.
        return selectedStation != null ? selectedStation.getStationCode() : super.getStationId();
    }

    @Override
    protected String getStationName() {
        return selectedStation != null ? selectedStation.getStationName() : super.getStationName();
    }

    @Override
    protected HomePresenter createPresenter() {
        return new HomePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ce_home_fragment_pves;
    }

    /**
     * Must run after initView has looked up statisticsTabLayout, filterLayout and
     * mapModeCheckView, because the tab setup and listeners here dereference them.
     */
    private void initContentFragments() {
        listFragment = PvEsHomeListFragment.newInstance(null);
        statisticsFragment = PvEsHomeStatisticsFragment.newInstance(null);

        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.add(R.id.fl_pves_home_content, listFragment, PvEsHomeListFragment.class.getSimpleName());
        transaction.add(R.id.fl_pves_home_content, statisticsFragment, PvEsHomeStatisticsFragment.class.getSimpleName())
                .hide(statisticsFragment);
        // Committed synchronously so both children are attached before any radio switch calls
        // switchFragment, which then takes its plain hide/show branch.
        transaction.commitNowAllowingStateLoss();

        switchGroup = findView(R.id.rg_switch);
        listRadio = findView(R.id.rb_list);
        statisticsRadio = findView(R.id.rb_statistics);
        // Without the count permission only the list tab remains visible, so the statistics view
        // cannot be selected.
        if (!PermissionChecker.getInstance().hasCount()) {
            statisticsRadio.setVisibility(View.GONE);
        }

        List<String> items = new ArrayList<>();
        if (PermissionChecker.getInstance().hasElectricityFastLink()){
            items.add(getString(R.string.nx_home_electricity));
        }
        if (PermissionChecker.getInstance().hasWaterFastLink()){
            items.add(getString(R.string.nx_home_water));
        }
        if (PermissionChecker.getInstance().hasGasFastLink()){
            items.add(getString(R.string.nx_home_gas));
        }
        if (PermissionChecker.getInstance().hasThermalFastLink()){
            items.add(getString(R.string.nx_home_hot));
        }
        if (PermissionChecker.getInstance().hasColdFastLink()){
            items.add(getString(R.string.nx_home_cold));
        }

        // Tabs appear only for two or more links. For example, electricity plus water gives 2 and
        // shows the tabs, while water alone gives 1 and hides them.
        showStatisticsTabs =items.size()>1;
        if (!showStatisticsTabs){
            statisticsTabLayout.setVisibility(View.GONE);
        }else {
            TabLayoutUtils.setTabsWithIconListener(context,statisticsTabLayout,items.toArray(new String[items.size()]),18,14,com.obsatro.push.R.color.nx_single_station_survey_007aff,com.obsatro.push.R.color.nx_single_station_survey_04040f,null,true);
        }

        switchGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_list) {
                    // 点击列表按钮手动自动将地图滑到顶部消除弹跳慢行效果
                    if (mapModeCheckView.isChecked()) {
                        // Applies the same settings that the map toggle in onClick applies, so
                        // returning to the list tab while map mode is checked restores the
                        // map-mode behaviour.
                        collapseAppBar();
                        setAppBarDraggable(true);
                        nestedScrollView.setNestedScrollingEnabled(false);
                    }

                    // 嵌套的滚动布局，列表下滑拦截事件
                    nestedScrollView.setInterceptTouch(mapModeCheckView.isChecked());
                    // Paging is offered only in plain list mode; map mode shows the stations
                    // already loaded, without load-more.
                    refreshLayout.setEnableLoadMore(!mapModeCheckView.isChecked());
                    filterLayout.setVisibility(View.VISIBLE);
                    statisticsTabLayout.setVisibility(View.GONE);
                    switchFragment(listFragment, statisticsFragment);
                } else if (checkedId == R.id.rb_statistics) {
                    // Statistics tab: app bar dragging returns to default, touch interception and
                    // paging are off, and the station filter bar gives way to the tabs when they
                    // exist.
                    setAppBarDraggable(false);
                    nestedScrollView.setNestedScrollingEnabled(true);
                    nestedScrollView.setInterceptTouch(false);
                    refreshLayout.setEnableLoadMore(false);
                    filterLayout.setVisibility(View.GONE);
                    if (showStatisticsTabs){
                        statisticsTabLayout.setVisibility(View.VISIBLE);

                    }
                    switchFragment(statisticsFragment, listFragment);
                }
            }
        });

        // 初始化电站状态筛选下拉框
        filterPopup = new StationStatusPopup(context, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        filterPopup.setListener(new StationStatusPopup.OnStatusSelectListener() {
            @Override
            public void onSelected(String plantStatus) {
                // A new status restarts paging: a counter of 0 makes the next request ask for page
                // 1, and the no-more flag is cleared. The list fragment is filtered locally while
                // the server request runs.
                plantState = plantStatus;
                shortcutPageCount = 0;
                refreshLayout.setNoMoreData(false);
                requestStationList();
                listFragment.filterStations(plantState);
            }
        });

        addButton = findView(R.id.iv_add);
        addButton.setOnClickListener(this);


    }

    /**
     * The order of adds here is the order of the banner pages. For example, with webSystemType 6
     * the power panel is skipped, with 1 the load panel is skipped, and any other value keeps
     * both.
     */
    private void initBannerFragments() {
        powerPanelFragment = BannerFragmentPanelPower.newInstance(null);
        loadPanelFragment = BannerFragmentPanelLoad.newInstance(null);
        if (GlobalConstants.webSystemType != 6) fragments.add(powerPanelFragment);
        if (GlobalConstants.webSystemType != 1) fragments.add(loadPanelFragment);
        fragments.add(BannerStationNumberFragment.newInstance(null));
        if (PermissionChecker.getInstance().hasAlarm()) {
            fragments.add(BannerStationRealAlarmFragment.newInstance(null));
        }
        if (PermissionChecker.getInstance().hasTicket()) {
            fragments.add(BannerJobsFragment.newInstance(null));
        }
    }

    /**
     * Builds the ticker area only when at least one of four permissions holds; otherwise the stub
     * is not inflated and both flippers stay null.
     */
    private void initFlippers() {
        alarmViewStub =  findView(R.id.view_stub);
        if (PermissionChecker.getInstance().hasTodoList()||PermissionChecker.getInstance().hasAlarmReport() || PermissionChecker.getInstance().hasInvestmentDecision()||PermissionChecker.getInstance().hasPowerForecast()) {
            alarmViewStub.inflate();

            // Each ticker row depends on its own auth key, separate from the permissions tested
            // above. A row without its key is hidden and its flipper field stays null.
            if (!PermissionChecker.getInstance().hasAuth("app_alarmReport")) {
                findView(R.id.ll_flipper_alarm).setVisibility(View.GONE);
            } else {
                alarmFlipper =  findView(R.id.view_flipper_alarm);
                alarmIcon = findView(R.id.iv_alarm);
                alarmIcon.setImageResource(Locale.getDefault().getLanguage().endsWith("zh") ?
                        R.drawable.nx_home_express : R.drawable.nx_home_express_en);
                alarmEmptyText = findView(R.id.tv_flipper_alarm_empty);
                alarmFlipper.setOnClickListener(this);
                // setOnClickListener makes a view clickable, so this call must come after it.
                // Clicks stay off until a load fills the flipper with at least one page.
                alarmFlipper.setClickable(false);
            }
            if (!PermissionChecker.getInstance().hasAuth("app_todoList")) {
                findView(R.id.ll_flipper_todo).setVisibility(View.GONE);
            } else {
                todoFlipper =  findView(R.id.view_flipper_todo);
                todoEmptyText = findView(R.id.tv_flipper_todo_empty);
                todoFlipper.setOnClickListener(this);
                todoFlipper.setClickable(false);
            }
            if (PermissionChecker.getInstance().hasInvestmentDecision() || PermissionChecker.getInstance().hasPowerForecast()) {
                initBannerAd();
            }
        }
    }

    /**
     * Reloads both tickers with the first 10 records each. The loading indicator is shown only
     * when the caller asks for it; timer ticks pass false.
     */
    private void requestFlipperData(boolean showLoading) {
        HashMap<String, String> params = new HashMap<>(5);
        params.put("page", "1");
        params.put("pageSize", "10");
        if (PermissionChecker.getInstance().hasAlarmReport()) {
            if (showLoading) {
                showLoading();
            }
            if (alarmFlipper != null) {
                // Flipping stops while the request runs; the show callbacks restart it on both
                // success and failure.
                alarmFlipper.stopFlipping();
            }
            // The alarm request copies the map before taskType is added below, so it carries only
            // page, pageSize and statusIds. Moving that put above this copy would send taskType
            // with the alarm request as well.
            HashMap<String, String> alarmParams = new HashMap<>(params);
            alarmParams.put("statusIds", "1,2,3");
            presenter.loadAlarmList(alarmParams);
        }
        params.put("taskType", "ALL");// 查询全部
        if (PermissionChecker.getInstance().hasTodoList()) {
            if (showLoading) {
                showLoading();
            }
            if (todoFlipper != null) {
                todoFlipper.stopFlipping();
            }

            presenter.loadTodoList(params);
        }
    }

    /**
     * Rebuilds the ticker as pages of two alarms. The page count is ceil(n / 2.0), so 5 alarms
     * give 3 pages; on the last page index1 is 4 and index2 is 5, so its second row is hidden.
     */
    private void showAlarmList2(AlarmListBean alarmListBean) {
        alarmFlipper.removeAllViews();
        // Also drops children still running a removal animation, so old pages cannot stay drawn
        // over the new ones.
        alarmFlipper.clearDisappearingChildren();
        if (alarmListBean != null && alarmListBean.getList() != null && alarmListBean.getList().size() > 0) {
            List<AlarmListBean.AlarmItemBean> alarmListBeanList = alarmListBean.getList();
            final int dataCount = alarmListBeanList.size();
            int perPageCount = 2;
            for (int i = 0; i < Math.ceil(dataCount / (perPageCount * 1.0f)); i++) {
                View itemView = LayoutInflater.from(context).inflate(R.layout.nx_home_item_notice, null);

                LinearLayout firstAlarmRoot = itemView.findViewById(R.id.rl_warning_first);
                TextView firstLevel = itemView.findViewById(R.id.tv_notice_level_first);
                TextView firstName = itemView.findViewById(R.id.tv_notice_name_first);
                TextView firstTime = itemView.findViewById(R.id.tv_time_first);

                LinearLayout secondAlarmRoot = itemView.findViewById(R.id.rl_warning_second);
                TextView secondLevel = itemView.findViewById(R.id.tv_notice_level_second);
                TextView secondName = itemView.findViewById(R.id.tv_notice_name_second);
                TextView secondTime = itemView.findViewById(R.id.tv_time_second);

                int index1 = i * 2;
                int index2 = index1 + 1;

                if (index1 < dataCount) {
                    AlarmListBean.AlarmItemBean item1 = alarmListBeanList.get(index1);
                    bindAlarmItem(item1, firstLevel, firstName, firstTime);
                } else {
                    firstAlarmRoot.setVisibility(View.GONE);
                }

                if (index2 < dataCount) {
                    AlarmListBean.AlarmItemBean item2 = alarmListBeanList.get(index2);
                    bindAlarmItem(item2, secondLevel, secondName, secondTime);
                } else {
                    secondAlarmRoot.setVisibility(View.GONE);
                }

                alarmFlipper.addView(itemView);
            }
        }

        // An empty list leaves no pages, so the empty text replaces the flipper; otherwise the
        // flipper shows and becomes clickable.
        if (alarmFlipper.getChildCount() == 0) {
            alarmEmptyText.setVisibility(View.VISIBLE);
            alarmFlipper.setVisibility(View.GONE);
        } else {
            alarmEmptyText.setVisibility(View.GONE);
            alarmFlipper.setVisibility(View.VISIBLE);
            alarmFlipper.setClickable(true);
        }
        // Called in both branches; with no children there is nothing to flip.
        alarmFlipper.startFlipping();
    }

    private void bindAlarmItem(AlarmListBean.AlarmItemBean item, TextView alarmLevel, TextView alarmName, TextView alarmTime) {
        // A null entry leaves its row as inflated from the layout.
        if (item == null) return;

        alarmName.setText(item.getAlarmName());
        setAlarmLevel(alarmLevel, item.getLevId());
        String dateDescribe = Utils.getShortDateDescribe(item.getCreateDate());
        // Only this exact describe string gets its first character colored red; any other value is
        // shown as plain text.
        if ("● 刚刚".equals(dateDescribe)) {
            SpannableString ss = new SpannableString(dateDescribe);
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.RED);
            ss.setSpan(colorSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            alarmTime.setText(ss);
        } else {
            alarmTime.setText(dateDescribe);
        }
    }

    /**
     * Maps the level id to a label, a text color and a background drawable. Ids 1 to 3 each have
     * their own style; every other value, including 0 or a negative id, gets the hint style.
     */
    private void setAlarmLevel(TextView textView, int idLev) {
        String level;
        int textColor;
        int bgColor;

        switch (idLev) {
            case 1: // 致命
                level = getString(R.string.nx_push_alarm_level_seriousness);
                textColor = R.color.nx_jian_color2;
                bgColor = R.drawable.home_cirtical_rect;
                break;
            case 2: // 严重
                level = getString(R.string.nx_push_alarm_level_significance);
                textColor = R.color.nx_feng_color2;
                bgColor = R.drawable.home_major_rect;
                break;
            case 3: // 次要
                level = getString(R.string.nx_push_alarm_level_minor);
                textColor = R.color.nx_feng_color1;
                bgColor = R.drawable.home_minor_rect;
                break;
            default: // 其他、提示
                level = getString(R.string.nx_push_alarm_level_hint);
                textColor = R.color.nx_statistics_report_35aff8;
                bgColor = R.drawable.home_prompt_rect;
                break;
        }

        textView.setText(level);
        textView.setTextColor(ContextCompat.getColor(context, textColor));
        textView.setBackground(ContextCompat.getDrawable(context, bgColor));
    }

    /**
     * Expects the app bar's CoordinatorLayout behavior to be an AppBarLayout.Behavior. The cast
     * fails otherwise, and a null behavior fails on the call, which is why callers wait until the
     * bar has been laid out.
     */
    private void setAppBarDragCallback(AppBarLayout.Behavior.DragCallback dragCallback) {
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) appBar.getLayoutParams();
        AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) params.getBehavior();
        behavior.setDragCallback(dragCallback);
    }

    @Override
    public void showTodoList(HomeTodoListBean homeTodoListBean) {
        if (homeTodoListBean != null && homeTodoListBean.isSuccess()) {
            showTodoList2(homeTodoListBean);
        } else {
            todoFlipper.startFlipping();
        }
    }

    /**
     * Hides from and shows to in one transaction, adding to on its first use; a null argument
     * makes it a no-op. commitAllowingStateLoss applies the change asynchronously, unlike the
     * synchronous first add.
     */
    protected void switchFragment(BaseFragment to, BaseFragment from) {
        if (!(to != null && from != null)) return;

        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        if (!to.isAdded()) {
            transaction.hide(from);
            transaction.add(R.id.fl_pves_home_content, to, to.getClass().getSimpleName());
        } else {
            transaction.hide(from).show(to);
        }

        transaction.commitAllowingStateLoss();
    }

    /**
     * Looks up views and registers listeners, then builds the children, banner pages, shortcut
     * entries and tickers, and starts the minute timer. The lookups must come before
     * initContentFragments, which uses them.
     */
    private void initView() {
        refreshLayout =  findView(R.id.smart_refresh_layout);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // More pages load only when the list fragment reports an expanded item for the
                // current page count; otherwise the load finishes at once and load-more is marked
                // exhausted.
                if (listFragment.isListItemExpanded(shortcutPageCount)) {
                    requestStationList();
                } else {
                    finishRefreshing(PvEsHomeFragment.this.refreshLayout, true);
                    PvEsHomeFragment.this.refreshLayout.setNoMoreData(true);
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Posted sticky, so subscribers that register later still receive this refresh
                // event.
                EventBus.getDefault().postSticky(new CommonEvent(EventBusConstant.STATION_REFRESH));
                requestData();
            }
        });
        nestedScrollView = (PvNestedScrollView) findView(R.id.scroll_view);
        findView(R.id.iv_new_add).setOnClickListener(this);

        filterConstraint = findView(R.id.constraint_filter);
        appBar = findView(R.id.app_bar);
        appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The bar can scroll until only the filter strip remains. For example, a 600 px
                // bar with a 100 px filter gives a range of 500: offset -500 passes false and any
                // other offset passes true.
                int scrollRange = appBarLayout.getHeight() - filterConstraint.getHeight();
                updateTitleStyle(Math.abs(verticalOffset) != scrollRange);
            }
        });

        viewPager =  findView(R.id.vp_shortcut_entry);
        // This is an exact match on "zh", unlike the endsWith checks elsewhere; any other language
        // gets a fixed 230 dp shortcut pager.
        if (!Locale.getDefault().getLanguage().equals("zh")) {
            ViewGroup.LayoutParams layoutParams = viewPager.getLayoutParams();
            layoutParams.height = SizeUtils.dp2px(230F);
            viewPager.setLayoutParams(layoutParams);
        }
        bannerView =  findView(R.id.banner_top);
        radioGroup =  findView(R.id.rb_dot_iterator);

        filterLayout =findView(R.id.cl_filter_list);
        statisticsTabLayout=findView(R.id.tablayout_statistics);

        mapModeCheckView = (CheckedTextView) findView(R.id.tv_switch_listmap);
        mapModeCheckView.setOnClickListener(this);
        stationStatusText = (TextView) findView(R.id.tv_filter_station_status);
        findView(R.id.tv_filter_station_name).setOnClickListener(this);
        stationStatusText.setOnClickListener(this);

        initContentFragments();
        initBannerFragments();
        applyShortcutEntries(AppSettings.getInstance().getHomeShortcutSort());
        initFlippers();
        startRefreshTimer();
    }

    /**
     * Applies styles only on transitions, so repeated offset callbacks with the same flag do not
     * rebind resources. Since titleCollapsed starts false, a first callback with false changes
     * nothing and the layout's own style stays.
     */
    private void updateTitleStyle(boolean pFlag) {

        if (pFlag && pFlag != this.titleCollapsed) {// 收缩状态且标题头部收缩 shrink
            setTabStyle(pFlag);
        } else if (!pFlag && pFlag != this.titleCollapsed) {// 展开状态且标题头部展开 spread
            setTabStyle(pFlag);

        }
        this.titleCollapsed = pFlag;
    }

    /**
     * true selects the white background with blue text and hides the add button (INVISIBLE keeps
     * its space). false restores the banner background with white text and white-tinted icons.
     */
    private void setTabStyle(boolean collapsed) {
        if (collapsed) {
            addButton.setVisibility(View.INVISIBLE);
            switchGroup.setBackgroundResource(R.color.nx_single_station_survey_ffffff);
            listRadio.setTextColor(ContextCompat.getColorStateList(context, R.color.pves_tabitem_blue_text));
            statisticsRadio.setTextColor(ContextCompat.getColorStateList(context, R.color.pves_tabitem_blue_text));
            listRadio.setCompoundDrawablesWithIntrinsicBounds(R.drawable.pves_home_list_drawable_blue, 0, 0, R.drawable.pves_blue_line);
            statisticsRadio.setCompoundDrawablesWithIntrinsicBounds(R.drawable.pves_home_statistics_drawable_blue, 0, 0, R.drawable.pves_blue_line);
        } else {
            addButton.setVisibility(View.VISIBLE);
            switchGroup.setBackgroundResource(R.drawable.ce_banner_bg_home);
            listRadio.setTextColor(ContextCompat.getColorStateList(context, R.color.pves_tabitem_white_text));
            statisticsRadio.setTextColor(ContextCompat.getColorStateList(context, R.color.pves_tabitem_white_text));
            listRadio.setCompoundDrawablesWithIntrinsicBounds(tintDrawable(ContextCompat.getDrawable(context, R.drawable.ce_liebiao_white), ContextCompat.getColorStateList(context, R.color.pves_tabitem_white_text)), null, null, ContextCompat.getDrawable(context, R.drawable.pves_white_line));
            statisticsRadio.setCompoundDrawablesWithIntrinsicBounds(tintDrawable(ContextCompat.getDrawable(context, R.drawable.ce_tongji_white), ContextCompat.getColorStateList(context, R.color.pves_tabitem_white_text)), null, null, ContextCompat.getDrawable(context, R.drawable.pves_white_line));
        }
    }

    /**
     * Wraps the drawable with DrawableCompat so the tint list also applies on older platform
     * versions. Callers must use the returned instance in place of the original.
     */
    public Drawable tintDrawable(@NonNull Drawable drawable, ColorStateList colors) {
        final Drawable wrappedDrawable = DrawableCompat.wrap(drawable);
        DrawableCompat.setTintList(wrappedDrawable, colors);
        return wrappedDrawable;
    }

    @Override
    public void onClick(View v) {
        // Most branches collapse the app bar first, so the filter strip is pinned before the
        // action runs.
        switch (v.getId()) {
            case R.id.tv_filter_installed_capacity:
                collapseAppBar();
                break;
            case R.id.tv_filter_all:
                collapseAppBar();
                break;
            case R.id.tv_filter_station_status: {// 点击电站状态就直接展开下拉框
                collapseAppBar();
                // While the bar is still away from its full scroll position, the popup waits 300
                // ms so it anchors to the filter bar's settled place.
                if (titleCollapsed) {// 标题栏收起
                    filterLayout.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            filterPopup.showBelow(filterLayout);
                        }
                    }, 300);
                } else {
                    filterPopup.showBelow(filterLayout);
                }
                break;
            }
            case R.id.tv_filter_station_name: {
                collapseAppBar();
                Bundle bundle = new Bundle();
                bundle.putString("from_where", "VALUE_ENTER_TYPE_HOME");
                SysUtils.startActivity(baseActivity,SelectStationActivity.class,bundle);
                break;
            }
            case R.id.tv_switch_listmap: {
                collapseAppBar();

                listFragment.setMapScrollView(nestedScrollView);
                // The checked state is flipped first and every line below reads the new value.
                // Checked means map mode, and the label then names list mode, the mode the user
                // would switch to.
                mapModeCheckView.setChecked(!mapModeCheckView.isChecked());
                refreshLayout.setEnableLoadMore(!mapModeCheckView.isChecked());
                if (mapModeCheckView.isChecked()) {
                    mapModeCheckView.setText(getString(R.string.nx_home_list_mode));
                    mapModeCheckView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ce_liebiaomoshi, 0, 0, 0);
                    setAppBarDraggable(true);
                    nestedScrollView.setNestedScrollingEnabled(false);
                } else {
                    mapModeCheckView.setText(getString(R.string.nx_home_amap_mode));
                    mapModeCheckView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ce_mapemode, 0, 0, 0);
                    setAppBarDraggable(false);
                    nestedScrollView.setNestedScrollingEnabled(true);

                }
                nestedScrollView.setInterceptTouch(mapModeCheckView.isChecked());
                listFragment.setMapMode(mapModeCheckView.isChecked());
                break;
            }
            case R.id.iv_add:
            case R.id.iv_new_add: {
                // Both add icons open the same screen from the bottom.
                SysUtils.startActivityFromBottom(baseActivity, AddActivity.class);
                break;
            }
            case R.id.view_flipper_alarm: {
                // Without alarm permission a dialog explains why; otherwise a sticky event
                // announces the alarm ticker click.
                if (!PermissionChecker.getInstance().hasAlarm()) {
                    DialogUtil.showErrorMsg(context, getString(R.string.nx_home_no_alarm_managent_right));
                } else {
                    EventBus.getDefault().postSticky(new CommonEvent(EventBusConstant.HOME_ALARM_CLICK));
                }
                break;
            }
            case R.id.view_flipper_todo:
                SysUtils.startActivity(baseActivity, ToDoListActivity.class);
                break;
            default:
                break;
        }
    }

    private void collapseAppBar() {
        appBar.setExpanded(false, true);
    }

    /**
     * First tick after 60 s, then every 60 s at a fixed rate on one thread; ticks that find
     * autoRefresh false do nothing.
     */
    private void startRefreshTimer() {
        timerExecutor = new ScheduledThreadPoolExecutor(1);
        timerExecutor.scheduleAtFixedRate(refreshTask, 60000, 60000, TimeUnit.MILLISECONDS);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Without this the executor would keep running and posting refresh work after the view is
        // gone.
        stopTimer();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        autoRefresh = !hidden;
    }

    @Override
    public void onPause() {
        super.onPause();
        autoRefresh = false;
        // The carousel is paused here and restarted in onResume only when it holds more than one
        // child page.
        if (bannerView2 != null && bannerView2.getChildCount() > 1) {
            bannerView2.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        autoRefresh = true;
        if (bannerView2 != null && bannerView2.getChildCount() > 1) {
            bannerView2.start();

        }
    }

    @Override
    public void showStationStatistics(HomeStationListBean stationListBean) {
        if (stationListBean == null || !stationListBean.isSuccess()) {
            return;
        }
        if (stationListBean.getList() != null) {

            if (stationListBean.getList().size() > 0) {
                // Every non-empty page replaces selectedStation, so after page 2 loads it points
                // to page 2's first station.
                selectedStation = stationListBean.getList().get(0);
            }

            if (listFragment != null) {
                // shortcutPageCount still holds the old value here, so 0 means this response is
                // page 1.
                listFragment.updateStationList(stationListBean, shortcutPageCount == 0);
            }

            if (stationListBean.getList().size() > 0) {
                shortcutPageCount++;
            } else {
                // An empty first page leaves load-more open; an empty later page marks the end of
                // the list.
                if (shortcutPageCount != 0) {
                    refreshLayout.setNoMoreData(true);
                }
            }
        } else {
            // A missing list is treated as the end of the data, whatever page was requested.
            refreshLayout.setNoMoreData(true);
        }
    }

    @Override
    public void showAlarmList(AlarmListBean alarmListBean) {
        // On failure the old pages stay and flipping resumes, because requestFlipperData stopped
        // it.
        if (alarmListBean == null || !alarmListBean.isSuccess()) {
            alarmFlipper.startFlipping();
        } else {
            showAlarmList2(alarmListBean);
        }
    }

    /**
     * Same two-per-page layout as showAlarmList2. Here the item layout is inflated against the
     * flipper without attaching it, so its XML layout params are kept.
     */
    private void showTodoList2(final HomeTodoListBean todoListBean) {
        todoFlipper.removeAllViews();
        todoFlipper.clearDisappearingChildren();
        if (todoListBean != null && todoListBean.getData() != null && todoListBean.getData().getList() != null && todoListBean.getData().getList().size() > 0) {

            List<HomeTodoListBean.DataBean.ListBean> todoListBeanList = todoListBean.getData().getList();
            final int dataCount = todoListBeanList.size();
            final int perPageCount = 2;
            for (int i = 0; i < Math.ceil(dataCount / (perPageCount * 1.0f)); i++) {
                View itemView = LayoutInflater.from(context).inflate(R.layout.nx_home_fragment_item_todo, todoFlipper, false);

                ConstraintLayout firstRoot = itemView.findViewById(R.id.constraint_first);
                TextView firstTag = itemView.findViewById(R.id.tv_status_tag);
                TextView firstDescribe = itemView.findViewById(R.id.tv_todo_describe);
                TextView firstData = itemView.findViewById(R.id.tv_todo_date);

                ConstraintLayout secondRoot = itemView.findViewById(R.id.constraint_second);
                TextView secondTag = itemView.findViewById(R.id.tv_status_tag1);
                TextView secondDescribe = itemView.findViewById(R.id.tv_todo_describe1);
                TextView secondData = itemView.findViewById(R.id.tv_todo_date1);

                int index1 = i * 2;
                int index2 = index1 + 1;

                if (index1 < dataCount) {
                    HomeTodoListBean.DataBean.ListBean item1 = todoListBeanList.get(index1);
                    bindTodoItem(item1, firstTag, firstDescribe, firstData);
                } else {
                    firstRoot.setVisibility(View.GONE);
                }

                if (index2 < dataCount) {
                    HomeTodoListBean.DataBean.ListBean item2 = todoListBeanList.get(index2);
                    bindTodoItem(item2, secondTag, secondDescribe, secondData);
                } else {
                    secondRoot.setVisibility(View.GONE);
                }

                todoFlipper.addView(itemView);
            }
        }
        if (todoFlipper.getChildCount() == 0) {
            todoEmptyText.setVisibility(View.VISIBLE);
            todoFlipper.setVisibility(View.GONE);
        } else {
            todoEmptyText.setVisibility(View.GONE);
            todoFlipper.setVisibility(View.VISIBLE);
            todoFlipper.setClickable(true);
        }
        todoFlipper.startFlipping();
    }

    private void bindTodoItem(HomeTodoListBean.DataBean.ListBean item, TextView tvTag, TextView tvDescribe, TextView tvDate) {
        if (item == null) return;
        String procKey = item.getProcKey();
        // procKey must not be null, since a switch on a null String throws. Keys other than
        // "defect" and "inspect" leave the tag and description as inflated, while the date is
        // still set.
        switch (procKey) {
            case "defect"://异常处置
                tvTag.setText(getString(R.string.nx_maintaince_tab_name_operation_jobs));
                tvTag.setBackground(ContextCompat.getDrawable(context, R.drawable.nx_station_survey_tag_bg_red));
                // defect items use procDesc as their description and inspect items use procName;
                // an empty value sets empty text.
                String procDesc = item.getProcDesc();
                if (!TextUtils.isEmpty(procDesc)) {
                    tvDescribe.setText(procDesc);
                } else {
                    tvDescribe.setText("");
                }
                break;
            case "inspect":
                tvTag.setText(getString(R.string.nx_maintaince_tab_name_patrol));
                tvTag.setBackground(ContextCompat.getDrawable(context, R.drawable.nx_station_survey_tag_bg_yellow));
                String procName = item.getProcName();
                if (!TextUtils.isEmpty(procName)) {
                    tvDescribe.setText(procName);
                } else {
                    tvDescribe.setText("");
                }
                break;
            default:
                break;
        }
        tvDate.setText(Utils.getFormatTimeYYMMDDHHMMSS(item.getStartTime()));
    }

    /**
     * true installs a drag callback that refuses drags started on the app bar itself; false
     * removes it, so default dragging returns. Before the first layout the change is deferred to a
     * global layout listener.
     */
    private void setAppBarDraggable(boolean draggable) {
        if (draggable) {
            // 局部应用滚到顶部消除弹跳效果
            if (ViewCompat.isLaidOut(appBar)) {
                setAppBarDragCallback(new AppBarLayout.Behavior.DragCallback() {
                    @Override
                    public boolean canDrag(@NonNull AppBarLayout appBarLayout) {
                        return false;
                    }
                });
            } else {

                appBar.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            // The listener removes itself on its first callback, so the drag
                            // callback is installed once per deferred call.
                            appBar.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        } else appBar.getViewTreeObserver().addOnGlobalLayoutListener(this);

                        setAppBarDragCallback(new AppBarLayout.Behavior.DragCallback() {
                            @Override
                            public boolean canDrag(@NonNull AppBarLayout appBarLayout) {
                                return false;
                            }
                        });
                    }
                });
            }
        } else {
            if (ViewCompat.isLaidOut(appBar)) {
                setAppBarDragCallback(null);
            } else {
                appBar.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            appBar.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        } else appBar.getViewTreeObserver().addOnGlobalLayoutListener(this);

                        setAppBarDragCallback(null);
                    }
                });
            }
        }
    }

    /**
     * Full reload: resets paging to page 1 and clears the no-more flag, then reloads the tickers
     * with loading shown, the first station page and any attached panels.
     */
    private void requestData() {
        shortcutPageCount = 0;
        refreshLayout.setNoMoreData(false);
        requestFlipperData(true);
        requestStationList();

        if (powerPanelFragment != null && powerPanelFragment.isAdded()) {
            powerPanelFragment.requestData();
        }
        if (loadPanelFragment != null && loadPanelFragment.isAdded()) {
            loadPanelFragment.requestData();
        }
    }

    /**
     * Requests page shortcutPageCount + 1 with 15 stations sorted by name and filtered by
     * plantState. For example, after two non-empty pages the counter is 2 and page 3 is requested.
     */
    private void requestStationList() {
        HashMap<String, Object> params = new HashMap<>(6);
        params.put("orderBy", "stationName");
        params.put("page", shortcutPageCount + 1);
        params.put("pageSize", 15);
        params.put("sort", "asc");
        params.put("enablePowerOffStatus", "true");

        params.put("plantState", plantState);

        showLoading();
        presenter.requestStationList(params);
    }

    private void stopTimer() {
        if (timerExecutor != null) {
            // shutdown stops further periodic runs of the scheduled task; cancel only marks the
            // TimerTask itself as cancelled.
            timerExecutor.shutdown();
            refreshTask.cancel();
        }
    }

}
