/*
 * Builds requests that read and write pnlogger settings and its second-level device list, and
 * posts them to the server. Each method fetches a fresh HttpClient through refreshUrls, fills a
 * small map keyed mostly by esnCode and posts it as JSON with the token, so no state is kept
 * between calls. setSecondDeviceInfo instead assembles a JSON document by hand and sends it raw.
 */
package com.huawei.solarsafe.model.pnlogger;

import android.util.Log;

import com.huawei.solarsafe.logger104.bean.SecondLineDevice;
import com.obsatro.netlibrary.net.HttpClient;
import com.zhy.http.okhttp.callback.Callback;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONStringer;

public class BSecondMode implements IBSecondMode {
    private static final String TAG = "BSecondMode";

    /**
     * These two paths are fields of this class, not constants of IBSecondMode. The expand-value
     * methods that use them are not interface methods either, so callers need a BSecondMode
     * reference to reach them.
     */
    String URL_GET_EXPAND_VALUE = "/galtevelDc/getExpandPipelineValue";
    String URL_SET_EXPAND_VALUE = "/galtevelDc/expandPipelineSet";

    public void getExpandData(Map<String, String> parameter, Callback callback) {
        HttpClient request = HttpClient.refreshUrls();
        HttpClient.refreshUrls();
        request.postJsonWithToken(HttpClient.apiUrl + URL_GET_EXPAND_VALUE, parameter, callback);
    }

    public void setExpandData(Map<String, String> parameter, Callback callback) {
        HttpClient request = HttpClient.refreshUrls();
        HttpClient.refreshUrls();
        request.postJsonWithToken(HttpClient.apiUrl + URL_SET_EXPAND_VALUE, parameter, callback);
    }

    @Override
    public void getPnloggerInfo(String esn, int type, Callback callback) {
        HttpClient request = HttpClient.refreshUrls();
        Map<String, String> map = new HashMap<>();
        map.put("esnCode", esn);
        // The int type is sent as its decimal text, since the map holds only strings; for example
        // 2 becomes "2".
        map.put("type", type + "");
        request.postJsonWithToken(HttpClient.apiUrl + URL_GET_PNLOGGER_INFO, map, callback);
    }

    @Override
    public void setPnloggerInfo(Map<String, String> map, Callback callback) {
        HttpClient request = HttpClient.refreshUrls();
        request.postJsonWithToken(HttpClient.apiUrl + URL_SET_PNLOGGER_INFO, map, callback);
    }

    @Override
    public void getSecondDeviceInfo(String esn, Callback callback) {
        HttpClient request = HttpClient.refreshUrls();
        Map<String, String> map = new HashMap<>();
        map.put("esnCode", esn);
        // The page size is fixed at "50" on every call; this method gives no way to request a
        // different size.
        map.put("size", "50");
        request.postJsonWithToken(HttpClient.apiUrl + URL_GET_SECOND_INFO, map, callback);
    }

    @Override
    public void setSecondDeviceInfo(String esn, List<SecondLineDevice> deviceList, Callback callback) {
        HttpClient request = HttpClient.refreshUrls();
        Map<String, String> parameter = new HashMap<>();
        parameter.put("esnCode", esn);
        // Stays null if building the document throws, because the assignment at the end of the try
        // block is then skipped.
        String strs = null;

        try {
            JSONStringer jsonStringer = new JSONStringer().object();
            // Writes each entry of parameter as a top-level key. It holds only esnCode, so the
            // document begins {"esnCode":"<esn>".
            Iterator iterator = parameter.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                String key = (String) entry.getKey();
                String value = (String) entry.getValue();
                jsonStringer.key(key).value(value);
            }
            JSONArray jsonArray = new JSONArray();
            // Every device field is written as a string, so a port of 2 is sent as "2". A null
            // name or ESN is left out of that device's object, because JSONObject.put drops null
            // values.
            for (int i = 0; i < deviceList.size(); i++) {
                SecondLineDevice device = deviceList.get(i);
                JSONStringer jsonStringer2 = new JSONStringer().object();
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("modbusAddr", String.valueOf(device.getModbusAddr()));
                jsonObject.put("devName", device.getDeviceName());
                jsonObject.put("devEsn", device.getDeviceESN());
                jsonObject.put("proType", String.valueOf(device.getSignPointFlag()));
                jsonObject.put("port", String.valueOf(device.getConnPort()));
                jsonObject.put("protocolType", String.valueOf(device.getProtocolType()));
                jsonArray.put(jsonObject);
                jsonStringer2.endObject();
            }
            // The array is written as nested JSON, giving for instance
            // {"esnCode":"E1","SecondDeviceList":[{"modbusAddr":"1",...}]}.
            jsonStringer.key("SecondDeviceList").value(jsonArray);
            jsonStringer.endObject();
            strs = jsonStringer.toString();
            // Removes every backslash from the serialised text, so an escaped slash such as \/
            // inside a value is sent as /.
            strs = strs.replace("\\", "");
        } catch (JSONException e) {
            // A JSONException is only logged; the request below is still sent.
            Log.e(TAG, "setSecondDeviceInfo: " + e.getMessage());
        }

        // postRawToApi receives the bare path, not apiUrl plus path as the map-based methods here
        // use.
        request.postRawToApi(URL_SET_SECOND_INFO, strs, callback);
    }

    @Override
    public void queryModelVersion(String pnloggerEsn, Callback callback) {
        HttpClient request = HttpClient.refreshUrls();
        Map<String, String> map = new HashMap<>();
        map.put("esnCode", pnloggerEsn);
        request.postJsonWithToken(HttpClient.apiUrl + URL_QUERY_MODEL_VERSION, map, callback);
    }

    @Override
    public void importTable(String esn, Callback callback) {
        HttpClient request = HttpClient.refreshUrls();
        Map<String, String> map = new HashMap<>();
        map.put("esnCode", esn);

        request.postJsonWithToken(HttpClient.apiUrl + URL_PNLOGGER_IMPORT_TABLE, map, callback);
    }

    /**
     * Sends the same request as importTable above but through postJsonWithFlag with the caller's
     * flag. It is an overload outside IBSecondMode.
     */
    public void importTable(String esn, Callback callback, long flag) {
        HttpClient request = HttpClient.refreshUrls();
        Map<String, String> map = new HashMap<>();
        map.put("esnCode", esn);

        request.postJsonWithFlag(HttpClient.apiUrl + URL_PNLOGGER_IMPORT_TABLE, map, callback, flag);
    }

    @Override
    public void setPnloggerUpdateInfo(String esn, Callback callback) {
        HttpClient request = HttpClient.refreshUrls();
        Map<String, String> map = new HashMap<>();
        map.put("esnCode", esn);
        request.postJsonWithToken(HttpClient.apiUrl + URL_SET_PNLOGGER_UPDATE_INFO, map, callback);
    }

    @Override
    public void setPnloggerSecondInfo2(Map<String, String> request, Callback callback) {
        // Here request is the body map supplied by the caller, not an HttpClient; it is posted
        // unchanged under the /pinnetDc path.
        HttpClient.refreshUrls().postJsonWithToken(HttpClient.apiUrl + URL_SET_PNLOGGER_SECOND_INFO2, request, callback);
    }
}
