/*
 * Parses a paged to-do response into a total and a list of MapTodoBean entries, using Gson with a
 * TypeToken for the generic list type. The data field holds a WorkerBean that is set only through
 * setData.
 */
package com.huawei.solarsafe.bean.defect;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huawei.solarsafe.bean.BaseEntity;
import com.obsatro.baselibrary.bean.ServerRet;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class MapTodoInfo extends BaseEntity {

    private WorkerBean data;

    private int total;
    /**
     * Starts as an empty list so that getTodoList returns a non-null value before parseJson runs.
     * parseJson replaces it with Gson's result.
     */
    private List<MapTodoBean> todoList = new ArrayList<MapTodoBean>();

    public WorkerBean  getData() {
        return data;
    }

    public List<MapTodoBean> getTodoList() {
        return todoList;
    }

    public int getTotal() {
        return total;
    }

    @Override
    public boolean parseJson(JSONObject json) throws Exception {
        // The plain JSONObject getters throw JSONException when total or list is missing, so such
        // a response aborts the parse instead of returning false.
        total = json.getInt("total");
        Gson gson = new Gson();
        Type type = new TypeToken<List<MapTodoBean>>(){}.getType();
        todoList =  gson.fromJson(json.getString("list"), type);
        return true;

    }

    @Override
    public void setServerRet(ServerRet serverRet) {

    }

    public void setData(WorkerBean data) {
        this.data = data;
    }

    public void setTotal(int total) {
        this.total = total;
    }

}
