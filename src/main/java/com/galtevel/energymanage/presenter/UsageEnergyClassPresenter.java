/*
 * Loads energy-use class data through EnergyComparisonModel for UsageClassView: an analogy
 * dataset, a comparison dataset and location details. The model is installed in the constructor.
 * The two datasets come back as raw strings through LogCallBack and are mapped to beans with
 * GsonUtils. Location uses a typed CommonCallback cast to the new-style location bean. Every
 * callback does nothing when no view is attached, and each failure reports the fixed key
 * "netError" through getDataFail.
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
import com.galtevel.energymanage.bean.home.UsageEnergyClassAnalogyBean;
import com.galtevel.energymanage.bean.home.UsageEnergyClassComparisonBean;
import com.galtevel.energymanage.bean.report.EmElectricitySingleStationLocationNewBean;
import com.galtevel.energymanage.model.analysis.EnergyComparisonModel;
import com.galtevel.energymanage.home.view.UsageClassView;
import com.obsatro.push.R;

import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;

public class UsageEnergyClassPresenter extends BasePresenter<UsageClassView, EnergyComparisonModel> {
    public UsageEnergyClassPresenter() {
        setModel(new EnergyComparisonModel());
    }

    public void fetchUsageClassAnalogy(Map params) {
        model.getAnalogyData(params, new LogCallBack() {
            @Override
            protected void onSuccess(String result) throws JSONException {
                if (view != null) {
                    // An empty or null body shows the network-error toast like a failed load, but
                    // the view receives null through showClassAnalogy rather than a getDataFail
                    // call.
                    if (TextUtils.isEmpty(result)) {
                        ToastUtils.showShort(MyApplication.getContext().getString(R.string.net_error));
                        view.showClassAnalogy(null);
                    } else {
                        // The whole body is mapped, so the bean must mirror the top-level JSON of
                        // the response.
                        UsageEnergyClassAnalogyBean bean = GsonUtils.fromJson(result, UsageEnergyClassAnalogyBean.class);
                        view.showClassAnalogy(bean);
                    }
                }
            }

            @Override
            protected void onFailed(Exception e) {
                // A failed request shows no toast; only an empty body does.
                if (view != null) {
                    view.getDataFail("netError");
                }
            }
        });
    }

    public void fetchUsageClassComparison(Map params) {
        model.getElectricityComparison(params, new LogCallBack() {
            @Override
            protected void onSuccess(String result) throws JSONException {
                if (view != null) {
                    // This follows the same empty-body rule as the analogy request, routed to
                    // showClassComparison.
                    if (TextUtils.isEmpty(result)) {
                        ToastUtils.showShort(MyApplication.getContext().getString(R.string.net_error));
                        view.showClassComparison(null);
                    } else {
                        UsageEnergyClassComparisonBean bean = GsonUtils.fromJson(result, UsageEnergyClassComparisonBean.class);
                        view.showClassComparison(bean);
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

    public void fetchLocationInfo(Map params) {
        // The bean class passed to the callback must match the cast in onResponse; both use the
        // new-style location bean.
        model.queryLocations(params, new CommonCallback(EmElectricitySingleStationLocationNewBean.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (view != null) {
                    view.getDataFail("netError");
                }
            }

            @Override
            public void onResponse(BaseEntity baseEntity, int id) {
                if (view != null) {
                    view.showLocationDetail((EmElectricitySingleStationLocationNewBean) baseEntity);
                }
            }
        });
    }
}
