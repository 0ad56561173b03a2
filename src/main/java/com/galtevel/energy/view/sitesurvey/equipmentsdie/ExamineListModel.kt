/*
 * Builds the examineList URL from the id entry of the params, then posts the params as JSON with
 * the token through the shared QueryApi client.
 */
package com.galtevel.energy.view.sitesurvey.equipmentsdie

import com.galtevel.notice.model.device.QueryApi
import com.obsatro.netlibrary.net.HttpClient
import com.zhy.http.okhttp.callback.Callback

class ExamineListModel : QueryApi {

    private val url: String = "/digest-energy/digest-energy/digest/constructionSurvey/examineList?id="

    fun request(prams: Map<String, String>, callback: Callback<*>) {
        val realUrl = HttpClient.apiUrl + url + prams["id"]
        QueryApi.netClient.postJsonWithToken(realUrl, prams, callback)
    }

}
