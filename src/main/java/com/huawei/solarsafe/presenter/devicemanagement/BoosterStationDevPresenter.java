/*
 * Requests booster-station device data through BoosterStationDevModel and hands each parsed entity
 * to the single view.getData method. Every request builds a fresh EntityCallback via toView, so
 * the view tells results apart only by the entity's class. A failure delivers null, after
 * CommonCallback's own error handling has run.
 */
package com.huawei.solarsafe.presenter.devicemanagement;

import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.bean.device.BoosterDevListInfo;
import com.huawei.solarsafe.bean.device.BoosterDevRealTimeBean;
import com.huawei.solarsafe.bean.device.BoosterDevTypeListInfo;
import com.huawei.solarsafe.bean.device.DevAlarmBean;
import com.huawei.solarsafe.bean.stationmagagement.StationManagementListInfo;
import com.huawei.solarsafe.model.devicemanagement.BoosterStationDevModel;
import com.huawei.solarsafe.net.CommonCallback;
import com.huawei.solarsafe.net.EntityCallback;
import com.huawei.solarsafe.presenter.BasePresenter;
import com.huawei.solarsafe.view.devicemanagement.IBoosterStationDevView;

import java.util.HashMap;
import java.util.Map;

/**
 * 升压站设备：列表、设备类型、告警和实时数据。结果交给 view.getData，失败时交 null。
 */
public class BoosterStationDevPresenter extends BasePresenter<IBoosterStationDevView, BoosterStationDevModel> {

    public BoosterStationDevPresenter() {
        setModel(new BoosterStationDevModel());
    }

    private CommonCallback toView(Class<? extends BaseEntity> entityClass) {
        // The view is checked when the result arrives, not when the request starts, so a result
        // for a presenter whose view has gone to null is dropped.
        return new EntityCallback(entityClass, entity -> {
            if (view != null) {
                view.getData(entity);
            }
        });
    }

    // 升压站设备列表
    public void reauestBoosterList(HashMap<String, String> params) {
        model.requestBoosterList(params, toView(BoosterDevListInfo.class));
    }

    // 按站名查电站，第 page 页，每页 pageSize 条
    public void requestStationList(String stationName, int page, int pageSize) {
        Map<String, String> params = new HashMap<>();
        params.put("stationName", stationName);
        // page and pageSize travel as decimal strings, e.g. page 2 and pageSize 20 give "2" and
        // "20".
        params.put("page", String.valueOf(page));
        params.put("pageSize", String.valueOf(pageSize));
        model.requestStationList(params, toView(StationManagementListInfo.class));
    }

    // 升压站设备类型
    public void requestBoosterDeviceTypeList() {
        // No filters: an empty map is sent.
        model.requestBoosterDeviceTypeList(new HashMap<String, String>(), toView(BoosterDevTypeListInfo.class));
    }

    // 设备告警
    public void requestDevAlarm(Map<String, String> params) {
        model.requestDevAlarmData(params, toView(DevAlarmBean.class));
    }

    // 间隔实时数据
    public void requestDevRealTimeData(String devId) {
        HashMap<String, String> params = new HashMap<>();
        // A new map is built here, so only devId is sent.
        params.put("devId", devId);
        model.requestDevRealTimeData(params, toView(BoosterDevRealTimeBean.class));
    }
}
