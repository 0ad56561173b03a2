/*
 * Declares the four inspection-task operations (listing tasks and objects, creating tasks and
 * assigning tasks), each taking request params and a Callback for the result.
 */
package com.galtevel.model.inspect;

import com.huawei.solarsafe.model.BaseModel;
import com.zhy.http.okhttp.callback.Callback;

import java.util.HashMap;
import java.util.Map;

public interface InspectTaskApi extends BaseModel {

    void listInspectTasks(HashMap<String, String> params, Callback callback);

    void createInspectTask(Map<String, Object> params, Callback callback);

    void listInspectObjects(HashMap<String, String> params, Callback callback);

    void assignInspectTask(HashMap<String, String> params, Callback callback);
}
