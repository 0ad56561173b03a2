/*
 * Turns a change-station response into a ChangeStationResultBean by handing the whole object's
 * text to Gson. The setter lets code replace the bean without parsing.
 */
package com.huawei.solarsafe.bean.stationmagagement;

import com.google.gson.Gson;
import com.huawei.solarsafe.bean.BaseEntity;
import com.obsatro.baselibrary.bean.ServerRet;

import org.json.JSONObject;

/**
 * Wraps the result of changing a station; the response's data object maps onto
 * ChangeStationResultBean.
 */
public class ChangeStationResultInfo extends BaseEntity {
    private ChangeStationResultBean changeStationResultBean;

    public ChangeStationResultBean getChangeStationResultBean() {
        return changeStationResultBean;
    }

    public void setChangeStationResultBean(ChangeStationResultBean changeStationResultBean) {
        this.changeStationResultBean = changeStationResultBean;
    }

    @Override
    public boolean parseJson(JSONObject jsonObject) throws Exception {
        // Null input returns false without touching the current bean.
        if (jsonObject == null) {
            return false;
        }
        // Gson matches keys to the bean's field names; unmatched keys are ignored, and absent ones
        // keep the bean's defaults.
        changeStationResultBean = new Gson().fromJson(jsonObject.toString(), ChangeStationResultBean.class);
        return true;
    }

    @Override
    public void setServerRet(ServerRet serverRet) {
    }
}
