/*
 * Implements the to-do listing by posting to /workflow/listTodoProcess through the static request
 * object on ISelectPntMode. It keeps no client field and no constructor state.
 */
package com.galtevel.api.monitor;

import com.huawei.solarsafe.model.pnlogger.ISelectPntMode;
import com.obsatro.netlibrary.net.HttpClient;
import com.zhy.http.okhttp.callback.Callback;

import java.util.Map;

public class TodoProcessModel implements TodoProcessApi {
    @Override
    public void listTodoProcess(Map params, Callback callback) {
        ISelectPntMode.request.postJsonWithToken(HttpClient.apiUrl + "/workflow/listTodoProcess",params, callback);
    }

}
