/*
 * Parses a patrol process response into the current task id and the list of its tasks. parseJson
 * reads the id through SafeJson, then turns the taskDetailList array back into text and hands it
 * to Gson.
 */
package com.huawei.solarsafe.bean.patrol;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huawei.solarsafe.bean.BaseEntity;
import com.obsatro.baselibrary.bean.ServerRet;
import com.obsatro.baselibrary.utils.SafeJson;

import java.util.List;

import org.json.JSONObject;

/**
 * The tasks of a patrol process and the id of its current task.
 */
public class InspectTaskDetailListHMS extends BaseEntity {
    private String currentTaskId;
    private List<InspectTaskDetail> taskDetailList;

    public String getCurrentTaskId() {
        return currentTaskId;
    }

    public List<InspectTaskDetail> getTaskDetailList() {
        return taskDetailList;
    }

    @Override
    public boolean parseJson(JSONObject jsonObject) throws Exception {
        if (jsonObject == null) {
            return false;
        }
        SafeJson safeJson = new SafeJson(jsonObject);
        currentTaskId = safeJson.optString("currentTaskId");
        // Gson needs the anonymous TypeToken subclass to see the element type; a plain List.class
        // would erase InspectTaskDetail, and Gson would produce maps instead of typed elements.
        taskDetailList = new Gson().fromJson(safeJson.optJsonArray("taskDetailList").toString(),
                new TypeToken<List<InspectTaskDetail>>() {
                }.getType());
        return true;
    }

    @Override
    public void setServerRet(ServerRet serverRet) {
    }
}
