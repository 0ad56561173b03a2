/*
 * Loads one station's information and its energy-flow description, each through a fresh
 * EntityCallback whose parsed entity, or null after a failure, goes to view.getData; the view
 * tells the two apart by entity class.
 */
package com.huawei.solarsafe.presenter.homepage;

import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.bean.station.kpi.StationEnergyFlowInfo;
import com.huawei.solarsafe.bean.station.kpi.StationInfo;
import com.huawei.solarsafe.model.homepage.StationSingleModel;
import com.huawei.solarsafe.net.CommonCallback;
import com.huawei.solarsafe.net.EntityCallback;
import com.huawei.solarsafe.presenter.BasePresenter;
import com.huawei.solarsafe.view.homepage.station.IStationView;

import java.util.HashMap;
import java.util.Map;

/**
 * 单电站详情：电站信息和能量流描述。结果交给 view.getData，失败时交 null。
 */
public class StationDetailPresenter extends BasePresenter<IStationView, StationSingleModel> {

    public StationDetailPresenter() {
        setModel(new StationSingleModel());
    }

    private CommonCallback toView(Class<? extends BaseEntity> entityClass) {
        return new EntityCallback(entityClass, entity -> {
            // view is checked when the answer arrives; a null view drops it.
            if (view != null) {
                view.getData(entity);
            }
        });
    }

    // 电站信息
    public void doRequestSingleStation(Map<String, String> params) {
        // The caller's params go to the model unchanged.
        model.requestSingleStation(params, toView(StationInfo.class));
    }

    // 电站能量流描述
    public void doRequestStationEnergyFlow(String stationCode) {
        Map<String, String> params = new HashMap<>();
        // Only stationCode is sent, in a map built here.
        params.put("stationCode", stationCode);
        model.requestStationEnergyFlow(params, toView(StationEnergyFlowInfo.class));
    }
}
