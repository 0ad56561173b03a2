/*
 * Holds active power readings as a nullable list of floats.
 */
package com.galtevel.energy.view.statusfilling

import com.huawei.solarsafe.bean.BaseBean

data class DevPowerDataList(var activePower: List<Float>? = null): BaseBean
