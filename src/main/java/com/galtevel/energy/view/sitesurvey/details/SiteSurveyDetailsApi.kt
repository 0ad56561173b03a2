/*
 * Wraps the HTTP calls behind the site survey detail screen and the station device binding flow,
 * and each method forwards its arguments to QueryApi.netClient. Most methods join
 * HttpClient.apiUrl with a path field and post the map as JSON with a token. The detail lookup is
 * a GET with the id added to the path, and the station update posts a raw string. The class keeps
 * no state beyond the path strings, and every result goes only to the callback the caller passes
 * in.
 */
package com.galtevel.energy.view.sitesurvey.details

import com.huawei.solarsafe.net.CommonCallback
import com.galtevel.notice.model.device.QueryApi
import com.obsatro.netlibrary.net.HttpClient
import com.zhy.http.okhttp.callback.Callback

class SiteSurveyDetailsApi : QueryApi {

    private var saveOrUpdateUrl = "/digest-energy/digest-energy/digest/constructionSurvey/saveOrUpdateData"
    private var detailUrl = "/digest-energy/digest-energy/digest/constructionSurvey/detail/"
    private var examineUrl = "/digest-energy/digest-energy/digest/constructionSurvey/doExamine"
    private val updateUrl = "/station/update"
    private var pageUrl = "/station/page"
    private val getDevByEsnUrl = "/station/getDevByEsn"
    private val unBindDevsUrl = "/station/unBindDevs"
    private val getBindDevUrl = "/station/getBindDev"

    /**
     *审核
     */
    fun examineSurvey(params: Map<String, Any?>, cb: Callback<*>){
        QueryApi.netClient.postJsonWithToken(HttpClient.apiUrl + examineUrl, params, cb)
    }

    /**
     * 更新、保存都用同一个接口。
     */
    fun saveOrUpdateSurvey(params: Map<String, Any?>, cb: Callback<*>){
        QueryApi.netClient.postJsonWithToken(HttpClient.apiUrl + saveOrUpdateUrl, params, cb)
    }

    /**
     *获取现场踏勘详情
     */
    fun getSurveyDetail(params: Map<String, String>, cb: Callback<*>){
        // The "id" entry from params is added after the trailing slash of detailUrl as the last
        // path segment, and the whole map is still passed to get as well.
        QueryApi.netClient.get(HttpClient.apiUrl + detailUrl + params["id"], params,cb)
    }

    /**
     * 电站查询
     */
    fun getStationPage(hashMap: Map<String, Any>, callback: Callback<*>) {
        QueryApi.netClient.postJsonWithToken(HttpClient.apiUrl + pageUrl, hashMap, callback)
    }
    /**
     * 电站编辑并保存
     */
    fun updateStation(param: String, callback: Callback<*>) {
        // Unlike the other methods, this one passes the bare path with no HttpClient.apiUrl prefix
        // and sends the body as a raw string rather than a map.
        QueryApi.netClient.postRawToApi(updateUrl, param, callback)
    }

    /**
     * 获取电站绑定设备
     */
    fun getBindDev(params: Map<String, String>, callback: Callback<*>) {
        QueryApi.netClient.postJsonWithToken(HttpClient.apiUrl + getBindDevUrl, params, callback)
    }
    /**
     * 根据esn查询设备
     */
    fun getDevByEsn(esn: String, cb: CommonCallback) {
        // The map is built here so callers only need to pass the ESN, and the request body holds
        // that single key.
        val map = hashMapOf<String,Any>()
        map["esn"] = esn
        QueryApi.netClient.postJsonWithToken(HttpClient.apiUrl + getDevByEsnUrl, map as Map<*, *>, cb)
    }
    /**
     * 电站解绑设备
     */
    fun unBindDevs(hashMap: HashMap<String, Any>, callback: Callback<*>) {
        QueryApi.netClient.postJsonWithToken(HttpClient.apiUrl + unBindDevsUrl, hashMap, callback)
    }
}
