/*
 * Posts a string map to /ledger/listDevTypeInfo under HttpClient.apiUrl, the same request
 * LedgerModel.listDevTypeInfo sends.
 */
package com.galtevel.e.a.a.f.query;

import com.huawei.solarsafe.model.BaseModel;
import com.obsatro.netlibrary.net.HttpClient;
import com.zhy.http.okhttp.callback.Callback;

import java.util.Map;

public class DevTypeModel implements BaseModel {
    private HttpClient netClient = HttpClient.refreshUrls();

    public void listDevTypeInfo(Map<String, String> param, Callback callback){
        netClient.postJsonWithToken(HttpClient.apiUrl + "/ledger/listDevTypeInfo",param,callback);
    }
}
