/*
 * Reads four per-severity active alarm counts out of the reply's data object in parseJson and
 * exposes them through getters. The server outcome is still read from BaseEntity, because
 * setServerRet keeps nothing.
 */
package com.huawei.solarsafe.bean.alarm;

import com.huawei.solarsafe.bean.BaseEntity;
import com.obsatro.baselibrary.bean.ServerRet;
import com.obsatro.baselibrary.utils.SafeJson;

import org.json.JSONObject;

/**
 * Active alarm counts of a station by severity.
 */
public class AlarmInfoLevel extends BaseEntity {
    private int cirticalActiveAlarmNum;
    private int majorActiveAlarmNum;
    private int minorActiveAlarmNum;
    private int promptActiveAlarmNum;

    public int getCirticalActiveAlarmNum() {
        return cirticalActiveAlarmNum;
    }

    public int getMajorActiveAlarmNum() {
        return majorActiveAlarmNum;
    }

    public int getMinorActiveAlarmNum() {
        return minorActiveAlarmNum;
    }

    public int getPromptActiveAlarmNum() {
        return promptActiveAlarmNum;
    }

    @Override
    public boolean parseJson(JSONObject jsonObject) throws Exception {
        // A null object returns false; when called from preParse, a false return keeps success1
        // false even if the server reported success.
        if (jsonObject == null) {
            return false;
        }
        SafeJson safeJson = new SafeJson(jsonObject);
        // The lookup key matches the field name letter for letter, so the reply must use this same
        // spelling.
        cirticalActiveAlarmNum = safeJson.optInt("cirticalActiveAlarmNum");
        majorActiveAlarmNum = safeJson.optInt("majorActiveAlarmNum");
        minorActiveAlarmNum = safeJson.optInt("minorActiveAlarmNum");
        promptActiveAlarmNum = safeJson.optInt("promptActiveAlarmNum");
        return true;
    }

    /**
     * Does nothing, so callers read the outcome through isSuccess or success1 instead.
     */
    @Override
    public void setServerRet(ServerRet serverRet) {
    }
}
