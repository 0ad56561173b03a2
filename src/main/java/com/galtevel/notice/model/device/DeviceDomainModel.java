/*
 * Queries device locations and user domain station resources, each as a JSON post with the token
 * under HttpClient.apiUrl.
 */
package com.galtevel.notice.model.device;

import com.huawei.solarsafe.model.BaseModel;
import com.obsatro.netlibrary.net.HttpClient;
import com.zhy.http.okhttp.callback.Callback;

import java.util.HashMap;
import java.util.Map;

/**
 * 电站域信息
 */

public class DeviceDomainModel implements BaseModel {

    /**
     * This client belongs to the instance and is separate from the one shared through QueryApi.
     */
    private HttpClient netClient = HttpClient.refreshUrls();


    public void queryLocations(Map map, Callback callback){

        netClient.postJsonWithToken(HttpClient.apiUrl+"/devManager/queryLocations",map,callback);

    }

    /**
     * Posts to the same endpoint as DomainModel.queryUserDomainStaRes.
     */
    public void queryUserDomainStaRes(HashMap<String,String> map, Callback callback){

        netClient.postJsonWithToken(HttpClient.apiUrl+ "/domain/queryUserDomainStaRes",map,callback);

    }
}
