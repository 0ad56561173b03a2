/*
 * parseJson copies the whole JSON object into a fresh UserInfo through Gson and stores it in
 * userInfo. Callers read the parsed values from the instance that getUserInfo returns. A null
 * object returns false.
 */
package com.huawei.solarsafe.bean.user.info;

import com.google.gson.Gson;
import com.huawei.solarsafe.bean.BaseEntity;
import com.obsatro.baselibrary.bean.ServerRet;

import org.json.JSONObject;

/**
 * A user's details. parseJson maps the data object onto a new instance, returned by
 * getUserInfo.
 */
public class UserInfo extends BaseEntity {
    /**
     * transient stops Gson from reading or writing this field. The copy made in parseJson
     * therefore carries no userInfo of its own, and no self reference reaches the JSON.
     */
    private transient UserInfo userInfo;
    private String loginName;
    private String userName;
    private String tel;
    private String mail;
    private String userAddr;
    private String userAvatar;

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public String getLoginName() {
        return loginName;
    }

    public String getUserName() {
        return userName;
    }

    public String getTel() {
        return tel;
    }

    public String getMail() {
        return mail;
    }

    public String getUserAddr() {
        return userAddr;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    @Override
    public boolean parseJson(JSONObject jsonObject) throws Exception {
        if (jsonObject == null) {
            return false;
        }
        userInfo = new Gson().fromJson(jsonObject.toString(), UserInfo.class);
        return true;
    }

    @Override
    public void setServerRet(ServerRet serverRet) {
    }
}
