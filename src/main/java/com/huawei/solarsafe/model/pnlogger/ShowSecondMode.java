/*
 * Backs the second-level device view. Each of its two server queries posts an ESN under esnCode
 * with the token, through a fresh HttpClient. A third call reads stored device records for a pnt
 * ESN from the local database.
 */
package com.huawei.solarsafe.model.pnlogger;

import com.huawei.solarsafe.logger104.database.PntConnectDao;
import com.huawei.solarsafe.logger104.database.PntConnectInfoItem;
import com.huawei.solarsafe.utils.LocalData;
import com.obsatro.netlibrary.net.HttpClient;
import com.zhy.http.okhttp.callback.Callback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ShowSecondMode implements IShowSecondMode {
    /**
     * Same path as SelectPntMode.URL_GET_DEV_STATUS; both send the ESN under esnCode.
     */
    public static final String URL_GET_DEV_STATUS = "/station/isDevBind";
    public static final String URL_GET_SECOND_NAME = "/galtevelDc/getPnloggerSecondName";

    /**
     * Three distinct integer codes, 0 to 2; StationOperator also declares NO_JOIN as 0.
     */
    public static final int NO_JOIN = 0;
    public static final int JOIN_NO_STATION = 1;
    public static final int JOIN_STATION = 2;


    @Override
    public void getDeviceStatus(String esn, Callback callback) {
        Map<String,String> params = new HashMap<>();
        params.put("esnCode",esn);
        HttpClient request = HttpClient.refreshUrls();
        request.postJsonWithToken(HttpClient.apiUrl + URL_GET_DEV_STATUS, params, callback);
    }

    @Override
    public void getSecondName(String pnSn, Callback callback) {
        Map<String,String> params = new HashMap<>();
        params.put("esnCode",pnSn);
        HttpClient request = HttpClient.refreshUrls();
        request.postJsonWithToken(HttpClient.apiUrl + URL_GET_SECOND_NAME, params, callback);
    }

    @Override
    public ArrayList<PntConnectInfoItem> queryDeviceByPntESN(String esn) {
        // Uses the same ip "::" login-name key as SelectPntMode.getLocalPntList, so both pass
        // identical keys for the same session values.
        return PntConnectDao.getInstance().queryDeviceByPntESN(esn, LocalData.getInstance().getIp() + "::" + LocalData.getInstance().getLoginName());
    }
}
