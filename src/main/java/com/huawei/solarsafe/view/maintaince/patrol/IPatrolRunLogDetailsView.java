/*
 * Callbacks between a patrol run log details screen and its presenter.
 */
package com.huawei.solarsafe.view.maintaince.patrol;

/**
 * 巡检日志详情View
 */
public interface IPatrolRunLogDetailsView {

    void getData(Object data);

    void getDataFailed(String msg);

    void requestData();

}
