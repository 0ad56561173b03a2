/*
 * Copies each edit of a row's text field into communicationAddress on the meter of the matching
 * deviceInfo entry in the activity's procedureInfo.
 */
package com.galtevel.energy.view.sitesurvey.equipmentsdie

import android.text.Editable
import android.text.TextWatcher

import com.chad.library.adapter.base.BaseViewHolder

class CommunicationAddressWatcher(private val holder: BaseViewHolder, private val adapter: EquipmentSideAddDeviceActivity.DevAdapter, bean: DeviceInfoBean, private val viewHolder: BaseViewHolder) : TextWatcher
{
    override fun afterTextChanged(s: Editable?)
    {

        // The entry is found by the row's adapter position at edit time, so deviceInfo must line
        // up with the adapter rows.
        adapter.activity.procedureInfo?.deviceInfo?.get(viewHolder.adapterPosition)?.let {

            // If the entry has no meter object, the typed text is dropped rather than stored.
            it.meter?.communicationAddress = s?.toString()

        }

    }
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int)
    {
    }
    override fun onTextChanged(s: CharSequence?, start: Int, count: Int, after: Int)
    {
    }
}
