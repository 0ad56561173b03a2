/*
 * Declares the station and device binding operations: look up a device by ESN, list bound devices,
 * unbind devices and update a station. Each reports its outcome only through the Callback it is
 * given.
 */
package com.galtevel.e.a.a.station;

import com.huawei.solarsafe.model.BaseModel;
import com.zhy.http.okhttp.callback.Callback;

import java.util.HashMap;

public interface StationBindModel extends BaseModel {
    public void getDeviceByEsn(HashMap<Object, Object> map, Callback callback);

    public void getBindDevices(HashMap<Object, Object> map, Callback callback);

    public void unbindDevices(HashMap<Object, Object> map, Callback callback);

    public void updateStation(Object map, Callback callback);
}
