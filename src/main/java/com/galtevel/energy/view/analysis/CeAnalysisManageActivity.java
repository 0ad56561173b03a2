/*
 * Hosts NxAnalysisFragment in a screen without a title bar. handledIntent reads a station id, a
 * station name and a single-station flag from the intent's bundle extra "b". initView then
 * forwards these values to the fragment under the fragment's own key names, and always sets
 * showBack to true.
 */
package com.galtevel.energy.view.analysis;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.huawei.solarsafe.R;
import com.galtevel.energy.base.NxBaseActivity;

public class CeAnalysisManageActivity extends NxBaseActivity {

    private String id;
    private String name;
    private boolean isSingle;
    @Override
    protected void handledIntent(Intent intent) {
        super.handledIntent(intent);
        // If the intent or the "b" extra is missing, id and name stay null and isSingle stays
        // false.
        if (intent != null && intent.getBundleExtra("b") != null) {
            Bundle bundle = intent.getBundleExtra("b");
            if (bundle != null) {
                id = bundle.getString("key_station_id", "");
                name = bundle.getString("key_station_name", "");
                isSingle = bundle.getBoolean("key_station_is_single", false);
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ce_analysis_manager_acitvity;
    }

    @Override
    protected void initView() {
        hideTitleBar();
        Bundle bundle = new Bundle();
        bundle.putBoolean("showBack", true);
        // The station values are forwarded only when both the id and the name are non-empty;
        // otherwise the fragment receives just showBack. The keys change from "key_station_id" to
        // "station_id" and from "key_station_name" to "station_name", while the single flag keeps
        // its key.
        if (!TextUtils.isEmpty(id) && !TextUtils.isEmpty(name)) {
            bundle.putString("station_id", id);
            bundle.putString("station_name", name);
            bundle.putBoolean("key_station_is_single", isSingle);
        }
        addFragment(NxAnalysisFragment.newInstance(bundle), R.id.fl_alarm_content);
    }
}
