/*
 * Shows one device's details as tabs in a pager that can't be swiped, where the tabs present
 * depend on the device type and the user's permissions. The launching intent supplies a bundle
 * whose device, station, type and version values seed the tab fragments, so handledIntent must run
 * before initView. A page listener tracks the selected tab and switches the "more" button between
 * a filter icon on the history tab and a settings menu elsewhere. It also captures the history
 * tab's two lists, so dispatchTouchEvent can stop multi-touch and cross-list scrolling on them. A
 * SELECT_STATION_OR_FLOOR event swaps in another device and asks the server for its firmware
 * version, which decides whether parameter setting is offered.
 */
package com.galtevel.energy.view.home.station.assetDevice;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.core.view.MotionEventCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.common.LogCallBack;
import com.huawei.solarsafe.utils.SysUtils;
import com.huawei.solarsafe.utils.Utils;
import com.huawei.solarsafe.view.customviews.NoScrollViewPager;
import com.galtevel.energy.base.BaseFragment;
import com.galtevel.energy.base.NxBaseActivity;
import com.galtevel.energy.bean.CommonEvent;
import com.galtevel.energy.bean.common.EventBusConstant;
import com.galtevel.energy.utils.PermissionChecker;
import com.galtevel.energy.view.analysis.RunStatisticsActivity;
import com.galtevel.energy.view.analysis.SwitchingClosingStatisticsFragment;
import com.galtevel.energy.view.common.DevicePickerActivity;
import com.galtevel.energy.view.home.chart.AlarmFilterPopup;
import com.galtevel.energy.view.home.paramSetting.ParamsSettingNewActivity;
import com.galtevel.energy.view.home.standingbook.DeviceType;
import com.galtevel.energy.view.home.station.adapter.AssetDeviceVpAdapter;
import com.galtevel.energy.view.home.station.maintaince.StationMaintainceAlarmRecordQueryFragment;
import com.galtevel.energy.view.maintenance.defect.DefectManageFragment;
import com.galtevel.energy.view.maintenance.filter.DefectFilterPopupWindow;
import com.galtevel.energy.view.maintenance.fault.FaultManageFragment;
import com.galtevel.energymanage.bean.report.EmLocationPickerBean;
import com.galtevel.newPart.DataQueryFragment;
import com.obsatro.baselibrary.utils.AppToast;
import com.obsatro.baselibrary.utils.TabLayoutUtils;
import com.obsatro.baselibrary.utils.constant.Level;
import com.obsatro.netlibrary.net.HttpClient;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class DeviceDetailsActivity extends NxBaseActivity implements View.OnClickListener, EquipmentPopupWindow.ViewClickListener {

    private static final String TAG = DeviceDetailsActivity.class.getSimpleName();

    private TabLayout tabLayout;
    private String[] tabTitleArray;
    private NoScrollViewPager viewPager;
    /**
     * Index of the selected tab, written by the page listener; it starts at 0, the pager's first
     * page, and onClick and onActivityResult use it to pick the fragment.
     */
    private int currentPageIndex;
    private AssetDeviceVpAdapter pagerAdapter;
    /**
     * Bundle taken from the intent. The same object is passed to several fragment factories and is
     * written to later, at the alarm tab and on device change.
     */
    private Bundle deviceArgs;
    private String deviceId;
    private String deviceName;
    private String stationId;
    private String deviceTypeId;
    private String deviceVersionId;
    private List<String> tabTitles;

    private LinearLayout stationMenuLayout;
    private ImageView moreButton;
    private AlarmFilterPopup stationMenu;
    private int stationMenuTabIndex;
    private DefectFilterPopupWindow maintenanceMenu;
    private int maintenanceTabIndex;
    private int faultTabIndex;

    //实时数据Fragment
    private RunningDataFragment runningDataFragment;
    /**
     * Stays -1 unless registerPageListener finds a RunningDataFragment among the tabs.
     */
    private int runningTabIndex = -1;
    //历史数据Fragment
    private DataQueryFragment dataQueryFragment;

    /**
     * Both lists come from the history tab and stay null until that tab is first selected; while
     * either is null, dispatchTouchEvent skips its list handling.
     */
    private RecyclerView dataRecyclerView;
    private RecyclerView secondRecyclerView;

    /**
     * True when the device firmware counts as version 2 or later. It is first derived from the
     * intent's version id and then overwritten by the server check, and it gates parameter setting
     * and the popup mode.
     */
    boolean isNewVersion;
    private EquipmentPopupWindow moreMenuPopup;

    private ArrayList<BaseFragment> fragments;
    private boolean showMoreButton = true;
    /**
     * Screen positions of the two pointers in the latest two-finger gesture, -1 until one is
     * recorded.
     */
    private float firstTouchX = -1, firstTouchY = -1,
            secondTouchX = -1, secondTouchY = -1;

    /**
     * Strips the "DT1000_V" prefix and parses the rest as a double, e.g. "DT1000_V2.1" gives 2.1.
     * Null, empty or unparseable input such as "DT2..." yields 0.0; the parse error is only
     * printed.
     */
    private double getDevVersion(String devVersionId) {
        double version = 0.0d;
        try {
            if (!TextUtils.isEmpty(devVersionId)) {
                version = Double.valueOf(devVersionId.replace("DT1000_V", ""));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return version;
    }

    @Override
    protected boolean isInitEventBus() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.nx_common_tablayout_viewpager;
    }

    /**
     * Needs viewPager and tabTitles, so it must run after initViewPager.
     */
    private void initTabLayout() {
        tabLayout = findViewById(R.id.tablayout_common_nx);
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        tabTitleArray = new String[tabTitles.size()];
        TabLayoutUtils.setupWithViewPager(this, viewPager, R.id.tablayout_common_nx, tabTitles.toArray(tabTitleArray));
    }

    private void initTitle() {
        tv_title.setTextColor(Color.WHITE);
        tv_title.setTextSize(18.0f);
    }

    /**
     * Builds tab titles and fragments in lockstep, so title i labels fragment i, in the fixed
     * order of the checks below. A breaker with every permission gets eight tabs. A device that is
     * neither a breaker nor a SmartLog gets at most device info, alarm and defect.
     */
    private void initViewPager() {
        fragments = new ArrayList<>();
        viewPager = findViewById(R.id.vp_common_nx);
        viewPager.setNoScroll(true);
        tabTitles = new ArrayList<>();
        if (isBreakerDevice() && PermissionChecker.getInstance().hasElectricMonitoring()) {
            tabTitles.add(getString(R.string.real_time_information));
            fragments.add(RunningDataFragment.newInstance(deviceArgs));
        }
        if ((isBreakerDevice() || isSmartLogDevice()) && PermissionChecker.getInstance().hasOmDataQueryLink()) {
            tabTitles.add(getString(R.string.history_imformation));
            dataQueryFragment = DataQueryFragment.newInstance(deviceArgs);
            fragments.add(dataQueryFragment);
        }
        if (PermissionChecker.getInstance().hasDeviceInfo()) {
            tabTitles.add(getString(R.string.dev_info));
            fragments.add(DeviceLegderDetailsFragment.newInstance(deviceArgs));
        }
        if (PermissionChecker.getInstance().hasAlarmInfo()) {
            tabTitles.add(getString(R.string.alarm_info)); //告警信息
            // These keys are written into deviceArgs itself, the same bundle object later handed
            // to the defect, switching and fault fragment factories.
            deviceArgs.putString("event_deal_key", "alarm_info");//告警信息
            deviceArgs.putInt("alarm_list_enter_type", 17);
            fragments.add(StationMaintainceAlarmRecordQueryFragment.newInstance(deviceArgs));
        }
        if (PermissionChecker.getInstance().hasDefectInfo()) {
            tabTitles.add(getString(R.string.defect_Information)); //缺陷信息
            fragments.add(DefectManageFragment.newInstance(deviceArgs));
        }
        if (isBreakerDevice() && PermissionChecker.getInstance().hasDeviceOverlimitInfo()) {
            tabTitles.add(getString(R.string.over_limit_info)); //越限信息
            // The over-limit tab gets a fresh bundle, so its alarm type, empty status and hidden
            // radio group are not written into deviceArgs; only the device id is copied over.
            Bundle bundle = new Bundle();
            bundle.putString("event_deal_key", "over_limit_info");//越限信息
            bundle.putString("key_alarm_type", "7");
            bundle.putString("key_device_id", deviceArgs.getString("key_device_id"));
            bundle.putString("key_alarm_status", "");
            bundle.putBoolean("key_show_radio_group", false);
            bundle.putInt("alarm_list_enter_type", 17);
            fragments.add(StationMaintainceAlarmRecordQueryFragment.newInstance(bundle));
        }
        if (isBreakerDevice() && PermissionChecker.getInstance().hasDeviceSwitchOnOff()) {
            RunStatisticsActivity.currentTabTitle = "";
            tabTitles.add(getString(R.string.nx_run_statistics_switching_closing));
            fragments.add(SwitchingClosingStatisticsFragment.newInstance(deviceArgs));
        }
        if (isBreakerDevice() && PermissionChecker.getInstance().hasFaultRecord()) {
            tabTitles.add(getString(R.string.break_down_repair));
            fragments.add(FaultManageFragment.newInstance(deviceArgs));
        }
        // Reassigns tabTitleArray to a new array sized to the final title list before passing it
        // to the adapter.
        pagerAdapter = new AssetDeviceVpAdapter(getSupportFragmentManager(), fragments, tabTitles.toArray(tabTitleArray = new String[tabTitles.size()]));
        viewPager.setAdapter(pagerAdapter);
        registerPageListener();
    }

    /**
     * Calls equals on deviceTypeId, so the type id must be non-null; initView's empty check
     * ensures this before its first call here.
     */
    private boolean isBreakerDevice() {
        return deviceTypeId.equals(DeviceType.Breaker.getId());
    }

    /**
     * Unlike isBreakerDevice, this one returns false for a null or empty type id.
     */
    private boolean isSmartLogDevice() {
        if (TextUtils.isEmpty(deviceTypeId)) return false;
        return deviceTypeId.equals(DeviceType.SmartLog_galtevel_el.getId());
    }

    /**
     * Posts the current device id as "devIds". On success the device counts as new when the
     * response's "data" string contains "DT2"; on failure it falls back to old. Both paths call
     * setWindowHideType so the button and popup mode follow the result.
     */
    private void checkDeviceVersion() {
        showLoading();
        Map<String, String> map = new HashMap<>();
        map.put("devIds", deviceId);
        HttpClient.refreshUrls().postJsonWithToken(HttpClient.baseUrl + "/realHistory/checkDevVersion", map, new LogCallBack() {
            @Override
            protected void onFailed(Exception e) {
                dismissLoading();
                isNewVersion = false;
                setWindowHideType();
            }

            @Override
            protected void onSuccess(String result) throws JSONException {
                Log.i(TAG, result);
                dismissLoading();
                JSONObject jsonObject = new JSONObject(result);
                String dataStr = jsonObject.optString("data");
                isNewVersion = !TextUtils.isEmpty(dataStr) && dataStr.contains("DT2");
                setWindowHideType();
            }
        });
    }

    /**
     * Records only the first RunningDataFragment, then listens for page changes.
     */
    private void registerPageListener() {
        for (int i = 0; i < fragments.size(); i++) {
            Fragment fragment = fragments.get(i);
            if (fragment instanceof RunningDataFragment) {
                runningTabIndex = i;
                runningDataFragment = ((RunningDataFragment) fragment);
                break;
            }
        }
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                currentPageIndex = position;
                updateMoreButton(position);
                Fragment fragment = fragments.get(position);
                // The lists are re-read on each visit to the history tab and are not cleared when
                // another tab is selected.
                if (fragment instanceof DataQueryFragment) {
                    DataQueryFragment dataQueryFragment = ((DataQueryFragment) fragment);
                    dataRecyclerView = dataQueryFragment.getLeftRecycler();
                    secondRecyclerView = dataQueryFragment.getRightRecycler();
                }
                if (fragment instanceof StationMaintainceAlarmRecordQueryFragment) {
                    StationMaintainceAlarmRecordQueryFragment alarmQueryFragment = (StationMaintainceAlarmRecordQueryFragment) fragment;
                    // Each time an alarm tab (alarm or over-limit) is selected it reloads its
                    // alarms with true.
                    alarmQueryFragment.loadAlarms(true);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    private void initTitleDropdown() {
        tv_title.setText(deviceName);
        tv_title.setCompoundDrawablePadding(SysUtils.dp2Px(mContext, 4.0f));
        tv_title.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.nx_station_dropdown, 0);
        tv_title.setOnClickListener(this);
    }

    /**
     * Decides by comparing the tab's title text. The history tab always shows the filter icon
     * whatever showMoreButton says; other tabs show the menu icon only when showMoreButton is
     * true.
     */
    private void updateMoreButton(int position) {
        if (tabTitles.get(position).equals(getString(R.string.history_imformation))) {
            moreButton.setVisibility(View.VISIBLE);
            moreButton.setImageResource(R.drawable.nx_filter);
        } else {
            moreButton.setVisibility(showMoreButton ? View.VISIBLE : View.GONE);
            moreButton.setImageResource(R.drawable.nx_icon_station_survey_more);
        }
    }

    /**
     * Sticky subscription on the main thread, so the latest event of this type posted before
     * registration is still delivered.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void refreshDevice(CommonEvent event) {
        switch (event.getEventCode()) {
            case EventBusConstant.SELECT_STATION_OR_FLOOR:
                EmLocationPickerBean.DataBean bean = event.getDataBean();
                if (bean != null) {
                    deviceName = bean.getName();
                    tv_title.setText(deviceName);
                    deviceId = bean.getId();
                    // Updating the shared bundle makes the parameter and ratio screens, which are
                    // opened with deviceArgs, use the newly picked device.
                    deviceArgs.putString("key_device_id", deviceId);
                    checkDeviceVersion();
                }
                break;
            case EventBusConstant.DEVICE_INTO_DATA_QUERY:
                int pageIndex = -1;
                // The loop keeps the last match; initViewPager adds at most one DataQueryFragment,
                // so that is the only one.
                for (int i = 0, size = fragments.size(); i < size; i++) {
                    if (fragments.get(i) instanceof DataQueryFragment) {
                        pageIndex = i;
                    }
                }
                if (pageIndex != -1) {
                    viewPager.setCurrentItem(pageIndex, true);
                    // dataQueryFragment is assigned whenever a DataQueryFragment was added, so it
                    // is non-null whenever pageIndex was found.
                    dataQueryFragment.queryByType(event.getEventId(), deviceId, deviceName);
                }
                break;
        }
    }

    /**
     * Expects the intent to carry a bundle under "b". For example "DT1000_V2.0" parses to 2.0 and
     * counts as new, "DT2..." counts as new through contains, "DT1000_V1.5" is old, and null or
     * empty is old.
     */
    @Override
    protected void handledIntent(Intent intent) {
        super.handledIntent(intent);
        deviceArgs = intent.getBundleExtra("b");
        deviceTypeId = deviceArgs.getString("key_device_type_id");
        deviceVersionId = deviceArgs.getString("key_device_version_id");
        isNewVersion = !TextUtils.isEmpty(deviceVersionId) &&
                (getDevVersion(deviceVersionId) >= 2d || deviceVersionId.contains("DT2"));
        deviceId = deviceArgs.getString("key_device_id");
        stationId = deviceArgs.getString("key_station_id");
        deviceName = deviceArgs.getString("key_device_name");
    }

    /*
     * 初始化view
     * */
    @Override
    protected void initView() {
        initTitle();
        // Without a name, id and type the pager is never built. This returns early, leaving
        // fragments, moreButton and moreMenuPopup null.
        if (TextUtils.isEmpty(deviceArgs.getString("key_device_name")) ||
                TextUtils.isEmpty(deviceArgs.getString("key_device_id")) ||
                TextUtils.isEmpty(deviceArgs.getString("key_device_type_id"))) {
            tv_title.setText(getString(R.string.not_have_device_info));
            findViewById(R.id.ll_nx_common_empty_view).setVisibility(View.VISIBLE);
            return;
        }
        initViewPager();
        initTabLayout();
        // The title list is empty when the user holds none of the tab permissions.
        if (tabTitles == null || tabTitles.size() == 0) {
            findViewById(R.id.rl_no_auth).setVisibility(View.VISIBLE);
            tv_title.setText(R.string.no_device_detail_permission);
            return;
        }
        findViewById(R.id.rl_no_auth).setVisibility(View.GONE);
        initTitleDropdown();

        // Both filter popups restore full opacity when dismissed, undoing the 0.4 dimming set in
        // onClick.
        stationMenu = new AlarmFilterPopup(this);
        stationMenu.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(1.0f);
            }
        });
        maintenanceMenu = new DefectFilterPopupWindow(this);
        maintenanceMenu.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(1.0f);
            }
        });

        stationMenuLayout = findViewById(R.id.ll_station_menu);
        stationMenuLayout.setVisibility(View.VISIBLE);

        moreButton = findViewById(R.id.iv_more);
        // Gives the same result as setWindowHideType, which is called again at the end of this
        // method and also sets the popup mode.
        if ((PermissionChecker.getInstance().hasDevParamSetting() && isNewVersion) || PermissionChecker.getInstance().hasVariableSetting()) {
            showMoreButton = true;
        } else {
            showMoreButton = false;
        }
        if (!isBreakerDevice()) showMoreButton = false;
        updateMoreButton(0);
        moreButton.setOnClickListener(this);
        moreMenuPopup = new EquipmentPopupWindow(this, -2, -2);
        moreMenuPopup.setClickListener(this);
        setWindowHideType();
    }

    /**
     * The more button shows only for breaker devices whose user can set variables, or can set
     * device parameters on new firmware. Old firmware limits the popup to the ratio entry and new
     * firmware shows every entry.
     */
    private void setWindowHideType() {
        showMoreButton = isBreakerDevice() && ((PermissionChecker.getInstance().hasDevParamSetting() && isNewVersion)
                || PermissionChecker.getInstance().hasVariableSetting());
        updateMoreButton(currentPageIndex);
        if (!isNewVersion) {
            moreMenuPopup.setMode(EquipmentPopupWindow.MODE_RATIO);
        } else {
            moreMenuPopup.setMode(EquipmentPopupWindow.MODE_ALL);
        }
    }

    //更改子页 在点击的时候 页面透明度
    public void setWindowAlpha(float bgAlpha) {//bgAlpha从0-1
        WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
        lp.alpha = bgAlpha;//0.0~1.0
        mActivity.getWindow().setAttributes(lp);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with request code 100 are forwarded only to the fragment of the selected tab.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            Fragment fragment = fragments.get(currentPageIndex);
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_more) {
            // On the history tab the button opens that fragment's own filter popup instead of the
            // settings menu.
            if (tabTitles.get(currentPageIndex).equals(getString(R.string.history_imformation))) {
                Fragment fragment = fragments.get(currentPageIndex);
                if (fragment instanceof DataQueryFragment) ((DataQueryFragment) fragment).showPopup();
            } else {
                // Drops the settings menu 100 px right of the button and slightly dims the
                // background.
                moreMenuPopup.showAsDropDown(v, 100, 0);
                Utils.setBackgroundAlpha((Activity) mContext, 0.9f);
            }
        } else if (id == R.id.iv_right) {
            // Opens a filter popup only when the current page matches one of the stored menu tab
            // indexes.
            int position = viewPager.getCurrentItem();
            if (position == stationMenuTabIndex) {
                stationMenu.showAtLocation(v, Gravity.RIGHT, 0, 0);
                setWindowAlpha(0.4f);
            } else if (position == maintenanceTabIndex) {
                maintenanceMenu.showAtLocation(v, Gravity.RIGHT, 0, 0);
                setWindowAlpha(0.4f);
            } else if (position == faultTabIndex) {
                maintenanceMenu.showAtLocation(v, Gravity.RIGHT, 0, 0);
                setWindowAlpha(0.4f);
            }
        } else if (id == io.rong.imkit.R.id.tv_title) {
            Bundle bundle = new Bundle();
            // Opens the device picker for a single device of the current type in the same station,
            // limited to the device level; the choice comes back through refreshDevice.
            bundle.putString("devTypes", TextUtils.isEmpty(deviceTypeId) ? "206" : deviceTypeId);
            bundle.putString("sId", deviceArgs.getString("key_station_id"));
            bundle.putBoolean("isSelectDevice", true);
            bundle.putBoolean("isSingle", true);
            bundle.putBoolean("isFromDataQuery", true);
            bundle.putStringArrayList("selectableLevels", new ArrayList<>(Collections.singletonList(Level.device.getModel())));
            SysUtils.startActivity(mActivity, DevicePickerActivity.class, bundle);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Touches with three or more pointers are consumed and never reach any view.
        if (ev.getPointerCount() >= 3) {
            return true;
        } else if (ev.getPointerCount() >= 2) {
            int action = MotionEventCompat.getActionMasked(ev);
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    final int pointerIndex = ev.getActionIndex();
                    firstTouchX = MotionEventCompat.getX(ev, pointerIndex);
                    firstTouchY = MotionEventCompat.getY(ev, pointerIndex);
                    break;
                // With exactly two pointers the other pointer's index is 1 - secondIndex; e.g. if
                // the new pointer is index 1, the first finger is read from index 0.
                case MotionEvent.ACTION_POINTER_DOWN:
                    int secondIndex = ev.getActionIndex();
                    secondTouchX = ev.getX(secondIndex);
                    secondTouchY = ev.getY(secondIndex);
                    firstTouchX = ev.getX(1 - secondIndex);
                    firstTouchY = ev.getY(1 - secondIndex);
                    break;
            }
            // A two-finger gesture with either finger on either history list is consumed, so the
            // lists never get pinch or dual-finger scrolling.
            if (dataRecyclerView != null && secondRecyclerView != null) {
                boolean touchesList = isPointInView(dataRecyclerView, firstTouchX, firstTouchY) ||
                        isPointInView(secondRecyclerView, firstTouchX, firstTouchY) ||
                        isPointInView(dataRecyclerView, secondTouchX, secondTouchY) ||
                        isPointInView(secondRecyclerView, secondTouchX, secondTouchY);
                if (touchesList) return true;
            }
            return super.dispatchTouchEvent(ev);
        } else {
            // With one pointer, touching one list while the other is still scrolling stops both
            // and consumes the touch, so the two lists can't be moved apart.
            if (dataRecyclerView != null && secondRecyclerView != null) {
                if (dataRecyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                    boolean secondPointInView = isPointInView(secondRecyclerView, ev.getX(), ev.getY());
                    if (secondPointInView) {
                        dataRecyclerView.stopScroll();
                        secondRecyclerView.stopScroll();
                        return true;
                    }
                }
                if (secondRecyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                    boolean firstPointInView = isPointInView(dataRecyclerView, ev.getX(), ev.getY());
                    if (firstPointInView) {
                        secondRecyclerView.stopScroll();
                        dataRecyclerView.stopScroll();
                        return true;
                    }
                }
            }
            return super.dispatchTouchEvent(ev);
        }
    }

    /**
     * Tests the point against the view's on-screen bounds, edges included, using measured size. A
     * view at (0, 200) measuring 300 by 400 contains (150, 600), since 600 equals its bottom. A
     * null view gives false.
     */
    private boolean isPointInView(View view, float x, float y) {
        if (view == null) {
            return false;
        }
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int left = location[0];
        int top = location[1];
        int right = left + view.getMeasuredWidth();
        int bottom = top + view.getMeasuredHeight();
        if (y >= top && y <= bottom && x >= left && x <= right) {
            return true;
        }
        return false;
    }

    /**
     * The parameter entry opens the settings screen only for new firmware and shows a tip
     * otherwise; the ratio entry always opens with the current device bundle.
     */
    @Override
    public void onViewClick(View v) {
        int id = v.getId();
        if (id == R.id.ll_parameter) {
            if (isNewVersion) {
                SysUtils.startActivity(this, ParamsSettingNewActivity.class, deviceArgs);
            } else {
                AppToast.showResToast(R.string.param_set_tips);
            }
        } else if (id == R.id.ll_ratio) {
            SysUtils.startActivity(this, RatioSettingActivity.class, deviceArgs);
        }
    }
}
