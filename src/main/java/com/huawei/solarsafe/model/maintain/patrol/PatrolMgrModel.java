/*
 * Posts the inspection task and inspection object requests as parameter maps through
 * postJsonWithToken, with paths from IPatrolMgrModel; unlike the other models here, it takes the
 * project's CommonCallback type for its callbacks.
 */
package com.huawei.solarsafe.model.maintain.patrol;

import com.huawei.solarsafe.model.BaseModel;
import com.huawei.solarsafe.net.CommonCallback;
import com.obsatro.netlibrary.net.HttpClient;

import java.util.Map;

public class PatrolMgrModel implements IPatrolMgrModel, BaseModel {

    /**
     * Package-visible, taken once per instance.
     */
    HttpClient request = HttpClient.refreshUrls();

    //巡检任务列表
    @Override
    public void requestInspectTaskList(Map<String, String> map, CommonCallback callback) {
        request.postJsonWithToken(HttpClient.apiUrl + URL_INSPECT_TASK, map, callback);
    }

    //巡检对象列表
    @Override
    public void requestInspectTaskObj(Map<String, String> map, CommonCallback callback) {
        request.postJsonWithToken(HttpClient.apiUrl + URL_INSPECT_OBJ, map, callback);
    }
}
