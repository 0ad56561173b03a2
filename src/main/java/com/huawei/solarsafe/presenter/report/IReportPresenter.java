/*
 * Contract for fetching report data: three requests by URL and one by parameter map.
 */
package com.huawei.solarsafe.presenter.report;

import java.util.Map;

public interface IReportPresenter {
    void doRequestInverterRporterData(String url);

    void doRequestKpiChart(String url);

    void doRequestKpiList(String url);

    void doRequestCnrmListCnkpiList(Map<String,String> map);
}
