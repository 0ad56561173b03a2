/*
 * Reads a device-binding response object into a map and an id list. Gson parses the whole object
 * into a temporary instance, and its two fields are then copied across.
 */
package com.huawei.solarsafe.bean.stationmagagement;

import com.google.gson.Gson;
import com.huawei.solarsafe.bean.BaseEntity;
import com.obsatro.baselibrary.bean.ServerRet;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class BindDevPvInfo extends BaseEntity {
    private Map<String,String> map;
    private List<String> idList;

    public List<String> getIdList() {
        return idList;
    }

    public Map<String, String> getMap() {
        return map;
    }

    public void setIdList(List<String> idList) {
        this.idList = idList;
    }

    public void setMap(Map<String, String> map) {
        this.map = map;
    }

    /**
     * The response's data object: map (device id -> capacity) and idList.
     */
    @Override
    public boolean parseJson(JSONObject jsonObject) throws Exception {
        // A null object is rejected with false and leaves the current map and idList untouched.
        if (jsonObject == null) {
            return false;
        }
        // Parsing goes through the JSON text, so {"map":{"d1":"5"},"idList":["d1"]} yields map
        // {d1=5} and idList [d1]. A missing key sets the matching field to null, replacing any
        // earlier value, and a type mismatch throws out of this method.
        BindDevPvInfo info = new Gson().fromJson(jsonObject.toString(), BindDevPvInfo.class);
        map = info.map;
        idList = info.idList;
        return true;
    }

    /**
     * Does nothing with the server result; no field stores it.
     */
    @Override
    public void setServerRet(ServerRet serverRet) {

    }
}
