/*
 * Holds an alarm's cause text and repair-suggestion text, plus the server return object passed to
 * setServerRet. parseJson wraps the JSON in SafeJsonObject and copies two string values, which the
 * getters then expose.
 */
package com.galtevel.energy.bean.maintenance.alarm;

import com.huawei.solarsafe.bean.BaseEntity;
import com.obsatro.baselibrary.bean.ServerRet;
import com.obsatro.netlibrary.net.SafeJsonObject;

import org.json.JSONObject;

public class AlarmCausesBean  extends BaseEntity {
    public static final String KEY_ALARMAUSE = "alarmCause";//原因
    public static final String KEY_REPAIRSUGGRSTION = "repairSuggestion";//建议

    private String alarmCauses;//原因
    private String repairSuggestions;//建议
    private ServerRet serverRet;

    public String getAlarmCauses() {
        return alarmCauses;
    }

    public String getRepairSuggestions() {
        return repairSuggestions;
    }

    @Override
    public boolean parseJson(JSONObject json) throws Exception {
        // A null object leaves both text fields unchanged and reports false.
        if (null == json) return false;
        SafeJsonObject obj = new SafeJsonObject(json);
        // The JSON keys are singular while the fields are plural; only the two constants decide
        // which keys are read.
        alarmCauses = obj.getString(KEY_ALARMAUSE);
        repairSuggestions = obj.getString(KEY_REPAIRSUGGRSTION);
        return true;
    }

    @Override
    public void setServerRet(ServerRet retBean) {
        serverRet = retBean;
    }

    public ServerRet getServerRet() {
        return serverRet;
    }

    @Override
    public String toString() {
        // The label printed is CausesAndRepairSuggestions rather than the class name, so that text
        // is what appears in logs.
        return "CausesAndRepairSuggestions{" +
                "alarmCauses='" + alarmCauses + '\'' +
                ", repairSuggestions='" + repairSuggestions + '\'' +
                ", serverRet=" + serverRet +
                '}';
    }
}
