/*
 * Activity with two tabs over one container: initView reads devId, devTypeId and devName from the
 * intent, creates the real-time and alarm fragments and adds both at once with the alarm page
 * hidden. Switching tabs then shows one fragment and hides the other, so neither is recreated and
 * each keeps its state.
 */
package com.huawei.solarsafe.view.devicemanagement;

import android.view.MotionEvent;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.view.BaseActivity;

/**
 * 升压站设备（间隔）详情：实时信息（单线图、遥测、遥信）和告警信息两页，intent 给出 devId、devTypeId、devName。
 */
public class BoosterStationDeviceDetailsActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {
    private BoosterStationRealTimeInformationFragment realTimeFragment;
    private BoosterStationAlarmInformationFragment alarmFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_booster_station_device_details;
    }

    @Override
    protected void initView() {
        String devId = getIntent().getStringExtra("devId");
        String devTypeId = getIntent().getStringExtra("devTypeId");
        tv_title.setText(getIntent().getStringExtra("devName"));
        realTimeFragment = BoosterStationRealTimeInformationFragment.newInstance(devId);
        alarmFragment = BoosterStationAlarmInformationFragment.newInstance(devId, devTypeId);
        getSupportFragmentManager().beginTransaction()
                .add(R.id.booster_device_details_container, realTimeFragment)
                .add(R.id.booster_device_details_container, alarmFragment)
                .hide(alarmFragment)
                .commit();
        RadioButton realTimeTab = (RadioButton) findViewById(R.id.rb_booster_real_time_information);
        realTimeTab.setText(R.string.real_time_information);
        // Checked before the listener is registered below, so this initial check starts no
        // fragment transaction.
        realTimeTab.setChecked(true);
        ((RadioButton) findViewById(R.id.rb_booster_alarm_information)).setText(R.string.alarm_info);
        RadioGroup tabs = (RadioGroup) findViewById(R.id.booster_device_details_tabs);
        tabs.setOnCheckedChangeListener(this);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Any checked id other than the alarm tab shows the real-time page.
        boolean alarm = checkedId == R.id.rb_booster_alarm_information;
        Fragment show = alarm ? alarmFragment : realTimeFragment;
        Fragment hide = alarm ? realTimeFragment : alarmFragment;
        getSupportFragmentManager().beginTransaction().show(show).hide(hide).commit();
    }

    /**
     * 触摸事件同时交给实时信息页，用于显示 / 隐藏回到顶部按钮
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Forwarded only while the real-time fragment exists and is shown; a hidden fragment
        // reports isVisible false, so touches on the alarm page are not passed on.
        if (realTimeFragment != null && realTimeFragment.isVisible()) {
            realTimeFragment.dispatchTouchEvent(ev);
        }
        // The activity's normal dispatch always runs afterwards and alone decides the return
        // value.
        return super.dispatchTouchEvent(ev);
    }
}
