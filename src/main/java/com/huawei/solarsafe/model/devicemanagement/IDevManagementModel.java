/*
 * Declares the device-management requests that an implementation sends to the server; each method
 * takes its input and a Callback and returns nothing, so every reply or error reaches the caller
 * only through that callback.
 */
package com.huawei.solarsafe.model.devicemanagement;

import com.huawei.solarsafe.model.BaseModel;
import com.zhy.http.okhttp.callback.Callback;
import java.util.List;
import java.util.Map;

/**
 * 请求接口，实现见 DevManagementModel
 */
public interface IDevManagementModel extends BaseModel {
    /**
     * Most methods take a Map<String, String> of request parameters; every value is a string, so
     * the caller has to format numbers and ids before passing them.
     */
    void requestStorageDevData(Map<String, String> param, Callback callback);

    void requestMasterDevBySlaveEsn(Map<String, String> param, Callback callback);

    void requestParallelDevInfo(Map<String, String> param, Callback callback);

    void requestElectricityLoad(Map<String, String> param, Callback callback);

    void requestDevLedgerInfo(Map<String, String> param, Callback callback);

    void requestUserPowerLedgerInfo(Map<String, String> param, Callback callback);

    void requestDevDetailData(Map<String, String> param, Callback callback);

    void requestChildrenDev(Map<String, String> param, Callback callback);

    void requestDeviceHistory(Map<String, String> param, Callback callback);

    void requestOptHistoryData(Map<String, String> param, Callback callback);

    void requestqueryDevHistoryData(Map<String, String> param, Callback callback);

    void requestDevHistorySingalData(Map<String, String> param, Callback callback);

    /**
     * This method and the others with a single String parameter take the request already prepared
     * as one string instead of a map of fields.
     */
    void requestInitModuleOption(String param, Callback callback);

    void requestHouseholdInvParamVal(String param, Callback callback);

    void requestSaveModule(String param, Callback callback);

    void requestGetSignalData(Map<String, String> param, Callback callback);

    void requestDevControl(Map<String, String> param, Callback callback);

    void requestDevControlYT(Map<String, String> param, Callback callback);

    void requestRefreshInverter(Map<String, String> param, Callback callback);

    void requestDevType(Map<String, String> param, Callback callback);

    void requestHouseholdInvParam(String param, Callback callback);

    void requestDevList(Map<String, String> param, Callback callback);

    void requestDevAlarmData(Map<String, String> param, Callback callback);

    void requestRealRedisData(Map<String, String> param, Callback callback);

    void ruerySmartLoggerInfo(Map<String, String> param, Callback callback);

    void rueryRestartData(Map<String, String> param, Callback callback);

    void rueryTwoPassWordData(Map<String, String> param, Callback callback);

    void requestGaltevelDevList(Map<String, String> param, Callback callback);

    /**
     * The only method here whose map values are lists of strings, so several values can be sent
     * under one key.
     */
    void requestGaltevelDevListStatus(Map<String, List<String>> map, Callback callback);

    void requestYHQLocation(Map<String, String> param, Callback callback);

    void requestYHQErrorList(Map<String, String> param, Callback callback);

    void requestYHQRealTimeData(Map<String, String> param, Callback callback);

    void requestYHQShineng(Map<String, String> param, Callback callback);

    void requestGetDevParams(String param, Callback callback);

    void requestGetDefultModule(String param, Callback callback);
}
