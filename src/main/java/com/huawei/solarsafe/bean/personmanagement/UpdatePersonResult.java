/*
 * Response type whose parseJson always returns false without reading input and whose setServerRet
 * ignores its argument.
 */
package com.huawei.solarsafe.bean.personmanagement;

import com.huawei.solarsafe.bean.BaseEntity;
import com.obsatro.baselibrary.bean.ServerRet;

import org.json.JSONObject;

public class UpdatePersonResult extends BaseEntity {
    @Override
    public boolean parseJson(JSONObject jsObj) throws Exception {
        return false;
    }

    @Override
    public void setServerRet(ServerRet object) {

    }
}
