/*
 * Contract for a presenter that requests process data from a map of request parameters.
 */
package com.huawei.solarsafe.presenter.maintaince.patrol;

import java.util.Map;

public interface IPatrolPresenter {
    void doRequestProcess(Map<String, String> map);
}
