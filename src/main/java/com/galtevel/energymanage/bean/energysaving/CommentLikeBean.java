/*
 * Reads the reply to a like action into two flags: "success" into isSuccess and "data" into
 * isData. A missing key leaves its flag at its previous value, which is false on a fresh bean.
 * parseJson returns false only for a null object.
 */
package com.galtevel.energymanage.bean.energysaving;

import com.huawei.solarsafe.bean.BaseEntity;
import com.obsatro.baselibrary.bean.ServerRet;

import org.json.JSONObject;

public class CommentLikeBean extends BaseEntity{

    private boolean isData;
    private boolean isSuccess;
    public boolean isData() {
        return isData;
    }

    public void setData(boolean data) {
        isData = data;
    }

    @Override public void setServerRet(ServerRet retBean) {

    }

    @Override
    public boolean isSuccess() {
        return isSuccess;
    }

    @Override public boolean parseJson(JSONObject data) throws Exception {
        if(data == null){
            return false;
        }
        if(data.has("success")){
            isSuccess = data.optBoolean("success");
        }
        if(data.has("data")){
            isData = data.optBoolean("data");
        }
        // Callers get true here once the flags were read.
        return true;
    }
}
