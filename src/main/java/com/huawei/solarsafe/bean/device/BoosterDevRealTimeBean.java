/*
 * Parses a real-time booster device response by turning the whole JSON object back into text and
 * letting Gson map it onto BoosterDevRealTimeData, which the getter then exposes.
 */
package com.huawei.solarsafe.bean.device;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huawei.solarsafe.bean.BaseEntity;
import com.obsatro.baselibrary.bean.ServerRet;

import java.lang.reflect.Type;

import org.json.JSONObject;

public class BoosterDevRealTimeBean extends BaseEntity {

    private BoosterDevRealTimeData boosterDevRealTimeData;

    public BoosterDevRealTimeData getBoosterDevRealTimeData() {
        return boosterDevRealTimeData;
    }

    @Override
    public boolean parseJson(JSONObject object) throws Exception {
        // The whole object is mapped, not a nested data member, so the fields must sit at the top
        // level of the response; Gson errors propagate out of parseJson.
        String dataString = object.toString();
        Gson gson = new Gson();
        Type listType = new TypeToken<BoosterDevRealTimeData>() {
        }.getType();
        if (!TextUtils.isEmpty(dataString)) {
            boosterDevRealTimeData = gson.fromJson(dataString, listType);
        }
        return true;
    }

    /**
     * The server status is dropped, so this bean keeps no result code.
     */
    @Override
    public void setServerRet(ServerRet serverRet) {

    }
}
