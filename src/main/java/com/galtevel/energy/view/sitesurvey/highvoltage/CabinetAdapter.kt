/*
 * Shows survey cabinets as rows of a RecyclerView, each holding a nested MeterAdapter list of its
 * meters, and keeps the HighVoltageBean and LowVoltageMeterBean fields in step with the views
 * through text watchers, radio listeners and popups. Watchers are stored in view tags so that each
 * bind can drop the previous ones before it restores text. Permissions from SiteSurveyViewModel
 * decide which parts are editable. Click handlers first record a shared cursor (cabinetPosition,
 * meterPosition, attachmentPosition, currentTab) and then notify snListener or positionListener.
 * updateMeterSn, addAttachment and removeSelectedAttachment later use that cursor to find the
 * right views. Attachment ids live only in AccessoryAdapters until saveAttachments copies them
 * into the beans.
 */
package com.galtevel.energy.view.sitesurvey.highvoltage

import android.app.Activity
import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.huawei.solarsafe.R
import com.galtevel.basis.ui.customeviews.extended.ConstraintLayoutControlChilds
import com.galtevel.energy.bean.maintenance.Itembean
import com.galtevel.energy.utils.DialogUtils2
import com.galtevel.energy.view.common.ItemDictionary
import com.galtevel.energy.view.customviews.ItemListPopup
import com.galtevel.energy.view.maintenance.adapter.AccessoryAdapter
import com.galtevel.energy.view.maintenance.adapter.AccessoryFileBean
import com.galtevel.energy.view.sitesurvey.DecimalInputFilter
import com.galtevel.energy.view.sitesurvey.HintDialog
import com.galtevel.energy.view.sitesurvey.SiteSurveyViewModel
import com.obsatro.baselibrary.widget.AlertDialogBuilder
import java.math.BigDecimal

/**
 * voltageType 1 labels rows as high-voltage cabinets, and any other value labels them as
 * low-voltage. Several branches also test for exactly 2. The value is fixed for the adapter's
 * life, so branches keyed on it never have to undo a hidden view.
 */
class CabinetAdapter(private val voltageType: Int /* 高低压柜性质*/)
    : BaseQuickAdapter<HighVoltageBean, BaseViewHolder>(R.layout.item_fragment_site_survey_high_voltage_header) {
    /**
     * Reports the gateway SN text together with the owning cabinet's position and the meter's
     * position inside that cabinet.
     */
    fun interface OnFieldChangeListener {
        fun onFieldChanged(value: String?, cabinetPosition: Int?, meterPosition: Int)
    }

    /**
     * Receives the cabinet position and the meter position that a meter-row attachment action has
     * just recorded.
     */
    fun interface OnPositionChangeListener {
        fun onPositionChanged(oldPosition: Int, newPosition: Int)
    }

    /**
     * Receives either a fixed tag ("tv_electricity_sn", "long", "et_gateway_machine_sn") or an
     * attachment file id. The cursor fields are always set before this call.
     */
    interface OnSnValueListener {
        fun onSnValueChanged(sign: String?)
    }

    var snListener: OnSnValueListener? = null
    var fieldChangeListener: OnFieldChangeListener? = null
    var positionListener: OnPositionChangeListener? = null
    /**
     * Each request-code pair holds the camera code at index 0 and the album code at index 1.
     * MeterAdapter.convert picks a pair by voltageType and attachment kind.
     */
    private val highAttachmentIds: Array<Int> = arrayOf(200, 201)
    private val highMeterIds: Array<Int> = arrayOf(204, 205)
    private val highCollectorIds: Array<Int> = arrayOf(206, 207)
    private val lowAttachmentIds: Array<Int> = arrayOf(202, 203)
    private val lowMeterIds: Array<Int> = arrayOf(208, 209)
    private val lowCollectorIds: Array<Int> = arrayOf(210, 211)

    /**
     * Activity-scoped, so every row shares one model. It is null when mContext is not a
     * FragmentActivity, and then every "== true" permission check below counts as no permission.
     */
    val siteSurveyModel: SiteSurveyViewModel? by lazy {
        if (mContext is FragmentActivity) {
            ViewModelProviders.of(mContext as FragmentActivity).get(SiteSurveyViewModel::class.java)
        } else {
            null
        }
    }

    /**
     * Built on the first tap of ivHelp and reused after that. The text lists on-site installation
     * guidance for cabinets.
     */
    private val cabinetHelper: HintDialog by lazy {
        val contentStr = """
            1. 优先引导停电安装。

            2. 高压配电柜电压二次100V的接线端子的标签需要明确（6xx）；电流二次的接线端子标签需要明确(4xx)。

            3. 低压断路器下挂线缆孔径需小于互感器内径：
               PEM-005对应互感器内径：16mm
               PEM-100/200对应互感器内径：22mm
               PEM-600对应互感器内径：36mm

            4. 每柜/箱拍摄图片，现场完成设备信息编辑保存。

            5. 表、熔断器、数采的尺寸：
               电表：长*宽*高=116mm*90mm*40mm
               熔断器：长*宽*高=80mm*54mm*62mm
               数采：长*宽*高=125mm*95mm*45.5mm
               开关电源：长*宽*高=93mm*18mm*60mm
        """.trimIndent()
        HintDialog(mContext, "配电柜操作说明", contentStr)
    }

    /**
     * The list of other cabinets is supplied at each tv_superior_dev click through updateItems.
     */
    val superiorDevPop: ItemListPopup by lazy {
        ItemListPopup(mContext, null, true, "请选择上级设备").apply {
            setItemClickListener(object : ItemListPopup.ItemClickListener {
                override fun itemClick(newItem: Itembean, oldItem: Itembean?, isSame: Boolean) {
                    // meterPosition holds the cabinet index here, as set by the tv_superior_dev
                    // click. The chosen cabinet's name and id become this cabinet's parent link.
                    meterPosition.takeIf { it < data.size }?.let {
                        val item = data[it]
                        item.parentDeviceName = newItem.name
                        item.parentDevicePosition = newItem.id
                    }
                }
            })
        }
    }

    private val collectorTypePop: ItemListPopup by lazy {
        // Fixed collector models. Only the chosen item's name is stored, in
        // cloudNodeGatewaySpecification.
        val arrayList = arrayListOf(
            Itembean("1", "数采A"),
            Itembean("2", "数采B"),
            Itembean("3", "数采C"),
            Itembean("4", "数采B+")
        )
        ItemListPopup(mContext, arrayList, true, "请选择数采型号").apply {
            setItemClickListener(object : ItemListPopup.ItemClickListener {
                override fun itemClick(newItem: Itembean?, oldItem: Itembean?, isSame: Boolean) {
                    meterPosition.takeIf { it < data.size }?.let {
                        // Writes to the meter that the tv_collect_type click recorded: the meter
                        // at meterPosition inside the cabinet at cabinetPosition.
                        data[cabinetPosition].meters?.get(it)?.cloudNodeGatewaySpecification = newItem?.name
                    }
                }

            })
        }
    }
    private val voltageLevelPop: ItemListPopup by lazy {
        // The items come from the "electric_level" dictionary. convert shows the stored id through
        // getItemName from the same dictionary.
        val itemListPopup = ItemListPopup(mContext, ItemDictionary.getInstance().getItems("electric_level"), true, "请选择电压等级")
        itemListPopup.setItemClickListener(object : ItemListPopup.ItemClickListener {
            override fun itemClick(newItem: Itembean?, oldItem: Itembean?, isSame: Boolean) {
                // meterPosition is the cabinet index set by the tv_voltage_level click. The range
                // check skips the default -1 and any index past the end. A non-numeric item id
                // stores null.
                if (meterPosition in 0 until data.size) {
                    val highVoltageBean = data[meterPosition]
                    highVoltageBean.voltageLevel = newItem?.id?.toIntOrNull()
                }
            }

        })
        itemListPopup
    }
    /**
     * 附件
     */
    private val tabAttachment = 1
    /**
     * 智能电表图片
     */
    private val tabMeter = 2

    /**
     * 云端数采网关图片
     */
    private val tabCollector = 3
    /**
     * Shared cursor: the index of the pressed file inside an attachment list, or null when the
     * action was an add. removeSelectedAttachment returns without removing while it is null.
     */
    var attachmentPosition: Int? = null
    /**
     * Selects which attachment list (rv_attachment, rv_meter or rv_collector) and which SN field
     * the cursor methods act on.
     */
    private var currentTab = tabAttachment
    /**
     * Cabinet row index and meter index inside it. Both are -1 until some click records them.
     * meterPosition also serves as the cabinet index for voltageLevelPop and superiorDevPop.
     */
    var cabinetPosition = -1
    var meterPosition = -1
    /**
     * Holds the latest dialog that showDialog built. Each call replaces it.
     */
    private var dialog: AlertDialogBuilder? = null

    fun getVoltageType() = voltageType
    fun setCurrentTab(tab: Int) {
        currentTab = tab
    }
    fun obtainTabAttachment() = tabAttachment
    fun obtainTabMeter() = tabMeter
    fun obtainTabCollector() = tabCollector
    fun getCollectorTypePopStatic() = collectorTypePop


    /**
     * Reads the cursor set by the tvElectricitySN child click or by the ivScanGatewayMachine
     * click. The on-screen field and the bean are both updated, and a null snNum clears the text.
     */
    fun updateMeterSn(snNum: String?) {
        if (meterPosition > -1 && data.size > meterPosition) {

            when (currentTab) {
                tabMeter -> {

                    (getViewByPosition(cabinetPosition, R.id.rvMeter) as RecyclerView).run {
                        // The cabinet row's rvMeter holds the MeterAdapter that convert bound. Its
                        // row at meterPosition holds the SN views.
                        val adapter = adapter as BaseQuickAdapter<*, *>
                        val view = adapter.getViewByPosition(meterPosition, R.id.tvElectricitySN) as? TextView
                        view?.text = snNum ?: ""
                        data[cabinetPosition].meters?.get(meterPosition)?.smartMeterSn = snNum
                    }
                }
                tabCollector -> {
                    (getViewByPosition(cabinetPosition, R.id.rvMeter) as RecyclerView).run {
                        val adapter = adapter as BaseQuickAdapter<*, *>
                        val view = adapter.getViewByPosition(meterPosition, R.id.etGatewayMachineSN) as? EditText
                        // setText runs the etGatewayMachineSN watcher, which reports the change
                        // through fieldChangeListener before the bean is assigned again on the
                        // next line.
                        view?.setText(snNum ?: "")
                        data[cabinetPosition].meters?.get(meterPosition)?.cloudNodeGatewaySn = snNum
                    }
                }
                else -> {}
            }


        }
    }
    /**
     * 判断其他配电柜中是否已使用相同的名称
     */
    fun checkDuplicateName(
        curPosition: Int,
        oldName: String?,
        newName: String?,
        curTextView: TextView?,
    ): Boolean {
        // With one cabinet or none there is nothing to clash with.
        if (data.size <= 1) return false
        // return@forEachIndexed skips only the current cabinet. The plain return true leaves the
        // whole function, because forEachIndexed is inline.
        data.forEachIndexed { index, highVoltageBean ->
            if (index == curPosition) return@forEachIndexed
            if (highVoltageBean.name == newName) {
                showDialog("该名称（$newName）已经被其他配电柜使用，请重新输入", "名称重复")
                // curTextView is the etDevName field, so this reset runs its watcher again and
                // puts the old name back into the bean.
                curTextView?.text = oldName
                return true
            }
        }
        return false
    }

    /**
     * setGone(id, true) shows a view and false hides it. Cabinet type 1 shows the parent-type
     * choice. parentDeviceType 1 then shows the parent-device picker, and anything else, null
     * included, shows the parent-switch field. Every other cabinet type hides the choice and uses
     * only the picker.
     */
    fun bindSuperiorState(helper: BaseViewHolder?, curItem: HighVoltageBean?) {
        if (helper == null || curItem == null) return
        when (curItem.cabinetType) {
            1 -> {//变压器输入
                helper.setGone(R.id.gp_superior_type, true)
                when (curItem.parentDeviceType) {
                    1 -> {//上级为变压器
                        helper.setChecked(R.id.rb_transform, true)
                        helper.setGone(R.id.gp_superior_dev, true)
                        helper.setGone(R.id.gp_superior_switch, false)
                    }
                    else -> {//上级为开关或不填写
                        helper.setChecked(R.id.rb_switch, true)
                        helper.setGone(R.id.gp_superior_dev, false)
                        helper.setGone(R.id.gp_superior_switch, true)
                    }
                }
            }
            //其他类型
            else -> {
                helper.setGone(R.id.gp_superior_type, false)
                helper.setGone(R.id.gp_superior_dev, true)
                helper.setGone(R.id.gp_superior_switch, false)
            }
        }
    }

    private fun showDialog(msg: String, title: String) {
        // The dialog cannot be cancelled. It closes only through its single button.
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
     * Drops the text watchers that an earlier bind of this row kept in the fields' tags, so
     * restoring the text of the bean now bound does not write to the earlier bean.
     */
    private fun dropWatchers(helper: BaseViewHolder, vararg ids: Int) = ids.forEach { id ->
        helper.getView<EditText>(id)?.let { view -> (view.tag as? TextWatcher)?.let { view.removeTextChangedListener(it) } }
    }

    /**
     * 名字变更后，其他设备中的上级设备名称也变更
     */
    fun updateSuperiorName(curPosition: Int, newName: String?, oldName: String?) {

        // Nothing happens unless the index is in range, the current name is not blank, and the
        // name actually changed.
        val curName = if (data.size > curPosition) data[curPosition].name else null
        val isChanged = data.size > curPosition && !curName.isNullOrBlank() && newName != oldName
        if (!isChanged) return
        data.forEachIndexed { index, highVoltageBean ->
            if (index == curPosition) return@forEachIndexed
            // Example: cabinet 0 is renamed from "A" to "B", and cabinet 1 has parentDeviceName
            // "A", so it now reads "B". An empty oldName matches nothing.
            if (!oldName.isNullOrEmpty() && highVoltageBean.parentDeviceName == oldName) {
                highVoltageBean.parentDeviceName = newName
                val view = getViewByPosition(index, R.id.tv_superior_dev) as? TextView
                view?.text = newName

            }
        }
    }

    /**
     * 删除当前选中的附件图片
     */
    fun removeSelectedAttachment() {
        // Expects the cursor to have been recorded by a long press on a file in a meter row, which
        // also set cabinetPosition.
        if (meterPosition > -1) {
            val adapterId = when (currentTab) {
                tabAttachment -> R.id.rv_attachment
                tabMeter -> R.id.rv_meter
                tabCollector -> R.id.rv_collector
                else -> null
            }
            if (adapterId != null) {
                (getViewByPosition(cabinetPosition, R.id.rvMeter) as? RecyclerView)?.run {
                    val adapter = adapter as? BaseQuickAdapter<LowVoltageMeterBean, BaseViewHolder>
                    val view = adapter?.getViewByPosition(meterPosition, adapterId) as? RecyclerView
                    val adp = view?.adapter as? AccessoryAdapter
                    // A null attachmentPosition makes the elu return leave the whole function, so
                    // nothing is removed after an add action.
                    adp?.remove(attachmentPosition ?: return)
                }
            }

        }
    }

    /**
     * 填写设备信息时保存附件信息
     *
     */
    fun saveAttachments() {
        // Copies the ids shown in each meter's attachment lists into the beans. Only rows that
        // currently have views contribute.
        val items = data
        if (items.isEmpty()) return
        items.forEachIndexed { pos, bean ->
            bean.meters?.forEachIndexed { cabPos, meter ->
                val canSurvey = siteSurveyModel?.canSurvey()
                // Site-survey attachments are copied only with survey permission, and meter and
                // collector photos only with install permission.
                if (canSurvey == true) {
                    //现场勘查
                    (getViewByPosition(pos, R.id.rvMeter) as? RecyclerView).run {
                        val adapter = this?.adapter as? BaseQuickAdapter<*, *>
                        val view = adapter?.getViewByPosition(cabPos, R.id.rv_attachment) as? RecyclerView
                        val adp = view?.adapter as? AccessoryAdapter
                        adp?.let {
                            // Ids are comma-joined and blank ids are dropped. Example: ids "a", ""
                            // and "b" give "a,b".
                            val attachment =
                                it.data.filter { it?.fileId.isNullOrEmpty().not() }.joinToString(",") { item -> item.fileId ?: "" }
                            // An empty list leaves the bean field as it was, rather than clearing
                            // it.
                            if (it.data.isNotEmpty()) {
                                meter.attachment = attachment
                            }
                        }

                    }
                }
                if (siteSurveyModel?.canInstall() == true) {//有安装权限
                    //智能电表（安装信息）
                    (getViewByPosition(pos, R.id.rvMeter) as? RecyclerView).run {
                        val adapter = this?.adapter as? BaseQuickAdapter<*, *>
                        val view = adapter?.getViewByPosition(cabPos, R.id.rv_meter) as? RecyclerView
                        val adp = view?.adapter as? AccessoryAdapter
                        adp?.let {
                            val attachment =
                                it.data.filter { it?.fileId.isNullOrEmpty().not() }.joinToString(",") { item -> item.fileId ?: "" }
                            if (it.data.isNotEmpty()) meter.smartMeterAttachment = attachment
                        }
                    }
                    //智能采集（安装信息）
                    (getViewByPosition(pos, R.id.rvMeter) as? RecyclerView).run {
                        val adapter = this?.adapter as? BaseQuickAdapter<*, *>
                        val view = adapter?.getViewByPosition(cabPos, R.id.rv_collector) as? RecyclerView
                        val adp = view?.adapter as? AccessoryAdapter
                        adp?.let {
                            if (it.data.isNotEmpty()) {
                                val attachment =
                                    it.data.filter { it?.fileId.isNullOrEmpty().not() }.joinToString(",") { item -> item.fileId ?: "" }
                                meter.cloudNodeGatewayAttachment = attachment
                            }
                        }
                    }
                }
            }
        }


    }

    override fun remove(position: Int) {
        // Removing the only cabinet needs a confirmation that the project has no cabinet data of
        // this voltage type. The removal runs only from the confirm click.
        if (position == 0 && data.size == 1) {
            val units = if (voltageType == 1) {
                "高压柜"
            } else "低压柜"
            DialogUtils2.showConfirmDialog(mContext, "", "请确认当前项目没有${units}信息", null, null,
            object : View.OnClickListener {
                override fun onClick(v: View?) {
                    saveAttachments()
                    super@CabinetAdapter.remove(position)
                }

            })
        } else {
            val curName = if (position < data.size) data[position].name else null
            if (!curName.isNullOrBlank()) {
                // The first cabinet whose parentDeviceName equals this name blocks the removal,
                // and a dialog names both cabinets by their localName.
                val item = data.firstOrNull { it.parentDeviceName == curName }
                item.takeIf { it != null }?.let {
                    val name = data[position].localName
                    showDialog("${name}正被关联为${it.localName}的上级设备，如需要删除${name}，请先在${it.localName}中变更关联的上级设备", "设备已关联")
                    return
                }
            }
            // Attachments added since the last bind exist only in the AccessoryAdapters. Rows
            // rebuild those adapters from the bean fields, so the ids are saved before rows shift.
            saveAttachments()
            super@CabinetAdapter.remove(position)
        }
    }

    /**
     * Appends to the list chosen by currentTab in the meter row the cursor points to. The bean
     * fields change only when saveAttachments runs.
     */
    fun addAttachment(imgKey: String?) {
        if (meterPosition > -1) {

            val adapterId = when (currentTab) {
                tabAttachment -> R.id.rv_attachment
                tabMeter -> R.id.rv_meter
                tabCollector -> R.id.rv_collector
                else -> null

            }
            if (adapterId != null) {
                (getViewByPosition(cabinetPosition, R.id.rvMeter) as? RecyclerView)?.run {
                    val adapter = adapter as? BaseQuickAdapter<LowVoltageMeterBean, BaseViewHolder>
                    val view = adapter?.getViewByPosition(meterPosition, adapterId) as? RecyclerView
                    val adp = view?.adapter as? AccessoryAdapter

                    adp?.addData(AccessoryFileBean(fileId = imgKey))
                }
            }

        }
    }

    override fun convert(helper: BaseViewHolder?, item: HighVoltageBean?) {
        if (helper == null || item == null) return
        // ivArrow is selected while the row's isGone flag is set.
        helper.getView<ImageView>(R.id.ivArrow).isSelected = item.isGone
        // Example: the first row of a high-voltage adapter gets "高压配电柜1". remove uses this
        // localName in its dialog.
        val name = "${if (voltageType == 1) "高压" else "低压"}" +
                "配电柜${helper.adapterPosition + 1}"
        item.localName = name
        helper.setText(R.id.tvName, name)
        // The watchers an earlier bind of this row added are dropped, and text is restored before
        // this bind's watchers are added below, so restoring runs none of them.
        dropWatchers(helper, R.id.et_room_name, R.id.etDevName, R.id.etDevNum, R.id.etRatedCurrent, R.id.et_superior_switch)
        helper.setText(R.id.et_room_name, item.roomName ?: "")
        // High cabinets sort by position, and the others sort 1000 higher. Example: a low cabinet
        // at position 2 gets sort 1002.
        item.sort = helper.adapterPosition + if (voltageType == 1) 0 else 1000
        helper.setText(R.id.etDevName, item.name ?: "")
        helper.setText(R.id.etDevNum, item.code ?: "")
        helper.setText(R.id.tv_superior_dev, item.parentDeviceName ?: "")
        helper.setText(R.id.et_superior_switch, item.parentDeviceName ?: "")
        val ratedValue = item.ratedCurrent
        // A Long goes through BigDecimal to plain digits, e.g. 630 shows "630". Null shows an
        // empty field.
        val strVal = if (ratedValue == null) "" else BigDecimal(ratedValue.toString()).toPlainString()
        helper.setText(R.id.etRatedCurrent, strVal)
        // cabinetType 1, 2 and 3 map to rb_in, rb_out and rb_power. Any other value checks no
        // button.
        val idTag = when (item.cabinetType) {
            1 -> R.id.rb_in
            2 -> R.id.rb_out
            3 -> R.id.rb_power
            else -> null
        }
        // Restored before this bind's RadioGroup listener is attached, and with the previous
        // item's listeners dropped, so restoring goes through neither.
        helper.getView<RadioGroup>(R.id.rg_type)?.setOnCheckedChangeListener(null)
        helper.setOnCheckedChangeListener(R.id.rb_transform, null)
        if (idTag != null) {
            helper.getView<RadioButton>(idTag)?.isChecked = true
        }
        // Low cabinets hide gp_current and show rb_power. tvAdd appears only for output or power
        // cabinets (types 2 and 3) with survey permission.
        if (voltageType == 2) {//低压
            helper.setGone(R.id.gp_current, false)
            helper.setGone(R.id.rb_power, true)//电源输出
            val isPower = (item.cabinetType == 2
                    || item.cabinetType == 3)
            helper.setGone(R.id.tvAdd, isPower && siteSurveyModel?.canSurvey() == true)
        } else {
            helper.setGone(R.id.gp_current, true)
        }
        bindSuperiorState(helper, item)
        // A new MeterAdapter is built on every bind. hostPosition records this cabinet's position
        // at bind time, which the meter rows copy into cabinetPosition.
        val meterAdapter = MeterAdapter()
        meterAdapter.meterType = item.cabinetType ?: 1
        meterAdapter.hostPosition = helper.adapterPosition
        meterAdapter.addData(item.meters ?: arrayListOf<LowVoltageMeterBean>())
        helper.getView<RecyclerView>(R.id.rvMeter).run {
            meterAdapter.bindToRecyclerView(this)
        }
        /**
         * 数采输出中的电表添加按钮
         */
        helper.getView<TextView>(R.id.tvAdd).setOnClickListener {
            val meter = LowVoltageMeterBean()
            // Both the cabinet's meter list and the adapter get the new bean, so the saved data
            // and the shown rows stay in step.
            item.meters?.add(meter)
            meterAdapter.addData(meter)
        }

        meterAdapter.onItemChildClickListener = BaseQuickAdapter.OnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.ivDel -> {
                    (adapter.getItem(position) as? LowVoltageMeterBean)?.let { item.meters?.remove(it) }
                    adapter.remove(position)
                }
                // This child click is registered only with edit permission. It points the cursor
                // at the meter's SN so that updateMeterSn can fill tvElectricitySN.
                R.id.tvElectricitySN -> {
                    this.meterPosition = position
                    this.cabinetPosition = helper.adapterPosition
                    this.attachmentPosition = null
                    this.currentTab = tabMeter
                    snListener?.onSnValueChanged("tv_electricity_sn")
                }
            }
        }
        //电压等级
        val voltageLevelTxt = ItemDictionary.getInstance().getItemName("electric_level", item.voltageLevel?.toString()
                ?: "0")
        helper.setText(R.id.tv_voltage_level, voltageLevelTxt ?: "")

        helper.getView<ImageView>(R.id.ivHelp)?.setOnClickListener {
            // The help dialog is shown only when it is not already on screen, so repeated taps
            // open one copy.
            if (!cabinetHelper.isShowing) {
                cabinetHelper.show()
            }
        }
        helper.getView<View>(R.id.vClickArrow).setOnClickListener {
            // Only the flag and the arrow's selected state change here.
            item.isGone = item.isGone.not()
            it.isSelected = item.isGone
        }
        if (siteSurveyModel?.canSurvey() == true) {

            // The position is read at click time and goes through the overridden remove, so its
            // confirm and link checks apply.
            helper.getView<ImageView>(R.id.ivDel)?.setOnClickListener { remove(helper.adapterPosition) }
            //电压等级
            helper.getView<TextView>(R.id.tv_voltage_level)?.setOnClickListener {
                // The popup's click handler writes the chosen level to the cabinet at
                // meterPosition.
                this.meterPosition = helper.adapterPosition
                // The selected state makes the field act as a toggle: the first tap opens the
                // popup, the next tap closes it, and dismissing clears the state.
                if (!it.isSelected) {
                    it.isSelected = true
                    val topY = 0
                    val topX = 0
                    voltageLevelPop.setOnDismissListener {
                        helper.getView<TextView>(R.id.tv_voltage_level)?.isSelected = false
                    }
                    voltageLevelPop.showAtLocation(it, Gravity.NO_GRAVITY, topX, topY)

                } else {
                    voltageLevelPop.dismiss()
                }
            }
            helper.getView<TextView>(R.id.tv_superior_dev)?.setOnClickListener { _ ->
                val superiorData = data.filterIndexed { position, _ ->
                    position != helper.adapterPosition
                }.map {
                    Itembean(it.id ?: "-1", it.name ?: "")
                }
                val pos = helper.adapterPosition
                if (pos < data.size) {
                    this.meterPosition = pos
                    // Marks the current parent name as selected in the popup.
                    superiorDevPop.selectValue = data[pos].parentDeviceName
                    superiorDevPop.updateItems(superiorData, false)
                    superiorDevPop.showAtLocation(helper.itemView, Gravity.NO_GRAVITY, 0, 0)
                }
            }
            /**
             * 房间名称
             */
            helper.getView<EditText>(R.id.et_room_name)?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    // Whitespace is trimmed at both ends before storing.
                    item.roomName = s?.trim()?.toString() ?: ""
                }

            }.also { helper.setTag(R.id.et_room_name, it) })
            helper.getView<EditText>(R.id.etDevName)?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    // Returns early when the text already equals the stored name, which also
                    // covers the recursive call caused by checkDuplicateName's reset.
                    if (item.name == s?.toString()) return
                    val oldName = item.name
                    item.name = s?.trim()?.toString() ?: ""
                    // A duplicate stops here, so other cabinets' parent names are renamed only to
                    // a unique name.
                    if (checkDuplicateName(helper.adapterPosition, oldName, item.name, helper.getView(R.id.etDevName))) return
                    updateSuperiorName(helper.adapterPosition, item.name, oldName)

                }

            }.also { helper.setTag(R.id.etDevName, it) })
            helper.getView<EditText>(R.id.etDevNum)?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    item.code = s?.trim()?.toString() ?: ""
                }

            }.also { helper.setTag(R.id.etDevNum, it) })
            /**
             * 额定电流
             */
            helper.getView<EditText>(R.id.etRatedCurrent)?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    // Non-integer text stores null. Example: "12.5" and "" both give null.
                    item.ratedCurrent = s?.toString()?.trim()?.toLongOrNull()
                }
            }.also { helper.setTag(R.id.etRatedCurrent, it) })
            // LengthFilter(15) caps the field at 15 characters, and the text must also pass
            // DecimalInputFilter.
            helper.getView<EditText>(R.id.etRatedCurrent)?.filters =
                    arrayOf<InputFilter>(InputFilter.LengthFilter(15), DecimalInputFilter(10, 4))
            /**
             * 变压器输入（上级设备或者上级开关编号）
             */
            helper.getView<EditText>(R.id.et_superior_switch)?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    // trim { it <= ' ' } strips spaces and control characters from both ends.
                    item.parentDeviceName = s?.toString()?.trim { it <= ' ' } ?: ""
                }
            }.also { helper.setTag(R.id.et_superior_switch, it) })
            helper.getView<RadioGroup>(R.id.rg_type)?.setOnCheckedChangeListener { _, checkedId ->
                when (checkedId) {
                    R.id.rb_out -> {
                        // Output and power cabinets clear parentDeviceType and get one empty meter
                        // if they had none. rb_in keeps the previous parentDeviceType.
                        item.cabinetType = 2
                        item.parentDeviceType = null
                        if (item.meters?.isEmpty() == true) {
                            val meter = LowVoltageMeterBean()
                            item.meters?.add(meter)
                            meterAdapter.addData(meter)
                        }

                    }
                    R.id.rb_in -> {
                        item.cabinetType = 1

                    }
                    R.id.rb_power -> {
                        item.cabinetType = 3
                        item.parentDeviceType = null
                        if (item.meters?.isEmpty() == true) {
                            val meter = LowVoltageMeterBean()
                            item.meters?.add(meter)
                            meterAdapter.addData(meter)
                        }
                    }
                }
                // Meter rows are rebound so that their title layout follows the new cabinet type,
                // and the parent-type views are reset with bindSuperiorState.
                meterAdapter.meterType = item.cabinetType ?: 1
                meterAdapter.notifyDataSetChanged()
                bindSuperiorState(helper, item)
            }
            // Checking rb_transform stores 1 and unchecking it stores 2. bindSuperiorState then
            // switches between the picker and the switch field.
            helper.setOnCheckedChangeListener(R.id.rb_transform) { _, isChecked ->
                if (isChecked) {//上级设备
                    item.parentDeviceType = 1
                } else {//上级开关
                    item.parentDeviceType = 2
                }
                bindSuperiorState(helper, item)
            }
        } else {
            // Without survey permission no editing listeners are attached above. cl_main gets the
            // listed views through configureIgnoreChildViews, and the cabinet delete icon is
            // hidden.
            helper.getView<ConstraintLayoutControlChilds>(R.id.cl_main)?.configureIgnoreChildViews(true,
                    listOf(
                            helper.getView<View>(R.id.rv_attachment),
                            helper.getView<View>(R.id.ivHelp),
                            helper.getView<View>(R.id.vClickArrow),
                            helper.getView<View>(R.id.cl_install),
                            helper.getView<View>(R.id.rvMeter)
                    ))
            helper.getView<ImageView>(R.id.ivDel)?.visibility = View.GONE
        }
    }

    /**
     * Inner class, so its rows write directly into the enclosing adapter's cursor fields and read
     * its permissions and voltageType.
     */
    inner class MeterAdapter : BaseQuickAdapter<LowVoltageMeterBean, BaseViewHolder>(R.layout.item_fragment_site_survey_low_voltage_meter) {
        /**
         * Position of the owning cabinet, copied into cabinetPosition by every meter-row action.
         */
        var hostPosition = -1
        /**
         * The owning cabinet's type, defaulting to 1. Types 2 and 3 show layoutTitle on low
         * cabinets.
         */
        var meterType = 1
        val cabinetAdapter: CabinetAdapter
            get() = this@CabinetAdapter
        fun getAdapterContext(): Context = mContext
        inner class MeterLongClickListener(
            private val holder: BaseViewHolder,
            private val meterAdapter: MeterAdapter,
            private val bean: LowVoltageMeterBean,
            private val parentHolder: BaseViewHolder
            ) : BaseQuickAdapter.OnItemLongClickListener {
            /**
             * Only long presses on an AccessoryFileBean move the cursor to that file in the
             * site-survey list and send its file id.
             */
            override fun onItemLongClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int): Boolean {
                // 记录长按附件所在的位置
                val item = adapter.getItem(position)
                if (item is AccessoryFileBean) {
                    currentTab = tabAttachment
                    meterPosition = holder.adapterPosition
                    cabinetPosition = meterAdapter.hostPosition
                    attachmentPosition = position
                    // 通知外界该附件的文件id
                    snListener?.onSnValueChanged(item.fileId)
                }
                return true
            }
        }


        /**
         * Points the cursor at a file in the smart-meter list (tabMeter). MeterFileActionSecond
         * does the same for the collector list.
         */
        inner class MeterFileActionFirst(
            private val holder: BaseViewHolder,
            private val meterAdapter: MeterAdapter,
            private val bean: LowVoltageMeterBean,
            private val parentHolder: BaseViewHolder
        ) : AccessoryAdapter.OnSelectListener {
            override fun onSelect(filePosition: Int, adapterPosition: Int) {
                currentTab = tabMeter
                attachmentPosition = adapterPosition
                meterPosition = holder.adapterPosition
                cabinetPosition = meterAdapter.hostPosition
            }
        }

        inner class MeterFileActionSecond(
            private val holder: BaseViewHolder,
            private val meterAdapter: MeterAdapter,
            private val bean: LowVoltageMeterBean,
            private val parentHolder: BaseViewHolder
            ) : AccessoryAdapter.OnSelectListener {
            override fun onSelect(filePosition: Int, adapterPosition: Int) {
                currentTab = tabCollector
                attachmentPosition = adapterPosition
                meterPosition = holder.adapterPosition
                cabinetPosition = meterAdapter.hostPosition
            }
        }

        /**
         * Checked stores smartMeterType 1 and unchecked stores 2, as the rb_three listener in
         * convert does.
         */
        inner class SmartMeterTypeListener(private val bean: LowVoltageMeterBean) : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                bean.smartMeterType = if (isChecked) 1 else 2
            }
        }
        inner class MeterRemoveClickListener(private val holder: BaseViewHolder,
                                       private val meterAdapter: MeterAdapter,
                                       private val bean: LowVoltageMeterBean,
                                       private val parentHolder: BaseViewHolder) : View.OnClickListener {
            /**
             * Removes the row from this adapter only, and leaves the cabinet's meter list as it
             * is.
             */
            override fun onClick(v: View?) {
                meterAdapter.remove(holder.adapterPosition)
            }
        }

        override fun convert(helper: BaseViewHolder?, item: LowVoltageMeterBean?) {
            if (helper == null) return
            if (item == null) return
            val layoutTitle = helper.getView<ConstraintLayout>(R.id.layoutTitle)
            if ((meterType == 2 || meterType == 3) &&
                    voltageType == 2) {
                layoutTitle.visibility = View.VISIBLE
            } else {
                layoutTitle.visibility = View.GONE
            }
            // PT ratio views are hidden for every meter row of a low-voltage adapter.
            if (voltageType == 2) {//隐藏PT变比
                helper.getView<Group>(R.id.gp_pt)?.visibility = View.GONE
            }
            // The delete icon shows unless survey permission is explicitly false, and never on the
            // first meter. Example: with no model, null != false holds, so meters 2 onward show
            // it.
            helper.getView<ImageView>(R.id.ivDel).visibility = if (siteSurveyModel?.canSurvey() != false && helper.adapterPosition != 0) View.VISIBLE else View.GONE
            helper.addOnClickListener(R.id.ivDel)
            helper.getView<View>(R.id.vClickArrow).setOnClickListener {
                item.isGone = item.isGone.not()
                // rotate is 180 while collapsed and null otherwise. Rebinding all rows applies it.
                item.rotate = 180f.takeIf { item.isGone }
                notifyDataSetChanged()
            }
            //数采型号选择
            helper.getView<TextView>(R.id.tv_collect_type)?.setOnClickListener {
                // Records the target meter before opening the popup, because the popup's click
                // handler writes through cabinetPosition and meterPosition.
                this@CabinetAdapter.meterPosition = helper.adapterPosition
                this@CabinetAdapter.cabinetPosition = hostPosition
                if (!it.isSelected) {
                    it.isSelected = true
                    val topY = 0
                    val topX = 0
                    collectorTypePop.setOnDismissListener {
                        helper.getView<TextView>(R.id.tv_collect_type)?.isSelected = false
                    }
                    collectorTypePop.selectValue = item.cloudNodeGatewaySpecification

                    collectorTypePop.showAtLocation(it, Gravity.NO_GRAVITY, topX, topY)

                } else {
                    collectorTypePop.dismiss()
                }

            }
            // The watchers an earlier bind of this row added are dropped before text is restored.
            dropWatchers(helper, R.id.et_collect_name, R.id.et_sug_spec, R.id.et_add_transformer, R.id.etPT, R.id.etCT, R.id.etPostalAddress, R.id.etGatewayMachineSN)
            // Rows are numbered from 1, e.g. the first meter reads "表计1".
            helper.setText(R.id.tvName, "表计${helper.adapterPosition + 1}")// 第N个电表
            helper.setText(R.id.etCT, item.transformationRatioCt ?: "")
            helper.setText(R.id.etPT, item.transformationRatioPt ?: "")
            helper.setText(R.id.tv_collect_type, item.cloudNodeGatewaySpecification ?: "")
            helper.setText(R.id.et_collect_name, item.cloudNodeGatewayName ?: "")
            // The stored text is shown in plain notation, e.g. "1E+2" shows "100".
            helper.setText(R.id.et_sug_spec, item.smartMeterCurrentSpecification?.let { BigDecimal(it).toPlainString() } ?: "")
            helper.setText(R.id.et_add_transformer, item.additionalPrimaryTransformerSpecification ?: "")
            /**
             * 数采名称
             */
            helper.getView<EditText>(R.id.et_collect_name)?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    // The trimmed text is stored only when it differs from the stored name.
                    if (item.cloudNodeGatewayName == s?.trim()?.toString()) return

                    item.cloudNodeGatewayName = s?.trim()?.toString() ?: ""
                }

            }.also { helper.setTag(R.id.et_collect_name, it) })
            /**
             * 建议电表规格
             */
            helper.getView<EditText>(R.id.et_sug_spec)?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    // Blank text stores null rather than "".
                    item.smartMeterCurrentSpecification = s?.toString()?.trim()?.takeIf { it.isNotEmpty() }
                }

            }.also { helper.setTag(R.id.et_sug_spec, it) })
            helper.getView<EditText>(R.id.et_sug_spec)?.filters =
                    arrayOf<InputFilter>(InputFilter.LengthFilter(15), DecimalInputFilter(10, 4))
            /**
             * 附加一次互感器规格
             */
            helper.getView<EditText>(R.id.et_add_transformer)?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    item.additionalPrimaryTransformerSpecification = s?.toString()?.trim{it <= ' '} ?: ""
                }

            }.also { helper.setTag(R.id.et_add_transformer, it) })
            /**
             * PT变比
             */
            helper.getView<EditText>(R.id.etPT)?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    item.transformationRatioPt = s?.toString()?.trim { it <= ' ' } ?: ""
                }

            }.also { helper.setTag(R.id.etPT, it) })
            /**
             * CT变比
             */
            helper.getView<EditText>(R.id.etCT)?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    item.transformationRatioCt = s?.toString()?.trim { it <= ' ' } ?: ""
                }
            }.also { helper.setTag(R.id.etCT, it) })
            /**
             * 是否有一次互感器
             */
            helper.setOnCheckedChangeListener(R.id.rbYes) { _, isChecked: Boolean ->
                item.hasPrimaryTransformer = (if (isChecked) 1 else 2)
            }
            // Any value other than 1, null included, shows rbNo. The same rule holds for the two
            // radio pairs below.
            if(item.hasPrimaryTransformer != 1){
                helper.setChecked(R.id.rbNo,true)
            }else{
                helper.setChecked(R.id.rbYes,true)
            }
            /**
             * 建议电表类型
             */
            helper.setOnCheckedChangeListener(R.id.rb_three) { _, isChecked ->
                item.smartMeterType = if (isChecked) 1 else 2

            }
            if(item.smartMeterType != 1){
                helper.setChecked(R.id.rb_four,true)
            }else{
                helper.setChecked(R.id.rb_three,true)
            }
            /**
             * 是否新增一次互感器
             */
            helper.setOnCheckedChangeListener(R.id.rb_add_yes) { _, isChecked ->
                item.hasAdditionalPrimaryTransformer = if (isChecked) 1 else 2

            }

            if(item.hasAdditionalPrimaryTransformer != 1){
                helper.setChecked(R.id.rb_add_no, true)
            } else {
                helper.setChecked(R.id.rb_add_yes, true)
            }
            (if (voltageType == 1) {
                highAttachmentIds
            } else {
                lowAttachmentIds
            }).run {
                val adapter = AccessoryAdapter(
                        8,
                        siteSurveyModel?.canSurvey() ?: false,
                        mContext as? Activity,
                        cameraRequestCode = this[0],
                        albumRequestCode = this[1])
                // The list is told the meter's index within the cabinet.
                adapter.setSelectedPosition(helper.adapterPosition)//电表索引
                helper.getView<RecyclerView>(R.id.rv_attachment)?.run {
                    adapter.bindToRecyclerView(this)
                }
                // Restored from the comma-joined ids that saveAttachments writes to the same
                // field.
                adapter.setFileKeys(item.attachment)
                adapter.setListener(object : AccessoryAdapter.OnAddDelListener {
                    override fun addImageUrl(attachFileId: String?) {
                        // With survey permission, adding a file points the cursor at this meter's
                        // site-survey list with no file selected, and then notifies both
                        // listeners.
                        if (siteSurveyModel?.canSurvey() == true) {//有现场勘查权限
                            this@CabinetAdapter.meterPosition = helper.adapterPosition
                            this@CabinetAdapter.cabinetPosition = hostPosition
                            this@CabinetAdapter.attachmentPosition = null
                            this@CabinetAdapter.currentTab = tabAttachment
                            positionListener?.onPositionChanged(this@CabinetAdapter.cabinetPosition, helper.adapterPosition)
                            snListener?.onSnValueChanged(attachFileId)
                        }
                    }
                })
                if (siteSurveyModel?.canSurvey() == true) {
                    // A long press on a file selects it in the cursor and sends the "long" tag.
                    adapter.setOnItemLongClickListener { _, _, position ->
                        this@CabinetAdapter.meterPosition = helper.adapterPosition
                        this@CabinetAdapter.cabinetPosition = hostPosition
                        this@CabinetAdapter.currentTab = tabAttachment
                        this@CabinetAdapter.attachmentPosition = position
                        positionListener?.onPositionChanged(this@CabinetAdapter.cabinetPosition, helper.adapterPosition)
                        snListener?.onSnValueChanged("long")

                        true
                    }
                }
            }
            // Edit permission shows the install section and its two photo lists. The SN tap is
            // registered as a child click for the outer convert's handler.
            if (siteSurveyModel?.canEdit() == true) {
                helper.addOnClickListener(R.id.tvElectricitySN)
                helper.setGone(R.id.cl_install, true)
                helper.getView<ConstraintLayoutControlChilds>(R.id.layoutMeterInfo)?.configureIgnoreChildViews(true,
                        listOf(
                                helper.getView<ViewGroup>(R.id.cl_install),
                                helper.getView<ViewGroup>(R.id.rv_meter),
                                helper.getView<ViewGroup>(R.id.rv_collector),
                                helper.getView<ViewGroup>(R.id.rv_attachment)
                        ))

                // The meter photo list is editable only with install permission, and this block
                // also shows the stored meter SN.
                val meterAttachmentAdapter = (if (voltageType == 1) {
                    highMeterIds
                } else {
                    lowMeterIds
                }).run {
                    val adapter = AccessoryAdapter(
                            8,
                            siteSurveyModel?.canInstall() ?: false,
                            mContext as? Activity,
                            cameraRequestCode = this[0],
                            albumRequestCode = this[1])
                    adapter.setSelectedPosition(helper.adapterPosition)//电表索引
                    helper.getView<RecyclerView>(R.id.rv_meter)?.run {
                        adapter.bindToRecyclerView(this)
                    }
                    adapter.setFileKeys(item.smartMeterAttachment)
                    helper.setText(R.id.tvElectricitySN, item.smartMeterSn ?: "")
                    adapter
                }

                // The collector photo list is built the same way, with its own request-code pair.
                // The gateway SN and postal address are shown here.
                val collectorAttachmentAdapter = (if (voltageType == 1) {
                    highCollectorIds
                } else {
                    lowCollectorIds
                }).run {
                    val adapter = AccessoryAdapter(
                            8,
                            siteSurveyModel?.canInstall() ?: false,
                            mContext as? Activity,
                            cameraRequestCode = this[0],
                            albumRequestCode = this[1])
                    adapter.setSelectedPosition(helper.adapterPosition)//电表索引
                    helper.getView<RecyclerView>(R.id.rv_collector)?.run {
                        adapter.bindToRecyclerView(this)
                    }
                    adapter.setFileKeys(item.cloudNodeGatewayAttachment)
                    helper.setText(R.id.etGatewayMachineSN, item.cloudNodeGatewaySn ?: "")
                    helper.setText(R.id.etPostalAddress, item.communicationAddress ?: "")
                    adapter
                }

                if (siteSurveyModel?.canInstall() == true) {
                    helper.getView<ImageView>(R.id.ivDel)?.setOnClickListener {
                        // The meter leaves the cabinet's meters too, as the ivDel child click does.
                        this@CabinetAdapter.data[hostPosition].meters?.remove(item)
                        remove(helper.adapterPosition)
                    }
                    // The add and long-press handlers below match the site-survey ones, but they
                    // set currentTab to tabMeter or tabCollector, so addAttachment and
                    // removeSelectedAttachment reach rv_meter or rv_collector.
                    meterAttachmentAdapter.setListener(object : AccessoryAdapter.OnAddDelListener {
                        override fun addImageUrl(attachFileId: String?) {
                            this@CabinetAdapter.meterPosition = helper.adapterPosition
                            this@CabinetAdapter.cabinetPosition = hostPosition
                            this@CabinetAdapter.attachmentPosition = null
                            this@CabinetAdapter.currentTab = tabMeter
                            positionListener?.onPositionChanged(this@CabinetAdapter.cabinetPosition, helper.adapterPosition)
                            snListener?.onSnValueChanged(attachFileId)
                        }
                    })
                    collectorAttachmentAdapter.setListener(object : AccessoryAdapter.OnAddDelListener {
                        override fun addImageUrl(attachFileId: String?) {
                            this@CabinetAdapter.meterPosition = helper.adapterPosition
                            this@CabinetAdapter.cabinetPosition = hostPosition
                            this@CabinetAdapter.currentTab = tabCollector
                            this@CabinetAdapter.attachmentPosition = null
                            positionListener?.onPositionChanged(this@CabinetAdapter.cabinetPosition, helper.adapterPosition)
                            snListener?.onSnValueChanged(attachFileId)
                        }

                    })
                    meterAttachmentAdapter.setOnItemLongClickListener { _, _, position ->
                        this@CabinetAdapter.meterPosition = helper.adapterPosition
                        this@CabinetAdapter.cabinetPosition = hostPosition
                        this@CabinetAdapter.currentTab = tabMeter
                        this@CabinetAdapter.attachmentPosition = position
                        positionListener?.onPositionChanged(this@CabinetAdapter.cabinetPosition, helper.adapterPosition)
                        snListener?.onSnValueChanged("long")

                        true
                    }
                    collectorAttachmentAdapter.setOnItemLongClickListener { _, _, position ->
                        this@CabinetAdapter.meterPosition = helper.adapterPosition
                        this@CabinetAdapter.cabinetPosition = hostPosition
                        this@CabinetAdapter.currentTab = tabCollector
                        this@CabinetAdapter.attachmentPosition = position
                        positionListener?.onPositionChanged(this@CabinetAdapter.cabinetPosition, helper.adapterPosition)
                        snListener?.onSnValueChanged("long")

                        true
                    }
                    helper.getView<EditText>(R.id.etPostalAddress)?.addTextChangedListener(object : TextWatcher {
                        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                        override fun afterTextChanged(s: Editable?) {
                            item.communicationAddress = s?.trim()?.toString() ?: ""
                        }

                    }.also { helper.setTag(R.id.etPostalAddress, it) })
                    helper.getView<EditText>(R.id.etGatewayMachineSN)?.run {
                        addTextChangedListener(object : TextWatcher {
                            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                            override fun afterTextChanged(s: Editable?) {
                                // The untrimmed text is reported first and the trimmed value is
                                // stored after. Equal trimmed text sends no report.
                                if (item.cloudNodeGatewaySn != s?.trim()?.toString()) {
                                    fieldChangeListener?.onFieldChanged(s?.toString(), hostPosition, helper.adapterPosition)
                                    item.cloudNodeGatewaySn = s?.trim()?.toString() ?: ""
                                }
                            }
                        }.also { helper.setTag(R.id.etGatewayMachineSN, it) })
                        //焦点丢失后的响应事件
                        onFocusChangeListener = View.OnFocusChangeListener { _, b ->
                            if (b.not()) {
                                fieldChangeListener?.onFieldChanged(text?.toString(), hostPosition, helper.adapterPosition)
                                item.cloudNodeGatewaySn = text?.trim()?.toString() ?: ""
                            }
                        }
                    }

                    // Points the cursor at this meter's collector, so that updateMeterSn writes
                    // the scanned value into etGatewayMachineSN and cloudNodeGatewaySn.
                    helper.getView<ImageView>(R.id.ivScanGatewayMachine).setOnClickListener {
                        currentTab = tabCollector
                        this@CabinetAdapter.meterPosition = helper.adapterPosition
                        this@CabinetAdapter.cabinetPosition = hostPosition
                        this@CabinetAdapter.attachmentPosition = null
                        snListener?.onSnValueChanged("et_gateway_machine_sn")
                    }
                } else {
                    // With edit but no install permission, the install section gets the listed
                    // lists through configureIgnoreChildViews.
                    helper.getView<ConstraintLayoutControlChilds>(R.id.cl_install)?.configureIgnoreChildViews(true,
                            listOf(
                                    helper.getView<RecyclerView>(R.id.rv_meter),
                                    helper.getView<RecyclerView>(R.id.rv_collector),
                                    helper.getView<RecyclerView>(R.id.rv_attachment)
                            ))
                }
            } else {
                // Without edit permission the whole install section is hidden.
                helper.setGone(R.id.cl_install, false)
            }

        }

    }

    /**
     * Stores null for blank text and keeps the text untrimmed otherwise, unlike the convert
     * watcher, which stores trimmed text or "".
     */
    class RoomNameWatcher(private val bean: HighVoltageBean) : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            bean.roomName = s?.toString()?.takeIf { it.isNotBlank() }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }
    }
    /**
     * Same rule as RoomNameWatcher, applied to the cabinet code.
     */
    class CodeWatcher(
        private val bean: HighVoltageBean,
    ) : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            bean.code = s?.toString()?.takeIf { it.isNotBlank() }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }
    }
    class RatedCurrentWatcher(
        private val bean: HighVoltageBean
    ) : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            // toLong failures become null, e.g. "12.5" or "" stores null.
            bean.ratedCurrent = s?.toString()?.let { runCatching { it.toLong() }.getOrNull() }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }
    }
    class ParentDeviceNameWatcher(
        private val bean: HighVoltageBean
    ) : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            // Blank text stores null, and any other text is stored as typed.
            bean.parentDeviceName = s?.toString()?.takeIf { it.isNotBlank() }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }
    }

    class ItemChildClickListener(
        private val holder: BaseViewHolder,
        private val cabinet: CabinetAdapter,
        private val bean: HighVoltageBean,
        private val parentHolder: BaseViewHolder
    ) : BaseQuickAdapter.OnItemChildClickListener {
        override fun onItemChildClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int) {
            when (view.id) {
                R.id.ivDel -> {
                    // The row leaves the adapter first. Then the meter at the same index leaves
                    // the list of the cabinet at parentHolder's current position.
                    adapter.remove(position) // 刷新 UI
                    val bean = cabinet.data[parentHolder.adapterPosition]
                    bean.meters?.removeAt(position)// 刷新 Data
                }
                R.id.tvElectricitySN -> {
                    // Reports the cabinet and meter positions without moving the cursor.
                    cabinet.positionListener?.onPositionChanged(parentHolder.adapterPosition, position)
                }
            }
        }
    }

    class ShowDialogClickListener(
        private val holder: BaseViewHolder,
        private val cabinet: CabinetAdapter,
        private val bean: HighVoltageBean,
        private val parentHolder: BaseViewHolder
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            // Unlike the ivHelp handler in convert, this does not check isShowing before showing.
            cabinet.cabinetHelper.show()
        }
    }

    class ToggleGoneClickListener(
        private val bean: HighVoltageBean,
        private val holder: BaseViewHolder,
        private val cabinet: CabinetAdapter,
        private val parentBean: HighVoltageBean,
        private val parentHolder: BaseViewHolder
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            // Toggles the flag, mirrors it on ivArrow and hides layoutDevInfo while the flag is
            // set.
            bean.isGone = !bean.isGone
            holder.getView<ImageView>(R.id.ivArrow).isSelected = bean.isGone
            holder.getView<ConstraintLayout>(R.id.layoutDevInfo).visibility = if (bean.isGone) View.GONE else View.VISIBLE
        }
    }

    class RemoveClickListener(
        private val holder: BaseViewHolder,
        private val cabinet: CabinetAdapter,
        private val bean: HighVoltageBean,
        private val parentHolder: BaseViewHolder) : View.OnClickListener {
        override fun onClick(v: View?) {
            // Goes through the overridden remove, so the last-cabinet confirm and the parent-link
            // check apply.
            cabinet.remove(holder.adapterPosition)
        }
    }

    class PopupClickListener(
        private val holder: BaseViewHolder,
        private val cabinet: CabinetAdapter,
        private val bean: HighVoltageBean,
        private val parentHolder: BaseViewHolder
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            // Sets meterPosition to this cabinet's row, because voltageLevelPop writes the chosen
            // level to data[meterPosition].
            cabinet.meterPosition = holder.adapterPosition
            cabinet.voltageLevelPop.showAtGravity(v, Gravity.BOTTOM)
        }
    }
}
