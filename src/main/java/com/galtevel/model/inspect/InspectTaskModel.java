/*
 * Implements InspectTaskApi by posting each call's params to a fixed /inspect path under
 * HttpClient.apiUrl through netClient.postJsonWithToken. Every method returns nothing and leaves
 * all results to the Callback.
 */
package com.galtevel.model.inspect;

import com.obsatro.netlibrary.net.HttpClient;
import com.zhy.http.okhttp.callback.Callback;

import java.util.HashMap;
import java.util.Map;

public class InspectTaskModel implements InspectTaskApi {

    private HttpClient netClient = HttpClient.refreshUrls();

    @Override
    public void listInspectTasks(HashMap<String, String> params, Callback callback) {
        netClient.postJsonWithToken(HttpClient.apiUrl + "/inspect/listInspectTask", params, callback);
    }

    @Override
    public void createInspectTask(Map<String, Object> params, Callback callback) {
        // Only createInspectTask takes Object values, which allows non-string fields; the other
        // three methods require string-to-string maps.
        netClient.postJsonWithToken(HttpClient.apiUrl + "/inspect/createInspectTask", params, callback);
    }

    @Override
    public void listInspectObjects(HashMap<String, String> params, Callback callback) {
        netClient.postJsonWithToken(HttpClient.apiUrl + "/inspect/listInspectObject", params, callback);
    }

    @Override
    public void assignInspectTask(HashMap<String, String> params, Callback callback) {
        netClient.postJsonWithToken(HttpClient.apiUrl + "/inspect/assignTask", params, callback);
    }
}
