/*
 * Declares the low-voltage monitor queries: low power, over power and low voltage per group, a
 * general summary, over-power distribution, low-voltage info, daily over-voltage and over-power,
 * and power info. Every call takes string parameters and reports only through the callback.
 */
package com.galtevel.notice.model.analysis;

import com.huawei.solarsafe.model.BaseModel;
import com.zhy.http.okhttp.callback.Callback;

import java.util.HashMap;

public interface LowVoltageMonitorModel extends BaseModel {
    void queryStationLowPowerInfoByGroup(HashMap<String,String> requestParams, Callback callback);

    void queryStationOverPowerInfoByGroup(HashMap<String,String> requestParams, Callback callback);

    void queryStationLowVoltageInfoByGroup(HashMap<String,String> requestParams, Callback callback);

    void queryStationLowVoltageGeneral(HashMap<String,String> requestParams, Callback callback);

    void queryStationOverPowerPreDistribution(HashMap<String,String> requestParams, Callback callback);

    void queryStationLowVoltageInfo(HashMap<String,String> requestParams, Callback callback);

    void queryStationOverVoltageInfoByDay(HashMap<String,String> requestParams, Callback callback);

    void queryStationOverPowerByDay(HashMap<String,String> requestParams, Callback callback);
    void getPowerInfo(HashMap<String,String> requestParams, Callback callback);

}
