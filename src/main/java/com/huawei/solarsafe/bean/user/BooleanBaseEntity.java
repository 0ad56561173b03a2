/*
 * Entity whose parseJson accepts any input by returning true and whose setServerRet discards its
 * argument, so only the public typeInt and typeString carry data.
 */
package com.huawei.solarsafe.bean.user;

import com.huawei.solarsafe.bean.BaseEntity;
import com.obsatro.baselibrary.bean.ServerRet;

import org.json.JSONObject;

public class BooleanBaseEntity extends BaseEntity {
    private static final String TAG = "BooleanBaseEntity";
    public int typeInt = -1;
    public String typeString = null;
    @Override
    public boolean parseJson(JSONObject jsonObject) throws Exception {
        return true;
    }

    @Override
    public void setServerRet(ServerRet serverRet) {
    }
}
