/*
 * Wraps defect, workflow, operation-ticket and user lookup endpoints. Map-based calls join
 * HttpClient.apiUrl with a fixed path and go through netClient.postJsonWithToken. The two calls
 * that take a prebuilt string, queryUsersWithSrc and getTaskUser, pass a bare path to
 * netClient.postRawToApi instead. Nothing here reads a response or chains one request to another,
 * so any ordering is left to the caller's callbacks.
 */
package com.galtevel.model.workflow;

import com.huawei.solarsafe.model.BaseModel;
import com.obsatro.netlibrary.net.HttpClient;
import com.zhy.http.okhttp.callback.Callback;

import java.util.Map;

public class WorkflowModel implements BaseModel {
    private HttpClient netClient = HttpClient.refreshUrls();

    public void canHandleDefectProc(Map<String, String> params, Callback callback) {
        netClient.postJsonWithToken(HttpClient.apiUrl + "/defect/canHandleProc", params, callback);
    }

    /**
     * The string is sent as given, with no escaping or validation here, and the path carries no
     * apiUrl prefix.
     */
    public void queryUsersWithSrc(String jsonStr, Callback callback) {
        netClient.postRawToApi("/user/queryUsersWithSrc", jsonStr, callback);
    }

    /**
     * getTicketById and getTicketByTicketId differ only in path, and both forward an Object-valued
     * map unchanged.
     */
    public void getTicketById(Map<String, Object> params, Callback callback) {
        netClient.postJsonWithToken(HttpClient.apiUrl + "/operation/getTicketById", params, callback);
    }

    public void isDefectFlowNodeUser(Map<String, String> params, Callback callback) {
        netClient.postJsonWithToken(HttpClient.apiUrl + "/user/isDefectFlowNodeUser", params, callback);
    }

    /**
     * The raw Map means any key and value types compile.
     */
    public void getOnlineAppUsers(Map params, Callback callback) {
        netClient.postJsonWithToken(HttpClient.apiUrl + "/oMMap/getOnlineAppUsers", params, callback);
    }

    public void getTaskUser(String jsonStr, Callback callback) {
        netClient.postRawToApi("/workflow/getTaskUser", jsonStr, callback);
    }

    public void getTicketByTicketId(Map<String, Object> params, Callback callback) {
        netClient.postJsonWithToken(HttpClient.apiUrl + "/operation/getTicketByTicketId", params, callback);
    }

    /**
     * This method takes a String-valued map, while saveWorkList and updateOperationWork accept
     * Object values for non-string fields.
     */
    public void listTickets(Map<String, String> params, Callback callback) {
        netClient.postJsonWithToken(HttpClient.apiUrl + "/operation/listTicket", params, callback);
    }

    public void listWorkflowTasks(Map<String, String> params, Callback callback) {
        netClient.postJsonWithToken(HttpClient.apiUrl + "/workflow/listTasks", params, callback);
    }

    public void saveWorkList(Map<String, Object> params, Callback callback) {
        netClient.postJsonWithToken(HttpClient.apiUrl + "/operation/saveworklist", params, callback);
    }

    public void listTaskDetail(Map<String, String> params, Callback callback) {
        netClient.postJsonWithToken(HttpClient.apiUrl + "/operation/listTaskDetail", params, callback);
    }

    public void updateOperationWork(Map<String, Object> params, Callback callback) {
        netClient.postJsonWithToken(HttpClient.apiUrl + "/operation/updateOperationWork", params, callback);
    }

    public void listVehicleInfo(Map<String, Object> params, Callback callback) {
        netClient.postJsonWithToken(HttpClient.apiUrl + "/operation/listvehicleinfo", params, callback);
    }
}
