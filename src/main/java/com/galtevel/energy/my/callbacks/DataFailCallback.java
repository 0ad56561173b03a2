/*
 * Pairs a BaseEntity success callback with a failure callback that takes a result string.
 */
package com.galtevel.energy.my.callbacks;

import com.huawei.solarsafe.bean.BaseEntity;

public interface DataFailCallback {
    void getData(BaseEntity baseEntity);
    void getDataFail(String result);
}
