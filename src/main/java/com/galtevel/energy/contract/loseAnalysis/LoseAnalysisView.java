/*
 * Groups the callbacks for power ledger lists, inverter loss data, all transformer ids, and the
 * line-loss chart and table, together with reading a parameter by key and saving it.
 */
package com.galtevel.energy.contract.loseAnalysis;

import com.galtevel.energy.bean.home.loseAnalysis.AllTransformerIdBean;
import com.galtevel.energy.bean.home.loseAnalysis.LineLoseChartBean;
import com.galtevel.energy.bean.home.loseAnalysis.LineLoseTableBean;
import com.galtevel.energy.bean.home.loseAnalysis.LoseInverterBean;
import com.galtevel.energy.bean.home.loseAnalysis.ParamByKeyBean;
import com.galtevel.energy.bean.home.standingBook.PowerLedgerListBean;

/**
 * Loss analysis screen contract. Unlike most contracts here it does not extend LoadingView.
 */
public interface LoseAnalysisView {


    void showPowerLedgerList(PowerLedgerListBean result);

    void showLoseInverter(LoseInverterBean result);

    void showParamByKey(ParamByKeyBean result);

    /**
     * A save returns only a success flag, while showParamByKey receives the full parameter bean.
     */
    void onParamSaved(boolean success);

    void showLineLoseChart(LineLoseChartBean result);

    void showAllTransformerIds(AllTransformerIdBean result);

    void showLineLoseTable(LineLoseTableBean result);



}
