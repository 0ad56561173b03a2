/*
 * Declares three inspection requests and their relative API paths: listing check items, listing an
 * item report, and submitting a finished inspection report, each answering through a
 * CommonCallback.
 */
package com.huawei.solarsafe.model.maintain.patrol;

import com.huawei.solarsafe.bean.patrol.PatrolReport;
import com.huawei.solarsafe.net.CommonCallback;

import java.util.Map;

public interface IPatrolGisModel {
    String URL_LIST_ITEM_REPORT = "/inspect/listItemReport";
    String URL_LIST_CHECK_ITEM = "/inspect/listInspectItems";

    String URL_SINGLE_INSPEC = "/inspect/completeInspect";

    void requestCheckItems(Map<String, String> map, CommonCallback callback);

    void requestComplInspect(PatrolReport report, CommonCallback callback);

    void requestListItemReport(Map<String, String> map, CommonCallback callback);

}
