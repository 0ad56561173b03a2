/*
 * Reads and writes two running log sections, power failure and normal service, through one shared
 * client. Each read posts Long-valued params with postJson to HttpClient.apiUrl plus its get path,
 * and each update sends the caller's JSON string with postRawToApi and its relative update path.
 * The two sections use separate paths, so a read on one section has no effect on the other.
 */
package com.huawei.solarsafe.model.runnninglog;

import com.obsatro.netlibrary.net.HttpClient;
import com.zhy.http.okhttp.callback.Callback;

import java.util.HashMap;

public class RLNopowerOverhaulModel implements IRLNopowerOverhaulModel {
    private static final String TAG = "RLNopowerOverhaulModel";

    private HttpClient request = HttpClient.refreshUrls();

    @Override
    public void requestGetNoPower(HashMap<String, Long> params, Callback callback) {
        request.postJson(HttpClient.apiUrl + RUNLOG_GET_POWERFAIL, params, callback);
    }

    @Override
    public void requestUpdateNoPower(String json, Callback callback) {
        // Power failure updates pass only the relative path; the base address is not added in this
        // class.
        request.postRawToApi(RUNLOG_UPDATE_POWERFAIL, json, callback);
    }

    @Override
    public void requestGetNormalInfo(HashMap<String, Long> params, Callback callback) {
        // Same request pattern as the power failure read, pointed at the normal service path.
        request.postJson(HttpClient.apiUrl + RUNLOG_GET_NORMALINFO, params, callback);
    }

    @Override
    public void requestUpdateNormalInfo(String json, Callback callback) {
        request.postRawToApi(RUNLOG_UPDATE_NORMALINFO, json, callback);
    }
}
