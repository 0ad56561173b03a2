/*
 * Captures the topic id returned by the server and the ServerRet handed to onResult.
 */
package com.obsatro.push;

import com.obsatro.baselibrary.bean.ServerRet;

import org.json.JSONObject;

class TopicResponse extends ApiResponse {

    String topicId;
    ServerRet serverRet;

    @Override
    public void onResult(ServerRet ret) {
        this.serverRet = ret;
    }

    @Override
    public boolean parseJson(JSONObject json) throws Exception {

        if (json == null) {
            return false;
        }
        JsonFieldReader reader = new JsonFieldReader(json);

        // The key is lowercase topicid, and a missing key yields an empty string; a null object
        // returns false and leaves topicId unchanged.
        String topicid = reader.getString("topicid");
        topicId = topicid;

        return true;

    }
}
