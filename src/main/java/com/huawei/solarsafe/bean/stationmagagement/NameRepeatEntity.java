/*
 * parseJson returns true for any input, including null, without reading it, so this entity carries
 * no parsed data.
 */
package com.huawei.solarsafe.bean.stationmagagement;

import com.huawei.solarsafe.bean.BaseEntity;
import com.obsatro.baselibrary.bean.ServerRet;

import org.json.JSONObject;

/**
 * 检测名称是否重复
 */

public class NameRepeatEntity extends BaseEntity {

    @Override
    public boolean parseJson(JSONObject object) throws Exception {
        return true;
    }

    @Override
    public void setServerRet(ServerRet serverRet) {

    }
}
