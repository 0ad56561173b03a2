/*
 * Hosts the alarm record fragment under a fixed title. It passes along the launching intent's "b"
 * bundle, or an empty one, tagged with event_deal_key set to station_alarm_list before the
 * fragment is created.
 */
package com.galtevel.energymanage.view.home.station;

import android.os.Bundle;

import com.huawei.solarsafe.R;
import com.galtevel.energy.base.NxBaseActivity;
import com.galtevel.energy.view.home.station.maintaince.StationMaintainceAlarmRecordFragment;

public class StationAlarmListActivity extends NxBaseActivity {

    private StationMaintainceAlarmRecordFragment alarmRecordFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.em_activity_station_alarm_list;
    }

    @Override
    protected int getFragmentContentId() {
        return R.id.fragment_container;
    }

    @Override
    protected void initView() {
        tv_title.setText("告警列表");
        Bundle bundle = getIntent().getBundleExtra("b");
        // A launch without the "b" extra still gets a bundle, so the key can always be written.
        if (bundle == null) {
            bundle = new Bundle();
        }
        bundle.putString("event_deal_key", "station_alarm_list");
        alarmRecordFragment = StationMaintainceAlarmRecordFragment.newInstance(bundle);
        addFragment(alarmRecordFragment);
    }
}
