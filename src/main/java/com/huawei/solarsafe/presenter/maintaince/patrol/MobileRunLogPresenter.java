/*
 * Loads pages of run log entries and deletes entries through PatrolRunLogModel, then reports the
 * results to an IMobileRunLogView. Both requests use plain string callbacks. The list response is
 * parsed with Gson into PatrolListBean and checked for session fail codes that force a re-login.
 * The delete response is read as a JSON object with success and message fields. Transport errors
 * from either request go through getErrorInfo, which turns the exception into a message for
 * view.getDataFailed.
 */
package com.huawei.solarsafe.presenter.maintaince.patrol;

import com.google.gson.Gson;
import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.patrol.PatrolListBean;
import com.huawei.solarsafe.model.maintain.patrol.PatrolRunLogModel;
import com.huawei.solarsafe.presenter.BasePresenter;
import com.huawei.solarsafe.view.maintaince.patrol.IMobileRunLogView;
import com.obsatro.netlibrary.net.HttpClient;
import com.zhy.http.okhttp.callback.StringCallback;

import io.rong.imageloader.utils.L;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class MobileRunLogPresenter extends BasePresenter<IMobileRunLogView,PatrolRunLogModel> {
    private static final String TAG = "RunningLogListPresenter";

    public MobileRunLogPresenter(){
        setModel(new PatrolRunLogModel());
    }

    /**
     * The checks run in order. A message containing "Socket closed" gives an empty string. Next
     * come socket timeouts, then connection or unknown-host failures, and anything else gets the
     * generic network error. Only the first check reads getMessage; the others read toString,
     * which also contains the exception class name.
     */
    private void getErrorInfo(Exception e) {
        L.e(TAG,"getError: e"+e);
        if (e.getMessage()!=null&&e.getMessage().contains("Socket closed")) {
            if (view != null)
                view.getDataFailed("");
        } else if (e.toString().contains("SocketTimeout")) {
            if (view != null)
                view.getDataFailed(MyApplication.getContext().getString(R.string.request_time_out));
        } else if (e.toString().contains("java.net.ConnectException") ||
                e.toString().contains("java.net.UnknownHostException")) {
            if (view != null)
                view.getDataFailed(MyApplication.getContext().getString(R.string.net_error_2));
        } else {
            if (view != null)
                view.getDataFailed(MyApplication.getContext().getString(R.string.net_error));
        }
    }


    public void doRequestRunLogList(String pageNumber){
        model.requestRunLogList(pageNumber,new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                getErrorInfo(e);
            }

            @Override
            public void onResponse(String response, int id) {
                Gson gson = new Gson();
                PatrolListBean patrolListBean = gson.fromJson(response, PatrolListBean.class);
                // Codes 305 and 306, then 405, then 307 each call MyApplication.reLogin with a
                // different reason string and return before the success check, so the view gets
                // neither getData nor getDataFailed. Any other code leaves the switch through
                // default.
                int failCode = patrolListBean.getFailCode();
                switch (failCode) {
                    default:
                        break;
                    case 305:
                    case 306:
                        L.d(HttpClient.TAG, "ReLogin");
                        MyApplication.reLogin(MyApplication.getContext().getResources().getString(R.string.long_time_no_login));
                        return;

                    case 405:
                        L.d(HttpClient.TAG, "ReLogin");
                        MyApplication.reLogin(MyApplication.getContext().getResources().getString(R.string.infomation_changed));
                        return;
                    case 307:
                        L.d(HttpClient.TAG, "ReLogin");
                        MyApplication.reLogin(MyApplication.getContext().getResources().getString(R.string.other_device_login));
                        return;
                }
                // On success the whole bean goes to the view. Otherwise the server's message is
                // passed to getDataFailed.
                if (patrolListBean.isSuccess()) {
                    if (view != null){
                        view.getData(patrolListBean);
                    }
                } else {
                    if (view != null){
                        view.getDataFailed(patrolListBean.getMessage());
                    }
                }
            }
        });

    }

    /**
     * On success, position is passed unchanged to view.getData.
     */
    public void doRequestRunLogDelete(String postJson,int position){
        model.requestRunLogDelete(postJson,new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                getErrorInfo(e);
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // getBoolean throws when "success" is missing. The catch then prints the
                    // stack trace and reports a failure to the view.
                    if (jsonObject.getBoolean("success")){
                        view.getData(position);
                    }else {
                        // optString returns an empty string when "message" is missing, so the view
                        // never gets null here.
                        view.getDataFailed(jsonObject.optString("message"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    if (view != null)
                        view.getDataFailed(MyApplication.getContext().getString(R.string.net_error));
                }
            }
        });

    }
}
