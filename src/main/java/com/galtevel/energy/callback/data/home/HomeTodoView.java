/*
 * Home to-do area view that takes the to-do list, station statistics and alarm list beans. Its
 * station statistics call has the same signature as the one in HomeStationListView, so one
 * implementer could serve both.
 */
package com.galtevel.energy.callback.data.home;

import com.galtevel.energy.bean.home.HomeTodoListBean;
import com.galtevel.energy.bean.home.statisticReport.HomeStationListBean;
import com.galtevel.energy.bean.maintenance.alarm.AlarmListBean;
import com.galtevel.energy.callback.LoadingView;

/**
 * Description : 首页Todo位置显示运营界面，发电量，能源效益，不同的转向 告警与工单，电站统计，操作函数，企业用电排行
 */

public interface HomeTodoView extends LoadingView{
    void showTodoList(HomeTodoListBean data);
    void showStationStatistics(HomeStationListBean bean);
    void showAlarmList(AlarmListBean data);
}
