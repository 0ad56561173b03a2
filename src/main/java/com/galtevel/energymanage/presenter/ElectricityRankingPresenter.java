/*
 * Requests a station's location and an energy-use ranking detail through StationLocationModel, and
 * hands each result to the attached UseRankingView. The constructor installs the model before
 * either fetch method can run. The location request uses a typed CommonCallback whose entity is
 * cast to the location bean. The ranking detail arrives as a raw string through LogCallBack and is
 * parsed here with GsonUtils. Every callback first checks that a view is present, and failures are
 * reported to it with the fixed key "netError".
 */
package com.galtevel.energymanage.presenter;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.bean.common.LogCallBack;
import com.huawei.solarsafe.net.CommonCallback;
import com.huawei.solarsafe.presenter.BasePresenter;
import com.galtevel.energymanage.bean.home.UseEnergyRankingDetailBean;
import com.galtevel.energymanage.bean.report.EmElectricitySingleStationLocationBean;
import com.galtevel.energymanage.model.analysis.StationLocationModel;
import com.galtevel.energymanage.home.view.UseRankingView;
import com.obsatro.push.R;

import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;

public class ElectricityRankingPresenter extends BasePresenter<UseRankingView, StationLocationModel> {
    public ElectricityRankingPresenter() {
        setModel(new StationLocationModel());
    }

    public void fetchStationLocation(Map params){
        // The callback is built with the location bean class and onResponse casts the entity to
        // that same class, so the two must be changed together.
        model.querySingleStationLocation(params, new CommonCallback(EmElectricitySingleStationLocationBean.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (view != null) {
                    view.getDataFail("netError");
                }
            }

            @Override
            public void onResponse(BaseEntity baseEntity, int id) {
                if (view != null) {
                    view.showLocationInfo((EmElectricitySingleStationLocationBean) baseEntity);
                }
            }
        });
    }

    public void fetchRankingDetail(Map params) {
        model.getUseEnergyRankingDetail(params, new LogCallBack() {
            @Override
            protected void onSuccess(String result) throws JSONException {
                if (view != null) {
                    // TextUtils.isEmpty treats both null and "" as empty. Either one shows the
                    // network-error toast, and the view still receives null instead of a parse
                    // attempt.
                    if (TextUtils.isEmpty(result)) {
                        ToastUtils.showShort(MyApplication.getContext().getString(R.string.net_error));
                        view.showRankingDetail(null);
                    } else {
                        UseEnergyRankingDetailBean bean = GsonUtils.fromJson(result, UseEnergyRankingDetailBean.class);
                        view.showRankingDetail(bean);
                    }
                }
            }

            @Override
            protected void onFailed(Exception e) {
                if (view != null) {
                    view.getDataFail("netError");
                }
            }
        });
    }
}
