package com.galtevel.energy.callback.analysis;

import com.galtevel.energy.bean.analysis.loadAnalysis.AnalysisLoadChartInfo;
import com.galtevel.energy.callback.LoadingView;

import java.util.List;
import java.util.Map;

/**
 * 负荷解析- 负荷曲线
 */

public interface LoadChartView extends LoadingView, ReturnParamView {
    /**
     * 負荷解析-表格
     */
    void showLoadTable(List<Map<String, String>> datas);

    /**
     * 负荷解析-曲线
     */
    void showLoadChart(AnalysisLoadChartInfo info);


}
