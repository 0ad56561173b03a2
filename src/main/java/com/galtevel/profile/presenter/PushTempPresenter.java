/*
 * Saves push-notification settings for a station or a user through an AlarmTempPushModel,
 * serialising each request bean to JSON with GsonUtils. Each save reports to a single
 * ReturnResultListener method whatever the outcome: saveTempStation always calls onFailure and
 * saveTempUser always calls onSuccess. A null argument means a network failure or an empty reply,
 * each also shown with a network-error toast. A parsed ReturnBean means the server answered, and
 * the view reads that bean to learn the result.
 */
package com.galtevel.profile.presenter;

import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.bean.common.LogCallBack;
import com.huawei.solarsafe.presenter.BasePresenter;
import com.galtevel.model.user.AlarmTempPushModel;
import com.galtevel.model.user.ReturnResultListener;
import com.galtevel.energy.bean.common.ReturnBean;
import com.galtevel.energy.bean.my.SavePushTempStationReqParamBean;
import com.galtevel.energy.bean.my.SavePushTempUserReqParamBean;
import com.obsatro.push.R;

import org.json.JSONException;

/**
 * 保存推送设置
 *
 */
public class PushTempPresenter extends BasePresenter<ReturnResultListener, AlarmTempPushModel> {
    public PushTempPresenter() {
        setModel(new AlarmTempPushModel());
    }

    /**
     * 保存电站推送设置
     */
    public void saveTempStation(final SavePushTempStationReqParamBean savePushTempStationReqParamBean) {
        // The bean becomes a JSON string here, so the model receives text rather than the bean.
        model.savePushTempStation(GsonUtils.toJson(savePushTempStationReqParamBean), new LogCallBack() {
            @Override
            protected void onFailed(Exception e) {
                ToastUtils.showShort(MyApplication.getContext().getString(R.string.net_error));
                if (view != null) {
                    view.onFailure(null);
                }
            }

            @Override
            protected void onSuccess(String response) throws JSONException {
                if (view != null) {
                    // TextUtils.isEmpty covers both a null and an empty response, so neither
                    // reaches GsonUtils.fromJson.
                    if (TextUtils.isEmpty(response)) {
                        ToastUtils.showShort(MyApplication.getContext().getString(R.string.net_error));
                        view.onFailure(null);
                    } else {
                        // A malformed non-empty reply is not caught in this method.
                        ReturnBean returnBean = GsonUtils.fromJson(response, ReturnBean.class);
                        view.onFailure(returnBean);
                    }
                }
            }
        });
    }

    /**
     * 保存用户推送设置
     */
    public void saveTempUser(final SavePushTempUserReqParamBean savePushTempUserReqParamBean) {
        model.savePushTempUser(GsonUtils.toJson(savePushTempUserReqParamBean), new LogCallBack() {
            @Override
            protected void onFailed(Exception e) {
                ToastUtils.showShort(MyApplication.getContext().getString(R.string.net_error));
                if (view != null) {
                    view.onSuccess(null);
                }
            }

            @Override
            protected void onSuccess(String response) throws JSONException {
                // As in saveTempStation, nothing is shown or parsed when no view is attached.
                if (view != null) {
                    if (TextUtils.isEmpty(response)) {
                        ToastUtils.showShort(MyApplication.getContext().getString(R.string.net_error));
                        view.onSuccess(null);
                    } else {
                        ReturnBean returnBean = GsonUtils.fromJson(response, ReturnBean.class);
                        view.onSuccess(returnBean);
                    }
                }
            }
        });
    }
}
