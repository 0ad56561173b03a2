package com.galtevel.energy.bean.my;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huawei.solarsafe.bean.BaseEntity;
import com.obsatro.baselibrary.bean.ServerRet;
import com.obsatro.baselibrary.utils.SafeJson;

import java.util.List;

import org.json.JSONObject;

/**
 * The push types; "data" holds their names.
 */
public class PushTypeListBean extends BaseEntity {
    private List<String> data;

    public List<String> getData() {
        return data;
    }

    @Override
    public boolean parseJson(JSONObject jsonObject) throws Exception {
        if (jsonObject == null) {
            return false;
        }
        SafeJson safeJson = new SafeJson(jsonObject);
        Gson gson = new Gson();
        data = gson.fromJson(safeJson.optJsonArray("data").toString(), new TypeToken<List<String>>() {
        }.getType());
        return true;
    }

    @Override
    public void setServerRet(ServerRet serverRet) {
    }
}
