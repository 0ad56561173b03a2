package com.galtevel.energy.callback.analysis;

import com.galtevel.energy.bean.analysis.AnalysisReturnParamBean;
import com.galtevel.energy.callback.common.ResultView;

import java.util.List;

/**
 * 分析页面的参数返回
 */

public interface ReturnParamView extends ResultView{
    /**
     * 展示参数
     * @param params
     */
    void showReturnParams(List<AnalysisReturnParamBean> params);
}
