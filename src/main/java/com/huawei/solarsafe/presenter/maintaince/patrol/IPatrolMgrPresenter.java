/*
 * Contract for requesting inspection objects and inspection tasks, each from a map of request
 * parameters.
 */
package com.huawei.solarsafe.presenter.maintaince.patrol;

import java.util.Map;

public interface IPatrolMgrPresenter {
    void requestInspectObj(Map<String, String> map);

    void requestInspectTask(Map<String, String> map);
}
