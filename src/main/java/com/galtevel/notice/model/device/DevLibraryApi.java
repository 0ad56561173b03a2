/*
 * Saves or updates one device-library entry by posting the string map as JSON with the token to
 * the consumption-analysis endpoint through the shared client.
 */
package com.galtevel.notice.model.device;

import com.obsatro.netlibrary.net.HttpClient;
import com.zhy.http.okhttp.callback.Callback;

import java.util.Map;

public class DevLibraryApi implements QueryApi {
    public void saveOrUpdateDevLibraryInfo(Map<String, String> map, Callback callback) {
        netClient.postJsonWithToken(HttpClient.apiUrl + "/consumptionAnalysis/saveorUpdateDevLibraryInfo", map, callback);
    }
}
