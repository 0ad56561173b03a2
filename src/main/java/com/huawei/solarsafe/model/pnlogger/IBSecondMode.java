/*
 * Collects the endpoint paths and request methods that BSecondMode implements for pnlogger
 * settings, second-level devices, model versions and table import. Most paths sit under
 * /galtevelDc, and most methods are keyed by an ESN string. All results arrive through the okhttp
 * Callback. Interface fields are implicitly public static final, so implementing classes use these
 * paths directly by name.
 */
package com.huawei.solarsafe.model.pnlogger;

import com.huawei.solarsafe.logger104.bean.SecondLineDevice;
import com.huawei.solarsafe.model.BaseModel;
import com.zhy.http.okhttp.callback.Callback;

import java.util.List;
import java.util.Map;

public interface IBSecondMode extends BaseModel{
    String URL_GET_PNLOGGER_INFO = "/galtevelDc/getPnloggerInfo";
    String URL_SET_PNLOGGER_INFO = "/galtevelDc/setPnloggerInfo";
    String URL_GET_SECOND_INFO = "/galtevelDc/getPnloggerSecondInfo";
    String URL_SET_SECOND_INFO = "/galtevelDc/setPnloggerSecondInfo";
    String URL_QUERY_MODEL_VERSION = "/signalmodel/queryModelVersionSNByEsn";
    String URL_PNLOGGER_IMPORT_TABLE = "/galtevelDc/importTable";
    String URL_SET_PNLOGGER_UPDATE_INFO = "/galtevelDc/setPnloggerUpdateInfo";
    String URL_SET_PNLOGGER_SECOND_INFO2 = "/pinnetDc/setPnloggerSecondInfo2";

    void getPnloggerInfo(String esn, int type, Callback callback);
    void setPnloggerInfo(Map<String,String> map, Callback callback);
    void getSecondDeviceInfo(String esn, Callback callback);
    void setSecondDeviceInfo(String esn, List<SecondLineDevice> deviceList, Callback callback);
    void queryModelVersion(String pnloggerEsn, Callback callback);
    void importTable(String esn, Callback callback);
    void setPnloggerUpdateInfo(String esn, Callback callback);

    void setPnloggerSecondInfo2(Map<String, String> request, Callback callback);
}
