/*
 * Implements the three inspection requests over one HttpClient held by the instance. The two list
 * queries append their path to HttpClient.apiUrl and post the parameter map with the token. The
 * submission instead flattens a PatrolReport into a base-info map plus step and item lists, and
 * posts the resulting JSON as a raw body to a relative path.
 */
package com.huawei.solarsafe.model.maintain.patrol;

import com.huawei.solarsafe.bean.patrol.PatrolItem;
import com.huawei.solarsafe.bean.patrol.PatrolReport;
import com.huawei.solarsafe.bean.patrol.PatrolStep;
import com.huawei.solarsafe.model.BaseModel;
import com.huawei.solarsafe.net.CommonCallback;
import com.huawei.solarsafe.utils.Utils;
import com.obsatro.netlibrary.net.HttpClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PatrolGisModel implements IPatrolGisModel, BaseModel {

    /**
     * Obtained once per instance from HttpClient.refreshUrls(); every request in this class goes
     * through it.
     */
    HttpClient request = HttpClient.refreshUrls();


    @Override
    public void requestCheckItems(Map<String, String> map, CommonCallback callback) {
        String url = HttpClient.apiUrl + URL_LIST_CHECK_ITEM;
        request.postJsonWithToken(url,map,callback);

    }




    /**
     * 巡检提交接口。
     * inspectDetail
     * inspectSteps
     * inspectItems
     * @param callback
     */
    @Override
    public void requestComplInspect(PatrolReport report, CommonCallback callback) {
        // The report's base info goes under inspectDetail, while steps and items go in a separate
        // map because their values are lists; Utils.createReqArgs then builds one request body
        // from both maps.
        Map<String,Map<String,String>> mapRoot = new HashMap<>();
        mapRoot.put("inspectDetail", report.getBaseInfo());
        List<Map<String, String>> steps = new ArrayList<>();
        // A null step list still sends inspectSteps, as an empty list, rather than dropping the
        // key; each code and time is converted with String.valueOf, so a step code of 3 is sent as
        // "3".
        if(report.getSteps() != null){
            for (PatrolStep step :report.getSteps()) {
                Map<String, String> map = new HashMap<>();
                map.put("stepCode", String.valueOf(step.getStepCode()));
                map.put("stepTime", String.valueOf(step.getStepTime()));
                map.put("stepRemark", step.getStepRemark());
                steps.add(map);
            }
        }

        List<Map<String, String>> items = new ArrayList<>();
        // A null or empty item list likewise leaves inspectItems empty; the annex item id, result
        // and remark are sent under the keys itemId, itemResult and itemRemark.
        if(report.getItems() != null && report.getItems().size() > 0){
            for (PatrolItem item :report.getItems()) {
                Map<String, String> map = new HashMap<>();
                map.put("itemId", String.valueOf(item.getAnnexItemId()));
                map.put("itemResult", String.valueOf(item.getAnnexItemResult()));
                map.put("itemRemark", item.getAnnexItemRemark());
                items.add(map);
            }
        }

        Map<String, List<Map<String, String>>> mapChild = new HashMap<>();
        mapChild.put("inspectSteps", steps);
        mapChild.put("inspectItems", items);
        String json = Utils.createReqArgs(mapRoot, mapChild);
        // Unlike the list queries, this passes the relative path without prefixing
        // HttpClient.apiUrl.
        request.postRawToApi(URL_SINGLE_INSPEC, json, callback);
    }

    @Override
    public void requestListItemReport(Map<String, String> map, CommonCallback callback) {
        String url = HttpClient.apiUrl + URL_LIST_ITEM_REPORT;
        request.postJsonWithToken(url,map,callback);
    }
}
