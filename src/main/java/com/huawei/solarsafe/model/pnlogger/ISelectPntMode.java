/*
 * Contract for listing locally stored pnt connection records and asking the server for a device's
 * binding status.
 */
package com.huawei.solarsafe.model.pnlogger;

import com.huawei.solarsafe.logger104.database.PntConnectInfoItem;
import com.huawei.solarsafe.model.BaseModel;
import com.obsatro.netlibrary.net.HttpClient;
import com.zhy.http.okhttp.callback.Callback;

import java.util.List;

public interface ISelectPntMode extends BaseModel{
    /**
     * As an interface field this is static and final, so this refreshUrls call runs once, when the
     * interface is initialised.
     */
    HttpClient request = HttpClient.refreshUrls();

    List<PntConnectInfoItem> getLocalPntList();
    void getDeviceStatus(String esn, Callback callback);
}
