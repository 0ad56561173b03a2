/*
 * Builds the home screen for a single station and chooses its cards from an integer station system
 * type. handleIntent reads the station id, name, coordinates and type from the arguments.
 * initData2 then places the top banner panels, starts a one-minute refresh of them, and calls
 * loadStationModules, which inflates only the cards that the type and the user's permissions
 * allow. loadStationData, which onShowChanged also calls, sends the presenter requests for that
 * type. The presenter answers through the HomeSuggestionView callbacks at the end of the class,
 * and these fill the cards that were created earlier.
 */
package com.galtevel.energy.view.home.homePage.singleStation;

import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.google.android.material.tabs.TabLayout;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.bean.cleaningsuggest.WeatherAllInfo;
import com.huawei.solarsafe.bean.cleaningsuggest.WeatherInfo;
import com.huawei.solarsafe.bean.station.kpi.StationWeatherInfo;
import com.huawei.solarsafe.utils.SysUtils;
import com.huawei.solarsafe.utils.Utils;
import com.huawei.solarsafe.view.customviews.NoScrollViewPager;
import com.huawei.solarsafe.view.homepage.station.SocialContributionFragment;
import com.galtevel.MicroGridPowerCurveFragment;
import com.galtevel.MicroGridReportProfitFragment;
import com.galtevel.PowerCurveFragmentNew;
import com.galtevel.PvPowerCurveFragment;
import com.galtevel.home.presenter.StationPresenter;
import com.galtevel.energy.base.BaseFragment;
import com.galtevel.energy.base.BaseHomeFragment;
import com.galtevel.energy.bean.CommonEvent;
import com.galtevel.energy.bean.common.EventBusConstant;
import com.galtevel.energy.bean.home.StationPowerLedgerListBean;
import com.galtevel.energy.callback.data.home.HomeSuggestionView;
import com.galtevel.energy.utils.AppSettings;
import com.galtevel.energy.utils.PermissionChecker;
import com.galtevel.energy.view.add.AddActivity;
import com.galtevel.energy.view.home.homePage.BannerFragmentPanelLoad;
import com.galtevel.energy.view.home.homePage.BannerFragmentPanelPower;
import com.galtevel.energy.view.home.homePage.LocalAdBannerHolder;
import com.galtevel.energy.view.home.homePage.pvMixture.PowerReportFragment;
import com.galtevel.energy.view.home.standingbook.PowerSupplyLedgerDetailActivity;
import com.galtevel.energy.view.home.standingbook.StationLedgerDetailActivity;
import com.galtevel.energy.view.home.standingbook.UserLedgerDetailActivity;
import com.galtevel.energy.view.home.station.adapter.MaintainceInfoVpAdapter;
import com.galtevel.energymanage.bean.EmStationBean;
import com.galtevel.energymanage.bean.home.SuggestionItemBean;
import com.galtevel.energymanage.bean.home.SuggestionListBean;
import com.galtevel.energymanage.mvp.model.analysis.SharedStationModel;
import com.galtevel.energymanage.utils.EMCommonUtils;
import com.galtevel.energymanage.view.energysaving.EmEnergySavingActivity;
import com.galtevel.energymanage.view.home.EMEnergyConsumptionActivity;
import com.galtevel.energymanage.view.home.station.UsageEnergyClassComparisonFragment;
import com.galtevel.energymanage.view.home.station.UsageEnergyRankingFragment;
import com.galtevel.energymanage.view.home.station.UsageEnergyTabActivity;
import com.galtevel.energymanage.view.home.station.UsageEnergyTimeComparisonFragment;
import com.galtevel.energymanage.view.irr.IRRAnalysisActivity;
import com.galtevel.energymanage.view.irr.IRRAnalysisAreaActivity;
import com.galtevel.energymanage.view.powerforecasting.PowerForecastNewActivity;
import com.obsatro.baselibrary.utils.CircleTransform;
import com.obsatro.baselibrary.utils.TabLayoutUtils;
import com.squareup.picasso.Picasso;
import com.zhouwei.mzbanner.MZBannerView;
import com.zhouwei.mzbanner.holder.MZHolderCreator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimerTask;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;

/**
 * A fragment that also serves as the click handler for its own header and card views, and as the
 * view that receives the presenter's weather, suggestion, ledger and numeric results.
 */
public class SingleStationEsHomeFragment extends BaseHomeFragment<StationPresenter> implements View.OnClickListener,
        HomeSuggestionView {
    public static final String TAG = SingleStationEsHomeFragment.class.getSimpleName();


    /**
     * Stays null unless initBannerPanels creates a power panel for this system type. refreshTask,
     * refreshPanels and loadStationData check it for null before they use it.
     */
    BannerFragmentPanelPower powerPanel;
    /**
     * Stays null unless initBannerPanels creates a load panel. In type 9 this panel runs in
     * electric mode, and the setting menu's confirm listener refreshes it.
     */
    BannerFragmentPanelLoad loadPanel;
    ImageView settingButton;
    private ImageView addButton;
    private LinearLayout weatherLayout;
    private TextView ledgerNameText;

    private MZBannerView adBanner;
    /**
     * tabFragments and tabTitles are parallel lists for the electric-usage pager: the title at
     * index i labels the fragment at index i. initElectricUsage clears both and refills them
     * together.
     */
    private List<BaseFragment> tabFragments = new ArrayList<>();
    private List<String> tabTitles = new ArrayList<>();
    /**
     * Holds 3 only until handleIntent runs. When arguments exist, handleIntent overwrites it with
     * the argument value, or with 6 if the key is missing.
     */
    private int stationSystemType = 3;
    private String stationId;
    private String stationName;
    private double latitude;
    private double longitude;
    private TextView utilizationRateText;
    private NoScrollViewPager electricViewPager;
    private DemandTrackingFragment demandTrackingFragment;
    private TabLayout electricTabLayout;
    private ViewFlipper energySavingFlipper;
    private TextView energySavingEmptyText;
    private LinearLayout energySavingLayout;
    private AlarmFilterPopupWindow settingMenu;

    private UsageEnergyTimeComparisonFragment timeComparisonFragment;
    private UsageEnergyClassComparisonFragment classComparisonFragment;
    private UsageEnergyRankingFragment rankingFragment;

    /**
     * Runs on the single worker thread of refreshExecutor, not on the main thread. Each run asks
     * whichever banner panels exist to request fresh data.
     */
    private TimerTask refreshTask = new TimerTask() {
        @Override
        public void run() {
            if (powerPanel != null)
                powerPanel.requestData();
            if (loadPanel != null)
                loadPanel.requestData();
        }
    };
    /**
     * Created in initData2 and shut down in onDestroyView, so the periodic refresh lasts only
     * while the view exists.
     */
    private ScheduledExecutorService refreshExecutor;
    private MaintainceInfoVpAdapter electricAdapter;
    /**
     * Attached to settingMenu when the menu is first created. Confirming the menu's filter reloads
     * the load panel.
     */
    private AlarmFilterPopupWindow.OnFilterConfirmListener settingMenuListener = new AlarmFilterPopupWindow.OnFilterConfirmListener() {
        @Override
        public void onConfirm() {
            if (loadPanel != null)
                loadPanel.refreshData();
        }

    };

    /**
     * Fills the inherited banner fragment list for the current system type. The list is cleared
     * first so that a second call does not stack panels. Types 4, 5 and 7 add four panels, but
     * only the first power panel and the first load panel are kept in fields. The other two are
     * not reached by refreshTask or refreshPanels. Any type not listed here leaves the banner
     * empty.
     */
    private void initBannerPanels() {
        bannerView = findView(R.id.banner_top);
        fragments.clear();
        switch (stationSystemType) {
            case 1:
            case 8:
                powerPanel = BannerFragmentPanelPower.newInstance(getArguments());
                fragments.add(powerPanel);
                break;
            case 2:
            case 3:
            case 6:
                loadPanel = BannerFragmentPanelLoad.newInstance(getArguments());
                fragments.add(loadPanel);
                break;
            case 4:
            case 5:
            case 7:
                powerPanel = BannerFragmentPanelPower.newInstance(getArguments());
                loadPanel = BannerFragmentPanelLoad.newInstance(getArguments());
                fragments.add(powerPanel);
                fragments.add(loadPanel);
                fragments.add(BannerFragmentPanelPower.newInstance(getArguments()));
                fragments.add(BannerFragmentPanelLoad.newInstance(getArguments()));
                break;
            case 9:
                loadPanel = BannerFragmentPanelLoad.newInstance(getArguments());
                loadPanel.setElectricMode(true);
                fragments.add(loadPanel);
                break;

            default:
                break;
        }
    }

    /**
     * The coordinate value puts latitude first. For example, latitude 30.5 and longitude 114.3
     * give "30.5:114.3". When Utils.isMorocoo is true for the activity, the request adds
     * isDaily=true and goes to loadWeatherAllInfo. Otherwise it goes to getWeatherData.
     * showSuggestionEntity accepts either a StationWeatherInfo or a WeatherAllInfo result.
     */
    private void requestWeatherData() {
        Map<String, String> map = new HashMap<>();
        map.put("longitudeLatitude", latitude + ":" + longitude);
        if (getActivity() != null && Utils.isMorocoo(getActivity())) {
            map.put("isDaily", "true");
            presenter.loadWeatherAllInfo(map);
        } else {
            presenter.getWeatherData(map);
        }

    }

    /**
     * Each init method here inflates a ViewStub. A stub can be inflated only once, and afterwards
     * findView no longer finds it by its stub id. For that reason each type calls at most one of
     * the three power-curve initialisers and at most one of the two report initialisers, and this
     * method must run only once per view. Types not listed get no cards beyond the banner.
     */
    private void loadStationModules() {
        switch (stationSystemType) {
            case 1:
            case 8:
                // 快捷方式
                showShortcutEntries(AppSettings.getInstance().getSingleHomeShortcutSort(stationSystemType), isSingleStation);
                // 天气数据
                requestWeatherData();
                initAdBanner();
                initPvPowerCurve();
                initPowerReport(true);
                initSocialContribution();
                break;
            case 2:
                showShortcutEntries(AppSettings.getInstance().getSingleHomeShortcutSort(stationSystemType), isSingleStation);
                // 天气数据
                requestWeatherData();
                initElectricUsage();
                initElectricRanking();
                initDemandTracking();
                break;
            case 3:
            case 6:
                showShortcutEntries(AppSettings.getInstance().getSingleHomeShortcutSort(stationSystemType), isSingleStation);
                // 天气数据
                requestWeatherData();
                initAdBanner();
                initNationalEnergySaving();
                initElectricUsage();
                initElectricRanking();
                initDemandTracking();
                break;
            case 4:
            case 5:
            case 7:
                requestWeatherData();
                showShortcutEntries(AppSettings.getInstance().getSingleHomeShortcutSort(stationSystemType), isSingleStation);
                initAdBanner();
                initCapacityFlow();
                initPowerCurveNew();
                initPowerReport(false);
                initSocialContribution();
                break;
            case 9:
                // Only type 9 shows the setting button, and it opens the filter menu that
                // refreshes the electric-mode load panel.
                settingButton.setVisibility(View.VISIBLE);
                showShortcutEntries(AppSettings.getInstance().getSingleHomeShortcutSort(stationSystemType), isSingleStation);
                // 请求天气接口
                requestWeatherData();
                // 功率曲线
                initPowerCurve();
                initAdBanner();
                initStatisticalReport();
                initElectricUsage();
                initSocialContribution();
                break;

            default:
                break;
        }
    }

    /**
     * Despite its name, this method asks the presenter for energy-saving suggestions: page 1 with
     * at most 5 items, for the current station only. It is gated by the same right as
     * initNationalEnergySaving. It is called only for types 3 and 6, which are also the only types
     * that build that card, so the views that showSuggestions touches already exist.
     */
    private void requestStationList() {
        if (PermissionChecker.getInstance().hasEnergyEconomize()) {
            Map<String, String> params = new HashMap<>(4);
            params.put("page", "1");
            params.put("pageSize", "5");
            params.put("isApp", String.valueOf(true));
            params.put("stationCodes", stationId);
            presenter.loadSuggestions(params);
        }
    }

    /**
     * Both beginTime and endTime come from the same Utils.getYearStartMonthTime value for the
     * current time. The station codes are sent as a JSON array, so a station id "S1" becomes
     * ["S1"].
     */
    private void requestYearEnergyData() {
        Map<String, String> params = new HashMap<>(5);
        params.put("beginTime", Utils.getYearStartMonthTime(System.currentTimeMillis()) + "");
        params.put("endTime", Utils.getYearStartMonthTime(System.currentTimeMillis()) + "");
        params.put("isLife", String.valueOf(false));
        List<String> list = new ArrayList<>();
        list.add(stationId);
        params.put("stationCodes", GsonUtils.toJson(list));
        params.put("type", "3");
        presenter.loadYearPower(params);
    }

    /**
     * The bundle becomes this fragment's arguments, and handleIntent and several child cards read
     * their values from it.
     */
    public static SingleStationEsHomeFragment newInstance(Bundle bundle) {
        SingleStationEsHomeFragment fragment = new SingleStationEsHomeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 请求电站数据
     */
    private void requestStationData() {
        // Without the demand-management right nothing is requested and no loading indicator is
        // shown. For types 4 and 7 no DemandTrackingFragment is built, so the ledger result is
        // dropped in showStationPowerLedger.
        if (PermissionChecker.getInstance().hasDemandManagement()) {
            showLoading();
            presenter.loadPowerLedger(stationId);
        }
    }

    /**
     * res and tags are built in the same order, so a banner page's position indexes its tag
     * directly in the click handler. When neither right is present, the stub is not inflated and
     * adBanner stays null, and onPause and onResume then skip it. Looping and the page indicator
     * are turned on only when there are two pages.
     */
    private void initAdBanner() {
        final List<Integer> res = new ArrayList<>();
        final List<String> tags = new ArrayList<>();
        if (PermissionChecker.getInstance().hasPowerForecast()) {
            // A language code ending in "zh" picks the Chinese artwork; any other language picks
            // the English variant.
            res.add(Locale.getDefault().getLanguage().endsWith("zh") ? R.drawable.fadianyuce : R.drawable.fadianyuce_en);
            tags.add("reduction");
        }
        if (PermissionChecker.getInstance().hasInvestmentDecision()) {
            res.add(Locale.getDefault().getLanguage().endsWith("zh") ? R.drawable.ce_banner_ad_irr : R.drawable.ce_banner_ad_irr_en);
            tags.add("irr");
        }
        if (res.size() > 0) {
            ((ViewStub) findView(R.id.view_stub_ad)).inflate();
            adBanner = findView(R.id.banner_ad_img);
            if (res.size() > 1) {
                adBanner.setIndicatorVisible(true);
                adBanner.setCanLoop(true);
                adBanner.setIndicatorRes(R.drawable.indicator_normal,
                        R.drawable.indicator_selected_blue);
            } else {
                adBanner.setIndicatorVisible(false);
                adBanner.setCanLoop(false);
            }
            adBanner.setBannerPageClickListener(new MZBannerView.BannerPageClickListener() {
                @Override
                public void onPageClick(View view, int position) {
                    switch (tags.get(position)) {
                        case "irr":
                            //辐照分析
                            Bundle bundle = new Bundle();
                            // Types 1 and 8 open the area version of the irradiation analysis with
                            // an empty bundle. Every other type passes the station id and name to
                            // the single-station screen.
                            if (stationSystemType == 1 || stationSystemType == 8) {
                                SysUtils.startActivity(baseActivity, IRRAnalysisAreaActivity.class, bundle);
                            } else {
                                bundle.putString("key_station_id", stationId);
                                bundle.putString("key_station_name", stationName);
                                SysUtils.startActivity(baseActivity, IRRAnalysisActivity.class, bundle);
                            }
                            break;
                        case "reduction":
                            bundle = new Bundle();
                            bundle.putString("key_station_id", stationId);
                            bundle.putString("key_station_name", stationName);
                            bundle.putDouble("lat", latitude);
                            bundle.putDouble("lon", longitude);
                            // The forecast screen receives the coordinates and the system type in
                            // addition to the station identity.
                            bundle.putInt("stationType", stationSystemType);
                            SysUtils.startActivity(baseActivity, PowerForecastNewActivity.class, bundle);
                            break;
                    }
                }
            });
            adBanner.setPages(res, new MZHolderCreator<LocalAdBannerHolder>() {
                @Override
                public LocalAdBannerHolder createViewHolder() {
                    return new LocalAdBannerHolder();
                }
            });
        }
    }


    /**
     * Shows two suggestions per flipper page, so the page count is count/2 rounded up. For
     * example, 5 items make 3 pages: the last page (i=2) binds item 4 into slot 1, and because 5 <
     * 5 is false it hides slot 2. Old pages are removed first, so repeated results replace the
     * flipper's content instead of adding to it.
     */
    private void showEnergySavingTips(List<SuggestionItemBean> items) {
        energySavingEmptyText.setVisibility(View.GONE);
        energySavingFlipper.setVisibility(View.VISIBLE);
        energySavingFlipper.removeAllViews();
        int count = items.size();
        // A page is created only when i < ceil(count/2), which means 2i < count. The first slot of
        // every page therefore has an item.
        for (int i = 0; i < Math.ceil((double) count / 2d); i++) {
            View view = LayoutInflater.from(context).inflate(R.layout.ce_home_viewflipper_item_energy_saving, null);
            LinearLayout item1 = view.findViewById(R.id.ll_item1);
            TextView itemContent1 = view.findViewById(R.id.tv_item_content1);
            ImageView itemHead1 = view.findViewById(R.id.iv_item_head1);
            TextView itemName1 = view.findViewById(R.id.tv_item_name1);
            TextView itemTime1 = view.findViewById(R.id.tv_item_time1);
            TextView itemComment1 = view.findViewById(R.id.tv_item_comment1);
            TextView itemLike1 = view.findViewById(R.id.tv_item_likes1);
            LinearLayout item2 = view.findViewById(R.id.ll_item2);
            TextView itemContent2 = view.findViewById(R.id.tv_item_content2);
            ImageView itemHead2 = view.findViewById(R.id.iv_item_head2);
            TextView itemName2 = view.findViewById(R.id.tv_item_name2);
            TextView itemTime2 = view.findViewById(R.id.tv_item_time2);
            TextView itemComment2 = view.findViewById(R.id.tv_item_comment2);
            TextView itemLike2 = view.findViewById(R.id.tv_item_likes2);
            if (i * 2 < count) {
                bindSuggestionItem(items.get(i * 2), itemContent1, itemHead1, itemName1, itemTime1,
                        itemComment1, itemLike1);
            } else {
                item2.setVisibility(View.GONE);
            }
            if (i * 2 + 1 < count) {
                bindSuggestionItem(items.get(i * 2 + 1), itemContent2, itemHead2, itemName2, itemTime2,
                        itemComment2, itemLike2);
            } else {
                item2.setVisibility(View.GONE);
            }
            energySavingFlipper.addView(view);
        }
        // A single page is held still; two or more pages rotate automatically.
        if (energySavingFlipper.getChildCount() == 1) {
            energySavingFlipper.stopFlipping();
        } else {
            energySavingFlipper.startFlipping();
        }
    }

    /**
     * Fills one suggestion slot. A null item returns early and leaves the slot showing its layout
     * defaults.
     */
    private void bindSuggestionItem(SuggestionItemBean item, TextView itemContent,
                                    ImageView itemHead, TextView itemName, TextView itemTime,
                                    TextView itemComment, TextView itemLike) {
        if (item == null) {
            return;
        }
        itemContent.setText(item.getSuggestion());
        itemName.setText(item.getUserName());
        // The creation time is passed as a long to DateUtils, which renders it relative to the
        // current time, for example "5 minutes ago".
        itemTime.setText(DateUtils.getRelativeTimeSpanString(item.getCreateTime()).toString());
        itemComment.setText(item.getComments());
        itemLike.setText(String.valueOf(item.getLikes()));
        String avatar = item.getUserAvatar();
        // The icon_info_head drawable is shown while the avatar loads and also when loading fails.
        Picasso.with(context)
                .load(Utils.getImageUriNoCache(avatar, 2))
                .transform(new CircleTransform())
                .placeholder(R.drawable.icon_info_head)
                .error(R.drawable.icon_info_head).into(itemHead);
    }

    /**
     * Inflates the capacity-flow stub, then places a PowerFlowFragment in it. The fragment is
     * built from this fragment's own arguments.
     */
    private void initCapacityFlow() {
        ((ViewStub) findView(R.id.view_stub_capacity_flow)).inflate();
        // commitAllowingStateLoss does not throw when the host state has already been saved, at
        // the cost of the transaction possibly not being restored.
        getChildFragmentManager().beginTransaction().replace(R.id.fl_capacity_flow,
                PowerFlowFragment.newInstance(getArguments()), PowerFlowFragment.TAG).commitAllowingStateLoss();
    }

    /**
     * The card exists only with the demand-tracking right. showStationPowerLedger forwards data only
     * when it was created.
     */
    private void initDemandTracking() {
        if (PermissionChecker.getInstance().hasDemandManagement()) {
            ((ViewStub) findView(R.id.view_stub_demand_tracking_nx)).inflate();
            demandTrackingFragment = DemandTrackingFragment.newInstance(getArguments());
            getChildFragmentManager().beginTransaction().replace(R.id.fl_demand_tracking,
                    demandTrackingFragment, DemandTrackingFragment.TAG).commitAllowingStateLoss();
        }
    }

    /**
     * Built only when the peak-flat-valley right is granted for single-station mode. The card is a
     * PeakBalkaFragment fed from this fragment's arguments.
     */
    private void initElectricRanking() {
        if (PermissionChecker.getInstance().hasPeakFlatValley(isSingleStation)) {
            ((ViewStub) findView(R.id.view_stub_electric_ranking)).inflate();
            // 分时峰谷卡片
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.fl_electric_ranking, PeakBalkaFragment.newInstance(getArguments()), PeakBalkaFragment.TAG)
                    .commitAllowingStateLoss();
        }
    }

    /**
     * Without the energy-use comparison right, the method returns before the stub is inflated, so
     * electricViewPager and the three tab fragment fields stay null.
     */
    private void initElectricUsage() {
        if (!PermissionChecker.getInstance().hasEnergyUseCompare(isSingleStation)) {
            return;
        }
        ((ViewStub) findView(R.id.view_stub_electric)).inflate();
        electricTabLayout = findView(R.id.tablayout_electric);
        electricViewPager = findView(R.id.viewpager_electric);
        electricViewPager.setNoScroll(true);
        TextView lookMoreText = findView(R.id.tv_look_more);
        //查看更多
        lookMoreText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("station_code", stationId);
                bundle.putString("station_name", stationName);
                SysUtils.startActivity(getActivity(), UsageEnergyTabActivity.class, bundle);
            }
        });
        // getArguments returns this fragment's own Bundle and not a copy. simpleMode is therefore
        // also present for any later reader of these arguments.
        Bundle bundle = getArguments();
        bundle.putBoolean("simpleMode", (true));
        // Both lists are cleared together so that the pager adapter sees matching titles and
        // fragments.
        tabTitles.clear();
        tabFragments.clear();
        // This check repeats the early return above and is always true at this point. As a result,
        // the time and class comparison tabs are always present, and only the ranking tab depends
        // on a separate right.
        if (PermissionChecker.getInstance().hasEnergyUseCompare(isSingleStation)) {
            tabTitles.add(getString(R.string.usage_energy_time_comparison));
            timeComparisonFragment = UsageEnergyTimeComparisonFragment.newInstance(bundle);
            tabFragments.add(timeComparisonFragment);
        }
        if (PermissionChecker.getInstance().hasEnergyUseCompare(isSingleStation)) {
            tabTitles.add(getString(R.string.usage_energy_class_comparison));
            classComparisonFragment = UsageEnergyClassComparisonFragment.newInstance(bundle);
            tabFragments.add(classComparisonFragment);
        }
        if (PermissionChecker.getInstance().hasDailyElectricityRanking()) {
            tabTitles.add(getString(R.string.usage_energy_ranking));
            rankingFragment = UsageEnergyRankingFragment.newInstance(bundle);
            tabFragments.add(rankingFragment);
        }
        electricAdapter = new MaintainceInfoVpAdapter(getChildFragmentManager(), tabFragments, tabTitles);
        electricViewPager.setAdapter(electricAdapter);
        electricTabLayout.setupWithViewPager(electricViewPager);
        TabLayoutUtils.setTabsFromList(context, electricTabLayout, tabTitles);

        // Publishes the station to an activity-scoped SharedStationModel, so other fragments of
        // the same activity can read the same station.
        ViewModelProviders.of(getActivity()).get(SharedStationModel.class).setStation(new EmStationBean(stationId, stationName));
    }


    /**
     * Shows up to three days from the daily list, labelled today, tomorrow and the day after. A
     * null entity or an empty list returns before the weather row is made visible.
     */
    private void showWeatherInfo(WeatherAllInfo weatherAllInfo) {
        if (weatherAllInfo == null) {
            return;
        }

        List<WeatherInfo> weatherInfos = weatherAllInfo.getWeatherInfos();
        if (weatherInfos == null || weatherInfos.size() == 0) {
            return;
        }
        weatherLayout.setVisibility(View.VISIBLE);
        ViewFlipper vFlipper = (ViewFlipper) findView(R.id.single_mFlipper);

        for (int j = 0; j < weatherInfos.size(); j++) {
            if (j >= 3) {
                break;
            }

            View view = getActivity().getLayoutInflater().inflate(R.layout.flipper_item_layout, null);
            TextView flipperWeatherTV = (TextView) view.findViewById(R.id.flipper_weather);
            TextView flipperTemperatureTV = (TextView) view.findViewById(R.id.flipper_temperature);
            TextView flipperWindTV = (TextView) view.findViewById(R.id.flipper_wind);
            TextView flipperDayTV = (TextView) view.findViewById(R.id.flipper_day);
            WeatherInfo weatherInfo = weatherInfos.get(j);
            switch (j) {
                case 0:
                    flipperDayTV.setText(getString(R.string.nx_home_today));
                    break;
                case 1:
                    flipperDayTV.setText(getString(R.string.tomorrow));
                    break;
                case 2:
                    flipperDayTV.setText(getString(R.string.the_day_after_tomorrow));
                    break;
            }
            // When the day and night descriptions match, one description is shown. Otherwise the
            // two are joined with the key_turn string between them.
            String weatherDescribe = weatherInfo.getText_day().equals(weatherInfo.getText_night()) ? weatherInfo.getText_day()
                    : weatherInfo.getText_day() + getString(R.string.key_turn) + weatherInfo.getText_night();
            flipperWeatherTV.setText(weatherDescribe);
            // The temperature reads as low~high℃. For example, low 12 and high 20 give "12~20℃".
            flipperTemperatureTV.setText(weatherInfo.getLow() + "~" + weatherInfo.getHigh() + "℃");
            flipperWindTV.setText(getString(R.string.punc_wind_direction) + weatherInfo.getWind_direction());

            vFlipper.addView(view);
        }
        vFlipper.startFlipping();
    }


    /**
     * Reads only the first WeatherBean. It returns without showing the weather row if the entity,
     * its weather info or the bean list is null or empty.
     */
    private void showStationWeather(StationWeatherInfo weatherEntity) {
        if (weatherEntity == null) {
            return;
        }
        com.huawei.solarsafe.bean.station.kpi.WeatherInfo weatherInfo = weatherEntity.getWeatherInfo();
        if (weatherInfo == null) {
            return;
        }
        List<com.huawei.solarsafe.bean.station.kpi.WeatherInfo.WeatherBean> weatherBeans = weatherInfo.getWeather();
        if (weatherBeans == null || weatherBeans.size() == 0) {
            return;
        }
        weatherLayout.setVisibility(View.VISIBLE);
        ViewFlipper vFlipper = (ViewFlipper) findView(R.id.single_mFlipper);

        com.huawei.solarsafe.bean.station.kpi.WeatherInfo.WeatherBean weatherBean = weatherBeans.get(0);
        com.huawei.solarsafe.bean.station.kpi.WeatherInfo.WeatherBean.NowBean nowBean = weatherBean.getNow();
        // The page count comes from the future list, capped at three. The first page combines the
        // current temperature and current conditions with that day's forecast range and wind.
        for (int j = 0; j < weatherBean.getFuture().size(); j++) {
            if (j >= 3) {
                break;
            }
            View view = getActivity().getLayoutInflater().inflate(R.layout.flipper_item_layout, null);
            LinearLayout flipperTemperatureCurrentLL = view.findViewById(R.id.ll_temp_current);
            TextView flipperWeatherTV = (TextView) view.findViewById(R.id.flipper_weather);
            TextView flipperTemperatureTV = (TextView) view.findViewById(R.id.flipper_temperature);
            TextView flipperWindTV = (TextView) view.findViewById(R.id.flipper_wind);
            TextView flipperDayTV = (TextView) view.findViewById(R.id.flipper_day);
            com.huawei.solarsafe.bean.station.kpi.WeatherInfo.WeatherBean.FutureBean futureBean = weatherBean.getFuture().get(j);
            switch (j) {
                case 0:
                    flipperTemperatureCurrentLL.setVisibility(View.VISIBLE);
                    TextView flipperCurrentTemperatureTV = view.findViewById(R.id.current_temperature);
                    flipperCurrentTemperatureTV.setText(getString(R.string.real_time_) + nowBean.getTemperature() + "℃");
                    flipperWeatherTV.setText(nowBean.getText());
                    flipperDayTV.setText(getString(R.string.nx_home_today));
                    break;
                case 1:
                    flipperTemperatureCurrentLL.setVisibility(View.GONE);
                    flipperWeatherTV.setText(futureBean.getText());
                    flipperDayTV.setText(getString(R.string.tomorrow));
                    break;
                case 2:
                    flipperTemperatureCurrentLL.setVisibility(View.GONE);
                    flipperWeatherTV.setText(futureBean.getText());
                    flipperDayTV.setText(getString(R.string.the_day_after_tomorrow));
                    break;
            }
            flipperTemperatureTV.setText(futureBean.getLow() + "~" + futureBean.getHigh() + "℃");
            flipperWindTV.setText(futureBean.getWind());

            vFlipper.addView(view);
        }
        vFlipper.startFlipping();
    }


    /**
     * The microgrid power curve is used only by type 9. It shares view_stub_power_curve with the
     * other two curve initialisers.
     */
    private void initPowerCurve() {
        ((ViewStub) findView(R.id.view_stub_power_curve)).inflate();
        getChildFragmentManager().beginTransaction().replace(R.id.fl_power_curve,
                MicroGridPowerCurveFragment.newInstance(getArguments()),
                MicroGridPowerCurveFragment.TAG).commitAllowingStateLoss();
    }


    /**
     * The profit report receives just the station code in a new bundle, not this fragment's
     * arguments.
     */
    private void initStatisticalReport() {
        if (PermissionChecker.getInstance().hasStatisticalReport(isSingleStation)) {
            ((ViewStub) findView(R.id.view_stub_statistical_report)).inflate();
            Bundle bundle = new Bundle();
            bundle.putString("stationCode", stationId);
            getChildFragmentManager().beginTransaction().replace(R.id.fl_statistical_report,
                    MicroGridReportProfitFragment.newInstance(bundle),
                    MicroGridReportProfitFragment.TAG).commitAllowingStateLoss();
        }
    }

    /**
     * This card is not a ViewStub. The layout already holds it, so the card is only made visible
     * and wired. The card and its flipper both open the energy-saving screen through onClick.
     */
    private void initNationalEnergySaving() {
        if (PermissionChecker.getInstance().hasEnergyEconomize()) {
            energySavingLayout = findView(R.id.ll_national_energy_saving);
            energySavingLayout.setVisibility(View.VISIBLE);
            energySavingFlipper = findView(R.id.view_flipper_energy_saving);
            energySavingEmptyText = findView(R.id.tv_energy_saving_empty);
            findView(R.id.ll_national_energy_saving).setOnClickListener(this);
            energySavingFlipper.setOnClickListener(this);
        }
    }


    /**
     * Used by types 4, 5 and 7. It registers under PowerCurveFragment's tag, like
     * initPvPowerCurve.
     */
    private void initPowerCurveNew() {
        ((ViewStub) findView(R.id.view_stub_power_curve)).inflate();
        getChildFragmentManager().beginTransaction().replace(R.id.fl_power_curve,
                PowerCurveFragmentNew.newInstance(getArguments()),
                PowerCurveFragment.TAG).commitAllowingStateLoss();
    }

    /**
     * Used by types 1 and 8. It is placed in the same container and under the same tag as
     * initPowerCurveNew.
     */
    private void initPvPowerCurve() {
        ((ViewStub) findView(R.id.view_stub_power_curve)).inflate();
        getChildFragmentManager().beginTransaction().replace(R.id.fl_power_curve,
                PvPowerCurveFragment.newInstance(getArguments()),
                PowerCurveFragment.TAG).commitAllowingStateLoss();
    }


    /**
     * The station code is read from the arguments under key_station_id, not from the stationId
     * field. The two differ once setStationId or loadStationData has changed the field.
     */
    private void initSocialContribution() {
        if (PermissionChecker.getInstance().hasSocialContribution()) {
            ((ViewStub) findView(R.id.view_stub_social_contribution)).inflate();
            String stationCodeStr = getArguments().getString("key_station_id");
            SocialContributionFragment fragment = SocialContributionFragment.newInstance();
            fragment.setStationCode(stationCodeStr);
            getChildFragmentManager().beginTransaction().replace(R.id.fl_electric_ranking, fragment, "SocialContributionFragment")
                    .commitAllowingStateLoss();
        }

    }

    /**
     * isPurePv is true for types 1 and 8 and false for types 4, 5 and 7. isPump is true only for
     * type 8.
     */
    private void initPowerReport(boolean isPurePv) {
        if (PermissionChecker.getInstance().hasStatisticalReport(isSingleStation)) {
            ((ViewStub) findView(R.id.view_stub_statistical_report)).inflate();
            Bundle bundle = new Bundle();
            bundle.putBoolean("isPurePv", isPurePv);
            bundle.putBoolean("isSingleStation", isSingleStation);
            bundle.putBoolean("isPump", stationSystemType == 8);
            bundle.putString("stationCode", stationId);
            getChildFragmentManager().beginTransaction().replace(R.id.fl_statistical_report,
                    PowerReportFragment.newInstance(bundle),
                    PowerReportFragment.TAG).commitAllowingStateLoss();
        }
    }

    /**
     * A sticky main-thread subscription: the most recent sticky event of this type is also
     * delivered when the fragment registers. Only the shortcut-entry code is handled here.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void EVENT(CommonEvent event) {
        if (event.getEventCode() == EventBusConstant.SINGLE_HOME_SHORTCUT_ENTRY) {
            applyShortcutEntries(event.getEventString());
        }
    }

    /**
     * Runs the setup in a fixed order. The header views are bound first, then the banner panels
     * and their refresh schedule, then the shortcut pager, and finally the cards. Inside the
     * activity named SingleStationHomeActivity the add button is hidden.
     */
    @Override
    protected void initData2() {
        addButton = findView(R.id.iv_add);
        settingButton = findView(R.id.iv_setting);
        utilizationRateText = findView(R.id.tv_utilization_rate);
        settingButton.setOnClickListener(this);
        addButton.setOnClickListener(this);
        if (baseActivity instanceof SingleStationHomeActivity) {
            addButton.setVisibility(View.GONE);
        }
        initBannerPanels();
        // 每分钟刷新顶部面板数据
        refreshExecutor = new ScheduledThreadPoolExecutor(1);
        refreshExecutor.scheduleAtFixedRate(refreshTask, 60000L,
                60000L, TimeUnit.MILLISECONDS);
        viewPager = findView(R.id.vp_shortcut_entry);
        // Non-Chinese locales get a fixed pager height of 230, passed through SizeUtils.dp2px.
        if (!Locale.getDefault().getLanguage().equals("zh")) {
            ViewGroup.LayoutParams params = viewPager.getLayoutParams();
            params.height = SizeUtils.dp2px(230.0F);
            viewPager.setLayoutParams(params);
        }
        radioGroup = findView(R.id.rb_dot_iterator);
        // Must be set before loadStationModules, because the permission checks and
        // showShortcutEntries there take isSingleStation as an argument.
        isSingleStation = true;
        loadStationModules();
        // Without the fast-link right, the shortcut pager and its dot indicator are hidden even
        // though showShortcutEntries has already filled them.
        if (!PermissionChecker.getInstance().hasFastLink(true)) {
            viewPager.setVisibility(View.GONE);
            radioGroup.setVisibility(View.GONE);
        }
    }

    /**
     * Refreshes the panels only if at least one of them is attached to a host. Once that holds,
     * every non-null panel is refreshed. When neither panel is added, END_REGRESH is posted
     * instead, which signals the end of a refresh even though no data was reloaded.
     */
    public void refreshPanels() {
        if ((loadPanel != null && loadPanel.isAdded()) || (powerPanel != null && powerPanel.isAdded())) {
            if (loadPanel != null) {
                loadPanel.refreshData();
            }
            if (powerPanel != null) {
                powerPanel.refreshData();
            }
        } else {
            EventBus.getDefault().post(new CommonEvent(EventBusConstant.END_REGRESH));
        }
    }

    /**
     * The new code is stored before any request, so every request uses it. Types 1, 5, 8 and 9
     * send no request from here. Types 4 and 7 request only the power ledger and do not refresh
     * the panels.
     */
    public void loadStationData(String code) {
        stationId = code;
        switch (stationSystemType) {
            case 2:
                requestStationData();
                refreshPanels();
                break;
            case 3:
            case 6:
                requestStationList();
                requestYearEnergyData();
                requestStationData();
                refreshPanels();
                break;
            case 4:
            case 7:
                requestStationData();
                break;
        }
    }

    /**
     * Each visibility change reloads data for the station that is already stored.
     */
    @Override
    protected void onShowChanged() {
        super.onShowChanged();
        loadStationData(stationId);
    }

    /**
     * A missing or empty list shows the empty-state text instead of the flipper. These views exist
     * only when initNationalEnergySaving has run.
     */
    @Override
    public void showSuggestions(boolean success, SuggestionListBean listBean) {
        if (listBean != null && listBean.getList() != null && listBean.getList().size() > 0) {
            showEnergySavingTips(listBean.getList());
        } else {
            energySavingEmptyText.setVisibility(View.VISIBLE);
            energySavingFlipper.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ce_home_single_station_fragment_es;
    }

    /**
     * EVENT's subscription receives events only while this fragment is registered with EventBus.
     */
    @Override
    protected boolean isInitEventBus() {
        return true;
    }

    /**
     * Latitude and longitude are read only by requestWeatherData and the forecast banner click, so
     * a change takes effect on their next use.
     */
    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }


    /**
     * Returns the same field as getStationId, but as a public method.
     */
    public String getStationId2() {
        return stationId;
    }


    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getStationTitle() {
        return stationName;
    }

    @Override
    protected String getStationId() {
        return stationId;
    }

    @Override
    protected StationPresenter createPresenter() {
        return new StationPresenter();
    }

    public void setStationId(String id) {
        stationId = id;
    }


    public void setStationName(String name) {
        stationName = name;
    }



    /**
     * Needs at least three values and ignores shorter or null lists. Only the value at index 2 is
     * shown, as the utilization rate: formatFloatAlt is called with 2, and a "%" sign is appended.
     */
    @Override
    public void showFloatValues(List<Float> list) {
        if (list == null || list.size() < 3) {
            return;
        }
        // 利用率
        if (utilizationRateText != null) {
            utilizationRateText.setText(EMCommonUtils.formatFloatAlt(list.get(2), 2) + "%");
        }
    }

    @Override
    protected String getStationName() {
        return stationName;
    }


    /**
     * The base class handles the bundle first. A null bundle leaves the field defaults in place,
     * which means type 3. A bundle without the type key gives 6, and missing coordinates read as
     * 0.0.
     */
    @Override
    protected void handleIntent(Bundle arguments) {
        super.handleIntent(arguments);
        if (arguments != null) {
            stationId = arguments.getString("key_station_id");
            stationSystemType = arguments.getInt("key_station_system_type", 6);
            stationName = arguments.getString("key_station_name");
            latitude = arguments.getDouble("lat");
            longitude = arguments.getDouble("lon");
        }
    }


    /**
     * Each case opens a screen or menu for the view that was clicked. Most screens receive the
     * station id under key_station_id.
     */
    @Override
    public void onClick(View v) {
        Bundle bundle;
        switch (v.getId()) {
            case R.id.iv_add:
                SysUtils.startActivityFromBottom(baseActivity, AddActivity.class);
                break;
            case R.id.iv_setting:
                // The menu is created once and reused, so its confirm listener is attached only
                // once.
                if (null == settingMenu) {
                    settingMenu = new AlarmFilterPopupWindow(getContext());
                    settingMenu.setOnConfirmListener(settingMenuListener);
                }
                settingMenu.show(v);
                break;
            case R.id.ll_national_energy_saving:
            case R.id.view_flipper_energy_saving:
                bundle = new Bundle();
                bundle.putString("key_station_id", stationId);
                bundle.putString("key_station_name", stationName);
                SysUtils.startActivity(baseActivity, EmEnergySavingActivity.class, bundle);
                break;
            case R.id.rl_customer_info:
                bundle = new Bundle();
                bundle.putString("key_station_id", stationId);
                SysUtils.startActivity(baseActivity, UserLedgerDetailActivity.class, bundle);
                break;
            case R.id.rl_power_supply_ledger:
                bundle = new Bundle();
                bundle.putString("key_station_id", stationId);
                // The ledger name is taken from the text currently shown in ledgerNameText.
                bundle.putString("defaultLedgerName", ledgerNameText.getText().toString());
                SysUtils.startActivity(baseActivity, PowerSupplyLedgerDetailActivity.class, bundle);
                break;
            case R.id.rl_station_info:
                bundle = new Bundle();
                bundle.putString("key_station_id", stationId);
                SysUtils.startActivity(baseActivity, StationLedgerDetailActivity.class, bundle);
                break;
            //利用率查看更多
            case R.id.tv_utilization_rate_lookmore:
                bundle = new Bundle();
                bundle.putString("key_station_id", stationId);
                bundle.putString("key_station_name", stationName);
                SysUtils.startActivity(baseActivity, EMEnergyConsumptionActivity.class, bundle);
                break;
        }
    }

    /**
     * Shutting down refreshExecutor stops further periodic runs, because
     * ScheduledThreadPoolExecutor by default does not continue periodic tasks after shutdown.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (refreshExecutor != null) {
            refreshExecutor.shutdown();
            refreshTask.cancel();
        }
    }

    /**
     * onPause pauses the ad banner's automatic paging and onResume restarts it. Both skip the
     * banner when initAdBanner did not create it.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (adBanner != null) {
            adBanner.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adBanner != null) {
            adBanner.start();
        }
    }

    /**
     * 显示天气预报
     *
     * @param entity
     */
    @Override
    public void showSuggestionEntity(BaseEntity entity) {
        weatherLayout = findView(R.id.ll_weather);
        if (entity instanceof StationWeatherInfo) {
            showStationWeather((StationWeatherInfo) entity);
        } else if (entity instanceof WeatherAllInfo) {
            showWeatherInfo((WeatherAllInfo) entity);
        } else {
            weatherLayout.setVisibility(View.GONE);
        }

    }

    /**
     * Forwards the ledger to the demand-tracking card only when initDemandTracking created it.
     * Otherwise the result is dropped.
     */
    @Override
    public void showStationPowerLedger(StationPowerLedgerListBean listBean) {
        if (demandTrackingFragment != null) {
            demandTrackingFragment.handlePowerLedger(listBean);
        }
    }
}
