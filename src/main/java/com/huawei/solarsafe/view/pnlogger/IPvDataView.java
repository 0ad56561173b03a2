/*
 * View callbacks for PV data: a progress dialog, success or failure, the PV string list, toast
 * messages and the second-device name result.
 */
package com.huawei.solarsafe.view.pnlogger;

import com.huawei.solarsafe.bean.pnlogger.PntGetSecondName;

import java.util.List;

public interface IPvDataView {

    void showDialog();
    void dismissDialog();
    void success();
    void fail();
    void setPvData(List<String> list);
    void toastMsg(String arg);
    void getSecondName(PntGetSecondName pntGetSecondName);

}
