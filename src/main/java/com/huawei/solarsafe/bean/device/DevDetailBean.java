/*
 * Wraps device details: parseJson hands the whole JSON object to Gson to build a DevDetailInfo,
 * and setServerRet keeps the server result for later reads.
 */
package com.huawei.solarsafe.bean.device;

import com.google.gson.Gson;
import com.huawei.solarsafe.bean.BaseEntity;
import com.obsatro.baselibrary.bean.ServerRet;

import org.json.JSONObject;

/**
 * Device details; the response's data object maps onto DevDetailInfo.
 */
public class DevDetailBean extends BaseEntity {
    private ServerRet serverRet;
    private DevDetailInfo devDetailInfo;

    public ServerRet getServerRet() {
        return serverRet;
    }

    public DevDetailInfo getDevDetailInfo() {
        return devDetailInfo;
    }

    @Override
    public boolean parseJson(JSONObject jsonObject) throws Exception {
        if (jsonObject == null) {
            return false;
        }
        devDetailInfo = new Gson().fromJson(jsonObject.toString(), DevDetailInfo.class);
        return true;
    }

    /**
     * Unlike the other entities here that ignore it, this one keeps the result; getServerRet
     * returns null until this is called.
     */
    @Override
    public void setServerRet(ServerRet serverRet) {
        this.serverRet = serverRet;
    }
}
