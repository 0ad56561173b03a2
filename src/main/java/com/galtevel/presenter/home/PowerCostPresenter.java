/*
 * Loads a station's daily cost figures through the inherited DashboardModel and its monthly or
 * yearly cost curve through a second StatisticalReportModel. Both loads close the loading dialog
 * and then hand the view either the expected bean or null.
 */
package com.galtevel.presenter.home;

import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.net.CommonCallback;
import com.huawei.solarsafe.presenter.BasePresenter;
import com.galtevel.api.model.dashboard.DashboardModel;
import com.galtevel.e.a.a.f.query.StatisticalReportModel;
import com.galtevel.energy.bean.home.MonYearPowerCostBean;
import com.galtevel.energy.bean.home.PowerCostBean;
import com.galtevel.energy.contract.station.PowerCostView;

import java.util.Map;

import okhttp3.Call;

/**
 * 电站用电：当日（今日/昨日峰谷平）交 showPowerCost，月/年用电曲线交 showMonthYearCost；失败时交 null。
 */
public class PowerCostPresenter extends BasePresenter<PowerCostView, DashboardModel> {
    /**
     * Created with the presenter and never reassigned, so loadMonYearPowerCost needs no setup; it
     * is separate from the model set in the constructor.
     */
    private StatisticalReportModel reportModel = new StatisticalReportModel();

    public PowerCostPresenter() {
        setModel(new DashboardModel());
    }

    public void loadPowerCost(Map<String, Object> params) {
        // The bean class given to CommonCallback is the type the response is checked for below.
        model.getPeakKpi(params, new CommonCallback(PowerCostBean.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                if (view != null) {
                    // The dialog closes before null is shown, so a failed load still ends the
                    // loading state.
                    view.dismissLoading();
                    view.showPowerCost(null);
                }
            }

            @Override
            public void onResponse(BaseEntity response, int id) {
                if (view != null) {
                    view.dismissLoading();
                    view.showPowerCost(response instanceof PowerCostBean ? (PowerCostBean) response : null);
                }
            }
        });
    }

    public void loadMonYearPowerCost(Map<String, Object> params) {
        reportModel.getStationPowerCostLine(params, new CommonCallback(MonYearPowerCostBean.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                if (view != null) {
                    view.dismissLoading();
                    view.showMonthYearCost(null);
                }
            }

            @Override
            public void onResponse(BaseEntity response, int id) {
                if (view != null) {
                    view.dismissLoading();
                    // A response of another type is shown as null, the same as a failure.
                    view.showMonthYearCost(response instanceof MonYearPowerCostBean ? (MonYearPowerCostBean) response : null);
                }
            }
        });
    }
}
