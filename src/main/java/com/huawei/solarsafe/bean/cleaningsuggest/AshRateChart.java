/*
 * Reads a chart payload into two parallel lists: the "y" text is parsed by Gson as a list of
 * floats and the "x" text as a list of strings. parseJson fills both from one JSON object and
 * returns false only for a null object. The setters let callers replace either list afterwards.
 */
package com.huawei.solarsafe.bean.cleaningsuggest;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huawei.solarsafe.bean.BaseEntity;
import com.obsatro.baselibrary.bean.ServerRet;
import com.obsatro.baselibrary.utils.SafeJson;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONObject;

/**
 * 灰尘沉降率
 */
public class AshRateChart extends BaseEntity {

    private Gson gson;
    private ServerRet serverRet;
    private List<String> x;
    private List<Float> y;

    public List<String> getX() {
        return x;
    }

    public List<Float> getY() {
        return y;
    }

    @Override
    public boolean parseJson(JSONObject jsonObject) throws Exception {
        if(jsonObject == null)
            return false;
        gson = new Gson();
        SafeJson profitBackground = new SafeJson(jsonObject);
        // The anonymous TypeToken subclass keeps the generic element type, which a plain
        // List.class would lose to erasure.
        Type yType = new TypeToken<List<Float>>(){}.getType();
        y = gson.fromJson(profitBackground.optString("y"), yType);
        Type xType = new TypeToken<List<String>>(){}.getType();
        x = gson.fromJson(profitBackground.optString("x"), xType);
        return true;
    }

    @Override
    public void setServerRet(ServerRet serverRet) {
        this.serverRet = serverRet;
    }

    public void setX(List<String> x) {
        this.x = x;
    }

    public void setY(List<Float> y) {
        this.y = y;
    }
}
