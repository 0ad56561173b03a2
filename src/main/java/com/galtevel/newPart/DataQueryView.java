/*
 * Callbacks for a data query screen: request start and finish, failure with a code and message,
 * and loaded history or curve JSON.
 */
package com.galtevel.newPart;

import org.json.JSONObject;

public interface DataQueryView {
    void onRequestStart();

    void onHistoryDataLoaded(JSONObject historyData);

    void onRequestFinish();

    void onRequestFail(String errorCode, String errorMessage);

    void onCurveDataLoaded(JSONObject result);
}
