/*
 * Callbacks for creating a patrol task: the patrol objects to choose from, assignment success,
 * showing the objects, and the created task with its flow id.
 */
package com.huawei.solarsafe.view.maintaince.patrol;

import com.huawei.solarsafe.bean.patrol.PatrolObjForCreateTask;

import java.util.List;

public interface IPatrolTaskCreateView {
    /**
     *  巡检创建任务，加载巡检对象
     * @param list
     */
    void getData(List<PatrolObjForCreateTask> list);
    void assginSuccess();

    /**
     * 将巡检对象加载到列表和地图中
     */
    void loadPatrolObjSucess();

    void createTaskSuccess(String task, String flowId);
}
