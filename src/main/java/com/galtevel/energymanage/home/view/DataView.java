/*
 * Declares a success callback that takes a base entity and a failure callback that takes an error
 * message.
 */
package com.galtevel.energymanage.home.view;

import com.huawei.solarsafe.bean.BaseEntity;

public interface DataView {
    void getData(BaseEntity entityData);
    void getDataFail(String errorMsg);
}
