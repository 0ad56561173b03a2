/*
 * A panorama with its id, name, code, entrance flag and scene list, where every field defaults to
 * null.
 */
package com.galtevel.energy.view.sitesurvey.equipmentsdie

import com.huawei.solarsafe.bean.BaseBean

data class PanoramaBean (
    var id: Int? = null,
    var name: String? = null,
    var entrance: Boolean? = null,
    var code: String? = null,
    var scenes: List<SceneBean>? = null
): BaseBean
