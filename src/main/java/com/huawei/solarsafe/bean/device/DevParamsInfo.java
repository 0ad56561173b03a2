package com.huawei.solarsafe.bean.device;

import com.google.gson.Gson;
import com.huawei.solarsafe.bean.BaseEntity;
import com.obsatro.baselibrary.bean.ServerRet;

import org.json.JSONObject;

/**
 * The parameter definitions of a device. The response's data object becomes the data of a
 * DevParamsBean, which also takes the envelope's success and failCode.
 */
public class DevParamsInfo extends BaseEntity {
    private DevParamsBean devParamsBean;

    public DevParamsBean getDevParamsBean() {
        return devParamsBean;
    }

    @Override
    public boolean parseJson(JSONObject jsonObject) throws Exception {
        if (jsonObject == null) {
            return false;
        }
        devParamsBean = new DevParamsBean();
        devParamsBean.setSuccess(isSuccess());
        devParamsBean.setFailCode(getFailCode());
        devParamsBean.setData(new Gson().fromJson(jsonObject.toString(), DevParamsBean.DataBean.class));
        return true;
    }

    @Override
    public void setServerRet(ServerRet serverRet) {
    }
}
