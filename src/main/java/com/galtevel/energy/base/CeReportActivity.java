package com.galtevel.energy.base;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.huawei.solarsafe.R;
import com.galtevel.energy.view.report.CeReportFragment;

public class CeReportActivity extends NxBaseActivity {
    String stationId;
    String stationName;
    @Override
    protected void handledIntent(Intent intent) {
        super.handledIntent(intent);
        if(intent!=null&&intent.getBundleExtra("b")!=null){
            Bundle bundle = intent.getBundleExtra("b");
            if (bundle != null) {
                stationId = bundle.getString("key_station_id", "");
                stationName = bundle.getString("key_station_name", "");
            }
        }
    }

    @Override
    protected void initView() {
        hideTitleBar();
        Bundle arguments = new Bundle();
        // new_activity is always set, even when no station is given.
        arguments.putBoolean("new_activity", true);
        // Station arguments are passed, as station_id and station_name, only when both values are
        // non-empty.
        if (!TextUtils.isEmpty(stationId) && !TextUtils.isEmpty(stationName)) {
            arguments.putString("station_id",stationId);
            arguments.putString("station_name",stationName);
        }
        addFragment(CeReportFragment.newInstance(arguments), R.id.fl_alarm_content);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ce_analysis_manager_acitvity;
    }
}
