/*
 * Callbacks through which the presenter delivers a loaded entity or a failure message to the
 * screen.
 */
package com.huawei.solarsafe.view.personal.paycenter;

import com.huawei.solarsafe.bean.BaseEntity;

public interface IPayCenterView {
    void getData(BaseEntity baseEntity);

    void getDataFail(String failMsg);

}
