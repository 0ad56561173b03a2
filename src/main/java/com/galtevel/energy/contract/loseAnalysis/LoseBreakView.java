package com.galtevel.energy.contract.loseAnalysis;

import com.galtevel.energy.bean.home.loseAnalysis.AllBreakIdBean;
import com.galtevel.energy.bean.home.loseAnalysis.LineLoseChartBean;
import com.galtevel.energy.bean.home.loseAnalysis.LineLoseTableBean;
import com.galtevel.energy.bean.home.loseAnalysis.ParamByKeyBean;

/**
 * Breaker counterpart of LoseAnalysisView, with the same chart, table and parameter callbacks. It
 * also sits outside LoadingView.
 */
public interface LoseBreakView {

    void showAllBreakIds(AllBreakIdBean result);

    void showLineLoseChart(LineLoseChartBean result);

    void showLineLoseTable(LineLoseTableBean result);

    void showParamByKey(ParamByKeyBean result);

    void onParamSaved(boolean success);

}
