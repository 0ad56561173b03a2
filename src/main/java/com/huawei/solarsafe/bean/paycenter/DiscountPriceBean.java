/*
 * Reads an order amount and a product amount from a JSON object into doubles.
 */
package com.huawei.solarsafe.bean.paycenter;

import com.huawei.solarsafe.bean.BaseEntity;
import com.obsatro.baselibrary.bean.ServerRet;

import org.json.JSONObject;

/**
 * @ClassName DiscountPriceBean
 */
public class DiscountPriceBean extends BaseEntity {
    private double orderAmount;
    private double productAmount;

    public double getOrderAmount() {
        return orderAmount;
    }

    public double getProductAmount() {
        return productAmount;
    }

    @Override
    public boolean parseJson(JSONObject dataObj) throws Exception {
        if (dataObj == null) {
            return false;
        }
        // optDouble yields NaN, not 0, when a key is missing or its value is not numeric. For
        // example, {"orderAmount": 12.5} sets orderAmount to 12.5 and leaves productAmount as NaN.
        orderAmount = dataObj.optDouble("orderAmount");
        productAmount = dataObj.optDouble("productAmount");
        return true;
    }

    @Override
    public void setServerRet(ServerRet serverRet) {

    }
}
