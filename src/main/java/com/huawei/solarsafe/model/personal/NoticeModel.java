/*
 * Sends the system-message requests. Three of them post a parameter map through postJsonWithToken
 * to HttpClient.apiUrl plus the path, while marking posts a ready JSON body through postRawToApi
 * with the bare path.
 */
package com.huawei.solarsafe.model.personal;

import com.huawei.solarsafe.model.BaseModel;
import com.obsatro.netlibrary.net.HttpClient;
import com.zhy.http.okhttp.callback.Callback;

import java.util.Map;

/**
 * 系统消息：未读数、消息列表、标记已读、消息内容
 */
public class NoticeModel implements BaseModel {
    public static final String URL_NO_READ_NOTE = "/systemNote/getNoReadNote";
    public static final String URL_NOTE_LIST = "/systemNote/getUserNotes";
    public static final String URL_MARK_NOTE = "/systemNote/markNote";
    public static final String URL_NOTE_CONTENT = "/systemNote/queryNote";

    /**
     * One client per instance, reused by all four requests.
     */
    private HttpClient request = HttpClient.refreshUrls();

    public void requestNoReadNote(Map<String, String> params, Callback callback) {
        request.postJsonWithToken(HttpClient.apiUrl + URL_NO_READ_NOTE, params, callback);
    }

    public void requestInforMationList(Map<String, String> params, Callback callback) {
        request.postJsonWithToken(HttpClient.apiUrl + URL_NOTE_LIST, params, callback);
    }

    /**
     * The body is the JSON of a MarkMessageInfo (ids, isRead, msgType).
     */
    public void requestMarkMessage(String body, Callback callback) {
        // The body is sent as given; this method neither builds nor checks it.
        request.postRawToApi(URL_MARK_NOTE, body, callback);
    }

    public void requestNoticeContent(Map<String, String> params, Callback callback) {
        request.postJsonWithToken(HttpClient.apiUrl + URL_NOTE_CONTENT, params, callback);
    }
}
