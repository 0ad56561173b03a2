/*
 * Callbacks for a single-station picker: the station list, the bound inverters, station details,
 * the result of saving PV capacity, and whether updating the bound devices succeeded.
 */
package com.huawei.solarsafe.view.stationmanagement;

import com.huawei.solarsafe.bean.common.RetMsg;
import com.huawei.solarsafe.bean.station.ChangeStationInfo;
import com.huawei.solarsafe.bean.stationmagagement.PowerStationListBean;
import com.huawei.solarsafe.bean.stationmagagement.SubDev;

import java.util.ArrayList;

/**
 * 单选电站视图
 */
public interface ISingerSelectPowerStationView {
    void getPowerStations(PowerStationListBean powerStationListBean);

    void getBindInvs(ArrayList<SubDev> subDevs);

    void getPowerStationInfo(ChangeStationInfo changeStationInfo);

    void savePvCapacity(RetMsg retMsg);

    void updateBindDev(boolean success);
}
