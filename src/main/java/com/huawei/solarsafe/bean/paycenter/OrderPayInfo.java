/*
 * Wraps the response of a pay request. parseJson turns the whole JSON object into one
 * OrderInfoBean kept in infoBean, and returns false only for a null response; setServerRet keeps
 * nothing.
 */
package com.huawei.solarsafe.bean.paycenter;

import com.google.gson.Gson;
import com.huawei.solarsafe.bean.BaseEntity;
import com.obsatro.baselibrary.bean.ServerRet;

import org.json.JSONObject;

public class OrderPayInfo extends BaseEntity {

    private OrderInfoBean infoBean;

    public OrderInfoBean getInfoBean() {
        return infoBean;
    }

    @Override
    public boolean parseJson(JSONObject response) throws Exception {

        if (response == null) {
            return false;
        }

        Gson gson = new Gson();
        // Each call replaces the previous infoBean, and Gson exceptions on mismatched types
        // propagate to the caller.
        infoBean = gson.fromJson(response.toString(), OrderInfoBean.class);

        return true;
    }

    public void setInfoBean(OrderInfoBean infoBean) {
        this.infoBean = infoBean;
    }

    @Override
    public void setServerRet(ServerRet serverRet) {

    }
}
