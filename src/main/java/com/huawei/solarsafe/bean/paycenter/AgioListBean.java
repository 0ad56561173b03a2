/*
 * Parses a list of AgioBean rows from the "data" entry of a JSON object, and keeps that list for
 * getList.
 */
package com.huawei.solarsafe.bean.paycenter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huawei.solarsafe.bean.BaseEntity;
import com.obsatro.baselibrary.bean.ServerRet;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONObject;

/**
 * @ClassName AgioListBean
 */
public class AgioListBean extends BaseEntity {
    private List<AgioBean> list;

    public List<AgioBean> getList() {
        return list;
    }

    @Override
    public boolean parseJson(JSONObject dataObj) throws Exception {
        if (dataObj==null){
            return false;
        }
        Gson mGson = new Gson();
        // The anonymous TypeToken subclass keeps the List<AgioBean> element type at runtime, so
        // Gson builds AgioBean objects. A plain List.class would lose that type to erasure.
        Type type = new TypeToken<List<AgioBean>>() {}.getType();
        // getString throws when "data" is absent. The exception propagates through throws
        // Exception and leaves list unchanged.
        String string = dataObj.getString("data");
        list = mGson.fromJson(string, type);
        return true;
    }

    @Override
    public void setServerRet(ServerRet serverRet) {

    }
}
