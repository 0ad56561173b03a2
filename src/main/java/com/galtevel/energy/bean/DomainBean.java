/*
 * Holds a domain's ID, name and user id, set through the constructor or setters. parseJson reads
 * nothing and returns false, and setServerRet discards its argument, so JSON never fills this
 * object.
 */
package com.galtevel.energy.bean;

import com.huawei.solarsafe.bean.BaseEntity;
import com.obsatro.baselibrary.bean.ServerRet;

import org.json.JSONObject;

public class DomainBean extends BaseEntity {
    private String ID;
    private String name;
    private String userId;

    /**
     * There is no no-argument constructor, so Java code must pass all three values to create one.
     */
    public DomainBean(String ID, String name, String userId) {
        this.ID = ID;
        this.name = name;
        this.userId = userId;
    }

    public String getID() {
        return ID;
    }

    public String getName() {
        return name;
    }

    public String getUserId() {
        return userId;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public void setServerRet(ServerRet serverRet) {

    }

    @Override
    public boolean parseJson(JSONObject jsonObject) throws Exception {
        return false;
    }
}
