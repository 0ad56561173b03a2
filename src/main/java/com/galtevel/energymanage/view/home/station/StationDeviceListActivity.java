/*
 * Hosts the station asset device fragment under a fixed title and hands it the launching intent's
 * "b" bundle unchanged.
 */
package com.galtevel.energymanage.view.home.station;

import android.os.Bundle;

import com.huawei.solarsafe.R;
import com.galtevel.energy.base.NxBaseActivity;
import com.galtevel.energy.view.home.station.assetDevice.StationAssetDeviceFragment;

public class StationDeviceListActivity extends NxBaseActivity {

    private StationAssetDeviceFragment assetDeviceFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.em_activity_station_device_list;
    }

    @Override
    protected int getFragmentContentId() {
        return R.id.fragment_container;
    }

    @Override
    protected void initView() {
        tv_title.setText("设备列表");
        // Unlike the alarm list host, no empty bundle is substituted, so the fragment receives
        // null arguments when the extra is absent.
        Bundle bundle = getIntent().getBundleExtra("b");
        assetDeviceFragment = StationAssetDeviceFragment.newInstance(bundle);
        addFragment(assetDeviceFragment);
    }
}
