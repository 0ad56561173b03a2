/*
 * Entity holding a serverRet field whose parseJson reports failure, returning false for any input.
 */
package com.huawei.solarsafe.bean.group;

import com.huawei.solarsafe.bean.BaseEntity;
import com.obsatro.baselibrary.bean.ServerRet;

import org.json.JSONObject;

public class BaseResult extends BaseEntity {

    private ServerRet serverRet;

    @Override
    public void setServerRet(ServerRet serverRet) {

    }

    @Override
    public boolean parseJson(JSONObject jsonObject) throws Exception {
        return false;
    }

    public ServerRet getServerRet() {
        return serverRet;
    }
}
