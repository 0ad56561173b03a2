package com.huawei.solarsafe.model.maintain.stationstate;

import com.huawei.solarsafe.model.BaseModel;
import com.zhy.http.okhttp.callback.Callback;

import java.util.Map;

/**
 * 电站状态
 */

public interface IStationStateModel extends BaseModel {

    /**
     * These are relative paths that begin with a slash. The models in this package append such
     * paths directly to a base URL.
     */
    String URL_STATIONSTATELIST = "/station/stationStatusList";//电站状态列表
    String URL_PERPOWERRATIOCHART = "/station/perPowerRatioChart";//查询电站总发电利用小时
    String URL_PERMWPOWRCHART = "/station/perMwPowerChart";//查询电站每MW发电量

    /**
     * 电站状态列表
     * @param param
     * @param httpCallBack
     */
    void requestStationStateList(Map<String, String> param, Callback httpCallBack);
    /**
     * 查询电站总发电利用小时
     * @param param
     * @param httpCallBack
     */
    void requestPerPowerRatioChart(Map<String, String> param, Callback httpCallBack);

    /**
     * 查询电站每MW发电量
     * @param param
     * @param httpCallBack
     */
    void requestPerMwPowerChart(Map<String, String> param, Callback httpCallBack);

}
