/*
 * Parses a weather response into a location name and a list of daily WeatherInfo entries.
 * parseJson takes the first element of the results array, reads location.name from it, and hands
 * the text of its daily array to Gson. The getters return whatever the last parseJson or setter
 * call stored.
 */
package com.huawei.solarsafe.bean.cleaningsuggest;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huawei.solarsafe.bean.BaseEntity;
import com.obsatro.baselibrary.bean.ServerRet;
import com.obsatro.baselibrary.utils.SafeJson;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class WeatherAllInfo extends BaseEntity {

    private Gson gson;
    private ServerRet serverRet;
    private String locationName;
    private List<WeatherInfo> weatherInfos;

    public String getLocationName() {
        return locationName;
    }

    public List<WeatherInfo> getWeatherInfos() {
        return weatherInfos;
    }

    /**
     * Returns false only when json is null. Otherwise it overwrites both fields and returns true,
     * and it ignores every element of results after the first.
     */
    @Override
    public boolean parseJson(JSONObject json) throws Exception {
        if (json == null) {
            return false;
        }
        SafeJson safeJson = new SafeJson(json);
        JSONArray results = safeJson.optJsonArray("results");
        JSONObject object = results.optJSONObject(0);
        JSONObject location = object.optJSONObject("location");
        this.locationName = location.optString("name");
        gson = new Gson();
        // The anonymous TypeToken subclass keeps the List<WeatherInfo> generic type at runtime, so
        // Gson builds WeatherInfo objects instead of generic maps.
        Type type = new TypeToken<List<WeatherInfo>>() {
        }.getType();
        String dailyJson = object.optString("daily");
        weatherInfos = gson.fromJson(dailyJson, type);
        return true;


    }

    @Override
    public void setServerRet(ServerRet serverRet) {
        this.serverRet = serverRet;
    }


    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public void setWeatherInfos(List<WeatherInfo> weatherInfos) {
        this.weatherInfos = weatherInfos;
    }
}
