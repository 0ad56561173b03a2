/*
 * Declares eleven single-station requests that share one shape, a Map<String, String> of
 * parameters and a Callback, and return nothing, so every reply arrives only through the callback;
 * each implementation decides the paths.
 */
package com.huawei.solarsafe.model.homepage;

import com.huawei.solarsafe.model.BaseModel;
import com.zhy.http.okhttp.callback.Callback;
import java.util.Map;

/**
 * 请求接口，实现见 StationSingleModel
 */
public interface IStationSingleModel extends BaseModel {
    /**
     * The interface fixes no parameter keys; the implementation and its callers have to agree on
     * them.
     */
    void requestSingleRealKpi(Map<String, String> params, Callback callback);

    void requestSingleStation(Map<String, String> params, Callback callback);

    void requestStationWeather(Map<String, String> params, Callback callback);

    void requestHeathyState(Map<String, String> params, Callback callback);

    void requestPowerCount(Map<String, String> params, Callback callback);

    void requestConfigura(Map<String, String> params, Callback callback);

    void requestCheckModelVersion(Map<String, String> params, Callback callback);

    void requestStationEnergyFlow(Map<String, String> params, Callback callback);

    void requestDevDetail(Map<String, String> params, Callback callback);

    void requestListConfigurationDev(Map<String, String> params, Callback callback);

    void requestConfigDevsData(Map<String, String> params, Callback callback);
}
