/*
 * Holds the cause text and repair advice for one alarm. parseJson fills both strings from a JSON
 * object through SafeJsonObject, and the getters read them back. The ServerRet given to
 * setServerRet is only stored, returned and printed.
 */
package com.huawei.solarsafe.bean.alarm;

import com.huawei.solarsafe.bean.BaseEntity;
import com.obsatro.baselibrary.bean.ServerRet;
import com.obsatro.netlibrary.net.SafeJsonObject;

import org.json.JSONObject;

public class CausesAndRepairSuggestions extends BaseEntity {

    /**
     * Keys read by parseJson; the response must use these exact spellings.
     */
    public static final String KEY_ALARMAUSE = "alarmCause";
    public static final String KEY_REPAIRSUGGRSTION = "repairSuggestion";

    private String alarmCauses;
    private String repairSuggestions;
    private ServerRet serverRet;


    public String getAlarmCauses() {
        return alarmCauses;
    }

    public String getRepairSuggestions() {
        return repairSuggestions;
    }



    public ServerRet getServerRet() {
        return serverRet;
    }

    @Override
    public void setServerRet(ServerRet serverRet) {
        this.serverRet = serverRet;
    }

    @Override
    public boolean parseJson(JSONObject jsonObject) throws Exception {
        // Null input returns false and keeps the previous values; otherwise both fields are
        // replaced and true is returned.
        if (jsonObject == null) return false;
        SafeJsonObject safeJsonObject=new SafeJsonObject(jsonObject);
        alarmCauses=safeJsonObject.getString(KEY_ALARMAUSE);
        repairSuggestions=safeJsonObject.getString(KEY_REPAIRSUGGRSTION);
        return true;
    }

    @Override
    public String toString() {
        return "CausesAndRepairSuggestions{" +
                "alarmCauses='" + alarmCauses + '\'' +
                ", repairSuggestions='" + repairSuggestions + '\'' +
                ", serverRet=" + serverRet +
                '}';
    }
}
