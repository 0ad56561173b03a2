/*
 * Drives the no-power overhaul screen of a running log through RLNopowerOverhaulModel. It has two
 * loads, the overhaul data and a general info block, and a save for each. Both loads parse the
 * reply with Gson and pass either the bean or the server message to the view. Only the overhaul
 * load checks session fail codes through getFailedCode. Both saves read nothing from the reply
 * body: any reply that reaches onResponse is shown as saved, and only a transport error is shown
 * as a failure. view.getData is called with beans from the loads and with plain strings from the
 * saves.
 */
package com.huawei.solarsafe.presenter.runninglog;

import com.google.gson.Gson;
import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.runninglog.RunningLogOverhaulBean;
import com.huawei.solarsafe.bean.runninglog.RunningNormalInfoBean;
import com.huawei.solarsafe.model.runnninglog.RLNopowerOverhaulModel;
import com.huawei.solarsafe.presenter.BasePresenter;
import com.huawei.solarsafe.view.maintaince.runninglog.IRLNopowerOverhaulView;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;

import okhttp3.Call;

public class RLNopowerOverhaulPresenter extends BasePresenter<IRLNopowerOverhaulView, RLNopowerOverhaulModel>{
    private static final String TAG = "RLNopowerOverhaulPresen";
    public RLNopowerOverhaulPresenter(){
        // Setting the model here is what gives the four request methods a non-null model to call.
        setModel(new RLNopowerOverhaulModel());
    }
    /**
     * Loads the overhaul data into RunningLogOverhaulBean.
     */
    public void doRequestGetNoPower(HashMap<String, Long> params) {
        model.requestGetNoPower(params, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                getErrorInfo(e);
            }
            @Override
            public void onResponse(String response, int id) {
                RunningLogOverhaulBean RunningLogOverhaulBean = new Gson().fromJson(response, RunningLogOverhaulBean.class);
                // Session fail codes are acted on before the view is notified, so 305, 306, 307 or
                // 405 starts a re-login whatever the success flag says.
                getFailedCode(RunningLogOverhaulBean);
                if (RunningLogOverhaulBean.isSuccess()) {
                    if (view != null) {
                        view.getData(RunningLogOverhaulBean);
                    }
                } else {
                    if (view != null) {
                        view.getDataFailed(RunningLogOverhaulBean.getMessage());
                    }
                }
            }
        });
    }

    /**
     * Loads the general info block into RunningNormalInfoBean.
     */
    public void doRequestGetNormalInfo(HashMap<String, Long> params) {
        model.requestGetNormalInfo(params, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                getErrorInfo(e);
            }
            @Override
            public void onResponse(String response, int id) {
                RunningNormalInfoBean RunningNormalInfoBean = new Gson().fromJson(response, RunningNormalInfoBean.class);
                // This reply is not passed to getFailedCode, so its fail codes never start a
                // re-login.
                if (RunningNormalInfoBean.isSuccess()) {
                    if (view != null) {
                        view.getData(RunningNormalInfoBean);
                    }
                } else {
                    if (view != null) {
                        view.getDataFailed(RunningNormalInfoBean.getMessage());
                    }
                }
            }
        });
    }

    /**
     * The body string goes to the model unchanged.
     */
    public void doRequestUpdateNoPower(String map) {
        model.requestUpdateNoPower(map, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (view != null) {
                    view.getDataFailed("保存失败");
                }
            }
            @Override
            public void onResponse(String response, int id) {
                // The reply body is not parsed, so any response delivered here is reported with
                // this fixed text, even one the server marks as failed.
                if (view != null) {
                    view.getData("保存检修");
                }
            }
        });
    }

    /**
     * Saves the general info block with the same reply handling as the overhaul save.
     */
    public void doRequestUpdateNormalInfo(String map) {
        model.requestUpdateNormalInfo(map, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (view != null) {
                    view.getDataFailed("保存失败");
                }
            }
            @Override
            public void onResponse(String response, int id) {
                // As with the overhaul save, only a transport error reaches getDataFailed.
                if (view != null) {
                    view.getData("信息保存成功");
                }
            }
        });
    }
    private void getErrorInfo(Exception e) {
        // getMessage can be null, so it is null-checked. The later tests use toString, which also
        // holds the exception class name. A plain java.net.ConnectException therefore matches the
        // third branch even with no message.
        if (e.getMessage() != null && e.getMessage().contains("Socket closed")) {
            if (view != null) {
                view.getDataFailed("");
            }
        } else if (e.toString().contains("SocketTimeout")) {
            if (view != null) {
                view.getDataFailed(MyApplication.getContext().getString(R.string.request_time_out));
            }
        } else if (e.toString().contains("java.net.ConnectException") || e.toString().contains("java.net.UnknownHostException")) {
            if (view != null) {
                view.getDataFailed(MyApplication.getContext().getString(R.string.net_error_2));
            }
        } else {
            if (view != null) {
                view.getDataFailed(MyApplication.getContext().getString(R.string.net_error));
            }
        }
    }
    // Session-related fail codes force a re-login with a matching reason
    private void getFailedCode(RunningLogOverhaulBean b) {
        // Any other fail code, such as 0 on success, changes nothing.
        int failCode = b.getFailCode();
        switch (failCode) {
            case 305:
            case 306:
                MyApplication.reLogin(MyApplication.getContext().getResources().getString(R.string.long_time_no_login));
                break;
            case 307:
                MyApplication.reLogin(MyApplication.getContext().getResources().getString(R.string.other_device_login));
                break;
            case 405:
                MyApplication.reLogin(MyApplication.getContext().getResources().getString(R.string.infomation_changed));
                break;
        }
    }
}
