/*
 * Reads and writes CT and PT data through /realHistory endpoints: the read posts a string map via
 * postJsonWithToken, while the write posts a prebuilt string body.
 */
package com.galtevel.e.a.a.f.query;

import com.huawei.solarsafe.model.BaseModel;
import com.obsatro.netlibrary.net.HttpClient;
import com.zhy.http.okhttp.callback.Callback;

import java.util.Map;

public class CtAndPtModel implements BaseModel {
    private HttpClient netClient = HttpClient.refreshUrls();

    String getCtAndPtDataPath = "/realHistory/getCtAndPtData";
    public void getCtAndPtData(Map<String, String> param, Callback callback){
        netClient.postJsonWithToken(HttpClient.apiUrl + getCtAndPtDataPath, param, callback);
    }

    /**
     * Passed to postRawToApi as a bare path, unlike getCtAndPtDataPath, which is prefixed with
     * HttpClient.apiUrl.
     */
    String setCtAndPtDataPath = "/realHistory/setCtAndPtData";
    public void setCtAndPtData(String params, Callback callback){
        netClient.postRawToApi(setCtAndPtDataPath, params, callback);
    }
}
