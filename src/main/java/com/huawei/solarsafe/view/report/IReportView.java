/*
 * Declares what a report view handles: delivered data, data requests and resets.
 */
package com.huawei.solarsafe.view.report;

import com.huawei.solarsafe.bean.BaseEntity;

public interface IReportView {

    void getReportData(BaseEntity baseEntity);

    void requestReportData(int dp);

    void resetData();
}
