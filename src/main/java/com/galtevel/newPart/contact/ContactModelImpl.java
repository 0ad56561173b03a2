/*
 * Implements the contact model by posting each parameter map as JSON with the login token to its
 * own mail-list endpoint under the shared API base URL. The reply goes straight to the caller's
 * callback.
 */
package com.galtevel.newPart.contact;

import com.obsatro.netlibrary.net.HttpClient;
import com.zhy.http.okhttp.callback.Callback;

import java.util.HashMap;

/**
 * Description: 联系人
 */
public class ContactModelImpl implements ContactModel {
    private HttpClient httpClient;

    public ContactModelImpl() {
        // The client is obtained once here, while HttpClient.apiUrl is read again on every request
        // rather than stored.
        httpClient = HttpClient.refreshUrls();
    }

    @Override
    public void listContacts(HashMap<String, String> params, Callback callback) {
        httpClient.postJsonWithToken(HttpClient.apiUrl + "/mailList/mailListList", params, callback);
    }

    @Override
    public void deleteContacts(HashMap<String, String> params, Callback callback) {
        httpClient.postJsonWithToken(HttpClient.apiUrl + "/mailList/deleteMailList", params, callback);
    }

    @Override
    public void createContact(HashMap<String, String> params, Callback cb) {
        httpClient.postJsonWithToken(HttpClient.apiUrl + "/mailList/createMailList", params, cb);
    }

    @Override
    public void updateContact(HashMap<String, String> params, Callback cb) {
        httpClient.postJsonWithToken(HttpClient.apiUrl + "/mailList/updateMailList", params, cb);
    }
}
