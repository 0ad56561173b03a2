/*
 * Contract for listing stations and for binding a list of PV serial numbers to a chosen station
 * code.
 */
package com.huawei.solarsafe.model.pnlogger;

import com.huawei.solarsafe.model.BaseModel;
import com.zhy.http.okhttp.callback.Callback;

import java.util.List;

public interface IStationOperatorMode extends BaseModel {
    void getStationList(Callback callback);

    void connectStation(List<String> pvSnList, String chooseStation, Callback callback);
}
