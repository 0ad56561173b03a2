/*
 * Asks the server for the list of second-level device versions, using one HttpClient obtained when
 * the mode is constructed.
 */
package com.huawei.solarsafe.model.pnlogger;

import com.obsatro.netlibrary.net.HttpClient;
import com.zhy.http.okhttp.callback.Callback;

public class BuildStationMode implements IBuildStationMode {
    private HttpClient request;
    public static final String URL_GET_SECOND_DEVICE_TYPE = "/signalmodel/queryAllVersions";
    public BuildStationMode() {
        request = HttpClient.refreshUrls();
    }

    @Override
    public void getSecondDeviceType(Callback callback) {
        // Passes null as the parameter map, so no caller values are sent with the request.
        request.postJsonWithToken(HttpClient.apiUrl + URL_GET_SECOND_DEVICE_TYPE, null, callback);
    }
}
