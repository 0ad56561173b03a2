package com.galtevel.energy.view.sitesurvey.pagehome

import com.huawei.solarsafe.bean.BaseBean

/**
 *    desc   : 现场勘踏Item
 */

data class SiteSurveyPageItem(
    /**
     * 安装负责id
     */
    var constructionDirectorId: Int? = null,
    /**
     * 安装审核id
     */
    var constructionReviewerId: Int? = null,
    /**
     * 联系人
     */
    var contact: String? = null,
    /**
     * 联系方式
     */
    var contactPhone: String? = null,
    /**
     * id
     */
    var id: String? = null,
    /**
     * 创建者id
     */
    var creatorId: Int? = null,
    /**
     * 项目地址
     */
    var projectAddress: String? = null,
    /**
     * 项目名称
     */
    var projectName: String? = null,
    /**
     * 场景类型：0-高能耗工厂，其他-零碳园区
     */
    var sceneType: Int? = null,
    /**
     * 状态
     */
    var status: Int? = null,
    /**
     * 勘踏审核id
     */
    var surveyReviewerId: Int? = null,
) : BaseBean
