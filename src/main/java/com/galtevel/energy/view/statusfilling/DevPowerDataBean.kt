/*
 * Pairs a device id and time strings with its active power values; every field may be null.
 */
package com.galtevel.energy.view.statusfilling

import com.huawei.solarsafe.bean.BaseBean

data class DevPowerDataBean(var deviceId: Int? = null,//设备id
                            var times: List<String>? = null, //时间
                            var datas: DevPowerDataList? = null
): BaseBean
