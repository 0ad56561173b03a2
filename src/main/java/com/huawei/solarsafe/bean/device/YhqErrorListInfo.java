/*
 * Wraps a YhqErrorListBean that is only filled through its setter. parseJson reads nothing and
 * always returns false, and setServerRet keeps nothing.
 */
package com.huawei.solarsafe.bean.device;

import com.huawei.solarsafe.bean.BaseEntity;
import com.obsatro.baselibrary.bean.ServerRet;

import org.json.JSONObject;

public class YhqErrorListInfo extends BaseEntity {
    /**
     * Stays null until setYhqErrorListBean is called.
     */
    private YhqErrorListBean yhqErrorListBean;

    public YhqErrorListBean getYhqErrorListBean() {
        return yhqErrorListBean;
    }

    public void setYhqErrorListBean(YhqErrorListBean yhqErrorListBean) {
        this.yhqErrorListBean = yhqErrorListBean;
    }

    @Override
    public void setServerRet(ServerRet serverRet) {

    }

    @Override
    public boolean parseJson(JSONObject jsonObject) throws Exception {
        return false;
    }
}
