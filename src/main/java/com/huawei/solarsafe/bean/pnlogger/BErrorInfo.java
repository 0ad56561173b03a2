package com.huawei.solarsafe.bean.pnlogger;

import com.huawei.solarsafe.bean.BaseEntity;
import com.obsatro.baselibrary.bean.ServerRet;

import org.json.JSONObject;

/**
 * A reply that only reports success or a fail code.
 */
public class BErrorInfo extends BaseEntity {
    @Override
    public boolean parseJson(JSONObject jsonObject) throws Exception {
        return true;
    }

    @Override
    public void setServerRet(ServerRet serverRet) {
    }
}
