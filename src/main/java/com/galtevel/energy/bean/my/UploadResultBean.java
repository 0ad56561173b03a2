/*
 * Keeps the upload id from a server reply: parseJson copies the JSON "data" field as a string and
 * returns false only when the object is null.
 */
package com.galtevel.energy.bean.my;

import com.huawei.solarsafe.bean.BaseEntity;
import com.obsatro.baselibrary.bean.ServerRet;

import org.json.JSONObject;

public class UploadResultBean extends BaseEntity {
    String uploadId;

    public String getUploadId() {
        return uploadId;
    }

    @Override
    public boolean parseJson(JSONObject jsonObject) throws Exception {
        if (jsonObject == null) {
            return false;
        }
        // optString gives an empty string rather than null when "data" is missing, so parsing
        // still reports success.
        uploadId = jsonObject.optString("data");
        return true;
    }

    @Override
    public void setServerRet(ServerRet serverRet) {

    }
}
