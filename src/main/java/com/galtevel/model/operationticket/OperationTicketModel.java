/*
 * Lists, fetches and updates operation tickets. Each method joins HttpClient.apiUrl with a fixed
 * /operationTicket path and forwards the caller's map and callback to netClient.postJsonWithToken.
 */
package com.galtevel.model.operationticket;

import com.huawei.solarsafe.model.BaseModel;
import com.obsatro.netlibrary.net.HttpClient;
import com.zhy.http.okhttp.callback.Callback;

import java.util.Map;

public class OperationTicketModel implements BaseModel {
    private HttpClient netClient = HttpClient.refreshUrls();

    /**
     * All three methods take a raw Map, so no key or value types are checked at compile time.
     */
    public void listOperationTickets(Map params, Callback callback) {
        netClient.postJsonWithToken(HttpClient.apiUrl + "/operationTicket/listOpertionTicket", params, callback);
    }

    public void getTicketById(Map params, Callback callback) {
        netClient.postJsonWithToken(HttpClient.apiUrl + "/operationTicket/getTicketById", params, callback);
    }

    public void updateOperTicket(Map params, Callback callback) {
        netClient.postJsonWithToken(HttpClient.apiUrl + "/operationTicket/updateOperticket", params, callback);
    }
}
