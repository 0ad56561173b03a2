/*
 * Sends five node configuration requests. Each passes a string body the caller has serialized to
 * postRawToApi, with a fixed path and no apiUrl prefix. All go through one HttpClient fetched per
 * instance. The class parses nothing and keeps no state between calls, so the caller builds each
 * payload and reads each result in its callback.
 */
package com.huawei.solarsafe.model.devicemanagement;

import com.huawei.solarsafe.model.BaseModel;
import com.obsatro.netlibrary.net.HttpClient;
import com.zhy.http.okhttp.callback.Callback;

/**
 * @Package com.huawei.solarsafe.model.devicemanagement
 */

public class NodeConfigModel implements BaseModel {

    private HttpClient request = HttpClient.refreshUrls();

    /**
     * Same path and call as DevManagementModel.getLoraDevParam.
     */
    private String URL_GET_DEV_PARAM = "/devManager/wgDevParamGet";
    private String URL_SET_DEV_PARAM = "/devManager/wgDevParamSet";
    private String URL_SET_DEV_NODE = "/devManager/wgDevNodeSet";
    private String URL_GO_SEARCH = "/devManager/wgDoSearch";
    private String URL_DEV_RESET = "/devManager/wgDevReset";

    public void getLoraDevParam(String param, Callback callback) {
        request.postRawToApi(URL_GET_DEV_PARAM, param, callback);
    }

    public void setLoraDevParam(String param, Callback callback) {
        request.postRawToApi(URL_SET_DEV_PARAM, param, callback);
    }

    public void setLoraDevNode(String param, Callback callback) {
        request.postRawToApi(URL_SET_DEV_NODE, param, callback);
    }

    public void loraDevGoSearch(String param, Callback callback) {
        request.postRawToApi(URL_GO_SEARCH, param, callback);
    }

    public void loraDevReset(String param, Callback callback) {
        request.postRawToApi(URL_DEV_RESET, param, callback);
    }

}
