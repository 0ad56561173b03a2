/*
 * Handles the "other info" part of a running log and the upload of station pictures through
 * RLOtherModel. The load parses the reply with Gson into RunningLogOtherBean, runs getFailedCode
 * for session fail codes, and passes the bean or the server message to the view. The save reads
 * only the "success" flag with org.json and reports fixed texts. The upload posts one file with
 * fixed form fields and answers through view.uploadResult, carrying the caller's slot index. A
 * transport error on the load goes through getErrorInfo. Transport errors on the save and upload
 * give fixed failure texts.
 */
package com.huawei.solarsafe.presenter.runninglog;

import android.util.Log;

import com.google.gson.Gson;
import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.runninglog.RunningLogOtherBean;
import com.huawei.solarsafe.model.runnninglog.RLOtherModel;
import com.huawei.solarsafe.presenter.BasePresenter;
import com.huawei.solarsafe.view.maintaince.runninglog.IRLOtherView;
import com.obsatro.baselibrary.utils.AppToast;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class RLOtherPresenter extends BasePresenter<IRLOtherView, RLOtherModel>{
    private static final String TAG = "RLOtherPresenter";
    public RLOtherPresenter(){
        // The constructor supplies the model that the load, save and upload methods use.
        setModel(new RLOtherModel());
    }
    public void doRequestGetRunLogOtherInfo(HashMap<String, Long> params) {
        model.requestGetRunLogOtherInfo(params, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // The literal "TAG" is used here as the log tag, not the TAG constant.
                Log.e("TAG","onError");

                getErrorInfo(e);
            }
            @Override
            public void onResponse(String response, int id) {
                Log.e("TAG","onResponse");

                RunningLogOtherBean stationListSystems = new Gson().fromJson(response, RunningLogOtherBean.class);
                // Fail codes are checked before the success branch, so a re-login can start and
                // the view is still told of the failure.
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
     * Unlike the load, this save never calls getFailedCode, so session fail codes in its reply
     * start no re-login.
     */
    public void doRequestUpdateRunLogOtherInfo(String map) {
        model.requestUpdateRunLogOtherInfo(map, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (view != null) {
                    view.getDataFailed("保存失败");
                }
            }
            @Override
            public void onResponse(String response, int id) {
                Log.e("TAG","response");
                // The reply is reported as saved only when the body reports success.
                boolean success;
                try {
                    // optBoolean with a default of false treats a missing or non-boolean "success"
                    // as failure, while the text "true" also counts as success. Only a body that
                    // is not a JSON object reaches the catch.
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
    private void getErrorInfo(Exception e) {
        // The first match wins. A closed socket gives an empty message, then come timeout, connect
        // or unknown-host failures, and finally the generic network-error text.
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
    private void getFailedCode(RunningLogOtherBean b) {
        // Codes not listed, including 0, leave the session as is.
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


    /**
     * posi is passed back unchanged in every uploadResult call so the view can tell which picture
     * slot the reply belongs to.
     */
    public void uploadStationFile(String path, final int posi) {
        // A null path means no image was chosen, so a toast is shown and neither a request nor a
        // view callback follows.
        if (path == null) {
            AppToast.showResToast(R.string.select_image);
            return;
        }
        File file = new File(path);
        Map<String, String> params = new HashMap<>();
        // The same formId goes both as its own argument and inside params, next to a fixed
        // serviceId of "7".
        final String formId = "app_station_pic";
        params.put("formId", formId);
        params.put("serviceId", "7");
        model.requestUploadStationImg(formId, file, params, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (view != null) {
                    // A transport error gives the view both the upload-failed message and
                    // uploadResult(false) for the slot.
                    view.getDataFailed("上传失败");
                    view.uploadResult(false, null, posi);
                }
                Log.d(TAG, "onError: uploadStationFile", e);
            }

            @Override
            public void onResponse(String response, int id) {
                Log.i(TAG, "onResponse: uploadStationFile " + response);
                try {

                    // A body that is not a JSON object throws here and is reported as
                    // uploadResult(false) by the catch.
                    JSONObject result = new JSONObject(response);
                    // getBoolean throws JSONException if "success" is missing or not a boolean.
                    // The catch then reports uploadResult(false) to the view.
                    boolean success = result.getBoolean("success");
                    if (view != null) {
                        if (success) {
                            // On success the "data" field is taken as the stored file id.
                            // getString throws if it is absent, which also ends in the catch.
                            String fileId = result.getString("data");
                            view.uploadResult(true, fileId, posi);
                        } else {

                            // A reported failure gives only uploadResult(false); unlike onError,
                            // getDataFailed is not called.
                            view.uploadResult(false, null, posi);
                        }
                    }
                } catch (JSONException e) {
                    // The JSON error is logged and the slot is marked failed, so the view always
                    // gets one uploadResult per reply when it is attached.
                    Log.e(TAG, "onResponse:uploadStationFile ", e);
                    if (view != null) {
                        view.uploadResult(false, null, posi);
                    }
                }
            }
        });
    }
}
