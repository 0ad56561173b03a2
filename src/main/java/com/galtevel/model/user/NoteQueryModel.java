/*
 * Implements NoteQueryApi by posting the params to /systemNote/queryNote under HttpClient.apiUrl,
 * through a client obtained when the model is built.
 */
package com.galtevel.model.user;

import com.obsatro.netlibrary.net.HttpClient;
import com.zhy.http.okhttp.callback.Callback;

import java.util.HashMap;

public class NoteQueryModel implements NoteQueryApi {

    private HttpClient netClient = HttpClient.refreshUrls();

    @Override
    public void queryNotes(HashMap<String, String> params, Callback callback) {
        netClient.postJsonWithToken(HttpClient.apiUrl + "/systemNote/queryNote", params, callback);
    }

}
