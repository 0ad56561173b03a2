/*
 * Declares inspection and workflow requests: listing inspection objects, creating an inspection
 * task from a JSON body, listing to-do processes, checking defect-flow node membership, and
 * searching stations.
 */
package com.huawei.solarsafe.model.maintain.patrol;

import com.huawei.solarsafe.model.BaseModel;
import com.huawei.solarsafe.net.CommonCallback;
import com.zhy.http.okhttp.callback.Callback;

import java.util.Map;

public interface IPatrolModel extends BaseModel {

    String URL_CREATE_INSPECT_TASK = "/inspect/createInspectTask";
    String URL_INSPECT_OBJ_LIST = "/inspect/listInspectObject";
    String URL_PROCESS = "/workflow/listTodoProcess";
    String URL_IS_DEFECT_FLOW_NODE_USER = "/user/isDefectFlowNodeUser";
    /**
     * Same path as URL_INSPECT_OBJ_LIST, so the station search and the object list reach one
     * endpoint, one sent as a raw JSON string and the other as a parameter map.
     */
    String URL_SEARCH = "/inspect/listInspectObject";

    void requestInspectObjList(Map<String, String> map, CommonCallback callback);

    void requestCreateInspectTask(String json, CommonCallback callback);

    void requestTodoTasks(Map<String, String> map, Callback callback);

    void requestIsDefectFlowNodeUser(Map<String, String> map, Callback callback);

    void requestSearchStationInfo(String json,CommonCallback callback);
}
