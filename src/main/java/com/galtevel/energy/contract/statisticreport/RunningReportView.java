/*
 * Running report contract with one callback for the report info bean.
 */
package com.galtevel.energy.contract.statisticreport;

import com.galtevel.energy.bean.home.statisticReport.RunningReportInfo;
import com.galtevel.energy.callback.LoadingView;

public interface RunningReportView extends LoadingView {

    void showRunningReport(RunningReportInfo result);
}
