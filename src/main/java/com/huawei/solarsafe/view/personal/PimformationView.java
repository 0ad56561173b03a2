/*
 * Callback pair through which personal-information data loading reports failure or success.
 */
package com.huawei.solarsafe.view.personal;

import com.huawei.solarsafe.bean.BaseEntity;

public interface PimformationView {

    // 获取数据失败
    void getDataImformationFailed(String error);
    // 获取数据
    void getDataImformationSuccess(BaseEntity be);

}
