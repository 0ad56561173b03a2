/*
 * Declares three station-state chart and list requests, each taking its parameters as a
 * string-keyed map.
 */
package com.huawei.solarsafe.presenter.maintaince.stationstate;

import java.util.Map;

public interface IStationStatePresenter {
    void doRequestStationStateList(Map<String, String> map);

    void doRequestPerPowerRatioChart(Map<String, String> map);

    void doRequestPerMwPowerChart(Map<String, String> map);
}
