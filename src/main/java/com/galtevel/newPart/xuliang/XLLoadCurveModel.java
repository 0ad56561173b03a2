/*
 * Posts the demand load-curve query as token-authenticated JSON to a path under HttpClient.apiUrl,
 * passing the caller's params and callback through unchanged.
 */
package com.galtevel.newPart.xuliang;

import com.obsatro.netlibrary.net.HttpClient;
import com.zhy.http.okhttp.callback.Callback;

import java.util.HashMap;

public class XLLoadCurveModel implements XLLoadCurveService {
    private HttpClient client;

    {
        client = HttpClient.refreshUrls();
    }

    @Override
    public void queryDemandLoadCurve(HashMap<String, Object> params, Callback callback) {
        client.postJsonWithToken(HttpClient.apiUrl + "/requirementDeclaration/demandLoadCurve", params, callback);
    }
}
