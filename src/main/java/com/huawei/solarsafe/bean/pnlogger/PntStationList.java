/*
 * Parses a station list response in preParse, reading the "success" flag and, only when it is
 * true, mapping the "data" array into PntStation objects with Gson.
 */
package com.huawei.solarsafe.bean.pnlogger;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huawei.solarsafe.bean.BaseEntity;
import com.obsatro.baselibrary.bean.ServerRet;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class PntStationList extends BaseEntity{

    private List<PntStation> data;

    public List<PntStation> getData() {
        return data;
    }


    @Override
    public void setServerRet (ServerRet serverRet){

    }

    /**
     * Always returns false, so all parsing of this response happens in preParse.
     */
    @Override
    public boolean parseJson(JSONObject jsonObject) throws Exception {
        return false;
    }

    @Override
    public void preParse(JSONObject jsonObject) throws Exception {
        if(jsonObject != null) {
            // getBoolean throws if "success" is missing or not a boolean; when it is false, data
            // keeps its previous value, which is null on a new object.
            boolean state = jsonObject.getBoolean("success");
            setSuccess(state);
            if(state) {
                Type listType = new TypeToken<List<PntStation>>() {
                }.getType();
                JSONArray array = jsonObject.getJSONArray("data");
                String stationStr = array.toString();
                Gson gson = new Gson();
                data = gson.fromJson(stationStr, listType);
            }
        }
    }

    public void setData(List<PntStation> data) {
        this.data = data;
    }
}
