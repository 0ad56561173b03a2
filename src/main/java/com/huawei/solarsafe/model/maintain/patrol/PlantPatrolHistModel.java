/*
 * Fetches the inspection history by appending its path to HttpClient.apiUrl and posting the
 * caller's parameter map with the token, through a client taken from HttpClient.refreshUrls() per
 * instance.
 */
package com.huawei.solarsafe.model.maintain.patrol;

import com.huawei.solarsafe.net.CommonCallback;
import com.obsatro.netlibrary.net.HttpClient;

import java.util.Map;

public class PlantPatrolHistModel implements IPlantPatrolHistModel {

    HttpClient request = HttpClient.refreshUrls();

    @Override
    public void requestPlantPatrolHistroy(Map<String, String> map, CommonCallback callback) {
        String url = HttpClient.apiUrl + URL_INSPECT_HISTROY;
        request.postJsonWithToken(url,map,callback);
    }

}
