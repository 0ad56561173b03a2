/*
 * Wraps a YhqLocationBean that is only filled through its setter. parseJson ignores its input and
 * always returns false, and the ServerRet passed to setServerRet is dropped.
 */
package com.huawei.solarsafe.bean.device;

import com.huawei.solarsafe.bean.BaseEntity;
import com.obsatro.baselibrary.bean.ServerRet;

import org.json.JSONObject;

public class YhqLocationInfo extends BaseEntity {
    /**
     * Stays null until setYhqLocationBean is called.
     */
    private YhqLocationBean yhqLocationBean;

    public YhqLocationBean getYhqLocationBean() {
        return yhqLocationBean;
    }

    public void setYhqLocationBean(YhqLocationBean yhqLocationBean) {
        this.yhqLocationBean = yhqLocationBean;
    }

    @Override
    public void setServerRet(ServerRet serverRet) {

    }

    @Override
    public boolean parseJson(JSONObject jsonObject) throws Exception {
        return false;
    }
}
