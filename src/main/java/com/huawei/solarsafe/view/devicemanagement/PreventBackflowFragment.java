/*
 * Shows live backflow-prevention readings for one device: inverter, meter and usage power plus a
 * status label. The device id and name come from the intent given to newInstance and are read in
 * initView. Each onResume sends a fresh request keyed by "dId", and getData fills the three values
 * and the status from the reply.
 */
package com.huawei.solarsafe.view.devicemanagement;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.bean.device.DevHistorySignalData;
import com.huawei.solarsafe.bean.device.PreventData;
import com.huawei.solarsafe.bean.device.SignalData;
import com.huawei.solarsafe.utils.Utils;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PreventBackflowFragment extends BaseDeviceRealTimeInformationFragment {
    private TextView tvValue1, tvValue2, tvValue3;
    private TextView tvDevStatus;
    private String devId;
    private String devName;


    public static PreventBackflowFragment newInstance(Intent intent) {
        PreventBackflowFragment f = new PreventBackflowFragment();
        f.setIntent(intent);
        return f;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_prevent_backflow;
    }

    /**
     * Parses with BigDecimal and formats with the pattern "0.00"; text that is not a number throws
     * NumberFormatException out of getData.
     */
    private String valueFormat(String data) {
        BigDecimal x = new BigDecimal(data);
        return Utils.numberFormat(x, "0.00");
    }

    @Override
    public void getData(BaseEntity entity) {
        if (entity != null) {
            // Any non-null reply is expected to be PreventData; the cast fails with
            // ClassCastException for another type.
            PreventData p = (PreventData) entity;
            // An empty or null reading shows "0kW" without being parsed; otherwise the formatted
            // number gets the "kW" suffix.
            String value1 = TextUtils.isEmpty(p.getPreventData().getInverterPower()) ? "0kW" : valueFormat(p.getPreventData().getInverterPower()) + "kW";
            String value2 = TextUtils.isEmpty(p.getPreventData().getMeterPower()) ? "0kW" : valueFormat(p.getPreventData().getMeterPower()) + "kW";
            String value3 = TextUtils.isEmpty(p.getPreventData().getUsePower()) ? "0kW" : valueFormat(p.getPreventData().getUsePower()) + "kW";
            tvValue1.setText(value1);
            tvValue2.setText(value2);
            tvValue3.setText(value3);
            tvDevStatus.setVisibility(View.VISIBLE);
            // State codes 1 to 4 each select a label; any other code hides it, undoing the VISIBLE
            // set just above.
            switch (p.getPreventData().getPreventRefluxState()) {
                case 1:
                    tvDevStatus.setVisibility(View.VISIBLE);
                    tvDevStatus.setText(R.string.energy_prevent_normal);
                    break;
                case 2:
                    tvDevStatus.setVisibility(View.VISIBLE);
                    tvDevStatus.setText(R.string.energy_breake_run);
                    break;
                case 3:
                    tvDevStatus.setVisibility(View.VISIBLE);
                    tvDevStatus.setText(R.string.energy_power_recovery);
                    break;
                case 4:
                    tvDevStatus.setVisibility(View.VISIBLE);
                    tvDevStatus.setText(R.string.energy_power_limit);
                    break;
                default:
                    tvDevStatus.setVisibility(View.GONE);
                    break;
            }
        }

    }

    @Override
    protected void initView() {
        // Without an intent both id and name fall back to "", so the request map still gets a
        // non-null id.
        if (intent != null) {
            devId = intent.getStringExtra("devId");
            devName = intent.getStringExtra("deviceName");
        } else {
            devId = "";
            devName = "";
        }
        tvValue1 = (TextView) findViewById(R.id.energy_vaule_power);
        tvValue2 = (TextView) findViewById(R.id.energy_vaule_grid);
        tvValue3 = (TextView) findViewById(R.id.energy_vaule_energy);
        tvDevStatus = (TextView) findViewById(R.id.energy_tv3);
        TextView device_name = (TextView) findViewById(R.id.energy_tv2);
        device_name.setText(devName);
    }

    @Override
    public void requestData() {
        Map<String, String> map = new HashMap<>();
        map.put("dId", devId);
        devManagementPresenter.requestPreventData(map);
    }

    @Override
    public void setIntent(Intent intent) {
        this.intent = intent;
    }

    @Override
    public void getHistorySignalData(List<DevHistorySignalData> list) {

    }

    @Override
    public void getOptHistoryData(List<List<SignalData>> suspendValue) {

    }

    @Override
    public void getgetHistoryData(List<SignalData> curValue) {

    }

    /**
     * Requesting on each resume refreshes the readings whenever the fragment comes back into view.
     */
    @Override
    public void onResume() {
        super.onResume();
        requestData();
    }
}
