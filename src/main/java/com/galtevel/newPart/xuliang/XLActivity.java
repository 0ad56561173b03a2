/*
 * Hosts three demand-management tabs for one station and one power point, and keeps the chosen
 * power point in selectedItem. On start it loads the user's stations; showUserStations picks a
 * station and asks for its power ledger, and showPowerLedger fills the power-point picker, selects
 * the first entry and posts UPDATE_ALL on EventBus. Switching tabs posts a tab-specific event
 * carrying selectedItem, while picking another power point calls the visible tab's fragment
 * directly through refresh. Choosing another station from the title opens a picker activity, and
 * its result reloads the ledger.
 */
package com.galtevel.newPart.xuliang;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.bean.MyStationBean;
import com.huawei.solarsafe.utils.SysUtils;
import com.huawei.solarsafe.view.customviews.NoScrollViewPager;
import com.galtevel.energy.base.BaseFragment;
import com.galtevel.energy.base.NxBaseActivity;
import com.galtevel.energy.bean.CommonEvent;
import com.galtevel.energy.bean.common.EventBusConstant;
import com.galtevel.energy.bean.analysis.ManageStationBean;
import com.galtevel.energy.bean.home.StationPowerLedgerListBean;
import com.galtevel.energy.bean.maintenance.Itembean;
import com.galtevel.energy.utils.PermissionChecker;
import com.galtevel.energy.view.common.MyWarnStationPickerActivity;
import com.galtevel.energy.view.customviews.ItemListPopup;
import com.galtevel.energy.view.maintenance.adapter.MaintainceVpAdapter;
import com.obsatro.baselibrary.utils.AppToast;
import com.obsatro.baselibrary.utils.TabLayoutUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class XLActivity extends NxBaseActivity<XLLedgerPresenter> implements XLLedgerView {
    /**
     * Pages in tab order: settings (0), forecast (1), analysis (2); refresh and the tab listener
     * rely on these indices.
     */
    private List<BaseFragment> fragments = new ArrayList<>();
    private BZFragment settingFragment;
    private DAnalysisFragment analysisFragment;
    private DForecastFragment forecastFragment;
    private MyStationBean stationBean;
    private TextView stationNameView;
    private ItemListPopup stationPicker;
    private NoScrollViewPager viewPager;
    private List<Itembean> pickerItems = new ArrayList<>();
    /**
     * Kept in step by the tab listener and used by refresh to choose which fragment to update.
     */
    private int currentTabIndex = 0;
    /**
     * Read from the launch bundle and compared with station codes in findStationByCode; may be
     * null.
     */
    private String initialPowerId;
    /**
     * Ledger of the current station from the last showPowerLedger; findLedgerItemById searches it,
     * and pickerItems mirrors it by power id and name.
     */
    private List<StationPowerLedgerListBean.StationPowerLedgerItem> ledgerItems;
    /**
     * Null when the station has no power points, and that null is passed on to fragments and
     * events.
     */
    public StationPowerLedgerListBean.StationPowerLedgerItem selectedItem;
    /**
     * Goes into BZFragment's bundle at creation, so it must be read in initView before setupTabs.
     */
    private int stationSystemType;

    /**
     * Linear scan; it returns null when initialPowerId is null or no code matches, and the caller
     * then falls back to the first station.
     */
    private ManageStationBean.DataBean findStationByCode(List<ManageStationBean.DataBean> stations) {
        for (ManageStationBean.DataBean station : stations) {
            if (station.getStationCode().equals(initialPowerId)) {
                return station;
            }
        }
        return null;
    }

    /**
     * Matches on power id, the same id each picker Itembean carries; null if nothing matches.
     */
    private StationPowerLedgerListBean.StationPowerLedgerItem findLedgerItemById(String id) {
        for (StationPowerLedgerListBean.StationPowerLedgerItem item : ledgerItems) {
            if (item.getPowerId().equals(id)) {
                return item;
            }
        }
        return null;
    }

    private void setupStationPicker() {
        stationPicker = new ItemListPopup(this);
        stationPicker.setItemClickListener(new ItemListPopup.ItemClickListener() {
            @Override
            public void itemClick(Itembean selected, Itembean unselected, boolean allSelected) {
                // A pick updates only the visible tab; the other tabs get the selection through
                // the event posted when they are selected.
                stationNameView.setText(selected.getName());
                selectedItem = findLedgerItemById(selected.getId());
                refresh();
            }
        });
    }

    private void setupTabs() {
        viewPager = findViewById(R.id.vp_content);
        viewPager.setNoScroll(true);
        final TabLayout tabLayout = findViewById(R.id.tab_bar);

        Bundle bzBundle = new Bundle();
        bzBundle.putInt("key_station_system_type", stationSystemType);
        settingFragment = BZFragment.newInstance(bzBundle);

        analysisFragment = DAnalysisFragment.newInstance(null);
        forecastFragment = DForecastFragment.newInstance(null);

        fragments.add(settingFragment);
        fragments.add(forecastFragment);
        fragments.add(analysisFragment);

        String[] titles = {getString(R.string.nx_home_newWay), getString(R.string.nx_home_demandForecasting), getString(R.string.nx_home_demandAnalysis)};
        MaintainceVpAdapter adapter = new MaintainceVpAdapter(getSupportFragmentManager(), fragments, titles);
        viewPager.setAdapter(adapter);
        // With three pages, a limit of 2 keeps every page alive from any position, so all
        // fragments keep their views and can take events while hidden.
        viewPager.setOffscreenPageLimit(2);
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                currentTabIndex = position;
                switch (position) {
                    case 0:
                        // The title-bar settings icon shows only on the forecast tab and only with
                        // demand-management permission; its click opens BZSettingActivity.
                        iv_right_base.setVisibility(View.GONE);
                        // Each case posts the current selection so the page just shown reloads;
                        // e.g. selecting tab 1 makes DForecastFragment reset to the default month
                        // and query again.
                        EventBus.getDefault().post(new CommonEvent(EventBusConstant.UPDATE_BZ, selectedItem));
                        break;
                    case 1:
                        if (PermissionChecker.getInstance(). hasDemandManagementManage()) {
                            iv_right_base.setVisibility(View.VISIBLE);
                        } else {
                            iv_right_base.setVisibility(View.GONE);
                        }
                        iv_right_base.setImageResource(R.drawable.ce_navigationbar_setting);
                        EventBus.getDefault().post(new CommonEvent(EventBusConstant.UPDATE_FORECAST, selectedItem));
                        break;
                    case 2:
                        iv_right_base.setVisibility(View.GONE);
                        EventBus.getDefault().post(new CommonEvent(EventBusConstant.UPDATE_ANALYSIS, selectedItem));
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        TabLayoutUtils.setTabsDefault(this, tabLayout, titles);
        // Tab widths are adjusted 500 ms later, once the tab bar has been laid out.
        tabLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                TabLayoutUtils.adjustTabWidths(XLActivity.this, tabLayout, 16);
            }
        }, 500);
    }

    // 加载用户电站
    private void loadStations() {
        // The dialog is closed in showUserStations; stationBean starts empty and is filled there.
        showLoading();
        stationBean = new MyStationBean();
        presenter.loadUserStations();
    }

    private void requestStationInfo(String stationCode) {
        presenter.loadPowerLedger(stationCode);
    }

    private void refresh() {
        // Updates only the visible tab's fragment, each through its own method; e.g. with tab 1
        // showing, forecastFragment.updateStation reloads the forecast for the new point.
        switch (currentTabIndex) {
            case 0:
                settingFragment.updateLedger(selectedItem);
                break;
            case 1:
                forecastFragment.updateStation(selectedItem);
                break;
            case 2:
                analysisFragment.bindLedgerItem(selectedItem);
                break;
            default:
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.xl_layout;
    }

    @Override
    protected void initView() {
        // Extras come in Bundle "b"; without it initialPowerId stays null and the system type
        // stays 0.
        Bundle bundle = getIntent().getBundleExtra("b");
        if (bundle != null) {
            initialPowerId = bundle.getString("powerId");
            stationSystemType = bundle.getInt("key_station_system_type", 0);
        }
        tv_title.setCompoundDrawablePadding(SysUtils.dp2Px(mContext, 4));
        tv_title.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.nx_station_dropdown, 0);
        tv_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, MyWarnStationPickerActivity.class);
                // onActivityResult does not check request code 100 or the result code; it acts on
                // any result that carries stationBean.
                startActivityForResult(intent, 100);
            }
        });

        stationNameView = findViewById(R.id.tv_selected_station_name);
        stationNameView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (stationPicker != null) {
                    stationPicker.showAtBottomWithTitle(view, pickerItems, getString(R.string.nx_shortcut_selectPowerPoint));
                }
            }
        });

        iv_right_base.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(XLActivity.this.mContext, BZSettingActivity.class);
                intent.putExtra("isFormForecast", true);
                if (selectedItem != null) {
                    // Each id is added only when non-empty; with no selection the settings screen
                    // opens with only isFormForecast.
                    String breakerCode = selectedItem.getLedgerCircuitBreakerId();
                    String powerCode = selectedItem.getPowerId();
                    String stationCode = selectedItem.getLedgerStationId();
                    if (!TextUtils.isEmpty(breakerCode)) {
                        intent.putExtra("devsId", breakerCode);
                    }
                    if (!TextUtils.isEmpty(powerCode)) {
                        intent.putExtra("powerId", powerCode);
                    }
                    if (!TextUtils.isEmpty(stationCode)) {
                        intent.putExtra("sId", stationCode);
                    }
                }
                startActivity(intent);
            }
        });

        // Tabs come first because stationSystemType feeds BZFragment; loading runs last so the
        // views and the picker exist before answers arrive.
        setupTabs();
        setupStationPicker();
        loadStations();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (data != null && data.getSerializableExtra("stationBean") != null) {
            // Replaces the current station and reloads its ledger; showPowerLedger then resets the
            // selection.
            stationBean = (MyStationBean) data.getSerializableExtra("stationBean");
            tv_title.setText(stationBean.getName());
            requestStationInfo(stationBean.getId());
        }
    }

    @Override
    protected XLLedgerPresenter setPresenter() {
        return new XLLedgerPresenter();
    }

    @Override
    public void showUserStations(BaseEntity result) {
        // Closes the dialog from loadStations even when the answer is null or not a station list.
        dismissLoading();
        if (result == null) {
            return;
        }
        if (result instanceof ManageStationBean) {
            List<ManageStationBean.DataBean> stations = ((ManageStationBean) result).getData();
            if (stations != null && stations.size() > 0) {
                // The preferred station is the one whose code equals the powerId extra, otherwise
                // the first in the list.
                ManageStationBean.DataBean initial = findStationByCode(stations);
                if (initial == null) {
                    initial = stations.get(0);
                }
                String stationName = initial.getStationName();
                stationBean.setId(initial.getStationCode());
                stationBean.setName(stationName);
                tv_title.setText(stationName);
                requestStationInfo(initial.getStationCode());
            }
        }
    }

    @Override
    public void showPowerLedger(BaseEntity result) {
        dismissLoading();
        if (result == null) {
            return;
        }
        if (result instanceof StationPowerLedgerListBean) {
            // Picker entries are rebuilt for each ledger answer, with the power id as item id so
            // findLedgerItemById can map a pick back.
            pickerItems.clear();
            ledgerItems = ((StationPowerLedgerListBean) result).getData();
            if (ledgerItems != null && !ledgerItems.isEmpty()) {
                for (int i = 0; i < ledgerItems.size(); i++) {
                    pickerItems.add(new Itembean(ledgerItems.get(i).getPowerId(), ledgerItems.get(i).getPowerName()));
                }
                // The first power point becomes the selection on every ledger load, replacing any
                // earlier choice.
                selectedItem = ledgerItems.get(0);
                stationNameView.setText(selectedItem.getPowerName());
            } else {
                // An empty ledger clears the selection and blanks the name label, and the null
                // selection is still broadcast.
                AppToast.showResToast(R.string.nx_home_noGetElectricPoint);
                stationNameView.setText("    ");
                selectedItem = null;
            }
            // Posted whether or not a power point was found; DForecastFragment reacts only to
            // UPDATE_FORECAST, so the forecast page reloads when its tab is selected or a point is
            // picked there.
            EventBus.getDefault().post(new CommonEvent(EventBusConstant.UPDATE_ALL, selectedItem));
        }
    }
}
