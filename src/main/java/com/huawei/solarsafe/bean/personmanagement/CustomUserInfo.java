/*
 * Serializable wrapper for a message total and a list of CustomUserBean entries, set only through
 * setters; parseJson always returns false without reading input and setServerRet does nothing.
 */
package com.huawei.solarsafe.bean.personmanagement;

import com.huawei.solarsafe.bean.BaseEntity;
import com.obsatro.baselibrary.bean.ServerRet;

import java.io.Serializable;
import java.util.List;

import org.json.JSONObject;

public class CustomUserInfo extends BaseEntity implements Serializable {

    /**
     * The explicit 0 matches the int default.
     */
    private int messageTotal = 0;
    /**
     * Stored and returned as passed, so it is null until set and shared with the caller.
     */
    private List<CustomUserBean> customUserBean;

    public List<CustomUserBean> getCustomUserBean() {
        return customUserBean;
    }

    public int getMessageTotal() {
        return messageTotal;
    }

    public void setCustomUserBean(List<CustomUserBean> customUserBean) {
        this.customUserBean = customUserBean;
    }

    public void setMessageTotal(int messageTotal) {
        this.messageTotal = messageTotal;
    }

    /**
     * Uses the list's own toString, so a null list prints as null and each element prints as
     * CustomUserBean's inherited Object text.
     */
    @Override
    public String toString() {
        return "CustomUserInfo{" +
                "customUserBean=" + customUserBean +
                ", messageTotal=" + messageTotal +
                '}';
    }

    @Override
    public boolean parseJson(JSONObject jsObj) throws Exception {
        return false;
    }

    @Override
    public void setServerRet(ServerRet object) {

    }
}
