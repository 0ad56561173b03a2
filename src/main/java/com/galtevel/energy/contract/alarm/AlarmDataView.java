/*
 * Receives alarm data as a BaseEntity, or a failure message string, alongside the LoadingView
 * members.
 */
package com.galtevel.energy.contract.alarm;

import com.huawei.solarsafe.bean.BaseEntity;
import com.galtevel.energy.callback.LoadingView;

public interface AlarmDataView extends LoadingView {

    void getData(BaseEntity result);

    void getDataFail(String msg);

}
