/*
 * Declares the callbacks the site survey detail screen receives when station info, a device
 * lookup, the survey detail, an examine request or a save completes. It extends LoadingView, and
 * every result parameter is nullable.
 */
package com.galtevel.energy.view.sitesurvey.details

import com.huawei.solarsafe.bean.BaseEntity
import com.huawei.solarsafe.bean.common.ResultBean
import com.galtevel.energy.bean.my.stationmanager.GetStationInfoResponseBean
import com.galtevel.energy.callback.LoadingView
import com.obsatro.baselibrary.base.BaseResult

interface SiteSurveyDetailsView:LoadingView{

    fun onStationInfoLoaded(bean: GetStationInfoResponseBean?)
    fun onDeviceLoaded(position: Int?, devInfo: BaseEntity?)
    fun onDetailLoaded(result: BaseResult<SiteSurveyDetailsInfoBean>?)
    fun onExamineFinished(result: BaseResult<Boolean>?, isAgree:Boolean)
    fun showResult(resultBean: ResultBean?)
    fun onSaveFinished(result: BaseResult<Boolean>?, isSubmit: Boolean)

}
