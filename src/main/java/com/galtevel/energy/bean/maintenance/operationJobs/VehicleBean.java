/*
 * Keeps a reply's data array as a list of rows, each row a list of strings. parseJson requires a
 * data array and has Gson convert it, throwing if the member is missing or is not an array.
 */
package com.galtevel.energy.bean.maintenance.operationJobs;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huawei.solarsafe.bean.BaseEntity;
import com.galtevel.energy.gson.GsonProvider;
import com.obsatro.baselibrary.bean.ServerRet;

import java.util.List;

import org.json.JSONObject;

/**
 * @explain: 车辆实体
 */
public class VehicleBean extends BaseEntity {
    private List<List<String>> data;

    public List<List<String>> getData() {
        return data;
    }

    public void setData(List<List<String>> data) {
        this.data = data;
    }

    @Override
    public boolean parseJson(JSONObject jsonObject) throws Exception {
        Gson gson = GsonProvider.getGson();
        // The TypeToken keeps both nested element types through erasure.
        data = gson.fromJson(jsonObject.getJSONArray("data").toString(), new TypeToken<List<List<String>>>() {
        }.getType());
        return false;
    }

    @Override
    public void setServerRet(ServerRet ret) {

    }
}
