/*
 * Scene data bean with id, name, thumbnail URL and entrance flag; every field is nullable and
 * defaults to null.
 */
package com.galtevel.energy.view.sitesurvey.equipmentsdie

import com.huawei.solarsafe.bean.BaseBean

data class SceneBean(
        var id: Int? = null,
        var name: String? = null,
        var thumbnailFileUrl: String? = null,
        var entrance: Boolean? = null) : BaseBean
