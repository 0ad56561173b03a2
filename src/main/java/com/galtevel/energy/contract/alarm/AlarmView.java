/*
 * Alarm list screen contract. The current list and the history both arrive as AlarmListBean, while
 * an action result and a status each arrive as a plain BaseEntity.
 */
package com.galtevel.energy.contract.alarm;

import com.huawei.solarsafe.bean.BaseEntity;
import com.galtevel.energy.bean.maintenance.alarm.AlarmListBean;
import com.galtevel.energy.callback.LoadingView;

public interface AlarmView extends LoadingView {


    void showAlarmList(AlarmListBean result);

    void showAlarmResult(BaseEntity result);

    void showAlarmHistory(AlarmListBean result);

    void showAlarmStatus(BaseEntity result);
}
