/*
 * Supplies pnt connection records from the local database and asks the server whether a collector
 * ESN is bound. The local query is keyed by the current LocalData login values, and the server
 * query uses a fresh HttpClient per call.
 */
package com.huawei.solarsafe.model.pnlogger;

import com.huawei.solarsafe.logger104.database.PntConnectDao;
import com.huawei.solarsafe.logger104.database.PntConnectInfoItem;
import com.huawei.solarsafe.utils.LocalData;
import com.obsatro.netlibrary.net.HttpClient;
import com.zhy.http.okhttp.callback.Callback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SelectPntMode implements ISelectPntMode {
    public static final String URL_GET_DEV_STATUS = "/station/isDevBind";

    @Override
    public List<PntConnectInfoItem> getLocalPntList() {
        // The second argument is LocalData's ip and login name joined with "::"; ShowSecondMode
        // builds the same key.
        return PntConnectDao.getInstance().queryPntInfo(0, LocalData.getInstance().getIp()+"::"+LocalData.getInstance().getLoginName());
    }

    @Override
    public void getDeviceStatus(String collect_esn, Callback callback) {
        Map<String,String> params = new HashMap<>();
        params.put("esnCode",collect_esn);
        HttpClient.refreshUrls().postJsonWithToken(HttpClient.apiUrl + URL_GET_DEV_STATUS, params, callback);
    }
}
