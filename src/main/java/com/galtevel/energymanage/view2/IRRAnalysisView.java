/*
 * Declares callbacks for IRR analysis: refresh and submit state, progress, station and analysis
 * lists, chart, table and analysis data, setting detail, and the outcome of delete and save
 * requests.
 */
package com.galtevel.energymanage.view2;

import com.galtevel.energy.bean.maintenance.StationBean;
import com.galtevel.energymanage.bean.irr.IRRAnalysisBean;
import com.galtevel.energymanage.bean.irr.IRRAnalysisSettingBean;

import java.util.List;
import java.util.Map;

public interface IRRAnalysisView {
    void setRefreshing(boolean refreshing);

    void setSubmitEnabled(boolean submitEnabled);

    void showChartData(Map<String, Object> mapData);

    void showStationList(List<StationBean> stationList);

    void showAnalysisList(List<IRRAnalysisBean> analysisList);

    /**
     * Each table row is a map from string key to string value.
     */
    void showTableData(List<Map<String, String>> tableData);

    void showProgress(boolean show);

    /**
     * Pairs the setting bean with a flag that says whether progress should also be shown.
     */
    void showSettingDetail(IRRAnalysisSettingBean analysisSettingBean, boolean showProgress);

    /**
     * Passes a response error code string as well as the success flag and the message.
     */
    void showDeleteResult(boolean success, String errorMsg, String respErrorCode);

    void showAnalysisData(Map<String, Object> mapData);

    void showSaveStatus(boolean success, String errorMsg);
}
