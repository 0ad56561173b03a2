/*
 * Mutable product bean holding sort order, id, name and technicId; strings start empty.
 */
package com.galtevel.energy.view.sitesurvey.equipmentsdie

import com.huawei.solarsafe.bean.BaseBean

class ProductInfo : BaseBean {
    var sort = 0
    var id: String? = ""
    var name: String? = ""
    var technicId: String? = ""
}
