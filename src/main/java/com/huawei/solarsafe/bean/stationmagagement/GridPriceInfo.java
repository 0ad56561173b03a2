/*
 * Turns a grid-price response into a GridPrice by giving the whole object's text to Gson. Null
 * input returns false and leaves gridPrice null on a fresh instance.
 */
package com.huawei.solarsafe.bean.stationmagagement;

import com.google.gson.Gson;
import com.huawei.solarsafe.bean.BaseEntity;
import com.obsatro.baselibrary.bean.ServerRet;

import org.json.JSONObject;

/**
 * Wraps a station's grid price; the response's data object maps onto GridPrice.
 */
public class GridPriceInfo extends BaseEntity {
    private GridPrice gridPrice;

    public GridPrice getGridPrice() {
        return gridPrice;
    }

    @Override
    public boolean parseJson(JSONObject jsonObject) throws Exception {
        if (jsonObject == null) {
            return false;
        }
        // GridPrice's field names must match the response keys.
        gridPrice = new Gson().fromJson(jsonObject.toString(), GridPrice.class);
        return true;
    }

    @Override
    public void setServerRet(ServerRet serverRet) {
    }
}
