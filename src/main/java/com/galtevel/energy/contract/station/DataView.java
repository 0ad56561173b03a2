/*
 * Station data contract: a BaseEntity result or a failure message, alongside the LoadingView
 * members.
 */
package com.galtevel.energy.contract.station;

import com.huawei.solarsafe.bean.BaseEntity;
import com.galtevel.energy.callback.LoadingView;

public interface DataView extends LoadingView {

    void getData(BaseEntity result);

    void getDataFail(String msg);


}
