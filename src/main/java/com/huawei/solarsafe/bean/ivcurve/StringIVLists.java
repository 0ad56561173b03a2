/*
 * Parses the voltage, current and power point series of one string IV curve, each kept as a list
 * of strings. parseJson reads each key as text and re-parses it with Gson using one shared list
 * type. setServerRet stores the server return.
 */
package com.huawei.solarsafe.bean.ivcurve;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huawei.solarsafe.bean.BaseEntity;
import com.obsatro.baselibrary.bean.ServerRet;
import com.obsatro.baselibrary.utils.SafeJson;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONObject;

public class StringIVLists extends BaseEntity{

    ServerRet mRetCode ;

    private List<String> voltage;
    private List<String> current;
    private List<String> power;


    public List<String> getCurrent() {
        return current;
    }

    public List<String> getPower() {
        return power;
    }

    public List<String> getVoltage()
    {
        return voltage;
    }

    @Override
    public boolean parseJson(JSONObject json) throws Exception {
        // A null response returns false and keeps the previous series.
        if (json == null) return false;

        SafeJson safeResult = new SafeJson(json);

        String voltageJson = safeResult.optString("voltage") ;
        String currentJson = safeResult.optString("current") ;
        String powerJson = safeResult.optString("power") ;

        Gson gson = new Gson();
        Type type = new TypeToken<List<String>>() {
        }.getType();

        // Each series is parsed on its own, so nothing checks that the three lists have the same
        // length. If the text for any key is malformed, fromJson throws, and any series parsed
        // before it has already been replaced.
        voltage = gson.fromJson(voltageJson , type) ;
        current = gson.fromJson(currentJson , type);
        power = gson.fromJson(powerJson , type) ;
        return true;
    }

    public void setCurrent(List<String> current) {
        this.current = current;
    }

    public void setPower(List<String> power) {
        this.power = power;
    }

    @Override
    public void setServerRet(ServerRet serverRet) {
        this.mRetCode = serverRet;
    }
}
