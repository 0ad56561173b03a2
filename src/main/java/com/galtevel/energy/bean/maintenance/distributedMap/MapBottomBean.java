package com.galtevel.energy.bean.maintenance.distributedMap;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.galtevel.energy.bean.home.HomeStationListItem;
import com.galtevel.energy.bean.maintenance.alarm.AlarmListBean;
import com.huawei.solarsafe.bean.defect.WorkerBean;

/**
 * One row of the O&M map's bottom list: a station (with its alarms as children), a worker or an
 * alarm. itemType picks the row layout; alarm rows (4) sit one level below their station.
 */
public class MapBottomBean extends AbstractExpandableItem<MapBottomBean> implements MultiItemEntity {
    private int itemType;
    private HomeStationListItem bean;
    private WorkerBean workerBean;
    private AlarmListBean.AlarmItemBean alarmItemBean;

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public HomeStationListItem getBean() {
        return bean;
    }

    public void setBean(HomeStationListItem bean) {
        this.bean = bean;
        // a station row's layout is its station's type
        this.itemType = bean.getItemType();
    }

    public WorkerBean getWorkerBean() {
        return workerBean;
    }

    public void setWorkerBean(WorkerBean workerBean) {
        this.workerBean = workerBean;
    }

    public AlarmListBean.AlarmItemBean getAlarmItemBean() {
        return alarmItemBean;
    }

    public void setAlarmItemBean(AlarmListBean.AlarmItemBean alarmItemBean) {
        this.alarmItemBean = alarmItemBean;
    }

    @Override
    public int getLevel() {
        return itemType == 4 ? 1 : 0;
    }
}
