/*
 * Keeps the "data" field of a report publish response as a single string.
 */
package com.galtevel.energy.bean.home.statisticReport;

import com.huawei.solarsafe.bean.BaseEntity;
import com.obsatro.baselibrary.bean.ServerRet;
import com.obsatro.baselibrary.utils.SafeJson;

import java.io.Serializable;

import org.json.JSONObject;

public class RunningReportPublishInfo extends BaseEntity implements Serializable {
    private static final String TAG = RunningReportPublishInfo.class.getSimpleName();


    private String data;
    public String getData() {
        return data;
    }
    @Override
    public boolean parseJson(JSONObject jsonObj) throws Exception {
        // The value comes from SafeJson.optString; the boolean returned does not depend on what
        // was read.
        SafeJson safeJson = new SafeJson(jsonObj);
        data = safeJson.optString("data");
        return false;
    }

    /**
     * Ignores the server result.
     */
    @Override
    public void setServerRet(ServerRet serverRet) {

    }
}
