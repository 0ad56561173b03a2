/*
 * Requests the latest-login records through the model and passes the parsed LatestLoginInfo to the
 * view. A transport error makes the view show its no-network state through noNet.
 */
package com.huawei.solarsafe.presenter.personal;

import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.bean.user.info.LatestLoginInfo;
import com.huawei.solarsafe.model.personal.LatestLoginModel;
import com.huawei.solarsafe.net.CommonCallback;
import com.huawei.solarsafe.presenter.BasePresenter;
import com.huawei.solarsafe.view.personal.ILatestLoginView;

import java.util.Map;

import okhttp3.Call;

/**
 * The user's latest logins.
 */
public class LatestLoginPresenter extends BasePresenter<ILatestLoginView, LatestLoginModel> implements ILatestLoginPresenter {

    public LatestLoginPresenter() {
        setModel(new LatestLoginModel());
    }

    public void requestData(Map<String, String> params) {
        model.requestLatestLoginInfo(params, new CommonCallback(LatestLoginInfo.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                // The base error handling runs before noNet. A view that was detached before the
                // reply arrived is skipped in both branches.
                super.onError(call, e, id);
                if (view != null) {
                    view.noNet();
                }
            }

            @Override
            public void onResponse(BaseEntity response, int id) {
                if (view != null) {
                    view.getData(response);
                }
            }
        });
    }
}
