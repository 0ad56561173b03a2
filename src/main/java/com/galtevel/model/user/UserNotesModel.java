/*
 * Implements UserNotesApi by posting the params to /systemNote/getUserNotes under
 * HttpClient.apiUrl with postJsonWithToken. Results arrive only through the callback.
 */
package com.galtevel.model.user;

import com.obsatro.netlibrary.net.HttpClient;
import com.zhy.http.okhttp.callback.Callback;

import java.util.HashMap;

public class UserNotesModel implements UserNotesApi {

    private HttpClient netClient = HttpClient.refreshUrls();

    @Override
    public void getUserNotes(HashMap<String, String> params, Callback callback) {
        netClient.postJsonWithToken(HttpClient.apiUrl + "/systemNote/getUserNotes", params, callback);
    }

}
