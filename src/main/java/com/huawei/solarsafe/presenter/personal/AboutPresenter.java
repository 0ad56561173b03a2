/*
 * Fetches the system version for an about screen. The constructor installs an AboutModel, and
 * doGetSystemVersion asks it for the version through a CommonCallback typed with
 * SystemVersionBean. A matching result goes to the attached view. Network failures and results of
 * any other type both surface as the same network-error toast.
 */
package com.huawei.solarsafe.presenter.personal;

import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.bean.personmanagement.SystemVersionBean;
import com.huawei.solarsafe.model.personal.AboutModel;
import com.huawei.solarsafe.model.personal.IAboutModel;
import com.huawei.solarsafe.net.CommonCallback;
import com.huawei.solarsafe.presenter.BasePresenter;
import com.huawei.solarsafe.view.personal.IAboutView;
import com.obsatro.baselibrary.utils.AppToast;

import okhttp3.Call;

public class AboutPresenter extends BasePresenter<IAboutView, IAboutModel> {
    public static final String TAG = AboutPresenter.class.getSimpleName();

    public AboutPresenter() {
        // doGetSystemVersion calls the inherited model field, so the model has to be installed
        // before any request is made.
        setModel(new AboutModel());
    }

    public void doGetSystemVersion() {
        model.getSystemVersion(new CommonCallback(SystemVersionBean.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                AppToast.showToast(MyApplication.getContext().getString(R.string.net_error));
            }

            @Override
            public void onResponse(BaseEntity response, int id) {
                // A detached view drops the result silently, and a response of any other
                // BaseEntity type is treated like a network error.
                if (view != null) {
                    if (response instanceof SystemVersionBean) {
                        view.getSystemVersionData(response);
                    } else {
                        AppToast.showToast(MyApplication.getContext().getString(R.string.net_error));
                    }
                }

            }
        });
    }
}
