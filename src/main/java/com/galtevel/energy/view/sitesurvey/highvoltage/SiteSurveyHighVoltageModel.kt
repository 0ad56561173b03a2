/*
 * Posts an ESN lookup through the shared QueryApi.netClient, sending the ESN as a one-entry map
 * and handing the reply to the caller's callback.
 */
package com.galtevel.energy.view.sitesurvey.highvoltage

import com.huawei.solarsafe.net.CommonCallback
import com.galtevel.notice.model.device.QueryApi
import com.obsatro.netlibrary.net.HttpClient
import java.util.HashMap

class SiteSurveyHighVoltageModel : QueryApi {
    private val netClient2 = HttpClient.refreshUrls()
    /**
     * Relative path, which requestDevByEsn joins onto HttpClient.apiUrl.
     */
    private val devInfoUrl = "/station/getDevByEsn"

    fun  requestDevByEsn(esn: String, cb: CommonCallback) {
        val params = HashMap<String, String>()
        params["esn"] = esn
        QueryApi.netClient.postJsonWithToken(HttpClient.apiUrl + devInfoUrl, params, cb)
    }

}
