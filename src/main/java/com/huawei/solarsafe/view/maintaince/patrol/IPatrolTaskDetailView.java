/*
 * Callbacks for a patrol task detail screen: task details with a name, request failures, refresh,
 * process state and submission success.
 */
package com.huawei.solarsafe.view.maintaince.patrol;

import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.bean.patrol.InspectTaskDetail;

import java.util.List;

public interface IPatrolTaskDetailView {
    void loadTaskDetails(List<InspectTaskDetail> list,String name);

    void requestFailed(String msg);

    void refresh();

    void getProcState(BaseEntity baseEntity);

    void submitSuccess();
}
