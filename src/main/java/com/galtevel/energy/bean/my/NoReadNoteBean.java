package com.galtevel.energy.bean.my;

import com.huawei.solarsafe.bean.BaseEntity;
import com.obsatro.baselibrary.bean.ServerRet;
import com.obsatro.baselibrary.utils.SafeJson;

import org.json.JSONObject;

/**
 * How many notices the user has not read.
 */
public class NoReadNoteBean extends BaseEntity {
    private int data;

    public int getData() {
        return data;
    }

    @Override
    public boolean parseJson(JSONObject jsonObject) throws Exception {
        if (jsonObject == null) {
            return false;
        }
        SafeJson safeJson = new SafeJson(jsonObject);
        data = safeJson.optInt("data");
        return true;
    }

    @Override
    public void setServerRet(ServerRet serverRet) {
    }
}
