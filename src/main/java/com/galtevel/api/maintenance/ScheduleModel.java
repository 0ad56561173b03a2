/*
 * Sends schedule-plan requests to /schedulePlan endpoints through postJsonWithToken, using its own
 * client singleton. It extends SchedulePlanApi. Most methods take string-to-string maps, while
 * deletion takes a map of int arrays. Save and update share one server path.
 */
package com.galtevel.api.maintenance;

import com.galtevel.notice.model.device.SchedulePlanApi;
import com.obsatro.netlibrary.net.HttpClient;
import com.zhy.http.okhttp.callback.Callback;

import java.util.Map;

public class ScheduleModel  extends SchedulePlanApi {
    private HttpClient client;

    public ScheduleModel() {
        client = HttpClient.getInstance();
    }

    public void saveOrUpdateSchedulePlan(Map<String, String> params, Callback callback) {
        client.postJsonWithToken(HttpClient.apiUrl + "/schedulePlan/saveOrUpdateSchedulePlan", params, callback);
    }

    /**
     * Values are int arrays, so one request can carry several plan ids under a key; the client
     * serializes the arrays into the JSON body.
     */
    public void deleteSchedulePlan(Map<String, int[]> params, Callback callback) {
        client.postJsonWithToken(HttpClient.apiUrl + "/schedulePlan/deleteSchedulePlan", params, callback);
    }

    public void getSchedulePlan(Map<String, String> params, Callback callback) {
        client.postJsonWithToken(HttpClient.apiUrl + "/schedulePlan/getSchedulePlan", params, callback);
    }

    public void listSchedulePlan(Map<String, String> params, Callback callback) {
        client.postJsonWithToken(HttpClient.apiUrl + "/schedulePlan/listSchedulePlan", params, callback);
    }

    public void listStations(Map<String, String> params, Callback callback) {
        client.postJsonWithToken(HttpClient.apiUrl + "/schedulePlan/listStations", params, callback);
    }

    /**
     * Posts to the same saveOrUpdateSchedulePlan path as saveOrUpdateSchedulePlan above, so the
     * two methods send identical requests for identical maps.
     */
    public void updateSchedulePlan(Map<String, String> params, Callback callback) {
        client.postJsonWithToken(HttpClient.apiUrl + "/schedulePlan/saveOrUpdateSchedulePlan", params, callback);
    }
}
