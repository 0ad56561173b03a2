/*
 * Serializable container for a message total, a list of CustomServiceBean entries and a map from
 * string keys to CustomUserInfo; it is filled only through setters, because parseJson reads
 * nothing.
 */
package com.huawei.solarsafe.bean.personmanagement;

import com.huawei.solarsafe.bean.BaseEntity;
import com.obsatro.baselibrary.bean.ServerRet;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class CustomServiceInfo extends BaseEntity implements Serializable {

    private int messageTotal;
    private List<CustomServiceBean> customServiceList;
    /**
     * Stored and returned as passed, so callers share the same map instance and it is null until
     * set.
     */
    private Map<String, CustomUserInfo> customServiceMap;

    public List<CustomServiceBean> getCustomServiceList() {
        return customServiceList;
    }

    public Map<String, CustomUserInfo> getCustomServiceMap() {
        return customServiceMap;
    }

    public int getMessageTotal() {
        return messageTotal;
    }

    public void setCustomServiceList(List<CustomServiceBean> customServiceList) {
        this.customServiceList = customServiceList;
    }

    public void setCustomServiceMap(Map<String, CustomUserInfo> customServiceMap) {
        this.customServiceMap = customServiceMap;
    }

    public void setMessageTotal(int messageTotal) {
        this.messageTotal = messageTotal;
    }

    /**
     * Always returns false without reading the input, so parsing through this method yields no
     * data.
     */
    @Override
    public boolean parseJson(JSONObject jsObj) throws Exception {
        return false;
    }

    /**
     * Ignores its argument.
     */
    @Override
    public void setServerRet(ServerRet object) {

    }
}
