/*
 * Carries a total report reply as a list of rows. parseJson reads the "data" array entry by entry,
 * builds a string map from each JSON object's keys and values, and appends it to data, writing "-"
 * for any value whose text is "null". Other fields change only through their setters, and
 * setServerRet does nothing with its argument.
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

public class EMIndicatorSettingTotalMapReportBean extends BaseEntity implements Serializable {

    private String buildCode;
    private String params;
    private boolean success;
    private String message;
    private int failCode;
    /**
     * Initialised empty because parseJson only appends to it. Nothing clears it, so parsing into
     * the same bean twice leaves both sets of rows, and setData swaps in the list that later
     * parses will extend.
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
        // Each array element becomes one row, in array order. At a null element parsing stops and
        // returns false, while the rows already appended remain.
        for (int i = 0; i < length; i++) {
            Map<String, String> map = new HashMap<>();
            JSONObject object = array.getJSONObject(i);
            if(object == null) {
                return false;
            }
            // Column order within a row does not follow the JSON order, because the row is a
            // HashMap.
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
