/*
 * Parses a paged station list response. parseJson reads total, pageCount and a list of
 * StationListItem from a JSONObject, and setServerRet stores the server return code alongside
 * them.
 */
package com.galtevel.energy.bean.home;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huawei.solarsafe.bean.BaseEntity;
import com.galtevel.energy.gson.GsonProvider;
import com.obsatro.baselibrary.bean.ServerRet;

import java.io.Serializable;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class StationListBean extends BaseEntity implements Serializable {
    private ServerRet retCode;
    /**
     * A fixed serialVersionUID keeps the serialized form's version the same when fields are added
     * or removed.
     */
    private static final long serialVersionUID = 7398966183546069254L;
    private List<StationListItem> list;
    private int total;
    private int pageCount;

    public List<StationListItem> getList() {
        return list;
    }

    public int getPageCount() {
        return pageCount;
    }

    public ServerRet getRetCode() {
        return retCode;
    }

    public int getTotal() {
        return total;
    }

    @Override
    public boolean parseJson(JSONObject obj) throws Exception {
        if (null == obj) {
            return false;
        }
        Gson gson = GsonProvider.getGson();
        // On Android, org.json reads a JSON null here as the text "null". A null total is
        // therefore skipped and the field keeps its current value, which is 0 on a fresh object. A
        // missing total key throws instead.
        String total = obj.getString("total");
        if (!"null".equals(total)) {
            this.total = obj.getInt("total");
        }
        // pageCount and list have no such guard. A missing or non-numeric value throws out of
        // parseJson after total has already been assigned.
        pageCount = obj.getInt("pageCount");
        JSONArray list = obj.getJSONArray("list");
        // The anonymous TypeToken subclass carries the full List<StationListItem> type, so Gson
        // builds StationListItem elements rather than generic maps.
        this.list = gson.fromJson(list.toString(), new TypeToken<List<StationListItem>>() {
        }.getType());
        return true;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    @Override
    public void setServerRet(ServerRet retCode) {
        this.retCode = retCode;
    }
}
