/*
 * Holds the result of parsing a push payload: parseJson keeps only the string under "topicid", and
 * setServerRet stores the ServerRet that getRetCode later returns.
 */
package com.huawei.solarsafe.bean.push;

import com.huawei.solarsafe.bean.BaseEntity;
import com.obsatro.baselibrary.bean.ServerRet;
import com.obsatro.baselibrary.utils.SafeJson;

import org.json.JSONObject;

public class PushLogOutInfo extends BaseEntity{
    private static final String KEY_TOPIC_ID = "topicid";
    String topic;

    public ServerRet getRetCode() {
        return mRetCode;
    }

    ServerRet mRetCode;

    @Override
    public boolean parseJson(JSONObject json) throws Exception {
        // Null input returns false before topic is touched.
        if (json == null) {
            return false;
        }
        SafeJson safeJson = new SafeJson(json);
        topic = safeJson.optString(KEY_TOPIC_ID);
        return true;
    }

    @Override
    public void setServerRet(ServerRet serverRet) {
        mRetCode = serverRet;
    }
}
