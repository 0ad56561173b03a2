/*
 * Comparison chart view that receives the series names, the compare data as rows of string maps,
 * and the rank data in the same row format.
 */
package com.galtevel.energy.callback.analysis;

import com.galtevel.energy.callback.LoadingView;

import java.util.List;
import java.util.Map;

/**
 * Extending ReturnParamView adds the returned parameters and, through ResultView, a result
 * callback alongside the loading pair.
 */
public interface ChartDataView extends LoadingView, ReturnParamView{
    /**
     * 展示对比曲线的名称
     * @param names
     */
    void showSeriesNames(List<String> names);

    /**
     * 展示对比曲线数据
     * @param datas
     */
    void showCompareData(List<Map<String, String>> datas);

    /**
     * 展示排名数据
     * @param datas
     */
    void showRankData(List<Map<String, String>> datas);

}
