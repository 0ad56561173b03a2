/*
 * Shows a bottom-anchored, full-width dialog with one fixed "操作者" row bound to operator, followed
 * by one row per Dev4m1eDataBean in targets. Row watchers copy typed text into operator or the
 * row's bean, so confirm passes live state without reading views. New rows come from
 * TargetInputDialog names and are appended to targetLayout and targets together, and delete
 * listeners remove both. Unlike the machine variant, there is no default target row, and every
 * listed row's delete icon shows in edit mode.
 */
package com.galtevel.energy.view.statusfilling

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.huawei.solarsafe.R

/**
 * A dialog able to input targets for 人（Man）
 */
class ManInputDialog(context: Context, var operator: String?, var targets: MutableList<Dev4m1eDataBean>?, val readOnly: Boolean) : Dialog(context) {

    /**
     * Row container assigned in onCreate; row views change here in the same steps that change
     * targets.
     */
    var targetLayout: LinearLayout? = null
        private set

    /**
     * Optional; notified only on confirm in edit mode, with the same targets list the rows modify.
     */
    var listener: ManConfirmListener? = null

    interface ManConfirmListener {
        fun onConfirm(operator: String?, targets: MutableList<Dev4m1eDataBean>?)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.dialog_status_filling_common_input)

        // Anchors the dialog at the bottom at full screen width and removes decor padding; this is
        // skipped if there is no window.
        val windw = window
        if (windw != null) {
            windw.decorView.background = null
            windw.decorView.setPadding(0, 0, 0, 0)
            windw.attributes.gravity = Gravity.BOTTOM
            windw.attributes.width = WindowManager.LayoutParams.MATCH_PARENT
            windw.attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
        }

        val tvTitle: TextView = findViewById(com.obsatro.push.R.id.tvTitle)
        tvTitle.text = "人(Man)"
        val tvSure: TextView = findViewById(R.id.tvSure)
        tvSure.text = if (readOnly) "关闭" else "保存"

        targetLayout = findViewById(R.id.layoutTarget)
        val tvAddTarget: TextView = findViewById(R.id.tvAddTarget)
        tvAddTarget.visibility = if (readOnly) View.GONE else View.VISIBLE
        tvAddTarget.setOnClickListener(ManAddTargetListener(tvAddTarget, this))

        // The fixed operator row uses an INVISIBLE delete icon, so it keeps the spacing of the
        // other rows but cannot be removed.
        val firstItem = layoutInflater.inflate(R.layout.item_common_input_target, null)
        val tvKey = firstItem.findViewById<TextView>(R.id.tvKey)
        tvKey.text = "操作者"
        val etValue = firstItem.findViewById<EditText>(R.id.etValue)
        etValue.setText(operator ?: "")
        etValue.hint = if (readOnly) "" else "请输入"
        etValue.isEnabled = !readOnly
        // Every edit overwrites operator, so confirm reports exactly the current field text.
        etValue.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                operator = s.toString()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        })
        val ivDel = firstItem.findViewById<ImageView>(R.id.ivDel)
        ivDel.visibility = View.INVISIBLE
        targetLayout?.addView(firstItem)

        // A null or empty targets list adds no rows, so the dialog then shows only the operator
        // row.
        targets?.forEach {
            val item = layoutInflater.inflate(R.layout.item_common_input_target, null)
            val tvKey = item.findViewById<TextView>(R.id.tvKey)
            tvKey.text = it.name
            val etValue = item.findViewById<EditText>(R.id.etValue)
            etValue.setText(it.value)
            etValue.hint = if (readOnly) "" else "请输入"
            etValue.isEnabled = !readOnly
            etValue.addTextChangedListener(ManBeanValueWatcher(it, this))
            val ivDel = item.findViewById<AppCompatImageView>(R.id.ivDel)
            // In edit mode every listed row can be deleted, regardless of the bean's isEdit.
            ivDel.visibility = if (readOnly) View.INVISIBLE else View.VISIBLE
            ivDel.setOnClickListener(ManBeanDeleteListener(it, item, this))
            targetLayout?.addView(item)
        }

        val tvConfirm: TextView = findViewById(R.id.tvSure)
        // In read-only mode the listener is skipped and the button only closes the dialog.
        tvConfirm.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (!readOnly) {
                    listener?.onConfirm(operator, targets)
                }
                dismiss()
            }
        })
    }

    /**
     * For a non-empty name from TargetInputDialog, appends a new row and bean in the same order to
     * targetLayout and targets.
     */
    private class ManAddTargetListener(private val addTargetView: TextView, private val dialog: ManInputDialog) : View.OnClickListener {

        override fun onClick(v: View?) {
            val customDialog = TargetInputDialog(addTargetView.context)
            customDialog.listener = object : TargetInputDialog.NameListener {
                override fun onNameConfirmed(targetName: String) {
                    if (!TextUtils.isEmpty(targetName)) {
                        // Guarantees a list exists before the add below; an empty list is replaced
                        // by a new one.
                        if (dialog.targets.isNullOrEmpty()) {
                            dialog.targets = mutableListOf<Dev4m1eDataBean>()
                        }

                        // The name is taken from targetName; value stays null until the user
                        // types, so an untouched added row reports null.
                        val bean = Dev4m1eDataBean(null, null)
                        val itemView = dialog.layoutInflater.inflate(R.layout.item_common_input_target, null)
                        val tvKey = itemView.findViewById<TextView>(R.id.tvKey)
                        tvKey.text = targetName
                        bean.name = targetName
                        val etValue = itemView.findViewById<EditText>(R.id.etValue)
                        etValue.hint = if (dialog.readOnly) "" else "请输入"
                        etValue.addTextChangedListener(object : TextWatcher {
                            override fun afterTextChanged(s: Editable?) {
                                bean.value = s.toString()
                            }

                            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                        })
                        val ivDel = itemView.findViewById<AppCompatImageView>(R.id.ivDel)
                        // Removes the bean and its view together so the confirmed list matches the
                        // visible rows.
                        ivDel.setOnClickListener(object : View.OnClickListener {
                            override fun onClick(v: View?) {
                                dialog.targets?.remove(bean)
                                dialog.targetLayout?.removeView(itemView)
                            }

                        })
                        dialog.targetLayout?.addView(itemView)

                        dialog.targets?.add(bean)
                    }
                }
            }
            customDialog.show()
        }
    }

    /**
     * Keeps the bean of a row that existed when the dialog opened updated with its field's text
     * after every change.
     */
    private class ManBeanValueWatcher(private val bean: Dev4m1eDataBean, private val dialog: ManInputDialog) : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            bean.value = s.toString()
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    }

    /**
     * Deleting drops the bean from targets and its view from the layout in one click, so the
     * confirmed list never contains a hidden row.
     */
    private class ManBeanDeleteListener(private val bean: Dev4m1eDataBean, private val itemView: View, private val dialog: ManInputDialog) : View.OnClickListener {
        override fun onClick(v: View?) {
            dialog.targets?.remove(bean)
            dialog.targetLayout?.removeView(itemView)
        }

    }
}
