package com.huawei.solarsafe.bean.stationmagagement;

import com.huawei.solarsafe.bean.BaseEntity;
import com.obsatro.baselibrary.bean.ServerRet;

import org.json.JSONObject;

/**
 * Holds a ChangeStationBindInvsBean supplied through the setter. parseJson ignores its argument
 * and returns false, so nothing here is filled from JSON.
 */
public class ChangeStationBindInvsInfo extends BaseEntity{
    private ChangeStationBindInvsBean changeStationBindInvsBean;

    public ChangeStationBindInvsBean getChangeStationBindInvsBean() {
        return changeStationBindInvsBean;
    }

    public void setChangeStationBindInvsBean(ChangeStationBindInvsBean changeStationBindInvsBean) {
        this.changeStationBindInvsBean = changeStationBindInvsBean;
    }

    @Override
    public boolean parseJson(JSONObject json) throws Exception {
        return false;
    }

    @Override
    public void setServerRet(ServerRet serverRet) {

    }
}
