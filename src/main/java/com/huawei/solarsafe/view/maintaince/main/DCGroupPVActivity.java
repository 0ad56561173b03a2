package com.huawei.solarsafe.view.maintaince.main;

import android.widget.TextView;

import com.huawei.solarsafe.R;

import org.json.JSONObject;

/**
 * 组串离散率详情 of a DC combiner box: one bus voltage (dc_u) and the current of each of its
 * inputs (dc_i{n}).
 */
public class DCGroupPVActivity extends GroupPVActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_group_pv_dc;
    }

    @Override
    protected int getListId() {
        return R.id.group_pv_dc_list;
    }

    @Override
    protected void showRealData(JSONObject data) {
        ((TextView) findViewById(R.id.v_dianya_tv)).setText(data.optString("dc_u", "-"));
        rows.clear();
        for (int i = 1; data.has("dc_i" + i); i++) {
            rows.add(new String[]{"PV" + i, null, data.optString("dc_i" + i)});
        }
    }
}
