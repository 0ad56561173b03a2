/*
 * Shows three alarm views as child fragments stacked in one container: a query list, a statistics
 * view and a real-time list. Three tab layouts switch between them. initData2 binds the tabs and
 * hides the tab bar in agriculture mode. It then adds all children hidden, hides tabs the user
 * lacks permission for and selects the first permitted one. A tab click switches the visible
 * child, updates the host activity's filter icon and posts a sticky event saying whether the
 * device query tab is active. A sticky EventBus subscriber resets the query tab on a home alarm
 * click, and a local broadcast receiver forwards filter messages to the real-time child.
 */
package com.galtevel.energy.view.home.station.maintaince;

import com.huawei.solarsafe.presenter.BasePresenter;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.FillterMsg;
import com.huawei.solarsafe.view.maintaince.main.RealTimeAlarmFragment;
import com.galtevel.energy.base.LazyFragment;
import com.galtevel.energy.bean.CommonEvent;
import com.galtevel.energy.bean.common.EventBusConstant;
import com.galtevel.energy.utils.PermissionChecker;
import com.galtevel.energy.utils.AppSettings;
import com.obsatro.baselibrary.widget.MultiLineRadioGroup;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StationMaintainceAlarmRecordFragment extends LazyFragment<BasePresenter> implements View.OnClickListener {

    /**
     * Log tag.
     */
    public static final String TAG = StationMaintainceAlarmRecordFragment.class.getSimpleName();

    /**
     * Set from handleIntent and shared as the same Bundle instance by all three children; a
     * default is built only when nothing arrived.
     */
    private Bundle args;
    private LinearLayout alarmSwitchLayout;
    private LinearLayout deviceLayout;
    private LinearLayout diagnosisLayout;
    private LinearLayout countLayout;
    private TextView queryTextView;
    private TextView earlyWarningTextView;
    private TextView statisticsTextView;

    private FillterMsg fillterMsg;
    private FillterMsgReceiver fillterReceiver;
    /**
     * 消息管理器
     */
    private LocalBroadcastManager localBroadcastManager;
    private RealTimeAlarmFragment realTimeAlarmFragment;
    private StationMaintainceAlarmRecordQueryFragment queryFragment;
    private StationMaintainceAlarmRecordStatisticFragment statisticFragment;
    /**
     * Points at queryFragment from initFragment onward, before anything is shown, and then at
     * whichever child selectTab last showed.
     */
    public Fragment currentFragment;
    /**
     * True in agriculture mode; the tab bar is then gone and a home alarm click leaves the tab and
     * type filter as they are.
     */
    private boolean hideSwitch;

    private void postAlarmSwitchEvent(boolean isShow) {
        // Sticky, so subscribers that register later still get the last value: "1" for the device
        // query tab, "0" otherwise.
        EventBus.getDefault().postSticky(new CommonEvent(EventBusConstant.HOME_MAITAINCE_FILTER_HIDE, isShow ? "1" : "0"));
    }

    private void showFragment(Fragment fragment) {
        // Returns early only when the target is already current and visible. Right after
        // initFragment, currentFragment is queryFragment but hidden, so the first device-tab
        // selection hides and then shows the same fragment, leaving it visible.
        if (currentFragment == fragment && !fragment.isHidden()) {
            return;
        } else {
            getChildFragmentManager().beginTransaction().hide(currentFragment).show(fragment).commit();
            currentFragment = fragment;
        }
    }

    private void initFragment() {
        // When the host passed a bundle, as AlarmManagerActivity does with "alarm_manager", that
        // event key is kept and this default is skipped.
        if (args == null) {
            args = new Bundle();
            args.putString("event_deal_key", "maintaince_alarm");
        }
        queryFragment = StationMaintainceAlarmRecordQueryFragment.newInstance(args);
        currentFragment = queryFragment;
        statisticFragment = StationMaintainceAlarmRecordStatisticFragment.newInstance(args);
        realTimeAlarmFragment = RealTimeAlarmFragment.newInstance(args);

        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // The isAdded checks are on freshly created instances, so each child is added to the
        // container under its simple class name as tag.
        if (!queryFragment.isAdded()) {
            transaction.add(R.id.fl_alarm_record_content, queryFragment, StationMaintainceAlarmRecordQueryFragment.class.getSimpleName());
        }
        if (!statisticFragment.isAdded()) {
            transaction.add(R.id.fl_alarm_record_content, statisticFragment, StationMaintainceAlarmRecordStatisticFragment.class.getSimpleName());
        }
        if (!realTimeAlarmFragment.isAdded()) {
            transaction.add(R.id.fl_alarm_record_content, realTimeAlarmFragment, RealTimeAlarmFragment.class.getSimpleName());
        }
        // All children start hidden; selectDefaultTab then reveals the first one the user is
        // permitted to see.
        transaction.hide(queryFragment);
        transaction.hide(statisticFragment);
        transaction.hide(realTimeAlarmFragment);
        // commitNow applies the additions at once, so the show/hide transactions from
        // selectDefaultTab find the children already attached.
        transaction.commitNow();
    }

    public static StationMaintainceAlarmRecordFragment newInstance(Bundle bundle) {
        StationMaintainceAlarmRecordFragment fragment = new StationMaintainceAlarmRecordFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Runs after initFragment, so a hidden tab's child is still added, just never shown.
     */
    private void hideUnauthorizedTabs() {
        if (!PermissionChecker.getInstance().hasEquipmentAlarm()) {
            deviceLayout.setVisibility(View.GONE);
        }
        if (!PermissionChecker.getInstance().hasDiagnosisAlarm()) {
            diagnosisLayout.setVisibility(View.GONE);
        }
        if (!PermissionChecker.getInstance().hasAlarmCount()) {
            countLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Order of preference is device, then diagnosis, then count. With none of the permissions,
     * nothing is selected and every child stays hidden.
     */
    private void selectDefaultTab() {
        if (PermissionChecker.getInstance().hasEquipmentAlarm()) {
            selectTab(R.id.ll_rg_device);
        } else if (PermissionChecker.getInstance().hasDiagnosisAlarm()) {
            selectTab(R.id.ll_rg_diagnosis);
        } else if (PermissionChecker.getInstance().hasAlarmCount()) {
            selectTab(R.id.ll_rg_count);
        }
    }

    /**
     * Each branch rechecks its permission, so an id without permission, or an unknown id, changes
     * neither the selection state nor the visible child.
     */
    private void selectTab(@IdRes int id) {
        if (id == R.id.ll_rg_device && PermissionChecker.getInstance().hasEquipmentAlarm()) {
            deviceLayout.setSelected(true);
            queryTextView.setSelected(true);
            diagnosisLayout.setSelected(false);
            earlyWarningTextView.setSelected(false);
            countLayout.setSelected(false);
            statisticsTextView.setSelected(false);
            showFragment(queryFragment);
        } else if (id == R.id.ll_rg_count && PermissionChecker.getInstance().hasAlarmCount()) {
            deviceLayout.setSelected(false);
            queryTextView.setSelected(false);
            diagnosisLayout.setSelected(false);
            earlyWarningTextView.setSelected(false);
            countLayout.setSelected(true);
            statisticsTextView.setSelected(true);
            showFragment(statisticFragment);
        } else if (id == R.id.ll_rg_diagnosis && PermissionChecker.getInstance().hasDiagnosisAlarm()) {
            deviceLayout.setSelected(false);
            queryTextView.setSelected(false);
            diagnosisLayout.setSelected(true);
            earlyWarningTextView.setSelected(true);
            countLayout.setSelected(false);
            statisticsTextView.setSelected(false);
            showFragment(realTimeAlarmFragment);
        }
    }

    /**
     * Invoked from the activity's filter icon; does nothing while statistics or diagnosis is
     * showing.
     */
    public void refreshQuery() {
        if (currentFragment == queryFragment) {
            queryFragment.restoreFilterSelection();
        }
    }

    @Override
    protected boolean isInitEventBus() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.nx_home_single_station_survey_maintaince_fragment_alarm_record;
    }

    @Override
    protected void initData2() {
        // Read before the views are bound and used both here and in switchFragment.
        hideSwitch = AppSettings.getInstance().isAgriculture();
        alarmSwitchLayout = findView(R.id.rg_alarm_switch);
        deviceLayout = findView(R.id.ll_rg_device);
        deviceLayout.setOnClickListener(this);
        diagnosisLayout = findView(R.id.ll_rg_diagnosis);
        diagnosisLayout.setOnClickListener(this);
        countLayout = findView(R.id.ll_rg_count);
        countLayout.setOnClickListener(this);
        queryTextView = findView(R.id.rb_alarm_query);
        earlyWarningTextView = findView(R.id.rb_early_warning);
        statisticsTextView = findView(R.id.rb_alarm_stastics);

        if(hideSwitch){
            alarmSwitchLayout.setVisibility(View.GONE);
        } else {
            alarmSwitchLayout.setVisibility(View.VISIBLE);
        }
        // Must come after the views are bound and before selectDefaultTab, which shows children
        // this call creates.
        initFragment();

        hideUnauthorizedTabs();
        selectDefaultTab();
    }

    @Override
    protected void handleIntent(Bundle b) {
        super.handleIntent(b);
        // Replaces any previous bundle, including the default that initFragment would otherwise
        // create.
        args = b;
    }

    public boolean isQueryShowing() {
        // Also true before the children exist, so the activity's filter icon counts as visible
        // until initialisation.
        return currentFragment == null || queryFragment == null || currentFragment == queryFragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Registered here and unregistered in onDestroy, so filter broadcasts reach this fragment
        // across that span.
        localBroadcastManager = LocalBroadcastManager.getInstance(MyApplication.getContext());
        fillterReceiver = new FillterMsgReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("action_fillter_msg");
        // 注册广播接收器
        localBroadcastManager.registerReceiver(fillterReceiver, filter);
    }

    @Override
    public void onClick(View view) {
        // A click on a tab without permission leaves the current child, yet the icon update and
        // sticky event below still run with the unchanged state.
        selectTab(view.getId());
        if (baseActivity instanceof AlarmManagerActivity) {
            ((AlarmManagerActivity) baseActivity).setRightIconVisible(isQueryShowing());
        }
        // Uses the same test as isDeviceTabSelected.
        postAlarmSwitchEvent(currentFragment == queryFragment && PermissionChecker.getInstance().hasEquipmentAlarm());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        localBroadcastManager.unregisterReceiver(fillterReceiver);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Forwards visibility to the query and statistics children before this fragment's own
        // handling; the real-time child is not told.
        if (queryFragment != null) {
            queryFragment.setUserVisibleHint(isVisibleToUser);
        }
        if (statisticFragment != null) {
            statisticFragment.setUserVisibleHint(isVisibleToUser);
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * Sticky, so a HOME_ALARM_CLICK posted before registration is delivered once this fragment
     * subscribes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void switchFragment(CommonEvent event) {
        if (event.getEventCode() == EventBusConstant.HOME_ALARM_CLICK) {
            // In agriculture mode the tab bar is gone, so the tab is not switched.
            if (!hideSwitch){
                selectTab(R.id.ll_rg_device);
            }

            MultiLineRadioGroup multiLineRadioGroup = queryFragment.typeRadioGroup;
            if (multiLineRadioGroup != null && !hideSwitch) {
                // Checks the first type option and clears the query fragment's alarm type, a full
                // reset of its type filter.
                multiLineRadioGroup.checkAt(0);
                queryFragment.setAlarmType("");
            }
            // Called for every HOME_ALARM_CLICK, whether or not the tab and filter were reset.
            queryFragment.finishRefresh();
        }
    }

    /**
     * 判断是否显示的设备tab
     * @return 当前是否为设备tab
     */
    public boolean isDeviceTabSelected() {
        return currentFragment == queryFragment && PermissionChecker.getInstance().hasEquipmentAlarm();
    }


    /**
     * Handles "action_fillter_msg" broadcasts whose "fillter" extra is a FillterMsg. Type
     * "RealTimeAlarmFragment" filters the real-time list and "Fresh" reloads it; any other type is
     * stored without further effect.
     */
    class FillterMsgReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                if (intent != null) {
                    String action = intent.getAction();
                    if ("action_fillter_msg".equals(action)) {
                        fillterMsg = (FillterMsg) intent.getSerializableExtra("fillter");
                        // A broadcast without a "fillter" extra leaves fillterMsg null, so getType
                        // throws and the catch below only logs it.
                        if ("RealTimeAlarmFragment".equals(fillterMsg.getType())) {
                            realTimeAlarmFragment.fillterListData(fillterMsg);
                        } else if ("Fresh".equals(fillterMsg.getType())) {
                            realTimeAlarmFragment.freshData();
                        }
                    } else {
                        // Any other action, or a null intent, resets the stored message to an
                        // empty FillterMsg.
                        fillterMsg = new FillterMsg();
                    }
                } else {
                    fillterMsg = new FillterMsg();
                }
            } catch (Exception e) {
                Log.e(TAG, "onReceive: " + e.getMessage());
            }
        }
    }
}
