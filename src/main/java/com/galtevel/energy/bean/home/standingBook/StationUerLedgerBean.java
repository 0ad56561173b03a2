/*
 * Reads an entire JSON response object as a map from each top-level key to a
 * UserLedgerListBean.UserLedger, built in one Gson pass and then reached through getData.
 */
package com.galtevel.energy.bean.home.standingBook;

import com.google.gson.reflect.TypeToken;
import com.huawei.solarsafe.bean.BaseEntity;
import com.galtevel.energy.gson.GsonProvider;
import com.obsatro.baselibrary.bean.ServerRet;

import java.lang.reflect.Type;
import java.util.Map;

import org.json.JSONObject;

public class StationUerLedgerBean  extends BaseEntity {

    Map<String, UserLedgerListBean.UserLedger> data;

    @Override
    public boolean parseJson(JSONObject jsonObject) throws Exception {
        Type type = new TypeToken<Map<String, UserLedgerListBean.UserLedger>>() {}.getType();
        // Every top-level value must be an object shaped like UserLedger; any other value makes
        // Gson throw out of parseJson.
        data = GsonProvider.getGson().fromJson(jsonObject.toString(), type);
        return false;
    }

    @Override
    public void setServerRet(ServerRet serverRet) {

    }


    public Map<String, UserLedgerListBean.UserLedger> getData() {
        return data;
    }

    public void setData(Map<String, UserLedgerListBean.UserLedger> data) {
        this.data = data;
    }
}
