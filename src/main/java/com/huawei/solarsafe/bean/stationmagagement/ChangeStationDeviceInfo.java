/*
 * Maps a station-device response onto a ChangeStationDeviceBean. parseJson passes the whole
 * object's text to Gson, so the bean's field names must match that object's keys.
 */
package com.huawei.solarsafe.bean.stationmagagement;

import com.google.gson.Gson;
import com.huawei.solarsafe.bean.BaseEntity;
import com.obsatro.baselibrary.bean.ServerRet;

import org.json.JSONObject;

/**
 * Wraps the devices of a station; the response's data object maps onto ChangeStationDeviceBean.
 */
public class ChangeStationDeviceInfo extends BaseEntity {
    private ChangeStationDeviceBean changeStationDeviceBean;

    public ChangeStationDeviceBean getChangeStationDeviceBean() {
        return changeStationDeviceBean;
    }

    public void setChangeStationDeviceBean(ChangeStationDeviceBean changeStationDeviceBean) {
        this.changeStationDeviceBean = changeStationDeviceBean;
    }

    @Override
    public boolean parseJson(JSONObject jsonObject) throws Exception {
        // Returns false for null input and leaves the bean as it was.
        if (jsonObject == null) {
            return false;
        }
        // Gson drops any key that has no matching field in ChangeStationDeviceBean.
        changeStationDeviceBean = new Gson().fromJson(jsonObject.toString(), ChangeStationDeviceBean.class);
        return true;
    }

    @Override
    public void setServerRet(ServerRet serverRet) {
    }
}
