/*
 * Reads one system notice from a JSON object into four fields through SafeJson and exposes them
 * through getters. setServerRet is empty, so no envelope data is kept.
 */
package com.huawei.solarsafe.bean.notice;

import com.huawei.solarsafe.bean.BaseEntity;
import com.obsatro.baselibrary.bean.ServerRet;
import com.obsatro.baselibrary.utils.SafeJson;

import org.json.JSONObject;

/**
 * A system notice: topic, content, publisher and publishing time.
 */
public class SystemQueryNoteInfo extends BaseEntity {
    private String topic;
    private String content;
    private String introduceId;
    private long openTime;

    public String getTopic() {
        return topic;
    }

    public String getContent() {
        return content;
    }

    public String getIntroduceId() {
        return introduceId;
    }

    public long getOpenTime() {
        return openTime;
    }

    @Override
    public boolean parseJson(JSONObject jsonObject) throws Exception {
        if (jsonObject == null) {
            return false;
        }
        // Each key is read through SafeJson's opt methods, and every field is reassigned on each
        // call, even when its key is absent.
        SafeJson safeJson = new SafeJson(jsonObject);
        topic = safeJson.optString("topic");
        content = safeJson.optString("content");
        introduceId = safeJson.optString("introduceId");
        openTime = safeJson.optLong("openTime");
        return true;
    }

    @Override
    public void setServerRet(ServerRet serverRet) {
    }
}
