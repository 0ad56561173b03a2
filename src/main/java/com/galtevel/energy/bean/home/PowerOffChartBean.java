/*
 * Holds chart data parsed from four JSON arrays: xAxis string labels, xAxisKeys integers, yAxis as
 * a list of float lists, and pLink as a list of lists of mixed values. Each array is re-serialized
 * and handed to Gson with its own TypeToken, and the getters return the lists as parsed.
 */
package com.galtevel.energy.bean.home;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huawei.solarsafe.bean.BaseEntity;
import com.obsatro.baselibrary.bean.ServerRet;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONObject;

public class PowerOffChartBean extends BaseEntity {
    /**
     * 时间轴
     */
    private List<String> xAxis;
    /**
     * 坐标
     */
    private List<Integer> xAxisKeys;
    private List<List<Float>> yAxis;
    /**
     * 关联时间
     */
    private List<List<Object>> pLink;

    public List<List<Object>> getpLink() {
        return pLink;
    }

    public List<String> getxAxis() {
        return xAxis;
    }

    public List<Integer> getxAxisKeys() {
        return xAxisKeys;
    }

    public List<List<Float>> getyAxis() {
        return yAxis;
    }

    /**
     * Returns false only for a null object. optJSONArray gives null when a key is missing or not
     * an array, and the toString() after it then throws NullPointerException, so all four arrays
     * must be present. They are assigned in order, so arrays read before a failing one stay
     * stored.
     */
    @Override
    public boolean parseJson(JSONObject jsonObject) throws Exception {
        if (jsonObject == null) {
            return false;
        }
        Gson gson = new Gson();
        Type listType = new TypeToken<List<String>>() {
        }.getType();
        xAxis = gson.fromJson(jsonObject.optJSONArray("xAxis").toString(), listType);

        Type longListType = new TypeToken<List<Integer>>() {
        }.getType();
        // Gson reads these as Integer, so a fractional key such as 1.5 makes it throw.
        xAxisKeys = gson.fromJson(jsonObject.optJSONArray("xAxisKeys").toString(), longListType);

        Type floatListType = new TypeToken<List<List<Float>>>() {
        }.getType();
        yAxis = gson.fromJson(jsonObject.optJSONArray("yAxis").toString(), floatListType);

        Type objListType = new TypeToken<List<List<Object>>>() {
        }.getType();
        pLink = gson.fromJson(jsonObject.optJSONArray("pLink").toString(), objListType);
        return true;
    }

    @Override
    public void setServerRet(ServerRet serverRet) {

    }

    public void setpLink(List<List<Object>> pLink) {
        this.pLink = pLink;
    }

    public void setxAxis(List<String> xAxis) {
        this.xAxis = xAxis;
    }

    public void setxAxisKeys(List<Integer> xAxisKeys) {
        this.xAxisKeys = xAxisKeys;
    }

    public void setyAxis(List<List<Float>> yAxis) {
        this.yAxis = yAxis;
    }

}
