/*
 * Wraps the defect-management endpoints. Each of the nine methods appends a fixed /defectManage
 * path to HttpClient.apiUrl, posts the caller's map unchanged through postJsonWithToken and passes
 * the Callback through. The class adds nothing to the body and checks nothing, so keys such as ids
 * must already be in the map. Its only state is the client singleton, taken at construction.
 */
package com.galtevel.api.maintenance;

import com.huawei.solarsafe.model.BaseModel;
import com.obsatro.netlibrary.net.HttpClient;
import com.zhy.http.okhttp.callback.Callback;

import java.util.Map;

public class DefectModel2 implements BaseModel {

    /**
     * Set in the constructor and shared by all nine request methods.
     */
    private HttpClient client;

    public DefectModel2() {
        client = HttpClient.getInstance();
    }

    public void addDefect(Map map, Callback callback) {
        client.postJsonWithToken(HttpClient.apiUrl + "/defectManage/addDefect", map, callback);
    }
    public void deleteDefect(Map map, Callback callback) {
        client.postJsonWithToken(HttpClient.apiUrl + "/defectManage/deleteDefect", map, callback);
    }
    public void getDevs(Map map, Callback callback) {
        client.postJsonWithToken(HttpClient.apiUrl + "/defectManage/getDevs", map, callback);
    }
    public void getDefectDevType(Map map, Callback callback) {
        client.postJsonWithToken(HttpClient.apiUrl + "/defectManage/getDefectDevType", map, callback);
    }
    public void getDefects(Map map, Callback callback) {
        client.postJsonWithToken(HttpClient.apiUrl + "/defectManage/getDefects", map, callback);
    }
    public void getDefectPlace(Map map, Callback callback) {
        client.postJsonWithToken(HttpClient.apiUrl + "/defectManage/getDefectPlace", map, callback);
    }
    public void getStations(Map map, Callback callback) {
        client.postJsonWithToken(HttpClient.apiUrl + "/defectManage/getStations", map, callback);
    }
    public void getUsers(Map map, Callback callback) {
        client.postJsonWithToken(HttpClient.apiUrl + "/defectManage/getUsers", map, callback);
    }

    /**
     * Same pattern as the others: the defect id to look up has to be supplied by the caller inside
     * the map.
     */
    public void queryDefectById(Map map, Callback callback) {
        client.postJsonWithToken(HttpClient.apiUrl + "/defectManage/queryDefectById", map, callback);
    }
}
