package com.huawei.solarsafe.view.maintaince.main;

import com.huawei.solarsafe.bean.BaseEntity;

/**
 * 实时告警view: requestData starts a load, getData receives the result (null when it failed), and the
 * dialog shows while a request runs.
 */
public interface IRealTimeAlarmView {
    void requestData();

    void getData(BaseEntity entity);

    void showDialog();

    void dismissDialog();
}
