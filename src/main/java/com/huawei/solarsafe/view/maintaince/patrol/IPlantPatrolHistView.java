/*
 * A single callback that delivers a plant's patrol history response.
 */
package com.huawei.solarsafe.view.maintaince.patrol;

import com.huawei.solarsafe.bean.BaseEntity;

public interface IPlantPatrolHistView {
    void getData(BaseEntity baseEntity);
}
