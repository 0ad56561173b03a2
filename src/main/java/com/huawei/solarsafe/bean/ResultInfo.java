/*
 * Response entity whose preParse runs the base class's preParse and then keeps the JSON's KEY_DATA
 * member as text in data1. parseJson always returns true and setServerRet ignores its argument.
 */
package com.huawei.solarsafe.bean;

import com.obsatro.baselibrary.bean.ServerRet;

import org.json.JSONObject;

public class ResultInfo extends BaseEntity {
    private String data;
    private int userId;
    private String data1; // the response's data member as text (an object as its JSON)

    public String getData() {
        return data;
    }

    public String getData1() {
        return data1;
    }

    public int getUserId() {
        return userId;
    }

    @Override
    public void preParse(JSONObject jsonObject) throws Exception {
        super.preParse(jsonObject);
        // A null object, a missing key and a JSON null all leave data1 null; optString alone would
        // turn a JSON null into "null".
        data1 = jsonObject == null || jsonObject.isNull(KEY_DATA) ? null : jsonObject.optString(KEY_DATA);
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    @Override
    public void setServerRet(ServerRet serverRet) {

    }

    @Override
    public boolean parseJson(JSONObject data) throws Exception {
        return true;
    }
}
