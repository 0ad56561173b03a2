/*
 * Parses a server reply into a message string and a typed list of RemoteSignalingData records.
 * org.json pulls out the two fields, and Gson turns the data text into the list.
 */
package com.huawei.solarsafe.bean.device;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huawei.solarsafe.bean.BaseEntity;
import com.obsatro.baselibrary.bean.ServerRet;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class RemoteSignalingDataEntity extends BaseEntity {
    private String message;
    private List<RemoteSignalingData> remoteSignalingData;

    @Override
    public void setServerRet(ServerRet serverRet) {

    }

    public String getMessage() {
        return message;
    }

    /**
     * Replaces a null list with an empty ArrayList on first access, so callers can iterate without
     * a null check even before parsing.
     */
    public List<RemoteSignalingData> getRemoteSignalingData() {
       if (remoteSignalingData==null){
           remoteSignalingData=new ArrayList<>();
       }
        return remoteSignalingData;
    }

    @Override
    public boolean parseJson(JSONObject data) throws Exception {
        if (data == null) {
            return false;
        }
        Gson gson = new Gson();
        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
        // RemoteSignalingData objects rather than untyped maps.
        Type type = new TypeToken<List<RemoteSignalingData>>() {}.getType();
        String legendJson = data.getString("data");
        String message = data.getString("message");
        this.message = message;
        this.remoteSignalingData = gson.fromJson(legendJson, type);
        return true;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setRemoteSignalingData(List<RemoteSignalingData> remoteSignalingData) {
        this.remoteSignalingData = remoteSignalingData;
    }
}
