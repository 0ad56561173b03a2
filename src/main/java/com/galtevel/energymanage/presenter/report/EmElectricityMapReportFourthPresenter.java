/*
 * Drives the map report view backed by UsageDataListModel. One request fetches map report data and
 * the other fetches one station's location, and each result is cast to its bean and shown. A
 * failure in either request sends "netError" to the view and does not call the base callback's
 * onError, so any handling there is skipped.
 */
package com.galtevel.energymanage.presenter.report;

import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.net.CommonCallback;
import com.huawei.solarsafe.presenter.BasePresenter;
import com.galtevel.energymanage.bean.report.EmElectricityMapReportBean;
import com.galtevel.energymanage.bean.report.EmElectricitySingleStationLocationBean;
import com.galtevel.energymanage.model.usagereport.UsageDataListModel;
import com.galtevel.energymanage.view.report2.ElectricityReportView;

import java.util.Map;

import okhttp3.Call;

public class EmElectricityMapReportFourthPresenter extends BasePresenter<ElectricityReportView, UsageDataListModel> {

    public EmElectricityMapReportFourthPresenter() {
        setModel(new UsageDataListModel());
    }

    /**
     * Rows come from listUsageData, and the response is cast to EmElectricityMapReportBean, so the
     * class given to the callback and the cast must stay in step.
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
     * Same shape as the map request, but the result goes to showLocationInfo. Both requests may be
     * in flight at once, since nothing orders them.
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
