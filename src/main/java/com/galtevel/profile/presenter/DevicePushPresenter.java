/*
 * Fetches the data behind an alarm-push settings screen: the list of device types, one page of
 * alarms filtered either by template or by modification level, and a user's domain and station
 * statistics. Each public method builds request parameters, passes them to one of two models, and
 * answers later through a matching PushDataView callback. The three string-based loaders pass the
 * view a parsed bean on success and null after a network failure, an empty body or a body Gson
 * cannot map. Network failures and empty bodies also raise a network-error toast. Callbacks touch
 * the view only while one is attached.
 */
package com.galtevel.profile.presenter;

import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.bean.common.LogCallBack;
import com.huawei.solarsafe.bean.device.DevTypeListInfo;
import com.huawei.solarsafe.model.devicemanagement.DevManagementModel;
import com.huawei.solarsafe.net.CommonCallback;
import com.huawei.solarsafe.presenter.BasePresenter;
import com.galtevel.energy.bean.common.DomainStaResBean;
import com.galtevel.energy.bean.my.PushAlarmListBean;
import com.galtevel.energy.my.callbacks.PushDataView;
import com.galtevel.model.user.AlarmTempModel;
import com.obsatro.baselibrary.utils.AppToast;
import com.obsatro.push.R;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;

/**
 * Bound to a PushDataView and an AlarmTempModel; alarm and statistics queries go through the
 * inherited model, and the device-type query goes through a separate DevManagementModel.
 */
public class DevicePushPresenter extends BasePresenter<PushDataView, AlarmTempModel> {
    /**
     * Parameter map shared by loadAlarmList, loadAlarmListByLevel and loadDomainStatistics; each
     * of them clears it before filling it, so keys from an earlier request, such as devTypeId or
     * tempId, are never sent again by accident.
     */
    private HashMap<String, String> filterParams = new HashMap<>();
    private DevManagementModel deviceModel;

    public DevicePushPresenter() {
        setModel(new AlarmTempModel());
        // Kept alongside the inherited model so that loadDeviceTypes can call requestDevType.
        deviceModel = new DevManagementModel();
    }

    public void loadDeviceTypes() {
        Map<String, String> params = new HashMap<>();
        // isNode is sent as the fixed string "2"; this request builds its own local map, so it
        // leaves filterParams untouched.
        params.put("isNode", "2");
        deviceModel.requestDevType(params, new CommonCallback(DevTypeListInfo.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                // The view receives null so it can stop waiting; the network-error toast is shown
                // even when no view is attached.
                super.onError(call, e, id);
                if (view != null) {
                    view.getData(null);
                }
                AppToast.showToast(MyApplication.getContext().getString(R.string.net_error));
            }

            @Override
            public void onResponse(BaseEntity response, int id) {
                // The entity is forwarded without checks; turning the body into a DevTypeListInfo
                // is left to CommonCallback, which was given that class in its constructor.
                if (view != null) {
                    view.getData(response);
                }
            }
        });
    }

    public void loadAlarmList(String combineSource, long tempId, String alarmName, long devTypeId, String modifyType, int page) {
        filterParams.clear();
        filterParams.put("combineSource", combineSource);
        // modifyLev is fixed to secDomain here, while loadAlarmListByLevel takes it as an
        // argument.
        filterParams.put("modifyLev", "secDomain");
        if (!TextUtils.isEmpty(alarmName)) {
            filterParams.put("alarmName", alarmName);
        }
        // A devTypeId of 0 means no device-type filter, and the key is left out instead of being
        // sent as "0". Example: loadAlarmList("s", 5, "", 0, null, 1) sends combineSource=s,
        // modifyLev=secDomain, page=1, pageSize=10 and tempId=5, with no alarmName, devTypeId or
        // modifyType.
        if (devTypeId != 0) {
            filterParams.put("devTypeId", String.valueOf(devTypeId));
        }
        if (!TextUtils.isEmpty(modifyType)) {
            filterParams.put("modifyType", modifyType);
        }
        filterParams.put("page", String.valueOf(page));
        // The page size is fixed at 10, so callers move through the results only by changing page.
        filterParams.put("pageSize", "10");
        filterParams.put("tempId", String.valueOf(tempId));
        model.queryAlarmByTemp(filterParams, new LogCallBack() {
            @Override
            protected void onFailed(Exception e) {
                ToastUtils.showShort(MyApplication.getContext().getString(R.string.net_error));
                if (view != null) {
                    view.onAlarmPushLoaded(null);
                }
            }

            @Override
            protected void onSuccess(String response) throws JSONException {
                if (view != null) {
                    // An empty body is handled like a network error, with a toast followed by
                    // null.
                    if (TextUtils.isEmpty(response)) {
                        ToastUtils.showShort(MyApplication.getContext().getString(R.string.net_error));
                        view.onAlarmPushLoaded(null);
                    } else {
                        // Any exception thrown while mapping the body becomes a null result
                        // without a toast, so to the view malformed data looks the same as no
                        // data.
                        try {
                            PushAlarmListBean alarmListResponse = GsonUtils.fromJson(response, PushAlarmListBean.class);
                            view.onAlarmPushLoaded(alarmListResponse);
                        } catch (Exception e) {
                            view.onAlarmPushLoaded(null);
                        }
                    }
                }
            }
        });

    }

    /**
     * Builds the same filters as loadAlarmList, but modifyLev comes from level and no tempId is
     * sent. The request goes to queryAlarmModels, and results arrive through showAlarmPushList
     * instead of onAlarmPushLoaded.
     */
    public void loadAlarmListByLevel(String combineSource,String alarmName, long devTypeId, String modifyType, int page, String level) {
            filterParams.clear();
            filterParams.put("combineSource", combineSource);
            filterParams.put("modifyLev", level);
            if (!TextUtils.isEmpty(alarmName)) {
                filterParams.put("alarmName", alarmName);
            }
            if (devTypeId != 0) {
                filterParams.put("devTypeId", String.valueOf(devTypeId));
            }
            if (!TextUtils.isEmpty(modifyType)) {
                filterParams.put("modifyType", modifyType);
            }
            filterParams.put("page", String.valueOf(page));
            filterParams.put("pageSize", "10");
            model.queryAlarmModels(filterParams, new LogCallBack() {
                @Override
                protected void onFailed(Exception e) {
                    ToastUtils.showShort(MyApplication.getContext().getString(R.string.net_error));
                    if (view != null) {
                        view.showAlarmPushList(null);
                    }
                }

                @Override
                protected void onSuccess(String response) throws JSONException {
                    if (view != null) {
                        if (!TextUtils.isEmpty(response)) {
                            // Gson reports parse errors as runtime exceptions, so catching
                            // RuntimeException still turns a malformed body into null.
                            try {
                                PushAlarmListBean bean = GsonUtils.fromJson(response, PushAlarmListBean.class);
                                view.showAlarmPushList(bean);
                            } catch (RuntimeException e) {
                                view.showAlarmPushList(null);
                            }
                        } else {
                            ToastUtils.showShort(MyApplication.getContext().getString(R.string.net_error));
                            view.showAlarmPushList(null);
                        }
                    }
                }
            });
    }

    public void loadDomainStatistics(long userId) {
        filterParams.clear();
        // The shared map is reduced to the single key mdfUserId; for example, a userId of 42 is
        // sent as mdfUserId=42.
        filterParams.put("mdfUserId", String.valueOf(userId));
        model.queryUserDomainStaRes(filterParams, new LogCallBack() {
            @Override
            protected void onFailed(Exception e) {
                ToastUtils.showShort(MyApplication.getContext().getString(R.string.net_error));
                if (view != null) {
                    view.showDomainStat(null);
                }
            }

            @Override
            protected void onSuccess(String response) throws JSONException {
                if (view != null) {
                    if (TextUtils.isEmpty(response)) {
                        ToastUtils.showShort(MyApplication.getContext().getString(R.string.net_error));
                        view.showDomainStat(null);
                    } else {
                        // As with the alarm list, a body that cannot be mapped yields null without
                        // a toast.
                        try {
                            DomainStaResBean statResponse = GsonUtils.fromJson(response, DomainStaResBean.class);
                            view.showDomainStat(statResponse);
                        } catch (Exception e) {
                            view.showDomainStat(null);
                        }
                    }
                }
            }
        });

    }

}
