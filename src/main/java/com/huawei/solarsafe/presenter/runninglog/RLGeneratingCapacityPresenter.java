/*
 * Fetches and saves the generating-capacity part of a running log through
 * RLGeneratingCapacityModel and reports each reply to the attached view. Replies are parsed with
 * Gson into RunningLogPowerBean and checked by getFailedCode, so an expired or displaced session
 * triggers a re-login. On the load, the result goes to getData as a bean, or to getDataFailed with
 * the server message. The save reports only fixed success or failure texts. Network errors on the
 * load are turned into user-facing messages by getErrorInfo, which inspects the exception text.
 * Each view call is guarded against a null view.
 */
package com.huawei.solarsafe.presenter.runninglog;

import com.google.gson.Gson;
import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.runninglog.RunningLogPowerBean;
import com.huawei.solarsafe.model.runnninglog.RLGeneratingCapacityModel;
import com.huawei.solarsafe.presenter.BasePresenter;
import com.huawei.solarsafe.view.maintaince.runninglog.IRLGeneratingCapacityView;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;

import okhttp3.Call;

public class RLGeneratingCapacityPresenter extends BasePresenter<IRLGeneratingCapacityView, RLGeneratingCapacityModel>{
    private static final String TAG = "RLGeneratingCapacityPre";
    public RLGeneratingCapacityPresenter(){
        // The model must exist before any doRequest call, because both requests go straight to the
        // inherited model field.
        setModel(new RLGeneratingCapacityModel());
    }
    /**
     * The params map is forwarded to requestGetRunLogPower as is.
     */
    public void doRequestGetRunLogGenerating(HashMap<String, Long> params) {
        model.requestGetRunLogPower(params, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                getErrorInfo(e);
            }
            @Override
            public void onResponse(String response, int id) {
                RunningLogPowerBean RunningLogPowerBean = new Gson().fromJson(response, RunningLogPowerBean.class);
                // Fail codes are handled before the success check, so a re-login can begin even
                // when the view then receives the failure message.
                getFailedCode(RunningLogPowerBean);
                if (RunningLogPowerBean.isSuccess()) {
                    if (view != null) {
                        view.getData(RunningLogPowerBean);
                    }
                } else {
                    if (view != null) {
                        view.getDataFailed(RunningLogPowerBean.getMessage());
                    }
                }
            }
        });
    }

    /**
     * A transport error here skips getErrorInfo and always shows the generic save-failed text.
     */
    public void doRequestUpdateRunLogGenerating(String map) {
        model.requestUpdateRunLogPower(map, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (view != null) {
                    view.getDataFailed("保存失败");
                }
            }
            @Override
            public void onResponse(String response, int id) {
                // The response body decides whether the save succeeded.
                RunningLogPowerBean bean = new Gson().fromJson(response, RunningLogPowerBean.class);
                // An empty body makes Gson return null, so the fail-code check is skipped in that
                // case.
                if (bean != null) {
                    getFailedCode(bean);
                }
                if (view == null) {
                    return;
                }
                // A null bean counts as a failed save.
                if (bean != null && bean.isSuccess()) {
                    view.getData("信息保存成功");
                } else {
                    view.getDataFailed("保存失败");
                }
            }
        });
    }
    private void getErrorInfo(Exception e) {
        // The exception is classified by substring. A message containing "Socket closed" gives an
        // empty message. Text containing "SocketTimeout" gives the time-out string.
        // ConnectException or UnknownHostException gives the second network-error string. Anything
        // else gives the generic one.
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
    private void getFailedCode(RunningLogPowerBean b) {
        // Codes 305 and 306 share one reason, while 307 and 405 each have their own; any other
        // value does nothing.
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
