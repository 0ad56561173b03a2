/*
 * Sends the site survey list and delete requests as token-authenticated JSON POSTs through
 * QueryApi.netClient, joining HttpClient.apiUrl with a fixed path; each reply goes straight to the
 * caller's callback.
 */
package com.galtevel.energy.view.sitesurvey.pagehome

import com.galtevel.notice.model.device.QueryApi
import com.obsatro.netlibrary.net.HttpClient
import com.zhy.http.okhttp.callback.Callback

class SiteSurveyModel : QueryApi {
    private var pageUrl = "/digest-energy/digest-energy/digest/constructionSurvey/page"
    private var deleteUrl = "/digest-energy/digest-energy/digest/constructionSurvey/deleteData"

    fun deleteRecord(baseId: String?, callback: Callback<*>) {
        // A null or empty id sends no request, so the callback is never called.
        if (!baseId.isNullOrEmpty()) {
            QueryApi.netClient.postJsonWithToken(HttpClient.apiUrl + deleteUrl + "?baseId=" + baseId.trim(), null, callback)
        }
    }
    fun fetchPage(params: Map<String, Any?>, callback: Callback<*>) {
        QueryApi.netClient.postJsonWithToken(HttpClient.apiUrl + pageUrl, params, callback)
    }
}
