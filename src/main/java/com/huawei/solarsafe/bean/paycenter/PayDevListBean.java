/*
 * Parses one page of payable devices. Gson turns the list array into PayDevBean objects, and the
 * paging counters total, pageNo and pageCount are read with a default of 0.
 */
package com.huawei.solarsafe.bean.paycenter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huawei.solarsafe.bean.BaseEntity;
import com.obsatro.baselibrary.bean.ServerRet;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONObject;

public class PayDevListBean extends BaseEntity {

    private List<PayDevBean> payDevBeanList;
    private int total;
    private int pageNo;
    private int pageCount;

    public int getPageCount() {
        return pageCount;
    }

    public int getPageNo() {
        return pageNo;
    }

    public List<PayDevBean> getPayDevBeanList() {
        return payDevBeanList;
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
        Type type = new TypeToken<List<PayDevBean>>() {
        }.getType();

        // getString throws if list is missing, so the counters below are then never set.
        payDevBeanList = gson.fromJson(response.getString("list"), type);

        // optInt supplies the default of 0: a response without pageCount leaves pageCount at 0,
        // while total and pageNo still load.
        total = response.optInt("total");
        pageNo = response.optInt("pageNo");
        pageCount = response.optInt("pageCount");

        return true;
    }

    @Override
    public void setServerRet(ServerRet serverRet) {

    }
}
