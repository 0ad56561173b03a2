/*
 * Parses a JSON object into a DevCapByIdDataBean with Gson and holds it for getDataBean; a null
 * object returns false and leaves any earlier bean in place.
 */
package com.huawei.solarsafe.bean.stationmagagement;

import com.google.gson.Gson;
import com.huawei.solarsafe.bean.BaseEntity;
import com.obsatro.baselibrary.bean.ServerRet;

import org.json.JSONObject;

/**
 * 获取逆变器装机容量data
 */

public class DevCapByIdData extends BaseEntity {
    private DevCapByIdDataBean dataBean;
    private ServerRet mServerRet;

    public DevCapByIdDataBean getDataBean() {
        return dataBean;
    }

    @Override
    public boolean parseJson(JSONObject object) throws Exception {
        if (object == null) {
            return false;
        }
        Gson gson = new Gson();
        // The whole object is mapped, not a nested key, so the bean's fields must sit at its top
        // level; unknown keys are skipped and missing ones stay null.
        dataBean = gson.fromJson(object.toString(), DevCapByIdDataBean.class);
        return true;
    }

    public void setDataBean(DevCapByIdDataBean dataBean) {
        this.dataBean = dataBean;
    }

    @Override
    public void setServerRet(ServerRet serverRet) {
        this.mServerRet = serverRet;
    }
}
