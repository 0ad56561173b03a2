/*
 * Wraps the ongridprice paths for grid prices. Each method posts its map to a path under
 * HttpClient.apiUrl through the QueryApi netClient and returns nothing, leaving the result to the
 * callback.
 */
package com.galtevel.e.a.a.station;

import com.galtevel.notice.model.device.QueryApi;
import com.obsatro.netlibrary.net.HttpClient;
import com.zhy.http.okhttp.callback.Callback;

import java.util.Map;

public class GridPriceModelImpl implements QueryApi {
    /**
     * Takes a String-valued map, while queryPrice and updatePrice accept Object values, so numbers
     * must be turned into strings before calling this one.
     */
    public void queryGridPrice(Map<String, String> map, Callback callback) {
        netClient.postJsonWithToken(HttpClient.apiUrl + "/ongridprice/queryGridPrice", map, callback);
    }

    /**
     * 查询电站价格
     *
     * @param map
     * @param callback
     */
    public void queryPrice(Map<String, Object> map, Callback callback) {
        netClient.postJsonWithToken(HttpClient.apiUrl + "/ongridprice/queryPrice", map, callback);
    }

    /**
     * 更新电站价格
     *
     * @param map
     * @param callback
     */
    public void updatePrice(Map<String, Object> map, Callback callback) {
        netClient.postJsonWithToken(HttpClient.apiUrl + "/ongridprice/updatePrice", map, callback);

    }
}
