/*
 * Parses the "dispersion" JSON array into integers and keeps the ServerRet passed separately
 * through setServerRet; callers read both through getters.
 */
package com.huawei.solarsafe.bean.device;

import com.huawei.solarsafe.bean.BaseEntity;
import com.obsatro.baselibrary.bean.ServerRet;
import com.obsatro.baselibrary.utils.SafeJson;

import org.json.JSONArray;
import org.json.JSONObject;

public class DispersionStatisticsInfo extends BaseEntity {
    public static final String TAG = "DispersionStatisticsInfo";
    public static final String KEY_DISPERSION = "dispersion";

    private int[] dispersions;

    public int[] getDispersions() {
        // Returns a copy so callers cannot change the stored array; it stays null until a parse
        // succeeds.
        return dispersions == null ? null : dispersions.clone();
    }

    private ServerRet serverRet;

    public ServerRet getServerRet() {
        return serverRet;
    }

    @Override
    public boolean parseJson(JSONObject object) throws Exception {
        // A null object keeps any earlier array and reports failure.
        if (object == null) {
            return false;
        }
        SafeJson safeJson = new SafeJson(object);
        JSONArray jsonArray = safeJson.optJsonArray(KEY_DISPERSION);
        dispersions = new int[jsonArray.length()];
        for (int i = 0; i < jsonArray.length(); i++){
            // getInt throws if an element is not numeric, so a bad value ends the parse with an
            // exception rather than false.
            dispersions[i] = jsonArray.getInt(i);
        }
        return true;
    }

    @Override
    public void setServerRet(ServerRet ret) {
        serverRet = ret;
    }
}
