/*
 * Declares callbacks for indicator-setting results: a station analysis bean for the tree, a map
 * report bean, a total report bean, and an error message string for failures. Each call carries
 * one payload and returns nothing.
 */
package com.galtevel.energymanage.contract.workshopsetting;

import com.galtevel.energymanage.bean.analysis.EMEnergyAnalysisStationBean;
import com.galtevel.energymanage.bean.analysis.EMIndicatorSettingMapReportBean;
import com.galtevel.energymanage.bean.analysis.EMIndicatorSettingTotalMapReportBean;

public interface IndicatorSettingView {
    //电站树
    void showStationAnalysis(EMEnergyAnalysisStationBean beanData);
    //错误返回
    void getDataFail(String errorMsg);
    //地图
    void showIndicatorMapReport(EMIndicatorSettingMapReportBean emIndicatorSettingMapReportBean);
    //model总表
    void showIndicatorTotalReport(EMIndicatorSettingTotalMapReportBean emIndicatorSettingTotalMapReportBean);
}
