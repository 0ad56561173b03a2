/*
 * Declares how the presenter hands page and delete results back to the screen; a null result means
 * the request or its parsing failed.
 */
package com.galtevel.energy.view.sitesurvey.pagehome

import com.galtevel.energy.callback.LoadingView
import com.obsatro.baselibrary.base.BaseResult
import com.obsatro.baselibrary.bean.common.ResultListBean

/**
 * 站点勘查页面UI
 */
interface SiteSurveyView : LoadingView {

    fun onPageResult(res: BaseResult<ResultListBean<SiteSurveyPageItem>>?)
    fun onDeleteResult(res: BaseResult<Boolean>?, position: Int?)
}
