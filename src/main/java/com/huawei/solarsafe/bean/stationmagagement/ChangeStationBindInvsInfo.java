package com.huawei.solarsafe.bean.stationmagagement;

import com.google.gson.Gson;
import com.huawei.solarsafe.bean.BaseEntity;
import com.obsatro.baselibrary.bean.ServerRet;

import org.json.JSONObject;

/**
 * Wraps the inverters bound to a station; the response's data object is ChangeStationBindInvsBean's data.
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
        if (json == null) {
            return false;
        }
        // ChangeStationBindInvsBean is the whole reply; BaseEntity hands over its data object.
        changeStationBindInvsBean = new Gson().fromJson(new JSONObject().put("data", json).toString(), ChangeStationBindInvsBean.class);
        return true;
    }

    @Override
    public void setServerRet(ServerRet serverRet) {

    }
}
