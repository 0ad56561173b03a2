/*
 * Parses each edit of a row's text field as a Double and stores the result in power on the
 * matching deviceInfo entry of the activity's procedureInfo.
 */
package com.galtevel.energy.view.sitesurvey.equipmentsdie

import android.text.Editable
import android.text.TextWatcher

import com.chad.library.adapter.base.BaseViewHolder

class PowerWatcher(private val holder: BaseViewHolder, private val adapter: EquipmentSideAddDeviceActivity.DevAdapter, bean: DeviceInfoBean, private val viewHolder: BaseViewHolder) : TextWatcher
{
    override fun afterTextChanged(s: Editable?)
    {

        // The entry is the one at the row's current adapter position; a null procedureInfo or list
        // skips the update.
        adapter.activity.procedureInfo?.deviceInfo?.get(viewHolder.adapterPosition)?.let {

            // runCatching turns a parse failure into null, so "3.5" stores 3.5 while "" or "abc"
            // clears power to null instead of throwing.
            it.power = kotlin.runCatching { s?.toString()?.toDouble() }.getOrNull()

        }

    }
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int)
    {
    }
    override fun onTextChanged(s: CharSequence?, start: Int, count: Int, after: Int)
    {
    }
}
