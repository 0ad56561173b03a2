package com.galtevel.energy.contract.loseAnalysis;

import com.galtevel.energy.bean.home.loseAnalysis.AllTransformerIdBean;
import com.galtevel.energy.bean.home.loseAnalysis.LineLoseChartBean;
import com.galtevel.energy.bean.home.loseAnalysis.LineLoseTableBean;
import com.galtevel.energy.bean.home.loseAnalysis.LoseInverterBean;
import com.galtevel.energy.bean.home.loseAnalysis.ParamByKeyBean;
import com.galtevel.energy.bean.home.standingBook.PowerLedgerListBean;

/**
 * Loss analysis screen contract. Unlike most contracts here it does not extend LoadingView, so the
 * loading state goes through showLoading.
 */
public interface LoseAnalysisView {


    void showPowerLedgerList(PowerLedgerListBean result);

    void showLoseInverter(LoseInverterBean result);

    void showParamByKey(ParamByKeyBean result);

    void showLoading5(boolean visiable);

    void showLineLoseChart(LineLoseChartBean result);

    void showAllTransformerIds(AllTransformerIdBean result);

    void showLineLoseTable(LineLoseTableBean result);



}
