package com.obsatro.push;

import com.obsatro.baselibrary.bean.ServerRet;

import org.json.JSONObject;

/**
 * A push api response {success, data}: parseResponse hands onResult the outcome and parseJson
 * the data object, or the whole response when data is not an object.
 */
abstract class ApiResponse implements ServerResultListener {

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void parseResponse(JSONObject json) throws Exception {
        if (json == null) {
            return;
        }
        onResult(ServerRet.of(json.optBoolean("success")));
        JSONObject data = json.optJSONObject("data");
        parseJson(data != null ? data : json);
    }
}
