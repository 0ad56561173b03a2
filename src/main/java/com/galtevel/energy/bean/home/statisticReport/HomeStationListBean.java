/*
 * Turns one page of a station-list response into typed fields. parseJson fills total, pageCount
 * and the item list, and setServerRet keeps the server result that getRetCode hands back.
 */
package com.galtevel.energy.bean.home.statisticReport;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huawei.solarsafe.bean.BaseEntity;
import com.galtevel.energy.bean.home.HomeStationListItem;
import com.galtevel.energy.gson.GsonProvider;
import com.obsatro.baselibrary.bean.ServerRet;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class HomeStationListBean extends BaseEntity implements Serializable {

    private static final long serialVersionUID = 7398966183546069254L;

    private ServerRet retCode;

    private List<HomeStationListItem> list;
    private int total;
    private int pageCount;

    @Override
    public void setServerRet(ServerRet serverRet) {
        retCode = serverRet;
    }

    public List<HomeStationListItem> getList() {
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
    public boolean parseJson(JSONObject jsonObject) throws Exception {

        if (jsonObject == null) return false;
        Gson gson = GsonProvider.getGson();
        // getString renders a JSON null as the text "null", so a null total is skipped and total
        // keeps its previous value (0 on a new object). pageCount has no such guard, and getInt
        // throws if it is missing or null.
        if (!"null".equals(jsonObject.getString("total"))) {
            total = jsonObject.getInt("total");
        }
        pageCount = jsonObject.getInt("pageCount");

        // Any failure reading or converting "list", such as a missing key, leaves an empty list
        // instead of failing the whole parse.
        try {
            String json = jsonObject.getJSONArray("list").toString();
            list = gson.fromJson(json, new TypeToken<List<HomeStationListItem>>() {
            }.getType());
        } catch (Exception e) {
            list = new ArrayList<>();
        }

        return true;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

}
