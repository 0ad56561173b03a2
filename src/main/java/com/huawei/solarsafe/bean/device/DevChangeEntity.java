/*
 * Parses a server reply carrying one boolean under "result" and exposes it through isResult;
 * anything passed to setServerRet is discarded.
 */
package com.huawei.solarsafe.bean.device;

import android.util.Log;

import com.huawei.solarsafe.bean.BaseEntity;
import com.obsatro.baselibrary.bean.ServerRet;

import org.json.JSONException;
import org.json.JSONObject;

public class DevChangeEntity extends BaseEntity {

    private boolean result;

    public DevChangeEntity() {

    }

    public boolean isResult() {
        return result;
    }

    /**
     * Always reports a successful parse: a missing or non-boolean "result" is logged and read as
     * false instead of failing.
     */
    @Override
    public boolean parseJson(JSONObject jsonOjb) throws Exception {
        try {
            result = jsonOjb.getBoolean("result");
        } catch (JSONException e) {
            Log.e("BaseEntity", "parseJson: "+e.getMessage());
            result = false;
        }
        return true;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    @Override
    public void setServerRet(ServerRet serverRet) {

    }

}
