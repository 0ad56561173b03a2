/*
 * Holds one surveyed transformer as a parcelable record whose ratio settings live both as the
 * transformerRatio string and as transformerRatioObject. parseTransformRadio fills the object from
 * the string, and storeAndCheckRadio writes the object back into the string and reports whether
 * the required voltages are set. Equality and hashing use only a few identifying fields.
 */
package com.galtevel.energy.view.sitesurvey.equipmentsdie

import android.os.Parcelable
import com.google.gson.Gson
import com.huawei.solarsafe.bean.BaseBean
import com.galtevel.energy.view.sitesurvey.highvoltage.HighVoltageBean
import kotlinx.parcelize.Parcelize

/**
 * 变压器数据类
 * 用于存储变压器的基本信息和相关参数
 */
@Parcelize
data class TransformerBean(
    var code: String? = "",
    var id: String? = "",
    var name: String? = "",
    var localName: String? = "",
    var isHighVoltageInstall: Int? = 0,
    var isLowVoltageInstall: Int? = 0,
    var sort: Int = 0,
    var transformerRatio: String? = null, //Json字符串
    var highVoltageBindCabinet: HighVoltageBean? = null,
    var highVoltageBindCabinetName: String? = null,
    var lowVoltageBindCabinet: HighVoltageBean? = null,
    var lowVoltageBindCabinetName: String? = null,
    var transformerRatioObject: TransformerRatioObject = TransformerRatioObject(),
    var transformerCapacity: Double? = null,
    var transformerType: Int? = null,
    var priceType: Int? = 0,
    var localId: String? = null
) : Parcelable, BaseBean {
    /**
     * These body properties are outside the primary constructor, so Parcelize does not write them
     * into the parcel.
     */
    var isGone: Boolean = false
    var isNameRepeat: Boolean = false
    var smartPhotoList = mutableListOf<String>()
    var cloudPhotoList = mutableListOf<String>()
    var powerPhotoList = mutableListOf<String>()
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact-class check rejects null and subclasses.
        if (other?.javaClass != TransformerBean::class.java) return false
        (other as? TransformerBean)?.let {
            // Only id, transformerType, name and transformerCapacity decide equality; all other
            // fields are ignored.
            if (id != it.id) return false
            if (transformerType != it.transformerType) return false
            if (name != it.name) return false
            if (transformerCapacity != it.transformerCapacity) return false
        }

        return true
    }

    override fun hashCode(): Int {
        // Hashes a subset of the equality fields, so equal beans always hash alike; for example,
        // id "a" with a null type gives "a".hashCode() + 0.
        return (id?.hashCode() ?: 0) + (transformerType?.hashCode() ?: 0)
    }

    /**
     * 将JSON字符串解析为TransformerRatioObject对象
     */
    fun parseTransformRadio() {
        // A null string skips parsing, and a null Gson result leaves the current object in place.
        transformerRatio?.let {
            val transformerRatioObject = Gson().fromJson(
                it,
                TransformerRatioObject::class.java
            ) ?: return
            this@TransformerBean.transformerRatioObject = transformerRatioObject
        }
    }

    /**
     * 将TransformerRatioObject对象序列化为字符串并检查必填字段
     */
    fun storeAndCheckRadio(): Boolean {
        // The string is overwritten even when the check below fails.
        this.transformerRatio = transformerRatioObject.toString()

        // True only when all three voltages are non-null.
        return transformerRatioObject.voltageHigh != null && transformerRatioObject.voltageLow1 != null && transformerRatioObject.voltageLow2 != null
    }

    override fun describeContents(): Int = 0

    override fun toString(): String {
        return "TransformerBean(code=$code, id=$id, name=$name, localName=$localName, isHighVoltageInstall=$isHighVoltageInstall, isLowVoltageInstall=$isLowVoltageInstall, sort=$sort, transformerRatio=$transformerRatio, highVoltageBindCabinet=$highVoltageBindCabinet, highVoltageBindCabinetName=$highVoltageBindCabinetName, lowVoltageBindCabinet=$lowVoltageBindCabinet, lowVoltageBindCabinetName=$lowVoltageBindCabinetName, transformerRatioObject=$transformerRatioObject, transformerCapacity=$transformerCapacity, transformerType=$transformerType, priceType=$priceType)"
    }
}
