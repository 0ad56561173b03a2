/*
 * Holds three station counts (health, trouble, disconnected) that parseJson reads from a JSON
 * object, plus the server result code handed in through setServerRet.
 */
package com.huawei.solarsafe.bean.station.kpi;

import com.huawei.solarsafe.bean.BaseEntity;
import com.obsatro.baselibrary.bean.ServerRet;
import com.obsatro.baselibrary.utils.SafeJson;

import org.json.JSONObject;

public class StationStatusAllInfo extends BaseEntity {

    public static final String KEY_HEALTH = "health";
    public static final String KEY_TROUBLE = "trouble";
    public static final String KEY_DISCONNECTED = "disconnected";

    private int health; // 健康
    private int trouble; // 故障
    private int disconnected; // 断连

    private ServerRet serverRet;

    public int getDisconnected() {
        return disconnected;
    }

    public void setDisconnected(int disconnected) {
        this.disconnected = disconnected;
    }

    public int getHealth() {
        return health;
    }

    public void setHealth(int health) {
        this.health = health;
    }

    public ServerRet getServerRet() {
        return serverRet;
    }

    @Override
    public void setServerRet(ServerRet serverRet) {
        this.serverRet = serverRet;
    }

    public int getTrouble() {
        return trouble;
    }

    @Override
    public boolean parseJson(JSONObject jsonObject) throws Exception {
        // A null object leaves all three counts at their previous values and reports failure.
        if (jsonObject == null)
            return false;
        SafeJson safeJson = new SafeJson(jsonObject);
        // optInt is called twice for each key. When it yields Integer.MIN_VALUE the count becomes
        // 0, and any other value is stored as is. For example, with SafeJson returning MIN_VALUE
        // for "trouble", trouble ends as 0 while health and disconnected keep their own numbers.
        health = safeJson.optInt(KEY_HEALTH) == Integer.MIN_VALUE ? 0 : safeJson.optInt(KEY_HEALTH);
        trouble = safeJson.optInt(KEY_TROUBLE) == Integer.MIN_VALUE ? 0 : safeJson.optInt(KEY_TROUBLE);
        disconnected = safeJson.optInt(KEY_DISCONNECTED) == Integer.MIN_VALUE ? 0 : safeJson.optInt(KEY_DISCONNECTED);
        return true;
    }

    @Override
    public String toString() {
        return "StationStatusAllInfo{" +
                "health=" + health +
                ", trouble=" + trouble +
                ", disconnected=" + disconnected +
                ", serverRet=" + serverRet +
                '}';
    }

}
