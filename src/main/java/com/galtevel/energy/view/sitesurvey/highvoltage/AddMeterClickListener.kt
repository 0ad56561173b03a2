/*
 * On click, makes an empty meter entry and appends it to the cabinet's meter list and to the meter
 * adapter.
 */
package com.galtevel.energy.view.sitesurvey.highvoltage

import android.view.View

internal class AddMeterClickListener(private val bean: HighVoltageBean, private val meterAdapter: CabinetAdapter.MeterAdapter) : View.OnClickListener{
    override fun onClick(v: View?) {
        val meterBean = LowVoltageMeterBean()
        bean.meters?.add(meterBean)
        meterAdapter.addData(meterBean)
    }
}
