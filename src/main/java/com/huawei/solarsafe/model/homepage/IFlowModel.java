/*
 * Declares the energy-flow request contract and its endpoint path.
 */
package com.huawei.solarsafe.model.homepage;

import com.huawei.solarsafe.model.BaseModel;
import com.huawei.solarsafe.net.StringCallback;

import java.util.Map;

/**
 * 获取能量流图数据
 */
public interface IFlowModel extends BaseModel {

    /**
     * Interface fields are implicitly public static final.
     */
    String URL_POWER_FLOW = "/station/getEnFlow";

    void requestPowerFlow(Map<String, String> params, StringCallback callback);
}
