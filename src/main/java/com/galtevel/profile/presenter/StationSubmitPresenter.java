/*
 * Sends a map of user-info fields to the model and reports the outcome to the attached view
 * through showResult: a RetMsg parsed from a non-empty reply, or null otherwise. Each callback
 * checks that the view is still attached before using it, because the reply can arrive after the
 * view has gone.
 */
package com.galtevel.profile.presenter;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.bean.common.LogCallBack;
import com.huawei.solarsafe.bean.common.RetMsg;
import com.huawei.solarsafe.presenter.BasePresenter;
import com.galtevel.model.user.UserInfoApi;
import com.galtevel.model.user.UserInfoModel2;
import com.galtevel.energy.my.callbacks.RetMsgView;
import com.obsatro.push.R;

import java.util.HashMap;

public class StationSubmitPresenter extends BasePresenter<RetMsgView, UserInfoApi> {

    public StationSubmitPresenter() {
        setModel(new UserInfoModel2());
    }

    public void submit(HashMap<String, String> params) {
        model.updateUserInfo(params, new LogCallBack() {
            @Override
            protected void onSuccess(String response) {
                if (view != null) {
                    // An empty or null body counts as a network error: the user sees the net_error
                    // toast and the view gets null, the same as a failed request.
                    if (!TextUtils.isEmpty(response)) {
                        RetMsg retMsg = GsonUtils.fromJson(response, RetMsg.class);
                        view.showResult(retMsg);
                    } else {
                        ToastUtils.showShort(MyApplication.getContext().getString(R.string.net_error));
                        view.showResult(null);
                    }
                }

            }

            @Override
            protected void onFailed(Exception ex) {
                // The toast is shown before the view check, so the user is still told of the
                // failure after the view has detached.
                ToastUtils.showShort(MyApplication.getContext().getString(R.string.net_error));
                if (view != null) {
                    view.showResult(null);
                }
            }
        });
    }
}
