/*
 * Copies the message already held by the BaseEntity base, obtained through getRetMsg, into its own
 * field. parseJson ignores the JSON it receives, even null, and always returns true.
 */
package com.huawei.solarsafe.bean.stationmagagement;

import com.huawei.solarsafe.bean.BaseEntity;
import com.obsatro.baselibrary.bean.ServerRet;

import org.json.JSONObject;

/**
 * The reply to saving string capacities: success and the server's message.
 */
public class SaveCapMassage extends BaseEntity {
    private String message;

    public String getMessage() {
        return message;
    }

    @Override
    public boolean parseJson(JSONObject jsonObject) throws Exception {
        message = getRetMsg();
        return true;
    }

    @Override
    public void setServerRet(ServerRet serverRet) {
    }
}
