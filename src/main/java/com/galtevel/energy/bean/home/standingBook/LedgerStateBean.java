/*
 * Holds a single "data" string read from a server JSON reply by parseJson; setServerRet ignores
 * its argument, and parseJson returns false whatever the payload.
 */
package com.galtevel.energy.bean.home.standingBook;

import com.huawei.solarsafe.bean.BaseEntity;
import com.obsatro.baselibrary.bean.ServerRet;
import com.obsatro.netlibrary.net.SafeJsonObject;

import org.json.JSONObject;

public class LedgerStateBean extends BaseEntity {
    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    @Override
    public void setServerRet(ServerRet serverRet) {

    }

    @Override
    public boolean parseJson(JSONObject jsonObject) throws Exception {
        SafeJsonObject safeJsonObject = new SafeJsonObject(jsonObject);
        // Only the top-level "data" key is read, and any other keys in the reply are ignored.
        data = safeJsonObject.getString("data");
        return false;
    }
}
