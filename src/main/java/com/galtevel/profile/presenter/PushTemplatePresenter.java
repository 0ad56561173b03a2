/*
 * Drives the push-template management screen. It reads a template's alarms, push types and details
 * and a user's domain statistics, lists a user's templates, and writes template users, pushed
 * stations, and a template's name and description. The query and update methods share one
 * parameter map that each clears and refills, while the two save calls send a request bean
 * serialized to JSON with Gson instead. Every callback reports to a PushManageView method: a
 * parsed bean on success, and null after a network failure or an empty body, each of which also
 * shows a network-error toast. Loading details parses the body twice, once for the success flag
 * and once for the full bean.
 */
package com.galtevel.profile.presenter;

import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.bean.GlobalConstants;
import com.huawei.solarsafe.bean.common.LogCallBack;
import com.huawei.solarsafe.presenter.BasePresenter;
import com.galtevel.energy.bean.ResponseStateBean;
import com.galtevel.energy.bean.common.DomainStaResBean;
import com.galtevel.energy.bean.common.ReturnBean;
import com.galtevel.energy.bean.my.PushAlarmListBean;
import com.galtevel.energy.bean.my.PushDetailsBean;
import com.galtevel.energy.bean.my.PushListBean;
import com.galtevel.energy.bean.my.PushTypeListBean;
import com.galtevel.energy.bean.my.SavePushTempUserReqParamBean;
import com.galtevel.energy.bean.my.UpdatePushStationReqParamBean;
import com.galtevel.energy.my.callbacks.PushManageView;
import com.galtevel.model.user.PushSettingModel;
import com.obsatro.push.R;

import java.util.HashMap;

import org.json.JSONException;

public class PushTemplatePresenter extends BasePresenter<PushManageView, PushSettingModel> {

    /**
     * Shared by the query methods and updateTemplate; each clears it before filling it, so keys
     * such as tempId or page from an earlier call are not sent again. saveTemplateUser and
     * updatePushStation do not use it.
     */
    private HashMap<String, String> params = new HashMap<>();


    public PushTemplatePresenter() {
        setModel(new PushSettingModel());
    }

    /**
     * 获取模板告警列表
     * @param combineSource
     * @param tempId
     */
    public void loadTemplateAlarmList(String combineSource, long tempId) {
        params.clear();
        params.put("combineSource", combineSource);
        // Always asks for the first page of ten alarms at the secDomain level, with no name,
        // device-type or modify-type filters.
        params.put("modifyLev", "secDomain");
        params.put("page", "1");
        params.put("pageSize", "10");
        params.put("tempId", String.valueOf(tempId));
        model.queryAlarmByTemp(params, new LogCallBack() {
            @Override
            protected void onFailed(Exception e) {
                ToastUtils.showShort(MyApplication.getContext().getString(R.string.net_error));
                if (view != null) {
                    view.showAlarmList(null);
                }
            }

            @Override
            protected void onSuccess(String response) throws JSONException {
                if (view != null) {
                    if (TextUtils.isEmpty(response)) {
                        ToastUtils.showShort(MyApplication.getContext().getString(R.string.net_error));
                        view.showAlarmList(null);
                    } else {
                        PushAlarmListBean alarmListResponse = GsonUtils.fromJson(response, PushAlarmListBean.class);
                        view.showAlarmList(alarmListResponse);
                    }
                }
            }
        });
    }

    /**
     * 获取用户的推送列表
     * @param userId
     */
    public void loadPushListForUser(String userId){
        params.clear();
        // An empty or null userId falls back to GlobalConstants.userId, so with no argument the
        // list is loaded for the logged-in user.
        if (TextUtils.isEmpty(userId)) {
            params.put("userId", String.valueOf(GlobalConstants.userId));
        } else {
            params.put("userId",userId);
        }
        model.queryAppPushTemps(params, new LogCallBack() {
            @Override
            protected void onFailed(Exception e) {
                ToastUtils.showShort(MyApplication.getContext().getString(R.string.net_error));
                if (view != null) {
                    view.showPushListItems(null);
                }
            }

            @Override
            protected void onSuccess(String response) throws JSONException {
                if (view != null) {
                    if (!TextUtils.isEmpty(response)) {
                        PushListBean bean = GsonUtils.fromJson(response, PushListBean.class);
                        view.showPushListItems(bean);
                    } else {
                        ToastUtils.showShort(MyApplication.getContext().getString(R.string.net_error));
                        view.showPushListItems(null);
                    }
                }
            }
        });
    }

    /**
     * 获取模板的推送类型（第一页）
     * @param tempId
     */
    public void loadTemplatePushTypes(long tempId) {
        params.clear();
        // Only the first page of ten push types is requested; tempId selects the template.
        params.put("page", "1");
        params.put("pageSize", "10");
        params.put("tempId", String.valueOf(tempId));
        model.queryPushByTemp(params, new LogCallBack() {
            @Override
            protected void onFailed(Exception e) {
                ToastUtils.showShort(MyApplication.getContext().getString(R.string.net_error));
                if (view != null) {
                    view.showPushTypes(null);
                }
            }

            @Override
            protected void onSuccess(String response) throws JSONException {
                if (view != null) {
                    if (TextUtils.isEmpty(response)) {
                        ToastUtils.showShort(MyApplication.getContext().getString(R.string.net_error));
                        view.showPushTypes(null);
                    } else {
                        PushTypeListBean typeListResponse = GsonUtils.fromJson(response, PushTypeListBean.class);
                        view.showPushTypes(typeListResponse);
                    }
                }
            }
        });
    }

    /**
     * 获取模板细节
     * @param tempId
     */
    public void loadTemplateDetails(long tempId) {
        params.clear();
        // tempId is the only key sent, because the map was cleared first.
        params.put("tempId", String.valueOf(tempId));
        model.queryPushSetting(params, new LogCallBack() {
            @Override
            protected void onFailed(Exception e) {
                ToastUtils.showShort(MyApplication.getContext().getString(R.string.net_error));
                if (view != null) {
                    view.showPushDetails(null);
                }
            }

            @Override
            protected void onSuccess(String json) throws JSONException {
                if (view != null) {
                    if (TextUtils.isEmpty(json)) {
                        ToastUtils.showShort(MyApplication.getContext().getString(R.string.net_error));
                        view.showPushDetails(null);
                    } else {
                        // The first pass reads only the common success flag and data. The same
                        // JSON is parsed again as PushDetailsBean only when that flag is set, so
                        // an unsuccessful response is never mapped to details.
                        ResponseStateBean bean = GsonUtils.fromJson(json, ResponseStateBean.class);
                        if (bean.isSuccess()) {
                            PushDetailsBean detailsBean = GsonUtils.fromJson(json, PushDetailsBean.class);
                            view.showPushDetails(detailsBean);
                        } else {
                            // On an unsuccessful response, the data field is shown as a toast only
                            // if Gson produced a String for it; any other shape leads only to the
                            // null callback.
                            if (bean.getData() instanceof String) {
                                ToastUtils.showShort((String) bean.getData());
                            }
                            view.showPushDetails(null);
                        }
                    }
                }
            }
        });
    }

    /**
     * 获取用户的区域电站资源
     * @param userId
     */
    public void loadTemplateStatistics(long userId) {
        params.clear();
        // Sends only mdfUserId, the user whose domain and station resources are counted.
        params.put("mdfUserId", String.valueOf(userId));
        model.queryUserDomainStaRes(params, new LogCallBack() {
            @Override
            protected void onFailed(Exception e) {
                ToastUtils.showShort(MyApplication.getContext().getString(R.string.net_error));
                if (view != null) {
                    view.showDomainStatistics(null);
                }
            }

            @Override
            protected void onSuccess(String response) throws JSONException {
                if (view != null) {
                    if (TextUtils.isEmpty(response)) {
                        ToastUtils.showShort(MyApplication.getContext().getString(R.string.net_error));
                        view.showDomainStatistics(null);
                    } else {
                        DomainStaResBean statResponse = GsonUtils.fromJson(response, DomainStaResBean.class);
                        view.showDomainStatistics(statResponse);
                    }
                }
            }
        });
    }

    /**
     * 保存模板的推送用户
     * @param reqParamBean
     */
    public void saveTemplateUser(SavePushTempUserReqParamBean reqParamBean) {
        // The whole request bean is serialized by Gson and sent as one JSON string rather than as
        // form parameters, so the payload keys follow Gson's mapping of the bean's fields.
        String json = GsonUtils.toJson(reqParamBean);
        model.savePushTempUser(json, new LogCallBack() {
            @Override
            protected void onFailed(Exception e) {
                ToastUtils.showShort(MyApplication.getContext().getString(R.string.net_error));
                if (view != null) {
                    view.onPushCreated(null);
                }
            }

            @Override
            protected void onSuccess(String response) throws JSONException {
                if (view != null) {
                    if (TextUtils.isEmpty(response)) {
                        ToastUtils.showShort(MyApplication.getContext().getString(R.string.net_error));
                        view.onPushCreated(null);
                    } else {
                        // Whatever ReturnBean Gson builds is passed on without checking it; the
                        // view decides whether the save worked.
                        ReturnBean bean = GsonUtils.fromJson(response, ReturnBean.class);
                        view.onPushCreated(bean);
                    }
                }
            }
        });
    }

    /**
     * 更新推送站点
     * @param reqParamBean
     */
    public void updatePushStation(UpdatePushStationReqParamBean reqParamBean) {
        String json = GsonUtils.toJson(reqParamBean);
        model.updatePushStation(json, new LogCallBack() {
            @Override
            protected void onFailed(Exception e) {
                ToastUtils.showShort(MyApplication.getContext().getString(R.string.net_error));
                if (view != null) {
                    // The outcome of updatePushStation is reported through onPushDeleted, on
                    // failure as well as on success.
                    view.onPushDeleted(null);
                }
            }

            @Override
            protected void onSuccess(String response) throws JSONException {
                if (view != null) {
                    if (TextUtils.isEmpty(response)) {
                        ToastUtils.showShort(MyApplication.getContext().getString(R.string.net_error));
                        view.onPushDeleted(null);
                    } else {
                        ReturnBean bean = GsonUtils.fromJson(response, ReturnBean.class);
                        view.onPushDeleted(bean);
                    }
                }
            }
        });
    }

    /**
     * 更新模板信息
     * @param tempId
     * @param tempName
     * @param describe
     */
    public void updateTemplate(long tempId, String tempName, String describe){
        params.clear();
        params.put("tempId", String.valueOf(tempId));
        params.put("tempName", tempName);
        // The describe argument is sent under the key detail, next to tempId and tempName.
        params.put("detail", describe);
        model.updateTemp(params, new LogCallBack() {
            @Override
            protected void onFailed(Exception e) {
                ToastUtils.showShort(MyApplication.getContext().getString(R.string.net_error));
                if (view != null) {
                    view.onPushUpdated(null);
                }
            }

            @Override
            protected void onSuccess(String response) throws JSONException {
                if (view != null) {
                    if (TextUtils.isEmpty(response)) {
                        ToastUtils.showShort(MyApplication.getContext().getString(R.string.net_error));
                        view.onPushUpdated(null);
                    } else {
                        // The ReturnBean is passed on without checking it; the view reads its
                        // result.
                        ReturnBean bean = GsonUtils.fromJson(response, ReturnBean.class);
                        view.onPushUpdated(bean);
                    }
                }
            }
        });
    }
}
