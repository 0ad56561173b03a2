/*
 * Presenter for indicator reports. Three methods each send a parameter map through an
 * EnergyConsumptionModel and pass the typed reply to the IndicatorSettingView. Each request builds
 * a CommonCallback with the bean class it expects, and its onResponse casts the received
 * BaseEntity back to that class before handing it over. Any error is reported the same way, as
 * getDataFail("netError"), with no toast and no call to the parent onError.
 */
package com.galtevel.energymanage.presenter.analysis;

import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.net.CommonCallback;
import com.huawei.solarsafe.presenter.BasePresenter;
import com.galtevel.energymanage.contract.workshopsetting.IndicatorSettingView;
import com.galtevel.energymanage.bean.analysis.EMEnergyAnalysisStationBean;
import com.galtevel.energymanage.bean.analysis.EMIndicatorSettingMapReportBean;
import com.galtevel.energymanage.bean.analysis.EMIndicatorSettingTotalMapReportBean;
import com.galtevel.energymanage.mvp.model.analysis.EnergyConsumptionModel;

import java.util.Map;

import okhttp3.Call;

/**
 * 指标设置 report presenter
 *
 */

public class IndicatorReportPresenter extends BasePresenter<IndicatorSettingView, EnergyConsumptionModel> {

    public IndicatorReportPresenter() {
        setModel(new EnergyConsumptionModel());
    }

    /**
     * 获取指标统计 地图报表
     */
    public void getIndicatorSettingMapReport(Map params) {
        // The map report comes from queryEnergyByTime and is cast to
        // EMIndicatorSettingMapReportBean, the same class given to the callback.
        this.model.queryEnergyByTime(params, new CommonCallback(EMIndicatorSettingMapReportBean.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Every kind of error is reported with the same fixed "netError" string, so the
                // view cannot tell a refused connection from other failures.
                if (null != view) {
                    view.getDataFail("netError");
                }
            }

            @Override
            public void onResponse(BaseEntity response, int id) {
                // Only the view is null-checked here; the response is passed on as received.
                if (null != view) {
                    view.showIndicatorMapReport((EMIndicatorSettingMapReportBean) response);
                }
            }
        });
    }

    /**
     * 获取指标统计 汇总地图报表
     */
    public void getIndicatorSettingTotalMapReport(Map params) {
        // The summary report uses queryEnergyPerUnit with EMIndicatorSettingTotalMapReportBean,
        // keeping the callback class and the cast paired.
        this.model.queryEnergyPerUnit(params, new CommonCallback(EMIndicatorSettingTotalMapReportBean.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (null != view) {
                    view.getDataFail("netError");
                }
            }

            @Override
            public void onResponse(BaseEntity response, int id) {
                if (null != view) {
                    view.showIndicatorTotalReport((EMIndicatorSettingTotalMapReportBean) response);
                }
            }
        });
    }

    /**
     * 获取能耗分析电站数据
     */
    public void getEnergyAnalysisStation(Map params) {
        // The station data follows the same pairing, with EMEnergyAnalysisStationBean for both the
        // callback class and the cast.
        this.model.fetchUserStationList(params, new CommonCallback(EMEnergyAnalysisStationBean.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (null != view) {
                    view.getDataFail("netError");
                }
            }

            @Override
            public void onResponse(BaseEntity response, int id) {
                if (null != view) {
                    view.showStationAnalysis((EMEnergyAnalysisStationBean) response);
                }
            }
        });
    }
}
