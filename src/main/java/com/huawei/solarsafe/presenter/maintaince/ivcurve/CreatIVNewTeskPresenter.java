/*
 * Drives the creation of an IV-curve scan task. requestIVDevList asks the server whether the
 * chosen devices can be scanned, creatTaskIV creates the task, and requestIVCompared loads stored
 * curves for comparison. The first two post a params map with the token and reduce the JSON reply
 * to a fixed state string for view.getData. The third forwards an AllIVData bean and sends
 * anything else to getDataFailed. All three share one HttpClient taken when the presenter is
 * built.
 */
package com.huawei.solarsafe.presenter.maintaince.ivcurve;

import android.util.Log;

import com.google.gson.Gson;
import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.bean.common.LogCallBack;
import com.huawei.solarsafe.bean.ivcurve.AllIVData;
import com.huawei.solarsafe.bean.ivcurve.ComparedBean;
import com.huawei.solarsafe.model.BaseModel;
import com.huawei.solarsafe.net.CommonCallback;
import com.huawei.solarsafe.presenter.BasePresenter;
import com.obsatro.netlibrary.net.HttpClient;

import org.json.JSONObject;

import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * IV曲线任务: checks the chosen devices, creates the scan task and loads curves to compare.
 * The check gives the view "true" (all devices ready), "false" (some can't be checked),
 * "noSetModuleInfo" (no module info set), "null" (empty reply) or "CheckFailed"; the creation
 * gives "CreatIVNewTeskSuccess" or "CreatIVNewTeskFailed".
 */
public class CreatIVNewTeskPresenter extends BasePresenter<CreatIVNewTeskView, BaseModel> {
    public static final String TAG = "CreatIVNewTeskPresenter";
    /**
     * These paths are relative. The check and create calls prepend HttpClient.apiUrl, while the
     * compare call passes its path to postRawToApi alone.
     */
    public static final String URL_CHECK_DEV = "/ivcurve/checkDev";//设备检查
    public static final String URL_CREATE_TASK = "/ivcurve/createTask";//新建任务
    public static final String URL_COMPARED = "/ivcurve/listComparedIvData";//曲线对比

    /**
     * Taken once per presenter, so every request of this instance uses the same client.
     */
    private HttpClient request = HttpClient.refreshUrls();

    /**
     * Checks whether the devices of esnCodes can be scanned.
     */
    public void requestIVDevList(Map<String, String> map) {
        request.postJsonWithToken(HttpClient.apiUrl + URL_CHECK_DEV, map, new LogCallBack() {
            @Override
            protected void onFailed(Exception e) {
                Log.e(TAG, "check IV devices failed " + e);
                if (view != null) {
                    view.getData("CheckFailed");
                }
            }

            @Override
            protected void onSuccess(String response) {
                if (view == null) {
                    return;
                }
                // Starts as "null", so a reply that is not JSON and a successful reply without
                // data both end as "null" for the view.
                String state = "null";
                try {
                    JSONObject object = new JSONObject(response);
                    // For example, {"success":true,"data":"false"} gives "false",
                    // {"success":false} gives "CheckFailed", and {"success":true} with missing or
                    // null data keeps "null". optBoolean reads a missing success as false.
                    if (object.optBoolean("success") && !object.isNull("data")) {
                        state = object.optString("data");
                    } else if (!object.optBoolean("success")) {
                        state = "CheckFailed";
                    }
                } catch (Exception e) {
                    // A parse error is only logged. The view still gets the state, which is then
                    // "null" and not "CheckFailed".
                    Log.e(TAG, "check IV devices: " + e.getMessage());
                }
                view.getData(state);
            }
        });
    }

    /**
     * Creates the IV scan task of the checked devices.
     */
    public void creatTaskIV(Map<String, String> map) {
        request.postJsonWithToken(HttpClient.apiUrl + URL_CREATE_TASK, map, new LogCallBack() {
            @Override
            protected void onFailed(Exception e) {
                Log.e(TAG, "create IV task failed " + e);
                if (view != null) {
                    view.getData("CreatIVNewTeskFailed");
                }
            }

            @Override
            protected void onSuccess(String response) {
                if (view == null) {
                    return;
                }
                // Defaults to false, so a reply that is not JSON or lacks success counts as a
                // failed creation.
                boolean success = false;
                try {
                    success = new JSONObject(response).optBoolean("success");
                } catch (Exception e) {
                    Log.e(TAG, "create IV task: " + e.getMessage());
                }
                view.getData(success ? "CreatIVNewTeskSuccess" : "CreatIVNewTeskFailed");
            }
        });
    }

    /**
     * Loads the curves of the chosen strings; the body is {"ids":[...]}.
     */
    public void requestIVCompared(Map<String, List<ComparedBean>> map) {
        // Gson serializes the map as is, so a map keyed ids gives {"ids":[...]} with each
        // ComparedBean written out by its fields.
        request.postRawToApi(URL_COMPARED, new Gson().toJson(map), new CommonCallback(AllIVData.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                if (view != null) {
                    view.getDataFailed(MyApplication.getContext().getString(R.string.request_failed));
                }
            }

            @Override
            public void onResponse(BaseEntity response, int id) {
                if (view == null) {
                    return;
                }
                // The instanceof check also rejects null, so any reply that did not parse to
                // AllIVData is reported with the request_failed text.
                if (response instanceof AllIVData) {
                    view.getData(response);
                } else {
                    view.getDataFailed(MyApplication.getContext().getString(R.string.request_failed));
                }
            }
        });
    }
}
