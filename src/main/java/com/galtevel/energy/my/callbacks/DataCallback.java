/*
 * Declares a single callback, getData, that receives a BaseEntity result.
 */
package com.galtevel.energy.my.callbacks;

import com.huawei.solarsafe.bean.BaseEntity;

public interface DataCallback {
    void getData(BaseEntity info);
}
