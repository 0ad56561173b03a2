/*
 * Sends fault-management requests. Each of the eight methods posts the caller's map unchanged as
 * JSON through postJsonWithToken and passes the Callback through. Five of the methods target
 * /faultManage paths. The device-name, device-type and station-list lookups go to /ledger and
 * /station paths instead. No body fields are added or checked here.
 */
package com.galtevel.api.maintenance;

import com.huawei.solarsafe.model.BaseModel;
import com.obsatro.netlibrary.net.HttpClient;
import com.zhy.http.okhttp.callback.Callback;

import java.util.Map;

public class FaultModel implements BaseModel {


    private HttpClient client;

    public FaultModel() {
        client = HttpClient.getInstance();
    }

    public void addFaultManage(Map map, Callback callback) {
        client.postJsonWithToken(HttpClient.apiUrl + "/faultManage/addFaultManage", map, callback);
    }
    public void deleteFaultManage(Map map, Callback callback) {
        client.postJsonWithToken(HttpClient.apiUrl + "/faultManage/deleteFaultManage", map, callback);
    }
    /**
     * This and the next lookup use the /ledger paths, and the station list uses /station; all
     * three are looked up through this fault class.
     */
    public void getUserDevNameByStationAndDevType(Map map, Callback callback) {
        client.postJsonWithToken(HttpClient.apiUrl + "/ledger/getUserDevNameByStationAndDevType", map, callback);
    }
    public void getUserDevTypeByStation(Map map, Callback callback) {
        client.postJsonWithToken(HttpClient.apiUrl + "/ledger/getUserDevTypeByStation", map, callback);
    }
    public void getUserStationList(Map map, Callback callback) {
        client.postJsonWithToken(HttpClient.apiUrl + "/station/getUserStationList", map, callback);
    }
    /**
     * Modify and detail work on an existing fault, so the caller's map has to name it; nothing
     * here adds an id.
     */
    public void modifyFaultManage(Map map, Callback callback) {
        client.postJsonWithToken(HttpClient.apiUrl + "/faultManage/modifyFaultManage", map, callback);
    }
    public void getFaultManageDetail(Map map, Callback callback) {
        client.postJsonWithToken(HttpClient.apiUrl + "/faultManage/getFaultManageDetail", map, callback);
    }
    public void queryFaultManage(Map map, Callback callback) {
        client.postJsonWithToken(HttpClient.apiUrl + "/faultManage/queryFaultManage", map, callback);
    }
}
