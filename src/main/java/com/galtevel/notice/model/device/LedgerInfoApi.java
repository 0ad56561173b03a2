/*
 * Queries ledger information by posting the string map as JSON with the token to
 * /devManager/queryLedgerInfoBySid through the shared client.
 */
package com.galtevel.notice.model.device;

import com.obsatro.netlibrary.net.HttpClient;
import com.zhy.http.okhttp.callback.Callback;

import java.util.Map;

public class LedgerInfoApi implements QueryApi {
    public void queryLedgerInfoBySid(Map<String, String> map, Callback callback) {
        netClient.postJsonWithToken(HttpClient.apiUrl + "/devManager/queryLedgerInfoBySid", map, callback);
    }
}
