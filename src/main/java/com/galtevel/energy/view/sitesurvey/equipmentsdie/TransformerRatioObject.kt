/*
 * Holds three optional integer voltages, which can be passed between Android components as a
 * Parcelable and print as JSON.
 */
package com.galtevel.energy.view.sitesurvey.equipmentsdie

import android.os.Parcelable
import com.google.gson.Gson
import com.huawei.solarsafe.bean.BaseBean
import kotlinx.parcelize.Parcelize

@Parcelize
data class TransformerRatioObject(
    var voltageHigh: Int? = null,
    var voltageLow1: Int? = null,
    var voltageLow2: Int? = null
)  : Parcelable, BaseBean {
    override fun toString(): String {
        // Gson's default settings leave out properties that are null, so an empty object gives
        // "{}".
        return Gson().toJson(this)
    }
}
