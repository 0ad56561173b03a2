/*
 * Submits a sign-in through a SignInModel and hands the reply, parsed as SignInCommitBean, to the
 * attached SignInCommitView. Only the success path is overridden, so errors go to CommonCallback's
 * own onError and the view is not notified.
 */
package com.galtevel.signin.presenter;

import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.net.CommonCallback;
import com.huawei.solarsafe.presenter.BasePresenter;
import com.galtevel.model.sign.SignInModel;
import com.galtevel.energy.maintenance.signin.SignInCommitView;
import com.galtevel.energy.bean.maintenance.signIn.SignInCommitBean;

import java.util.Map;

public class SignInCommitPresenter extends BasePresenter<SignInCommitView, SignInModel> {
    public SignInCommitPresenter() {
        setModel(new SignInModel());
    }

    public void commitSignIn(Map<String, String> params){
        model.signIn(params, new CommonCallback(SignInCommitBean.class) {
            @Override
            public void onResponse(BaseEntity response, int id) {
                if (view == null) return;
                // The cast holds because the callback was built with SignInCommitBean.class.
                view.onSignInCommitted((SignInCommitBean) response);
            }
        });
    }
}
