/*
 * Contract for requesting plant patrol history from a map of request parameters.
 */
package com.huawei.solarsafe.presenter.maintaince.patrol;

import java.util.Map;

public interface IPlantPatrolHistPresenter {
   void doRequestPlantPatrolHist(Map<String,String>map);
}
