/*
 * Reads a weather reply with Gson into a WeatherInfo object and keeps the server result code given
 * through setServerRet. A null JSON object leaves weatherInfo as it was and returns false.
 */
package com.huawei.solarsafe.bean.station.kpi;

import com.google.gson.Gson;
import com.huawei.solarsafe.bean.BaseEntity;
import com.obsatro.baselibrary.bean.ServerRet;

import org.json.JSONObject;

public class StationWeatherInfo extends BaseEntity {

    public static final String TAG = "StationWeatherInfo";

    private WeatherInfo weatherInfo;
    private ServerRet serverRet;

    public ServerRet getServerRet() {
        return serverRet;
    }

    @Override
    public void setServerRet(ServerRet serverRet) {
        this.serverRet = serverRet;
    }

    public WeatherInfo getWeatherInfo() {
        return weatherInfo;
    }

    @Override
    public boolean parseJson(JSONObject jsonObject) throws Exception {
        if (jsonObject == null)
            return false;
        Gson gson=new Gson();
        String json=jsonObject.toString();
        // Each call replaces weatherInfo with a fresh object built from the whole JSON text. Keys
        // without a matching field are ignored.
        weatherInfo= gson.fromJson(json,WeatherInfo.class);
        return true;
    }
}
