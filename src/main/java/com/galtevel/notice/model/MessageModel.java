/*
 * Declares the two calls that fetch unread notes and pending workflow items; each takes string
 * parameters and answers only through the callback.
 */
package com.galtevel.notice.model;

import com.huawei.solarsafe.model.BaseModel;
import com.zhy.http.okhttp.callback.Callback;

import java.util.HashMap;

public interface MessageModel  extends BaseModel {
    void getNoReadNote(HashMap<String, String> map, Callback callback);
    void listTodoProcess(HashMap<String, String> map, Callback callback);
}
