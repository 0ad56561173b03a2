/*
 * Reads one number, the pending upgrade count, from the JSON object handed to parseJson; a null
 * object makes parseJson return false and leaves the count as it was, 0 on a fresh instance.
 */
package com.huawei.solarsafe.bean.update;

import com.huawei.solarsafe.bean.BaseEntity;
import com.obsatro.baselibrary.bean.ServerRet;
import com.obsatro.baselibrary.utils.SafeJson;

import org.json.JSONObject;

/**
 * How many device upgrades wait for the user.
 */
public class UpdateCountInfo extends BaseEntity {
    private int todoUpgradeCount;

    public int getTodoUpgradeCount() {
        return todoUpgradeCount;
    }

    @Override
    public boolean parseJson(JSONObject jsonObject) throws Exception {
        if (jsonObject == null) {
            return false;
        }
        SafeJson safeJson = new SafeJson(jsonObject);
        todoUpgradeCount = safeJson.optInt("todoUpgradeCount");
        return true;
    }

    @Override
    public void setServerRet(ServerRet serverRet) {
    }
}
