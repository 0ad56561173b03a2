/*
 * Holds one device's details as a BaseBean; every field defaults to null except sceneIds, which
 * each caller must supply when constructing it.
 */
package com.galtevel.energy.view.statusfilling

import com.huawei.solarsafe.bean.BaseBean

data class DeviceDetailBean(
        var name: String? = null,
        var id: Int? = null,
        var power: Double? = null,
        var buildName: String? = null,
        var sceneIds: List<Int>,
        var productId: Int? = null,//产品code
        var busiCode: String? = null//工序code
) : BaseBean
