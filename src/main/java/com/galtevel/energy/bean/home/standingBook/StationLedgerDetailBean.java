/*
 * Maps the "data" array of a server reply to a list of StationLedgerListBean.StationLedgerBean
 * records, using the Gson from GsonProvider.getGson().
 */
package com.galtevel.energy.bean.home.standingBook;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huawei.solarsafe.bean.BaseEntity;
import com.galtevel.energy.gson.GsonProvider;
import com.obsatro.baselibrary.bean.ServerRet;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class StationLedgerDetailBean extends BaseEntity {

    private List<StationLedgerListBean.StationLedgerBean> data;

    public List<StationLedgerListBean.StationLedgerBean> getData() {
        return data;
    }

    public void setData(List<StationLedgerListBean.StationLedgerBean> data) {
        this.data = data;
    }

    @Override
    public void setServerRet(ServerRet serverRet) {

    }

    /**
     * Returns false in every case. A missing or non-array "data" key makes getJSONArray throw
     * JSONException and leaves data unchanged, while an empty array gives an empty list.
     */
    @Override
    public boolean parseJson(JSONObject jsonObject) throws Exception {
        Gson gson = GsonProvider.getGson();
        JSONArray jsonArray = jsonObject.getJSONArray("data");
        String s = jsonArray.toString();
        Type type = new TypeToken<List<StationLedgerListBean.StationLedgerBean>>() {}.getType();
        data = gson.fromJson(s, type);
        return false;
    }
}
