/*
 * Parses a server JSON object's "list" array into one HashMap per element, keyed by that element's
 * own keys with each value read as a string, so report columns can be looked up by name without a
 * fixed row class.
 */
package com.galtevel.energymanage.bean.report;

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

public class EmElectricityMapReportBean extends BaseEntity implements Serializable {

    private String   buildCode;
    private String   message;
    /**
     * Starts empty and parseJson only appends to it, so parsing twice into one instance keeps the
     * rows of both calls.
     */
    private List<Map<String, String>> data = new ArrayList<Map<String, String>>();
    private int      failCode;
    private String   params;
    private boolean  success;

    public String getBuildCode() {
        return buildCode;
    }

    public String getMessage() {
        return message;
    }


    public List<Map<String, String>> getData() {
        return data;
    }


    @Override
    public int getFailCode() {
        return failCode;
    }

    public String getParams() {
        return params;
    }


    @Override
    public boolean isSuccess() {
        return success;
    }

    public void setBuildCode(String buildCode) {
        this.buildCode = buildCode;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setData(List<Map<String, String>> data) {
        this.data = data;
    }


    @Override
    public void setFailCode(int failCode) {
        this.failCode = failCode;
    }

    public void setParams(String params) {
        this.params = params;
    }

    @Override
    public void setSuccess(boolean success) {
        this.success = success;
    }


    @Override
    public void setServerRet(ServerRet serverRet) {

    }

    /**
     * Returns false for a null argument; otherwise it walks every element of "list" in index
     * order.
     */
    @Override
    public boolean parseJson(JSONObject jsonObject) throws Exception {
        if (jsonObject == null)
            return false;

        SafeJson safejson = new SafeJson(jsonObject);
        JSONArray array = safejson.optJsonArray("list");
        int size=array.length();
        for(int i=0;i<size;i++){
            // A HashMap keeps no key order, so these maps do not preserve the order of the
            // server's columns.
            Map<String, String> map = new HashMap<String, String>();
            JSONObject jsonObject1 =array.getJSONObject(i);
            if(jsonObject1==null){
                return false;
            }
            Iterator<String> jsonObjectKeys =jsonObject1.keys();
            while (jsonObjectKeys.hasNext()) {
                String key =jsonObjectKeys.next();
                String value = jsonObject1.getString(key);
                // the server sends the text "null" for missing values
                if(value.equals("null")){
                    // Example: an element {"a":"null","b":"5"} becomes the map {a=-, b=5}; only
                    // that exact lowercase text is replaced.
                    value ="-";
                }
                map.put(key, value);
            }
            data.add(map);
        }
        // An empty array still returns true and adds nothing.
        return true;
    }


}
