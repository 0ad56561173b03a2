/*
 * Loads the push templates that belong to one user, optionally narrowed by template name and send
 * type. The parsed PushListBean goes to a PushListView, and null is passed instead when anything
 * fails. A single parameter map is reused and cleared on each call.
 */
package com.galtevel.profile.presenter;

import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.bean.GlobalConstants;
import com.huawei.solarsafe.bean.common.LogCallBack;
import com.huawei.solarsafe.presenter.BasePresenter;
import com.galtevel.energy.bean.my.PushListBean;
import com.galtevel.energy.my.callbacks.PushListView;
import com.galtevel.model.user.PushTempListApi;
import com.galtevel.model.user.PushTempModel;
import com.obsatro.push.R;

import java.util.HashMap;

import org.json.JSONException;

public class PushListPresenter extends BasePresenter<PushListView, PushTempListApi> {
    /**
     * Reused across calls; loadPushList clears it first, so a tempName or sendType filter from an
     * earlier search does not carry over into the next.
     */
    private HashMap<String, String> params = new HashMap<>();

    public PushListPresenter() {
        setModel(new PushTempModel());
    }

    public void loadPushList(String userId,String tempName, String sendTypes){
        params.clear();
        // An empty or null userId falls back to the globally stored GlobalConstants.userId,
        // converted with String.valueOf.
        if (TextUtils.isEmpty(userId)) {
            params.put("userId", String.valueOf(GlobalConstants.userId));
        } else {
            params.put("userId",userId);
        }
        if (!TextUtils.isEmpty(tempName)) {
            params.put("tempName", tempName);
        }
        if (!TextUtils.isEmpty(sendTypes)) {
            // The sendTypes argument is sent under the singular key sendType.
            params.put("sendType", sendTypes);
        }

        model.queryAppPushTemps(params, new LogCallBack() {
            @Override
            protected void onFailed(Exception e) {
                ToastUtils.showShort(MyApplication.getContext().getString(R.string.net_error));
                if (view != null) {
                    view.showPushList(null);
                }
            }

            @Override
            protected void onSuccess(String response) throws JSONException {
                if (view != null) {
                    // A non-empty body is parsed, and a RuntimeException from Gson becomes null
                    // with no toast. An empty body gets the network-error toast and then null.
                    if (!TextUtils.isEmpty(response)) {
                        try {
                            PushListBean bean = GsonUtils.fromJson(response, PushListBean.class);
                            view.showPushList(bean);
                        } catch (RuntimeException e) {
                            view.showPushList(null);
                        }
                    } else {
                        ToastUtils.showShort(MyApplication.getContext().getString(R.string.net_error));
                        view.showPushList(null);
                    }
                }
            }
        });
    }
}
