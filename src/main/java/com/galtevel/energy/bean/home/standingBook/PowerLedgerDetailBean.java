/*
 * Maps the "data" array of a server JSON reply to a list of PowerLedgerListBean.PowerLedgerBean
 * records. It reuses the record type of the paged ledger list, so a detail reply and a list row
 * carry the same fields. parseJson turns the array back into text and deserializes it with the
 * Gson from GsonProvider.getGson(). Parsing never touches success, params, message or buildCode.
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

public class PowerLedgerDetailBean extends BaseEntity {

    private Object params;
    private boolean success;
    private Object message;
    private String buildCode;
    private List<PowerLedgerListBean.PowerLedgerBean> data;

    public Object getParams() {
        return params;
    }

    public void setParams(Object params) {
        this.params = params;
    }

    @Override
    public boolean isSuccess() {
        return success;
    }

    @Override
    public void setSuccess(boolean success) {
        this.success = success;
    }

    public Object getMessage() {
        return message;
    }

    public void setMessage(Object message) {
        this.message = message;
    }

    public String getBuildCode() {
        return buildCode;
    }

    public void setBuildCode(String buildCode) {
        this.buildCode = buildCode;
    }

    public List<PowerLedgerListBean.PowerLedgerBean> getData() {
        return data;
    }

    public void setData(List<PowerLedgerListBean.PowerLedgerBean> data) {
        this.data = data;
    }

    @Override
    public void setServerRet(ServerRet serverRet) {

    }

    /**
     * Returns false in every case. A missing or non-array "data" key makes getJSONArray throw
     * JSONException and leaves data as it was, while an empty array gives an empty list.
     */
    @Override
    public boolean parseJson(JSONObject jsonObject) throws Exception {
        Gson gson = GsonProvider.getGson();
        JSONArray jsonArray = jsonObject.getJSONArray("data");
        String s = jsonArray.toString();
        Type type = new TypeToken<List<PowerLedgerListBean.PowerLedgerBean>>() {}.getType();
        data = gson.fromJson(s, type);
        return false;
    }

}
