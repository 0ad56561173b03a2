/*
 * Reads an avatar upload reply by taking its data value as a string, which getData then returns.
 */
package com.huawei.solarsafe.bean.personmanagement;

import com.huawei.solarsafe.bean.BaseEntity;
import com.obsatro.baselibrary.bean.ServerRet;

import org.json.JSONObject;

/**
 * The path of an uploaded avatar; the response's data is the path.
 */
public class HeaherImagePathBean extends BaseEntity {
    private String data;

    public String getData() {
        return data;
    }

    @Override
    public boolean parseJson(JSONObject jsonObject) throws Exception {
        if (jsonObject == null) {
            return false;
        }
        // optString turns a data value that is not a string, such as a number, into its text
        // rather than failing.
        data = jsonObject.optString("data");
        return true;
    }

    @Override
    public void setServerRet(ServerRet serverRet) {
    }
}
