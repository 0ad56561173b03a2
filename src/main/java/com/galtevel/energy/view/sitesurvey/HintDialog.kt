/*
 * Shows a bottom-anchored, full-width hint dialog with a title, a message and one button that only
 * dismisses it. The constructor stores the texts and the cancel flag. onCreate then inflates the
 * layout, styles the window and applies those values.
 */
package com.galtevel.energy.view.sitesurvey

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import com.huawei.solarsafe.R

class HintDialog(
    context: Context,
    title: String,
    content: String,
    btnStr: String = "我已了解",
    cancelable: Boolean = true
) : Dialog(context) {
    private var titleView: TextView? = null
    private var contentView: TextView? = null
    private var confirmView: TextView? = null
    private var titleText: String? = ""
    private var contentText: String? = ""
    private var confirmText: String? = ""
    private var cancelable: Boolean? = true

    /**
     * The constructor parameters are not properties, so they are copied here for onCreate to read
     * later.
     */
    init {
        this.titleText = title
        this.contentText = content
        this.confirmText = btnStr
        this.cancelable = cancelable
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_equipment_side_common_hint)
        val win = window
        win?.let {
            // Clearing the decor background and padding lets the layout itself fill the width at
            // the bottom edge.
            win.decorView.background = null
            win.decorView.setPadding(0, 0, 0, 0)
            win.attributes.gravity = Gravity.BOTTOM
            win.attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
            win.attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        titleView = findViewById<TextView>(com.obsatro.push.R.id.tvTitle)
        contentView = findViewById(R.id.tvContent)
        confirmView = findViewById(R.id.tvSure)
        // The flag only controls dismissal by touching outside. setCancelable is never called, so
        // the back key still closes the dialog.
        setCanceledOnTouchOutside(this.cancelable?:true)
        titleView?.text = this.titleText ?: ""
        contentView?.text = contentText ?: ""
        confirmView?.text = confirmText ?: ""
        // The button has no callback of its own. Callers that need to react must use the dialog's
        // dismiss or cancel listeners.
        confirmView?.setOnClickListener { dismiss() }
    }
}
