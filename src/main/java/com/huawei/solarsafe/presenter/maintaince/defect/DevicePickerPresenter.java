/*
 * Loads the data for a device picker: stations in a user's domain through DefectModel, and the
 * device list and device types through direct token-authenticated JSON posts to HttpClient.apiUrl.
 * The three requests are independent, and none of them calls another. Each one reports to the
 * attached view only when the view is not null. Failures either hand the view a null value or only
 * show a network-error toast, depending on the request.
 */
package com.huawei.solarsafe.presenter.maintaince.defect;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.bean.common.LogCallBack;
import com.huawei.solarsafe.bean.common.RetMsg;
import com.huawei.solarsafe.bean.defect.StationBean;
import com.huawei.solarsafe.bean.device.DevList;
import com.huawei.solarsafe.bean.device.DevTypeListInfo;
import com.huawei.solarsafe.model.maintain.defect.DefectModel;
import com.huawei.solarsafe.net.CommonCallback;
import com.huawei.solarsafe.presenter.BasePresenter;
import com.huawei.solarsafe.view.maintaince.defects.picker.device.IDevicePickerView;
import com.obsatro.baselibrary.utils.AppToast;
import com.obsatro.netlibrary.net.HttpClient;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class DevicePickerPresenter extends BasePresenter<IDevicePickerView,
                                    DefectModel> {

    public DevicePickerPresenter() {
        setModel(DefectModel.getInstance());
    }

    /**
     * The user id is sent as mdfUserId. A failure shows a toast and gives the view null. A success
     * parses the raw JSON itself, and an empty body leads to no view call.
     */
    public void doRequestQueryUserDomainStaRes(String userId) {
        HashMap<String, String> queryParams = new HashMap<>();
        queryParams.put("mdfUserId", userId);

        model.requestQueryUserDomainStaRes(queryParams, new LogCallBack() {

            @Override
            protected void onFailed(Exception e) {
                AppToast.showToast(MyApplication.getContext().getString(R.string.net_error));
                if (view != null) {
                    view.getQueryUserDomainStaRes(null);
                }
            }

            @Override
            protected void onSuccess(String responseData) {
                if (view != null && !TextUtils.isEmpty(responseData)) {
                    Gson gson = new Gson();
                    // The anonymous TypeToken subclass keeps the full generic type, so Gson builds
                    // a typed list of StationBean objects inside RetMsg.
                    Type type = new TypeToken<RetMsg<ArrayList<StationBean>>>() {
                    }.getType();
                    RetMsg<ArrayList<StationBean>> retMsg = gson.fromJson(responseData, type);
                    view.getQueryUserDomainStaRes(retMsg);
                }
            }
        });
    }

    /**
     * 查询设备列表
     */
    public void getDevList(String stationIds, int page, int pageSize, String devType,String devSn) {
        Map<String, String> queryParams = new HashMap<>();
        // A null devType leaves the key out, so the list is not filtered by type. Null stationIds
        // and devSn are sent as empty strings instead, and devSn travels under the key devName.
        if (devType != null) {
            queryParams.put("devTypeId", devType);
        }
        queryParams.put("pageSize", String.valueOf(pageSize));
        queryParams.put("page", String.valueOf(page));
        queryParams.put("stationIds", stationIds == null ? "" : stationIds);
        queryParams.put("devName", devSn == null ? "" : devSn);

        String url = HttpClient.apiUrl + "/devManager/listDev";

        HttpClient.refreshUrls().postJsonWithToken(url, queryParams, new CommonCallback(DevList.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                Log.e(HttpClient.TAG, "Request /devManager/listDev error", e);
                // On any error the view receives null, so loadList must accept a null list.
                if (view != null) {
                    view.loadList(null);
                }

                // The toast appears only when the exception's text contains ConnectException;
                // other errors are only logged and passed on as null.
                if (e.toString().contains("java.net.ConnectException")) {
                    AppToast.showToast(MyApplication.getContext().getString(R.string.net_error));

                }

            }

            @Override
            public void onResponse(BaseEntity response, int id) {
                if (response instanceof DevList && view != null) {
                    DevList devList = (DevList) response;
                    view.loadList(devList.getList());
                }
            }
        });
    }

    /**
     * 获取设备列表类型
     */
    public void getDevTypeInfo() {

        HashMap<String, String> queryParams = new HashMap<>();
        // These fixed flags are sent as strings on every call and do not depend on any argument.
        queryParams.put("filterByUser", "true");
        queryParams.put("isNode", "1");
        queryParams.put("removeType", "1");

        String url = HttpClient.apiUrl + "/signalconf/getDevTypeInfo";
        HttpClient.refreshUrls().postJsonWithToken(url, queryParams, new CommonCallback(DevTypeListInfo.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Unlike getDevList, an error here never reaches the view, so loadDevInfo is
                // simply not called; a connection failure adds only the toast.
                super.onError(call, e, id);

                if (e.toString().contains("java.net.ConnectException")) {
                    AppToast.showToast(MyApplication.getContext().getString(R.string.net_error));

                }

            }

            @Override
            public void onResponse(BaseEntity response, int id) {
                // A response of another type, or a detached view, drops the result without any
                // notice.
                if (response instanceof DevTypeListInfo && view != null) {
                    DevTypeListInfo devInfo = (DevTypeListInfo) response;
                    view.loadDevInfo(devInfo);
                }
            }
        });
    }
}
