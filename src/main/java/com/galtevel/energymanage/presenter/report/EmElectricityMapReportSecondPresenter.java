/*
 * Serves the station view from UsageDataQueryModel. A map report request and a station location
 * request each turn a response into its bean and show it, and either failure sends "netError".
 * Neither onError override calls the base version, so only the view is informed of a failure.
 */
package com.galtevel.energymanage.presenter.report;

import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.net.CommonCallback;
import com.huawei.solarsafe.presenter.BasePresenter;
import com.galtevel.energymanage.bean.report.EmElectricityMapReportBean;
import com.galtevel.energymanage.bean.report.EmElectricitySingleStationLocationBean;
import com.galtevel.energymanage.model.usagereport.UsageDataQueryModel;
import com.galtevel.energymanage.view.report2.ElectricityStationView;

import java.util.Map;

import okhttp3.Call;

public class EmElectricityMapReportSecondPresenter extends BasePresenter<ElectricityStationView, UsageDataQueryModel> {

    public EmElectricityMapReportSecondPresenter() {
        setModel(new UsageDataQueryModel());
    }

    /**
     * The usage data query takes the caller's params directly. The response must be an
     * EmElectricityMapReportBean, matching the class passed to CommonCallback, or the cast fails.
     */
    public void loadMapReport(Map<String, String> params) {
        model.listUsageData(params, new CommonCallback(EmElectricityMapReportBean.class) {

            @Override
            public void onError(Call call, Exception e, int id) {
                if (view != null) {
                    view.getDataFail("netError");
                }
            }

            @Override
            public void onResponse(BaseEntity response, int id) {
                if (view != null) {
                    view.showMapReport((EmElectricityMapReportBean) response);
                }
            }
        });
    }

    /**
     * The location lookup shares the model with the map request but has its own callback. Because
     * nothing orders the two, the view may get location info before or after the report.
     */
    public void loadStationLocation(Map<String, String> params){
        model.querySingleStationLocation(params, new CommonCallback(EmElectricitySingleStationLocationBean.class){
            @Override
            public void onError(Call call, Exception e, int id) {
                if (view != null){
                    view.getDataFail("netError");
                }
            }

            @Override
            public void onResponse(BaseEntity response, int id) {
                if (view != null){
                    view.showLocationInfo((EmElectricitySingleStationLocationBean) response);
                }
            }
        });
    }

}
