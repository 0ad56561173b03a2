/*
 * Loads sign-in data, the signing user and the server time through one SignDataModel. Each reply
 * is parsed into its own bean and passed to the matching SignInView method. Errors become view
 * state calls rather than messages: a failed data load calls onSignInStarted and a failed time
 * request calls onSignInFinished. A failed user load is left to CommonCallback's default onError.
 */
package com.galtevel.signin.presenter;

import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.net.CommonCallback;
import com.huawei.solarsafe.presenter.BasePresenter;
import com.galtevel.model.sign.SignDataModel;
import com.galtevel.energy.maintenance.signin.SignInView;
import com.galtevel.energy.bean.maintenance.signIn.SignInData;
import com.galtevel.energy.bean.maintenance.signIn.SignInUser;
import com.galtevel.energy.bean.maintenance.signIn.SysTimeBean;

import java.util.Map;

import okhttp3.Call;

public class SignInPresenter extends BasePresenter<SignInView, SignDataModel> {
    public SignInPresenter() {
        setModel(new SignDataModel());
    }

    public void getSignInData(Map<String, String> params) {
        model.loadSignData(params, new CommonCallback(SignInData.class) {
            @Override
            public void onResponse(BaseEntity response, int id) {
                if (view == null) return;
                view.showSignInData((SignInData) response);
            }

            // This override does not call super.onError, so CommonCallback's own error handling is
            // not run for this request.
            @Override
            public void onError(Call call, Exception e, int id) {
                if (view == null) return;
                view.onSignInStarted();
            }
        });
    }

    public void getSignInUser(Map<String, String> params) {
        model.loadSignUser(params, new CommonCallback(SignInUser.class) {
            @Override
            public void onResponse(BaseEntity response, int id) {
                if (view == null) return;
                view.showSignInUser((SignInUser) response);
            }
        });
    }

    public void getSysTime(Map<String, String> params) {
        // Each of the three methods casts the reply to the class given to its CommonCallback, so
        // the class and the cast must change together.
        model.getSysTime(params, new CommonCallback(SysTimeBean.class) {
            @Override
            public void onResponse(BaseEntity response, int id) {
                if (view == null) return;
                view.showSystemTime((SysTimeBean) response);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                if (view == null) return;
                view.onSignInFinished();
            }
        });
    }
}
