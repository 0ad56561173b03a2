/*
 * Saves a new running log and uploads images for it, passing results to an INewRunningLogView. The
 * save path sends the params string through NewRunningLogModel and parses the reply with Gson into
 * NewRunLogBean. It then lets getFailedCode force a re-login on session fail codes, and finally
 * reports either the bean or the server's message. Network failures go through getErrorInfo, which
 * turns the exception into a user-facing text. Both upload methods send a file with the same form
 * fields and echo back the caller's position. They differ only in which view method gets the
 * result.
 */
package com.huawei.solarsafe.presenter.runninglog;

import android.util.Log;

import com.google.gson.Gson;
import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.runninglog.NewRunLogBean;
import com.huawei.solarsafe.model.runnninglog.NewRunningLogModel;
import com.huawei.solarsafe.presenter.BasePresenter;
import com.huawei.solarsafe.view.maintaince.runninglog.INewRunningLogView;
import com.obsatro.baselibrary.utils.AppToast;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class NewRunningLogPresenter extends BasePresenter<INewRunningLogView, NewRunningLogModel> {
    private static final String TAG = "NewRunningLogPresenter";

    public NewRunningLogPresenter() {

        this.setModel(new NewRunningLogModel());
    }

    public void saveRunLog(String params){
        model.requestSaveRunLog(params, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Log.e("TAG","onError");
                getErrorInfo(e);
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e("TAG","onResponse");
                NewRunLogBean bean = new Gson().fromJson(response, NewRunLogBean.class);
                // getFailedCode runs before the success check. A session fail code therefore
                // triggers a re-login, and the view can still get getDataFailed with the server
                // message for the same response.
                getFailedCode(bean);
                if (bean.isSuccess()){
                    if (view != null){
                        view.getData(bean);
                    }
                }else {
                    if (view != null){
                        view.getDataFailed(bean.getMessage());
                    }
                }
            }
        });
    }

    /**
     * Turns a network exception into a message for getDataFailed, testing the cases in order with
     * the first match winning. For example, "java.net.SocketTimeoutException: timeout" skips the
     * first test and matches the second, giving request_time_out. ConnectException or
     * UnknownHostException gives net_error_2, and anything else gives net_error.
     */
    private void getErrorInfo(Exception e){
        // getMessage can be null, hence the guard. For a closed socket the view receives an empty
        // string rather than an error text.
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
     * Forces a re-login through MyApplication for session fail codes, each with its own resource
     * text: 305 and 306 share long_time_no_login, 307 uses other_device_login and 405 uses
     * infomation_changed. Any other code does nothing.
     */
    private void getFailedCode(NewRunLogBean bean){
        int failCode = bean.getFailCode();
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

    /**
     * Uploads one image and reports the outcome to uploadResult together with position, so the
     * caller can match each asynchronous result to the item it started from. A null path shows the
     * select_image toast and returns without any view callback.
     */
    public void uploadStationFile(String filePath, final int position) {
        if (filePath == null) {
            AppToast.showResToast(R.string.select_image);
            return;
        }
        File uploadFile = new File(filePath);
        final Map<String, String> params = new HashMap<>();
        // The same formId value is also passed to the model as its first argument.
        params.put("formId", "app_station_pic");
        params.put("serviceId", "7");
        model.requestUploadStationImg("app_station_pic", uploadFile, params, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Any transport error counts as a failed upload with no data, keeping the position
                // for the view.
                if (null != view) {
                    view.uploadResult(false, null,position);
                }
                Log.d(TAG, "onError: uploadStationFile", e);
            }

            @Override
            public void onResponse(String response, int id) {
                Log.i(TAG, "onResponse: uploadStationFile " + response);
                try {
                    // The response must be JSON with a boolean success; on success its data string
                    // goes to the view. A parse error is logged and reported to the view as a failed
                    // upload.
                    JSONObject jsonObject = new JSONObject(response);
                    boolean success = jsonObject.getBoolean("success");
                    if (null != view) {
                        if (success) {
                            // getString throws JSONException if data is missing, so a successful
                            // reply without data also ends as a failed upload.
                            view.uploadResult(true, jsonObject.getString("data"),position);
                        } else {
                            view.uploadResult(false, null,position);
                        }
                    }
                } catch (JSONException e) {
                    Log.e(TAG, "onResponse:uploadStationFile ", e);
                    if (null != view) {
                        view.uploadResult(false, null,position);
                    }
                }
            }
        });
    }

    /**
     * Same request as uploadStationFile, including the null-path toast and form fields. Results go
     * to uploadOtherResult instead of uploadResult.
     */
    public void uploadOtherFile(String filePath, final int position) {
        if (filePath == null) {
            AppToast.showResToast(R.string.select_image);
            return;
        }
        File uploadFile = new File(filePath);
        final Map<String, String> params = new HashMap<>();
        params.put("formId", "app_station_pic");
        params.put("serviceId", "7");
        model.requestUploadStationImg("app_station_pic", uploadFile, params, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (null != view) {
                    view.uploadOtherResult(false, null,position);
                }
                Log.d(TAG, "onError: uploadStationFile", e);
            }

            @Override
            public void onResponse(String response, int id) {
                Log.i(TAG, "onResponse: uploadStationFile " + response);
                try {
                    // Parsing and failure handling follow uploadStationFile, only the view method
                    // differs.
                    JSONObject jsonObject = new JSONObject(response);
                    boolean success = jsonObject.getBoolean("success");
                    if (null != view) {
                        if (success) {
                            view.uploadOtherResult(true, jsonObject.getString("data"),position);
                        } else {
                            view.uploadOtherResult(false, null,position);
                        }
                    }
                } catch (JSONException e) {
                    Log.e(TAG, "onResponse:uploadStationFile ", e);
                    if (null != view) {
                        view.uploadOtherResult(false, null,position);
                    }
                }
            }
        });
    }
}
