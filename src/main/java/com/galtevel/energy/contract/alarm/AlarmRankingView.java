/*
 * Alarm statistics screen contract with three separate result callbacks: counts per alarm type, a
 * ranking by device and a ranking by alarm name. Each callback takes its own response bean, so one
 * request's result never shares a type with another's.
 */
package com.galtevel.energy.contract.alarm;

import com.galtevel.energy.bean.maintenance.alarm.GetAlarmDevRankingResponseBean;
import com.galtevel.energy.bean.maintenance.alarm.GetAlarmNameRankingResponseBean;
import com.galtevel.energy.bean.maintenance.alarm.GetAlarmTypeCountsResponseBean;
import com.galtevel.energy.callback.LoadingView;

public interface AlarmRankingView extends LoadingView {


    void showAlarmTypeCounts(GetAlarmTypeCountsResponseBean result);


    void showAlarmDevRanking(GetAlarmDevRankingResponseBean result);

    void showAlarmNameRanking(GetAlarmNameRankingResponseBean result);
}
