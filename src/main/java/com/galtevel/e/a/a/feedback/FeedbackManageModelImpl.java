/*
 * Sends feedback-management requests. Each method appends its own customerFeedback path to
 * HttpClient.apiUrl and hands the caller's map and callback to the netClient supplied through
 * QueryApi. Nothing is stored between calls, so the result reaches the caller only through the
 * callback.
 */
package com.galtevel.e.a.a.feedback;

import com.galtevel.notice.model.device.QueryApi;
import com.obsatro.netlibrary.net.HttpClient;
import com.zhy.http.okhttp.callback.Callback;

import java.util.Map;

public class FeedbackManageModelImpl implements QueryApi {
    /**
     * 删除回复
     *
     * @param map
     * @param callback
     */
    public void deleteReply(Map<String, String> map, Callback callback) {
        // The URL is rebuilt on every call, so whatever HttpClient.apiUrl holds at that moment is
        // used.
        netClient.postJsonWithToken(HttpClient.apiUrl + "/customerFeedback/deletereply", map, callback);
    }

    /**
     * 删除反馈
     *
     * @param map
     * @param callback
     */
    public void deleteFeedback(Map<String, String> map, Callback callback) {
        netClient.postJsonWithToken(HttpClient.apiUrl + "/customerFeedback/deleteCFeedback", map, callback);
    }

    /**
     * 获取反馈列表
     *
     * @param map
     * @param callback
     */
    public void listFeedback(Map<String, String> map, Callback callback) {
        netClient.postJsonWithToken(HttpClient.apiUrl + "/customerFeedback/listCFeedback", map, callback);
    }
}
