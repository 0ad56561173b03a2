/*
 * Builds a YhqShinengResultBean from a parsed response. The success flag and fail code come from
 * the inherited BaseEntity, and the received JSON object is mapped onto the bean's DataBean.
 */
package com.huawei.solarsafe.bean.device;

import com.google.gson.Gson;
import com.huawei.solarsafe.bean.BaseEntity;
import com.obsatro.baselibrary.bean.ServerRet;

import org.json.JSONObject;

/**
 * Wraps the optimizer search result; the response's data object becomes its data.
 */
public class YhqShinengResultInfo extends BaseEntity {
    private YhqShinengResultBean yhqShinengResultBean;

    public YhqShinengResultBean getYhqShinengResultBean() {
        return yhqShinengResultBean;
    }

    @Override
    public boolean parseJson(JSONObject jsonObject) throws Exception {
        if (jsonObject == null) {
            return false;
        }
        yhqShinengResultBean = new YhqShinengResultBean();
        // The values are copied as they stand when parseJson runs, so the bean holds a snapshot of
        // the envelope status next to the data.
        yhqShinengResultBean.setSuccess(isSuccess());
        yhqShinengResultBean.setFailCode(getFailCode());
        yhqShinengResultBean.setData(new Gson().fromJson(jsonObject.toString(), YhqShinengResultBean.DataBean.class));
        return true;
    }

    @Override
    public void setServerRet(ServerRet serverRet) {
    }
}
