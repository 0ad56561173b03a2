/*
 * Presenter for the patrol run-log screen: it sends query, save and update requests through its
 * model and turns each reply into a getData or getDataFailed call on the view. The view and model
 * come from BasePresenter; the view may be null when a reply arrives, so every callback checks it
 * before use. Network and parse exceptions all go through getErrorInfo. The failCode values 305,
 * 306, 307 and 405 trigger an app-wide re-login instead of notifying the view.
 */
package com.huawei.solarsafe.presenter.maintaince.patrol;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.common.LogCallBack;
import com.huawei.solarsafe.bean.patrol.PatrolRunLogDetailsBean;
import com.huawei.solarsafe.model.maintain.patrol.PatrolRunLogDetailsModel;
import com.huawei.solarsafe.presenter.BasePresenter;
import com.huawei.solarsafe.view.maintaince.patrol.IPatrolRunLogDetailsView;
import com.obsatro.netlibrary.net.HttpClient;
import com.zhy.http.okhttp.callback.StringCallback;

import io.rong.imageloader.utils.L;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PatrolRunLogDetailsPresenter extends BasePresenter<IPatrolRunLogDetailsView, PatrolRunLogDetailsModel> {
    private static final String TAG = "PatrolRunLogDetailsPres";

    public PatrolRunLogDetailsPresenter() {
        // The model is set here because every do* method dereferences it without a null check.
        this.setModel(new PatrolRunLogDetailsModel());
    }
    /**
     * 处理错误信息
     *
     * @param e
     */
    private void getErrorInfo(Exception e) {
        L.e(TAG, "getError: e" + e);
        if (e.getMessage() != null && e.getMessage().contains("Socket closed")) {
            if (null != view) {
                view.getDataFailed("");
            }
        } else if (e.toString().contains("SocketTimeout")) {
            if (null != view) {
                view.getDataFailed(MyApplication.getContext().getString(R.string.request_time_out));
            }
        } else if (e.toString().contains("java.net.ConnectException") || e.toString().contains("java.net.UnknownHostException")) {//ConnectException
            if (null != view) {
                view.getDataFailed(MyApplication.getContext().getString(R.string.net_error_2));
            }
        } else {
            if (null != view) {
                view.getDataFailed(MyApplication.getContext().getString(R.string.net_error));
            }
        }
    }

    /**
     * 查询运行日志
     * @param  stationId 电站id
     */
    public void doQueryRunLogDetails(String  stationId) {

        // On success the view gets the raw JSONArray and does its own parsing. This presenter
        // builds no bean for it.
        model.requestQueryStation(stationId, new LogCallBack() {

            @Override
            protected void onFailed(Exception e) {
                getErrorInfo(e);
            }

            @Override
            protected void onSuccess(String json) {
                JSONArray data = null;
                try {
                    // optJSONArray gives null when "data" is missing or not an array, and the view
                    // still receives that null. Unparsable JSON is reported to the view as a
                    // failure.
                    data = new JSONObject(json).optJSONArray("data");
                    if(view!=null){
                        view.getData(data);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    getErrorInfo(e);
                }
            }
        });

    }

    /**
     * 保存运行日志
     */
    public void doSaveRunLog(String content) {
        model.requestSaveRunlog(content, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Transport failures go to the same exception mapping as the query.
                getErrorInfo(e);
            }

            @Override
            public void onResponse(String response, int id) {

                Log.e("TAG","response : "+response);
                PatrolRunLogDetailsBean bean = null;
                try {
                    // Gson throws JsonSyntaxException on malformed text and returns null on empty
                    // input. In both cases bean stays null and the null check below handles it.
                    bean = new Gson().fromJson(response, PatrolRunLogDetailsBean.class);
                } catch (JsonSyntaxException e) {
                    L.e(TAG, "parse error: " + e);
                }
                if (bean == null) {
                    if (view != null) {
                        view.getDataFailed(MyApplication.getContext().getString(R.string.net_error));
                    }
                    return;
                }
                // The failCode is checked before the success flag, so a re-login code wins even
                // when success is true. Any code not listed falls through to the success check.
                int failCode = bean.getFailCode();
                switch (failCode) {
                    case 305:
                    case 306:
                        L.d(HttpClient.TAG, "ReLogin");
                        MyApplication.reLogin(MyApplication.getContext().getResources().getString(R.string.long_time_no_login));
                        // Each re-login case returns without calling the view, so the screen gets
                        // neither data nor an error message.
                        return;
                    case 307:
                        L.d(HttpClient.TAG, "ReLogin");
                        MyApplication.reLogin(MyApplication.getContext().getResources().getString(R.string.other_device_login));
                        return;
                    case 405:
                        L.d(HttpClient.TAG, "ReLogin");
                        MyApplication.reLogin(MyApplication.getContext().getResources().getString(R.string.infomation_changed));
                        return;
                }
                boolean success = bean.isSuccess();
                if(success){
                    if(view!=null){
                        // The view receives the whole bean. getData is called with different
                        // argument types in this file, so the view must tell results apart by the
                        // overload called.
                        view.getData(bean);
                    }
                }else{
                    if(view!=null){
                        view.getDataFailed(bean.getMessage());
                    }
                }
            }
        });
    }

    /**
     * 更新运行日志
     */
    public void doUpdateRunLog(String content) {
        model.requestUpdateRunLog(content, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                getErrorInfo(e);
            }

            @Override
            public void onResponse(String response, int id) {
                JSONObject json = null;
                try {
                    json = new JSONObject(response);
                    // The opt* getters use defaults instead of throwing on missing keys: failCode
                    // 0, message "", success false. For example, {"success":true} gives failCode
                    // 0, so no re-login happens and the view gets the success text. The body {}
                    // reaches getDataFailed with an empty message.
                    int failCode = json.optInt("failCode");
                    String message = json.optString("message");
                    boolean success = json.optBoolean("success");
                    switch (failCode) {
                        case 305:
                        case 306:
                            L.d(HttpClient.TAG, "ReLogin");
                            MyApplication.reLogin(MyApplication.getContext().getResources().getString(R.string.long_time_no_login));
                            return;
                        case 307:
                            L.d(HttpClient.TAG, "ReLogin");
                            MyApplication.reLogin(MyApplication.getContext().getResources().getString(R.string.other_device_login));
                            return;
                        case 405:
                            L.d(HttpClient.TAG, "ReLogin");
                            MyApplication.reLogin(MyApplication.getContext().getResources().getString(R.string.infomation_changed));
                            return;
                    }
                    if(success){
                        if(view!=null){
                            // A successful update sends a fixed confirmation string, not data from
                            // the server reply.
                            view.getData("更新成功");
                        }
                    }else{
                        if(view!=null){
                            view.getDataFailed(message);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    // Only a body that is not a JSON object reaches this point. It reports the
                    // generic net_error, because a JSONException matches none of the socket
                    // checks.
                    getErrorInfo(e);
                }
            }
        });
    }

}
