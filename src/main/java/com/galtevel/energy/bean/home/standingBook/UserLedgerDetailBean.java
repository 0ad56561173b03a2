/*
 * Wraps a JSON response whose "data" array holds UserLedgerListBean.UserLedger records. parseJson
 * fills only data, while buildCode, message, params and success keep their defaults unless set
 * through the setters.
 */
package com.galtevel.energy.bean.home.standingBook;

import com.google.gson.reflect.TypeToken;
import com.huawei.solarsafe.bean.BaseEntity;
import com.galtevel.energy.gson.GsonProvider;
import com.obsatro.baselibrary.bean.ServerRet;

import java.util.List;

import org.json.JSONObject;

public class UserLedgerDetailBean extends BaseEntity {

    private String buildCode;
    private Object message;

    /**
     * Overrides BaseEntity's accessor to use this class's own success field. parseJson never sets
     * that field, so this reads false until setSuccess is called.
     */
    @Override
    public boolean isSuccess() {
        return success;
    }

    @Override
    public void setSuccess(boolean success) {
        this.success = success;
    }

    private boolean success;
    private Object params;
    private List<UserLedgerListBean.UserLedger> data;

    public String getBuildCode() {
        return buildCode;
    }

    public Object getMessage() {
        return message;
    }

    public Object getParams() {
        return params;
    }

    public List<UserLedgerListBean.UserLedger> getData() {
        return data;
    }

    public void setBuildCode(String buildCode) {
        this.buildCode = buildCode;
    }

    public void setMessage(Object message) {
        this.message = message;
    }

    public void setParams(Object params) {
        this.params = params;
    }

    public void setData(List<UserLedgerListBean.UserLedger> data) {
        this.data = data;
    }

    @Override
    public boolean parseJson(JSONObject jsonObject) throws Exception {
        // getJSONArray throws a JSONException when "data" is missing or not an array, so unlike
        // the list beans, this parse fails instead of leaving data as it was.
        this.data = GsonProvider.getGson().fromJson(jsonObject.getJSONArray("data").toString(),new TypeToken<List<UserLedgerListBean.UserLedger>>(){}.getType());
        return false;
    }

    @Override
    public void setServerRet(ServerRet serverRet) {

    }



}
