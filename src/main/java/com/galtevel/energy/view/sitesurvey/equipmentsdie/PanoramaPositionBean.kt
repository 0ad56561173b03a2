/*
 * Pairs a nullable id with a position of any type.
 */
package com.galtevel.energy.view.sitesurvey.equipmentsdie

import com.huawei.solarsafe.bean.BaseBean

class PanoramaPositionBean : BaseBean{
    var id: Int? = null
    var position: Any? = null
}
