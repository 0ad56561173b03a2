package com.huawei.solarsafe.view.personal;

import com.huawei.solarsafe.bean.BaseEntity;

/**
 * Callbacks for the about screen: a data request and the system version result.
 */
public interface IAboutView {
    void getData();

    void getSystemVersionData(BaseEntity value);
}
