/*
 * An entity that keeps no data: parseJson returns false for any input, and setServerRet drops its
 * argument.
 */
package com.huawei.solarsafe.bean.cleaningsuggest;

import com.huawei.solarsafe.bean.BaseEntity;
import com.obsatro.baselibrary.bean.ServerRet;

import org.json.JSONObject;

public class ConfigResult extends BaseEntity {

    @Override
    public boolean parseJson(JSONObject jsonObject) throws Exception {
        return false;
    }

    @Override
    public void setServerRet(ServerRet ret) {

    }
}
