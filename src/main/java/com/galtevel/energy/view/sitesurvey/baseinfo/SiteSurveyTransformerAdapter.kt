/*
 * Binds each transformer row of a site survey list to its TransformerBean and writes the user's
 * edits straight back into that bean. On the first bind, convert fetches the activity's
 * SiteSurveyViewModel. It then fills the name, capacity, price type, voltage levels and, in
 * install stages, the bound cabinet positions, and attaches edit listeners only when the view
 * model allows surveying or installing. All rows share two lazily built popups; selectedPosition,
 * clickedViewId and cabinetSide are set just before a popup is shown, so its callback knows which
 * row and field to update. Renaming and deleting check and update the high-voltage entries in the
 * view model that name a transformer as their parent device.
 */
package com.galtevel.energy.view.sitesurvey.baseinfo

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProviders

import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.huawei.solarsafe.R
import com.galtevel.basis.ui.customeviews.extended.ConstraintLayoutControlChilds
import com.galtevel.energy.bean.maintenance.Itembean
import com.galtevel.energy.utils.DialogUtils2
import com.galtevel.energy.view.common.ItemDictionary
import com.galtevel.energy.view.customviews.ItemListPopup
import com.galtevel.energy.view.sitesurvey.DecimalInputFilter
import com.galtevel.energy.view.sitesurvey.SiteSurveyViewModel
import com.galtevel.energy.view.sitesurvey.equipmentsdie.TransformerBean
import com.galtevel.energy.view.sitesurvey.highvoltage.SiteSurveyHighVoltageFragment
import com.galtevel.energy.view.sitesurvey.pagehome.SiteSurveyStatus
import com.obsatro.baselibrary.widget.AlertDialogBuilder

import java.math.BigDecimal

/**
 * Rows are recycled, so every bind first clears the listeners left by the previous item before
 * setting values, and only then attaches new listeners that capture the current item.
 */
class SiteSurveyTransformerAdapter : BaseQuickAdapter<TransformerBean, BaseViewHolder>(R.layout.fragment_site_survey_transformer_item) {

    /**
     * Survey stage and view model, read once from the hosting activity; both stay null when the
     * context is not a FragmentActivity.
     */
    private var status: SiteSurveyStatus? = null
    private var editFlag: Boolean? = null
    private var viewModel: SiteSurveyViewModel? = null

    override fun convert(helper: BaseViewHolder?, item: TransformerBean?) {
        val ac = mContext
        if (ac is FragmentActivity) {
            // The view model is fetched again on each bind for as long as its curSurveyStatus is
            // still null.
            if (status == null) {
                viewModel =  ViewModelProviders.of(ac)[SiteSurveyViewModel::class.java]
                viewModel?.let {
                    status = it.curSurveyStatus
                    editFlag = it.isSubmitted
                }
            }
        }
        if (helper == null || item == null) return
        // The label numbers rows within their type. For example, with types [1, 2, 1], the row at
        // position 2 is the second type-1 entry, so index 1 gives the type-1 prefix followed by 2;
        // type 1 takes one prefix and any other type takes the other.
        if (item.transformerType != null) {
            // 同类型变压器中的序号
            val index = data.filter { it.transformerType == item.transformerType }
                .takeIf { it.isNotEmpty() }?.indexOf(item)
            val localName = (if (item.transformerType == 1) "主变" else "配变") + (index!! + 1)
            item.localName = localName
            if (helper.setText(R.id.tvName, localName) == null ) helper.setText(R.id.tvName, "变压器")
        } else {
            helper.setText(R.id.tvName, "变压器")
        }
        // sort records the row's current adapter position, so it changes when rows above are
        // removed.
        item.sort = helper.adapterPosition
        helper.setText(R.id.et_name, item.name ?: "")
        // The capacity watcher of the transformer this row showed before is dropped first, so
        // setting the text does not write to it.
        helper.getView<TextView>(R.id.et_capacity)?.let { view -> (view.tag as? TextWatcher)?.let { view.removeTextChangedListener(it) } }
        helper.setText(R.id.et_capacity, item.transformerCapacity?.let { BigDecimal(it.toString()).toPlainString() } ?: "")

        // The previous item's listeners are dropped first, so checking here does not write to it.
        helper.setOnCheckedChangeListener(R.id.rb_seperate, null)
        helper.setOnCheckedChangeListener(R.id.rb_high_yes, null)
        helper.setOnCheckedChangeListener(R.id.rb_low_yes, null)
        // Only priceType 0 selects the separate-price button; null or any other value selects the
        // single one.
        if (item.priceType == 0) {
            helper.setChecked(R.id.rb_seperate, true)
        } else {
            helper.setChecked(R.id.rb_single, true)
        }

        // parseTransformRadio is called before transformerRatioObject is read, and the voltage
        // codes are then shown by their "electric_level" dictionary names, or as empty text when a
        // code or name is missing.
        item.parseTransformRadio()
        val transformerRatioObject = item.transformerRatioObject
        helper.setText(R.id.tv_high, ItemDictionary.getInstance().getItemName("electric_level", transformerRatioObject.voltageHigh?.toString()) ?: "")
        helper.setText(R.id.tv_low1, ItemDictionary.getInstance().getItemName("electric_level", transformerRatioObject.voltageLow1?.toString()) ?: "")
        helper.setText(R.id.tv_low2, ItemDictionary.getInstance().getItemName("electric_level", transformerRatioObject.voltageLow2?.toString()) ?: "")

        // In install stages the stored cabinet names are replaced by the names of the bound
        // cabinet objects when those exist; otherwise the stored names are shown as they are.
        if (SiteSurveyStatus.isInstallStage(status)) {
            helper.getView<ConstraintLayoutControlChilds>(R.id.cl_install)?.visibility = View.VISIBLE
            item.highVoltageBindCabinet?.name?.let { name ->
                item.highVoltageBindCabinetName = name
            }
            item.lowVoltageBindCabinet?.name?.let { name ->
                item.lowVoltageBindCabinetName = name
            }
            helper.setText(R.id.tv_high_position, item.highVoltageBindCabinetName ?: "")
            helper.setText(R.id.tv_low_position, item.lowVoltageBindCabinetName ?: "")
            // Any value other than 1, including null, counts as not installed: the group is hidden
            // and the "no" button is checked.
            if(item.isHighVoltageInstall!=1){
                helper.getView<Group>(R.id.gp_high)?.visibility = View.GONE
                helper.setChecked(R.id.rb_high_no, true)
            }else{
                helper.getView<Group>(R.id.gp_high)?.visibility = View.VISIBLE
                helper.setChecked(R.id.rb_high_yes,true)
            }
            if(item.isLowVoltageInstall!=1){
                helper.getView<Group>(R.id.gp_low)?.visibility = View.GONE
                helper.setChecked(R.id.rb_low_no, true)
            }else{
                helper.getView<Group>(R.id.gp_low)?.visibility = View.VISIBLE
                helper.setChecked(R.id.rb_low_yes, true)
            }
        }else{
            helper.getView<ConstraintLayoutControlChilds>(R.id.cl_install)?.visibility = View.GONE
        }
        // When surveying is not allowed, the delete icon is hidden, and the arrow area (plus the
        // install section when installing is allowed) is passed to the control layout as views to
        // leave out.
        if (viewModel?.canSurvey() == false) {
            helper.getView<ConstraintLayoutControlChilds>(R.id.cl_control)?.let {
                it.configureIgnoreChildViews(true, listOf(helper.getView<View>(R.id.vClickArrow)))
                helper.getView<ImageView>(R.id.ivDel)?.visibility = View.GONE
                if (SiteSurveyStatus.isInstallStage(status) && viewModel?.canInstall() == true) {
                    helper.getView<ConstraintLayoutControlChilds>(R.id.cl_install)?.let { child ->
                        it.addIgnoreChildView(child)
                    }
                }
            }
        } else {
            // The name is committed only when focus leaves the field. handleTrans runs before
            // item.name is assigned because it needs both the old name and the bean's stored name.
            helper.getView<EditText>(R.id.et_name)?.setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    val text = helper.getView<EditText>(R.id.et_name)?.text?.toString()
                    if (text.isNullOrBlank()) {
                        handleTrans(helper.adapterPosition, null, item.name)
                        item.name = null
                    } else {
                        // A duplicate name resets the field to the old name and leaves item.name
                        // and the linked entries unchanged.
                        if (handleNameDuplication(helper.adapterPosition, item.name, text, helper.getView(R.id.et_name))) {
                            return@setOnFocusChangeListener
                        }
                        handleTrans(helper.adapterPosition, text, item.name)
                        item.name = text
                    }
                }
            }
            // Capacity is stored per keystroke; text that does not parse as a number is stored as
            // null. The watcher is kept in the view's tag, so the next bind of this row drops it.
            helper.getView<TextView>(R.id.et_capacity)?.addTextChangedListener(object : TextWatcher{
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    val text = s?.toString()
                    if (text.isNullOrBlank()) {
                        item.transformerCapacity = null
                    } else {
                        item.transformerCapacity = text.toDoubleOrNull()
                    }
                }

            }.also { helper.setTag(R.id.et_capacity, it) })
            // Capacity input is capped at 13 characters and further limited by
            // DecimalInputFilter(7, 5).
            helper.getView<EditText>(R.id.et_capacity)?.setFilters(arrayOf<InputFilter>(InputFilter.LengthFilter(13), DecimalInputFilter(7, 5)))
            // Checked stores priceType 0 and unchecked stores 1, matching how the radio is chosen
            // on bind.
            helper.setOnCheckedChangeListener(R.id.rb_seperate) { _, isChecked ->
                item.priceType = if (isChecked) 0 else 1
            }
            // Deletion goes through the overridden remove, which checks links and asks for
            // confirmation first.
            helper.getView<ImageView>(R.id.ivDel)?.setOnClickListener { remove(helper.adapterPosition) }
            // All three voltage fields share one popup; showAnchoredPopup records which row and
            // which field opened it.
            helper.getView<TextView>(R.id.tv_high)?.setOnClickListener {
                showAnchoredPopup(helper, it)
            }
            helper.getView<TextView>(R.id.tv_low1)?.setOnClickListener {
                showAnchoredPopup(helper, it)
            }
            helper.getView<TextView>(R.id.tv_low2)?.setOnClickListener {
                showAnchoredPopup(helper, it)
            }
        }
        // Without install permission, the yes-button listeners stay cleared from the start of
        // convert, so checking them changes nothing in the bean.
        if(viewModel?.canInstall() == true){
            helper.setOnCheckedChangeListener(R.id.rb_high_yes){
                    _, isChecked -> // 响应checked变化
                item.isHighVoltageInstall = if (isChecked) 1 else 0
                helper.getView<Group>(R.id.gp_high)?.visibility = if (isChecked) View.VISIBLE else View.GONE
            }
            helper.setOnCheckedChangeListener(R.id.rb_low_yes){
                    _, isChecked -> // 响应checked变化
                item.isLowVoltageInstall = if (isChecked) 1 else 0
                helper.getView<Group>(R.id.gp_low)?.visibility = if (isChecked) View.VISIBLE else View.GONE
            }
            // High-side choices come from highVoltageList, keeping only named entries with
            // cabinetType 1. A toast is shown both when the list is empty and when no entry passes
            // the filter.
            helper.getView<TextView>(R.id.tv_high_position)?.setOnClickListener {click ->
                viewModel?.highVoltageList?.value?.takeIf { list -> list.isNotEmpty() }?.let {list ->
                    val cabinets = list
                        .filter { !it.name.isNullOrBlank() && it.cabinetType == 1 } // 强制转换/过滤列表
                        .map{
                            Itembean("", it.name)
                        }.takeIf {
                            it.isNotEmpty()
                        }
                    cabinets?.let { cabinet ->
                        selectedPosition = helper.adapterPosition
                        // The row and side are recorded before showing the popup, because its
                        // callback reads them to pick the field.
                        cabinetSide = highSideCode
                        cabinetPositionPop.showAtBottomWithTitle(click,cabinet,"请选择挂表位置")
                    } ?: ToastUtils.showLong("暂无配电柜信息，请先完善")
                } ?: ToastUtils.showLong("暂无配电柜信息，请先完善")
            }
            // Low-side choices use highVoltageFilteredList with the same filter and the same
            // fallback toast.
            helper.getView<TextView>(R.id.tv_low_position)?.setOnClickListener {click ->
                viewModel?.highVoltageFilteredList?.value?.takeIf { list -> list.isNotEmpty() }?.let {list ->
                    val cabinets = list
                        .filter { !it.name.isNullOrBlank() && it.cabinetType == 1 } // 强制转换/过滤列表
                        .map{
                            Itembean("", it.name)
                        }.takeIf {
                            it.isNotEmpty()
                        }
                    cabinets?.let { cabinet ->
                        selectedPosition = helper.adapterPosition
                        cabinetSide = lowSideCode
                        cabinetPositionPop.showAtBottomWithTitle(click,cabinet,"请选择挂表位置")
                    } ?: ToastUtils.showLong("暂无配电柜信息，请先完善")
                } ?: ToastUtils.showLong("暂无配电柜信息，请先完善")
            }
        }

        // Toggling flips item.isGone, then hides or shows the detail block and sets the arrow's
        // selected state to match.
        helper.getView<View>(R.id.vClickArrow).setOnClickListener {
            item.isGone = !item.isGone
            helper.getView<ImageView>(R.id.ivArrow).isSelected = item.isGone
            helper.getView<ConstraintLayout>(R.id.layoutDevInfo).visibility = if (item.isGone) View.GONE else View.VISIBLE
        }
    }


    /**
     * Row whose popup is open; set by both popups before they show and read in their callbacks.
     */
    private var selectedPosition = -1

    // 记录当前点击的是哪个View（High/Low1/Low2）
    private var clickedViewId = -1

    // 创建PopupWindow实例（仅创建一次，复用）
    private val voltageLevelPop: ItemListPopup by lazy {
        // Options come from the "electric_level" dictionary. A chosen item whose id does not parse
        // as an integer is ignored, and clickedViewId decides which of the three voltage fields
        // receives it.
        ItemListPopup(mContext, ItemDictionary.getInstance().getItems("electric_level"), true, "请选择电压等级").apply {
            // 设置选项点击回调
            setItemClickListener(object : ItemListPopup.ItemClickListener {
                override fun itemClick(itembean: Itembean?, previousItem: Itembean?, isSame: Boolean) {
                    // 更新数据
                    if (data.size <= selectedPosition) return
                    val selectedVoltage = itembean?.id?.toIntOrNull() ?: return
                    when (clickedViewId) {
                        R.id.tv_high -> {
                            data[selectedPosition].transformerRatioObject.voltageHigh = selectedVoltage
                        }
                        R.id.tv_low1 -> {
                            data[selectedPosition].transformerRatioObject.voltageLow1 = selectedVoltage
                        }
                        R.id.tv_low2 -> {
                            data[selectedPosition].transformerRatioObject.voltageLow2 = selectedVoltage
                        }
                    }
                }
            })
        }
    }

    // 显示PopupWindow：传入绑定的View，显示在该View的正下方
    private fun showAnchoredPopup(helper: BaseViewHolder, view: View) {
        selectedPosition = helper.adapterPosition
        // 记录当前点击的View ID
        clickedViewId = view.id
        // 显示弹窗
        voltageLevelPop.showAtGravity(view, Gravity.BOTTOM)
    }
    /**
     * Holds the last built dialog; each call replaces it.
     */
    private var dialog: AlertDialogBuilder ? = null
    private fun showMessageDialog(msg: String, title: String) {
        // The dialog cannot be cancelled and has only one button, so it closes only through that
        // button.
        dialog = AlertDialogBuilder(mContext).build()
            .setTitle(title)
            .setMessage(msg)
            .setCancelable(false)
            .setNegativeButton(StringUtils.getString(R.string.determine_), true, null)
            .create()
        dialog?.setMessage(msg)
        dialog?.show()
    }

    /**
     * Renaming propagates only when the position is valid, the bean's stored name is non-blank and
     * the names differ; a first naming from blank therefore links nothing. Each
     * SiteSurveyHighVoltageFragment attached to the activity is validated first.
     */
    private fun handleTrans(curPosition: Int, newName: String?, oldName: String?) {
        if (data.size > curPosition && !data[curPosition].name.isNullOrBlank() && newName !=
            oldName
        ) {
            // 需要修改具备同一关联的
            data[curPosition]?.let { bean ->
                (mContext as? FragmentActivity)?.let { ac ->
                    // 强制校验？
                    ac.supportFragmentManager?.fragments?.takeIf { fragments ->
                        fragments.isNotEmpty()
                    }?.let { fragments ->
                        fragments.forEach {
                            if (it is SiteSurveyHighVoltageFragment) {
                                it.validate(false, true, false)
                            }
                        }
                    }
                }
                // An entry is renamed when its parent name matches the old name and its parent
                // position is blank or equals this row's position. For example, when row 2 goes
                // from "T1" to "T2", an entry with position "2" or blank is updated, while one
                // with position "0" is not. selectedTab ends at the last matched index.
                viewModel?.highVoltageList?.value?.takeIf {
                    !it.isNullOrEmpty()
                }?.forEachIndexed { index, highVoltageBean ->
                    // 调整主变名称
                    if (highVoltageBean.parentDeviceName == oldName &&
                        (
                                highVoltageBean.parentDevicePosition.isNullOrBlank() || highVoltageBean
                                    .parentDevicePosition == curPosition.toString()
                                )
                    ) {
                        viewModel?.selectedTab?.value = index
                        highVoltageBean.parentDeviceName = newName
                    }
                }
                // Filtered entries follow the same match rule; errorCode is set to the index of
                // each renamed entry, so it ends at the last one.
                viewModel?.highVoltageFilteredList?.value?.takeIf {
                    !it.isNullOrEmpty()
                }?.forEachIndexed { index, highVoltageBean ->
                    // 调整低压名称
                    if (highVoltageBean.parentDeviceName == oldName) {
                        if(highVoltageBean.parentDevicePosition.isNullOrBlank()||highVoltageBean
                                .parentDevicePosition == curPosition.toString()){
                            viewModel?.errorCode?.value = index
                            highVoltageBean.parentDeviceName = newName
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns true when another row already uses newName exactly (case-sensitive). For example,
     * with names ["A", "B"], editing row 1 to "A" shows the dialog, puts "B" back in the field and
     * returns true. A single-row list always returns false.
     */
    private fun handleNameDuplication(
        curPosition: Int,
        oldName: String?,
        newName: String,
        curTextView: TextView?,
    ): Boolean {
        if (data.size > 1) {
            data.forEachIndexed { i, transformerBean ->
                if (i != curPosition && transformerBean.name == newName) {
                    showMessageDialog(
                        "该名称（" + newName + "）已经被其他变压器使用，请重新输入",
                        "名称重复"
                    )
                    // 文本变更等于改变值
                    curTextView?.text = oldName
                    return true
                }
            }
        }
        return false
    }

    /**
     * Named rows are checked against both high-voltage lists first. If any entry names this row as
     * its parent device, a dialog explains the link and nothing is removed. Unnamed rows go
     * straight to the confirmation.
     */
    override fun remove(position: Int) {
        if (data.size > position && !data[position].name.isNullOrBlank()) {
            data[position]?.also { bean ->
                // 强制校验？
                (mContext as? FragmentActivity)?.let { ac ->
                    ac.supportFragmentManager?.fragments?.takeIf { fragments ->
                        fragments.isNotEmpty()
                    }?.let { fragments ->
                        fragments.forEach {
                            if (it is SiteSurveyHighVoltageFragment) {
                                it.validate(false, true, false)
                            }
                        }
                    }
                }
                // 如果关联到高压集电线，则提示
                viewModel?.highVoltageList?.value?.takeIf {
                    !it.isNullOrEmpty()
                }?.firstOrNull {
                    it.parentDeviceName == bean.name
                }?.let {
                    showMessageDialog("${bean.localName}正被关联为" + it.localName
                            + "的上级设备，如需要删除${bean.localName}，请先在${it.localName}中变更关联的上级设备", "设备已关联")
                    return
                }
                // 如果关联到低压集电线，则提示
                viewModel?.highVoltageFilteredList?.value?.takeIf {
                    !it.isNullOrEmpty()
                }?.firstOrNull {
                    it.parentDeviceName == bean.name
                }?.let {
                    showMessageDialog("${bean.localName}正被关联为" + it.localName
                            + "的上级设备，如需要删除${bean.localName}，请先在${it.localName}中变更关联的上级设备", "设备已关联")
                    return
                }
            }
        }
        // The position is captured now and removed later through super.remove, but only after the
        // user confirms.
        data.also {
            if (it.size > position) {
                it[position]?.also { bean ->
                    DialogUtils2.showConfirmDialog(mContext, "", "请确认是否删除${bean.localName ?: "当前变压器"
                    }信息", null, null, View.OnClickListener {
                        super.remove(position)
                    })
                }
            }
        }
    }
    /**
     * cabinetSide holds either highSideCode or lowSideCode for the cabinet popup; -1 means neither
     * has been chosen yet.
     */
    private var cabinetSide =  -1
    private var highSideCode =  1
    private var lowSideCode = 2
    /**
     * Created without items; each showAtBottomWithTitle call supplies the list. The items carry
     * only names, so only the name is stored.
     */
    private val cabinetPositionPop: ItemListPopup by lazy {
        ItemListPopup(mContext, null, true, "请选择挂表位置").apply {
            // 设置选项点击回调
            setItemClickListener(object : ItemListPopup.ItemClickListener {
                // The chosen name goes to the high or low cabinet field of the recorded row,
                // according to cabinetSide; other side values write nothing.
                override fun itemClick(itembean: Itembean?, previousItem: Itembean?, isSame: Boolean) {
                    val p = selectedPosition
                    if(data.size > p){
                        if(cabinetSide == highSideCode){
                            data[p].highVoltageBindCabinetName = itembean?.name
                        }else if(cabinetSide == lowSideCode){
                            data[p].lowVoltageBindCabinetName = itembean?.name
                        }
                    }
                }
            })
        }
    }

}
