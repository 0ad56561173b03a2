/*
 * View side of the change-station presenter: a request hook and a callback that receives the
 * reply.
 */
package com.huawei.solarsafe.view.stationmanagement.changestationinfo;

import com.huawei.solarsafe.bean.BaseEntity;

/**
 * 修改电站信息视图
 */
public interface IChangeStationView {
    void requestData();

    void getData(BaseEntity baseEntity);
}
