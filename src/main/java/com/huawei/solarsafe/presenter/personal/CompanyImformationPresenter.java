/*
 * Loads company information through PimformationModel and forwards it to a PimformationView.
 * Success reports the parsed BaseEntity, and failure reports a fixed message string.
 */
package com.huawei.solarsafe.presenter.personal;

import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.bean.user.info.CompanyImformationBean;
import com.huawei.solarsafe.model.personal.PimformationModel;
import com.huawei.solarsafe.net.CommonCallback;
import com.huawei.solarsafe.presenter.BasePresenter;
import com.huawei.solarsafe.view.personal.PimformationView;

import okhttp3.Call;

public class CompanyImformationPresenter extends BasePresenter<PimformationView, PimformationModel> {

    public CompanyImformationPresenter() {
        setModel(new PimformationModel());
    }

    public void getComImformation(){
        model.getCompanyImformation(new CommonCallback(CompanyImformationBean.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                // Only transport errors reach this path. The response branch passes on whatever
                // entity arrives without checking its type or success flag, and both branches skip
                // a detached view.
                if (view != null) {
                    view.getDataImformationFailed("获取公司信息失败！");
                }
            }

            @Override
            public void onResponse(BaseEntity response, int id) {
                if (view != null) {
                    view.getDataImformationSuccess(response);
                }
            }
        });
    }
}
