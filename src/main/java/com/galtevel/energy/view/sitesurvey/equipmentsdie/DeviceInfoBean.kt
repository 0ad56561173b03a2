/*
 * Holds one surveyed device's fields and is made Parcelable so it can be passed between Android
 * components. The transformer ratio is held twice: as the string transformerRatio and as the
 * parsed TransformerRatioObject. parseTransformRadio fills the object from the string, and
 * storeAndCheckRadio writes the object back into the string. Equality and hashing are written by
 * hand, so only a few fields decide identity.
 */
package com.galtevel.energy.view.sitesurvey.equipmentsdie

import android.os.Parcelable
import com.google.gson.Gson
import com.huawei.solarsafe.bean.BaseBean
import com.galtevel.energy.view.sitesurvey.highvoltage.HighVoltageBean
import com.galtevel.energy.view.sitesurvey.highvoltage.LowVoltageMeterBean
import kotlinx.parcelize.Parcelize

@Parcelize
data class DeviceInfoBean(
    var bindCabinetInfo: HighVoltageBean? = null,
    var breakerName: String? = null,
    /**	建筑名称	string    */
    var buildName:String? = "",
    var attachment: String? = null,
    /**设备型号	string   */
    var code:String? = "",
    var specification: String? = "",
    var realDevice:Int? = null,
    /**
     * 组串设备描述	string
     */
    var combinedDevDesc:String? = "",
    /**
     * 设备id	string
     */
    var id:String? = "",
    /**	设备名称	string	   */
    var name:String? = "",
    var localName:String? = "",
    /**
     * 组串设备预估装机功率	number
     */
    var power:Double? = null,
    var projectId: Int? = null,
    var sceneId:Int? = null,
    var sort:Int = 0,
    var statusDesc: String? = "",
    /**	设备安装地址名称	string    */
    var tagLocation:String? = "",
    var transformerRatio: String? = null,
    var transformerRatioObject: TransformerRatioObject = TransformerRatioObject(),
    /**
     * 额定容量	number ---kva
     */
    var transformerCapacity: Double? = null,
    /**
     * 变压器类型	int
     */
    var transformerType: Int? = null,
    /**	电价类型id	int  */
    var priceType:Int? = 0,
    var ratedCurrent:Long? = null,
    var isChangeTagPosition: Boolean = false,
    /**	备注	string	   */
    var remark:String? = "",
    var needInstallMeter: Int? = 1,
    var meter: LowVoltageMeterBean? = null
):Parcelable,BaseBean{
    /**
     * These body properties are outside the primary constructor, so Parcelize does not write them
     * to the parcel, and the data-class copy and toString leave them out.
     */
    var isGone:Boolean = false
    var isNameRepeat:Boolean = false

    var smartPhotoList:MutableList<String> = mutableListOf()
    var cloudPhotoList:MutableList<String> = mutableListOf()
    var powerPhotoList:MutableList<String> = mutableListOf()

    /**
     * Requires the exact same class, then compares only id, transformerType, name and
     * transformerCapacity, so beans that differ only in remark or photos are equal.
     */
    override fun equals(other: Any?): Boolean {
        return when{
            this === other -> true
            other?.javaClass != DeviceInfoBean::class.java ->false
            id != (other as DeviceInfoBean).id ->false
            transformerType != other.transformerType ->false
            name != other.name ->false
            transformerCapacity != other.transformerCapacity ->false
            else -> true
        }
    }

    /**
     * Sums the id and transformerType hashes, a subset of the fields equals checks, so equal beans
     * always hash alike; a null id and a null type give 0.
     */
    override fun hashCode(): Int {
        var result = id?.hashCode()?: 0
        result +=(transformerType?.hashCode()?: 0)
        return result
    }

    fun parseTransformRadio(){
        // When transformerRatio is null, the existing object is kept unchanged.
        transformerRatio?.let {
            transformerRatioObject = Gson().fromJson(it, TransformerRatioObject::class.java)
        }
    }

    fun storeAndCheckRadio():Boolean{
        // The string is overwritten before the check, even when the check then returns false.
        return transformerRatioObject.toString().also {
            transformerRatio = it
        }.let {
            // True only when voltageHigh, voltageLow1 and voltageLow2 are all non-null.
            transformerRatioObject.voltageHigh != null && transformerRatioObject.voltageLow1 != null && transformerRatioObject.voltageLow2 != null
        }
    }

}
