/*
 * Loads and updates a running log's base information for an IRLBaseInfomationView. The detail
 * request parses the reply into RunningLogBaseInfo, runs getFailedCode for session failures, then
 * reports the bean or the server message. Network errors on that request are turned into texts by
 * getErrorInfo. The update request parses the same bean type but uses neither getFailedCode nor
 * getErrorInfo. Its transport errors and its success both produce fixed texts instead.
 */
package com.huawei.solarsafe.presenter.runninglog;

import android.util.Log;

import com.google.gson.Gson;
import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.runninglog.RunningLogBaseInfo;
import com.huawei.solarsafe.model.runnninglog.RLBaseInfomationModel;
import com.huawei.solarsafe.presenter.BasePresenter;
import com.huawei.solarsafe.view.maintaince.runninglog.IRLBaseInfomationView;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;

import okhttp3.Call;

public class RLBaseInfomationPresenter extends BasePresenter<IRLBaseInfomationView, RLBaseInfomationModel> {
    private static final String TAG = "RLBaseInfomationPresent";

    public RLBaseInfomationPresenter() {

        this.setModel(new RLBaseInfomationModel());
    }


    public void doRequestRunLogDetail(HashMap<String,Long> params){
        model.requestRunLogDetail(params, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Log.e("TAG","onError");
                getErrorInfo(e);
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e("TAG","onResponse");
                RunningLogBaseInfo bean = new Gson().fromJson(response, RunningLogBaseInfo.class);
                // Re-login handling runs before the success check, so a single response can both
                // force a re-login and report failure.
                getFailedCode(bean);
                if (bean.isSuccess()){
                    if (view != null){
                        view.getData(bean);
                    }
                }else {
                    if (view != null){
                        // Every 敗 in the server message is replaced by 败 before the message
                        // reaches the view.
                        view.getDataFailed(bean.getMessage().replace("敗","败"));
                    }
                }
            }
        });
    }

    public void updateRunLogInformation(String params){
        model.updateRunLogInformation(params, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Log.e("TAG","111");
                if (view != null){
                    // Every transport error here gives the same fixed failure text, whatever the
                    // exception, unlike the detail request.
                    view.getDataFailed("保存失败");
                }
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e("TAG",response);
                RunningLogBaseInfo bean = new Gson().fromJson(response, RunningLogBaseInfo.class);
                // With no view attached the parsed bean is dropped. The check comes first so
                // nothing below touches view.
                if (view == null){
                    return;
                }
                if(bean.isSuccess()) {
                    // Success sends a fixed confirmation string to getData rather than the parsed
                    // bean.
                    view.getData("保存成功");
                }else {
                    view.getDataFailed(bean.getMessage().replace("敗","败"));
                }
            }
        });
    }

    /**
     * Same exception-to-text mapping as in NewRunningLogPresenter. Because the first match wins, a
     * message containing "Socket closed" yields an empty string even if later tests would also
     * match.
     */
    private void getErrorInfo(Exception e){
        if (e.getMessage() != null && e.getMessage().contains("Socket closed")){
            if(view != null){
                view.getDataFailed("");
            }
        }else if (e.toString().contains("SocketTimeout")){
            if (view != null){
                view.getDataFailed(MyApplication.getContext().getString(R.string.request_time_out));
            }
        }else if (e.toString().contains("java.net.ConnectException") || e.toString().contains("java.net.UnknownHostException")){
            if (view != null){
                view.getDataFailed(MyApplication.getContext().getString(R.string.net_error_2));
            }
        }else {
            if (view != null){
                view.getDataFailed(MyApplication.getContext().getString(R.string.net_error));
            }
        }
    }

    /**
     * Session fail codes 305 and 306, 307 and 405 call MyApplication.reLogin with a matching
     * resource text. Other codes are ignored.
     */
    private void getFailedCode(RunningLogBaseInfo runningLogBaseInfo){
        int failCode = runningLogBaseInfo.getFailCode();
        switch (failCode){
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
