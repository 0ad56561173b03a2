/*
 * Callbacks for a patrol management screen: task data, object data, and hiding the loading
 * indicator.
 */
package com.huawei.solarsafe.view.maintaince.patrol;

import com.huawei.solarsafe.bean.BaseEntity;

public interface IPatrolMrgView {
    void getInspectTask(BaseEntity entity);

    void getInspectObj(BaseEntity entity);

    void dismissLoading();
}
