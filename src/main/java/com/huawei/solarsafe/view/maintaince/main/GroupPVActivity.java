/*
 * Shows the PV strings of one device. initView reads the device from the intent, fills the header
 * and posts its devId to the real-time data endpoint. A successful reply's data object goes to
 * showRealData, which rebuilds rows, and then the adapter is refreshed; the adapter only ever
 * reads rows. Subclasses change the layout, the list id and how rows are built, as the
 * combiner-box subclass does with null voltages.
 */
package com.huawei.solarsafe.view.maintaince.main;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.common.LogCallBack;
import com.huawei.solarsafe.bean.device.EquipmentDispersionInfo;
import com.huawei.solarsafe.view.BaseActivity;
import com.obsatro.netlibrary.net.HttpClient;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 组串离散率详情 of a string inverter: the device of the "dispersionInfo" extra with the voltage
 * and current of each of its PV strings (real-time signals pv{n}_u and pv{n}_i).
 */
public class GroupPVActivity extends BaseActivity {
    private EquipmentDispersionInfo info;
    /**
     * Each row: string number, voltage, current.
     */
    protected final List<String[]> rows = new ArrayList<>();
    /**
     * Set before any request is sent, so the reply always finds an adapter to refresh.
     */
    private BaseAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_group_pv;
    }

    /**
     * Overridden together with getLayoutId, since this id must exist in the chosen layout.
     */
    protected int getListId() {
        return R.id.group_pv_list;
    }

    @Override
    protected void initView() {
        info = (EquipmentDispersionInfo) getIntent().getSerializableExtra("dispersionInfo");
        ListView listView = findViewById(getListId());
        adapter = new PvAdapter();
        listView.setAdapter(adapter);
        // Without device info the list stays empty and no request is made. The adapter is still
        // set, so the ListView has one.
        if (info == null) {
            return;
        }
        ((TextView) findViewById(R.id.station_name_value)).setText(info.getStationName());
        ((TextView) findViewById(R.id.device_name_value)).setText(info.getDeviceName());
        ((TextView) findViewById(R.id.dispersion_ratio_value)).setText(info.getDispersion());
        Map<String, String> params = new HashMap<>();
        params.put("devId", info.getDevId());
        HttpClient.refreshUrls().postJsonWithToken(HttpClient.apiUrl + "/devManager/getDevRealData", params, new LogCallBack() {
            @Override
            protected void onFailed(Exception e) {
            }

            @Override
            protected void onSuccess(String response) {
                try {
                    // Only the "data" object is read, and a reply without it changes nothing. A
                    // body that is not JSON is logged instead of thrown.
                    JSONObject data = new JSONObject(response).optJSONObject("data");
                    if (data != null) {
                        showRealData(data);
                        adapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    android.util.Log.e("GroupPVActivity", "onSuccess: " + e.getMessage());
                }
            }
        });
    }

    /**
     * One row per string, from pv1 up to the first number the device doesn't report.
     */
    protected void showRealData(JSONObject data) {
        rows.clear();
        // Stops at the first number that has neither signal, so a gap ends the list. With pv1 and
        // pv2 present, pv3 absent and pv4 present, there are two rows. A string missing one signal
        // shows "-" for it.
        for (int i = 1; data.has("pv" + i + "_u") || data.has("pv" + i + "_i"); i++) {
            rows.add(new String[]{"PV" + i, data.optString("pv" + i + "_u", "-"), data.optString("pv" + i + "_i", "-")});
        }
    }

    private class PvAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return rows.size();
        }

        @Override
        public String[] getItem(int position) {
            return rows.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Rows are recycled, so every view in the row is set again below, visibility included.
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.group_pv_item, parent, false);
            }
            String[] row = getItem(position);
            ((TextView) convertView.findViewById(R.id.tv_pv_num)).setText(row[0]);
            TextView voltage = convertView.findViewById(R.id.tv_voltage_value);
            // The combiner box rows carry no voltage of their own.
            voltage.setVisibility(row[1] == null ? View.GONE : View.VISIBLE);
            convertView.findViewById(R.id.voltage_value_line).setVisibility(row[1] == null ? View.GONE : View.VISIBLE);
            voltage.setText(row[1]);
            ((TextView) convertView.findViewById(R.id.tv_current_value)).setText(row[2]);
            return convertView;
        }
    }
}
