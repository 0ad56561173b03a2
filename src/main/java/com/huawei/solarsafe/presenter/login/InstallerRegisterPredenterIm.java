/*
 * Sends the request that binds stations to the user's groups through InstallerRegistratModelIm and
 * reports back to InstallerRegistratView. A reply goes to getBeanData, and a network error goes to
 * getDataFiled as the localized net_error text.
 */
package com.huawei.solarsafe.presenter.login;

import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.bean.common.BindStationToGroudBase;
import com.huawei.solarsafe.model.login.InstallerRegistratModelIm;
import com.huawei.solarsafe.net.CommonCallback;
import com.huawei.solarsafe.presenter.BasePresenter;
import com.huawei.solarsafe.view.login.InstallerRegistratView;

import java.util.Map;

import okhttp3.Call;

/**
 * Installer registration presenter; binds stations (by ESN) to the user's groups.
 */
public class InstallerRegisterPredenterIm extends BasePresenter<InstallerRegistratView, InstallerRegistratModelIm> {

    public InstallerRegisterPredenterIm() {
        setModel(new InstallerRegistratModelIm());
    }

    /**
     * The result reaches the view as a BindStationToGroudBase.
     */
    public void bindStationToGroud(Map<String, String> params) {
        // The params map goes to the model as given, and the reply is parsed as
        // BindStationToGroudBase.
        model.requestBindStationToGrop(params, new CommonCallback(BindStationToGroudBase.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                // The base onError runs first. The view then gets the generic net_error string
                // rather than the exception, so the cause is not shown to the user.
                super.onError(call, e, id);
                if (view != null) {
                    view.getDataFiled(MyApplication.getContext().getString(R.string.net_error));
                }
            }

            @Override
            public void onResponse(BaseEntity response, int id) {
                // Any parsed response reaches getBeanData without a type or success check, so the
                // view has to inspect it.
                if (view != null) {
                    view.getBeanData(response);
                }
            }
        });
    }
}
