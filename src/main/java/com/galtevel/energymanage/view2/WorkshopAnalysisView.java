/*
 * Declares callbacks for workshop analysis: contrast beans, analysis beans for a summary or a full
 * view, and copy beans for a chart or an analysis.
 */
package com.galtevel.energymanage.view2;

import com.galtevel.energymanage.bean.workshop.WorkshopAnalysisBean;
import com.galtevel.energymanage.bean.workshop.WorkshopAnalysisBeanCopy;
import com.galtevel.energymanage.bean.workshop.WorkshopContrastBean;

import java.util.List;

public interface WorkshopAnalysisView {
    void showContrastList(List<WorkshopContrastBean> analysisTwo);

    /**
     * Both copy methods take a time string with their results, while the other methods take only a
     * list.
     */
    void showCopyChart(List<WorkshopAnalysisBeanCopy> result, String time);

    void showAnalysisSummary(List<WorkshopAnalysisBean> result);

    void showCopyAnalysis(List<WorkshopAnalysisBeanCopy> result, String time);

    void showWorkshopAnalysis(List<WorkshopAnalysisBean> result);
}
