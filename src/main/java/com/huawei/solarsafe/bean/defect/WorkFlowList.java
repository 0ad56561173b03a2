/*
 * Parses a workflow response into a list of WorkFlowBean tasks and fills in display names for the
 * people each task refers to. parseJson reads the task array as a JSON string through Gson. It
 * then looks up the assignee, the recipient and each history entry's operator in a "names" object
 * keyed by their ids.
 */
package com.huawei.solarsafe.bean.defect;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huawei.solarsafe.bean.BaseEntity;
import com.obsatro.baselibrary.bean.ServerRet;
import com.obsatro.netlibrary.net.SafeJsonObject;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 *工作流程
 */
public class WorkFlowList extends BaseEntity {

    private List<WorkFlowBean> tasks;
    /**
     * One Gson instance per list object, reused by each parseJson call.
     */
    private Gson gson = new Gson();

    public List<WorkFlowBean> getTasks() {
        return tasks;
    }

    @Override
    public void setServerRet(ServerRet ret) {
    }

    @Override
    public boolean parseJson(JSONObject obj) throws Exception {
        SafeJsonObject dataJson = new SafeJsonObject(obj);

        SafeJsonObject namesJson = new SafeJsonObject(dataJson.getJsonObject("names"));

        String task = dataJson.getString("tasks");

        Type type = new TypeToken<List<WorkFlowBean>>() {}.getType();
        // Gson returns null for a null or empty string; the check below turns that into an empty
        // list, so getTasks returns a list after any parse that completes.
        tasks = gson.fromJson(task, type);
        if (tasks == null) {
            tasks = new ArrayList<>();
        }

        if (tasks.size() > 0) {
            for (WorkFlowBean bean : tasks) {
                // Each id is used as a key into names, and the looked-up value is stored as
                // returned.
                bean.setAssigneeName(namesJson.getString(bean.getAssignee()));
                bean.setRecipientName(namesJson.getString(bean.getRecipient()));

                // Tasks whose wfhts list is null or empty get no operator names.
                if (bean.getWfhts() != null && bean.getWfhts().size() > 0) {
                    for (WorkFlowBean.DefectDisposeCituationBean wfht : bean.getWfhts()) {
                        wfht.setOperatorName(namesJson.getString(wfht.getOperator()));
                    }
                }
            }
        }
        // Returns true whenever no exception is thrown; parse failures surface only as exceptions.
        return true;
    }

}
