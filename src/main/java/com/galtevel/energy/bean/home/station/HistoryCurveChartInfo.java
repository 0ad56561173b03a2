/*
 * Reads chart metadata from the data object of a response: id, title, subtext and trigger strings,
 * an array of x axis labels and a JSON object for the y axis. parseJson fills these fields in one
 * pass and returns true, and the getters expose them afterwards, with the x axis handed out as a
 * copy.
 */
package com.galtevel.energy.bean.home.station;

import com.huawei.solarsafe.bean.BaseEntity;
import com.obsatro.baselibrary.bean.ServerRet;
import com.obsatro.baselibrary.utils.SafeJson;
import com.obsatro.netlibrary.net.SafeJsonArray;

import org.json.JSONArray;
import org.json.JSONObject;

public class HistoryCurveChartInfo extends BaseEntity {
    private final static String TAG = "HistoryCurveChartInfo";
    private String id;
    private String title;
    private String subtext;
    private String lengends;
    private String trigger;
    private JSONObject yAxisJsonObject;
    private String xAxis[];

    @Override
    public void setServerRet(ServerRet serverRet) {

    }

    @Override
    public boolean parseJson(JSONObject response) throws Exception {
        // getJSONObject throws JSONException when data is missing or is not an object, so nothing
        // is assigned in that case.
        JSONObject dataJsonObject = response.getJSONObject("data");
        SafeJson safeData = new SafeJson(dataJsonObject);
        id = safeData.optString("id");
        title = safeData.optString("title");
        subtext = safeData.optString("subtext");
        trigger = safeData.optString("trigger");
        //x轴数据
        JSONArray xAxisArray = safeData.optJsonArray("xAxis");
        SafeJsonArray safeJsonArray = new SafeJsonArray(xAxisArray);
        int length = xAxisArray.length();
        // The array is sized from the JSON array's length and filled by index, so labels keep
        // their JSON order; an empty array gives a zero-length xAxis.
        xAxis = new String[length];
        for (int i = 0; i < length; i++) {
            String date = safeJsonArray.getString(i);
            xAxis[i] = date;
        }
        // The y axis is read from the key lyAxis, not yAxis.
        yAxisJsonObject = safeData.optJsonObject("lyAxis");
        return true;
    }

    public String[] getxAxis() {
        if(xAxis == null) return null;
        // Returns a copy so callers cannot replace entries in the stored array; before parseJson
        // runs it returns null.
        return xAxis.clone();
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtext() {
        return subtext;
    }

    public String getLengends() {
        return lengends;
    }

    public JSONObject getyAxisJsonObject() {
        return yAxisJsonObject;
    }
    public String getTrigger() {
        return trigger;
    }
}
