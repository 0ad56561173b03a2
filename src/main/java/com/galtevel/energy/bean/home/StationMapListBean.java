/*
 * Parses a station map list response by mapping its list array with Gson into StationMapListItem
 * objects; the server result is stored separately through setServerRet.
 */
package com.galtevel.energy.bean.home;

import com.google.gson.reflect.TypeToken;
import com.huawei.solarsafe.bean.BaseEntity;
import com.galtevel.energy.gson.GsonProvider;
import com.obsatro.baselibrary.bean.ServerRet;

import java.io.Serializable;
import java.util.List;

import org.json.JSONObject;

public class StationMapListBean extends BaseEntity implements Serializable {

    /**
     * 创建一个值，相当于签名的作用
     */
    private static final long serialVersionUID = 7398966183546069254L;

    private List<StationMapListItem> list;
    private ServerRet retCode;

    public List<StationMapListItem> getList() {
        return list;
    }

    public ServerRet getRetCode() {
        return retCode;
    }

    @Override
    public boolean parseJson(JSONObject json) throws Exception {
        // A null object returns false and keeps the previous list.
        if (json == null) {
            return false;
        }
        // getJSONArray throws when list is absent or not an array, and the TypeToken keeps the
        // element type that erasure would drop, so Gson builds StationMapListItem objects rather
        // than maps.
        list = GsonProvider.getGson().fromJson(json.getJSONArray("list").toString(), new TypeToken<List<StationMapListItem>>() {
        }.getType());
        return true;
    }

    @Override
    public void setServerRet(ServerRet serverRet) {
        this.retCode = serverRet;
    }

}
