/*
 * Feeds the electricity map view from UsageDataModel. It offers a map report request and a
 * single-station location request, each cast to its bean on success. Both report failures with the
 * fixed "netError" key instead of calling the base onError, and both skip the view when it is
 * null.
 */
package com.galtevel.energymanage.presenter.report;

import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.net.CommonCallback;
import com.huawei.solarsafe.presenter.BasePresenter;
import com.galtevel.energymanage.bean.report.EmElectricityMapReportBean;
import com.galtevel.energymanage.bean.report.EmElectricitySingleStationLocationBean;
import com.galtevel.energymanage.model.usagereport.UsageDataModel;
import com.galtevel.energymanage.view.report2.ElectricityMapView;

import java.util.Map;

import okhttp3.Call;

public class EmElectricityMapReportPresenter extends BasePresenter<ElectricityMapView, UsageDataModel> {

    public EmElectricityMapReportPresenter() {
        setModel(new UsageDataModel());
    }

    /**
     * The parameters go to listUsageData as given. A success is shown only if the view is still
     * set, and a cast to EmElectricityMapReportBean assumes the callback built that type.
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
     * Runs separately from the map request. Its failure reaches the view through the same
     * getDataFail key, so the two errors look alike to the view.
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
