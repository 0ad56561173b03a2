/*
 * Lists nearby Wi-Fi access points, filtered to the loggers' ones when "isFilter" is set, and
 * starts joining the one the user taps. Scan results refresh the list through scanReceiver, and
 * WifiapBroadcast reports Wi-Fi and network changes back through the listener methods. The screen
 * closes with its result only when the network the phone joined is the one that was chosen.
 */
package com.huawei.solarsafe.view.pnlogger;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.utils.pnlogger.WifiUtils;
import com.obsatro.baselibrary.utils.pnlogger.WifiapBroadcast;

import java.util.ArrayList;
import java.util.List;

/**
 * Lets the user join a logger's Wi-Fi by hand when joining it automatically failed. With the
 * extra "isFilter" only the loggers' access points are listed. Once the phone is on the chosen
 * network the screen returns RESULT_OK with "isConnectWifi" true and its "ssid".
 */
public class ConnectWifiActivity extends PntBaseActivity implements AdapterView.OnItemClickListener, WifiapBroadcast.WifiStateListener {
    /**
     * Backs the adapter and is replaced whole on each refresh, so list positions match the entries
     * in it.
     */
    private final List<ScanResult> scanResults = new ArrayList<>();
    private boolean isFilter;
    /**
     * SSID of the tapped access point; it stays null until a tap, and until then connection events
     * are ignored.
     */
    private String chosenSsid;
    private WifiAdapter adapter;
    private WifiapBroadcast wifiapBroadcast;
    /**
     * Fires whenever the system has new scan results.
     */
    private final BroadcastReceiver scanReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            refreshList();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base);
        FrameLayout container = (FrameLayout) findViewById(R.id.common_container);
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.conn_by_self);
        findViewById(R.id.tv_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The Wi-Fi list layout is inflated into the shared base layout's container.
        LayoutInflater.from(this).inflate(R.layout.activity_wificof, container);
        isFilter = getIntent().getBooleanExtra("isFilter", false);
        ListView listView = (ListView) findViewById(R.id.wifiap_lv_wifi);
        adapter = new WifiAdapter();
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        findViewById(R.id.btn_next_step).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button starts a new scan; the list updates when scanReceiver fires.
                WifiUtils.startScan();
            }
        });
        // Both receivers registered here are unregistered in onDestroy.
        registerReceiver(scanReceiver, new IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
        wifiapBroadcast = new WifiapBroadcast(this);
        IntentFilter filter = new IntentFilter();
        filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        registerReceiver(wifiapBroadcast, filter);
        // The list first shows the scan results already held, before the new scan ends.
        refreshList();
        WifiUtils.startScan();
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(scanReceiver);
        unregisterReceiver(wifiapBroadcast);
        super.onDestroy();
    }

    private void refreshList() {
        scanResults.clear();
        scanResults.addAll(WifiUtils.getScanResults(isFilter));
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ScanResult result = scanResults.get(position);
        chosenSsid = result.SSID;
        showLoading();
        WifiUtils.connectWifi(chosenSsid, "WIFI_PASSWORD", WifiUtils.getCipherType(result));
    }

    @Override
    public void wifiConnected() {
        String ssid = WifiUtils.getSSID();
        // The system reports the SSID in quotes, so "\"Logger\"" becomes "Logger" before the
        // comparison; connections to any other network do not close the screen.
        if (chosenSsid == null || ssid == null || !chosenSsid.equals(ssid.replace("\"", ""))) {
            return;
        }
        dismissLoading();
        setResult(RESULT_OK, new Intent().putExtra("isConnectWifi", true).putExtra("ssid", chosenSsid));
        finish();
    }

    @Override
    public void wifiUnconnected() {
    }

    @Override
    public void wifiStatusChange(int type) {
        // A fresh scan runs when Wi-Fi is turned on.
        if (type == WifiManager.WIFI_STATE_ENABLED) {
            WifiUtils.startScan();
        }
    }

    /**
     * A logger screen that does not talk to the logger: no connect dialog.
     */
    @Override
    public void onCancel() {
    }

    /**
     * Reads scanResults directly, which is why refreshList calls notifyDataSetChanged after
     * changing it.
     */
    private class WifiAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return scanResults.size();
        }

        @Override
        public Object getItem(int position) {
            return scanResults.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.pnlogger_listitem_wifiap, parent, false);
            }
            ScanResult result = scanResults.get(position);
            ((TextView) convertView.findViewById(R.id.wifiap_item_tv_ssid)).setText(result.SSID);
            ((TextView) convertView.findViewById(R.id.wifiap_item_tv_desc)).setText(result.capabilities);
            return convertView;
        }
    }
}
