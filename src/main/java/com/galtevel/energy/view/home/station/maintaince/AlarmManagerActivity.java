/*
 * Shows one alarm-record fragment under an alarm-management title, handing it the intent's bundle
 * after adding an alarm status list and an event key. The toolbar's right icon becomes a filter
 * image. Tapping it asks the fragment to restore its query filter, and the fragment toggles the
 * icon's visibility through setRightIconVisible.
 */
package com.galtevel.energy.view.home.station.maintaince;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.huawei.solarsafe.R;
import com.galtevel.energy.base.NxBaseActivity;

public class AlarmManagerActivity extends NxBaseActivity implements View.OnClickListener {

    private StationMaintainceAlarmRecordFragment alarmRecordFragment;
    private Bundle extras;

    /**
     * The fragment calls this after each tab click, so the icon shows only while its query tab is
     * current; INVISIBLE keeps the icon's space.
     */
    public void setRightIconVisible(boolean visible) {
        iv_right_base.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ce_alarm_manager_acitvity;
    }

    @Override
    protected void handledIntent(Intent intent) {
        super.handledIntent(intent);
        if (intent != null && intent.getExtras() != null) {
            extras = intent.getBundleExtra("b");
            // An intent with extras but no "b" bundle still gets a fresh bundle, so the status
            // list is set.
            if (extras == null) {
                extras = new Bundle();
            }
            extras.putString("key_alarm_status", "1,2,3");
        }
    }

    @Override
    protected void initView() {
        arvTitle.setText(getString(R.string.nx_home_alarm_manage));
        // Covers intents without extras, where handledIntent left this null, so the event key is
        // always present.
        if (extras == null) {
            extras = new Bundle();
        }
        extras.putString("event_deal_key", "alarm_manager");
        alarmRecordFragment = StationMaintainceAlarmRecordFragment.newInstance(extras);
        addFragment(alarmRecordFragment, R.id.fl_alarm_content);

        iv_right_base.setImageResource(R.drawable.nx_filter);
        iv_right_base.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_right) {
            if (alarmRecordFragment != null) {
                // Has no effect unless the fragment's query tab is current.
                alarmRecordFragment.refreshQuery();
            }
        }
    }
}
