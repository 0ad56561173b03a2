/*
 * Declares the two station calls a camera screen uses, a station update and a camera list query,
 * each answering through its Callback.
 */
package com.galtevel.e.a.a.station;

import com.huawei.solarsafe.model.BaseModel;
import com.zhy.http.okhttp.callback.Callback;

import java.util.HashMap;

public interface StationCameraModel extends BaseModel {
    public void updateStation(Object map, Callback cb);

    public void getStationCameras(HashMap<Object, Object> map, Callback cb);
}
