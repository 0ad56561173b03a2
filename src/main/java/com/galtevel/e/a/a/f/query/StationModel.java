/*
 * Groups station-level requests: alarms, a defect-flow user check, the station map and list, and
 * the user's domain O&M info. Every reply comes back through the Callback.
 */
package com.galtevel.e.a.a.f.query;

import com.huawei.solarsafe.model.BaseModel;
import com.obsatro.netlibrary.net.HttpClient;
import com.zhy.http.okhttp.callback.Callback;

import java.util.Map;

public class StationModel implements BaseModel {
    private HttpClient netClient = HttpClient.refreshUrls();

    /**
     * The raw Map lets alarm parameters carry values of any type.
     */
    public void getAlarms(Map alarmsParams, Callback callback) {
        netClient.postJsonWithToken(HttpClient.apiUrl + "/devAlarm/getAlarms",alarmsParams,callback);
    }
    public void isDefectFlowNodeUser(Map<String, String> params, Callback callback) {
        netClient.postJsonWithToken(HttpClient.apiUrl + "/user/isDefectFlowNodeUser", params,callback);
    }

    public void getStationMapList(Map<String, String> param, Callback callback) {
        netClient.postJsonWithToken(HttpClient.apiUrl + "/station/mapList", param,callback);
    }

    public void listUserDomainOmInfo(Callback callback) {
        // Takes no parameters and always sends the fixed JSON body {} through postRawToApi, with a
        // relative path.
        netClient.postRawToApi("/oMMap/listUserDomainOmInfo","{}",callback);
    }

    public void requestStationList(Map<String, String> params, Callback callback) {
        netClient.postJsonWithToken(HttpClient.apiUrl + "/station/indexStationList", params,callback);
    }
}
