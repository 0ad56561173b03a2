/*
 * Contract for objects filled from a server JSON reply; the constants name the reply's failure
 * code, message, payload and success fields.
 */
package com.obsatro.baselibrary.bean;

import org.json.JSONObject;

public interface IUserDatabuilder {
    String KEY_ERROR_CODE = "failCode";
    String KEY_MESSAGE = "message";
    String KEY_DATA = "data";
    String KEY_SUCCESS = "success";

    public void preParse(JSONObject jsonObject) throws Exception;
    public boolean parseJson(JSONObject jsonObject) throws Exception;
    public void setServerRet(ServerRet serverRet);
}
