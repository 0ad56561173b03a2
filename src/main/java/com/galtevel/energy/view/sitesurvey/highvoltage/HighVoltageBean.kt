/*
 * Represents a high-voltage device entry with its parent device, cabinet, rating and low-voltage
 * meter data, and hand-writes its Android Parcel form. writeToParcel writes the fields in a fixed
 * order, and HighVoltageBeanCreator reads them back in that same order. CREATOR exposes the reader
 * to the framework. Each nullable number is preceded by a presence int, and meters are written as
 * a flag, a count, then each meter's own parcel data.
 */
package com.galtevel.energy.view.sitesurvey.highvoltage

import android.os.Parcel
import android.os.Parcelable
import com.huawei.solarsafe.bean.BaseBean
import kotlinx.parcelize.parcelableCreator

data class HighVoltageBean(
    var parentDevicePosition: String? = null,
    var parentDeviceName: String? = null,
    var parentDeviceType: Int? = 1,
    var cabinetType: Int? = 1,
    var code: String? = null,
    var id: String? = null,
    var roomName: String? = null,
    var name: String? = null,
    var localName: String? = null,
    var localDevType: Int? = 1,
    var ratedCurrent: Long? = null,
    var sort: Int? = null,
    var voltageLevel: Int? = null,
    var meters: MutableList<LowVoltageMeterBean>? = null,
) : Parcelable, BaseBean {

    /**
     * This is a body property, so it is not written to the parcel and is left out of the
     * data-class equals, hashCode and copy; after unparceling it is false.
     */
    var isGone: Boolean = false

    /**
     * Like isGone, this is not parceled, so an unparceled copy has an empty string here.
     */
    var localId: String = ""

    override fun toString(): String {
        // When name is null, Kotlin's toString gives the text "null" rather than throwing.
        return name.toString()
    }

    override fun describeContents(): Int {
        return 0
    }

    // Each nullable value is preceded by a presence flag (1 = present, 0 = null)
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Strings need no presence flag because writeString accepts null and readString returns
        // it.
        parcel.writeString(parentDevicePosition)
        parcel.writeString(parentDeviceName)
        parentDeviceType?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        cabinetType?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(code)
        parcel.writeString(id)
        parcel.writeString(roomName)
        parcel.writeString(name)
        parcel.writeString(localName)
        localDevType?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        // Here the flag is an int but the value is a long, and readLong must match on the reading
        // side.
        ratedCurrent?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: parcel.writeInt(0)
        sort?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        voltageLevel?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)

        // An empty list writes 1 then 0 and is read back as an empty list, not null; two meters
        // write 1, 2, then both meters' data.
        meters?.let { list ->
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            list.forEach { t ->
                t.writeToParcel(
                    parcel, 0
                )
            }
        } ?: parcel.writeInt(0)
    }

    class HighVoltageBeanCreator : Parcelable.Creator<HighVoltageBean> {
        override fun createFromParcel(parcel: Parcel): HighVoltageBean {
            val parentDevicePosition = parcel.readString()
            val parentDeviceName = parcel.readString()
            // Each read must follow writeToParcel's order exactly, or every later field reads
            // misaligned bytes.
            val parentDeviceType = if (parcel.readInt() != 0)parcel.readInt() else null
            val cabinetType = if (parcel.readInt() != 0)parcel.readInt() else null
            val code = parcel.readString()
            val id = parcel.readString()
            val roomName = parcel.readString()
            val name = parcel.readString()
            val localName = parcel.readString()
            val localDevType = if (parcel.readInt() != 0)parcel.readInt() else null
            val ratedCurrent = if (parcel.readInt() != 0)parcel.readLong() else null
            val sort = if (parcel.readInt() != 0)parcel.readInt() else null
            val voltageLevel = if (parcel.readInt() != 0)parcel.readInt() else null

            var meters: ArrayList<LowVoltageMeterBean>? = null
            if (parcel.readInt() != 0) {
                var meterSize = parcel.readInt()
                meters = ArrayList(meterSize)
                // Counts meterSize down to zero, reading one meter per pass.
                while (meterSize != 0) {
                    val lowVoltageMeter =
                        parcelableCreator<LowVoltageMeterBean>().createFromParcel(parcel)
                    meters.add(lowVoltageMeter)
                    meterSize--
                }
            }
            // A null read from a zero flag is passed explicitly, so the field stays null instead
            // of taking its default of 1.
            return HighVoltageBean(
                parentDevicePosition,
                parentDeviceName,
                parentDeviceType=parentDeviceType,
                cabinetType=cabinetType,
                code,
                id,
                roomName,
                name,
                localName,
                localDevType,
                ratedCurrent,
                sort,
                voltageLevel,
                meters
            )
        }

        override fun newArray(size: Int): Array<HighVoltageBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField makes CREATOR a static field, which the Android framework looks up when
         * unparceling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<HighVoltageBean> = HighVoltageBeanCreator()
    }

}
