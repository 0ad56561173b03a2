/*
 * Holds an update-detail response: a server return code, a map from UpdateDetailInfo to
 * UpdateDetailVersionInfo, a message and a params string. Its fields are filled only through
 * setters, because parseJson reads nothing.
 */
package com.huawei.solarsafe.bean.update;

import com.huawei.solarsafe.bean.BaseEntity;
import com.obsatro.baselibrary.bean.ServerRet;

import java.util.Map;

import org.json.JSONObject;

public class UpDateDetailBean extends BaseEntity {

    /**
     * Returns false without touching the JSON, so no field is populated from it.
     */
    @Override
    public boolean parseJson(JSONObject jsonObject) throws Exception {
        return false;
    }

    ServerRet mRetCode;

    Map<UpdateDetailInfo, UpdateDetailVersionInfo> data;

    String message;

    String params;


    public Map<UpdateDetailInfo, UpdateDetailVersionInfo> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public String getParams() {
        return params;
    }

    public ServerRet getmRetCode() {
        return mRetCode;
    }


    public void setData(Map<UpdateDetailInfo, UpdateDetailVersionInfo> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setParams(String params) {
        this.params = params;
    }

    /**
     * Writes the same field as setmRetCode, so whichever of the two runs last sets the value.
     */
    @Override
    public void setServerRet(ServerRet serverRet) {
        this.mRetCode = serverRet;
    }


    public void setmRetCode(ServerRet mRetCode) {
        this.mRetCode = mRetCode;
    }
}
