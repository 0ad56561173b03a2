/*
 * Hosts the equipment energy ranking fragment in its own activity. The title is chosen from
 * AppConstants.defaultMode, and the fragment is passed need_title set to false.
 */
package com.galtevel.energymanage.view.home.station;

import android.os.Bundle;

import com.huawei.solarsafe.R;
import com.galtevel.energy.base.NxBaseActivity;
import com.galtevel.energymanage.constant.AppConstants;

public class StationEquipmentEnergyRankingActivity extends NxBaseActivity {

    private EquipmentEnergyRankingFragment rankingFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.em_activity_station_equipment_energy_ranking;
    }

    @Override
    protected int getFragmentContentId() {
        return R.id.fragment_container;
    }

    @Override
    protected void initView() {
        // This default title stays for any mode other than 1 or 2; mode 1 sets the same text
        // again.
        tv_title.setText("设备用电排行");
        int mode = AppConstants.defaultMode;
        if (mode == 1) {
            tv_title.setText("设备用电排行");
        } else if (mode == 2) {
            tv_title.setText("设备用能排行");
        }
        Bundle bundle = getIntent().getBundleExtra("b");
        // A fresh bundle is used when no "b" extra arrived, so need_title can always be set.
        if (bundle == null) {
            bundle = new Bundle();
        }
        bundle.putBoolean("need_title", false);

        rankingFragment = EquipmentEnergyRankingFragment.newInstance(bundle);
        addFragment(rankingFragment);

    }
}
