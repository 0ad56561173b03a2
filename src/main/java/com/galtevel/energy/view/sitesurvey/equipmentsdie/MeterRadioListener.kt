/*
 * Handles the meter yes/no radio group on a device row by recording the choice on the bean bound
 * to that row and showing or hiding the row's electricity section.
 */
package com.galtevel.energy.view.sitesurvey.equipmentsdie

import android.view.View
import android.widget.RadioGroup

import androidx.constraintlayout.widget.ConstraintLayout

import com.chad.library.adapter.base.BaseViewHolder
import com.huawei.solarsafe.R

internal class MeterRadioListener(private val holder: BaseViewHolder,
                                  private val adapter: EquipmentSideAddDeviceActivity.DevAdapter,
                                  private val bean: DeviceInfoBean, private val viewHolder: BaseViewHolder
) : RadioGroup.OnCheckedChangeListener
{
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int)
    {
        // Any other checked id, including -1 when the group is cleared, leaves both the bean and
        // the layout unchanged.
        when (checkedId)
        {
            R.id.rbNoMeter -> {

                // The flag is stored as 0 for no meter and 1 for yes, on the bean passed in at
                // bind time rather than looked up by position.
                bean.needInstallMeter = 0
                // Visibility changes only while the activity's isInstallEditable is set; otherwise
                // only the flag is updated.
                if (adapter.activity.isInstallEditable) holder.getView<ConstraintLayout>(R.id.layoutElectricity).visibility = View.GONE

            }
            R.id.rbYesMeter -> {

                bean.needInstallMeter = 1
                if (adapter.activity.isInstallEditable) holder.getView<ConstraintLayout>(R.id.layoutElectricity).visibility = View.VISIBLE

            }
        }
    }

}
