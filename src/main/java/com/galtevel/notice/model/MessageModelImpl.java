/*
 * Implements MessageModel by posting the parameter map as JSON with the token to one fixed
 * endpoint per method, under HttpClient.apiUrl.
 */
package com.galtevel.notice.model;

import com.obsatro.netlibrary.net.HttpClient;
import com.zhy.http.okhttp.callback.Callback;

import java.util.HashMap;

/**
 * 消息推送model
 */
public class MessageModelImpl implements MessageModel {
    /**
     * Each instance builds its own client from refreshUrls, unlike the QueryApi classes, which
     * share one.
     */
    private HttpClient  netClient = HttpClient.refreshUrls();

    /**
     * 获取未读消息
     */

    @Override
    public void getNoReadNote(HashMap<String, String> map, Callback callback) {
        // HttpClient.apiUrl is read at call time, so the base URL used is whatever it holds when
        // the method runs.
        netClient.postJsonWithToken(HttpClient.apiUrl + "/systemNote/getNoReadNote", map, callback);
    }

    /**
     * 获取待办流程
     */

    @Override
    public void listTodoProcess(HashMap<String, String> map, Callback callback) {
        netClient.postJsonWithToken(HttpClient.apiUrl + "/workflow/listTodoProcess", map, callback);
    }
}
