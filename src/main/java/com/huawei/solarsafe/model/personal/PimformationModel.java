/*
 * Fetches company information, building the request map itself from the global user id rather than
 * taking parameters from the caller.
 */
package com.huawei.solarsafe.model.personal;

import com.huawei.solarsafe.bean.GlobalConstants;
import com.obsatro.netlibrary.net.HttpClient;
import com.zhy.http.okhttp.callback.Callback;

import java.util.HashMap;
import java.util.Map;

public class PimformationModel implements PimformationModelIple {

   private HttpClient request = HttpClient.refreshUrls();

    @Override
    public void getCompanyImformation( Callback httpCallBack) {
        Map<String,String> map = new HashMap<>();
        // Concatenation converts the id into the String value the map type requires.
        map.put("userId",""+GlobalConstants.userId);

        request.postJsonWithToken(HttpClient.apiUrl+URL_IMFORMATION, map, httpCallBack);

    }
}
