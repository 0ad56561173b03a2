/*
 * Edits the list of high- or low-voltage distribution cabinets in a site survey, picking the kind
 * from the "type" argument and showing the cabinets through a CabinetAdapter. State is shared
 * through an activity-scoped SiteSurveyViewModel: doBusiness loads the cabinet list from
 * highVoltageList or highVoltageFilteredList, and validate writes it back there. Gateway SNs that
 * are typed in or scanned go to the presenter's queryDevInfo, and the answer returns in
 * showDevInfo. There it is cached in devInfoMap and feeds the smart-meter chooser dialog. Photos
 * are compressed and uploaded through the file presenter, then added as attachments in
 * uploadResult.
 */
package com.galtevel.energy.view.sitesurvey.highvoltage

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.zxing.integration.android.IntentIntegrator
import com.huawei.solarsafe.R
import com.huawei.solarsafe.bean.BaseEntity
import com.huawei.solarsafe.bean.stationmagagement.DevInfo
import com.huawei.solarsafe.databinding.FragmentSiteSurveyHighVoltageBinding
import com.huawei.solarsafe.utils.common.CameraUtils
import com.galtevel.devlibrary.presenter.FileView
import com.galtevel.energy.base.BaseViewBindingMvpFragment
import com.galtevel.energy.view.maintenance.adapter.AccessoryAdapter
import com.galtevel.energy.view.sitesurvey.FlagValidator
import com.galtevel.energy.view.sitesurvey.SiteSurveyViewModel
import com.galtevel.energy.view.sitesurvey.equipmentsdie.EquipmentSideAddDeviceActivity
import com.galtevel.energy.view.sitesurvey.pagehome.SiteSurveyStatus
import com.obsatro.baselibrary.utils.DialogHelper
import com.obsatro.baselibrary.utils.ImageCompressTask2

class SiteSurveyHighVoltageFragment :
    BaseViewBindingMvpFragment<FragmentSiteSurveyHighVoltageBinding, SiteSurveyHighVoltageView, SiteSurveyHighVoltagePresenter>(),
    SiteSurveyHighVoltageView, FileView, FlagValidator {
    
    /**
     * Created on first access using the voltageType of that moment. The first access comes in
     * doBusiness after voltageType is set from the arguments, so touching the adapter earlier
     * would fix it to the default of 1.
     */
    private val cabinetAdapter by lazy {
        CabinetAdapter(voltageType)
    }
    
    /**
     * Scoped to the host activity, so other fragments of that activity see the same lists, maps
     * and status. It needs the fragment to be attached, since activity!! throws otherwise.
     */
    private val viewModel: SiteSurveyViewModel? by lazy {
        ViewModelProviders.of(activity!!).get(SiteSurveyViewModel::class.java)
    }
    
    //配电柜类型：1为高压，2为低压
    var voltageType = 1
        /**
         * Only doBusiness changes it, and only to 1 or 2 taken from the "type" argument.
         */
        private set
    
    override fun createContentViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentSiteSurveyHighVoltageBinding {
        return FragmentSiteSurveyHighVoltageBinding.inflate(layoutInflater, container, false)
    }
    
    override fun getRequestPresenter(): SiteSurveyHighVoltagePresenter {
        return SiteSurveyHighVoltagePresenter()
    }
    
    /**
     * Empty; the list is filled in doBusiness from the view model instead.
     */
    override fun loadData() {
    }
    
    /**
     * Called with true right after the user confirms an image delete. The adapter decides which
     * attachment is the selected one to remove.
     */
    override fun setDeleteResult(isSuccess: Boolean) {
        if (isSuccess) {
            cabinetAdapter.removeSelectedAttachment()
        } else {
            ToastUtils.showShort(this.getString(R.string.nx_om_image_delete_error))
        }
    }
    
    /**
     * 图片删除的点击监听
     */
    inner class ImageDeleteListener : CabinetAdapter.OnSnValueListener {
        /**
         * Null file ids are ignored. Otherwise a confirm dialog opens, and only its confirm button
         * leads to removal.
         */
        override fun onSnValueChanged(fileId: String?) {
            if (fileId != null) {
                DialogHelper.showConfirmDialog(
                    activity!!, "", this@SiteSurveyHighVoltageFragment.getString(com.obsatro.push.R.string.basis_sure_to_delete), "确认", "取消",
                    ImageDeleteConfirmListener(fileId), null
                )
            }
        }
        
        /**
         * Records the file id in the view model's stationIds, then removes the adapter's selected
         * attachment locally; no request is sent from here.
         */
        inner class ImageDeleteConfirmListener(private val s: String) : View.OnClickListener {
            override fun onClick(view: View) {
                viewModel?.stationIds?.add(s)
                setDeleteResult(true)
            }
        }
    }
    
    companion object {
        /**
         * A null type is stored as -1, which doBusiness ignores, so such a fragment binds no
         * adapter, listeners or data.
         */
        @JvmStatic
        fun newInstance(integer: Int?): SiteSurveyHighVoltageFragment {
            val fragment = SiteSurveyHighVoltageFragment()
            val bundle = Bundle()
            if (integer != null) {
                bundle.putInt("type", integer)
            } else {
                bundle.putInt("type", -1)
            }
            fragment.arguments = bundle
            return fragment
        }
    }
    
    /**
     * Setup runs only for type 1 or 2. Survey mode shows the add button and refreshes rows on
     * view-model signals. Otherwise the add button is hidden, and in install mode SN edits start a
     * device query. After that the adapter is bound, the listeners are set, and the list is either
     * reset for a new survey or loaded from the view model.
     */
    override fun doBusiness() {
        contentViewBinding?.apply {
            scrollView.isSmoothScrollingEnabled = false
            arguments?.run {
                val type = getInt("type")
                if (type == 1 || type == 2) {
                    voltageType = type
                    if (voltageType == 1) {
                        tvAdd.text = "新增高压配电柜"
                    } else {
                        tvAdd.text = "新增低压配电柜"
                    }
                    if (viewModel?.canSurvey() == true) {
                        flAdd.visibility = View.VISIBLE
                        flAdd.setOnClickListener {
                            // Each new cabinet gets a millisecond timestamp as its localId and one
                            // empty meter, so a meter form shows at once.
                            val bean = HighVoltageBean()
                            bean.localId = System.currentTimeMillis().toString()
                            bean.meters = ArrayList()
                            bean.meters?.add(LowVoltageMeterBean())
                            cabinetAdapter.addData(bean)
                        }
                        if (voltageType == 1) {
                            // Values posted to selectedTab are used as row indexes: 2 refreshes
                            // the third cabinet, while null or negative values are skipped.
                            viewModel?.selectedTab?.observe(viewLifecycleOwner) {
                                if ((it ?: -1) > -1) {
                                    cabinetAdapter.notifyItemChanged(it ?: -1)
                                }
                            }
                        } else if (voltageType == 2) {
                            // Low-voltage counterpart: errorCode values are taken as row indexes
                            // in the same way.
                            viewModel?.errorCode?.observe(viewLifecycleOwner) {
                                if ((it ?: -1) > -1) {
                                    cabinetAdapter.notifyItemChanged(it ?: -1)
                                }
                            }
                        }
                    } else {
                        if (viewModel?.canInstall() == true) {
                            // Null or empty SNs are dropped, so only a real SN reaches
                            // queryDevInfo along with the cabinet and meter indexes, which come
                            // back in showDevInfo.
                            cabinetAdapter.fieldChangeListener = CabinetAdapter.OnFieldChangeListener { sn, position, childIndex ->
                                val snVal = if (sn.isNullOrEmpty()) null else sn
                                if (snVal != null) {
                                    presenter?.queryDevInfo(position, childIndex, snVal)
                                }
                            }
                        }
                        flAdd.visibility = View.GONE
                    }
                    // Any exception from binding is swallowed, and the listener and data setup
                    // below still runs.
                    try {
                        cabinetAdapter.bindToRecyclerView(rv)
                    } catch (e: Exception) {

                    }
                    cabinetAdapter.snListener = ImageDeleteListener()
                    // Sets pendingMeterSelect first. If the gateway is not cached and a query is
                    // needed, showDevInfo then reopens the chooser once the answer arrives.
                    cabinetAdapter.positionListener = CabinetAdapter.OnPositionChangeListener { position, childIndex ->
                        pendingMeterSelect = true
                        showSmartMeterChooser(position, childIndex)
                    }
                    //新增状态
                    if (viewModel?.curSurveyStatus == SiteSurveyStatus.AddNew) {
                        when (voltageType) {
                            1 -> {
                                viewModel?.highVoltageList?.value = mutableListOf()
                            }
                            2 -> {
                                viewModel?.highVoltageFilteredList?.value = mutableListOf()
                            }
                        }
                    } else {
                        when (voltageType) {
                            1 -> {
                                viewModel?.highVoltageList?.value?.let { cabinetAdapter.setNewData(it) }
                            }
                            2 -> {
                                viewModel?.highVoltageFilteredList?.value?.let {
                                    cabinetAdapter.setNewData(it)
                                }
                            }
                        }
                    }
                }
            }
        }
    }
    
    /**
     * True while a chooser request waits on a device query. showDevInfo clears it when it reopens
     * the chooser, and a scan clears it so that no chooser opens.
     */
    private var pendingMeterSelect = false
    
    /**
     * Every DevInfo is cached under its esnCode before the position check, so a call with a null
     * pos still fills the cache for later chooser use. Cabinet names take the 0-based position
     * plus one, e.g. 0 gives 高压配电柜1. The meter suffix is added only for low-voltage cabinets of
     * cabinetType 2 or 3; for example, childIndex 1 gives -【表计2】.
     */
    override fun showDevInfo(pos: Int?, childIndex: Int, baseEntity: BaseEntity?) {
        if (baseEntity == null || baseEntity !is DevInfo) return
        viewModel?.devInfoMap?.put(baseEntity.dev.esnCode, baseEntity)
        val position = pos ?: return
        val cabinetName = (if (voltageType == 1) "高压配电柜" else "低压配电柜") + (position + 1)
        val meterSuffix = if (voltageType == 2) {
            val cabinetType = cabinetAdapter.data[position].cabinetType
            if (cabinetType == 2 || cabinetType == 3) "-【表计${childIndex + 1}】" else ""
        } else ""
        // An existing device that is bound elsewhere only gets a toast. An unbound one clears the
        // meter's chosen smart meter.
        if (baseEntity.isExits) {
            if (baseEntity.isBoundStation) {
                ToastUtils.showShort("【$cabinetName】$meterSuffix-【云节点网关机SN号】的设备已经被其他项目或电站绑定了")
            } else {
                // The chooser opens first, and the clearing below runs at once while the dialog
                // waits, so a later pick in the dialog is not undone by it.
                if (pendingMeterSelect) {
                    pendingMeterSelect = false
                    showSmartMeterChooser(position, childIndex)
                }
                // The row's text view is reached through the nested rvMeter adapter and blanked
                // too. This keeps the screen in step with the cleared fields without a rebind.
                cabinetAdapter.data[position].meters?.get(childIndex)?.smartMeterSn = ""
                cabinetAdapter.data[position].meters?.get(childIndex)?.smartMeterId = null
                cabinetAdapter.data[position].meters?.get(childIndex)?.modelVersionCode =
                    null
                ((cabinetAdapter.getViewByPosition(position, R.id.rvMeter) as? RecyclerView)
                    ?.adapter as? BaseQuickAdapter<*, *>)?.getViewByPosition(childIndex,
                        R.id.tvElectricitySN
                    )?.let {
                        (it as? TextView)?.text = ""
                    }
            }
        } else {
            ToastUtils.showShort("【$cabinetName】$meterSuffix-【云节点网关机SN号】的设备不存在")
        }
    }

    /**
     * Camera request codes differ by voltage type (e.g. 200 for high, 202 for low), so a fragment
     * of one type ignores the other type's codes. Any other type matches nothing.
     */
    private fun isCameraRequest(requestCode: Int): Boolean {
        return when (voltageType) {
            1 -> requestCode == 200 || requestCode == 204 || requestCode == 206
            2 -> requestCode == 202 || requestCode == 208 || requestCode == 210
            else -> false
        }
    }

    /**
     * Image-selector codes follow the same split, each one above a camera code: 201 after 200, 203
     * after 202, 205 after 204, and so on.
     */
    private fun isImageSelectRequest(requestCode: Int): Boolean {
        return when (voltageType) {
            1 -> requestCode == 201 || requestCode == 205 || requestCode == 207
            2 -> requestCode == 203 || requestCode == 209 || requestCode == 211
            else -> false
        }
    }

    /**
     * Lets the host decide whether the next showDevInfo for an existing, unbound device should
     * reopen the chooser.
     */
    fun setPendingMeterSelect(pending: Boolean) {
        pendingMeterSelect = pending
    }

    /**
     * Has three outcomes. With no gateway SN, a toast asks for one. An SN not yet in devInfoMap
     * starts queryDevInfo, and the chooser reopens from showDevInfo while pendingMeterSelect is
     * set. A cached device lists its subDevs for picking, or shows a toast when it has none.
     */
    private fun showSmartMeterChooser(cabinetPos: Int, meterIndex: Int) {
        val cabinetName = (if (voltageType == 1) "高压配电柜" else "低压配电柜") + (cabinetPos + 1)
        val cabinetType = if (voltageType == 2) {
            val type = cabinetAdapter.data[cabinetPos].cabinetType
            if (type == 2 || type == 3) "-【表计${meterIndex + 1}】" else ""
        } else ""
        val sn = cabinetAdapter.data[cabinetPos].meters?.get(meterIndex)?.cloudNodeGatewaySn
        if (TextUtils.isEmpty(sn)) {
            ToastUtils.showShort("请输入【$cabinetName】$cabinetType-【云节点网关机SN号】")
            return
        }
        val devInfo = viewModel?.devInfoMap?.get(sn)
        if (devInfo == null) {
            // sn is non-empty here, since the empty case returned above.
            presenter?.queryDevInfo(cabinetPos, meterIndex, sn!!)
        } else {
            val subSmart = devInfo.subDevs
            if (subSmart.isNullOrEmpty()) {
                ToastUtils.showShort("【$cabinetName】$cabinetType-【云节点网关机SN号】的下挂设备无电表信息，请重新输入")
            } else {
                // Cleared before the dialog opens, so a later showDevInfo does not open a second
                // chooser.
                pendingMeterSelect = false
                val array = subSmart.map { sl ->
                    EquipmentSideAddDeviceActivity.SmartDevEntry(sl.esnCode, sl.id, sl.modelVersionCode)
                }
                // Picking an entry copies its esnCode, devId and modelVersionCode into the meter
                // and writes the SN straight into the visible row. The dialog closes on any pick.
                DialogHelper.createArrayDialog(context, array.toTypedArray(), { dialog, item, _, _ ->
                    if (item is EquipmentSideAddDeviceActivity.SmartDevEntry) {
                        cabinetAdapter.data[cabinetPos].meters?.get(meterIndex)?.smartMeterSn =
                            item.esnCode
                        cabinetAdapter.data[cabinetPos].meters?.get(meterIndex)?.smartMeterId =
                            item.devId
                        cabinetAdapter.data[cabinetPos].meters?.get(meterIndex)?.modelVersionCode =
                            item.modelVersionCode
                        ((cabinetAdapter.getViewByPosition(cabinetPos, R.id.rvMeter) as? RecyclerView)
                            ?.adapter as? BaseQuickAdapter<*, *>)?.getViewByPosition(meterIndex,
                                R.id.tvElectricitySN
                            )?.let {
                                (it as? TextView)?.text = item.esnCode
                            }
                    }
                    dialog.dismiss()
                }, true).show()
            }
        }
    }

    /**
     * A success with a blank key still counts as a failure and shows the upload-failed toast.
     */
    override fun uploadResult(ifSuccess: Boolean, key: String?) {
        if (ifSuccess && !key.isNullOrBlank()) {
            cabinetAdapter.addAttachment(key)
        } else {
            ToastUtils.showShort(getString(R.string.image_upload_fail))
        }
    }

    /**
     * Branches on the request code. Camera and selector results are compressed and then uploaded
     * one path at a time, and each attachment is added later in uploadResult. Scan results fill
     * the current meter's SN and start a device query.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && isCameraRequest(requestCode)) {
            // CameraUtils resolves the picture against AccessoryAdapter.lastPhotoPath. That path,
            // which must be non-null here, is the one that gets compressed.
            CameraUtils.getTakePictureFile(data, AccessoryAdapter.lastPhotoPath)
            val paths = ArrayList<String>()
            paths.add(AccessoryAdapter.lastPhotoPath!!)
            // The listener is set after execute is called, and results come back through onResult;
            // a null result uploads nothing.
            ImageCompressTask2().apply { execute(paths) }.setListener(object : ImageCompressTask2.ResultListener {
                override fun onResult(realPaths: List<String>?) {
                    realPaths?.forEach { path ->
                        presenter?.filePresenter?.uploadImage(path, "")
                    }
                }
            })
        } else if (isImageSelectRequest(requestCode)) {
            val listPath = CameraUtils.getImagesByImageSelector(activity, data)
            ImageCompressTask2().apply { execute(listPath) }.setListener(object : ImageCompressTask2.ResultListener {
                override fun onResult(realPaths: List<String>?) {
                    realPaths?.forEach { path ->
                        presenter?.filePresenter?.uploadImage(path, "")
                    }
                }
            })
        } else if (resultCode == Activity.RESULT_OK && requestCode == IntentIntegrator.REQUEST_CODE) {
            //扫码返回，仅处理当前页签的结果
            if (viewModel?.step != voltageType) {
                return
            }
            // Reached only when the view model's step equals this fragment's voltageType, because
            // both voltage fragments share the scanner request code.
            val scanResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, data)
            if (scanResult != null) {
                // Characters up to and including space are trimmed from both ends, which removes
                // spaces and control characters.
                val scanned = scanResult.contents.trim { it <= ' ' }
                // Both the SN update and the query use the adapter's current cabinetPosition and
                // meterPosition. Clearing pendingMeterSelect keeps the answer from opening the
                // chooser.
                cabinetAdapter.updateMeterSn(scanned)
                setPendingMeterSelect(false)
                presenter?.queryDevInfo(cabinetAdapter.cabinetPosition, cabinetAdapter.meterPosition, scanned)
            }
        }
    }

    /**
     * Returns false at the first missing field, after a toast that names the cabinet's localName
     * (or nothing) and the field. With noAnyCheck, or an empty adapter, every check is skipped.
     * Survey mode is checked before install mode, so a view model allowing both gets only the
     * survey checks. On success the adapter list is written back to the view model list for this
     * type.
     */
    override fun validate(noAnyCheck: Boolean, isDraft: Boolean, isRebut: Boolean): Boolean {
        // Runs before the data is read, so whatever the adapter saves is part of the beans checked
        // and stored below.
        cabinetAdapter.saveAttachments()
        var list: List<HighVoltageBean>? = null
        if (!cabinetAdapter.data.isNullOrEmpty() && !noAnyCheck) {
            list = cabinetAdapter.data
        }
        list?.forEach {
            val station = ""
            when {
                viewModel?.canSurvey() == true -> {
                    // Every survey check is skipped for drafts, so a draft always passes this
                    // branch.
                    if (it.roomName.isNullOrBlank() && !isDraft) {
                        ToastUtils.showLong("请完善${it.localName ?: station}【配电室名称】")
                        return false
                    }
                    (if (isDraft) {
                        true
                    } else {
                        false
                    }).let { isDraftValue ->
                        if (it.cabinetType == null && !isDraftValue) {
                            ToastUtils.showLong("${it.localName ?: station}【配电柜类型】未选择")
                            return false
                        }
                    }
                    // With no parent device name, a type-1 cabinet whose parentDeviceType is 2
                    // asks for the upper switch name. Any other case asks the user to choose the
                    // upper device.
                    if (!isDraft && it.parentDeviceName.isNullOrBlank()) {
                        if (it.cabinetType == 1 && it.parentDeviceType == 2) {
                            ToastUtils.showLong("请完善${it.localName ?: station}【上级开关名称】")
                            return false
                        }
                        ToastUtils.showLong("请完善${it.localName ?: station}【选择上级设备】")
                        return false
                    }
                    if (it.name.isNullOrBlank() && !isDraft) {
                        ToastUtils.showLong("请完善${it.localName ?: station}【配电柜名称】")
                        return false
                    }
                    if (it.code.isNullOrBlank() && !isDraft) {
                        ToastUtils.showLong("请完善${it.localName ?: station}【配电柜编号】")
                        return false
                    }
                    if (it.voltageLevel == null && !isDraft) {
                        ToastUtils.showLong("请完善${it.localName ?: station}【电压等级】")
                        return false
                    }
                    // Rated current is required for high-voltage cabinets only.
                    if (it.ratedCurrent == null && !isDraft && voltageType == 1) {
                        ToastUtils.showLong("请完善${it.localName ?: station}【额定电流】")
                        return false
                    }
                    it.meters?.forEachIndexed { index, smsSpecification ->
                        val meterTag = if (voltageType == 1) "" else "【表计${index + 1}】"
                        if (smsSpecification.cloudNodeGatewaySpecification.isNullOrBlank() && !isDraft) {
                            ToastUtils.showLong("请完善${it.localName ?: station}$meterTag【对应数采型号】")
                            return false
                        }
                        if (smsSpecification.cloudNodeGatewayName.isNullOrBlank() && !isDraft) {
                            ToastUtils.showLong("请完善${it.localName ?: station}$meterTag【对应数采名称】")
                            return false
                        }
                        if (smsSpecification.smartMeterCurrentSpecification.isNullOrBlank() && !isDraft) {
                            ToastUtils.showLong("请完善${it.localName ?: station}$meterTag【建议电表电流规格】")
                            return false
                        }
                        // Transformer specs are required only when their flag is 1. The PT ratio
                        // is further required only for high voltage.
                        if ((smsSpecification.hasAdditionalPrimaryTransformer == 1 && !isDraft) && smsSpecification.additionalPrimaryTransformerSpecification.isNullOrBlank()) {
                            ToastUtils.showLong("请完善${it.localName ?: station}$meterTag【增加的一次互感器】")
                            return false
                        }
                        if ((smsSpecification.hasPrimaryTransformer == 1 && !isDraft) && smsSpecification.transformationRatioCt.isNullOrBlank()) {
                            ToastUtils.showLong("请完善${it.localName ?: station}$meterTag【CT变比规格】")
                            return false
                        }
                        if ((smsSpecification.hasPrimaryTransformer == 1 && !isDraft) && voltageType == 1 && smsSpecification.transformationRatioPt.isNullOrBlank()) {
                            ToastUtils.showLong("请完善${it.localName ?: station}$meterTag【PT变比规格】")
                            return false
                        }
                        if (smsSpecification.attachment.isNullOrEmpty() && !isDraft) {
                            ToastUtils.showLong("请完善${it.localName ?: station}$meterTag【表计/数采安装位置、安装方式图片】")
                            return false
                        }
                    }
                }
                viewModel?.canInstall() == true -> {
                    it.meters?.forEachIndexed { index, smsSpecification ->
                        val meterTag = if (voltageType == 2) {
                            val type = it.cabinetType
                            if (type == 2 || type == 3) "【表计${index + 1}】" else ""
                        } else ""
                        if (smsSpecification.cloudNodeGatewaySn.isNullOrEmpty() && !isDraft) {
                            ToastUtils.showLong("请完善${it.localName ?: station}$meterTag【云节点网关机SN号】")
                            return false
                        }
                        if (smsSpecification.cloudNodeGatewayAttachment.isNullOrEmpty() && !isDraft) {
                            ToastUtils.showLong("请上传${it.localName ?: station}$meterTag【云节点网关机图片】")
                            return false
                        }
                        if (smsSpecification.smartMeterSn.isNullOrEmpty() && !isDraft) {
                            ToastUtils.showLong("请完善${it.localName ?: station}$meterTag【智能电表SN号】")
                            return false
                        }
                        if (smsSpecification.smartMeterAttachment.isNullOrEmpty() && !isDraft) {
                            ToastUtils.showLong("请上传${it.localName ?: station}$meterTag【智能电表图片】")
                            return false
                        }
                        if (smsSpecification.communicationAddress.isNullOrEmpty() && !isDraft) {
                            ToastUtils.showLong("请完善${it.localName ?: station}$meterTag【通讯地址】")
                            return false
                        }
                    }
                    // Once a cabinet's meters pass, the cabinet is linked by exact name to each
                    // primary and distribution transformer that names it. Type 1 fills the
                    // high-voltage side and type 2 the low-voltage side. A null or empty
                    // transformer list is skipped, and links made here stay even if a later
                    // cabinet fails.
                    viewModel?.baseInfo?.value?.primaryTransformer?.takeIf { transformers -> transformers.isNotEmpty() }?.forEach { pt ->
                        if (voltageType == 1 && it.name == pt.highVoltageBindCabinetName) {
                            pt.highVoltageBindCabinet = it
                        }
                        if (voltageType == 2 && it.name == pt.lowVoltageBindCabinetName) {
                            pt.lowVoltageBindCabinet = it
                        }
                    }
                    viewModel?.baseInfo?.value?.distributionTransformer?.takeIf { transformers -> transformers.isNotEmpty() }?.forEach { pt ->
                        if (voltageType == 1 && it.name == pt.highVoltageBindCabinetName) {
                            pt.highVoltageBindCabinet = it
                        }
                        if (voltageType == 2 && it.name == pt.lowVoltageBindCabinetName) {
                            pt.lowVoltageBindCabinet = it
                        }
                    }
                }
            }
        }
        // An empty adapter list writes nothing, so the view model keeps its previous list. Drafts
        // and noAnyCheck calls still save a non-empty list.
        val resultList = if (cabinetAdapter.data.isNullOrEmpty()) null else cabinetAdapter.data
        resultList?.let {
            if (voltageType == 1) {
                viewModel?.highVoltageList?.value = it
            } else if (voltageType == 2) {
                viewModel?.highVoltageFilteredList?.value = it
            }
        }
        return true
    }
}
