/*
 * Splits a flat JSON object of device signals by the type of each value. String values become
 * devStatus entries, an integer cleanRobotModel is kept as an int, and nested objects become
 * DevSignalData keyed by name. Each parseJson call builds fresh maps, and the getters return them
 * directly.
 */
package com.huawei.solarsafe.bean.device;

import com.google.gson.Gson;
import com.huawei.solarsafe.bean.BaseEntity;
import com.obsatro.baselibrary.bean.ServerRet;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;

import org.json.JSONObject;

public class DevSignalDataEntity extends BaseEntity {

    /**
     * Keeps signals in the order the JSON keys were iterated, also when read through the
     * HashMap-typed getter.
     */
    private LinkedHashMap<String,DevSignalData> data;

    private HashMap<String,String> devStatus;

    // -1 when the response carries no cleanRobotModel
    private int cleanRobotModel=-1;


    public DevSignalDataEntity() {

    }

    @Override
    public boolean parseJson(JSONObject jsonOjb) throws Exception {
        if (jsonOjb == null) return false;
        Iterator<String> keys = jsonOjb.keys();
        if (keys == null) {
            return false;
        }
        Gson gson = new Gson();
        data = new LinkedHashMap<>();
        devStatus=new HashMap<>();
        while (keys.hasNext()) {
            String key = keys.next();
            Object value = jsonOjb.get(key);
            // The String check runs first, so a cleanRobotModel sent as text lands in devStatus,
            // not in the int field.
            if (value instanceof String) {
                devStatus.put(key,value.toString());
            } else if(key.equals("cleanRobotModel")&&value instanceof Integer){
                cleanRobotModel= (int) value;
            } else {
                // Any other value is cast to JSONObject. Numbers, booleans, arrays or null make
                // the cast or Gson throw, and that key is silently dropped. For example,
                // {"a":"on","cleanRobotModel":2,"b":{...},"c":5} gives devStatus {a},
                // cleanRobotModel 2 and data {b}, and c is lost.
                try {
                    DevSignalData devSignalData = gson.fromJson(((JSONObject) value).toString(), DevSignalData.class);
                    data.put(key, devSignalData);
                } catch (Exception e) {

                }
            }

        }
        return true;
    }

    public int getCleanRobotModel() {
        return cleanRobotModel;
    }

    public void setCleanRobotModel(int cleanRobotModel) {
        this.cleanRobotModel = cleanRobotModel;
    }

    public HashMap<String, DevSignalData> getData() {
        return data;
    }

    public HashMap<String,String> getDevStatus() {
        return devStatus;
    }

    @Override
    public void setServerRet(ServerRet serverRet) {

    }

    public void setData(LinkedHashMap<String, DevSignalData> data) {
        this.data = data;
    }

    public void setDevStatus(HashMap<String, String> devStatus) {
        this.devStatus = devStatus;
    }
}
