/*
 * View callbacks for a station connection attempt: a progress dialog, success with an IP address
 * and AP SSID, or a failure message.
 */
package com.huawei.solarsafe.view.pnlogger;

public interface IConnectStationView {
    void showDialog();
    void dismissDialog();
    void connectSuccess(String ipAddress, String apSsid);
    void connectFail(String str, String unconnetedUnm);
}
