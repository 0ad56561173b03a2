/*
 * Maps a full JSON response object to a HashMap whose keys are its top-level names and whose
 * values are string lists, parsed by the shared Gson from GsonProvider with a TypeToken for the
 * generic type. parseJson sets data alone; the other fields, success and failCode included, keep
 * their defaults until a setter assigns them.
 */
package com.galtevel.energymanage.bean.home;

import com.google.gson.reflect.TypeToken;
import com.huawei.solarsafe.bean.BaseEntity;
import com.galtevel.energy.gson.GsonProvider;
import com.obsatro.baselibrary.bean.ServerRet;

import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class EMUseTrendChartBean extends BaseEntity {
    private String buildCode;
    /**
     * Each list preserves its JSON array order, though the map itself does not keep key order.
     */
    private HashMap<String, List<String>> data;
    private int failCode;
    private String message;
    private String params;
    private boolean success;

    public String getBuildCode() {
        return buildCode;
    }

    public HashMap<String, List<String>> getData() {
        return data;
    }

    @Override
    public int getFailCode() {
        return failCode;
    }

    public String getMessage() {
        return message;
    }

    public String getParams() {
        return params;
    }

    @Override
    public boolean isSuccess() {
        return success;
    }

    @Override
    public boolean parseJson(JSONObject jsonObject) throws Exception {
        // jsonObject must be non-null, as toString() is called on it with no check; {"k":["1"]}
        // yields data.get("k") equal to ["1"], and the previous map is replaced.
        data = GsonProvider.getGson().fromJson(jsonObject.toString(), new TypeToken<HashMap<String, List<String>>>() {
        }.getType());
        return true;
    }

    public void setBuildCode(String buildCode) {
        this.buildCode = buildCode;
    }

    public void setData(HashMap<String, List<String>> data) {
        this.data = data;
    }

    @Override
    public void setFailCode(int failCode) {
        this.failCode = failCode;
    }

    public void setMessage(String message) {
        this.message = message;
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
}
