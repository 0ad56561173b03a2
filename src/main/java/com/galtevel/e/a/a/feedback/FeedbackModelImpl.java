/*
 * Sends reply, fetch-by-id and save-or-update requests for customer feedback through the netClient
 * supplied by QueryApi. Each method posts the caller's map to a fixed path under
 * HttpClient.apiUrl. Only the callback carries the response back, and the class keeps no state.
 */
package com.galtevel.e.a.a.feedback;

import com.galtevel.notice.model.device.QueryApi;
import com.obsatro.netlibrary.net.HttpClient;
import com.zhy.http.okhttp.callback.Callback;

import java.util.Map;

public class FeedbackModelImpl implements QueryApi {
    /**
     * 回复反馈
     *
     * @param map
     * @param callback
     */
    public void replyFeedback(Map<String, String> map, Callback callback) {
        netClient.postJsonWithToken(HttpClient.apiUrl + "/customerFeedback/replyCFeedback", map, callback);
    }

    /**
     * 根据ID获取反馈
     *
     * @param map
     * @param callback
     */
    public void getFeedbackById(Map<String, String> map, Callback callback) {
        // The path spelling getCFeedbackByid is sent exactly as written, so altering its case
        // changes which path is requested.
        netClient.postJsonWithToken(HttpClient.apiUrl + "/customerFeedback/getCFeedbackByid", map, callback);
    }

    /**
     * 保存或更新反馈
     *
     * @param map
     * @param callback
     */
    public void saveOrUpdateFeedback(Map<String, String> map, Callback callback) {
        netClient.postJsonWithToken(HttpClient.apiUrl + "/customerFeedback/saveOrupdateCFeedback", map, callback);
    }
}
