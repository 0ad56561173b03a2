/*
 * Implements IFlowModel by posting the params map, with the login token, to HttpClient.apiUrl plus
 * the interface's URL_POWER_FLOW path. The reply goes to the StringCallback.
 */
package com.huawei.solarsafe.model.homepage;

import com.huawei.solarsafe.net.StringCallback;
import com.obsatro.netlibrary.net.HttpClient;

import java.util.Map;

public class FlowModel implements IFlowModel {

    public FlowModel() {
        request = HttpClient.getInstance();
    }

    /**
     * 获取能量流图数据
     * @param params
     * @param callback
     */
    @Override
    public void requestPowerFlow(Map<String, String> params, StringCallback callback) {
        String url = HttpClient.apiUrl + URL_POWER_FLOW;
        request.postJsonWithToken(url, params, callback);
    }

    /**
     * Package-private and assigned once in the constructor, which must run before requestPowerFlow
     * uses it.
     */
    HttpClient request;
}
