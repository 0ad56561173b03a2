/*
 * Gets data through getData after requestData starts a fetch.
 */
package com.huawei.solarsafe.view.homepage.station;

import com.huawei.solarsafe.bean.BaseEntity;

public interface IStationView {
    void getData(BaseEntity baseEntity);

    void requestData();
}
