/*
 * Response entity whose parseJson reads nothing and always returns true, while setServerRet
 * discards its argument.
 */
package com.huawei.solarsafe.bean;

import com.obsatro.baselibrary.bean.ServerRet;

import org.json.JSONObject;

public class CheckLogin extends BaseEntity {

    @Override
    public boolean parseJson(JSONObject json) throws Exception {
        return true;
    }

    @Override
    public void setServerRet(ServerRet ret) {

    }
}
