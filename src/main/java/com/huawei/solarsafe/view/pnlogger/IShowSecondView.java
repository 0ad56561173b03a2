/*
 * View callbacks for the second-device list: a progress dialog, a refreshed device list, the name
 * result, bind status by error code with the logger serial, and toasts.
 */
package com.huawei.solarsafe.view.pnlogger;

import com.huawei.solarsafe.bean.pnlogger.PntGetSecondName;
import com.huawei.solarsafe.logger104.database.PntConnectInfoItem;

import java.util.ArrayList;

public interface IShowSecondView {
    void showDialog();
    void dismissDialog();
    void freshData(ArrayList<PntConnectInfoItem> secondDevices);
    void getSecondName(PntGetSecondName pntGetSecondName);
    void getDevBindStatus(int errorcode,String loggerSn);
    void toast(String str);
}
