/*
 * Parses one page of orders. Gson turns the JSON array under list into OrderInfoBean objects, and
 * total, pageNo and pageCount come from the top-level keys.
 */
package com.huawei.solarsafe.bean.paycenter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huawei.solarsafe.bean.BaseEntity;
import com.obsatro.baselibrary.bean.ServerRet;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONObject;

public class OrderInfoList extends BaseEntity {

    private List<OrderInfoBean> infoBeanList;
    private int total;
    private int pageNo;
    private int pageCount;

    public List<OrderInfoBean> getInfoBeanList() {
        return infoBeanList;
    }

    public int getPageCount() {
        return pageCount;
    }

    public int getPageNo() {
        return pageNo;
    }

    public int getTotal() {
        return total;
    }

    @Override
    public boolean parseJson(JSONObject response) throws Exception {

        if (response == null) {
            return false;
        }

        Gson gson = new Gson();
        // The anonymous TypeToken subclass keeps the List<OrderInfoBean> element type that erasure
        // would drop, so Gson builds OrderInfoBean elements instead of maps.
        Type type = new TypeToken<List<OrderInfoBean>>() {
        }.getType();

        // getString throws if list is absent, which ends the parse before the paging counters are
        // set.
        infoBeanList = gson.fromJson(response.getString("list"), type);

        // optInt yields 0 for a missing or non-numeric key, so absent paging data reads as 0
        // instead of failing.
        total = response.optInt("total");
        pageNo = response.optInt("pageNo");
        pageCount = response.optInt("pageCount");

        return true;
    }

    @Override
    public void setServerRet(ServerRet serverRet) {

    }
}
