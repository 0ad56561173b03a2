/*
 * Sends running-log list and delete requests through the model inherited from BasePresenter and
 * reports the results on the view. A list reply is parsed with Gson, and its fail code chooses
 * between re-login and notifying the view. A delete reply is read as a JSON object whose success
 * flag selects getData(position) or getDataFailed. Transport errors from both requests go through
 * getErrorInfo.
 */
package com.huawei.solarsafe.presenter.runninglog;

import android.util.Log;

import com.google.gson.Gson;
import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.runninglog.RunningLogListBean;
import com.huawei.solarsafe.model.runnninglog.RunningLogListModel;
import com.huawei.solarsafe.presenter.BasePresenter;
import com.huawei.solarsafe.view.maintaince.runninglog.IRunningLogListView;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class RunningLogListPresenter extends BasePresenter<IRunningLogListView,RunningLogListModel> {
    private static final String TAG ="RunningLogListPresenter" ;

    public RunningLogListPresenter() {
        setModel(new RunningLogListModel());
    }


    /**
     * position is not part of the request; it is only handed back to view.getData on success so
     * the view knows which row was deleted.
     */
    public void doRequestRunLogDelete(String json, final int position) {
        model.requestRunLogDelete(json, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Log.e("TAG", "onError");
                getErrorInfo(e);
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e("TAG", "onResponse " + response.toString());
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // un_success is true when the reply reports success, which leads to
                    // getData(position). getBoolean throws when the key is missing, and the catch
                    // only prints the trace, so the view then gets no callback at all.
                    boolean un_success = jsonObject.getBoolean("success");
                    if (view == null) {
                        return;
                    }
                    if (un_success) {
                        view.getData(position);
                    } else {
                        // optString gives an empty string when the reply carries no message.
                        view.getDataFailed(jsonObject.optString("message"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Here the re-login codes end the handling. For example, fail code 307 calls reLogin with the
     * other-device text, and the view receives neither getData nor getDataFailed. Only the default
     * branch reports to the view.
     */
    public void doRequestRunLogList(String json) {
        model.requestRunLogList(json, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Log.e("TAG", "onError");
                getErrorInfo(e);

            }

            @Override
            public void onResponse(String response, int id) {
                Log.e("TAG", "onResponse " + response.toString());
                RunningLogListBean runningLogListBean = new Gson().fromJson(response, RunningLogListBean.class);
                int failCode = runningLogListBean.getFailCode();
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
                    default:
                        if (runningLogListBean.isSuccess()) {
                            if (view!=null) {
                                view.getData(runningLogListBean);
                            }
                        } else {
                            if (view!=null) {
                                view.getDataFailed(runningLogListBean.getMessage());
                            }
                        }
                        break;
                }
            }
        });
    }

    /**
     * Chooses the failure text in order: "Socket closed" in the message gives an empty string,
     * "SocketTimeout" in toString() gives request_time_out, connect or unknown-host errors give
     * net_error_2, and anything else gives net_error.
     */
    private void getErrorInfo(Exception e) {
        if (e.getMessage() != null && e.getMessage().contains("Socket closed")) {
            if (view != null) {
                view.getDataFailed("");
            }
        } else if (e.toString().contains("SocketTimeout")) {
            if (view != null) {
                view.getDataFailed(MyApplication.getContext().getString(R.string.request_time_out));
            }
        } else if (e.toString().contains("java.net.ConnectException") || e.toString().contains("java.net.UnknownHostException")){
            if (view != null) {
                view.getDataFailed(MyApplication.getContext().getString(R.string.net_error_2));
            }
        } else {
            if (view != null) {
                view.getDataFailed(MyApplication.getContext().getString(R.string.net_error));
            }
        }

    }

}
