/*
 * Parses a cloud node list response: parseJson reads the total count and converts the "list" array
 * into CloudNodeItem objects with a default Gson.
 */
package com.galtevel.energy.bean.maintenance;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huawei.solarsafe.bean.BaseEntity;
import com.obsatro.baselibrary.bean.ServerRet;

import java.io.Serializable;
import java.util.List;

import org.json.JSONObject;

public class CloudNodeList extends BaseEntity implements Serializable {

    private List<CloudNodeItem> cloudNodeItems;

    private int total;


    public List<CloudNodeItem> getCloudNodeItems() {
        return cloudNodeItems;
    }

    public int getTotal() {
        return total;
    }


    @Override
    public boolean parseJson(JSONObject jsonObj) throws Exception {
        if (jsonObj == null) {
            return false;
        }

        // optInt gives 0 for a missing total, and optString gives an empty string for a missing
        // list. Gson returns null for that empty string, so cloudNodeItems can be null after a
        // parse that returns true.
        total = jsonObj.optInt("total");
        String jsonlist = jsonObj.optString("list");
        Gson gson = new Gson();
        cloudNodeItems = gson.fromJson(jsonlist, new TypeToken<List<CloudNodeItem>>() {
        }.getType());

        return true;
    }

    public void setCloudNodeItems(List<CloudNodeItem> cloudNodeItems) {
        this.cloudNodeItems = cloudNodeItems;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    @Override
    public void setServerRet(ServerRet serverRet) {

    }
}
