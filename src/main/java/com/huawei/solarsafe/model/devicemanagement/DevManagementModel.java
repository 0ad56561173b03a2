/*
 * Implements IDevManagementModel as thin request methods, each tied to one server path. Each
 * method hands the caller's parameters and callback to a single HttpClient obtained when the model
 * is built. Three sending styles appear. postJsonWithToken takes a map body and a path prefixed
 * with HttpClient.apiUrl. postRawToApi takes a bare path and a string body the caller has already
 * serialized. get is used for the change-detail query. Only requestGaltevelDevListStatus reshapes
 * its input, turning a map of string lists into a JSON object before posting. No method here reads
 * a response; outcomes reach the Callback.
 */
package com.huawei.solarsafe.model.devicemanagement;

import android.util.Log;

import com.obsatro.netlibrary.net.HttpClient;
import com.zhy.http.okhttp.callback.Callback;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DevManagementModel implements IDevManagementModel {
    /**
     * Used as the log tag when building the device status body fails.
     */
    public static final String TAG = DevManagementModel.class.getSimpleName();
    /**
     * One client per model instance, shared by every request method below.
     */
    private HttpClient request = HttpClient.refreshUrls();

    /**
     * Same path NodeConfigModel.getLoraDevParam sends to. Here it goes through postRawToApi, so no
     * apiUrl prefix is added.
     */
    private String URL_GET_DEV_PARAM = "/devManager/wgDevParamGet";
    /**
     * Only a few paths live in fields; most methods write theirs inline. Changing an endpoint
     * means editing the method that posts to it.
     */
    private String URL_ALL_DEVTYPE = "/signalconf/getDevTypeAll";
    private String URL_PREVENT_DATA = "/devManager/getPreventRefluxData";

    @Override
    public void requestStorageDevData(Map<String, String> param, Callback callback) {
        // HttpClient.apiUrl is read each time the method runs, so its value at call time decides
        // the base the path is joined to.
        request.postJsonWithToken(HttpClient.apiUrl + "/devManager/getStorageDevDatas", param, callback);
    }

    @Override
    public void requestMasterDevBySlaveEsn(Map<String, String> param, Callback callback) {
        request.postJsonWithToken(HttpClient.apiUrl + "/devManager/queryMasterDevBySlaveEsn", param, callback);
    }

    @Override
    public void requestParallelDevInfo(Map<String, String> param, Callback callback) {
        request.postJsonWithToken(HttpClient.apiUrl + "/devManager/queryParallelDevInfo", param, callback);
    }

    @Override
    public void requestElectricityLoad(Map<String, String> param, Callback callback) {
        request.postJsonWithToken(HttpClient.apiUrl + "/station/getElectricityLoad", param, callback);
    }

    @Override
    public void requestDevLedgerInfo(Map<String, String> param, Callback callback) {
        request.postJsonWithToken(HttpClient.apiUrl + "/ledger/getOneDevLedgerInfo", param, callback);
    }

    @Override
    public void requestUserPowerLedgerInfo(Map<String, String> param, Callback callback) {
        request.postJsonWithToken(HttpClient.apiUrl + "/userAndPowerLedger/getOtherLedgerInfo", param, callback);
    }

    public void requestStationList(Map<String, String> param, Callback callback) {
        request.postJsonWithToken(HttpClient.apiUrl + "/station/page", param, callback);
    }

    public void requestDevChange(Map<String, String> param, Callback callback) {
        request.postJsonWithToken(HttpClient.apiUrl + "/devManager/devChange", param, callback);
    }

    @Override
    public void requestDevDetailData(Map<String, String> param, Callback callback) {
        request.postJsonWithToken(HttpClient.apiUrl + "/devManager/queryDevDetail", param, callback);
    }

    @Override
    public void requestChildrenDev(Map<String, String> param, Callback callback) {
        request.postJsonWithToken(HttpClient.apiUrl + "/devDetail/childrenDev", param, callback);
    }

    @Override
    public void requestDeviceHistory(Map<String, String> param, Callback callback) {
        request.postJsonWithToken(HttpClient.apiUrl + "/devManager/getDevHistoryData", param, callback);
    }

    @Override
    public void requestOptHistoryData(Map<String, String> param, Callback callback) {
        request.postJsonWithToken(HttpClient.apiUrl + "/devManager/queryOptHistoryData", param, callback);
    }

    @Override
    public void requestqueryDevHistoryData(Map<String, String> param, Callback callback) {
        request.postJsonWithToken(HttpClient.apiUrl + "/devManager/queryDevHistoryData", param, callback);
    }

    @Override
    public void requestDevHistorySingalData(Map<String, String> param, Callback callback) {
        request.postJsonWithToken(HttpClient.apiUrl + "/signalconf/queryDevUnifiedSignals", param, callback);
    }

    @Override
    public void requestInitModuleOption(String param, Callback callback) {
        // postRawToApi gets only the path, without the apiUrl prefix the map-based methods add.
        // The body must already be a serialized string.
        request.postRawToApi("/devManager/initModuleOptions", param, callback);
    }

    @Override
    public void requestHouseholdInvParamVal(String param, Callback callback) {
        // Same raw-string style as requestInitModuleOption: the caller supplies the whole body
        // text.
        request.postRawToApi("/devManager/getDevParamVal", param, callback);
    }

    @Override
    public void requestSaveModule(String param, Callback callback) {
        request.postRawToApi("/devManager/savePvModule", param, callback);
    }

    @Override
    public void requestGetSignalData(Map<String, String> param, Callback callback) {
        request.postJsonWithToken(HttpClient.apiUrl + "/devManager/getSignalData", param, callback);
    }

    @Override
    public void requestDevControl(Map<String, String> param, Callback callback) {
        // generalYk and generalYT are separate control endpoints with identical request handling
        // here; only the path differs.
        request.postJsonWithToken(HttpClient.apiUrl + "/devControl/generalYk", param, callback);
    }

    @Override
    public void requestDevControlYT(Map<String, String> param, Callback callback) {
        request.postJsonWithToken(HttpClient.apiUrl + "/devControl/generalYT", param, callback);
    }

    public void requestFrequencyYKDIDO(Map<String, String> param, Callback callback) {
        // These three methods carry no @Override. They use the same JSON post as the overriding
        // methods.
        request.postJsonWithToken(HttpClient.apiUrl + "/devManager/frequencyYKToDido", param, callback);
    }

    public void requestSetYTParams(Map<String, String> param, Callback callback) {
        request.postJsonWithToken(HttpClient.apiUrl + "/devManager/setYTparams", param, callback);
    }

    public void requestYTParams(Map<String, String> param, Callback callback) {
        request.postJsonWithToken(HttpClient.apiUrl + "/devManager/getYTparams", param, callback);
    }

    @Override
    public void requestRefreshInverter(Map<String, String> param, Callback callback) {
        request.postJsonWithToken(HttpClient.apiUrl + "/dpu/refreshInverter", param, callback);
    }

    @Override
    public void requestDevType(Map<String, String> param, Callback callback) {
        request.postJsonWithToken(HttpClient.apiUrl + "/signalconf/getDevTypeInfo", param, callback);
    }

    public void requestAllDevType(Map<String, String> param, Callback callback) {
        request.postJsonWithToken(HttpClient.apiUrl + URL_ALL_DEVTYPE, param, callback);
    }

    @Override
    public void requestHouseholdInvParam(String param, Callback callback) {
        // Raw string body again; unlike the map-based requests, the map is not converted here.
        request.postRawToApi("/devManager/householdInvParam", param, callback);
    }

    @Override
    public void requestDevList(Map<String, String> param, Callback callback) {
        request.postJsonWithToken(HttpClient.apiUrl + "/devManager/listDev", param, callback);
    }

    @Override
    public void requestDevAlarmData(Map<String, String> param, Callback callback) {
        request.postJsonWithToken(HttpClient.apiUrl + "/devAlarm/queryDevAlarm", param, callback);
    }

    @Override
    public void requestRealRedisData(Map<String, String> param, Callback callback) {
        // Same endpoint as DCHangingDeviceModel.getRealRedisData, and both take Map<String,
        // String>.
        request.postJsonWithToken(HttpClient.apiUrl + "/devManager/getRealRedisData", param, callback);
    }

    @Override
    public void ruerySmartLoggerInfo(Map<String, String> param, Callback callback) {
        // GaltevelDCNewModel.querySmartLoggerInfo posts to this same path with the same parameter
        // type.
        request.postJsonWithToken(HttpClient.apiUrl + "/devManager/querySmartLoggerInfo", param, callback);
    }

    @Override
    public void rueryRestartData(Map<String, String> param, Callback callback) {
        // GaltevelDCNewModel.rueryRestartData posts to this same path but accepts Map<String,
        // Object> values.
        request.postJsonWithToken(HttpClient.apiUrl + "/galtevelDc/remoteReset", param, callback);
    }

    // 组串式重启参数 二次鉴权
    @Override
    public void rueryTwoPassWordData(Map<String, String> param, Callback callback) {
        // GaltevelDCNewModel.rueryTwoPassWordData posts to this path but accepts Map<String,
        // Object>.
        request.postJsonWithToken(HttpClient.apiUrl + "/user/secondAuth", param, callback);
    }

    @Override
    public void requestGaltevelDevList(Map<String, String> param, Callback callback) {
        request.postJsonWithToken(HttpClient.apiUrl + "/devManager/queryHangingDeviceByParentId", param, callback);
    }

    @Override
    public void requestGaltevelDevListStatus(Map<String, List<String>> map, Callback callback) {
        // The body is one JSON object. Its keys are the map's keys and each value is an array of
        // that key's strings. For example, a map of "1" to [a, b] gives {"1":["a","b"]}, and an
        // empty map gives {}.
        JSONObject jsonObject = new JSONObject();
        JSONArray jsonArray = new JSONArray();
        try {
            // Iterating a null map throws NullPointerException. That is not a JSONException, so it
            // leaves the method before anything is posted.
            Iterator<Map.Entry<String, List<String>>> iterator = map.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, List<String>> item = iterator.next();
                String key = item.getKey();
                List<String> value = item.getValue();
                // A fresh array per entry keeps each key's values apart. Reusing one array would
                // make every key carry all strings added so far.
                jsonArray = new JSONArray();
                // A null list value also throws NullPointerException here, which the catch below
                // does not handle.
                for (String str : value) {
                    jsonArray.put(str);
                }
                jsonObject.put(key, jsonArray);
            }
        } catch (JSONException e) {
            // A JSONException is only logged. The method then still posts whatever entries were
            // added before the failure.
            Log.e(TAG, "requestGaltevelDevListStatus: " + e.getMessage());
        }
        // The object is serialized to text and sent the raw way, matching the other String-body
        // methods rather than the map posts.
        request.postRawToApi("/devManager/listDevStatus", jsonObject.toString(), callback);
    }

    public void requestPrevent(Map<String, String> param, Callback callback) {
        request.postJsonWithToken(HttpClient.apiUrl + URL_PREVENT_DATA, param, callback);
    }

    @Override
    public void requestYHQLocation(Map<String, String> param, Callback callback) {
        request.postJsonWithToken(HttpClient.apiUrl + "/devManager/optLocation", param, callback);
    }

    @Override
    public void requestYHQErrorList(Map<String, String> param, Callback callback) {
        request.postJsonWithToken(HttpClient.apiUrl + "/devManager/optFaultList", param, callback);
    }

    @Override
    public void requestYHQRealTimeData(Map<String, String> param, Callback callback) {
        request.postJsonWithToken(HttpClient.apiUrl + "/devManager/getDevsSignalData", param, callback);
    }

    @Override
    public void requestYHQShineng(Map<String, String> param, Callback callback) {
        request.postJsonWithToken(HttpClient.apiUrl + "/devManager/optEnable", param, callback);
    }

    @Override
    public void requestGetDevParams(String param, Callback callback) {
        // Raw string body; the caller builds the parameter text.
        request.postRawToApi("/devManager/getDevParams", param, callback);
    }

    public void requestDevChangeDetail(Map<String, String> param, Callback callback) {
        // The only method here that sends through request.get rather than a JSON post, still with
        // the apiUrl prefix.
        request.get(HttpClient.apiUrl + "/devManager/queryDevChangeDetail", param, callback);
    }

    @Override
    public void requestGetDefultModule(String param, Callback callback) {
        request.postRawToApi("/devManager/getDefaultModule", param, callback);
    }


    public void getLoraDevParam(String param, Callback callback) {
        // Same path field and same raw-string call as NodeConfigModel.getLoraDevParam.
        request.postRawToApi(URL_GET_DEV_PARAM, param, callback);
    }

}
