/*
 * Collects a production process (unit, process name, capacity) and an ordered list of product
 * names in a bottom-anchored dialog, then hands an EquipmentSideProjectBean to
 * OnProductSubmitListener. setData must run before the dialog is shown, to fill or clear the
 * fields and to supply the project id and sibling list used for duplicate checks. The process-name
 * field's selected state works as an "unconfirmed name" flag: every edit sets it, and only a
 * successful server check clears it. When submit finds the flag set, it records isPendingSave and
 * runs the check, and the response callback clicks the add button again once the name passes.
 */
package com.galtevel.energy.view.sitesurvey.equipmentsdie

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.view.get

import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.huawei.solarsafe.R
import com.huawei.solarsafe.net.StringCallback
import com.galtevel.energy.view.sitesurvey.DecimalInputFilter
import com.galtevel.energy.view.sitesurvey.HintDialog
import com.obsatro.baselibrary.base.BaseResult
import com.obsatro.netlibrary.net.HttpClient

import java.math.BigDecimal

import okhttp3.Call

class AddProductDialog(context: Context) : Dialog(context) {
    private var contentView: View? = null
    private var titleView: TextView? = null
    private var context: Context? = null

    /**
     * Holds one inflated row per product; the child order sets both the visible numbering and the
     * sort values sent on submit.
     */
    var projectLayout: LinearLayout? = null
    private var addProjectView: TextView? = null
    var unitEdit: EditText? = null
    var workmanshipEdit: EditText? = null
    var capacityEdit: EditText? = null
    private var helpIcon: ImageView? = null
    var addButton: TextView? = null
    var listener: OnProductSubmitListener? = null
    /**
     * Null means a new entry, and submit then creates a bean; otherwise submit overwrites the
     * fields of the bean passed to setData.
     */
    var projectBean: EquipmentSideProjectBean? = null
    /**
     * Sent both in the query string and in the JSON body of the uniqueness check.
     */
    private var projectId: Int? = null;

    /**
     * Set by submit when the name still needs checking; the next successful check response clears
     * it and, if the name passed, triggers submit again.
     */
    var isPendingSave = false

    /**
     * Existing entries that are compared by exact name before the server check; when this is null,
     * the local comparison finds nothing.
     */
    var projects: MutableList<EquipmentSideProjectBean>? = null

    init {
        this.context = context
        initViews()
    }

    /**
     * Asks the server whether the process name is usable and skips empty names. Data true clears
     * the field's selected flag, false or null leaves it set, and network or parse failures set
     * it.
     */
    private fun checkTechnicExist(name: String) {
        if (TextUtils.isEmpty(name)) {
            return
        }
        HttpClient.refreshUrls()
            .postJsonWithToken(
                HttpClient.apiUrl + "/digest-energy/digest-energy/digest/constructionSurvey/isTechnicExist?projectId=${projectId}&name=${name}",
                mapOf("projectId" to projectId, "name" to name),
                object : StringCallback() {
                    override fun onError(call: Call?, e: java.lang.Exception?, id: Int) {
                        super.onError(call, e, id)
                        workmanshipEdit?.isSelected = true
                    }

                    override fun onResponse(response: Any?, id: Int) {
                        if (response != null) {
                            val result: BaseResult<Boolean>?
                            try {
                                result = Gson().fromJson(
                                    response.toString(),
                                    BooleanResultToken().type
                                )
                                // Only a success message updates state; any other message leaves
                                // the flag and isPendingSave as they were.
                                if (result?.message == "success") {
                                    workmanshipEdit?.let {
                                        // Data true gives selected false, so the name is accepted;
                                        // data false or null gives selected true.
                                        it.isSelected = result.data?.not() ?: true
                                    }
                                    if(isPendingSave){
                                        isPendingSave = false
                                        // only resume the save once the name has passed the check
                                        if (workmanshipEdit?.isSelected != true) {
                                            addButton?.performClick()
                                        }
                                    }

                                    (if (result.data == false) result.data else null)?.let {
                                        ToastUtils.showShort("产品工艺名称重复")
                                    }
                                }
                            } catch (e: Exception) {
                                Log.e("checkRepeat", "onResponse: $e")
                                workmanshipEdit?.isSelected = true
                            }
                        }

                    }
                }
            )
    }

    private fun initViews() {
        contentView =
            layoutInflater.inflate(R.layout.dialog_equipment_side_add_project, null)
        titleView = contentView?.findViewById(com.obsatro.push.R.id.tvTitle)
        projectLayout = contentView?.findViewById(R.id.layoutProject)
        addProjectView = contentView?.findViewById(R.id.tvAddProject)
        unitEdit = contentView?.findViewById(R.id.etUnit)
        workmanshipEdit = contentView?.findViewById(R.id.etWorkmanship)
        capacityEdit = contentView?.findViewById(R.id.etCapacity)
        helpIcon = contentView?.findViewById(R.id.ivHelp)
        addButton = contentView?.findViewById(R.id.tvAdd)

        // Capacity input is capped at 11 characters and is also passed through
        // DecimalInputFilter(8, 2).
        capacityEdit?.filters = arrayOf(InputFilter.LengthFilter(11),
            DecimalInputFilter(8,2));

        helpIcon?.setOnClickListener {
            val dialog = HintDialog(
                getContext(), "什么是产能？", "产能是指一道工序生产设备的生产能力，也就是指在" +
                        "计划期内，生产设备在既定的组织技术条件下，所能生产的最少产品" +
                        "数量，或者能够处理的最少原材料数量。"
            )
            dialog.show()
        }
        addProjectView?.setOnClickListener {
            // Passing the current child count makes the new row's label the next number: with two
            // rows present, index 2 gives label 3.
            addProductRow(projectLayout?.childCount!!, "")
        }

        // Leaving the process-name field runs the uniqueness check, so the flag can be cleared
        // before submit is pressed.
        workmanshipEdit?.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) {
                checkTechnicExist(workmanshipEdit?.text.toString())
            }
        }

        workmanshipEdit?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Every text change, including setText from setData, marks the name as unverified,
                // so an earlier check result cannot approve a later name.
                workmanshipEdit?.isSelected = true
            }
        })

        // Validation runs in a fixed order: at least one product, every product name, unit,
        // process name, local duplicate, server check, capacity. It stops at the first failure
        // with a toast.
        addButton?.setOnClickListener {

            if (projectLayout?.childCount == 0) {
                ToastUtils.showShort("请添加生产产品")
                return@setOnClickListener
            }
            val productInfo: MutableList<ProductInfo> = ArrayList<ProductInfo>();
            // Sort is the 1-based visual position, so after a middle row is deleted the remaining
            // rows still get consecutive sort values.
            for (i in 0..projectLayout!!.childCount - 1) {
                val child: View? = projectLayout?.get(i)
                val projectEdit = child?.findViewById<EditText>(R.id.etName)
                if (TextUtils.isEmpty(projectEdit?.text.toString())) {
                    ToastUtils.showShort("请输入生产产品${i + 1}的名称")
                    return@setOnClickListener
                }
                productInfo.add(ProductInfo().also {
                    it.name = projectEdit?.text.toString()
                    it.sort = i + 1
                })
            }


            val unit = unitEdit?.text.toString()
            if (TextUtils.isEmpty(unit)) {
                ToastUtils.showShort("请输入单位")
                return@setOnClickListener
            }

            val name = workmanshipEdit?.text.toString()
            if (TextUtils.isEmpty(name)) {
                ToastUtils.showShort("请输入产品工艺")
                return@setOnClickListener
            }

            val hasSame = projects?.find {
                name == it.name
            }

            if (hasSame != null) {
                ToastUtils.showShort("产品工艺名称重复")
                return@setOnClickListener
            }

            // If the name is unverified, the save is deferred; the check's callback calls
            // performClick, which runs this whole validation again.
            if(workmanshipEdit?.isSelected == true){
                isPendingSave = true
                checkTechnicExist(name)
                return@setOnClickListener
            }

            val capacity = capacityEdit?.text.toString()
            if (TextUtils.isEmpty(capacity)) {
                ToastUtils.showShort("请输入产能")
                return@setOnClickListener
            }

            if (projectBean == null) {
                projectBean = EquipmentSideProjectBean()
            }
            projectBean?.productInfo = productInfo
            projectBean?.unit = unit
            projectBean?.name = name
            // Capacity is stored as a Double; setData turns it back into text through BigDecimal
            // for display.
            projectBean?.productNum = capacity.toDouble()
            // When editing, the listener receives the same instance that was passed to setData,
            // with its fields already overwritten here; the dialog does not dismiss itself.
            listener?.onSubmit(projectBean!!)
        }
    }

    /**
     * Inflates a product row, labels it with index + 1, prefills the name and wires its delete
     * button.
     */
    fun addProductRow(index: Int, name: String?) {
        val productRow: View =
            layoutInflater.inflate(R.layout.item_dialog_add_project, projectLayout, false)

        val projectNum = productRow.findViewById<TextView>(R.id.tvNum)
        val projectEdit = productRow.findViewById<EditText>(R.id.etName)
        val projectDel = productRow.findViewById<ImageView>(R.id.ivDel)

        projectNum.text = "生产产品${index + 1}"
        projectEdit.setText(name)

        // Deleting relabels all remaining rows by position: removing row 2 of 3 leaves labels 1
        // and 2.
        projectDel.setOnClickListener {
            projectLayout?.removeView(productRow)
            if (projectLayout?.childCount!! > 0) {
                for (i in 0..projectLayout?.childCount!! - 1) {
                    projectLayout?.getChildAt(i)?.let { v ->
                        val num = v.findViewById<TextView>(R.id.tvNum)
                        num?.text = "生产产品${i + 1}"
                    }

                }
            }
        }
        projectLayout?.addView(productRow)
    }


    /**
     * Searches depth-first for the first focused EditText under container and returns null when
     * none has focus.
     */
    fun findFocusedEditText(container: ViewGroup): EditText? {
        var focusedEditText: EditText? = null

        for (i in 0 until container.childCount) {
            val child = container[i]
            if (child is EditText) {
                if (child.isFocused) {
                    focusedEditText = child
                    break
                }
            } else if (child is ViewGroup) {
                focusedEditText = findFocusedEditText(child)
                if (focusedEditText != null) {
                    break
                }
            }
        }

        return focusedEditText
    }

    /**
     * Hides the soft keyboard before dismissing, using the focused field's window token; with no
     * focused field the token passed is null.
     */
    override fun dismiss() {
        val root = contentView
        val view = if (root is ViewGroup) findFocusedEditText(root) else null
        val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view?.windowToken, 0)
        super.dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // contentView is inflated in init, so it is already set when the dialog is created.
        setContentView(contentView!!)
        val window = window
        // Clearing the decor background and padding, then anchoring at the bottom with full width,
        // lets the layout span the screen from edge to edge.
        window?.decorView?.background = null
        window?.decorView?.setPadding(0, 0, 0, 0)
        window?.attributes?.gravity = Gravity.BOTTOM
        window?.attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
        window?.attributes?.height = ViewGroup.LayoutParams.WRAP_CONTENT
    }

    /**
     * Resets the dialog for a new entry (null bean) or for an edit, and switches the title and
     * button text to match.
     */
    fun setData(projectBean: EquipmentSideProjectBean?, id: Int?, projectList: MutableList<EquipmentSideProjectBean>?) {
        this.projectBean = projectBean
        projectId = id
        projects = projectList
        titleView?.text = if (projectBean == null) "新增生产产品" else "编辑生产产品"
        addButton?.text = if (projectBean == null) "新增" else "保存"

        // Old rows are removed first so rows from an earlier call do not pile up.
        projectLayout?.removeAllViews()
        projectBean?.let { bean ->
            bean.productInfo?.forEachIndexed { index, productInfo ->
                addProductRow(index, productInfo.name)
            }
            unitEdit?.setText(bean.unit)
            // setText fires the text watcher, so in edit mode even an unchanged name must pass the
            // server check before saving.
            workmanshipEdit?.setText(bean.name)
            // BigDecimal keeps scientific notation out of the field: a productNum of 1.0E7 gives
            // the string "1.0E7", which toPlainString turns into 10000000.
            capacityEdit?.setText(BigDecimal(bean.productNum.toString()).toPlainString())
        } ?: run {
            unitEdit?.setText("")
            workmanshipEdit?.setText("")
            capacityEdit?.setText("")
        }
    }

    interface OnProductSubmitListener {
        fun onSubmit(bean: EquipmentSideProjectBean)
    }
}
