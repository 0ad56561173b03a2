/*
 * Queries station data through its own HttpClient: a validPureSys check, home page power data and
 * the station index list. It implements QueryApi rather than BaseModel.
 */
package com.galtevel.energymanage.model.analysis;

import com.galtevel.notice.model.device.QueryApi;
import com.obsatro.netlibrary.net.HttpClient;
import com.zhy.http.okhttp.callback.Callback;

import java.util.Map;

public class StationListModel implements QueryApi {
    /**
     * Set at the field declaration rather than in a constructor, using the same refreshUrls() call
     * the BaseModel classes make.
     */
    private HttpClient httpClient = HttpClient.refreshUrls();

    public void validPureSys(Callback callback) {
        String url = HttpClient.apiUrl + "/station/validPureSys";
        // Passes null as the parameter map, so the caller supplies only the callback.
        httpClient.postJsonWithToken(url, null, callback);
    }

    public void getHomePagePowerData(Map<String, Boolean> isOnLine, Callback callback) {
        String url = HttpClient.apiUrl + "/station/getHomePagePowerData";
        httpClient.postJsonWithToken(url, isOnLine, callback);
    }

    /**
     * 请求电站列表数据
     */
    public void requestStationList(Map param, Callback callback) {
        String url = HttpClient.apiUrl + "/station/indexStationList";
        httpClient.postJsonWithToken(url, param, callback);
    }
}
