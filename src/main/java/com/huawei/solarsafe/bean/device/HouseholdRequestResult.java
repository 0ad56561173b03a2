/*
 * Parses the response to a parameter write: it keeps the object as text and builds a
 * HouseholdSetResult from that text and from the base entity's success state.
 */
package com.huawei.solarsafe.bean.device;

import com.google.gson.Gson;
import com.huawei.solarsafe.bean.BaseEntity;
import com.obsatro.baselibrary.bean.ServerRet;

import org.json.JSONObject;

/**
 * Result of writing household inverter parameters. resultString keeps the response data as
 * text, which names each parameter that was written.
 */
public class HouseholdRequestResult extends BaseEntity {
    private String resultString;
    private HouseholdSetResult householdSetResult;

    public String getResultString() {
        return resultString;
    }

    public HouseholdSetResult getHouseholdSetResult() {
        return householdSetResult;
    }

    @Override
    public boolean parseJson(JSONObject jsonObject) throws Exception {
        if (jsonObject == null) {
            return false;
        }
        resultString = jsonObject.toString();
        householdSetResult = new HouseholdSetResult();
        // Success is copied from isSuccess() at the moment parseJson runs; a later change there is
        // not reflected in householdSetResult.
        householdSetResult.setSuccess(isSuccess());
        // Gson reads the whole object as a DataBean, so "result" must be a top-level key of this
        // object; any flag missing from the response stays false.
        householdSetResult.setData(new Gson().fromJson(resultString, HouseholdSetResult.DataBean.class));
        return true;
    }

    @Override
    public void setServerRet(ServerRet serverRet) {
    }
}
