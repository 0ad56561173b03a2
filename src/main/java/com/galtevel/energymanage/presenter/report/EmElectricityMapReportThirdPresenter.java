/*
 * Backs the map-and-station view with IntegratedUsageModel. Unlike its sibling presenters, the
 * report comes from listIntegratedUsageData. Each success is cast to its bean and passed to the
 * view, and each failure sends "netError" without calling the base onError. Every callback checks
 * that the view is set.
 */
package com.galtevel.energymanage.presenter.report;

import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.net.CommonCallback;
import com.huawei.solarsafe.presenter.BasePresenter;
import com.galtevel.energymanage.bean.report.EmElectricityMapReportBean;
import com.galtevel.energymanage.bean.report.EmElectricitySingleStationLocationBean;
import com.galtevel.energymanage.model.usagereport.IntegratedUsageModel;
import com.galtevel.energymanage.view.report2.ElectricityMapStationView;

import java.util.Map;

import okhttp3.Call;

public class EmElectricityMapReportThirdPresenter extends BasePresenter<ElectricityMapStationView, IntegratedUsageModel> {

    public EmElectricityMapReportThirdPresenter() {
        setModel(new IntegratedUsageModel());
    }

    /**
     * The integrated usage request takes the params map as given. The response is cast to
     * EmElectricityMapReportBean, so the callback class and the cast must match.
     */
    public void loadMapReport(Map<String, String> params) {
        model.listIntegratedUsageData(params, new CommonCallback(EmElectricityMapReportBean.class) {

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
     * The location request is separate from the report request. Both failures carry the same key,
     * so the view cannot tell them apart from the message alone.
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
