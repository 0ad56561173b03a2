/*
 * Carries two task ids, taskId and currentTaskId, which parseJson reads from a JSON object or
 * which callers set directly.
 */
package com.huawei.solarsafe.bean.patrol;

import com.huawei.solarsafe.bean.BaseEntity;
import com.obsatro.baselibrary.bean.ServerRet;
import com.obsatro.netlibrary.net.SafeJsonObject;

import org.json.JSONObject;

public class PatrolTaskCreateResult extends BaseEntity {

    private String taskId;
    private String currentTaskId;

    public String getCurrentTaskId() {
        return currentTaskId;
    }

    public String getTaskId() {
        return taskId;
    }

    @Override
    public boolean parseJson(JSONObject dataObj) throws Exception {
        // Both ids are read through a SafeJsonObject that wraps dataObj, not from dataObj itself.
        // The two reads are independent of each other, so their order does not matter.
        SafeJsonObject jsonObj = new SafeJsonObject(dataObj);
        taskId = jsonObj.getString("taskId");
        currentTaskId = jsonObj.getString("currentTaskId");
        return false;
    }

    public void setCurrentTaskId(String currentTaskId) {
        this.currentTaskId = currentTaskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    @Override
    public void setServerRet(ServerRet serverRet) {

    }


}
