/*
 * Fills a telemetry row with the signal name, the value with its unit, and the sample time
 * formatted from epoch millis. The value is parsed as a Double. A value with no scientific form,
 * or one between -1e-3 and 1e-3, is shown as it is if it is at most 1e6. Any other value is
 * treated as epoch millis and formatted as a date. Traces: 1234.5 shows "1234.5", 2.5E-4 shows
 * "2.5E-4", and 5000000.0 (no scientific form, over 1e6) goes through toLong() to a date.
 */
package com.huawei.solarsafe.view.devicemanagement.galtevelDC

import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.huawei.solarsafe.R
import com.huawei.solarsafe.bean.device.RemoteSignalingData
import com.obsatro.baselibrary.utils.common.ScientificNumbers

class SignalListAdapter(): BaseQuickAdapter<RemoteSignalingData,BaseViewHolder>(R.layout.activity_dchanging_device_telemeter_item) {
    override fun convert(helper: BaseViewHolder?, item: RemoteSignalingData?) {
        helper ?: return
        item ?: return
        helper.setText(R.id.tv_name,item.signalName?:"")
        val signalValue = item.signalValue?.toDouble()?.let {
            // Plain and very small values are shown as they are; other scientific or very large values are treated as timestamps
            val tempVel = if ((!ScientificNumbers.isScientificNotation(it.toString()) || (it > -1e-3 && it < 1e-3)) && !(it > 1e6)) {
                it.toString()
            } else if (ScientificNumbers.isScientificNotation(it.toString())) {
                runCatching { TimeUtils.millis2String(ScientificNumbers.scientificToLong(it.toString())) }.getOrNull()
            } else {
                runCatching { TimeUtils.millis2String(it.toLong()) }.getOrNull()
            }?:it
            tempVel.toString() + (item.signalUnit?:"")
        }?:""
        helper.setText(R.id.tv_value,signalValue)
        // An empty date is shown when nowDate is null.
        helper.setText(R.id.tv_date, item.nowDate?.let{ TimeUtils.millis2String(it.toLong())} ?:"")
    }
}
