/*
 * Contract for the second-level device view: two server queries answered through callbacks, plus
 * one synchronous lookup of stored records by pnt ESN.
 */
package com.huawei.solarsafe.model.pnlogger;

import com.huawei.solarsafe.logger104.database.PntConnectInfoItem;
import com.huawei.solarsafe.model.BaseModel;
import com.zhy.http.okhttp.callback.Callback;

import java.util.ArrayList;

public interface IShowSecondMode extends BaseModel{
    void getDeviceStatus(String esn, Callback callback);

    /**
     * 获取二级设备名称
     * @param pnSn 小网关的SN
     * @param callback
     */
    void getSecondName(String pnSn, Callback callback);

    ArrayList<PntConnectInfoItem> queryDeviceByPntESN(String esn);
}
