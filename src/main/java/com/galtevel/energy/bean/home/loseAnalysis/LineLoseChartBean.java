/*
 * Holds line-loss chart data read from a JSON object. parseJson uses Gson to read the devNames and
 * xAxis arrays, then reads one float array for each device name and stores it in datas under that
 * name. Getters expose the results and setters replace them.
 */
package com.galtevel.energy.bean.home.loseAnalysis;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huawei.solarsafe.bean.BaseEntity;
import com.obsatro.baselibrary.bean.ServerRet;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class LineLoseChartBean extends BaseEntity {

    private List<String> devNames;
    /**
     * Starts empty so getDatas does not return null before parsing. parseJson adds to this map
     * rather than replacing it, so a second parse keeps keys from earlier calls unless a name
     * repeats and overwrites them.
     */
    private Map<String,List<Float>> datas=new HashMap<>();
    private List<Integer>  xAxis;

    public Map<String, List<Float>> getDatas() {
        return datas;
    }

    public List<String> getDevNames() {
        return devNames;
    }

    public List<Integer> getxAxis() {
        return xAxis;
    }

    @Override
    public boolean parseJson(JSONObject object) throws Exception {

        Gson gson = new Gson();

        // Both keys are required, since org.json's getJSONArray throws JSONException when a key is
        // absent or is not an array.
        devNames = gson.fromJson(object.getJSONArray("devNames").toString(), new TypeToken<List<String>>(){}.getType());
        xAxis = gson.fromJson(object.getJSONArray("xAxis").toString(), new TypeToken<List<Integer>>(){}.getType());
        // each device name is also the key of its own data series
        if(devNames != null && devNames.size() > 0){
            for (String shapeTwoChart : devNames) {
                // Throws if the object has no array under this device name, and the throw ends the
                // parse; for example, devNames ["A","B"] needs arrays under "A" and "B".
                List<Float> list = gson.fromJson(object.getJSONArray(shapeTwoChart).toString(), new TypeToken<List<Float>>(){}.getType());
                datas.put(shapeTwoChart, list);
            }
        }

        // Returns false whether or not any series was read.
        return false;
    }

    @Override
    public void setServerRet(ServerRet serverRet) {

    }

    public void setDatas(Map<String, List<Float>> datas) {
        this.datas = datas;
    }

    public void setDevNames(List<String> devNames) {
        this.devNames = devNames;
    }

    public void setxAxis(List<Integer> xAxis) {
        this.xAxis = xAxis;
    }
}
