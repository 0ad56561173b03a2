/*
 * Titles the screen and stacks the real-time alarm, device-ranking and type-ranking fragments into
 * one container in a single transaction. The three fragment fields are set only when the activity
 * starts without saved fragments. After a restore, initView returns early and the fields stay
 * null.
 */
package com.galtevel.energy.view.index;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.huawei.solarsafe.R;
import com.galtevel.energy.base.NxBaseActivity;

public class AlarmStatisticsActivity extends NxBaseActivity{
    private AlarmTypeRankingFragment typeRankingFragment;
    private AlarmDeviceRankingFragment deviceRankingFragment;
    private RealTimeAlarmFragment realTimeAlarmFragment;
    /**
     * Held as fields but only used inside initView.
     */
    private FragmentManager fragmentManager;
    private FragmentTransaction transaction;

    @Override
    protected int getLayoutId() {
        return R.layout.nx_activity_alarm_statistics;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        tv_title.setText("告警统计");
        fragmentManager = getSupportFragmentManager();
        if (fragmentManager.findFragmentById(R.id.fragment_container) != null) {
            // The fragments restored from saved state are already in the container.
            return;
        }
        // All three fragments go into the same container, in the order real-time, device ranking,
        // type ranking.
        transaction = fragmentManager.beginTransaction();
        // Null is passed as arguments, so these fragments get no bundle.
        realTimeAlarmFragment = RealTimeAlarmFragment.newInstance(null);
        deviceRankingFragment = AlarmDeviceRankingFragment.newInstance();
        typeRankingFragment = AlarmTypeRankingFragment.newInstance(null);
        transaction.add(R.id.fragment_container, realTimeAlarmFragment);
        transaction.add(R.id.fragment_container, deviceRankingFragment);
        transaction.add(R.id.fragment_container, typeRankingFragment);
        // Unlike commit, this does not throw if the activity's state has already been saved; the
        // transaction may then be lost if the activity is recreated.
        transaction.commitAllowingStateLoss();

    }
}
