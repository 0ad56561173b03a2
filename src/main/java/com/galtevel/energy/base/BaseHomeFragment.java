/*
 * Builds a paged grid of shortcut entries for a home screen from a comma-separated list of item
 * codes and opens the matching screen when an entry is tapped. Each code is filtered through a
 * per-feature permission check. A sticky EventBus event or a subclass call feeds the code list
 * into loadShortcutEntries, which rejects a missing ViewPager. buildShortcutEntries then splits
 * the permitted entries into pages of at most ten, one RecyclerView grid per page, with RadioGroup
 * dots tracking the current page. A tap passes the entry's code to jumpToShortcutTarget, which
 * reads isSingleStation and the overridable station id and name to fill the launch Bundle. The
 * class also reference-counts loading-indicator calls, styles filter title bars, and starts or
 * stops banner auto-play with the fragment lifecycle.
 */
package com.galtevel.energy.base;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.zxing.integration.android.IntentIntegrator;
import com.huawei.hms.location.FusedLocationProviderClient;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.presenter.BasePresenter;
import com.huawei.solarsafe.utils.LocalData;
import com.huawei.solarsafe.utils.SysUtils;
import com.huawei.solarsafe.utils.Utils;
import com.huawei.solarsafe.utils.customview.DialogUtil;
import com.huawei.solarsafe.view.pnlogger.ZxingActivity;
import com.galtevel.energy.bean.CommonEvent;
import com.galtevel.energy.bean.common.EventBusConstant;
import com.galtevel.energy.bean.home.ShortcutEntryBean;
import com.galtevel.energy.utils.PermissionChecker;
import com.galtevel.energy.view.ProgrammingActivity;
import com.galtevel.energy.view.analysis.CeAnalysisManageActivity;
import com.galtevel.energy.view.analysis.RunStatisticsActivity;
import com.galtevel.energy.view.customviews.BannerView;
import com.galtevel.energy.view.home.IntelligentDiagnosisActivity;
import com.galtevel.energy.view.home.MaterialManageActivity;
import com.galtevel.energy.view.home.ShortcutEntryActivity;
import com.galtevel.energy.view.home.ShortcutEntryRlvAdapter;
import com.galtevel.energy.view.home.ShortcutEntryVpAdapter;
import com.galtevel.energy.view.home.homePage.singleStation.SingleStationEsHomeFragment;
import com.galtevel.energy.view.home.homePage.singleStation.SingleStationHomeActivity;
import com.galtevel.energy.view.home.loseAnalysis.LoseAnalysisActivity;
import com.galtevel.energy.view.home.renewalManage.RenewalManageListActivity;
import com.galtevel.energy.view.home.signIn.SignInOverViewActivity;
import com.galtevel.energy.view.home.standingbook.StandingBookManageActivity;
import com.galtevel.energy.view.home.station.mainlinedrawing.MainLineDrawManagerActivity;
import com.galtevel.energy.view.home.station.maintaince.AlarmManagerActivity;
import com.galtevel.energy.view.home.statisticsReport.RunningReportManagerActivity;
import com.galtevel.energy.view.index.IntelliGentWarnListActivity;
import com.galtevel.energy.view.index.StationListAndMapActivity;
import com.galtevel.energy.view.login.InvitationCodeActivity;
import com.galtevel.energy.view.maintenance.CloudNodeManageActivity;
import com.galtevel.energy.view.maintenance.operationTicket.OperationTicketTodoActivity;
import com.galtevel.energy.view.maintenance.userRadar.UserRadar;
import com.galtevel.energy.view.my.userfeedback.UserFeedbackActivity;
import com.galtevel.energy.view.sitesurvey.pagehome.SiteSurveyActivity;
import com.galtevel.energy.view.statusfilling.StatusFillingHomeActivity;
import com.galtevel.energymanage.view.analysis.EmEnergySavingAnalysisActivity;
import com.galtevel.energymanage.view.home.EMEnergyConsumptionActivity;
import com.galtevel.energymanage.view.home.station.UsageEnergyTabActivity;
import com.galtevel.energymanage.view.usageenergy.EmUsageEnergyAnalysisActivity;
import com.galtevel.newPart.DataQueryActivity;
import com.galtevel.newPart.contact.ContactsActivity;
import com.galtevel.newPart.energySchool.EnergySchoolActivity;
import com.galtevel.newPart.shoufei.SFListActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * A subclass must assign viewPager and radioGroup before any shortcut list is built, since
 * building dereferences both; bannerView is null-checked wherever it is used.
 */
public abstract class BaseHomeFragment<P extends BasePresenter> extends BaseHideFragment<P> {

    /**
     * Banner pages: handed to bannerView on each resume and emptied when the view is destroyed.
     */
    protected List<Fragment> fragments = new ArrayList<>();
    /**
     * Page indicator dots for the shortcut pager. It is rebuilt with one RadioButton per page only
     * when there are two or more pages; otherwise it is hidden.
     */
    protected RadioGroup radioGroup;
    protected ViewPager viewPager;
    protected int shortcutPageCount;
    protected BannerView bannerView;
    protected SmartRefreshLayout refreshLayout;
    private ShortcutEntryVpAdapter shortcutAdapter;
    /**
     * Span count of each page's GridLayoutManager. It defaults to 5 and is overwritten by
     * loadShortcutEntries only when fast links are permitted, just before the pages are built.
     * With ten entries per page, five columns gives two rows of five.
     */
    private int columnCount = 5;
    /**
     * Number of showLoading calls not yet matched by dismissLoading. The real indicator is shown
     * when the count steps up from zero and hidden when it drops back to zero.
     */
    protected int loadingCount = 0;
    private FusedLocationProviderClient locationClient = null;
    /**
     * Selects single-station behavior in the per-entry permission checks and in the Bundles built
     * by jumpToShortcutTarget. Nothing shown here assigns it, so it stays false unless a subclass
     * sets it.
     */
    protected boolean isSingleStation = false;


    /**
     * Opts in to EventBus delivery, which the sticky subscriber below relies on.
     */
    @Override
    protected boolean isInitEventBus() {
        return true;
    }

    /**
     * Sticky subscription on the main thread: a sticky CommonEvent already posted is delivered
     * right after registration, so a shortcut list published before this fragment existed is still
     * applied. Only HOME_SHORTCUT_ENTRY is handled; other codes fall out of the switch with no
     * effect.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void EVENT(CommonEvent event) {
        switch (event.getEventCode()) {
            case EventBusConstant.HOME_SHORTCUT_ENTRY:
                // The event string is the comma-separated code list; this path always uses five
                // columns and the multi-station permission variant.
                applyShortcutEntries(event.getEventString());
                break;
        }
    }

    /**
     * Switches a title bar between two looks. isClick true gives the white background with gray
     * text and dark icons; false gives the status-bar background with white text and white icons.
     * Either argument may be null, and null entries in titles are skipped.
     */
    protected void setFilterTextStyle(boolean isClick, View titleBg, TextView... titles) {
        if (titleBg != null) {
            if (isClick) {
                titleBg.setBackgroundResource(R.color.nx_single_station_survey_ffffff);

            } else {
                titleBg.setBackgroundResource(R.drawable.nx_statusbar_bg);
            }
        }

        if (titles != null) {
            for (TextView title : titles) {
                if (title != null) {
                    boolean isFiltrate;
                    boolean isArrow;
                    // The icon is chosen by comparing the title's current text with two string
                    // resources. The filter label gets a left icon, the realtime-load label gets
                    // the rotated triangle on the right, and any other text gets the plain
                    // triangle on the right.
                    if (Utils.getString(R.string.filtrate).equals(title.getText())) {
                        isFiltrate = true;
                        isArrow = false;
                    } else if (Utils.getString(R.string.nx_home_realtime_load).equals(title.getText())) {
                        isArrow = true;
                        isFiltrate = false;
                    } else {
                        isFiltrate = false;
                        isArrow = false;
                    }

                    // Each branch sets all four compound drawables, which clears any icon the
                    // title showed before.
                    if (isClick) {
                        title.setTextColor(ContextCompat.getColor(context, R.color.nx_color_666666));
                        if (isFiltrate) {
                            title.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.nx_home_filter), null, null, null);
                        } else if (isArrow) {
                            title.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, R.drawable.nx_triangle_rotate), null);
                        } else {
                            title.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, R.drawable.nx_triangle), null);
                        }
                    } else {
                        title.setTextColor(ContextCompat.getColor(context, R.color.nx_single_station_survey_ffffff));
                        if (isFiltrate) {
                            title.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.nx_filter), null, null, null);
                        } else if (isArrow) {
                            title.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, R.drawable.nx_triangle_white_rotate), null);
                        } else {
                            title.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, R.drawable.nx_triangle_whilt), null);
                        }
                    }
                }
            }
        }
    }

    /**
     * Default entry point used by the event handler: five columns and the multi-station permission
     * variant.
     */
    protected void applyShortcutEntries(String content) {
        loadShortcutEntries(content, 5,false);
    }

    /**
     * Fails fast with IllegalArgumentException when viewPager has not been assigned. The
     * isSingleStation argument only selects the fast-link permission check here; the per-entry
     * checks in buildShortcutEntries read the field of the same name. Without fast-link permission
     * the pager is hidden and nothing is rebuilt, so any adapter set earlier stays on it.
     */
    protected void loadShortcutEntries(String content, int columnCount,boolean isSingleStation) {
        if (viewPager == null) {
            throw new IllegalArgumentException("ShortcutEntry ViewPage can not null");
        }
        // Permission for the fast-link area as a whole is checked before any entry, so without it
        // no entry appears, not even the fixed ones.
        if (PermissionChecker.getInstance().hasFastLink(isSingleStation)) {
            // Stored before building because buildShortcutEntries reads this field as every page's
            // grid span.
            this.columnCount = columnCount;
            buildShortcutEntries(content);
        } else {
            viewPager.setVisibility(View.GONE);
        }
    }

    /**
     * Only the call that brings the counter to zero hides the indicator and passes refreshLayout
     * to finishRefreshing. Example: after two showLoading calls, the first dismissLoading leaves 1
     * and does nothing, and the second reaches 0 and hides it.
     */
    @Override
    public void dismissLoading() {
        loadingCount--;
        // Using <= also catches an unmatched extra call: the counter goes to -1, is clamped back
        // to 0, and the hide runs again.
        if (loadingCount <= 0) {
            loadingCount = 0;
            super.dismissLoading();
            finishRefreshing(refreshLayout, true);
        }
    }

    /**
     * Same as applyShortcutEntries, except the flag is passed through as the fast-link permission
     * variant; the column count is always five.
     */
    protected void showShortcutEntries(String content, boolean flow) {
        loadShortcutEntries(content, 5,flow);
    }

    /**
     * Builds the full ordered entry list, then one page view per ten entries, replacing the pager
     * adapter and the indicator dots. content must not be null because it is split directly. An
     * empty string yields a single empty code that matches no case, so only the fixed entries
     * remain. Codes keep their input order, duplicate codes give duplicate entries, and codes with
     * no case are dropped.
     */
    private void buildShortcutEntries(String content) {
        List<ShortcutEntryBean> shortcutEntryList = new ArrayList<>();
        String[] items = content.split(",");
        int length = items.length;
        // These two fixed entries come before every code from content. The invitation entry is
        // added unless the domain id is exactly "1", then the scan entry is added when collector
        // settings are permitted.
        if (!"1".equals(LocalData.getInstance().getDomainId())) {
            shortcutEntryList.add(new ShortcutEntryBean("42", getString(R.string.nx_home_item_invitation_code), R.drawable.ce_home_icon_yaoqingma));
        }
        if (PermissionChecker.getInstance().hasCollectorSetting()) {
            shortcutEntryList.add(new ShortcutEntryBean("41", getString(R.string.nx_smart_logger_scan), R.drawable.nx_add_scan));
        }

        // Each code is added only if its permission check passes; codes 0, 1, 2, 10 and 30 have no
        // check and are added whenever present.
        for (int i = 0; i < length; i++) {
            String item = items[i];
            switch (item) {
                case "0":
                    shortcutEntryList.add(new ShortcutEntryBean("0", getString(R.string.nx_home_station_amap), R.drawable.ce_home_icon_changzhanditu));
                    break;
                case "1":
                    shortcutEntryList.add(new ShortcutEntryBean("1", getStringRes(R.string.nx_home_station_ranking), R.drawable.ce_home_icon_changzhanpaiming));
                    break;
                case "2":
                    shortcutEntryList.add(new ShortcutEntryBean("2", getStringRes(R.string.nx_home_station_statistics), R.drawable.ce_home_icon_changzhantongji));
                    break;
                case "4":
                    if (PermissionChecker.getInstance().hasIntelligenceCleanFastLink(isSingleStation)) {
                        shortcutEntryList.add(new ShortcutEntryBean("4", getStringRes(R.string.clean_advice), R.drawable.ce_home_qingxijianyi));
                    }
                    break;
                case "5":
                    if (PermissionChecker.getInstance().hasFeeWarning(isSingleStation)) {
                        shortcutEntryList.add(new ShortcutEntryBean("5", getStringRes(R.string.nx_home_shortcut_entry_renewal_remind), R.drawable.ce_home_icon_xufeiguanl));
                    }
                    break;
                case "7":
                    if (PermissionChecker.getInstance().hasIntelWarning(isSingleStation)) {
                        shortcutEntryList.add(new ShortcutEntryBean("7", getStringRes(R.string.nx_home_shortcut_entry_intelligent_warning), R.drawable.ce_home_icon_zhinengyujing));
                    }
                    break;
                case "8":
                    if (PermissionChecker.getInstance().hasSignInManage()) {
                        shortcutEntryList.add(new ShortcutEntryBean("8", getStringRes(R.string.nx_home_shortcut_entry_sign_in_manager), R.drawable.ce_home_icon_qiandaoguanli));
                    }
                    break;
                case "9":
                    if (PermissionChecker.getInstance().hasSparepartsStore()) {
                        shortcutEntryList.add(new ShortcutEntryBean("9", getStringRes(R.string.nx_home_shortcut_entry_spares), R.drawable.ce_home_icon_beipingbeijian));
                    }
                    break;
                case "10":
                    shortcutEntryList.add(new ShortcutEntryBean("10", getStringRes(R.string.nx_home_shortcut_entry_video_monitor), R.drawable.ce_home_icon_shipingjiankong));
                    break;
                case "11":
                    if (PermissionChecker.getInstance().hasLedgerManage(isSingleStation)) {
                        shortcutEntryList.add(new ShortcutEntryBean("11", getStringRes(R.string.nx_home_shortcut_entry_ledger_manager), R.drawable.ce_home_icon_taizhangguanli));
                    }
                    break;
                case "13":
                    if (PermissionChecker.getInstance().hasContactList()) {
                        shortcutEntryList.add(new ShortcutEntryBean("13", getStringRes(R.string.nx_home_shortcut_mail_list), R.drawable.nx_home_adressbook));
                    }
                    break;
                case "14":
                    if (PermissionChecker.getInstance().hasLedgerTabFee(isSingleStation)) {
                        shortcutEntryList.add(new ShortcutEntryBean("14", getStringRes(R.string.nx_home_shortcut_charger_list), R.drawable.nx_home_cost));
                    }
                    break;
                case "15":
                    if (PermissionChecker.getInstance().hasStatisticalReport(isSingleStation)) {
                        shortcutEntryList.add(new ShortcutEntryBean("15", getStringRes(R.string.nx_home_shortcut_entry_statistics_report), R.drawable.ce_home_icon_tongjibaobiao));
                    }
                    break;
                case "16":
                    if (PermissionChecker.getInstance().hasOperationStatistics()) {
                        shortcutEntryList.add(new ShortcutEntryBean("16", getStringRes(R.string.nx_home_shortcut_entry_run_statistics), R.drawable.ce_home_icon_yunxingtongji));
                    }
                    break;
                case "18":
                    if (PermissionChecker.getInstance().hasVehicleManage()) {
                        shortcutEntryList.add(new ShortcutEntryBean("18", getStringRes(R.string.nx_home_shortcut_vehicle_manager), R.drawable.ce_home_icon_cheliangguanli));
                    }
                    break;
                case "20":
                    if (PermissionChecker.getInstance().hasAlarmManagement(isSingleStation)) {
                        shortcutEntryList.add(new ShortcutEntryBean("20", getStringRes(R.string.nx_home_alarm_manage), R.drawable.ce_home_icon_gaojingguanli));
                    }
                    break;
                case "21":
                    if (PermissionChecker.getInstance().hasCloudPlatformMonitoring(isSingleStation)) {
                        shortcutEntryList.add(new ShortcutEntryBean("21", getStringRes(R.string.nx_home_cloud_node), R.drawable.ce_home_icon_gaojingguanli));
                    }
                    break;
                case "23":
                    if (PermissionChecker.getInstance().hasStationReport(isSingleStation)) {
                        shortcutEntryList.add(new ShortcutEntryBean("23", getStringRes(R.string.nx_push_config_filter_push_type_station_report), R.drawable.ce_home_icon_changzhanbaogao));
                    }
                    break;
                case "24":
                    if (PermissionChecker.getInstance().hasSchemeImages(isSingleStation)) {
                        shortcutEntryList.add(new ShortcutEntryBean("24", getStringRes(R.string.nx_home_main_wiring_diagram), R.drawable.ce_home_icon_zhujiexiantu));
                    }
                    break;
                case "28":
                    if (PermissionChecker.getInstance().hasEnergyUsePlanning(isSingleStation)) {
                        shortcutEntryList.add(new ShortcutEntryBean("28", getStringRes(R.string.nx_home_use_power_remind), R.drawable.ce_home_icon_yongnengtixing));
                    }
                    break;
                case "30":
                    shortcutEntryList.add(new ShortcutEntryBean("30", getStringRes(R.string.nx_home_galtevel_school), R.drawable.ce_home_icon_pinnengxueyuan));
                    break;
                case "37":
                    if (PermissionChecker.getInstance().hasElectricalAnalysis(isSingleStation)) {
                        shortcutEntryList.add(new ShortcutEntryBean("37", getStringRes(R.string.nx_home_power_analysis), R.drawable.ce_home_icon_fadianfenxi));
                    }
                    break;
                case "38":
                    if (PermissionChecker.getInstance().hasHomePageDeviceManagement(isSingleStation)) {
                        shortcutEntryList.add(new ShortcutEntryBean("38", getStringRes(R.string.device_management), R.drawable.ce_home_shebeiguanli));
                    }
                    break;
                case "40":
                    if (PermissionChecker.getInstance().hasDataQuery(isSingleStation)) {
                        shortcutEntryList.add(new ShortcutEntryBean("40", getStringRes(R.string.history_imformation), R.drawable.ce_home_shujuchaxun));
                    }
                    break;
                case "128":
                    if (PermissionChecker.getInstance().hasEnergyUseCompare(isSingleStation)) {
                        shortcutEntryList.add(new ShortcutEntryBean("128", getStringRes(R.string.nx_home_use_power_contrast), R.drawable.ce_home_icon_yongnengduibi));
                    }
                    break;
                case "129":
                    if (PermissionChecker.getInstance().hasIvcurveFastLink(isSingleStation)) {
                        shortcutEntryList.add(new ShortcutEntryBean("129", getStringRes(R.string.nx_home_iv_diagnose), R.drawable.ce_home_iv));
                    }
                    break;
                case "130":
                    if (PermissionChecker.getInstance().hasOnlineDiagnosisFastLink(isSingleStation)) {
                        shortcutEntryList.add(new ShortcutEntryBean("130", getStringRes(R.string.intelligent_early_warning), R.drawable.ce_home_zaixianzhengduan));
                    }
                    break;
                case "131":
                    // These two codes are gated by named authorities passed to hasAuth rather than
                    // by a dedicated checker method.
                    if (PermissionChecker.getInstance().hasAuth("site_engineering_survey")) {
                        shortcutEntryList.add(new ShortcutEntryBean("131", getString(R.string.ce_home_sitesurvey), R.drawable.basis_icon_investigation_img));
                    }
                    break;
                case "132":
                    if (PermissionChecker.getInstance().hasAuth("status_filling")) {
                        shortcutEntryList.add(new ShortcutEntryBean("132", "状态填报", R.drawable.ic_status_filling));
                    }
                default:
                    break;
            }
        }
        // The "more" entry is appended after all others, so it always lands in the last slot of
        // the final page.
        if (PermissionChecker.getInstance().hasMoreLink(isSingleStation)) {
            shortcutEntryList.add(new ShortcutEntryBean("more", getStringRes(R.string.more), R.drawable.nx_home_more));
        }
        List<View> views = new ArrayList<>();
        int shortcutEntryListSize = shortcutEntryList.size();
        // at most 10 shortcut entries per page
        int maxItem = 10;
        // The page count is the ceiling of size over ten. Example: 23 entries give ceil(2.3) = 3
        // pages. Zero entries give no pages at all, leaving the pager with an empty adapter.
        int pageCount = (int) Math.ceil(shortcutEntryListSize / (maxItem * 1.0));
        for (int i = 0; i < pageCount; i++) {
            // One new RecyclerView per page, created with the fragment's context; these views are
            // what ShortcutEntryVpAdapter pages through.
            RecyclerView recyclerView = new RecyclerView(context);
            List<ShortcutEntryBean> shortcutEntryBeanList = new ArrayList<>();
            // Page i covers indices from i*10 up to (i+1)*10, with the end clamped to the list
            // size. Example with 23 entries: page 2 has start 20 and end 30 clamped to 23, so it
            // shows entries 20 to 22.
            int start = i * maxItem;
            int end = (i + 1) * maxItem;
            if (end > shortcutEntryListSize) {
                end = shortcutEntryListSize;
            }
            if (start < end) {
                if (start < shortcutEntryListSize) {
                    if (end <= shortcutEntryListSize) {
                        // Copying the sublist into a new ArrayList keeps each page's adapter
                        // independent of shortcutEntryList.
                        shortcutEntryBeanList = new ArrayList<>(shortcutEntryList.subList(start, end));
                    }
                }
            }
            RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT);
            recyclerView.setLayoutParams(layoutParams);
            // The span count is read from the field at build time, so it reflects the latest
            // loadShortcutEntries call.
            recyclerView.setLayoutManager(new GridLayoutManager(context, columnCount));
            recyclerView.setFocusableInTouchMode(false);
            recyclerView.setFocusable(false);
            recyclerView.setHasFixedSize(true);
            // Each page gets its own adapter. The click listener looks up the tapped item in that
            // page's adapter, so position is relative to the page, not to the full list.
            final ShortcutEntryRlvAdapter shortcutEntryRlvAdapter = new ShortcutEntryRlvAdapter(shortcutEntryBeanList);
            shortcutEntryRlvAdapter.bindToRecyclerView(recyclerView);
            shortcutEntryRlvAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    String code = shortcutEntryRlvAdapter.getItem(position).getItemId();
                    jumpToShortcutTarget(code);
                }
            });
            // Keeps this grid out of nested scrolling with its parents, so the pager handles the
            // scroll gestures.
            recyclerView.setNestedScrollingEnabled(false);
            views.add(recyclerView);
        }
        RadioButton radioButton;
        RadioGroup.LayoutParams params;
        // Dots are rebuilt only for two or more pages. With one or zero pages the group is hidden
        // and its existing children are left as they are. The first dot is checked to match the
        // pager's initial page.
        if (views.size() > 1) {
            radioGroup.removeAllViews();
            int size = views.size();
            for (int i = 0; i < size; i++) {
                radioButton = new RadioButton(context);
                // Each dot is 10dp by 4dp with a 10dp left margin, converted to pixels for the
                // current screen density.
                params = new RadioGroup.LayoutParams(SysUtils.dp2Px(context, 10), SysUtils.dp2Px(context, 4));
                params.setMargins(SysUtils.dp2Px(context, 10), 0, 0, 0);
                radioButton.setBackgroundResource(R.drawable.banner_dot_blue);
                // A transparent button drawable hides the default radio circle, so only the
                // background shape shows.
                radioButton.setButtonDrawable(new ColorDrawable(Color.TRANSPARENT));
                radioGroup.addView(radioButton, params);
            }
            ((RadioButton) radioGroup.getChildAt(0)).setChecked(true);
            radioGroup.setVisibility(View.VISIBLE);
        } else {
            radioGroup.setVisibility(View.GONE);
        }

        // A fresh adapter holding this build's page views replaces any previous one.
        shortcutAdapter = new ShortcutEntryVpAdapter(views);
        viewPager.setAdapter(shortcutAdapter);
        // Keeps the checked dot in step with the selected page. The child-count check skips
        // positions that have no matching dot.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (radioGroup != null) {
                    if (radioGroup.getChildCount() > position) {
                        ((RadioButton) radioGroup.getChildAt(position)).setChecked(true);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Returns an empty string here. Because it is protected, a subclass can override it to supply
     * the station id that several targets put into the launch Bundle.
     */
    protected String getStationId() {
        return "";
    }

    /**
     * Counterpart of getStationId for the station name; it is empty unless overridden.
     */
    protected String getStationName() {
        return "";
    }

    /**
     * Maps an entry code to the screen it opens through SysUtils.startActivity on baseActivity; a
     * code with no case does nothing. Targets pass context in different ways. Some build a new
     * Bundle and add the station id only in single-station mode. Some reuse the fragment's own
     * arguments Bundle and write keys into it. Some pass nothing.
     */
    private void jumpToShortcutTarget(String item) {
        Bundle bundle;
        switch (item) {
            case "0":
                SysUtils.startActivity(baseActivity, StationListAndMapActivity.class);
                break;
            case "4":
                bundle = new Bundle();
                // The station id and name are added only for a single station, while show_type is
                // always set. Codes 4, 129 and 130 open the same activity and differ only in this
                // show_type value.
                if (isSingleStation) {
                    bundle.putString("key_station_id", getStationId());
                    bundle.putString("key_station_name", getStationName());
                }
                bundle.putString("show_type", "show_type_cleaning_advice");
                SysUtils.startActivity(baseActivity, IntelligentDiagnosisActivity.class, bundle);
                break;
            case "5":
                bundle = new Bundle();
                if (isSingleStation){
                    bundle.putString("key_station_id",getStationId());
                }
                SysUtils.startActivity(baseActivity, RenewalManageListActivity.class , bundle);
                break;
            case "7":
                bundle = new Bundle();
                // The mode flag is always passed; the station id is added only in single-station
                // mode.
                bundle.putBoolean("isSingleStation", isSingleStation);
                if(isSingleStation){
                    bundle.putString("key_station_id", getStationId());
                }
                SysUtils.startActivity(baseActivity, IntelliGentWarnListActivity.class, bundle);
                break;
            case "8":
                SysUtils.startActivity(baseActivity, SignInOverViewActivity.class);
                break;
            case "9":
                bundle = new Bundle();
                // Codes 9 and 18 open the same activity and differ only in this integer extra.
                bundle.putInt("key_material_into_type", 2305);
                SysUtils.startActivity(baseActivity, MaterialManageActivity.class, bundle);
                break;
            case "10":
                SysUtils.startActivity(baseActivity, ProgrammingActivity.class);
                break;
            case "11":
                // Reuses the fragment's own arguments, so the flag written here stays in them
                // afterwards. When there are no arguments, null is passed and no flag is sent.
                Bundle arguments = getArguments();
                if (getArguments() != null) {
                    arguments.putBoolean("key_station_is_single", isSingleStation);
                }
                SysUtils.startActivity(baseActivity, StandingBookManageActivity.class, arguments);
                break;
            case "12":
                SysUtils.startActivity(baseActivity, UserFeedbackActivity.class);
                break;
            case "13":
                SysUtils.startActivity(baseActivity, ContactsActivity.class);
                break;
            case "14":
                Bundle arguments2 = getArguments();
                if (getArguments() != null) {
                    arguments2.putBoolean("key_station_is_single", isSingleStation);
                }
                SysUtils.startActivity(baseActivity, SFListActivity.class, arguments2);
                break;
            case "15":
                // Unlike codes 11 and 14, a missing arguments Bundle is replaced with a new one
                // here. The station id and name are therefore always sent, whatever getStationId
                // and getStationName return.
                Bundle arguments3 = getArguments();
                if (arguments3 == null) {
                    arguments3 = new Bundle();
                }
                arguments3.putString("key_station_id", getStationId());
                arguments3.putString("key_station_name", getStationName());
                SysUtils.startActivity(baseActivity, CeReportActivity.class, arguments3);
                break;
            case "16":
                SysUtils.startActivity(baseActivity, RunStatisticsActivity.class);
                break;
            case "17":
                SysUtils.startActivity(baseActivity, ProgrammingActivity.class);
                break;
            case "18":
                bundle = new Bundle();
                bundle.putInt("key_material_into_type", 2304);
                SysUtils.startActivity(baseActivity, MaterialManageActivity.class, bundle);
                break;
            case "19":
                bundle = new Bundle();
                // The station id and name come from the SingleStationEsHomeFragment found by its
                // tag in the host activity, not from getStationId. Under any other host activity
                // the Bundle is launched empty.
                if (getActivity() instanceof SingleStationHomeActivity) {
                    SingleStationEsHomeFragment fragment = (SingleStationEsHomeFragment) ((SingleStationHomeActivity) getActivity()).getSupportFragmentManager().findFragmentByTag(SingleStationEsHomeFragment.TAG);
                    String stationId = fragment.getStationId2();
                    String stationTitle = fragment.getStationTitle();
                    bundle.putString("key_station_id", stationId);
                    bundle.putString("key_station_name", stationTitle);
                }
                SysUtils.startActivity(baseActivity, EmUsageEnergyAnalysisActivity.class, bundle);
                break;
            case "20":
                // A second permission check at tap time: without alarm rights, an error dialog is
                // shown instead of opening the screen.
                if (PermissionChecker.getInstance().hasAlarm()) {
                    SysUtils.startActivity(baseActivity, AlarmManagerActivity.class, getArguments());
                } else {
                    DialogUtil.showErrorMsg(context, getString(R.string.nx_home_no_alarm_managent_right));
                }

                break;
            case "21":
                SysUtils.startActivity(baseActivity, CloudNodeManageActivity.class, getArguments());
                break;
            case "23":
                bundle = new Bundle();
                // The mode flag and the station id are sent in both modes.
                bundle.putBoolean("key_station_is_single", isSingleStation);
                bundle.putString("key_station_id", getStationId());
                SysUtils.startActivity(baseActivity, RunningReportManagerActivity.class, bundle);
                break;
            case "24":
                bundle = new Bundle();
                // Uses the fragment's arguments as they are when they already carry a non-empty
                // station id. Otherwise a new Bundle gets the overridable id and name.
                if(getArguments() == null || TextUtils.isEmpty(getArguments().getString("key_station_id"))){
                    bundle.putString("key_station_id", getStationId());
                    bundle.putString("key_station_name", getStationName());
                }else{
                    bundle = getArguments();
                }
                SysUtils.startActivity(baseActivity, MainLineDrawManagerActivity.class ,bundle);
                break;
            case "28":
                bundle = new Bundle();
                bundle.putString("key_station_id", getStationId());
                bundle.putString("key_station_name", getStationName());
                SysUtils.startActivity(baseActivity, EMEnergyConsumptionActivity.class, bundle);
                break;
            case "29":
                SysUtils.startActivity(baseActivity, UserRadar.class);
                break;
            case "30":
                SysUtils.startActivity(baseActivity, EnergySchoolActivity.class);
                break;
            case "31":
                SysUtils.startActivity(baseActivity, OperationTicketTodoActivity.class);
                break;
            case "32":
                bundle = new Bundle();
                if (getActivity() instanceof SingleStationHomeActivity) {
                    SingleStationEsHomeFragment fragment = (SingleStationEsHomeFragment) ((SingleStationHomeActivity) getActivity()).getSupportFragmentManager().findFragmentByTag(SingleStationEsHomeFragment.TAG);
                    String stationId = fragment.getStationId2();
                    String stationTitle = fragment.getStationTitle();
                    bundle.putString("key_station_id", stationId);
                    bundle.putString("key_station_name", stationTitle);
                }
                SysUtils.startActivity(baseActivity, EmEnergySavingAnalysisActivity.class, bundle);
                break;
            case "33":
                SysUtils.startActivity(baseActivity, LoseAnalysisActivity.class);
                break;
            case "37":
                Bundle arguments1 = getArguments();
                if (arguments1 == null) {
                    arguments1 = new Bundle();
                }
                arguments1.putString("key_station_id", getStationId());
                arguments1.putString("key_station_name", getStationName());
                arguments1.putBoolean("key_station_is_single", isSingleStation);
                SysUtils.startActivity(baseActivity, CeAnalysisManageActivity.class, arguments1);
                break;
            case "38":
                Bundle arguments4 = getArguments();
                if (arguments4 != null) {
                    arguments4.putString("key_station_id", getStationId());
                    arguments4.putString("key_station_name", getStationName());
                    // Here the single flag is forced to true whatever isSingleStation holds, and
                    // it is written only when arguments exist.
                    arguments4.putBoolean("key_station_is_single", true);
                }
                SysUtils.startActivity(baseActivity, CeDeviceActivity.class, arguments4);
                break;
            case "39":
                Bundle arguments5 = getArguments();
                if (arguments5 != null) {
                    arguments5.putString("key_station_id", getStationId());
                    arguments5.putString("key_station_name", getStationName());
                }
                SysUtils.startActivity(baseActivity, CeReportActivity.class, arguments5);
                break;
            case "40":
                // Only the single-station launch carries a station id; the other launch has no
                // extras.
                if (isSingleStation) {
                    bundle = new Bundle();
                    bundle.putString("key_station_id", getStationId());
                    SysUtils.startActivity(baseActivity, DataQueryActivity.class, bundle);
                } else {
                    SysUtils.startActivity(baseActivity, DataQueryActivity.class);
                }
                break;
            case "41":
                // Starts a ZXing scan with ZxingActivity as the capture screen and orientation
                // unlocked. initiateScan starts it for a result on baseActivity, so the scanned
                // value is returned to that activity, not to this fragment.
                IntentIntegrator integrator = new IntentIntegrator(baseActivity);
                integrator.setOrientationLocked(false)
                        .setCaptureActivity(ZxingActivity.class)
                        .addExtra("scanModule", 9).initiateScan();
                break;
            case "42":
                SysUtils.startActivity(baseActivity, InvitationCodeActivity.class);
                break;
            case "128":
                bundle = new Bundle();
                // This target uses the station_code and station_name keys instead of the
                // key_station_* keys used by the other targets.
                bundle.putString("station_code", getStationId());
                bundle.putString("station_name", getStationName());
                SysUtils.startActivity(baseActivity, UsageEnergyTabActivity.class, bundle);
                break;
            case "129": {
                bundle = new Bundle();
                if (isSingleStation) {
                    bundle.putString("key_station_id", getStationId());
                    bundle.putString("key_station_name", getStationName());
                }
                bundle.putString("show_type", "show_type_iv");
                SysUtils.startActivity(baseActivity, IntelligentDiagnosisActivity.class, bundle);
            }
            break;
            case "130": {
                bundle = new Bundle();
                if (isSingleStation) {
                    bundle.putString("key_station_id", getStationId());
                    bundle.putString("key_station_name", getStationName());
                }
                bundle.putString("show_type", "show_type_online_diagosis");
                SysUtils.startActivity(baseActivity, IntelligentDiagnosisActivity.class, bundle);
            }
            break;
            case "131": {
                SysUtils.startActivity(baseActivity,SiteSurveyActivity.class);
                break;
            }
            case "132":
                SysUtils.startActivity(baseActivity,StatusFillingHomeActivity.class);
                break;
            case "more": {
                // In single-station mode, the fragment's arguments are marked single and given the
                // station id before the full entry list opens; the multi-station launch sends no
                // extras.
                if (isSingleStation) {
                    Bundle arguments6 = getArguments();
                    if (arguments6 != null) {
                        arguments6.putBoolean("key_station_is_single", true);
                        arguments6.putString("key_station_id", getStationId());
                    }
                    SysUtils.startActivity(baseActivity, ShortcutEntryActivity.class, arguments6);
                } else {
                    SysUtils.startActivity(baseActivity, ShortcutEntryActivity.class);
                }
                break;
            }

        }
    }


    /**
     * Clearing after the superclass call means banner pages are not carried over into a rebuilt
     * view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (fragments != null) {
            fragments.clear();
        }
    }

    /**
     * Stops auto-play while the fragment is paused; onResume turns it back on when there are
     * enough pages.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (bannerView != null) {
            bannerView.setAutoPlay(false);
        }
    }

    /**
     * The banner setup is posted to the banner view, so it runs on the main thread after the
     * current pass rather than inside onResume itself. Auto-play is turned on only with two or
     * more pages; with one page it stays off, as onPause left it.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (bannerView != null) {
            bannerView.post(new Runnable() {
                @Override
                public void run() {
                    bannerView.setFragments(getChildFragmentManager(), fragments);
                    if (fragments.size() > 1) {
                        bannerView.setAutoPlay(true);
                    }
                }
            });
        }
    }

    /**
     * The base indicator is shown only for the first outstanding call; later calls just raise the
     * counter. One dismissLoading per showLoading is therefore needed before it hides.
     */
    @Override
    public void showLoading() {
        if(loadingCount == 0){
            super.showLoading();
        }
        loadingCount++;
    }
}
