/*
 * Callbacks that deliver a loaded BaseEntity bean or a failure message.
 */
package com.huawei.solarsafe.presenter.groupmanagment;

import com.huawei.solarsafe.bean.BaseEntity;

public interface IOperatingGroupView {
    void getData(BaseEntity bean);
    void getDataFail(String message);
}
