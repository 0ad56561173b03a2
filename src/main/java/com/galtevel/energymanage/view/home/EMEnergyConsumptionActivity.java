/*
 * Full-screen host for EMEnergyConsumptionFragment. It hides the base title bar and passes the
 * intent's "b" bundle to the fragment, which is placed in the container id returned by
 * getFragmentContentId.
 */
package com.galtevel.energymanage.view.home;

import android.view.View;

import com.huawei.solarsafe.R;
import com.galtevel.energy.base.NxBaseActivity;

public class EMEnergyConsumptionActivity extends NxBaseActivity {
    private EMEnergyConsumptionFragment consumptionFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.em_activity_energy_consumption;
    }

    @Override
    protected void initView() {
        // The fragment supplies its own header, so the base title bar is hidden.
        rlTitle.setVisibility(View.GONE);

        consumptionFragment = EMEnergyConsumptionFragment.newInstance(getIntent().getBundleExtra("b"));
        addFragment(consumptionFragment);
    }

    @Override
    protected int getFragmentContentId() {
        return R.id.activity_energy_consumption;
    }
}
