/*
 * Builds full endpoint addresses for the energy digest service and hands each request, with the
 * caller's Callback, to the shared QueryApi.netClient. Each method pairs one path constant with
 * one transport. Device detail and project tree go as GET with string query parameters. The three
 * curve lookups go through postJsonWithToken with a map, and the save call sends a prebuilt
 * string.
 */
package com.galtevel.energy.view.statusfilling

import com.galtevel.notice.model.device.QueryApi
import com.obsatro.netlibrary.net.HttpClient
import com.zhy.http.okhttp.callback.Callback

class DigestEnergyApi : QueryApi {
    /**
     * Read once when the object is built, so a later change to HttpClient.apiUrl is not seen by an
     * existing instance; every path below is appended to it.
     */
    private var baseUrl = HttpClient.apiUrl
    private val projectTreeUrl: String = "/digest-energy/digest-energy/digest/meta/application/projectTree"
    private val deviceTempCurveUrl: String = "/digest-energy/digest-energy/digest/curve/showDeviceTempCurveResult"
    private val tempCurveCalendarUrl: String = "/digest-energy/digest-energy/digest/curve/tempCurveResultCalender"
    private val saveTempCurveUrl: String = "/digest-energy/digest-energy/digest/curve/saveTempCurveResultPto"
    private val deviceDetailUrl: String = "/digest-energy/digest-energy/digest/device/showDeviceDetail"
    private val originalCurveDataUrl: String = "/digest-energy/digest-energy/digest/curve/getCurveOriginalDataArr"
    private val tempCurveResultUrl: String = "/digest-energy/digest-energy/digest/curve/getTempCurveResultPto"

    fun fetchTempCurveResult(params: Map<String, Any?>, cb: Callback<*>) {
        QueryApi.netClient.postJsonWithToken(baseUrl + tempCurveResultUrl, params, cb)
    }

    fun fetchDeviceDetail(params: Map<String, String>, cb: Callback<*>) {
        QueryApi.netClient.get(baseUrl + deviceDetailUrl, params, cb)
    }

    fun fetchDeviceTempCurve(params: Map<String, Any>?, cb: Callback<*>) {
        QueryApi.netClient.postJsonWithToken(baseUrl + deviceTempCurveUrl, params, cb)
    }

    fun fetchOriginalCurveData(params: Map<String, Any?>, cb: Callback<*>) {
        QueryApi.netClient.postJsonWithToken(baseUrl + originalCurveDataUrl, params, cb)
    }

    fun fetchProjectTree(params: Map<String, String>?, cb: Callback<*>) {
        QueryApi.netClient.get(baseUrl + projectTreeUrl, params, cb)
    }

    /**
     * Unlike the other calls, takes an already serialized JSON string, so the caller owns its
     * encoding and field names.
     */
    fun saveTempCurveResult(json: String, cb: Callback<*>) {
        QueryApi.netClient.postRawJson(baseUrl + saveTempCurveUrl, json, cb)
    }
}
