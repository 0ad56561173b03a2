/*
 * View callbacks for the station list: a progress dialog, new station data, item clicks and a
 * failure message.
 */
package com.huawei.solarsafe.view.pnlogger;

import com.huawei.solarsafe.bean.pnlogger.PntStation;

import java.util.List;

public interface IStationListView {
    void showDialog();
    void dismissDialog();
    void nofifyDataChange(List<PntStation> stations);
    void itemClick();
    void toastFail(String apissidFalied);
}
