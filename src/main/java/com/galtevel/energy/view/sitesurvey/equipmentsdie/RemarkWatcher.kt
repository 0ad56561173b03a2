/*
 * Writes the text of a row's remark field into remark on the activity's procedureInfo.deviceInfo
 * entry after every edit.
 */
package com.galtevel.energy.view.sitesurvey.equipmentsdie

import android.text.Editable
import android.text.TextWatcher

import com.chad.library.adapter.base.BaseViewHolder

class RemarkWatcher(private val holder: BaseViewHolder, private val adapter: EquipmentSideAddDeviceActivity.DevAdapter, bean: DeviceInfoBean, private val viewHolder: BaseViewHolder) : TextWatcher
{
    override fun afterTextChanged(s: Editable?)
    {

        // The entry is picked by the row's adapter position at edit time, so list order must match
        // the rows; nothing is written while procedureInfo or its list is null.
        adapter.activity.procedureInfo?.deviceInfo?.get(viewHolder.adapterPosition)?.remark = s?.toString()

    }
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int)
    {
    }
    override fun onTextChanged(s: CharSequence?, start: Int, count: Int, after: Int)
    {
    }
}
