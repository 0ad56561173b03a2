/*
 * Holds one page of the charge list reply: parseJson reads the total item count and the list
 * array, converting the array through Gson.
 */
package com.galtevel.newPart.shoufei;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huawei.solarsafe.bean.BaseEntity;
import com.obsatro.baselibrary.bean.ServerRet;

import java.io.Serializable;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class SFBean extends BaseEntity implements Serializable {
    private int total;
    private List<?> listBeen;

    public List<?> getListBeen() {
        return listBeen;
    }

    public int getTotal() {
        return total;
    }

    @Override
    public void setServerRet(ServerRet serverRet) {
    }

    @Override
    public boolean parseJson(JSONObject jsonObject) throws Exception {
        Gson gson = new Gson();
        // getInt and getJSONArray throw a JSONException when "total" or "list" is missing or of
        // the wrong type, so the whole parse fails instead of yielding partial data.
        this.total = jsonObject.getInt("total");
        JSONArray array = jsonObject.getJSONArray("list");
        String listStr = array.toString();
        // With a wildcard element type, Gson does not bind the entries to any bean class.
        this.listBeen = gson.fromJson(listStr, new TypeToken<List<?>>() {
        }.getType());
        return true;
    }


}
