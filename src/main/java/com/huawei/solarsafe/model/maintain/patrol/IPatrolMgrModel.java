/*
 * Declares two inspection queries, one for the task list and one for the inspection object list,
 * each taking a string parameter map and answering through a CommonCallback.
 */
package com.huawei.solarsafe.model.maintain.patrol;

import com.huawei.solarsafe.net.CommonCallback;

import java.util.Map;

public interface IPatrolMgrModel {
    String URL_INSPECT_TASK = "/inspect/listInspectTask";
    String URL_INSPECT_OBJ = "/inspect/listInspectObject";

    void requestInspectTaskList(Map<String, String> map, CommonCallback callback);
    void requestInspectTaskObj(Map<String, String> map, CommonCallback callback);
}
