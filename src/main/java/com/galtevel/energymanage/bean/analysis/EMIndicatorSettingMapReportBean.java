/*
 * Holds a report reply as rows of text. parseJson walks the "data" array, turns each JSON object
 * into one map from key to string value, and appends it to the list that getData returns. The
 * remaining fields are plain accessors that parseJson does not touch, and setServerRet ignores its
 * argument.
 */
package com.galtevel.energymanage.bean.analysis;

import com.huawei.solarsafe.bean.BaseEntity;
import com.obsatro.baselibrary.bean.ServerRet;
import com.obsatro.baselibrary.utils.SafeJson;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 功能：指标设置map数据
 */
public class EMIndicatorSettingMapReportBean extends BaseEntity implements Serializable {

    private String buildCode;
    private String params;
    private boolean success;
    private String message;
    private int failCode;
    /**
     * Starts as an empty list so that parseJson can append to it. parseJson never clears it, so a
     * second call adds its rows after those of the first, and a list passed to setData is the one
     * that later calls extend.
     */
    private List<Map<String,String>> data= new ArrayList<>();

    public String getBuildCode() {
        return buildCode;
    }

    public void setBuildCode(String buildCode) {
        this.buildCode = buildCode;
    }

    public String getParams() {
        return params;
    }

    public void setParams(String params) {
        this.params = params;
    }

    @Override public boolean isSuccess() {
        return success;
    }

    @Override public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public int getFailCode() {
        return failCode;
    }

    @Override
    public void setFailCode(int failCode) {
        this.failCode = failCode;
    }

    public List<Map<String,String>> getData() {
        return data;
    }

    public void setData(List<Map<String,String>> data) {
        this.data = data;
    }

    @Override public void setServerRet(ServerRet retBean) {

    }


    @Override public boolean parseJson(JSONObject data) throws Exception {
        if(data == null){
            return false;
        }
        SafeJson safeJson = new SafeJson(data);
        JSONArray array = safeJson.optJsonArray("data");
        int length = array.length();
        // Rows keep the array's order, with element i becoming the next entry in data. A null
        // element ends parsing with false, and the rows added before it stay in data.
        for (int i = 0; i < length; i++) {
            Map<String, String> map = new HashMap<>();
            JSONObject object = array.getJSONObject(i);
            if(object == null) {
                return false;
            }
            // The row is a HashMap, so it does not keep the key order of the JSON object.
            Iterator<String> iterator = object.keys();
            while (iterator.hasNext()){
                String key = iterator.next();
                String value = object.getString(key);
                // null values are shown as a dash
                if(value.equals("null")){
                    value = "-";
                }
                map.put(key,value);
            }
            this.data.add(map);
        }
        return true;
    }

}
