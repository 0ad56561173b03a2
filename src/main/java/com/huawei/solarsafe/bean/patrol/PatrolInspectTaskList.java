package com.huawei.solarsafe.bean.patrol;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.bean.defect.TodoTaskBean;
import com.obsatro.baselibrary.bean.ServerRet;
import com.obsatro.baselibrary.utils.SafeJson;

import java.util.List;

import org.json.JSONObject;

/**
 * Page of patrol tasks.
 */
public class PatrolInspectTaskList extends BaseEntity {
    private int total;
    private List<TodoTaskBean> list;

    public int getTotal() {
        return total;
    }

    public List<TodoTaskBean> getList() {
        return list;
    }

    @Override
    public boolean parseJson(JSONObject jsonObject) throws Exception {
        if (jsonObject == null) {
            return false;
        }
        SafeJson safeJson = new SafeJson(jsonObject);
        Gson gson = new Gson();
        // Read independently of the list, so total is the reported count, not list.size().
        total = safeJson.optInt("total");
        list = gson.fromJson(safeJson.optJsonArray("list").toString(), new TypeToken<List<TodoTaskBean>>() {
        }.getType());
        return true;
    }

    @Override
    public void setServerRet(ServerRet serverRet) {
    }
}
