/*
 * Bottom-anchored dialog for adding or editing a ProcedureInfoBean: a null procedure means add
 * mode, and otherwise the procedure's fields prefill the form. Work and preparation durations come
 * from InputHourMinSecondDialog as seconds kept in duration and prepareTime. The production period
 * comes from a TimePickerView2 hour-minute-second range, and stock is typed in. The add button
 * validates the form, writes it into procedure (creating it if needed) and hands it to
 * OnProcedureSavedListener. Opening the period picker dismisses this dialog and shows it again
 * when the picker closes, and every dismiss first hides the soft keyboard.
 */
package com.galtevel.energy.view.sitesurvey.equipmentsdie

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.InputFilter
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.TextView

import androidx.constraintlayout.widget.Group

import com.blankj.utilcode.util.ToastUtils
import com.huawei.solarsafe.R
import com.huawei.solarsafe.utils.TimeUtils
import com.huawei.solarsafe.utils.Utils
import com.huawei.solarsafe.view.customviews.pickerview.listener.OnDismissListener
import com.galtevel.energy.view.customviews.TimePickerView2
import com.galtevel.energy.view.sitesurvey.DecimalInputFilter
import com.galtevel.energy.view.sitesurvey.HintDialog

import java.math.BigDecimal
import java.util.Calendar

/**
 * In add mode procedure stays null until the first valid save creates it. In edit mode the bean
 * passed in is modified in place, and that same instance goes to the listener.
 */
class ProcedureEditDialog(context: Context, var procedure: ProcedureInfoBean?) : Dialog(context) {

    private var titleView: TextView? = null
    var workNameEdit: EditText? = null
        private set
    var workDurationView: TextView? = null
        private set
    var prepareDurationView: TextView? = null
        private set
    var productionPeriodView: TextView? = null
        private set
    var stockEdit: EditText? = null
        private set
    var breakerRadioGroup: RadioGroup? = null
        private set
    var startRadioGroup: RadioGroup? = null
        private set
    var startGroup: Group? = null
        private set

    private var addButton: TextView? = null
    private var helpIcon: ImageView? = null

    private var rootView: View? = null

    /**
     * Both values are in seconds and stay null until a time is confirmed or copied from an
     * existing procedure. The save handler copies them into the bean as they are, null included.
     */
    var duration: Long? = null
    var prepareTime: Long? = null

    var listener: OnProcedureSavedListener? = null

    private var pickerBuilder: TimePickerView2.Builder? = null
    private var picker: TimePickerView2? = null
    /**
     * The picker builder reads its button and title strings through this reference, and dismiss
     * uses it to reach the input method service.
     */
    private var hostContext: Context? = context

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        rootView = layoutInflater.inflate(R.layout.dialog_equipment_side_add_project_work, null)
        // The inflated root is kept so that dismiss can search it for the focused EditText.
        setContentView(rootView!!)

        // Clearing the background and padding, then setting bottom gravity, full width and
        // wrap-content height, makes the dialog sit as a strip along the bottom of the screen.
        val window = window
        // 设置window背景
        window?.decorView?.setBackground(null)
        // 设置window的内边距
        window?.decorView?.setPadding(0, 0, 0, 0)
        window?.attributes?.gravity = Gravity.BOTTOM
        // 设置窗口宽度为充满全屏
        window?.attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
        // 设置窗口高度为包裹内容
        window?.attributes?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        //获取对话框对应的view
        titleView = findViewById(com.obsatro.push.R.id.tvTitle)
        workNameEdit = findViewById(R.id.etWorkName)
        workDurationView = findViewById(R.id.tvWorkDuration)
        prepareDurationView = findViewById(R.id.tvPrepareDuration)
        productionPeriodView = findViewById(R.id.tvProductionPeriod)
        stockEdit = findViewById(R.id.etStock)
        stockEdit?.filters = arrayOf(InputFilter.LengthFilter(15), DecimalInputFilter(10, 4))
        breakerRadioGroup = findViewById(R.id.rg)
        startRadioGroup = findViewById(R.id.rgStart)
        startGroup = findViewById(R.id.startGroup)
        addButton = findViewById(R.id.tvAdd)
        helpIcon = findViewById(R.id.ivHelp)

        // The title and button text switch between add and edit wording depending on whether a
        // procedure was passed in.
        titleView?.text = if (procedure == null) "新增工序" else "编辑工序"
        addButton?.text = if (procedure == null) "新增" else "保存"

        if (procedure != null) {
            workNameEdit?.setText(procedure!!.name)
            duration = procedure!!.duration
            prepareTime = procedure!!.prepareTime
            // The labels show the bean's getTimeString output while the raw seconds go into
            // duration and prepareTime, so saving without opening the time dialogs keeps the
            // stored values.
            workDurationView?.text = procedure!!.getTimeString(procedure!!.duration)
            prepareDurationView?.text = procedure!!.getTimeString(procedure!!.prepareTime)
            productionPeriodView?.text = procedure!!.workTime
            // Going through BigDecimal.toPlainString keeps the stock text in plain digits with no
            // exponent.
            stockEdit?.setText(BigDecimal(procedure!!.produceStore.toString()).toPlainString())
            // Only a breakerDeviceRelation of exactly 1 selects rbOne and hides the start options.
            // Null or any other value, 2 included, selects rbMore and shows them. In the same way,
            // runInSameTime needs exactly 1 to select rbYes.
            breakerRadioGroup?.check(if (procedure?.breakerDeviceRelation == null || procedure?.breakerDeviceRelation != 1) R.id.rbMore else R.id.rbOne)
            startGroup?.visibility = if (procedure?.breakerDeviceRelation == null || procedure?.breakerDeviceRelation != 1) View.VISIBLE else View.GONE
            startRadioGroup?.check(if (procedure?.runInSameTime == null || procedure?.runInSameTime != 1) R.id.rbNo else R.id.rbYes)
        }

        // The start options stay visible only while rbMore is checked, which matches the only case
        // in which the save step reads them.
        breakerRadioGroup?.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.rbMore -> {
                    startGroup?.visibility = View.VISIBLE
                }
                R.id.rbOne -> {
                    startGroup?.visibility = View.GONE
                }
            }
        }

        workDurationView?.setOnClickListener {
            InputHourMinSecondDialog(context).apply {
                listener = object : InputHourMinSecondDialog.TimeConfirmListener {
                    override fun onTimeConfirm(hour: Int, minute: Int, second: Int) {
                        // The input is converted to seconds; for example, 1 h 2 min 3 s gives 3600
                        // + 120 + 3 = 3723. A total of 0 is ignored, leaving the previous value
                        // and label in place.
                        val time = hour * 60 * 60 + minute * 60 + second
                        if (time > 0) {
                            duration = time.toLong()
                            workDurationView?.text = "${hour}时${minute}分${second}秒"
                        }
                    }
                }
                show()
            }
        }

        prepareDurationView?.setOnClickListener {
            InputHourMinSecondDialog(context).apply {
                listener = object : InputHourMinSecondDialog.TimeConfirmListener {
                    override fun onTimeConfirm(hour: Int, minute: Int, second: Int) {
                        // This is the same conversion as for the work duration, but the result is
                        // stored in prepareTime.
                        val time = hour * 60 * 60 + minute * 60 + second
                        if (time > 0) {
                            prepareTime = time.toLong()
                            prepareDurationView?.text = "${hour}时${minute}分${second}秒"
                        }
                    }
                }
                show()
            }
        }

        productionPeriodView?.setOnClickListener {
            showTimePicker()
        }

        addButton?.setOnClickListener {
            // Checks run in the order name, work duration label, preparation label, period, stock,
            // and stop at the first failure with a toast. The duration checks read the label text,
            // not the duration and prepareTime fields.
            val name = workNameEdit?.text.toString()
            if (TextUtils.isEmpty(name)) {
                ToastUtils.showShort("请输入工序名称")
                return@setOnClickListener
            }
            val duration = workDurationView?.text.toString()
            if (TextUtils.isEmpty(duration)) {
                ToastUtils.showShort("请输入工序时长")
                return@setOnClickListener
            }
            val prepareTime = prepareDurationView?.text.toString()
            if (TextUtils.isEmpty(prepareTime)) {
                ToastUtils.showShort("请输入工序准备时长")
                return@setOnClickListener
            }
            val productionPeriod = productionPeriodView?.text.toString()
            if (TextUtils.isEmpty(productionPeriod)) {
                ToastUtils.showShort("请选择工序可生产时段")
                return@setOnClickListener
            }
            val stock = stockEdit?.text.toString()
            // Stock must also parse as a number, so text such as "." or "-" is rejected here.
            if (TextUtils.isEmpty(stock) || stock.toDoubleOrNull() == null) {
                ToastUtils.showShort("请输入工序库存")
                return@setOnClickListener
            }
            // The new bean is stored in the field, so a later tap updates that same object instead
            // of creating another.
            if (procedure == null) {
                procedure = ProcedureInfoBean()
            }
            // With rbMore, the bean gets relation 2 and runInSameTime 1 or 0 from the start group.
            // With rbOne, it gets relation 1 and keeps whatever runInSameTime it already had.
            if (breakerRadioGroup?.checkedRadioButtonId == R.id.rbMore) {
                if (startRadioGroup?.checkedRadioButtonId == R.id.rbYes) {
                    procedure?.runInSameTime = 1
                } else {
                    procedure?.runInSameTime = 0
                }
                procedure?.breakerDeviceRelation = 2
            } else {
                procedure?.breakerDeviceRelation = 1
            }
            procedure?.name = name
            // The qualified names are needed because the validation step declared local strings
            // named duration and prepareTime, which shadow these Long fields.
            procedure?.duration = this@ProcedureEditDialog.duration
            procedure?.prepareTime = this@ProcedureEditDialog.prepareTime
            procedure?.workTime = productionPeriod
            // The value goes through Double and is truncated toward zero, so "12.75" is stored as
            // 12.
            procedure?.produceStore = stock.toDouble().toInt()
            // This does not dismiss the dialog; it only passes the bean to the listener.
            listener?.onProcedureSaved(procedure!!)
        }

        helpIcon?.setOnClickListener {
            HintDialog(context, "同开同启说明", "设备同时开启或关闭").show()
        }
    }

    /**
     * The builder is created once and configured with hour, minute and second wheels only, which
     * are cyclic and cancel on an outside touch. Its range callback writes the period label.
     */
    fun showTimePicker() {
        if (pickerBuilder == null) {
            val cancel = hostContext?.resources?.getString(R.string.cancel)
            val confirm = hostContext?.resources?.getString(R.string.confirm)
            val title = hostContext?.resources?.getString(R.string.choice_time)
            pickerBuilder = TimePickerView2.Builder(hostContext, object : TimePickerView2.OnCalendarRangeListener {
                override fun onCalendarRangeSelected(startCalendar: Calendar, endCalendar: Calendar, v: View?) {
                    // A range whose start is not before its end is rejected with a toast and
                    // leaves the period label unchanged.
                    if (startCalendar.timeInMillis >= endCalendar.timeInMillis) {
                        ToastUtils.showShort("结束时间小于开始时间")
                        return
                    }
                    val timeBuffer = StringBuffer()
                    timeBuffer.append(TimeUtils.millis2String(startCalendar.timeInMillis, TimeUtils.FORMAT_HH_MM_SS)).append("-")
                    // An end equal to its own day-zero value from
                    // TimeUtils.getThisDayZeroNoTimeZone is written as 24:00:00, so a range that
                    // runs to the end of the day reads, for example, 08:00:00-24:00:00.
                    if (endCalendar.timeInMillis == TimeUtils.getThisDayZeroNoTimeZone(endCalendar.timeInMillis)) {
                        timeBuffer.append("24:00:00")
                    } else {
                        timeBuffer.append(TimeUtils.millis2String(endCalendar.timeInMillis, TimeUtils.FORMAT_HH_MM_SS))
                    }
                    productionPeriodView?.setText(timeBuffer.toString())
                }
            }).setType(17)
                .setCyclic(true)
                .setCloseCycle(true)
                .setOutsideCancelable(true)
                .setCancelText(cancel)
                .setSubmitText(confirm)
                .setTitleText(title)
                .setDividerWidth(Utils.dp2Px(context, 2f))
                .setTitleColor(Color.BLACK)
                .setWheelTextSize(16)
                .setLabels("", "", "", "时", "分", "秒")
                .setTypes(booleanArrayOf(false, false, false, true, true, true))
                .setTextXOffset(0, 0, 0, 0, 0, 0)
        }
        // A new picker is built on every call from the reused builder. Its dismiss listener calls
        // show() on this dialog, which is dismissed right after the picker opens, so the form
        // returns whenever the picker is dismissed.
        picker = pickerBuilder?.build()
        picker?.setOnDismissListener(OnDismissListener { show() })
        picker?.show()
        dismiss()
    }

    override fun dismiss() {
        // Before closing, the soft keyboard is hidden using the focused EditText's window token.
        // If no EditText has focus, the token passed is null.
        var focusedEditText: EditText? = null
        if (rootView is ViewGroup) {
            val rootViewGroup = rootView as ViewGroup
            focusedEditText = findFocusedEditText(rootViewGroup)
        }
        val inputMethodManager = hostContext?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(focusedEditText?.windowToken, 0)
        super.dismiss()
    }

    // Searches the view tree for the EditText that currently has focus
    fun findFocusedEditText(viewGroup: ViewGroup): EditText? {
        var result: EditText? = null
        for (i in 0 until viewGroup.childCount) {
            val child = viewGroup.getChildAt(i)
            when (child) {
                is EditText -> {
                    if (child.isFocused) {
                        return child
                    }
                }
                is ViewGroup -> {
                    // The search recurses depth-first into nested groups and returns the first
                    // focused EditText in child order; null means none was found.
                    result = findFocusedEditText(child)
                    if (result != null) {
                        return result
                    }
                }
            }
        }
        return result
    }


    /**
     * Receives the filled-in bean on each tap of the add or save button that passes validation.
     */
    interface OnProcedureSavedListener {
        fun onProcedureSaved(procedure: ProcedureInfoBean)
    }
}
