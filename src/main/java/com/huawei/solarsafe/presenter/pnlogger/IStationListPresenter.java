package com.huawei.solarsafe.presenter.pnlogger;

import java.util.List;

/**
 * Station list of the logger set-up: refreshing it, a click on a station, and sending the cached
 * PV data of the devices given.
 */
public interface IStationListPresenter {
    void refreshListData();

    void onItemClick();

    void queryDevBindStatus(List<String> infoItems);
}
