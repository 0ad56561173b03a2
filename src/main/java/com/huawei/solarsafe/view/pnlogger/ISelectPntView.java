/*
 * View callbacks for selecting a connection item: a progress dialog, the stored connection item
 * list, a bind-status error code and a selected second device.
 */
package com.huawei.solarsafe.view.pnlogger;

import com.huawei.solarsafe.logger104.database.PntConnectInfoItem;

import java.util.List;

public interface ISelectPntView {
    void showDialog();
    void dismissDialog();
    void showPntList(List<PntConnectInfoItem> pntConnectInfoItems);
    void getDevBindStatus(int errorcode);
    void showSecondDev(PntConnectInfoItem secondDev);
}
