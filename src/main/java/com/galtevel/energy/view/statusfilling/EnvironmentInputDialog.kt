/*
 * Shows a full-width dialog anchored to the bottom that lists one editable row per bean and hands
 * the list back through SaveCallback. onCreate inflates a row per bean, attaches an
 * EditValueWatcher that writes typed text into the bean, and wires the delete icon to
 * DeleteTargetClickListener. AddTargetClickListener and DeleteTargetClickListener change the same
 * list through targetBeans, so onValuesConfirmed receives the rows as added and removed. In
 * read-only mode fields are disabled, add and delete are hidden, and the button only closes.
 */
package com.galtevel.energy.view.statusfilling

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.huawei.solarsafe.R

class EnvironmentInputDialog(context: Context, var beans: MutableList<Dev4m1eDataBean>?, override val readOnly: Boolean): Dialog(context), TargetRowsDialog {
    override var targetLayout: LinearLayout? = null
        private set
    /**
     * Reads and writes the beans field itself, so the shared listeners edit or replace the very
     * list that the save button later passes back.
     */
    override var targetBeans: MutableList<Dev4m1eDataBean>?
        get() = beans
        set(value) { beans = value }
    var callback: SaveCallback? = null

    interface SaveCallback {
        fun onValuesConfirmed(beans: MutableList<Dev4m1eDataBean>?)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_status_filling_common_input)
        window?.apply {
            val background = decorView
            background?.setBackground(null)
            decorView.setPadding(0, 0, 0, 0)
            attributes.gravity = Gravity.BOTTOM
            attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
            attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        findViewById<TextView>(com.obsatro.push.R.id.tvTitle).apply {
            text = "环境(Environment)"
        }
        findViewById<TextView>(R.id.tvSure).apply {
            text = if(readOnly) "关闭" else "保存"
        }
        targetLayout = findViewById<LinearLayout>(R.id.layoutTarget)
        val tvAddTarget = findViewById<TextView>(R.id.tvAddTarget).apply {
            visibility = if(readOnly) View.GONE else View.VISIBLE
        }
        tvAddTarget.setOnClickListener(AddTargetClickListener(tvAddTarget, this))
        // A null or empty list is replaced by a fresh one holding three default rows, so the
        // dialog never opens blank.
        if(beans.isNullOrEmpty()) {
            beans = ArrayList()
            beans?.let {
                it.add(Dev4m1eDataBean("环境温度", null, false))
                it.add(Dev4m1eDataBean("环境湿度", null, false))
                it.add(Dev4m1eDataBean("环境清洁状况", null, false))
            }
        }
        beans?.forEach {
            val inflate = layoutInflater.inflate(R.layout.item_common_input_target, null)
            inflate.findViewById<TextView>(R.id.tvKey).apply {
                text = it.name
            }
            val etValue = inflate.findViewById<EditText>(R.id.etValue).apply {
                val hint = if(readOnly) "" else "请输入"
                setText(it.value?:"")
                setHint(hint)
                isEnabled = !readOnly
            }
            etValue.addTextChangedListener(EditValueWatcher(it, this))
            val ivDel = inflate.findViewById<AppCompatImageView>(R.id.ivDel).apply {
                // INVISIBLE keeps the icon's space, so rows stay aligned whether or not they can
                // be deleted; the icon shows only for beans with isEdit set outside read-only
                // mode.
                visibility = if(it.isEdit && !readOnly) View.VISIBLE else View.INVISIBLE
            }
            ivDel.setOnClickListener(DeleteTargetClickListener(it, inflate,this))
            targetLayout?.addView(inflate)
        }
        findViewById<TextView>(R.id.tvSure).setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {
                // In read-only mode the callback is skipped and the button just closes the dialog.
                if(!readOnly){
                    callback?.onValuesConfirmed(beans)
                }
                dismiss()
            }
        })
    }
}
