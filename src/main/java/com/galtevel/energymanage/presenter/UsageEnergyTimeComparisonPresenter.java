/*
 * Drives TimeComparisonView with four requests made through UseEnergyAnalysisModel: analysis data,
 * compare data, a comparison table and a single station's location. The constructor installs the
 * model before any fetch can run. The three data requests share one pattern: LogCallBack delivers
 * a raw string, and an empty body gives a toast plus a null result. A non-empty body is mapped
 * with GsonUtils to that request's own bean type. Location uses a typed CommonCallback. All
 * callbacks skip work when no view is attached, and failures go to getDataFail with the key
 * "netError".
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
import com.galtevel.energymanage.bean.home.UsageEnergyTimeComparisonAnalysisBean;
import com.galtevel.energymanage.bean.home.UsageEnergyTimeComparisonCompareBean;
import com.galtevel.energymanage.bean.home.UsageEnergyTimeComparisonTableBean;
import com.galtevel.energymanage.bean.report.EmElectricitySingleStationLocationBean;
import com.galtevel.energymanage.model.analysis.UseEnergyAnalysisModel;
import com.galtevel.energymanage.home.view.TimeComparisonView;
import com.obsatro.push.R;

import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;

public class UsageEnergyTimeComparisonPresenter extends BasePresenter<TimeComparisonView, UseEnergyAnalysisModel> {
    public UsageEnergyTimeComparisonPresenter() {
        setModel(new UseEnergyAnalysisModel());
    }
    public void fetchTimeComparisonAnalysis(Map params) {
        model.getAnalysisData(params, new LogCallBack() {
            @Override
            protected void onSuccess(String result) throws JSONException {
                if (view != null) {
                    // TextUtils.isEmpty treats both null and "" as empty. Either one gives a toast
                    // and a null analysis result instead of a parse attempt.
                    if (TextUtils.isEmpty(result)) {
                        ToastUtils.showShort(MyApplication.getContext().getString(R.string.net_error));
                        view.showTimeComparisonAnalysis(null);
                    } else {
                        // The full body is mapped, so this bean must mirror the response's
                        // top-level JSON and not just a nested field.
                        UsageEnergyTimeComparisonAnalysisBean bean = GsonUtils.fromJson(result, UsageEnergyTimeComparisonAnalysisBean.class);
                        view.showTimeComparisonAnalysis(bean);
                    }
                }
            }

            @Override
            protected void onFailed(Exception e) {
                // Failures only notify the view, with no toast. A dropped request and an empty
                // body therefore look different to the user.
                if (view != null) {
                    view.getDataFail("netError");
                }
            }
        });
    }

    public void fetchTimeComparisonCompare(Map params) {
        model.getCompareData(params, new LogCallBack() {
            @Override
            protected void onSuccess(String result) throws JSONException {
                if (view != null) {
                    // An empty body again means a toast plus null, delivered through
                    // showTimeComparison.
                    if (TextUtils.isEmpty(result)) {
                        ToastUtils.showShort(MyApplication.getContext().getString(R.string.net_error));
                        view.showTimeComparison(null);
                    } else {
                        UsageEnergyTimeComparisonCompareBean bean = GsonUtils.fromJson(result, UsageEnergyTimeComparisonCompareBean.class);
                        view.showTimeComparison(bean);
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
    public void fetchStationLocationSingle(Map params) {
        // The callback is given the same location bean class that onResponse casts to, so the two
        // must stay aligned.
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

    public void fetchTimeComparisonTable(Map params) {
        model.getTableData(params, new LogCallBack() {
            @Override
            protected void onSuccess(String result) throws JSONException {
                if (view != null) {
                    // For the table request, an empty body yields showTimeComparisonTable(null)
                    // after the toast.
                    if (TextUtils.isEmpty(result)) {
                        ToastUtils.showShort(MyApplication.getContext().getString(R.string.net_error));
                        view.showTimeComparisonTable(null);
                    } else {
                        // Each data request parses into its own bean class; this one feeds
                        // showTimeComparisonTable only.
                        UsageEnergyTimeComparisonTableBean bean = GsonUtils.fromJson(result, UsageEnergyTimeComparisonTableBean.class);
                        view.showTimeComparisonTable(bean);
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
