/*
 * Declares three callbacks for energy-saving results: one receives a result wrapper holding a list
 * of station tree node beans, one receives the analysis overview bean, and one receives an error
 * message string.
 */
package com.galtevel.energymanage.contract.workshopsetting;

import com.galtevel.energymanage.bean.analysis.EMEnergyAnalysisStationBean;
import com.galtevel.energymanage.bean.analysis.EmEnergySavingAnalysisBean;
import com.obsatro.baselibrary.bean.common.ResultTBean;

import java.util.List;

public interface EnergySavingView {
    //展示 电站树
    void showSavingStations(ResultTBean<List<EMEnergyAnalysisStationBean.DataBean>> resultTBean);
    //错误返回
    void getDataFail(String errorMsg);
    //展示电站的energy_saving_analysis分析总览
    void showSavingAnalysis(EmEnergySavingAnalysisBean emEnergySavingAnalysisBean);
}
