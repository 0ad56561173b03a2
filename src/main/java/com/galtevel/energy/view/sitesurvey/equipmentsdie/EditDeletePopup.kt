/*
 * Small popup with edit and delete entries, placed beside an anchor view by showNearView. Tapping
 * either entry closes the popup and then calls the matching EditDeleteListener method, if a
 * listener is set.
 */
package com.galtevel.energy.view.sitesurvey.equipmentsdie

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import android.widget.TextView

import com.blankj.utilcode.util.ConvertUtils
import com.huawei.solarsafe.R

import kotlin.math.abs

class EditDeletePopup(context: Context) :
    PopupWindow(context),
    View.OnClickListener {

    private var editView: TextView? = null
    private var deleteView: TextView? = null
    var listener: EditDeleteListener? = null

    init {
        setContentView(LayoutInflater.from(context).inflate(R.layout.pop_equipment_side_edit, null))
        width = ConvertUtils.dp2px(154F)
        height = ConvertUtils.dp2px(34F)
        //获取焦点
        isFocusable = true
        // Because the popup is focusable and outside-touchable and has a background set, a touch
        // outside it closes it.
        isOutsideTouchable = true
        //设置背景
        setBackgroundDrawable(BitmapDrawable())

        //获取控件
        editView = contentView.findViewById(R.id.tvEdit)
        deleteView = contentView.findViewById(R.id.tvDel)
        editView?.setOnClickListener(this)
        deleteView?.setOnClickListener(this)
    }

    /**
     * JvmName keeps this function from clashing with the setListener setter generated for the
     * listener property.
     */
    @JvmName("setEditDeleteListener")
    fun setListener(listener: EditDeleteListener?) {
        this.listener = listener
    }

    fun showNearView(view: View?) {
        // Moves the popup left by the anchor's width plus ConvertUtils.dp2px(5F). The anchor must be non-null and
        // already measured.
        val xOff = -ConvertUtils.dp2px(5F) - view!!.measuredWidth
        // For example, a popup height of 102 px and an anchor height of 60 px give yOff = -60 + 42
        // / 2 = -39.
        val yOff = -view.measuredHeight + abs(height - view.measuredHeight) / 2
        showAsDropDown(view, xOff, yOff, Gravity.END)
    }

    override fun onClick(v: View?) {
        // The popup is dismissed before the listener is notified, and taps on any other view are
        // ignored.
        when (v?.id) {
            R.id.tvEdit -> {
                dismiss()
                listener?.onEditClick()
            }
            R.id.tvDel -> {
                dismiss()
                listener?.onDeleteClick()
            }
        }
    }

    interface EditDeleteListener {
        fun onEditClick()
        fun onDeleteClick()
    }
}
