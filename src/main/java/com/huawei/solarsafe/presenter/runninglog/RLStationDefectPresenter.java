/*
 * Sends running-log defect requests through the model inherited from BasePresenter and turns each
 * asynchronous string reply into calls on the view. A fetch reply is parsed with Gson into a
 * RunningLogDefectBean and passed through getFailedCode for re-login handling, then reported as
 * data or failure. A save is judged by the reply's success flag, and a photo upload reports a
 * result tagged with the caller's position. Only fetch transport errors go through getErrorInfo,
 * and every view call sits behind a null check because view may be null when a callback arrives.
 */
package com.huawei.solarsafe.presenter.runninglog;

import android.util.Log;

import com.google.gson.Gson;
import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.runninglog.RunningLogDefectBean;
import com.huawei.solarsafe.model.runnninglog.RLStationDefectModel;
import com.huawei.solarsafe.presenter.BasePresenter;
import com.huawei.solarsafe.view.maintaince.runninglog.IRLStationDefectView;
import com.obsatro.baselibrary.utils.AppToast;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class RLStationDefectPresenter extends BasePresenter<IRLStationDefectView, RLStationDefectModel> {
    private static final String TAG = "RLStationDefectPresente";

    /**
     * The model must be set here, before any request method runs, because each of them calls into
     * model.
     */
    public RLStationDefectPresenter() {
        setModel(new RLStationDefectModel());
    }

    /**
     * Re-login handling in getFailedCode runs first, but the view is still told the outcome
     * afterwards. A reply with fail code 307 therefore both triggers reLogin and reaches the view
     * through getData or getDataFailed, depending on isSuccess.
     */
    public void doRequestGetRunLogDefect(HashMap<String, Long> hashMap) {
        model.requestGetRunLogDefect(hashMap, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Log.e("TAG", "onError");
                getErrorInfo(e);
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e("TAG", "response");
                RunningLogDefectBean runningLogDefectBean = new Gson().fromJson(response, RunningLogDefectBean.class);
                getFailedCode(runningLogDefectBean);
                if (runningLogDefectBean.isSuccess()) {
                    if (view != null) {
                        view.getData(runningLogDefectBean);
                    }
                } else {
                    if (view != null) {
                        view.getDataFailed(runningLogDefectBean.getMessage());
                    }
                }

            }
        });

    }

    /**
     * Picks a message for getDataFailed by testing the exception in a fixed order. A message
     * containing "Socket closed" gives an empty string. Otherwise toString() is searched, and for
     * standard exceptions it begins with the class name, so a java.net.SocketTimeoutException
     * matches "SocketTimeout" and gets request_time_out. Connect and unknown-host errors get
     * net_error_2, and anything else gets net_error. The null check on getMessage keeps the first
     * test from throwing for exceptions without a message.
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

    /**
     * Codes 305 and 306 re-login with the long-time-no-login text, 307 with the other-device text
     * and 405 with the information-changed text. Any other code, including that of a successful
     * reply, does nothing here.
     */
    private void getFailedCode(RunningLogDefectBean runningLogDefectBean) {
        int failCode = runningLogDefectBean.getFailCode();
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

    /**
     * 保存运行日志缺陷信息
     */
    public void doRequestUpdateRunLogDefectInfo(String json) {
        // The reply counts as saved only when its body reports success; a transport error or a
        // failed reply reports failure.
        model.requestUpdateRunLogDefect(json, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (view != null) {
                    view.getDataFailed("保存失败");
                }
            }

            @Override
            public void onResponse(String response, int id) {
                boolean success;
                try {
                    // optBoolean with default false counts a missing or non-boolean success key as
                    // failure. A body that is not a JSON object throws, and the catch treats it
                    // the same way.
                    success = new JSONObject(response).optBoolean("success", false);
                } catch (JSONException e) {
                    success = false;
                }
                if (view != null) {
                    if (success) {
                        view.getData("信息保存成功");
                    } else {
                        view.getDataFailed("保存失败");
                    }
                }
            }
        });

    }
    /**
     * posi is handed back unchanged in every uploadResult so the view can tell which slot the
     * result belongs to. A null path shows a toast and returns before any request, so no
     * uploadResult follows.
     */
    public void uploadStationFile(String filePath,int posi) {
        if(null==filePath) {
            AppToast.showResToast(R.string.select_image);
            return;
        }
        File file = new File(filePath);
        Map<String, String> params = new HashMap<>();
        // The form id is sent both as the upload's first argument and as a form field, and 7+""
        // sends serviceId as the text "7".
        params.put("formId", "app_station_pic");
        params.put("serviceId",7+"");

        model.requestUploadStationImg("app_station_pic", file, params, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (view != null) {
                    view.uploadResult(false,null,posi);
                }
                Log.d(TAG, "onError: uploadStationFile", e);
            }

            @Override
            public void onResponse(String response, int id) {
                Log.i(TAG, "onResponse: uploadStationFile " + response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // getBoolean throws when "success" is missing, and getString throws on success
                    // when "data" is missing. That JSONException is logged and the view gets a
                    // failed uploadResult.
                    boolean success = jsonObject.getBoolean("success");
                    if (view != null) {
                        if (success) {
                            // On success the reply's "data" string is the result; every failure
                            // path passes null instead.
                            view.uploadResult(true,jsonObject.getString("data"),posi);
                        } else {
                            view.uploadResult(false,null,posi);
                        }
                    }
                } catch (JSONException e) {
                    Log.e(TAG, "onResponse:uploadStationFile ", e);
                    if (view != null) {
                        view.uploadResult(false,null,posi);
                    }
                }
            }
        });
    }
    /**
     * Performs the same upload as the path variant but takes a File directly, so there is no
     * null-path toast. A transport error also shows a fixed failure text through getDataFailed
     * before uploadResult(false, null, posi).
     */
    public void uploadStationFile(File file,int posi) {
        Map<String, String> params = new HashMap<>();
        params.put("formId", "app_station_pic");
        params.put("serviceId",7+"");

        model.requestUploadStationImg("app_station_pic", file, params, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (view != null) {
                    view.getDataFailed("上传失败");
                    view.uploadResult(false,null,posi);
                }
                Log.d(TAG, "onError: uploadStationFile", e);
            }

            @Override
            public void onResponse(String response, int id) {
                Log.i(TAG, "onResponse: uploadStationFile " + response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    boolean success = jsonObject.getBoolean("success");
                    if (view != null) {
                        if (success) {
                            view.uploadResult(true,jsonObject.getString("data"),posi);
                        } else {
                            view.uploadResult(false,null,posi);
                        }
                    }
                } catch (JSONException e) {
                    Log.e(TAG, "onResponse:uploadStationFile ", e);
                    if (view != null) {
                        view.uploadResult(false,null,posi);
                    }
                }
            }
        });
    }
}
