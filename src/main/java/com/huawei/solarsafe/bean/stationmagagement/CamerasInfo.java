/*
 * Carries a camera-list response that callers must store with setCamerasBean, because parseJson
 * reads nothing.
 */
package com.huawei.solarsafe.bean.stationmagagement;

import com.huawei.solarsafe.bean.BaseEntity;
import com.obsatro.baselibrary.bean.ServerRet;

import org.json.JSONObject;

public class CamerasInfo extends BaseEntity {
    private CamerasBean camerasBean;


    public CamerasBean getCamerasBean() {
        return camerasBean;
    }

    @Override
    public boolean parseJson(JSONObject jsonObject) throws Exception {
        // Always reports failure without touching jsonObject, so camerasBean keeps its previous
        // value.
        return false;
    }

    public void setCamerasBean(CamerasBean camerasBean) {
        this.camerasBean = camerasBean;
    }

    @Override
    public void setServerRet(ServerRet serverRet) {

    }
}
