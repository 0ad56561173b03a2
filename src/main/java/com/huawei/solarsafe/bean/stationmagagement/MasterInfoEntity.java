/*
 * Parses a JSON object into a MasterInfo with Gson, mapping the object's top-level keys, and keeps
 * it for getMasterInfo.
 */
package com.huawei.solarsafe.bean.stationmagagement;

import com.google.gson.Gson;
import com.huawei.solarsafe.bean.BaseEntity;
import com.obsatro.baselibrary.bean.ServerRet;

import org.json.JSONObject;

/**
 * 从机获取主机信息
 */

public class MasterInfoEntity extends BaseEntity {
    private MasterInfo masterInfo;

    public MasterInfo getMasterInfo() {
        return masterInfo;
    }

    @Override
    public boolean parseJson(JSONObject object) throws Exception {
        // On null the method returns false and leaves any earlier MasterInfo in place.
        if (object == null) {
            return false;
        }
        Gson gson = new Gson();
        masterInfo = gson.fromJson(object.toString(), MasterInfo.class);
        return true;
    }

    @Override
    public void setServerRet(ServerRet serverRet) {

    }
}
