/*
 * Reads one JSON object as a single DeviceLedgerListBean.DeviceLedgerBean and keeps it in data.
 */
package com.galtevel.energy.bean.home.standingBook;

import com.google.gson.reflect.TypeToken;
import com.huawei.solarsafe.bean.BaseEntity;
import com.galtevel.energy.gson.GsonProvider;
import com.obsatro.baselibrary.bean.ServerRet;

import org.json.JSONObject;

public class DeviceLedgerDetailBean extends BaseEntity {
    /**
     * Public as well as exposed through getData and setData, so code can replace the record
     * directly without the setter.
     */
    public DeviceLedgerListBean.DeviceLedgerBean data;

    public DeviceLedgerListBean.DeviceLedgerBean getData() {
        return data;
    }

    public void setData(DeviceLedgerListBean.DeviceLedgerBean data) {
        this.data = data;
    }

    @Override
    public boolean parseJson(JSONObject jObject) throws Exception {
        // The whole incoming object, not a data member inside it, is mapped onto the record by the
        // shared GsonProvider instance.
        data = GsonProvider.getGson().fromJson(jObject.toString(), new TypeToken<DeviceLedgerListBean.DeviceLedgerBean>() {
        }.getType());
        return false;
    }

    @Override
    public void setServerRet(ServerRet serverRet) {

    }
}
