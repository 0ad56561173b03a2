/*
 * Presents the power-use report and its station list, backed by an EcmReportModel.
 * fetchPowerUseReport and fetchStations each start one model query. Each result is delivered by a
 * separate callback class that writes to this presenter's view. The station callback passes the
 * list through filterStations before showing it.
 */
package com.galtevel.presenter.statisticreport;

import com.galtevel.report.EcmReportModel;
import com.galtevel.devlibrary.presenter.CallbackPresenter;
import com.galtevel.energy.contract.statisticreport.PowerUseReportView;
import com.galtevel.energy.bean.home.statisticReport.PowerUseReportInfo;
import com.huawei.solarsafe.bean.MyStationBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PowerUseReportPresenter extends CallbackPresenter<PowerUseReportView, EcmReportModel> {

    /**
     * Log tag used by StationListCallback when parsing the station list fails.
     */
    static final String TAG = "a";

    public PowerUseReportPresenter() {
        setModel(new EcmReportModel());
    }

    // Remove stations which model is DOMAIN
    final List<MyStationBean> filterStations(List<MyStationBean> stations) {
        // A new list is built, so the caller's list is left unchanged and the order of kept
        // stations is preserved.
        List<MyStationBean> list = new ArrayList<>();
        for (MyStationBean station : stations) {
            // Requires a non-null stations list and a non-null getModel() for each entry; the
            // comparison is exact and case-sensitive.
            if (station.getModel().equals("DOMAIN")) {
                continue;
            }
            list.add(station);

        }
        return list;
    }

    public void fetchPowerUseReport(Map<String, String> params) {
        model.queryReport(params, new PowerUseReportCallback(this, PowerUseReportInfo.class));
    }

    public void fetchStations(Map<String, String> params) {
        model.queryStationList(params, new StationListCallback(this));
    }
}
