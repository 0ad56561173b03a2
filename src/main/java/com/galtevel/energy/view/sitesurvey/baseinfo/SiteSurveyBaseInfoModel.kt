package com.galtevel.energy.view.sitesurvey.baseinfo

import com.galtevel.notice.model.device.QueryApi

/**
 * 基础信息 model
 */
class SiteSurveyBaseInfoModel : QueryApi {
    /**
     * 保存基础信息
     */
    private var saveUrl = "/digest-energy/digest/constructionSurvey/saveOrUpdateData"

}
