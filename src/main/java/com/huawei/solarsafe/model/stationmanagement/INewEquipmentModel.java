/*
 * Contract for looking up a device by its ESN string; the implementation posts that string under
 * the esn field.
 */
package com.huawei.solarsafe.model.stationmanagement;

import com.huawei.solarsafe.model.BaseModel;
import com.zhy.http.okhttp.callback.Callback;

public interface INewEquipmentModel extends BaseModel {
    String URL_GET_DEV_BY_ESN = "/station/getDevByEsn";

    void getDevByEsnRequest(String token, Callback callback);
}
