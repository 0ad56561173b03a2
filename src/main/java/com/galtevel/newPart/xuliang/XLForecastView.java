package com.galtevel.newPart.xuliang;

import com.galtevel.newPart.bean.ChartBean;
import com.galtevel.newPart.bean.ForecastDetailBean;
import com.galtevel.newPart.bean.TableBean;

import java.util.List;

/**
 * The data methods receive null when parsing fails, and the chart and table also receive null on
 * request errors. showForecastResult receives false on failure.
 */
public interface XLForecastView {

    /**
     * 加载预测结果
     * @param tableBeans
     */
    void showForecastTable(List<TableBean> tableBeans);

    /**
     * 加载预测详情
     * @param data
     */
    void showForecastDetail(ForecastDetailBean data);

    /**
     * 加载预测结果图表
     * @param data
     */
    void showForecastChart(ChartBean data);

    /**
     * 申请结果
     * @param result
     */
    void showForecastResult(boolean result);
}
