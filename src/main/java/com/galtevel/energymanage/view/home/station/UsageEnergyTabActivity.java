/*
 * Hosts the station energy-analysis screen: one tab and pager page for each analysis the user has
 * permission for (time comparison, class comparison, ranking), plus a right-hand drawer holding
 * the matching filter panel. The titles, the pages and getPanelType all follow the same permission
 * order, so a tab position maps to the same page and panel everywhere. The station comes from the
 * launch intent, from the presenter when none was given, or from the picker opened by tapping the
 * title; each source updates the title and publishes the station through the activity-scoped
 * SharedStationModel. Filter panels are fragments added to the drawer container on first use and
 * then shown or hidden.
 */
package com.galtevel.energymanage.view.home.station;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.tabs.TabLayout;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.MyStationBean;
import com.huawei.solarsafe.utils.Utils;
import com.huawei.solarsafe.view.customviews.NoScrollViewPager;
import com.galtevel.energy.base.BaseFragment;
import com.galtevel.energy.base.NxBaseActivity;
import com.galtevel.energy.bean.DataHolder;
import com.galtevel.energy.bean.common.DomainStaResBean;
import com.galtevel.energy.utils.PermissionChecker;
import com.galtevel.energy.view.common.StationPickerActivity;
import com.galtevel.energy.view.home.station.adapter.MaintainceInfoVpAdapter;
import com.galtevel.energymanage.presenter.EnergyAnalysisStationPresenter;
import com.galtevel.energymanage.home.view.EnergyStationView;
import com.galtevel.energymanage.bean.EmStationBean;
import com.galtevel.energymanage.bean.analysis.EMEnergyAnalysisStationBean;
import com.galtevel.energymanage.mvp.model.analysis.SharedStationModel;
import com.galtevel.energymanage.view.home.popwindow.UsageEnergyClassComparisonPopupWindow;
import com.galtevel.energymanage.view.home.popwindow.UsageEnergyRankingPopupWindow;
import com.galtevel.energymanage.view.home.popwindow.UsageEnergyTimeComparisonPopupWindow;
import com.obsatro.baselibrary.utils.TabLayoutUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述:
 *用能分析（电站）
 */
public class UsageEnergyTabActivity extends NxBaseActivity<EnergyAnalysisStationPresenter> implements View.OnClickListener, EnergyStationView {

    /**
     * Null or empty until set by handledIntent, showStationAnalysis or onActivityResult; an empty
     * code in initView triggers a fetch of a default station.
     */
    private String stationCode;
    private String stationName;
    private MyStationBean station;

    /**
     * Last selection returned by the station picker; only its first entry is read.
     */
    private ArrayList<DomainStaResBean.DataBean> stationList = new ArrayList<>();

    private TabLayout tabLayout;
    private NoScrollViewPager viewPager;
    private DrawerLayout drawerLayout;
    /**
     * currentTab is the selected tab position. lastTab is the position most recently unselected
     * and stays -1 until the first tab switch. shownTab is the panel type (0 time, 1 class,
     * 2 ranking) now shown in the drawer, starting at 0 for the eagerly added time panel.
     */
    private int currentTab = 0;
    private int lastTab = -1;
    private int shownTab = 0;
    /**
     * Created with the field so initView can add it to the drawer container at once; shownTab
     * starts at 0 to match.
     */
    private UsageEnergyTimeComparisonPopupWindow timeComparisonPopup = UsageEnergyTimeComparisonPopupWindow.newInstance(null);
    /**
     * These two are created and added on the first filter tap made on their tab.
     */
    private UsageEnergyClassComparisonPopupWindow classComparisonPopup;
    private UsageEnergyRankingPopupWindow rankingPopup;
    private FrameLayout filterLayout;

    /**
     * Tab titles in permission order, set by initMenu and used by both the pager adapter and the
     * tab styling.
     */
    private String[] titles;
    private SharedStationModel sharedStationModel;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_usage_energy_tab;
    }
    /**
     * Maps panel type 0, 1, 2 to the time, class and ranking filter panels. Any other value
     * gives null. A panel that is still null is replaced by a new instance that is not kept in a
     * field.
     */
    private Fragment getFragment(int type){
        switch (type){
            case 0:
                return timeComparisonPopup == null ? UsageEnergyTimeComparisonPopupWindow.newInstance(null) : timeComparisonPopup;
            case 1:
                return classComparisonPopup == null ? UsageEnergyClassComparisonPopupWindow.newInstance(null) : classComparisonPopup;
            case 2:
                return rankingPopup == null ? UsageEnergyRankingPopupWindow.newInstance(null) :rankingPopup;
            default:
                return null;
        }

    }

    /**
     * Maps a tab position to its panel type, skipping the tabs whose permission is not held.
     */
    private int getPanelType(int position){
        // Example: with the first permission missing, position 0 becomes type 1; if the second is
        // missing too, that 1 is bumped to 2. With only the second missing, position 0 stays 0 and
        // position 1 becomes 2.
        int type = position;
        if (!PermissionChecker.getInstance().hasEhmSingleLink()) {
            type++;
        }
        // The type >= 1 check keeps a missing class permission from shifting the time panel, which
        // comes before it.
        if (!PermissionChecker.getInstance().hasEemSingleLink() && type >= 1) {
            type++;
        }
        return type;
    }

    private boolean initMenu(){
        List<String> menu = new ArrayList<>();
        if (PermissionChecker.getInstance().hasEhmSingleLink()) {
            menu.add(getString(R.string.usage_energy_time_comparison));
        }
        if (PermissionChecker.getInstance().hasEemSingleLink()) {
            menu.add(getString(R.string.usage_energy_class_comparison));
        }
        if (PermissionChecker.getInstance().hasEurSingleLink()) {
            menu.add(getString(R.string.usage_energy_ranking));
        }
        // With no permitted analysis nothing below runs, so the views stay null and initView stops
        // right after its toast.
        if(menu.size() == 0){
            return false;
        }else{
            titles = new String[menu.size()];
            menu.toArray(titles);
            LinearLayout ll_station_menu = findViewById(R.id.ll_station_menu);
            ImageView iv_more = findViewById(R.id.iv_more);
            ll_station_menu.setVisibility(View.VISIBLE);
            iv_more.setVisibility(View.GONE);
            iv_filter.setVisibility(View.VISIBLE);
            drawerLayout = findViewById(R.id.root);
            tabLayout = findViewById(R.id.tab_bar);
            viewPager = findViewById(R.id.vp_content);
            viewPager.setNoScroll(true);
            filterLayout = findViewById(R.id.framelayout_filter);
            // Locked closed so the drawer cannot be swiped open; onClick still opens it through
            // openDrawer.
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            return true;
        }
    }


    private void initListener(){
        iv_filter.setOnClickListener(this);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
               // currentTab decides which filter panel onClick shows.
               int position = tab.getPosition();
               currentTab = position;
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // The first unselect is the first tab switch, which is what lets onClick's
                // time-panel branch run.
                lastTab = tab.getPosition();
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        tv_title.setOnClickListener(this);
    }

    @Override
    protected void initView() {
        // initMenu must run first: it sets titles and looks up the views that setupViewPager and
        // setupTabBar use.
        if(!initMenu()){
            ToastUtils.showShort(R.string.nx_shortcut_noUsageEnergyRight);
            return;
        }
        setupViewPager();
        // The tab bar is styled only after setupWithViewPager has created its tabs.
        setupTabBar();
        updateTitle(stationName);
        initListener();
        // Adds the time panel at once so the drawer already holds the panel matching shownTab 0
        // before any filter tap.
        getSupportFragmentManager().beginTransaction().add(R.id.framelayout_filter, timeComparisonPopup).commit();
        sharedStationModel = ViewModelProviders.of(this).get(SharedStationModel.class);
        EmStationBean stationBean = new EmStationBean(stationCode, stationName);
        sharedStationModel.setStation(stationBean);
        // TextUtils.isEmpty covers both a missing bundle (null) and a missing key (the empty
        // default); the result comes back through showStationAnalysis.
        if(TextUtils.isEmpty(stationCode)){
            presenter.fetchStationAnalysis(null);
        }
    }

    private void setupTabBar(){
        TabLayoutUtils.setTabsDefault(this, tabLayout, titles);
        // Width adjustment runs 500 ms later on the tab bar's queue, not at once like the default
        // styling above.
        tabLayout.postDelayed(() -> TabLayoutUtils.adjustTabWidths(mContext, tabLayout, 16), 500L);
    }

    private void updateTitle(String title){
        tv_title.setText(title);
        // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
        // minimum size first; without them the arrow has no size.
        Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.em_home_dropdown_white);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        // 8 dp is converted to pixels for the gap between the title text and the arrow.
        tv_title.setCompoundDrawablePadding(Utils.dp2Px(this, 8.0F));
        tv_title.setCompoundDrawables(null, null, drawable, null);
    }

    private void setupViewPager(){
        // Pages are added under the same permission checks and order as the titles in initMenu, so
        // page i pairs with titles[i].
        List<BaseFragment> fragments = new ArrayList<>();
        if (PermissionChecker.getInstance().hasEhmSingleLink()) {
            fragments.add(UsageEnergyTimeComparisonFragment.newInstance(null));
        }
        if (PermissionChecker.getInstance().hasEemSingleLink()) {
            fragments.add(UsageEnergyClassComparisonFragment.newInstance(null));
        }
        if (PermissionChecker.getInstance().hasEurSingleLink()) {
            fragments.add(UsageEnergyRankingFragment.newInstance(null));
        }
        MaintainceInfoVpAdapter vpAdapter = new MaintainceInfoVpAdapter(getSupportFragmentManager(), fragments, titles);
        viewPager.setAdapter(vpAdapter);
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    protected EnergyAnalysisStationPresenter setPresenter() {
        return new EnergyAnalysisStationPresenter();
    }


    @Override
    protected void handledIntent(Intent intent) {
        super.handledIntent(intent);
        // Keys missing from the bundle give empty strings, not null; without the bundle both
        // values stay null.
        if(intent.getBundleExtra("b") != null){
            Bundle bundle = intent.getBundleExtra("b");
            stationCode = bundle.getString("station_code", "");
            stationName = bundle.getString("station_name", "");
        }

    }

    @Override
    public void showStationAnalysis(EMEnergyAnalysisStationBean emEnergyAnalysisStationBean) {
        // Only the first station of a non-empty result is used; a null or empty result changes
        // nothing.
        if(emEnergyAnalysisStationBean != null && emEnergyAnalysisStationBean.getData() != null && emEnergyAnalysisStationBean.getData().size() > 0){
            EMEnergyAnalysisStationBean.DataBean dataBean = emEnergyAnalysisStationBean.getData().get(0);
            station = new MyStationBean();
            stationCode = dataBean.getStationCode();
            stationName = dataBean.getStationName();

            station.id = stationCode;
            station.name = stationName;

            updateTitle(stationName);

            EmStationBean emStaBean = new EmStationBean(stationCode, stationName);

            // Publishes to the same activity-scoped view model that initView filled.
            sharedStationModel.setStation(emStaBean);
        }
    }

    @Override
    public void getDataFail(String error) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Request and result codes are not checked; any returned intent with a stored picker
        // selection under stationPickKey updates the station.
        if (intent != null && !DataHolder.getInstance().objectIsNull(StationPickerActivity.stationPickKey)) {
            stationList = (ArrayList<DomainStaResBean.DataBean>) DataHolder.getInstance().getData(StationPickerActivity.stationPickKey);
            // Only the first picked station is used, in line with the single-choice picker opened
            // from the title.
            if(stationList != null && stationList.size()>0){
                station = new MyStationBean();
                stationCode = stationList.get(0).getId();
                stationName = stationList.get(0).getName();

                station.id = stationCode;
                station.name = stationName;

                updateTitle(stationName);

                EmStationBean emStaBean = new EmStationBean(stationCode, stationName);

                sharedStationModel.setStation(emStaBean);
            }
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()){
            // A filter tap makes the current tab's panel visible, hides the panel shown before
            // in the same transaction, then toggles the drawer.
            case R.id.iv_filter:
                // show the filter panel of the current tab and hide the one shown before
                int panel = getPanelType(currentTab);
                // Example: all permissions held, tab 1 selected after starting on tab 0: panel 1
                // differs from shownTab 0 and the class panel is still null, so it is created and
                // added, and the time panel is hidden, in one commit; shownTab becomes 1.
                switch (panel){
                    case 0:
                        // lastTab is -1 only before any tab switch, when the time panel added in
                        // initView is still the one shown, so nothing needs changing.
                        if(lastTab != -1 && shownTab != panel){
                            if(timeComparisonPopup == null){
                                timeComparisonPopup = UsageEnergyTimeComparisonPopupWindow.newInstance(null);
                                FragmentManager fragmentManager = getSupportFragmentManager();
                                fragmentManager.beginTransaction().add(R.id.framelayout_filter, timeComparisonPopup).hide(getFragment(shownTab)).commit();
                            }else{
                                FragmentManager fragmentManager = getSupportFragmentManager();
                                // getFragment(shownTab) returns the stored panel created when
                                // shownTab was set, so hide acts on the fragment actually in the
                                // container.
                                fragmentManager.beginTransaction().show(getFragment(panel)).hide(getFragment(shownTab)).commit();
                            }
                        }
                        shownTab = panel;
                        break;
                    case 1:
                        if(shownTab != panel){
                            if(classComparisonPopup == null){
                                classComparisonPopup = UsageEnergyClassComparisonPopupWindow.newInstance(null);
                                FragmentManager fragmentManager = getSupportFragmentManager();
                                fragmentManager.beginTransaction().add(R.id.framelayout_filter, classComparisonPopup).hide(getFragment(shownTab)).commit();
                            }else{
                                FragmentManager fragmentManager = getSupportFragmentManager();
                                fragmentManager.beginTransaction().show(getFragment(panel)).hide(getFragment(shownTab)).commit();
                            }
                        }
                        shownTab = panel;
                        // restoreSelection runs on every filter tap on this tab, after the panel
                        // exists, whether or not it was just shown.
                        classComparisonPopup.restoreSelection();
                        break;
                    case 2:
                        if(shownTab != panel){
                            if(rankingPopup == null){
                                rankingPopup = UsageEnergyRankingPopupWindow.newInstance(null);
                                FragmentManager fragmentManager = getSupportFragmentManager();
                                fragmentManager.beginTransaction().add(R.id.framelayout_filter, rankingPopup).hide(getFragment(shownTab)).commit();
                            }else{
                                FragmentManager fragmentManager = getSupportFragmentManager();
                                fragmentManager.beginTransaction().show(getFragment(panel)).hide(getFragment(shownTab)).commit();
                            }
                        }
                        shownTab = panel;
                        break;
                    default:
                        break;
                }
                // The same button closes the drawer when it is already open.
                if(drawerLayout.isDrawerOpen(Gravity.RIGHT))
                    drawerLayout.closeDrawer(Gravity.RIGHT);
                else{
                    drawerLayout.openDrawer(Gravity.RIGHT);
                }
                break;
            case R.id.tv_title:
                Bundle bundle = new Bundle();
                // These options go to StationPickerActivity; its result, under request code 0,
                // comes back through onActivityResult.
                bundle.putInt("model", 21);
                bundle.putBoolean("noEmptyDomain", true);
                bundle.putBoolean("isSingle", true);
                bundle.putBoolean("onlyLeafEnable",true);
                ActivityUtils.startActivityForResult(bundle, mActivity, StationPickerActivity.class, 0);

                break;
            default:
                break;
        }
    }

    /**
     * Null when initMenu found no permitted analysis.
     */
    public DrawerLayout getDrawerLayout(){
        return drawerLayout;
    }
}
