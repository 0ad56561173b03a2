/*
 * Turns the role reply into a RoleListBean by passing the whole JSON object's text to Gson.
 */
package com.huawei.solarsafe.bean.personmanagement;

import com.google.gson.Gson;
import com.huawei.solarsafe.bean.BaseEntity;
import com.obsatro.baselibrary.bean.ServerRet;

import org.json.JSONObject;

/**
 * Wraps the role list; the response's data object maps onto RoleListBean.
 */
public class RoleListInfo extends BaseEntity {
    private RoleListBean roleListBean;

    public RoleListBean getRoleListBean() {
        return roleListBean;
    }

    @Override
    public boolean parseJson(JSONObject jsonObject) throws Exception {
        if (jsonObject == null) {
            return false;
        }
        // The whole object is mapped, not one key inside it. Gson ignores keys that RoleListBean
        // has no field for, and it leaves absent ones at their defaults.
        roleListBean = new Gson().fromJson(jsonObject.toString(), RoleListBean.class);
        return true;
    }

    @Override
    public void setServerRet(ServerRet serverRet) {
    }
}
