/*
 * Callback contract for fault results: a list page, one item, stations, statistics, counts, and
 * status-change, work-order and delete outcomes. FaultManageFragment implements it, acting only on
 * list and delete results.
 */
package com.galtevel.energy.view.maintenance.fault;

import com.galtevel.energy.bean.home.StationListItem;
import com.galtevel.energy.bean.maintenance.FaultItemBean;
import com.galtevel.energy.bean.maintenance.FaultListBean;

import java.util.List;
import java.util.Map;

public interface FaultManageView {
    void onFaultListLoaded(FaultListBean result);
    void onFaultItemLoaded(FaultItemBean result);
    void onStationsLoaded(List<StationListItem> stations);
    void onStatisticsLoaded(Map<String, String> statData);
    void onFaultCountLoaded(Map<String, String> countData);
    void onFaultStatusChanged(boolean success);
    void onSwitchOrderResult(boolean success);
    void onDeleteResult(boolean success);
}
