/*
 * Turns a JSON object into a string-to-string map held in data.
 */
package com.galtevel.energy.bean.home.standingBook;

import com.google.gson.reflect.TypeToken;
import com.huawei.solarsafe.bean.BaseEntity;
import com.galtevel.energy.gson.GsonProvider;
import com.obsatro.baselibrary.bean.ServerRet;

import java.util.Map;

import org.json.JSONObject;

public class CompanyInfoBean extends BaseEntity {
    private Map<String, String> data;

    public Map<String, String> getData() {
        return data;
    }

    @Override
    public boolean parseJson(JSONObject jObject) throws Exception {
        // Converts the entire object passed in, not a nested data member, so each top-level key
        // becomes a map entry; a value Gson cannot read as a string makes fromJson throw out of
        // parseJson.
        data = GsonProvider.getGson().fromJson(jObject.toString(), new TypeToken<Map<String, String>>() {
        }.getType());
        return false;
    }

    public void setData(Map<String, String> data) {
        this.data = data;
    }

    @Override
    public void setServerRet(ServerRet serverRet) {

    }
}
