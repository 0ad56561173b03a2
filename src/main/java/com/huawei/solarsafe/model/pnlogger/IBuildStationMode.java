/*
 * Contract for fetching second-level device types, with the result delivered through the callback.
 */
package com.huawei.solarsafe.model.pnlogger;

import com.huawei.solarsafe.model.BaseModel;
import com.zhy.http.okhttp.callback.Callback;

public interface IBuildStationMode extends BaseModel{
    void getSecondDeviceType(Callback callback);
}
