/*
 * Builds a bottom dialog that edits one numeric quantity plus a list of named target values.
 * onCreate first adds a fixed quantity row, then one row per bean in targets, wiring each to
 * TargetValueWatcher and RemoveTargetListener. AddTargetListener appends further rows later.
 * Watchers write into quantity and the beans as the user types, and the confirm button hands both
 * to callback unless readOnly.
 */
package com.galtevel.energy.view.statusfilling

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView

import com.huawei.solarsafe.R
import com.galtevel.energy.view.sitesurvey.DecimalInputFilter

class TargetInputDialog2(
    context: Context,
    var quantity: Double?,
    var targets: MutableList<Dev4m1eDataBean>?,
    val readOnly: Boolean,
) : Dialog(context) {

    interface ConfirmCallback {
        /**
         * 点击确定的回调
         */
        fun onConfirm(quantity: Double?, targets: MutableList<Dev4m1eDataBean>?)
    }

    /**
     * If no callback is set, confirming only dismisses the dialog.
     */
    var callback: ConfirmCallback? = null

    /**
     * Stays null until onCreate runs. The row listeners reach it only through safe calls.
     */
    var targetLayout: LinearLayout? = null
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_status_filling_common_input)
        //设置dialog位置
        val window: Window? = window
        //去背景,间距
        window?.decorView?.background = null
        // Clearing the decor padding lets the MATCH_PARENT width reach both screen edges.
        window?.decorView?.setPadding(0, 0, 0, 0)
        //设置dialog位置于底部
        window?.attributes?.gravity = Gravity.BOTTOM
        //设置dialog横向撑满
        window?.attributes?.width = WindowManager.LayoutParams.MATCH_PARENT
        window?.attributes?.height = WindowManager.LayoutParams.WRAP_CONTENT
        findViewById<TextView>(com.obsatro.push.R.id.tvTitle).text = "物(Material)"
        findViewById<TextView>(R.id.tvSure).text = if (readOnly) "关闭" else "保存"
        targetLayout = findViewById(R.id.layoutTarget)
        val tvAddTarget = findViewById<TextView>(R.id.tvAddTarget)
        // In readOnly mode the add button is hidden, so no new rows can be created.
        tvAddTarget.visibility = if (readOnly) View.GONE else View.VISIBLE
        tvAddTarget.setOnClickListener(AddTargetListener(tvAddTarget, this))
        //第一行为默认产量，不能删除
        with(layoutInflater.inflate(R.layout.item_common_input_target, null)) {
            findViewById<TextView>(R.id.tvKey).text = "产量"
            findViewById<EditText>(R.id.etValue).apply {
                setInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL)
                // Input is limited to 15 characters and further shaped by DecimalInputFilter(10,
                // 4).
                filters = arrayOf(InputFilter.LengthFilter(15), DecimalInputFilter(10, 4))
                // A null quantity shows an empty field. Otherwise Double.toString is used, so 2.5
                // shows as "2.5".
                setText(quantity?.toString() ?: "")
                hint = if (readOnly) "" else "请输入"
                isEnabled = !readOnly
                addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int,
                    ) {
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                    override fun afterTextChanged(s: Editable?) {
                        // Any text that fails to parse, such as "" or ".", sets quantity to null,
                        // while "3.25" sets it to 3.25.
                        quantity = try {
                            s.toString().toDouble()
                        } catch (e: Throwable) {
                            null
                        }
                    }
                })
            }
            // INVISIBLE rather than GONE keeps the icon's space, so this row lines up with
            // deletable rows while it cannot be removed.
            findViewById<ImageView>(R.id.ivDel).visibility = View.INVISIBLE
            targetLayout?.addView(this)
        }
        // A null or empty list is replaced by one default bean, stored back into targets so that
        // confirm also returns it.
        if (targets.isNullOrEmpty()) {
            targets = mutableListOf(
                Dev4m1eDataBean(
                    "原料成分", null, false
                )
            )
        }
        // Rows are added in list order, below the quantity row.
        targets?.forEach {
            with(layoutInflater.inflate(R.layout.item_common_input_target, null)) {
                findViewById<TextView>(R.id.tvKey).text = it.name
                findViewById<EditText>(R.id.etValue).apply {
                    setText(it.value ?: "")
                    hint = if (readOnly) "" else "请输入"
                    isEnabled = !readOnly
                    addTextChangedListener(TargetValueWatcher(it, this@TargetInputDialog2))
                }
                findViewById<AppCompatImageView>(R.id.ivDel).apply {
                    // The delete icon is shown only for beans whose isEdit is true, and only when
                    // the dialog is editable.
                    visibility = if (it.isEdit && !readOnly) View.VISIBLE else View.INVISIBLE
                    // this@with is the inflated row, so the listener removes this exact view along
                    // with its bean.
                    setOnClickListener(RemoveTargetListener(it, this@with, this@TargetInputDialog2))
                }

                targetLayout?.addView(this)
            }
        }
        findViewById<TextView>(R.id.tvSure).setOnClickListener {
            if (!readOnly) {
                // Passes the same list the watchers have been updating, so every bean value is
                // current at confirm time.
                callback?.onConfirm(quantity, targets)
            }
            dismiss()
        }
    }

}
