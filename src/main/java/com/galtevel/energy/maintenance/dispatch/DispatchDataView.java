/*
 * Extends LoadingView with a success callback taking a BaseEntity and a failure callback,
 * getDataFiled, taking a message string.
 */
package com.galtevel.energy.maintenance.dispatch;

import com.huawei.solarsafe.bean.BaseEntity;
import com.galtevel.energy.callback.LoadingView;

public interface DispatchDataView extends LoadingView {
    void getData(BaseEntity info);

    void getDataFiled(String msg);
}
