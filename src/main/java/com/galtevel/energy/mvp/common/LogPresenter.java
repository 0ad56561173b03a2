/*
 * Drives a ParamView from RealHistoryModel's device requests: a version check, reading device
 * parameters and writing them. The version check and the write use LogCallBack, whose onSuccess
 * receives the raw JSON and reads its "success" flag, plus "data" as a string for the write. Their
 * onFailed bodies are empty, so those failures never reach the view. Reading uses CommonCallback
 * to deliver a ParamBean to showParam.
 */
package com.galtevel.energy.mvp.common;

import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.bean.common.LogCallBack;
import com.huawei.solarsafe.net.CommonCallback;
import com.huawei.solarsafe.presenter.BasePresenter;
import com.galtevel.energy.bean.ParamBean;
import com.galtevel.energy.contract.param.ParamView;
import com.galtevel.api.maintenance.RealHistoryModel;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class LogPresenter extends BasePresenter<ParamView, RealHistoryModel> {


    public LogPresenter() {
        setModel(new RealHistoryModel());
    }

    public void checkDevVersion(Map params) {
        // Only the "success" flag of the reply reaches the view, through onDevVersionChecked.
        model.checkDevVersion(params, new LogCallBack() {
            @Override
            protected void onSuccess(String baseJson) throws JSONException {
                if (null != view) {
                    JSONObject jsonObject = new JSONObject(baseJson);
                    view.onDevVersionChecked(jsonObject.getBoolean("success"));
                }
            }

            @Override
            protected void onFailed(Exception e) {

            }
        });
    }

    /**
     * Only onResponse is overridden, so a failed read falls to CommonCallback's default handling
     * and the view gets no call.
     */
    public void getParamBean(Map params) {
        model.getDevParams(params, new CommonCallback(ParamBean.class) {
            @Override
            public void onResponse(BaseEntity response, int id) {
                if (null != view) {
                    view.showParam((ParamBean) response);
                }
            }
        });
    }

    public void setDevParams(Map params) {

        model.setDevParams(params, new LogCallBack() {
            @Override
            protected void onSuccess(String baseJson) throws JSONException {
                if (null != view) {
                    JSONObject object = new JSONObject(baseJson);
                    // getString("data") throws JSONException when "data" is absent; onSuccess
                    // declares that exception, so it leaves this method for LogCallBack to handle
                    // instead of being caught here.
                    view.showResult(object.getBoolean("success"), object.getString("data"));
                }
            }

            @Override
            protected void onFailed(Exception e) {

            }
        });
    }
}
