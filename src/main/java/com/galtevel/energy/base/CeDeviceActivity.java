package com.galtevel.energy.base;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.huawei.solarsafe.R;
import com.galtevel.energy.view.device.GenerateElectricityDeviceFragment;

public class CeDeviceActivity extends NxBaseActivity {
    String stationId;
    String stationName;
    boolean isSingleStation;

    @Override
    protected void handledIntent(Intent intent) {
        super.handledIntent(intent);
        // Extras arrive in a bundle under "b". Missing keys become empty strings and false.
        if(intent!=null&&intent.getBundleExtra("b")!=null){
            Bundle bundle = intent.getBundleExtra("b");
            if (bundle != null) {
                stationId = bundle.getString("key_station_id", "");
                stationName = bundle.getString("key_station_name", "");
                isSingleStation = bundle.getBoolean("key_station_is_single");
            }
        }
    }

    @Override
    protected void initView() {
        tv_title.setText(getString(R.string.device));
        Bundle arguments = new Bundle();
        // Station arguments are passed, under renamed keys, only when both id and name are
        // non-empty; otherwise the fragment gets an empty bundle.
        if (!TextUtils.isEmpty(stationId) && !TextUtils.isEmpty(stationName)) {
            arguments.putString("station_id",stationId);
            arguments.putString("station_name",stationName);
            arguments.putBoolean("key_station_is_single", isSingleStation);
        }
        addFragment(GenerateElectricityDeviceFragment.newInstance(arguments), R.id.fl_alarm_content);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ce_analysis_manager_acitvity;
    }
}
