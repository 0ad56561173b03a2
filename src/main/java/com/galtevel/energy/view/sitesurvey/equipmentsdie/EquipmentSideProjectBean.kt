/*
 * Describes one technical survey item with its quantity, unit, products and procedures, plus an
 * isGone flag the screen can set.
 */
package com.galtevel.energy.view.sitesurvey.equipmentsdie

import com.huawei.solarsafe.bean.BaseBean

class EquipmentSideProjectBean : BaseBean{

    var id: String? = ""
    var sort = 0
    var name: String? = ""
    var productNum: Double? = null
    var unit: String? = ""

    var productInfo: MutableList<ProductInfo>? = mutableListOf()
    var procedureInfo: MutableList<ProcedureInfoBean>? = mutableListOf()

    var isGone = false

    /**
     * Adds up the deviceInfo sizes across every procedure, and a null list counts as zero, so
     * procedures with 3 and null devices give 3.
     */
    fun getDeviceSize(): Int {
        var size = 0
        procedureInfo?.forEach {
            size += (it.deviceInfo?.size ?: 0)
        }
        return size
    }
}
