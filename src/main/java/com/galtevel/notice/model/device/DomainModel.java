/*
 * Fetches domain data: the user station resources under a domain, sent as a JSON post with the
 * token, and the users of the sub-domains of a chosen domain.
 */
package com.galtevel.notice.model.device;

import com.huawei.solarsafe.model.BaseModel;
import com.obsatro.netlibrary.net.HttpClient;
import com.zhy.http.okhttp.callback.Callback;

import java.util.HashMap;

/**
 * 电站域信息
 */

public class DomainModel implements BaseModel {

    private HttpClient  netClient = HttpClient.refreshUrls();

    /**
     * 查询域下用户信息
     * @param map
     * @param callback
     */

    public void queryUserDomainStaRes(HashMap<String,String> map, Callback callback){

        netClient.postJsonWithToken(HttpClient.apiUrl+ "/domain/queryUserDomainStaRes",map,callback);

    }

    /**
     * 根据域id选取下级域对应的人员
     * @param pDomainId
     * @param callback
     */
    public void queryUsersBySelectedArea(String pDomainId, Callback callback){

        // Unlike the other calls, this one passes the bare path without HttpClient.apiUrl and
        // sends the domain id string itself, not a map, through postRawToApi.
        netClient.postRawToApi("/alarmTemp/queryUsersBySelectedArea"
                , pDomainId, callback);

    }
}
