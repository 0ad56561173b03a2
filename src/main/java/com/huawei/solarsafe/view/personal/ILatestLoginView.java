package com.huawei.solarsafe.view.personal;

import com.huawei.solarsafe.bean.BaseEntity;

public interface ILatestLoginView {
    void getData(BaseEntity baseEntity);

    /**
     * The request failed for want of a network.
     */
    void noNet();
}
