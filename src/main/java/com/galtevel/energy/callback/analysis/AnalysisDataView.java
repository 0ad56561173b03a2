package com.galtevel.energy.callback.analysis;

import com.galtevel.energy.callback.LoadingView;

import java.util.List;
import java.util.Map;

/**
 * Description  : 分析服务页面

 */

public interface AnalysisDataView extends LoadingView, ReturnParamView{

    /**
     * 展示名称
     * @param dataNames
     */
    void showDataNames(List<String> dataNames);

    /**
     * 表格数据
     * @param datas
     */
    void showDataTable(List<Map<String,String>> datas);

    /**
     * 可视化汇总
     * @param datas
     */
    void showDataSummary(List<Map<String,String>> datas);
}
