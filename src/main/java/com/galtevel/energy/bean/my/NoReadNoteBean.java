package com.galtevel.energy.bean.my;

import com.huawei.solarsafe.bean.BaseEntity;
import com.obsatro.baselibrary.bean.ServerRet;

import org.json.JSONObject;

/**
 * How many notices the user has not read: {"success":..,"data":{"systemNoteCount":n}}.
 */
public class NoReadNoteBean extends BaseEntity {
    // Its own success (as the beans Gson fills declare): BaseEntity's is transient, so Gson skips it.
    private boolean success;
    private DataBean data;

    @Override
    public boolean isSuccess() {
        return success;
    }

    @Override
    public void setSuccess(boolean success) {
        this.success = success;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int systemNoteCount;

        public int getSystemNoteCount() {
            return systemNoteCount;
        }
    }

    @Override
    public boolean parseJson(JSONObject jsonObject) throws Exception {
        if (jsonObject == null) {
            return false;
        }
        // BaseEntity hands over the data object itself; Gson fills data from the whole answer.
        data = new DataBean();
        data.systemNoteCount = jsonObject.optInt("systemNoteCount");
        return true;
    }

    @Override
    public void setServerRet(ServerRet serverRet) {
    }
}
