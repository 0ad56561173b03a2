package com.galtevel.energy.view.sitesurvey.equipmentsdie

import com.huawei.solarsafe.bean.BaseBean

/**
 *  description:审核流程Bean
 */
data class ProcessRecordDataBean(
        var businessId: String?,
        var businessType: Int?,
        var createTime: String?,
        var creator: String?,
        var creatorId: Int?,
        var examinationMessage: String?,
        var examinationNode: Int?,
        var examinationResult: String?,
        var id: String,
        var reviewerId: String?,
        var reviewerName: String?
) : BaseBean
