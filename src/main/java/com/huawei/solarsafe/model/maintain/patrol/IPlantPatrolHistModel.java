/*
 * Declares one request for the inspection history, which sends a string parameter map and delivers
 * the result to a CommonCallback.
 */
package com.huawei.solarsafe.model.maintain.patrol;

import com.huawei.solarsafe.model.BaseModel;
import com.huawei.solarsafe.net.CommonCallback;

import java.util.Map;

public interface IPlantPatrolHistModel extends BaseModel {

    String URL_INSPECT_HISTROY = "/inspect/listInspectHistory";

    void requestPlantPatrolHistroy(Map<String, String> map, CommonCallback callback);

}
