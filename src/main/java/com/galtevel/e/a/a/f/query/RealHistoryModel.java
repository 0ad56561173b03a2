/*
 * Fetches real-time table data and shielding codes from /realHistory, each a postJsonWithToken
 * call with a string map, answered through the Callback.
 */
package com.galtevel.e.a.a.f.query;

import com.huawei.solarsafe.model.BaseModel;
import com.obsatro.netlibrary.net.HttpClient;
import com.zhy.http.okhttp.callback.Callback;

import java.util.Map;

public class RealHistoryModel implements BaseModel {
    /**
     * Private and created per instance from HttpClient.refreshUrls().
     */
    private HttpClient netClient = HttpClient.refreshUrls();
    public void getRealTableData(Map<String, String> param, Callback callback){
        netClient.postJsonWithToken(HttpClient.apiUrl + "/realHistory/getRealTableData",param,callback);
    }

    public void getShieldingCode(Map<String, String> param, Callback callback){
        netClient.postJsonWithToken(HttpClient.apiUrl + "/realHistory/getShieldingCode",param,callback);
    }

}
