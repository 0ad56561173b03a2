/*
 * View contract: start a data request and receive the loaded entity.
 */
package com.huawei.solarsafe.view.personmanagement;

import com.huawei.solarsafe.bean.BaseEntity;

public interface IPersonManagementView {
    void requestData();
    void getData(BaseEntity entity);
}
