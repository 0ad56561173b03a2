/*
 * Parses a device list from whichever key holds it, data first and list second, and keeps it as
 * RmUserDevice beans that can also be set directly. Because the object is Serializable it can
 * travel whole in an Intent. Java serialization of the list also needs each RmUserDevice to be
 * serializable.
 */
package com.huawei.solarsafe.bean.report;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huawei.solarsafe.bean.BaseEntity;
import com.obsatro.baselibrary.bean.ServerRet;
import com.obsatro.baselibrary.utils.SafeJson;

import java.io.Serializable;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The devices of the inverter report, with their choice flags once picked; passed in an Intent
 * under "rmListUserDevice". In a response, "data" holds the list.
 */
public class RmListUserDevice extends BaseEntity implements Serializable {
    private static final long serialVersionUID = 1L;

    private List<RmUserDevice> rmUserDevices;

    public List<RmUserDevice> getRmUserDevices() {
        return rmUserDevices;
    }

    public void setRmUserDevices(List<RmUserDevice> rmUserDevices) {
        this.rmUserDevices = rmUserDevices;
    }

    @Override
    public boolean parseJson(JSONObject jsonObject) throws Exception {
        if (jsonObject == null) {
            return false;
        }
        // optJSONArray gives null when data is missing or is not an array, and that sends the
        // parse to the list key. For example, a reply {"list":[...]} has no data array, so its
        // list array is used.
        JSONArray array = jsonObject.optJSONArray("data");
        if (array == null) {
            array = new SafeJson(jsonObject).optJsonArray("list");
        }
        rmUserDevices = new Gson().fromJson(array.toString(), new TypeToken<List<RmUserDevice>>() {
        }.getType());
        return true;
    }

    @Override
    public void setServerRet(ServerRet serverRet) {
    }
}
