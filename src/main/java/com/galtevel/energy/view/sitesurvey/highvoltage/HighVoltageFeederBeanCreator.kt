/*
 * Rebuilds a HighVoltageFeederBean from a Parcel by reading values in exactly the order
 * writeToParcel wrote them, reading each nullable number's value only when its flag is nonzero.
 */
package com.galtevel.energy.view.sitesurvey.highvoltage

import android.os.Parcel
import android.os.Parcelable

class HighVoltageFeederBeanCreator : Parcelable.Creator<HighVoltageFeederBean> {

    override fun createFromParcel(source: Parcel): HighVoltageFeederBean {
        // Starts from defaults, so hasPrimaryTransformer begins as 1, but it is overwritten below,
        // so a null that was sent comes back as null.
        val bean = HighVoltageFeederBean()
        bean.attachment = source.readString()
        bean.cloudNodeGatewayAttachment = source.readString()
        bean.cloudNodeGatewaySn = source.readString()
        bean.communicationAddress = source.readString()
        var res = source.readInt()
        bean.hasPrimaryTransformer =
            if (res != 0) {
                source.readInt()
            } else {
                null
            }

        bean.id = source.readString()
        bean.name = source.readString()
        bean.localName = source.readString()
        res = source.readInt()
        bean.ratedCurrent =
            if (res != 0) {
                source.readDouble()
            } else {
                null
            }

        bean.smartMeterAttachment = source.readString()
        bean.smartMeterSn = source.readString()
        res = source.readInt()
        bean.smartMeterId =
            if (res != 0) {
                source.readLong()
            } else {
                null
            }

        bean.modelVersionCode = source.readString()
        res = source.readInt()
        bean.sort =
            if (res != 0) {
                source.readInt()
            } else {
                null
            }

        bean.transformationRatioCt = source.readString()
        bean.transformationRatioPt = source.readString()
        res = source.readInt()
        bean.voltageLevel =
            if (res != 0) {
                source.readInt()
            } else {
                null
            }

        bean.code = source.readString()
        return bean
    }

    /**
     * Slots start null; Parcel fills them through createFromParcel.
     */
    override fun newArray(size: Int): Array<HighVoltageFeederBean?> {
        return arrayOfNulls(size)
    }
}
