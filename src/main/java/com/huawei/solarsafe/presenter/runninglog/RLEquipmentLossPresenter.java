/*
 * Loads and saves the equipment-loss section of a running log by handing requests to
 * RLEquipmentLossModel and turning each asynchronous reply into a call on the attached view. A
 * reply body is parsed into RunningEquipmentBean with Gson and first passed through getFailedCode,
 * so session fail codes start a re-login before the view is told anything. The view then gets
 * getData or getDataFailed. A transport error on the load goes through getErrorInfo, which picks a
 * message by matching the exception text. A transport error on the save always shows the fixed
 * save-failed text.
 */
package com.huawei.solarsafe.presenter.runninglog;

import com.google.gson.Gson;
import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.runninglog.RunningEquipmentBean;
import com.huawei.solarsafe.model.runnninglog.RLEquipmentLossModel;
import com.huawei.solarsafe.presenter.BasePresenter;
import com.huawei.solarsafe.view.maintaince.runninglog.IRLEquipmentLossView;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;

import okhttp3.Call;

public class RLEquipmentLossPresenter extends BasePresenter<IRLEquipmentLossView, RLEquipmentLossModel>{
    private static final String TAG = "RLEquipmentLossPresente";
    public RLEquipmentLossPresenter(){
        // The model is set in the constructor so the inherited model field is ready before either
        // request method is called.
        setModel(new RLEquipmentLossModel());
    }
    /**
     * On success the whole bean goes to view.getData; otherwise the server's own message goes to
     * getDataFailed.
     */
    public void doRequestGetRunLogDev(HashMap<String, Long> params) {
        model.requestGetRunLogDev(params, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
           getErrorInfo(e);
            }
            @Override
            public void onResponse(String response, int id) {
                RunningEquipmentBean stationListSystems = new Gson().fromJson(response, RunningEquipmentBean.class);
                // getFailedCode runs before the success check, so a fail code of 305, 306, 307 or
                // 405 starts a re-login and the branch below still notifies the view.
                getFailedCode(stationListSystems);
                if (stationListSystems.isSuccess()) {
                    if (view != null) {
                        view.getData(stationListSystems);
                    }
                } else {
                    if (view != null) {
                        view.getDataFailed(stationListSystems.getMessage());
                    }
                }
            }
        });
    }

    /**
     * The body string is passed to the model unchanged, and the view hears fixed save texts rather
     * than the server message.
     */
    public void doRequestUpdateRunLogDev(String map) {
        model.requestUpdateRunLogDev(map, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (view != null) {
                    view.getDataFailed("保存失败");
                }
            }
            @Override
            public void onResponse(String response, int id) {
                // The body is parsed so that fail codes start a re-login and a failed save is reported.
                RunningEquipmentBean result = new Gson().fromJson(response, RunningEquipmentBean.class);
                // Gson returns null for an empty body, so the bean is checked before its fail code
                // is read.
                if (result != null) {
                    getFailedCode(result);
                }
                // Returning here comes after the re-login check, so a session fail code is still
                // acted on when no view is attached.
                if (view == null) {
                    return;
                }
                if (result != null && result.isSuccess()) {
                    view.getData("信息保存成功");
                } else {
                    view.getDataFailed("保存失败");
                }
            }
        });
    }
    private void getErrorInfo(Exception e) {
        // The branches are tried in order. For example, an exception whose toString is
        // "java.net.SocketTimeoutException: timeout" skips the first test and matches the second,
        // giving the time-out text. A closed socket gives an empty message.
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
    private void getFailedCode(RunningEquipmentBean b) {
        // Any other code, including 0, leaves the session untouched.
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
