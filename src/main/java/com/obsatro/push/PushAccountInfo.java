/*
 * Holds the username, password, topic and address read from a server JSON reply, along with the
 * ServerRet passed in through onResult.
 */
package com.obsatro.push;

import com.obsatro.baselibrary.bean.ServerRet;

import org.json.JSONObject;

class PushAccountInfo extends ApiResponse {

    String username;
    String password;
    String topic;
    String address;

    ServerRet serverRet;

    @Override
    public void onResult(ServerRet serverRet) {
        this.serverRet = serverRet;
    }

    public String getAddress() {
        return address;
    }

    public String getPassword() {
        return password;
    }

    public String getTopic() {
        return topic;
    }

    public String getUsername() {
        return username;
    }

    @Override
    public boolean parseJson(JSONObject json) throws Exception {

        // A null object reports failure and leaves all four fields unchanged.
        if (json == null) {
            return false;
        }

        JsonFieldReader reader = new JsonFieldReader(json);

        // Missing keys become empty strings through the reader, so parsing still returns true.
        username = reader.getString("username");
        password = reader.getString("password");
        topic = reader.getString("topic");
        address = reader.getString("address");

        return true;
    }
}
