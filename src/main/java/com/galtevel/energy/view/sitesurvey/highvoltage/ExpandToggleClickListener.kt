/*
 * Collapses or expands a meter's detail panel on each click. The state is kept in meterBean.isGone
 * and mirrored on the arrow icon.
 */
package com.galtevel.energy.view.sitesurvey.highvoltage

import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseViewHolder
import com.huawei.solarsafe.R

internal class ExpandToggleClickListener(private val holder: BaseViewHolder, private val meterAdapter: CabinetAdapter.MeterAdapter, private val meterBean: LowVoltageMeterBean, private val holder1: BaseViewHolder) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The stored flag is the source of truth; both views are set from it.
        meterBean.isGone = !meterBean.isGone
        // The arrow is selected while the panel is collapsed.
        holder.getView<ImageView>(R.id.ivArrow).isSelected = meterBean.isGone
        holder.getView<ConstraintLayout>(R.id.layoutMeterInfo).visibility = if (meterBean.isGone) View.GONE else View.VISIBLE
    }
}
