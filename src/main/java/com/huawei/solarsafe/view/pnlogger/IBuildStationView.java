/*
 * View callbacks for the count of unconnected devices and for the success or error code of a
 * second-device request.
 */
package com.huawei.solarsafe.view.pnlogger;

public interface IBuildStationView {
    void showUnconnetedUnm(int unConnetedRemSize);

    void getSecondDevSuccess();

    void getSecondDevFailed(int errorcode);
}
