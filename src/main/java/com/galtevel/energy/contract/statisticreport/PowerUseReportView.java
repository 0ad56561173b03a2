/*
 * Power use report contract built on StationListView, adding one callback for the report data.
 */
package com.galtevel.energy.contract.statisticreport;

import com.galtevel.energy.bean.home.statisticReport.PowerUseReportInfo;
import com.galtevel.energy.callback.common.StationListView;

public interface PowerUseReportView extends StationListView {

    void showPowerUseReport(PowerUseReportInfo result);
}
