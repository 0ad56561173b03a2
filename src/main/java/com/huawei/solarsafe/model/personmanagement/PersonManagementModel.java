/*
 * Sends user and role requests to the server through one HttpClient obtained when the model is
 * constructed. Query methods post their parameter map as JSON with the session token to the full
 * URL. Save and update pass a raw request document and a bare path to postRawToApi.
 */
package com.huawei.solarsafe.model.personmanagement;

import com.obsatro.netlibrary.net.HttpClient;
import com.zhy.http.okhttp.callback.Callback;

import java.util.Map;

public class PersonManagementModel implements IPersonManagementModel {
    public static final String TAG = "PersonManagementModel";
    private HttpClient request;

    public PersonManagementModel() {
        // refreshUrls is called only here, so every request from this instance goes through the
        // client returned at construction.
        request = HttpClient.refreshUrls();
    }

    @Override
    public void requestCountUsersByName(Map<String, String> parameters, Callback callback) {
        // HttpClient.apiUrl is read on each call and joined with the path, so the URL uses
        // whatever value it holds at that moment.
        request.postJsonWithToken(HttpClient.apiUrl + URL_COUNTUSERBYNAME, parameters, callback);
    }

    @Override
    public void requestQueryRoles(Map<String, String> parameters, Callback callback) {
        request.postJsonWithToken(HttpClient.apiUrl + URL_QUERYROLES, parameters, callback);
    }

    @Override
    public void requestQueryUserRoles(Map<String, String> parameters, Callback callback) {
        request.postJsonWithToken(HttpClient.apiUrl + URL_QUERYUSERROLES, parameters, callback);
    }

    @Override
    public void requestQueryUsersList(Map<String, String> parameters, Callback callback) {
        request.postJsonWithToken(HttpClient.apiUrl + URL_QUERYUSERS, parameters, callback);
    }

    @Override
    public void requestSaveUser(String requestDoc, Callback callback) {
        // Only the path is passed here; unlike the map-based calls, HttpClient.apiUrl is not
        // prepended.
        request.postRawToApi(URL_NEW_SAVEUSER, requestDoc, callback);
    }

    @Override
    public void requestUpdateUser(String requestDoc, Callback callback) {
        request.postRawToApi(URL_USER_UPDATEUSER, requestDoc, callback);
    }


}
