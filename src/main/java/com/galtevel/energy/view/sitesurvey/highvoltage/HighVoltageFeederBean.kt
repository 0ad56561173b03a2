/*
 * Holds one high-voltage feeder's survey record and flattens it into an Android Parcel so it can
 * pass between components. writeToParcel writes every field in a fixed order, and
 * HighVoltageFeederBeanCreator, reached through CREATOR, reads them back in that same order. Any
 * added, removed or reordered field must change on both sides at once.
 */
package com.galtevel.energy.view.sitesurvey.highvoltage

import android.os.Parcel
import android.os.Parcelable
import com.huawei.solarsafe.bean.BaseBean

data class HighVoltageFeederBean(
    var attachment: String?=null,
    var cloudNodeGatewayAttachment: String?=null,
    var cloudNodeGatewaySn: String?=null,
    var communicationAddress: String?=null,
    var hasPrimaryTransformer: Int?=1,
    var id: String?=null,
    var name: String?=null,
    var localName: String?=null,
    var ratedCurrent: Double? = null,
    var smartMeterAttachment: String?=null,
    var smartMeterSn: String?=null,
    var smartMeterId: Long?=null,
    var modelVersionCode: String?=null,
    var sort: Int?=null,
    var transformationRatioCt: String?=null,
    var transformationRatioPt: String?=null,
    var voltageLevel: Int?=null,
    var code:String?=null
): Parcelable, BaseBean {

    /**
     * Declared in the body, so it is left out of equals, hashCode, copy and toString and is never
     * written to the parcel; a bean rebuilt from a parcel has it false.
     */
    var isGone :Boolean = false


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HighVoltageFeederBean> = HighVoltageFeederBeanCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, parcelableFlags: Int) {
        dest.writeString(this.attachment)
        dest.writeString(this.cloudNodeGatewayAttachment)
        dest.writeString(this.cloudNodeGatewaySn)
        dest.writeString(this.communicationAddress)
        // Each nullable number is written as a flag then a value: 1 followed by the value when
        // present, or only 0 when null, so the reader must check the flag before reading a value.
        if (this.hasPrimaryTransformer!=null) {
            dest.writeInt(1)
            dest.writeInt(this.hasPrimaryTransformer!!)
        } else {
            dest.writeInt(0)
        }

        dest.writeString(this.id)
        dest.writeString(this.name)
        dest.writeString(this.localName)
        if (this.ratedCurrent!=null) {
            dest.writeInt(1)
            dest.writeDouble(this.ratedCurrent!!)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(this.smartMeterAttachment)
        dest.writeString(this.smartMeterSn)
        if (this.smartMeterId!=null) {
            dest.writeInt(1)
            dest.writeLong(this.smartMeterId!!)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(this.modelVersionCode)
        if (this.sort!=null) {
            dest.writeInt(1)
            dest.writeInt(this.sort!!)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(this.transformationRatioCt)
        dest.writeString(this.transformationRatioPt)
        if (this.voltageLevel!=null) {
            dest.writeInt(1)
            dest.writeInt(this.voltageLevel!!.toInt())
        } else {
            dest.writeInt(0)
        }
        dest.writeString(this.code)
    }


}
