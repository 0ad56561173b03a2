/*
 * Declares the single call for listing to-do workflow processes, with the result handed to the
 * Callback.
 */
package com.galtevel.api.monitor;

import com.huawei.solarsafe.model.BaseModel;
import com.zhy.http.okhttp.callback.Callback;

import java.util.Map;

public interface TodoProcessApi extends BaseModel {
    void listTodoProcess(Map params, Callback callback);
}
