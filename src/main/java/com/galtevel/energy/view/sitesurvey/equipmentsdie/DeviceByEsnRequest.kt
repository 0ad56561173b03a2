/*
 * Sends the ESN as an "esn" JSON field with the token to the getDevByEsn path on HttpClient.apiUrl
 * through QueryApi's shared client, reporting to the callback.
 */
package com.galtevel.energy.view.sitesurvey.equipmentsdie

import com.huawei.solarsafe.net.CommonCallback
import com.galtevel.notice.model.device.QueryApi
import com.obsatro.netlibrary.net.HttpClient

class DeviceByEsnRequest : QueryApi {

    private val devByEsnPath = "/station/getDevByEsn"

    fun queryDeviceByEsn(esn: String, cb: CommonCallback) {
        val params = hashMapOf<String, Any>("esn" to esn)
        QueryApi.netClient.postJsonWithToken(HttpClient.apiUrl + devByEsnPath, params, cb)
    }
}
