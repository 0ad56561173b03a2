/*
 * Parses the O&M map reply into two lists, stations and workers, by handing each JSON array's text
 * to Gson. The getters return null until parseJson has run, and each call replaces both lists.
 */
package com.huawei.solarsafe.bean.patrol;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.bean.defect.WorkerBean;
import com.obsatro.baselibrary.bean.ServerRet;
import com.obsatro.baselibrary.utils.SafeJson;

import java.util.List;

import org.json.JSONObject;

/**
 * The stations and the workers of the user's domains for the O&M map.
 */
public class PatrolMapInfo extends BaseEntity {
    private List<PatrolStationBean> stationList;
    private List<WorkerBean> userList;

    public List<PatrolStationBean> getStationList() {
        return stationList;
    }

    public List<WorkerBean> getWorkerList() {
        return userList;
    }

    @Override
    public boolean parseJson(JSONObject jsonObject) throws Exception {
        if (jsonObject == null) {
            return false;
        }
        SafeJson safeJson = new SafeJson(jsonObject);
        Gson gson = new Gson();
        // The anonymous TypeToken subclass keeps the element type List<PatrolStationBean> past
        // erasure, so Gson builds typed beans rather than generic maps.
        stationList = gson.fromJson(safeJson.optJsonArray("stationList").toString(), new TypeToken<List<PatrolStationBean>>() {
        }.getType());
        userList = gson.fromJson(safeJson.optJsonArray("userList").toString(), new TypeToken<List<WorkerBean>>() {
        }.getType());
        // Returns false only for a null object; a parse error is thrown, not reported through the
        // result.
        return true;
    }

    @Override
    public void setServerRet(ServerRet serverRet) {
    }
}
