/*
 * Holds one procedure step: its id, name, sort order, its duration both as seconds and as text,
 * two Int markers, the devices it checks and an optional meter. As a Parcelize data class it can
 * be written into a Parcel.
 */
package com.galtevel.energy.view.sitesurvey.equipmentsdie

import android.os.Parcelable
import com.huawei.solarsafe.bean.BaseBean
import com.galtevel.energy.view.sitesurvey.highvoltage.LowVoltageMeterBean
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProcedureInfoBean(
    var breakerDeviceRelation: Int? = null,
    var id: String? = "",                 //ID
    var name: String? = "",               //步骤名
    var duration: Long? = null,             //步骤消耗总时间(秒计时)
    var prepareTime: Long? = null,
    var produceStore: Int? = null,             //是否存数据库标识
    var runInSameTime: Int? = null,            //是否同步执行标识
    var sort: Int = 0,                    //步骤序号
    var workTime: String? = "",               //步骤消耗总时间(时分秒字符串)
    var deviceInfo: MutableList<DeviceInfoBean>? = ArrayList<DeviceInfoBean>(),//检查项对应设备列表
    var meter: LowVoltageMeterBean? = null                      //电表
) : Parcelable, BaseBean {
    /**
     * Splits a count of seconds with integer division, so 3725 gives 1时2分5秒. A null duration makes
     * every safe call return null, and the template then prints the text null in all three slots.
     */
    fun getTimeString(duration: Long?): String {
        //单位秒
        return "${duration?.div(60)?.div(60)}时${duration?.div(60)?.rem(60)}分${duration?.rem(60)}秒"
    }
}
