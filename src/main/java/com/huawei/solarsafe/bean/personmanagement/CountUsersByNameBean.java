package com.huawei.solarsafe.bean.personmanagement;

import com.huawei.solarsafe.bean.BaseEntity;
import com.obsatro.baselibrary.bean.ServerRet;

import org.json.JSONObject;

/**
 * How many users already have a login name; the response's data is the count.
 */
public class CountUsersByNameBean extends BaseEntity {
    private int data;

    public int getData() {
        return data;
    }

    @Override
    public boolean parseJson(JSONObject jsonObject) throws Exception {
        if (jsonObject == null) {
            return false;
        }
        data = jsonObject.optInt("data");
        return true;
    }

    @Override
    public void setServerRet(ServerRet serverRet) {
    }
}
