/*
 * Parses the devices under a data logger. parseJson takes the subDevList array and lets Gson turn
 * it into the SecondInfo beans that getSubDevList returns.
 */
package com.huawei.solarsafe.bean.pnlogger;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huawei.solarsafe.bean.BaseEntity;
import com.obsatro.baselibrary.bean.ServerRet;
import com.obsatro.baselibrary.utils.SafeJson;

import java.util.List;

import org.json.JSONObject;

/**
 * The devices under a data logger.
 */
public class SecondDeviceBean extends BaseEntity {
    private List<SecondInfo> subDevList;

    public List<SecondInfo> getSubDevList() {
        return subDevList;
    }

    @Override
    public boolean parseJson(JSONObject jsonObject) throws Exception {
        if (jsonObject == null) {
            return false;
        }
        SafeJson safeJson = new SafeJson(jsonObject);
        Gson gson = new Gson();
        // The TypeToken subclass carries List<SecondInfo> past erasure so that Gson builds typed
        // elements. Each call replaces the previous list.
        subDevList = gson.fromJson(safeJson.optJsonArray("subDevList").toString(), new TypeToken<List<SecondInfo>>() {
        }.getType());
        // False comes back only for a null object.
        return true;
    }

    @Override
    public void setServerRet(ServerRet serverRet) {
    }
}
