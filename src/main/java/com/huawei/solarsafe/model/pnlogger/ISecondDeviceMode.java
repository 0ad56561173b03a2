/*
 * Contract for fetching the devices attached to one ESN, with the result delivered through a
 * callback.
 */
package com.huawei.solarsafe.model.pnlogger;

import com.huawei.solarsafe.model.BaseModel;
import com.zhy.http.okhttp.callback.Callback;

public interface ISecondDeviceMode extends BaseModel{
    void getSecondDevice(String esn, Callback callback);
}
