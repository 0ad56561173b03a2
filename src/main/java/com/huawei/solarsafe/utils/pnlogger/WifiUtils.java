/*
 * Finds, identifies and joins the Wi-Fi access points whose SSID starts with PNLOGGER_SSID_PREFIX.
 * startScan switches Wi-Fi on if needed and asks for a scan. getScanResults reads the system's
 * last scan, and getCipherType reads an access point's security for connectWifi. On Android 10 and
 * later connectWifi files a network request whose callback keeps the joined network in the shared
 * wifiNetWork; below that it adds and enables a WifiConfiguration. isConnectPnloggerWifi checks
 * the current connection against the prefix.
 */
package com.huawei.solarsafe.utils.pnlogger;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.NetworkRequest;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.net.wifi.WifiNetworkSpecifier;
import android.os.Build;
import android.util.Log;

import com.huawei.solarsafe.MyApplication;

import java.util.ArrayList;
import java.util.List;

/**
 * Wi-Fi helpers for joining a logger's access point ("PNLogger_<ESN>").
 */
public final class WifiUtils {

    private static final String TAG = "WifiUtils";
    /**
     * SSID prefix of the logger's own access point.
     */
    public static final String PNLOGGER_SSID_PREFIX = "PNLogger";

    /**
     * On Android 10 and later the network joined through connectWifi; the logger socket is bound
     * to it so it routes over Wi-Fi.
     */
    public static Network wifiNetWork;

    /**
     * Callback of the last request made by connectWifi, kept so the next call can unregister it,
     * and so release that request, before filing a new one.
     */
    private static ConnectivityManager.NetworkCallback wifiCallback;

    /**
     * getCipherType returns only the first three; connectWifi treats WIFICIPHER_INVALID through
     * its default branch, as an open network.
     */
    public enum WifiCipherType {
        WIFICIPHER_WEP, WIFICIPHER_WPA, WIFICIPHER_NOPASS, WIFICIPHER_INVALID
    }

    private WifiUtils() {
    }

    private static WifiManager getWifiManager() {
        return (WifiManager) MyApplication.getContext().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }

    /**
     * Asks about the Wi-Fi network itself rather than the default network, so this holds while
     * Wi-Fi is connected even if another network is the default.
     */
    public static boolean isWifiConnect() {
        ConnectivityManager cm = (ConnectivityManager) MyApplication.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        NetworkInfo info = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        return info != null && info.isConnected();
    }

    /**
     * SSID of the connected network as the system gives it (it may be quoted), or null.
     */
    public static String getSSID() {
        WifiManager wifiManager = getWifiManager();
        if (wifiManager == null) {
            return null;
        }
        WifiInfo info = wifiManager.getConnectionInfo();
        return info == null ? null : info.getSSID();
    }

    public static boolean isConnectPnloggerWifi() {
        String ssid = isWifiConnect() ? getSSID() : null;
        // The system may give the SSID in quotes, e.g. "\"PNLogger_123\""; the quotes are removed
        // before the prefix check, which is case-sensitive.
        return ssid != null && ssid.replace("\"", "").startsWith(PNLOGGER_SSID_PREFIX);
    }

    /**
     * Access points of the last scan, strongest first; with filter only the loggers' ones.
     */
    public static List<ScanResult> getScanResults(boolean filter) {
        List<ScanResult> list = new ArrayList<>();
        WifiManager wifiManager = getWifiManager();
        if (wifiManager == null || wifiManager.getScanResults() == null) {
            return list;
        }
        for (ScanResult result : wifiManager.getScanResults()) {
            // Access points with a hidden or blank name are skipped even without filter.
            if (result.SSID == null || result.SSID.isEmpty()) {
                continue;
            }
            if (!filter || result.SSID.startsWith(PNLOGGER_SSID_PREFIX)) {
                list.add(result);
            }
        }
        // Levels are negative dBm values, so b minus a puts the stronger first: a at -70 and b at
        // -40 gives 30, so b comes before a.
        java.util.Collections.sort(list, (a, b) -> b.level - a.level);
        return list;
    }

    public static void startScan() {
        WifiManager wifiManager = getWifiManager();
        if (wifiManager != null) {
            // A scan runs only with Wi-Fi on; neither call's result is checked, and the scan's
            // results are read later through getScanResults.
            if (!wifiManager.isWifiEnabled()) {
                wifiManager.setWifiEnabled(true);
            }
            wifiManager.startScan();
        }
    }

    public static WifiCipherType getCipherType(ScanResult result) {
        // Null capabilities count as empty, which gives WIFICIPHER_NOPASS.
        String capabilities = result.capabilities == null ? "" : result.capabilities;
        // WPA is tested first, so WPA2 strings and strings naming both WPA and WEP give
        // WIFICIPHER_WPA.
        if (capabilities.contains("WPA")) {
            return WifiCipherType.WIFICIPHER_WPA;
        } else if (capabilities.contains("WEP")) {
            return WifiCipherType.WIFICIPHER_WEP;
        }
        return WifiCipherType.WIFICIPHER_NOPASS;
    }

    /**
     * Asks the system to join the network. The outcome arrives later as a network state
     * broadcast (WifiapBroadcast).
     */
    public static void connectWifi(String ssid, String password, WifiCipherType type) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            WifiNetworkSpecifier.Builder builder = new WifiNetworkSpecifier.Builder().setSsid(ssid);
            if (type == WifiCipherType.WIFICIPHER_WPA) {
                // Only WPA networks get a passphrase; for the other types the request names just
                // the SSID.
                builder.setWpa2Passphrase(password);
            }
            // Without the internet capability, an access point with no internet access can still
            // satisfy the request.
            NetworkRequest request = new NetworkRequest.Builder()
                    .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                    .removeCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                    .setNetworkSpecifier(builder.build())
                    .build();
            ConnectivityManager cm = (ConnectivityManager) MyApplication.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            // Only one request is kept at a time; wifiNetWork is cleared so a network from the
            // earlier request is not used.
            if (wifiCallback != null) {
                cm.unregisterNetworkCallback(wifiCallback);
                wifiNetWork = null;
            }
            cm.requestNetwork(request, wifiCallback = new ConnectivityManager.NetworkCallback() {
                @Override
                public void onAvailable(Network network) {
                    wifiNetWork = network;
                }

                @Override
                public void onLost(Network network) {
                    // Clears only when the lost network is the one kept, so the loss of some other
                    // network leaves wifiNetWork as it is.
                    if (network.equals(wifiNetWork)) {
                        wifiNetWork = null;
                    }
                }
            });
            return;
        }
        WifiManager wifiManager = getWifiManager();
        WifiConfiguration config = new WifiConfiguration();
        // WifiConfiguration takes a plain SSID inside double quotes.
        config.SSID = "\"" + ssid + "\"";
        switch (type) {
            case WIFICIPHER_WEP:
                config.wepKeys[0] = "\"" + password + "\"";
                config.wepTxKeyIndex = 0;
                config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
                break;
            case WIFICIPHER_WPA:
                // A quoted key is read as a text passphrase.
                config.preSharedKey = "\"" + password + "\"";
                break;
            default:
                config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
                break;
        }
        int netId = wifiManager.addNetwork(config);
        // -1 means the system did not take the configuration, and nothing more is tried.
        if (netId == -1) {
            Log.e(TAG, "connectWifi: cannot add " + ssid);
            return;
        }
        // Disconnects, then enables the new network with the others disabled, then reconnects, so
        // the device turns to this network.
        wifiManager.disconnect();
        wifiManager.enableNetwork(netId, true);
        wifiManager.reconnect();
    }
}
