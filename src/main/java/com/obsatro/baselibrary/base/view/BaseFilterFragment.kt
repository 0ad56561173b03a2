/*
 * Shows a side-panel filter dialog with start and end time fields, reset and confirm buttons, and
 * a number of input, select and classify rows that the subclass chooses. onCreate sets the dialog
 * style. onCreateView inflates the layout and adds the rows from getLayoutCounts.
 * onActivityCreated then docks the window to the right and calls initView. Tapping a time field
 * opens one time picker, built on first use and kept afterwards. Before a picked time is stored as
 * a Long in that field's tag and passed to onTimePicked, it is checked against the other field's
 * tag.
 */
package com.obsatro.baselibrary.base.view

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.TimeUtils
import com.obsatro.baselibrary.R
import com.obsatro.baselibrary.databinding.BasisFragmentBaseFilterBinding
import com.obsatro.baselibrary.databinding.BasisLayoutBaseFilterClassifyStyleBinding
import com.obsatro.baselibrary.databinding.BasisLayoutBaseFilterInputStyleBinding
import com.obsatro.baselibrary.databinding.BasisLayoutBaseFilterSelectStyleBinding
import com.obsatro.baselibrary.utils.ToastHelper
import com.huawei.solarsafe.view.customviews.pickerview.TimePickerView

import java.util.Calendar
import java.util.Date

abstract class BaseFilterFragment : DialogFragment(), View.OnClickListener {
    /**
     * Assigned in onCreateView; while it is null, the add*Style helpers add nothing.
     */
    private var binding: BasisFragmentBaseFilterBinding? = null
    /**
     * Assigned only on the first showTimePickerView call, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var builder: TimePickerView.Builder
    /**
     * Built together with calendar on the first picker request and reused for both time fields
     * after that.
     */
    private var pickerView: TimePickerView? = null
    private var calendar: Calendar? = null

    /**
     * Copied from getLayoutCounts in onCreateView; zero or a negative count adds no rows.
     */
    private var inputCount = 0

    private var selectCount = 0

    private var classifyCount = 0

    /**
     * The field the open picker writes into; each showTimePickerView call replaces it, so one
     * listener serves both fields.
     */
    private var pickerTarget: TextView? = null

    /**
     * Read as index 0 for input, 1 for select and 2 for classify. intArrayOf(2, 1, 0) adds two
     * input rows and one select row. An array shorter than three throws
     * ArrayIndexOutOfBoundsException.
     */
    protected abstract fun getLayoutCounts(): IntArray

    /**
     * Runs once, on the shared builder, before the picker is built.
     */
    protected open fun configureBuilder(builder: TimePickerView.Builder?) {}

    /**
     * Called only after the ordering check passes and the field's tag already holds the new
     * millis.
     */
    protected open fun onTimePicked(tv: TextView?, date: Date?, v: View?) {}

    protected val pickerTargetView: TextView?
        get() = pickerTarget

    protected fun getCurrentBinding(): BasisFragmentBaseFilterBinding? = binding

    private fun addClassifyStyle() {
        binding?.let {
            // Each row is inflated on its own, and its typed binding is kept in the view's tag so
            // code can cast a container's children back to it.
            val layoutBinding = BasisLayoutBaseFilterClassifyStyleBinding.inflate(layoutInflater)
            val view = layoutBinding.root
            view.tag = layoutBinding
            it.llClassifyContainer.addView(view)
        }
    }

    private fun addInputStyle() {
        binding?.let {
            val layoutBinding = BasisLayoutBaseFilterInputStyleBinding.inflate(layoutInflater)
            val view = layoutBinding.root
            view.tag = layoutBinding
            it.llInputContainer.addView(view)
        }
    }

    private fun addSelectStyle() {
        binding?.let {
            val layoutBinding = BasisLayoutBaseFilterSelectStyleBinding.inflate(layoutInflater)
            val view = layoutBinding.root
            view.tag = layoutBinding
            it.llSelectContainer.addView(view)
        }
    }

    private fun addClassifyStyles() {
        if (classifyCount > 0) {
            for (i in 0 until classifyCount) {
                addClassifyStyle()
            }
        }
    }

    private fun addInputStyles() {
        if (inputCount > 0) {
            for (i in 0 until inputCount) {
                addInputStyle()
            }
        }
    }

    private fun addSelectStyles() {
        if (selectCount > 0) {
            for (i in 0 until selectCount) {
                addSelectStyle()
            }
        }
    }


    protected abstract fun initView()


    /**
     * The window attributes are changed here, once the dialog exists, and initView runs last so it
     * sees the finished rows and window.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog?.let {
            it.setCancelable(true)
            it.setCanceledOnTouchOutside(true)


            it.window?.let { wd->
                val params=it.window?.attributes
                // With RIGHT gravity and MATCH_PARENT height, the dialog shows as a full-height
                // panel on the right edge.
                params?.gravity=Gravity.RIGHT

                params?.horizontalMargin=0f;
                // Truncated by toInt: if ScreenUtils.getScreenWidth() returns 1079, the width is 863.
                params?.width=(ScreenUtils.getScreenWidth()*0.8).toInt()//对话框宽度为屏幕宽度的80%
                params?.height=ViewGroup.LayoutParams.MATCH_PARENT
                wd.attributes=params

            }


        }
        initView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // DialogFragment applies its style when it creates the dialog, so this has to happen in
        // onCreate.
        setStyle(STYLE_NO_TITLE, R.style.basis_base_filter_fragment)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = BasisFragmentBaseFilterBinding.inflate(inflater, container, false).apply {
            // Both tags start at the current time, so each picker opens at now and the ordering
            // check always has a Long to compare.
            tvStartTime.tag = System.currentTimeMillis()
            tvEndTime.tag = System.currentTimeMillis()
            tvStartTime.setOnClickListener(this@BaseFilterFragment)
            tvEndTime.setOnClickListener(this@BaseFilterFragment)
            tvReset.setOnClickListener(this@BaseFilterFragment)
            tvConfirm.setOnClickListener(this@BaseFilterFragment)
        }


        // The rows are added after binding is assigned, because the add helpers skip their work
        // while binding is null.
        val layoutCounts = getLayoutCounts()
        inputCount = layoutCounts[0]
        selectCount = layoutCounts[1]
        classifyCount = layoutCounts[2]

        addInputStyles()
        addSelectStyles()
        addClassifyStyles()
        return binding?.root
    }


    /**
     * 点击事件
     */
     override fun onClick(v: View) {
        // Reset and confirm clicks also reach this method, but only the two time fields are
        // handled here; subclasses can override it.
        if (v.id == R.id.tvStartTime) {//开始时间

            showTimePickerView(binding?.tvStartTime)

        } else if (v.id == R.id.tvEndTime) {//结束时间

            showTimePickerView(binding?.tvEndTime)

        }
    }

    /**
     * 选时间控件
     */
    protected fun showTimePickerView(tv: TextView?) {
        pickerTarget = tv
        // This branch runs once; later calls only retarget the field and reset the date.
        if (pickerView == null) {
            builder =
                TimePickerView.Builder(activity, object : TimePickerView.OnTimeSelectListener {
                    override fun onTimeSelect(date: Date, v: View?) {
                        val targetTv = pickerTargetView

                        // If the end tag is 1000 and 1500 is picked as the start, a toast shows
                        // and the method returns, leaving the tag unchanged and skipping
                        // onTimePicked. Equal times are accepted.
                        if (targetTv == binding?.tvStartTime) {
                            val newTime = date.time
                            val endTimeLong =
                                binding?.tvEndTime?.tag as? Long
                            if (endTimeLong != null && newTime > endTimeLong) {
                                ToastHelper
                                    .showToast(
                                        "开始时间不能大于结束时间")
                                return
                            }
                        } else if (targetTv == binding?.tvEndTime) {
                            val startTimeLong =
                                binding?.tvStartTime?.tag as? Long
                            val newTime = date.time
                            if (startTimeLong != null && startTimeLong > newTime) {
                                ToastHelper.showToast("结束时间不能小于开始时间")
                                return
                            }
                        }

                        pickerTargetView?.run {
                            // Storing the millis makes the next opening start at this time and
                            // gives the other field its bound.
                            tag = date.time
                        }
                        onTimePicked(pickerTargetView, date, v)
                    }
                }).isCyclic(true).setOutSideCancelable(true).isDialog(true)
            configureBuilder(builder)
            // This runs after configureBuilder, so whatever the hook passes to setOutSideCancelable is
            // replaced with true.
            builder.setOutSideCancelable(true)
            pickerView = builder.build()
            calendar = Calendar.getInstance()
        }

        // An untagged field is seeded from TimeUtils.getNowMills(). A tag that is not a Long throws
        // ClassCastException.
        calendar!!.timeInMillis = (if (tv?.tag == null) TimeUtils.getNowMills() else tv.tag as Long?)!!
        // The date is set on every call, so the picker shows the chosen field's value rather than
        // its last one.
        pickerView!!.setDate(calendar)
        pickerView!!.show()
    }
}
