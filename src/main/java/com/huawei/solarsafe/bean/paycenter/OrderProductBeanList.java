/*
 * Parses a product list response in two passes. Gson first turns the list array into
 * OrderProductBean objects. Each bean's productParams string is then parsed again into an
 * OrderProductFormat and stored with setFormat.
 */
package com.huawei.solarsafe.bean.paycenter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huawei.solarsafe.bean.BaseEntity;
import com.obsatro.baselibrary.bean.ServerRet;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONObject;

public class OrderProductBeanList extends BaseEntity {

    private List<OrderProductBean> productBeanList;
    private int total;

    public List<OrderProductBean> getProductBeanList() {
        return productBeanList;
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
        Type type = new TypeToken<List<OrderProductBean>>() {
        }.getType();
        // getInt throws when total is missing, and because it runs before the list is read, such a
        // response yields no product list at all.
        total = response.getInt("total");

        // An empty array gives an empty list, and the loop below then does nothing.
        productBeanList = gson.fromJson(response.getString("list"), type);
        // The format type is built once and reused for every bean in the loop.
        Type format = new TypeToken<OrderProductFormat>() {
        }.getType();

        // Each product carries its parameters as a JSON string; parse it into the format object
        for (OrderProductBean bean : productBeanList) {
            String productParams = bean.getProductParams();

            // Gson exceptions here propagate out of parseJson, so one unparsable params string
            // fails the whole list.
            bean.setFormat(gson.fromJson(productParams, format));
        }


        return true;
    }

    @Override
    public void setServerRet(ServerRet serverRet) {

    }
}
