/*
 * Contract for a patrol presenter: it requests items and item reports by parameter map, fetches a
 * picture by type and id, and completes one inspection from a report.
 */
package com.huawei.solarsafe.presenter.maintaince.patrol;

import com.huawei.solarsafe.bean.patrol.PatrolReport;

import java.util.Map;

public interface IPatrolGisPresenter {
    void doRequestItem(Map<String, String> map);

    public void doRequestPic(boolean isSolarSafe,String pictureType,String pictureId);

    void doRequestItemReport(Map<String, String> map);

    public void doCompleteSingleInspec(PatrolReport reports);
}
