/*
 * Running report publish contract with one callback for the publish info bean.
 */
package com.galtevel.energy.contract.statisticreport;

import com.galtevel.energy.bean.home.statisticReport.RunningReportPublishInfo;
import com.galtevel.energy.callback.LoadingView;

public interface RunningReportPublishView extends LoadingView {

    void showRunningReportPublish(RunningReportPublishInfo result);
}
