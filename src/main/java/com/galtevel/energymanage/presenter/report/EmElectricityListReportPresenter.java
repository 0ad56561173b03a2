/*
 * Loads an electricity usage report list and one station's location through the usage report
 * model, and pushes each result to the list view. Both requests follow one pattern. On success the
 * response is cast to its bean and shown. On any failure the fixed key "netError" goes to the
 * view, and the base callback's onError is not called.
 */
package com.galtevel.energymanage.presenter.report;

import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.net.CommonCallback;
import com.huawei.solarsafe.presenter.BasePresenter;
import com.galtevel.energymanage.bean.report.EmElectricityListReportBean;
import com.galtevel.energymanage.bean.report.EmElectricitySingleStationLocationBean;
import com.galtevel.energymanage.model.usagereport.UsageReportModel;
import com.galtevel.energymanage.view.report2.ElectricityListView;

import java.util.Map;

import okhttp3.Call;

public class EmElectricityListReportPresenter extends BasePresenter<ElectricityListView, UsageReportModel> {

    public EmElectricityListReportPresenter() {
        setModel(new UsageReportModel());
    }

    /**
     * The params map is passed straight to the model. If the view is null when the response
     * arrives, the result is dropped without notice.
     */
    public void loadListReport(Map<String, String> params) {
        model.listUsePowerReport(params, new CommonCallback(EmElectricityListReportBean.class) {

            @Override
            public void onError(Call call, Exception e, int id) {
                if (view != null) {
                    view.getDataFail("netError");
                }
            }

            @Override
            public void onResponse(BaseEntity response, int id) {
                if (view != null) {
                    view.showReportList((EmElectricityListReportBean) response);
                }
            }
        });
    }

    /**
     * This request is independent of the list request, and nothing orders the two. Both failure
     * paths send the same "netError" key, so the view cannot tell which request failed.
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
