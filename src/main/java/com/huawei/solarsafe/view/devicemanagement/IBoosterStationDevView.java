/*
 * Callbacks for a booster-station screen: start a load, then receive its entity.
 */
package com.huawei.solarsafe.view.devicemanagement;

import com.huawei.solarsafe.bean.BaseEntity;

/**
 * 升压站视图
 */
public interface IBoosterStationDevView {
    void requestData();

    void getData(BaseEntity baseEntity);
}
