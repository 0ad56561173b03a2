/*
 * Gathers list and query calls from several path groups (operation tasks, device alarms, defects,
 * electricity tests, faults and stations), and every call takes an Object-valued map. Each method
 * joins HttpClient.apiUrl with a fixed path and forwards the params and callback to
 * netClient.postJsonWithToken, so the base URL used is whatever that static field holds at call
 * time.
 */
package com.galtevel.model.workflow;

import com.huawei.solarsafe.model.BaseModel;
import com.obsatro.netlibrary.net.HttpClient;
import com.zhy.http.okhttp.callback.Callback;

import java.util.Map;

/**
 * describe:实时告警相关接口
 */
public class RealTimeAlarmModel2 implements BaseModel {
    private HttpClient netClient = HttpClient.refreshUrls();

    public void listRealTimeAlarms(Map<String, Object> params, Callback callback) {
        netClient.postJsonWithToken(HttpClient.apiUrl + "/realTimeAlarm/listRealTimeAlarm", params, callback);
    }

    public void listRelationTaskDetail(Map<String, Object> params, Callback callback) {
        netClient.postJsonWithToken(HttpClient.apiUrl + "/operation/listRelationTaskDetail", params, callback);
    }

    /**
     * Uses the same path as AlarmStatModel.getAlarms, which takes a raw Map; this version requires
     * String keys.
     */
    public void getAlarms(Map<String, Object> params, Callback callback) {
        netClient.postJsonWithToken(HttpClient.apiUrl + "/devAlarm/getAlarms", params, callback);
    }

    public void getDefects(Map<String, Object> params, Callback callback) {
        netClient.postJsonWithToken(HttpClient.apiUrl + "/defectManage/getDefects", params, callback);
    }

    /**
     * Uses the same path as ElectricityTestModel.listElectricityTestPage, which takes String
     * values, while this version accepts Object values.
     */
    public void listElectricityTestPage(Map<String, Object> params, Callback callback) {
        netClient.postJsonWithToken(HttpClient.apiUrl + "/electricityTestControl/listElectricityTestPage", params, callback);
    }

    public void queryFaultManage(Map<String, Object> params, Callback callback) {
        netClient.postJsonWithToken(HttpClient.apiUrl + "/faultManage/queryFaultManage", params, callback);
    }

    public void indexStationList(Map<String, Object> params, Callback callback) {
        netClient.postJsonWithToken(HttpClient.apiUrl + "/station/indexStationList", params, callback);
    }
}
