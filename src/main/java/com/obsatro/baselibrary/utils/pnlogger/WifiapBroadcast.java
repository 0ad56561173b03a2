/*
 * Receives Wi-Fi broadcasts and turns them into calls on the listener given at construction. Radio
 * on/off changes are forwarded only for the fully disabled and fully enabled states. Network
 * connection changes become either wifiConnected or wifiUnconnected. The receiver registers for
 * nothing itself; whoever registers it must include both actions for either path to fire.
 */
package com.obsatro.baselibrary.utils.pnlogger;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;

/**
 * Wifi状态监听广播
 */

public class WifiapBroadcast extends BroadcastReceiver {

    private NetworkInfo networkInfo;

    /**
     * Given to the constructor; onReceive calls it without a check.
     */
    private WifiStateListener listener;

    public WifiapBroadcast(WifiStateListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {


        String action = intent.getAction();
        if (WifiManager.WIFI_STATE_CHANGED_ACTION.equals(action)) {
            // 监听wifi的打开与关闭，与wifi的连接无关
            int wifiState = intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, 0);
            //只通知已关闭(1)与已开启(3)两种状态
            if (wifiState == WifiManager.WIFI_STATE_DISABLED || wifiState == WifiManager.WIFI_STATE_ENABLED) {
                // A missing state extra reads as 0, which is neither tested value, so it is
                // dropped just like the transitional states.
                listener.wifiStatusChange(wifiState);
            }

        } else if (WifiManager.NETWORK_STATE_CHANGED_ACTION.equals(action)) {
            // 网络连接状态变化
            networkInfo = intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);


            // Any state other than CONNECTED, such as connecting or disconnected, is reported as
            // unconnected.
            if (networkInfo.getState() == NetworkInfo.State.CONNECTED) {//连接成功
                listener.wifiConnected();
            } else {//未连接
                listener.wifiUnconnected();
            }
        }
    }


    public interface WifiStateListener {
        /**
         * wifi状态变化，1为已关闭，3为已开启
         */
        void wifiStatusChange(int type);

        /**
         * wifi连接状态
         */
        void wifiConnected();

        /**
         * wifi未连接状态
         */
        void wifiUnconnected();
    }
}
