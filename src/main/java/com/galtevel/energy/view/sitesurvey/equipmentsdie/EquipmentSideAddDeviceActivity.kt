/*
 * Edits the device list of one site-survey procedure and returns the updated ProcedureInfoBean as
 * the activity result. Depending on the intent's status and isDetails flag, the screen is
 * read-only, lets survey staff add and validate devices, or lets installers attach gateway SNs,
 * smart meters and photos. Scans, photo picks and panorama marks come back through
 * onActivityResult, uploadResult and setDeleteResult, which route by the shared pendingPosition
 * (-1 for the top meter block, otherwise a row index) and imageType. Gateway lookups return in
 * onUnbindResult, which caches them by SN and resumes whichever pending flag is set.
 */
package com.galtevel.energy.view.sitesurvey.equipmentsdie

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import android.text.InputFilter
import android.text.TextUtils
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.google.zxing.integration.android.IntentIntegrator
import com.huawei.solarsafe.R
import com.huawei.solarsafe.bean.BaseEntity
import com.huawei.solarsafe.bean.stationmagagement.DevInfo
import com.huawei.solarsafe.databinding.ActivityEquipmentSideAddDeviceBinding
import com.huawei.solarsafe.net.StringCallback
import com.huawei.solarsafe.utils.Utils
import com.huawei.solarsafe.utils.common.CameraUtils
import com.orhanobut.dialogplus.DialogPlus
import com.orhanobut.dialogplus.OnItemClickListener
import com.galtevel.devlibrary.presenter.FileView
import com.galtevel.energy.base.NxBaseActivityViewBinding
import com.galtevel.energy.bean.maintenance.Itembean
import com.galtevel.energy.view.common.ItemDictionary
import com.galtevel.energy.view.customviews.ItemListPopup
import com.galtevel.energy.view.maintenance.adapter.AccessoryAdapter
import com.galtevel.energy.view.maintenance.adapter.AccessoryFileBean
import com.galtevel.energy.view.sitesurvey.DecimalInputFilter
import com.galtevel.energy.view.sitesurvey.highvoltage.HighVoltageBean
import com.galtevel.energy.view.sitesurvey.highvoltage.LowVoltageMeterBean
import com.galtevel.energy.view.sitesurvey.pagehome.SiteSurveyStatus
import com.obsatro.baselibrary.base.BaseResult
import com.obsatro.baselibrary.utils.DialogHelper
import com.obsatro.baselibrary.utils.ImageCompressTask2
import com.obsatro.netlibrary.net.HttpClient
import okhttp3.Call
import java.math.BigDecimal
import java.net.URLEncoder
import java.util.ArrayList

/**
 * @description:设备侧-新增、编辑、详情
 */
class EquipmentSideAddDeviceActivity :
    NxBaseActivityViewBinding<ActivityEquipmentSideAddDeviceBinding, EquipmentSideAddDevicePresenter>(), FileView, UnbindDevicesView {

    /**
     * Read from the "ProcedureInfoBean" extra. The rows and the top meter block edit it in place,
     * and saveDevices puts the same object back into the result intent.
     */
    var procedureInfo: ProcedureInfoBean? = null
        private set
    /**
     * Cabinets from the "VoltageList" extra. pickCabinet offers them, and bindCabinets points each
     * device's bindCabinetInfo at the matching entry here.
     */
    private var voltageList: ArrayList<HighVoltageBean>? = null
    /**
     * Created in initView only when procedureInfo is non-null, which is why every use goes through
     * a safe call.
     */
    var devAdapter: DevAdapter? = null
        private set
    /**
     * Overwritten in initView by the "isDetails" extra, which defaults to false. While it is true,
     * both isSurveyEditable and isInstallEditable are false.
     */
    private var detailsMode = true
    /**
     * Resolved from the "status" extra id. updateElectricityVisibility and DevAdapter.convert
     * dereference it with !!, so it must be non-null before either runs.
     */
    var status: SiteSurveyStatus? = null
        private set
    /**
     * Device names already used by other procedures. saveDevices rejects any device whose name
     * equals one of them.
     */
    private var devNameList: ArrayList<String>? = null
    /**
     * Besides the name check, saveDevices also sets this before a gateway lookup. It is read and
     * cleared both in checkNameExists and in onUnbindResult.
     */
    var pendingNameCheck = false   // 异步校验完成后重新触发保存
    /**
     * Only onUnbindResult acts on this flag. pickSmartMeter clears it once it finds a cached
     * gateway that has sub-devices.
     */
    var pendingMeterLookup = false // 网关查询完成后弹出电表列表
    /**
     * Set by onActivityResult after a gateway scan. The next successful lookup reply then blanks
     * the meter SN, id and model code of the top block or of the row at pos.
     */
    var pendingSnClear = false     // 扫码更换网关后清空已选电表SN
    /**
     * Stays -1 if the extra is missing. It is sent to the name check and copied onto a device
     * after a panorama pick.
     */
    var projectId = -1
        private set
    /** 智能电表图片路径列表 */
    var smartMeterImages: MutableList<String>? = mutableListOf()
    /** 云节点网关机图片路径列表 */
    var cloudNodeImages: MutableList<String>? = mutableListOf()
    /** 按网关SN缓存查询结果，避免重复请求 */
    private var devInfoByEsn: MutableMap<String, DevInfo>? = mutableMapOf()
    /** 需要删除的服务端照片路径 */
    var delPhotoList: ArrayList<String> = arrayListOf()

    /**
     * Lazy, so the adapter is built on first access in initView, after detailsMode and status are
     * read; isInstallEditable is captured at that moment. Its items are kept in step with
     * smartMeterImages index by index.
     */
    val electricityImgAdapter: AccessoryAdapter? by lazy {
        AccessoryAdapter(8, isInstallEditable, this)
    }
    /**
     * Same scheme as electricityImgAdapter, but for gateway photos, and kept in step with
     * cloudNodeImages.
     */
    val machineImgAdapter: AccessoryAdapter? by lazy {
        AccessoryAdapter(8, isInstallEditable, this)
    }

    /** 当前操作的图片类型（电表/网关机/设备附件） */
    var imageType = -1
    /** 需要更新的列表项位置，-1表示顶层图片 */
    var pendingPosition = -1
    /** 触发删除时的图片下标 */
    var imageIndex = -1
    /**
     * imageType codes: 0 is a smart meter photo, 1 is a gateway photo or scan, 2 is a row's cable
     * attachment. The result callbacks and DevAdapter's image methods branch on these values.
     */
    var electricityType = 0
    val machineType = 1
    val powerType = 2
    /**
     * Request code matched in onActivityResult to handle a panorama pick.
     */
    val panoramaRequestCode = 18
    /** 组合/单体选择弹窗 */
    val collectorTypePop by lazy {
        // The ids are parsed with toInt into realDevice, so "1" stores 1 and "0" stores 0. convert
        // maps these back to the same two labels.
        val list: MutableList<Itembean> = mutableListOf()
        list.add(Itembean("1", "组合"))
        list.add(Itembean("0", "单体"))
        ItemListPopup(mContext, list, true, "请选择设备组合").apply {
            setItemClickListener(object : ItemListPopup.ItemClickListener {
                override fun itemClick(itembean: Itembean, previousItem: Itembean, isSame: Boolean) {
                    // The row is read from pendingPosition when an item is picked, so that field
                    // must still hold the row index while the popup is open.
                    val position = pendingPosition
                    // 下标越界
                    if ((devAdapter?.data?.size ?: 0) <= position) {
                        // A position at or past the row count ends the pick without writing
                        // anything; for example, position 3 with 3 rows returns here.
                        return
                    }
                    // 设置选择值
                    procedureInfo?.deviceInfo?.get(position)?.realDevice = itembean.id.toInt()
                    // 更新选中项
                    devAdapter?.getViewByPosition(position, R.id.tvDevCombination)
                        ?.takeIf { it is TextView }
                        ?.run { this as TextView }
                        ?.text = itembean.name
                }

            })
        }
    }

    /**
     * 查询已填写的云节点网关机信息(详情不请求)
     */
    private fun queryGatewayInfo() {
        // 详情不请求
        if (detailsMode) {
            // Called from initView before the adapter exists. In details mode it neither starts
            // gateway lookups nor rebinds cabinets.
            return
        }

        // 待安装、安装驳回时需要请求
        if (status == SiteSurveyStatus.ToInstall || status == SiteSurveyStatus.InstallRebut) {
            // 空接或直跨只查询顶层网关机
            if (procedureInfo?.breakerDeviceRelation == 2) {
                // 搜索一次即可
                if (!procedureInfo?.meter?.cloudNodeGatewaySn.isNullOrEmpty()) {
                    // Breaker-related procedures keep a single gateway on procedureInfo.meter, so
                    // one lookup with pos null covers them.
                    presenter.loadDeviceByEsn(null, procedureInfo?.meter?.cloudNodeGatewaySn!!)
                }
                // This return also skips bindCabinets below, so cabinets are never rebound on this
                // path.
                return
            }
            // 遍历所有
            procedureInfo?.deviceInfo?.forEach {
                // Row lookups also pass null as pos, so their replies take the top-level branch of
                // onUnbindResult. No pending flag is set yet at this point, so those replies are
                // only cached, with a toast for a missing or bound gateway.
                if (!it.meter?.cloudNodeGatewaySn.isNullOrEmpty()) {
                    presenter.loadDeviceByEsn(null, it.meter?.cloudNodeGatewaySn!!)
                }
            }
        }

        // Only in survey-editable states are device cabinets swapped for the current voltageList
        // entries, so cabinet edits made elsewhere show in the rows.
        if (isSurveyEditable) {
            bindCabinets()
        }
    }

    /**
     * Inflates the binding and attaches it to parent in one call.
     */
    override fun getLayoutViewBinding(parent: ViewGroup?): ActivityEquipmentSideAddDeviceBinding {
        return ActivityEquipmentSideAddDeviceBinding.inflate(layoutInflater, parent, true)
    }

    /**
     * The presenter runs gateway lookups (loadDeviceByEsn) and, through filePresenter, photo
     * uploads.
     */
    override fun setPresenter(): EquipmentSideAddDevicePresenter = EquipmentSideAddDevicePresenter()

    /**
     * On each touch-down, hides the keyboard and clears focus when Utils.isShouldHideInput returns
     * true for the focused view. Clearing focus also fires the focus-change listeners attached to
     * the device name and gateway SN fields.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val view = currentFocus
            if (Utils.isShouldHideInput(view, ev, 0)) {
                KeyboardUtils.hideSoftInput(this)
                view?.clearFocus()
            }
        }
        // The event is always passed on, so the touched view still gets it after the keyboard is
        // hidden.
        return super.dispatchTouchEvent(ev)
    }

    override fun initView() {
        // All extras are read before queryGatewayInfo and the view setup, because both depend on
        // detailsMode, status and procedureInfo.
        tv_title.text = intent.getStringExtra("title")
        procedureInfo = intent.getParcelableExtra("ProcedureInfoBean")
        projectId = intent.getIntExtra("projectId", -1)
        voltageList = intent.getParcelableArrayListExtra("VoltageList")
        detailsMode = intent.getBooleanExtra("isDetails", false)
        status = SiteSurveyStatus.fromId(intent.getIntExtra("status", -1))
        devNameList = intent.getStringArrayListExtra("devNameList")

        // 查询信息
        queryGatewayInfo()

        // UI初始化
        vb?.run {
            scrollView.isSmoothScrollingEnabled = false

            // 设备列表
            procedureInfo?.apply {
                // 设备列表
                devAdapter = DevAdapter()

                // 防止数据为空
                if (deviceInfo == null) {
                    // A null list becomes an empty one so the adapter and saveDevices have a list
                    // to work with. saveDevices treats an empty list in survey mode as nothing to
                    // check and finishes.
                    deviceInfo = ArrayList()
                }
                // 设置新数据
                deviceInfo?.run {
                    // The adapter receives the bean's own DeviceInfoBean objects, so edits made
                    // through the rows land in procedureInfo.
                    devAdapter?.addData(this)
                }

                // Binding to the RecyclerView is what lets getViewByPosition find row views later,
                // when meter SNs and images are updated.
                devAdapter?.bindToRecyclerView(recyclerView)

                // 顶层电表信息显示/隐藏
                updateElectricityVisibility()

                // 空接、直跨安装时补全电表信息
                if (isBreakerRelated && isInstallEditable && meter == null) {
                    // Install-editable breaker-related procedures get an empty meter so the top
                    // fields have an object to write into. In other states meter can stay null and
                    // the fields just show nothing.
                    meter = LowVoltageMeterBean()
                }

                // 新增设备
                tvAdd.setOnClickListener(AddDeviceClickListener(this, vb, this@EquipmentSideAddDeviceActivity))

                // 保存设备
                tvSave.setOnClickListener(SaveDeviceClickListener(vb, this@EquipmentSideAddDeviceActivity))

                // 新增可编辑(新增或草稿箱编辑)
                tvAdd.isVisible = isSurveyEditable
                // Add is shown only while survey-editable, and Save in either editable mode, so
                // details mode shows neither.
                vBg.isVisible = isSurveyEditable
                tvSave.isVisible = isSurveyEditable || isInstallEditable

                // 扫码录入网关机SN
                ivScanGatewayMachine.setOnClickListener(ScanGatewayClickListener(vb, this@EquipmentSideAddDeviceActivity))
                // setOnClickListener makes a view clickable, so isClickable has to be set after it
                // to turn scanning off outside install mode.
                ivScanGatewayMachine.isClickable = isInstallEditable

                // 智能电表图片
                electricityImgAdapter?.setFileKeys(meter?.smartMeterAttachment)
                // The list is rebuilt from the comma-joined attachment string. The empty check
                // matters because "".split(",") yields one empty entry; for example, "a,b" gives
                // [a, b], while "" would give [""].
                smartMeterImages?.clear()
                smartMeterImages?.addAll(if (meter?.smartMeterAttachment.isNullOrEmpty()) ArrayList() else meter?.smartMeterAttachment?.split(",") ?: ArrayList())
                electricityImgAdapter?.bindToRecyclerView(photoRecyclerViewElectricity)
                electricityImgAdapter?.setItemPosition(0)
                electricityImgAdapter?.setOnFileActionListener(ElectricityPhotoActionListener(vb, this@EquipmentSideAddDeviceActivity))
                if (isInstallEditable) {
                    // Long-press deletion is only wired up while install-editable.
                    electricityImgAdapter?.setOnItemLongClickListener(ElectricityPhotoLongClickListener(vb, this@EquipmentSideAddDeviceActivity))
                }

                // 采集器/网关机SN
                etGatewayMachineSN.run {
                    // The text is set before the watcher is attached, so loading the saved SN is
                    // not fed back through this watcher.
                    setText(meter?.cloudNodeGatewaySn)
                    isEnabled = isInstallEditable
                    addTextChangedListener(GatewaySnTextWatcher(vb, this@EquipmentSideAddDeviceActivity))
                    setOnFocusChangeListener(GatewaySnFocusListener(this, vb, this@EquipmentSideAddDeviceActivity))
                }

                // 电表SN
                tvElectricitySN.run {
                    text = meter?.smartMeterSn
                    setOnClickListener(ElectricitySnClickListener(vb, this@EquipmentSideAddDeviceActivity))
                    // Set after setOnClickListener, which would otherwise leave the view clickable
                    // in every mode.
                    isClickable = isInstallEditable
                }

                // 通讯地址
                etPostalAddress.run {
                    setText(meter?.communicationAddress)
                    isEnabled = isInstallEditable
                    addTextChangedListener(PostalAddressWatcher(vb, this@EquipmentSideAddDeviceActivity))
                }

                // 采集器/网关机信息
                machineImgAdapter?.setFileKeys(meter?.cloudNodeGatewayAttachment)
                cloudNodeImages?.clear()
                // Same rebuild as for the smart meter photos; an empty attachment string gives an
                // empty list.
                cloudNodeImages?.addAll(if (meter?.cloudNodeGatewayAttachment.isNullOrEmpty()) ArrayList() else meter?.cloudNodeGatewayAttachment?.split(",") ?: ArrayList())
                machineImgAdapter?.bindToRecyclerView(photoRecyclerViewMachine)
                machineImgAdapter?.setItemPosition(0)
                machineImgAdapter?.setOnFileActionListener(MachinePhotoActionListener(vb, this@EquipmentSideAddDeviceActivity))
                if (isInstallEditable) {
                    // As with the meter photos, long-press deletion is only available while
                    // install-editable.
                    machineImgAdapter?.setOnItemLongClickListener(MachinePhotoLongClickListener(vb, this@EquipmentSideAddDeviceActivity))
                }
            }
        }
    }

    /** 是否是可编辑状态(新增, 草稿箱编辑) */
    val isSurveyEditable: Boolean
        get() = !detailsMode && (status == SiteSurveyStatus.AddNew || status == SiteSurveyStatus.Draft || status == SiteSurveyStatus.SurveyRebut)

    /** 是否是电气安装可编辑状态(电气安装, 电气备案驳回) */
    val isInstallEditable: Boolean
        get() = !detailsMode && (status == SiteSurveyStatus.ToInstall || status == SiteSurveyStatus.InstallRebut)

    /** 是否为空接、直跨 */
    val isBreakerRelated: Boolean
        get() = procedureInfo?.breakerDeviceRelation == 2

    /**
     * 顶层电表信息显示/隐藏
     */
    fun updateElectricityVisibility() {
        // Requires a non-null status. Below ToInstall nothing changes. From ToInstall on, the top
        // meter block is visible only for breaker-related procedures that have at least one
        // device.
        if (status?.id!! >= SiteSurveyStatus.ToInstall.id) {
            if (isBreakerRelated) {
                vb?.run {
                    procedureInfo?.run {
                        // deviceInfo is non-null here because initView replaces a null list before
                        // calling this.
                        if (deviceInfo?.size!! > 0) {
                            if (layoutElectricity.visibility == View.VISIBLE) {
                                // Already visible, so the method stops here; only a change from
                                // hidden needs a visibility write.
                                return
                            }
                            layoutElectricity.visibility = View.VISIBLE
                        } else {
                            // With no devices the block hides, so callers re-run this method after
                            // adding or removing rows to keep it in sync.
                            layoutElectricity.visibility = View.GONE
                        }
                    }
                }
            } else {
                vb?.layoutElectricity?.visibility = View.GONE
            }
        }
    }

    /**
     * 确认删除图片
     * @param delPath 需要删除的服务端照片路径
     */
    fun confirmDeleteImage(delPath: String?) {
        // On confirm, the image is removed locally at once, and a non-null delPath is queued in
        // delPhotoList. In survey mode saveDevices returns that list in the result.
        DialogHelper.showConfirmDialog(this, "", getString(com.obsatro.push.R.string.basis_sure_to_delete),
            "确认", "取消", View.OnClickListener {
                // For the top block, the path list and the adapter are both trimmed at imageIndex,
                // which keeps them aligned. powerType has no top-level case and removes nothing
                // here.
                if (pendingPosition == -1) {
                    when (imageType) {
                        electricityType -> {
                            smartMeterImages?.removeAt(imageIndex)
                            electricityImgAdapter?.remove(imageIndex)
                        }

                        machineType -> {
                            cloudNodeImages?.removeAt(imageIndex)
                            machineImgAdapter?.remove(imageIndex)
                        }
                    }
                } else {
                    // removeImage reads pendingPosition, so it has to run before the reset below.
                    devAdapter?.removeImage()
                }
                // The reset makes later image results default to the top block unless a row sets
                // its index again.
                pendingPosition = -1
                delPath?.let { delPhotoList.add(it) }
            }, null)
    }

    /**
     * FileView callback for a delete request. On success it removes the image the same way as
     * confirmDeleteImage; on failure it only toasts and leaves pendingPosition as it is.
     */
    override fun setDeleteResult(isDelete: Boolean) {
        if (isDelete) {
            if (pendingPosition == -1) {
                when (imageType) {
                    electricityType -> {
                        smartMeterImages?.removeAt(imageIndex)
                        electricityImgAdapter?.remove(imageIndex)
                    }

                    machineType -> {
                        cloudNodeImages?.removeAt(imageIndex)
                        machineImgAdapter?.remove(imageIndex)
                    }
                }
            } else {
                devAdapter?.removeImage()
            }
            pendingPosition = -1
        } else {
            ToastUtils.showShort(getString(R.string.nx_om_image_delete_error))
        }
    }

    /**
     * FileView callback, once per uploaded file, where key is the stored file id. It routes by the
     * current pendingPosition and imageType and does not reset pendingPosition, so all images from
     * one gallery pick land in the same list.
     */
    override fun uploadResult(ifSuccess: Boolean, key: String?) {
        if (ifSuccess && !key.isNullOrEmpty()) {
            if (pendingPosition == -1) {
                when (imageType) {
                    electricityType -> {
                        smartMeterImages?.add(key)
                        electricityImgAdapter?.addData(AccessoryFileBean(fileId = key))
                    }

                    machineType -> {
                        cloudNodeImages?.add(key)
                        machineImgAdapter?.addData(AccessoryFileBean(fileId = key))
                    }
                }
            } else {
                // Row uploads go to addUploadedImage, which also rewrites the row's attachment
                // string.
                devAdapter?.addUploadedImage(key)
            }
        } else {
            // A failed upload or an empty key adds nothing and only shows a toast.
            ToastUtils.showShort(getString(R.string.image_upload_fail))
        }
    }

    /**
     * 电表列表项展示
     * @param esnCode 电表SN
     * @param devId 电表id
     */
    class SmartDevEntry(var esnCode: String = "", var devId: Long? = null, var modelVersionCode: String? = null) {
        /**
         * Returns only the SN, so the array dialog in pickSmartMeter shows each meter by its SN.
         */
        override fun toString(): String {
            return esnCode
        }
    }

    /**
     * 网关机查询结果回调
     * @param pos 当前设备位(直跨、空接类型不传)
     */
    override fun onUnbindResult(pos: Int?, baseEntity: BaseEntity?) {
        // Replies that are not a DevInfo are ignored.
        if (baseEntity !is DevInfo) {
            return
        }

        // Cached under the returned device's esnCode even when the gateway is missing or bound.
        // This lets saveDevices and pickSmartMeter read the verdict later without another request.
        devInfoByEsn?.put(baseEntity.dev.esnCode, baseEntity)

        // A null pos means the lookup was for the top block, or one of the row lookups that
        // initView starts with pos null.
        if (pos == null) {
            // 设备不存在
            if (!baseEntity.isExits) {
                // A missing or bound gateway returns here before any pending flag is handled, so
                // those flags stay set.
                ToastUtils.showShort("设备不存在")
                return
            }
            // 设备已绑定
            if (baseEntity.isBoundStation) {
                ToastUtils.showShort("设备已经被其他项目或电站绑定了")
                return
            }

            // 触发保存校验
            if (pendingNameCheck) {
                pendingNameCheck = false
                // Re-runs the whole save. Validation restarts from the first device and now finds
                // this gateway in the cache.
                saveDevices()
            }
            // 触发弹出电表列表
            if (pendingMeterLookup) {
                pendingMeterLookup = false
                // The gateway is now cached, so pickSmartMeter can open the meter list.
                pickSmartMeter(null)
            }
            // 清空已选电表SN及相关信息
            if (pendingSnClear) {
                pendingSnClear = false
                // The previous meter belonged to the old gateway, so its SN, id and model code are
                // cleared, together with the shown text.
                procedureInfo?.meter?.smartMeterSn = ""
                procedureInfo?.meter?.smartMeterId = null
                procedureInfo?.meter?.modelVersionCode = null
                vb?.tvElectricitySN?.text = ""
            }
        } else {
            // 设备不存在
            if (!baseEntity.isExits) {
                // Messages number devices from 1, so pos 0 is reported as 设备1.
                ToastUtils.showShort("【设备${pos + 1}】-【云节点网关机SN号】的设备不存在")
                return
            }
            // 设备已绑定
            if (baseEntity.isBoundStation) {
                ToastUtils.showShort("【设备${pos + 1}】-【云节点网关机SN号】的设备已经被其他项目或电站绑定了")
                return
            }

            // 触发保存校验
            if (pendingNameCheck) {
                pendingNameCheck = false
                // Same resume as the top-level branch: the save restarts and reads the cached
                // verdict.
                saveDevices()
            }
            // 触发弹出电表列表
            if (pendingMeterLookup) {
                pendingMeterLookup = false
                // Opens the meter list for the row the lookup was made for.
                pickSmartMeter(pos)
            }
            // 清空已选电表SN
            if (pendingSnClear) {
                pendingSnClear = false
                // Clears the row's meter choice in the data and, if the row view exists, in its SN
                // text.
                procedureInfo?.deviceInfo?.get(pos)?.meter?.smartMeterSn = ""
                procedureInfo?.deviceInfo?.get(pos)?.meter?.smartMeterId = null
                procedureInfo?.deviceInfo?.get(pos)?.meter?.modelVersionCode = null
                (devAdapter?.getViewByPosition(pos, R.id.tvElectricitySN) as? TextView)?.text = ""
            }
        }
    }

    /**
     * 选择智能电表
     * @param position 选中设备位下标(直跨、空接类型不传)
     */
    fun pickSmartMeter(position: Int?) {
        // 获取网关机对象
        val devInfo: DevInfo?
        if (position == null) {
            // A null position means the top block; otherwise it is a row index. A gateway SN is
            // needed first, then a cached lookup with sub-devices.
            if (procedureInfo?.meter?.cloudNodeGatewaySn.isNullOrEmpty()) {
                ToastUtils.showShort("请输入【云节点网关机SN号】")
                return
            }
            devInfo = devInfoByEsn?.get(procedureInfo?.meter?.cloudNodeGatewaySn)
            // 没有查该网关机
            if (devInfo == null) {
                // With no cached result, a lookup starts and the method returns. The list opens
                // later only if onUnbindResult finds pendingMeterLookup set.
                presenter.loadDeviceByEsn(null, procedureInfo?.meter?.cloudNodeGatewaySn!!)
                return
            } else if (devInfo.subDevs.isNullOrEmpty()) {
                ToastUtils.showShort("【云节点网关机SN号】的下挂设备无电表信息，请重新输入")
                return
            }
        } else {
            // The label numbers devices from 1, for use in the toasts below.
            val deviceName = "设备${position + 1}"
            if (procedureInfo?.deviceInfo?.get(position)?.meter?.cloudNodeGatewaySn.isNullOrEmpty()) {
                ToastUtils.showShort("请输入【${deviceName}】-【云节点网关机SN号】")
                return
            }
            devInfo = devInfoByEsn?.get(procedureInfo?.deviceInfo?.get(position)?.meter?.cloudNodeGatewaySn)
            // 没有查该网关机
            if (devInfo == null) {
                // Same deferral as the top block, but the row index is passed so the reply takes
                // the per-row branch.
                presenter.loadDeviceByEsn(position, procedureInfo?.deviceInfo?.get(position)?.meter?.cloudNodeGatewaySn!!)
                return
            } else if (devInfo.subDevs.isNullOrEmpty()) {
                ToastUtils.showShort("【${deviceName}】-【云节点网关机SN号】的下挂设备无电表信息，请重新输入")
                return
            }
        }
        // 取消继续查询网关机
        pendingMeterLookup = false

        // Each sub-device becomes an entry with its SN, id and model code, which a pick copies
        // onto the meter.
        val smartDevList = ArrayList<SmartDevEntry>()
        devInfo.subDevs.forEach {
            smartDevList.add(SmartDevEntry(it.esnCode, it.id, it.modelVersionCode))
        }
        DialogHelper.createArrayDialog(this, smartDevList.toArray(), object : OnItemClickListener {
            override fun onItemClick(dialog: DialogPlus?, item: Any?, view: View?, index: Int) {
                if (item is SmartDevEntry) {
                    if (position == null) {
                        // Top block: the meter fields and the SN text are updated directly,
                        // without rebinding.
                        procedureInfo?.meter?.smartMeterSn = item.esnCode
                        procedureInfo?.meter?.smartMeterId = item.devId
                        procedureInfo?.meter?.modelVersionCode = item.modelVersionCode
                        // 更新选中项
                        vb?.tvElectricitySN?.text = item.esnCode
                    } else {
                        procedureInfo?.deviceInfo?.get(position)?.meter?.smartMeterSn = item.esnCode
                        procedureInfo?.deviceInfo?.get(position)?.meter?.smartMeterId = item.devId
                        procedureInfo?.deviceInfo?.get(position)?.meter?.modelVersionCode = item.modelVersionCode
                        // 显示项
                        (devAdapter?.getViewByPosition(position, R.id.tvElectricitySN) as? TextView)?.text = item.esnCode
                    }
                }
                // The dialog closes on any click, even if the item is not a SmartDevEntry.
                dialog?.dismiss()
            }
        }, true).show()
    }

    /**
     * 选择绑定的配电柜
     */
    fun pickCabinet(position: Int) {
        // The user must have at least one cabinet in voltageList to choose from.
        if (voltageList.isNullOrEmpty()) {
            ToastUtils.showShort("请添加出线柜或设备动力柜")
            return
        }
        // A pick copies the cabinet's first meter attachment (null if it has no meters) and its
        // rated current onto the device, stores the cabinet itself, then replaces the row with
        // setData so it redraws.
        DialogHelper.createListDialog(this, voltageList!!, object : OnItemClickListener {
            override fun onItemClick(dialog: DialogPlus?, item: Any?, view: View?, index: Int) {
                (item as? HighVoltageBean)?.run {
                    // 赋值电缆附件
                    procedureInfo?.deviceInfo?.get(position)?.attachment = meters?.firstOrNull()?.attachment
                    // 赋值额定电流
                    procedureInfo?.deviceInfo?.get(position)?.ratedCurrent = ratedCurrent
                    // 赋值绑定配电柜
                    procedureInfo?.deviceInfo?.get(position)?.bindCabinetInfo = this
                    // 更新绑定配电柜控件
                    devAdapter?.setData(position, procedureInfo?.deviceInfo?.get(position)!!)
                }
                // Closes the dialog whether or not the item was a HighVoltageBean.
                dialog?.dismiss()
            }
        }).show()
    }

    /**
     * 绑定配电柜
     */
    private fun bindCabinets() {
        // Matching uses the server id, or localId when both ids are null. For example, a cabinet
        // with id null compared against a device cabinet with id 5 does not match. On a match the
        // device points at the voltageList entry itself.
        procedureInfo?.deviceInfo?.forEach {
            voltageList?.forEach { cabinet ->
                // 均无id时按本地id匹配
                val matched = if (cabinet.id == null && it.bindCabinetInfo?.id == null) {
                    it.bindCabinetInfo?.localId == cabinet.localId
                } else {
                    // If only one side has an id, the ids differ and the pair does not match.
                    it.bindCabinetInfo?.id == cabinet.id
                }
                if (matched) {
                    it.bindCabinetInfo = cabinet
                }
            }
        }
    }

    /**
     * 校验设备名称在项目中是否已存在
     */
    fun checkNameExists(name: String, position: Int) {
        // Empty names are not checked, and the row's isNameRepeat flag is left unchanged.
        if (TextUtils.isEmpty(name)) {
            return
        }

        // projectId and the URL-encoded name go into the query string, and again unencoded into
        // the JSON body.
        HttpClient.refreshUrls().postJsonWithToken(HttpClient.apiUrl + "/digest-energy/digest-energy/digest/constructionSurvey/isTechnicExist?projectId=" + projectId.toString() + "&name=" + URLEncoder.encode(name, "UTF-8"),
            hashMapOf("projectId" to projectId, "name" to name), object : StringCallback() {
                override fun onError(call: Call?, e: Exception?, id: Int) {
                    super.onError(call, e, id)
                    // A failed request marks the name as repeated, so the next save asks again.
                    procedureInfo?.deviceInfo?.get(position)?.isNameRepeat = true
                }

                override fun onResponse(response: Any?, id: Int) {
                    // A null response is ignored and the flag is left unchanged.
                    val responses = response?.toString() ?: return
                    try {
                        // The body is parsed as BaseResult<Boolean>; any parse error goes to the
                        // catch below.
                        val baseResult = Gson().fromJson<BaseResult<*>>(responses, object : TypeToken<BaseResult<Boolean>>() {}.type)
                        if (baseResult?.message == "success") {
                            // data true means the name is free, so isNameRepeat becomes false.
                            // data false gives true, and null data also gives true. A message
                            // other than "success" leaves the flag unchanged.
                            procedureInfo?.deviceInfo?.get(position)?.isNameRepeat = (baseResult.data as Boolean?)?.not() ?: true

                            // 继续点击保存
                            if (pendingNameCheck) {
                                // The flag is cleared before performClick re-enters the save
                                // listener, so it is set again only if a name still needs
                                // checking.
                                pendingNameCheck = false
                                vb.tvSave.performClick()
                            }

                            // 返回true 则名称不重复, 返回false则名称重复
                            if (baseResult.data == false) {
                                // 名称重复
                                ToastUtils.showShort("【设备${position + 1}】-【设备名称】已存在")
                            }
                        }
                    } catch (e: Exception) {
                        // A response that cannot be parsed counts as a repeated name.
                        Log.e("checkRepeat", "onResponse: $e")
                        procedureInfo?.deviceInfo?.get(position)?.isNameRepeat = true
                    }
                }
            })
    }

    /**
     * 新增、编辑、详情 适配器
     */
    inner class DevAdapter : BaseQuickAdapter<DeviceInfoBean, BaseViewHolder>(R.layout.item_equipment_side_add_device) {
        /**
         * Gives the row listener classes access to the activity.
         */
        val activity: EquipmentSideAddDeviceActivity
            get() = this@EquipmentSideAddDeviceActivity

        /**
         * Item ids are row positions, so an id belongs to a position and not to a device.
         */
        override fun getItemId(position: Int) = position.toLong()

        override fun convert(helper: BaseViewHolder?, item: DeviceInfoBean?) {

            // Rows with a null holder or item are skipped and left unbound.
            helper ?: return
            item ?: return

            // sort and the title follow the current adapter position; for example, row 0 gets sort
            // 1 and the title 设备1.
            item.sort = helper.adapterPosition + 1
            // 新增互斥折叠
            helper.getView<Group>(R.id.tvgGroup).isVisible = isSurveyEditable
            // 名称
            helper.getView<TextView>(R.id.tvName).text = "设备${helper.adapterPosition + 1}"
            // 展开箭头
            helper.getView<ImageView>(R.id.ivArrow).isSelected = item.isGone
            // 折叠内容
            helper.getView<ConstraintLayout>(R.id.layoutDevInfo).isGone = item.isGone
            // 电表SN
            helper.getView<TextView>(R.id.tvElectricitySN).run {
                // Only shown here. It is set through pickSmartMeter, never typed.
                text = item.meter?.smartMeterSn
            }
            // 网关机SN号
            helper.getView<TextView>(R.id.etGatewayMachineSN).run {
                text = item.meter?.cloudNodeGatewaySn
            }
            // 额定电流
            helper.getView<EditText>(R.id.etRatedCurrent).run {
                // Only the value is loaded here. This field's watcher is attached further down,
                // after the cabinet section.
                setText(item.ratedCurrent?.toString())
            }
            // 删除按钮
            helper.getView<ImageView>(R.id.ivDel).run {
                // Rows can be deleted only while survey-editable.
                visibility = if (isSurveyEditable) View.VISIBLE else View.GONE

                setOnClickListener(RemoveDeviceClickListener(helper, this@DevAdapter, item, helper))
            }
            // 收缩/展开
            helper.getView<View>(R.id.vClickArrow).setOnClickListener(ToggleDevInfoClickListener(helper, this@DevAdapter, item, helper))
            // 设备名称
            helper.getView<EditText>(R.id.etDevName).run {
                // 勘察可编辑时可输入
                isEnabled = isSurveyEditable
                // 设置数据
                setText(item.name)
                // 数据变化监听
                addTextChangedListener(DeviceNameTextWatcher(helper, this@DevAdapter, item, helper))
                // 名称校验
                setOnFocusChangeListener(DeviceNameFocusListener(this, helper, this@DevAdapter, item, helper))
            }

            // 设备编号
            helper.getView<EditText>(R.id.etDevNum).run {
                // Each field loads its value with setText before its watcher is attached, so
                // binding does not write back through the watcher added in this bind.
                isEnabled = isSurveyEditable
                setText(item.code)
                addTextChangedListener(DeviceNumTextWatcher(helper, this@DevAdapter, item, helper))
            }

            // 规格型号
            helper.getView<EditText>(R.id.etDevModel).run {
                isEnabled = isSurveyEditable
                setText(item.specification)
                addTextChangedListener(SpecificationWatcher(helper, this@DevAdapter, item, helper))
            }

            // 设备组合选择框
            helper.getView<TextView>(R.id.tvDevCombination).run {
                // realDevice 1 shows 组合, 0 shows 单体, and anything else, such as null, shows
                // nothing.
                text = when (item.realDevice) {
                    1 -> "组合"
                    0 -> "单体"
                    else -> ""
                }
                // isClickable is set after setOnClickListener, because setting a listener would
                // make the view clickable again.
                setOnClickListener(PositionPopupClickListener(helper, this@DevAdapter, item, helper))
                isClickable = isSurveyEditable
            }
            // 认定组合描述
            helper.getView<EditText>(R.id.etDevDes).run {
                isEnabled = isSurveyEditable
                setText(item.combinedDevDesc)
                addTextChangedListener(CombinedDevDescWatcher(helper, this@DevAdapter, item, helper))
            }
            // 额定功率
            helper.getView<EditText>(R.id.etRatedPower).run {
                isEnabled = isSurveyEditable
                // Input is capped at 11 characters and also passed through DecimalInputFilter(8,
                // 2).
                filters = arrayOf<InputFilter>(
                    InputFilter.LengthFilter(11),
                    DecimalInputFilter(8, 2),
                )
                item.power?.run {
                    // Going through a BigDecimal avoids an exponent in the text. For example, a
                    // power of 1.0E7 prints as "1.0E7" as a Double, but toPlainString gives
                    // "10000000"; 12.5 stays "12.5".
                    val bigDecimal = BigDecimal(this.toDouble().toString())
                    val plainString = bigDecimal.toPlainString()
                    setText(plainString)
                } ?: setText("") // no power: the row may still show another device's
                addTextChangedListener(PowerWatcher(helper, this@DevAdapter, item, helper))
            }
            // 设备状态文本框
            helper.getView<EditText>(R.id.tvDevStatus).run {
                isEnabled = isSurveyEditable
                setText(item.statusDesc)
                addTextChangedListener(StatusDescWatcher(helper, this@DevAdapter, item, helper))
            }
            // 所属厂房/车间
            helper.getView<EditText>(R.id.etWorkShop).run {
                isEnabled = isSurveyEditable
                setText(item.buildName)
                addTextChangedListener(BuildNameWatcher(helper, this@DevAdapter, item, helper))
            }
            // 配电开关信息
            helper.getView<EditText>(R.id.etBreakName).run {
                isEnabled = isSurveyEditable
                setText(item.breakerName)
                addTextChangedListener(BreakerNameWatcher(helper, this@DevAdapter, item, helper))
            }
            // 设备位置全景点
            helper.getView<TextView>(R.id.tvPosition).run {
                // Only whether a location is tagged is shown, not the location itself.
                text = if (TextUtils.isEmpty(item.tagLocation)) "" else "设备已标记"
                setOnClickListener(PanoramaClickListener(helper, this@DevAdapter, item, helper))
            }
            // 定位帮助
            helper.getView<ImageView>(R.id.ivHelp).run {
                setOnClickListener(LocationHelpClickListener(helper, this@DevAdapter, item, helper))
            }
            helper.getView<ImageView>(R.id.ivHelp5).run {
                setOnClickListener(StatusHelpClickListener(helper, this@DevAdapter, item, helper))
            }

            // 选择配电柜
            helper.getView<TextView>(R.id.tvDistributionName).run {
                setOnClickListener(AdapterPositionClickListener(helper, this@DevAdapter, item, helper))
                // Set after the listener so that cabinets can be picked only while
                // survey-editable.
                isClickable = isSurveyEditable
            }

            // 备注
            helper.getView<EditText>(R.id.etRemark).run {
                isEnabled = isSurveyEditable
                setText(item.remark)
                addTextChangedListener(RemarkWatcher(helper, this@DevAdapter, item, helper))
            }

            // 空接、直跨时不展示
            helper.getView<Group>(R.id.meterGroup).isGone = isBreakerRelated

            // 是否安装的互斥初始化
            if (!isBreakerRelated) {
                // 是否安装电表
                helper.getView<RadioGroup>(R.id.rgMeter).run {
                    // The previous device's listener is dropped first, so checking here does not
                    // write to it. Any value other than 1 checks No.
                    setOnCheckedChangeListener(null)
                    check(if (item.needInstallMeter == 1) R.id.rbYesMeter else R.id.rbNoMeter)
                    setOnCheckedChangeListener(MeterRadioListener(helper, this@DevAdapter, item, helper))
                    // Clickable in both survey and install edit modes, since either flow may set
                    // needInstallMeter.
                    isClickable = isSurveyEditable || isInstallEditable
                }

                // 是
                helper.getView<RadioButton>(R.id.rbYesMeter).isClickable = isSurveyEditable || isInstallEditable
                // 否
                helper.getView<RadioButton>(R.id.rbNoMeter).isClickable = isSurveyEditable || isInstallEditable
            }

            when {
                // Status ids are compared in order. From ToInstall on, the meter section depends
                // on the relation and on needInstallMeter; before that it is always hidden.
                status!!.id >= SiteSurveyStatus.ToInstall.id -> {
                    when {
                        // 空接、直跨
                        isBreakerRelated -> {
                            // For breaker-related procedures the meter data lives in the top
                            // block, so the row section stays hidden.
                            helper.getView<ConstraintLayout>(R.id.layoutElectricity).isGone = true
                        }

                        else -> {
                            // 安装可编辑时补全电表信息
                            if (isInstallEditable && procedureInfo?.deviceInfo?.get(helper.adapterPosition)?.meter == null) {
                                // Install-editable rows get an empty meter so the SN, address and
                                // photo fields have an object to write into.
                                procedureInfo?.deviceInfo?.get(helper.adapterPosition)?.meter = LowVoltageMeterBean()
                            }

                            // Only needInstallMeter 1 shows the section. 0 or null hides it.
                            when (item.needInstallMeter) {
                                // 需要安装电表
                                1 -> {
                                    helper.getView<ConstraintLayout>(R.id.layoutElectricity).isGone = false
                                }

                                // 不需要安装电表
                                else -> {
                                    helper.getView<ConstraintLayout>(R.id.layoutElectricity).isGone = true
                                }
                            }

                            // 通讯地址
                            helper.getView<EditText>(R.id.etPostalAddress).run {
                                // 安装可编辑时可输入
                                isEnabled = isInstallEditable
                                // 设置数据
                                setText(item.meter?.communicationAddress)
                                // 数据变化监听
                                addTextChangedListener(CommunicationAddressWatcher(helper, this@DevAdapter, item, helper))
                            }

                            // 采集器/网关机SN
                            helper.getView<EditText>(R.id.etGatewayMachineSN).run {
                                isEnabled = isInstallEditable
                                // The value is loaded before the watcher and the focus listener
                                // below are attached.
                                setText(item.meter?.cloudNodeGatewaySn)
                                addTextChangedListener(DevGatewaySnTextWatcher(helper, this@DevAdapter, item, helper))
                                setOnFocusChangeListener(DevGatewaySnFocusListener(this, helper, this@DevAdapter, item, helper))
                            }

                            // 电表
                            helper.getView<TextView>(R.id.tvElectricitySN).run {
                                setOnClickListener(ShowAccessoryPickerClickListener(helper, this@DevAdapter, item, helper))
                                // Set after the click listener, so a meter can be picked only
                                // while install-editable.
                                isClickable = isInstallEditable
                            }

                            // 智能电表图片
                            AccessoryAdapter(8, isInstallEditable, mContext as? Activity).run {
                                // A fresh AccessoryAdapter is bound to the row's RecyclerView on
                                // each bind. removeImage and addUploadedImage later fetch it back
                                // as that view's adapter.
                                setFileKeys(item.meter?.smartMeterAttachment)
                                item.smartPhotoList.clear()
                                // smartPhotoList is rebuilt from the attachment string on every
                                // bind; it stays consistent because adding and removing images
                                // rejoin that string.
                                item.smartPhotoList.addAll(if (item.meter?.smartMeterAttachment.isNullOrEmpty()) ArrayList() else item.meter?.smartMeterAttachment?.split(",") ?: ArrayList())
                                bindToRecyclerView(helper.getView(R.id.photoRecyclerViewElectricity))
                                setItemPosition(helper.adapterPosition)
                                setOnFileActionListener(AccessoryPickerActionListener(helper, this@DevAdapter, item, helper))
                                if (isInstallEditable) {
                                    setOnItemLongClickListener(AccessoryFileLongClickListener(helper, this@DevAdapter, item, helper))
                                }
                            }

                            // 扫码录入网关机SN
                            helper.getView<ImageView>(R.id.ivScanGatewayMachine).run {
                                setOnClickListener(ScanCodeClickListener(helper, this@DevAdapter, item, helper))
                                // Set after the click listener, so scanning per row works only
                                // while install-editable.
                                isClickable = isInstallEditable
                            }

                            // 采集器/网关机信息
                            AccessoryAdapter(8, isInstallEditable, mContext as? Activity).run {
                                setFileKeys(item.meter?.cloudNodeGatewayAttachment)
                                // cloudPhotoList is rebuilt the same way from the gateway
                                // attachment string.
                                item.cloudPhotoList.clear()
                                item.cloudPhotoList.addAll(if (item.meter?.cloudNodeGatewayAttachment.isNullOrEmpty()) ArrayList() else item.meter?.cloudNodeGatewayAttachment?.split(",") ?: ArrayList())
                                bindToRecyclerView(helper.getView(R.id.photoRecyclerViewMachine))
                                setItemPosition(helper.adapterPosition)
                                setOnFileActionListener(ScanAccessoryActionListener(helper, this@DevAdapter, item, helper))
                                if (isInstallEditable) {
                                    setOnItemLongClickListener(ScanAccessoryFileLongClickListener(helper, this@DevAdapter, item, helper))
                                }
                            }
                        }
                    }
                }

                else -> {
                    helper.getView<ConstraintLayout>(R.id.layoutElectricity).isGone = true
                }
            }

            // 电气备案
            // 配电柜名称
            helper.getView<TextView>(R.id.tvDistributionName)?.run {
                // The cabinet details below are shown in every mode and read only from
                // bindCabinetInfo.
                text = item.bindCabinetInfo?.name
            }
            // 配电柜编号
            helper.getView<TextView>(R.id.tvDistributionNum)?.run {
                text = item.bindCabinetInfo?.code
            }
            // 电压等级
            helper.getView<TextView>(R.id.tvVoltageLevel)?.run {
                // 字典中没有时显示空
                text = ItemDictionary.getInstance().getItemName("electric_level", item.bindCabinetInfo?.voltageLevel?.toString() ?: "0") ?: ""
            }

            // 电流互感器(CT)状态
            helper.getView<RadioGroup>(R.id.rgStart)?.run {
                // Shows Yes only when the first cabinet meter has hasPrimaryTransformer 1;
                // anything else, including no meter, shows No. No listener is attached to this
                // group here.
                check(if (item.bindCabinetInfo?.meters?.firstOrNull()?.hasPrimaryTransformer == 1) R.id.rbYes else R.id.rbNo)
            }
            // 电流互感器变比规格
            helper.getView<Group>(R.id.CTGroup).run {
                // The CT ratio rows show only for the same value 1.
                isGone = item.bindCabinetInfo?.meters?.firstOrNull()?.hasPrimaryTransformer != 1
            }
            // 电流互感器变比
            helper.getView<TextView>(R.id.tvCT)?.run {
                text = item.bindCabinetInfo?.meters?.firstOrNull()?.transformationRatioCt
            }

            // 额定电流
            helper.getView<EditText>(R.id.etRatedCurrent).run {
                isEnabled = isSurveyEditable
                // The watcher is attached here, after the setText at the top of convert, so
                // loading the rated current does not trigger it.
                addTextChangedListener(RatedCurrentTextWatcher(helper, this@DevAdapter, item, helper))
            }

            // 电缆附件
            AccessoryAdapter(8, isSurveyEditable, mContext as? Activity).run {
                // Cable attachment photos are editable only in survey mode, and powerPhotoList is
                // rebuilt from item.attachment.
                setFileKeys(item.attachment)
                item.powerPhotoList.clear()
                item.powerPhotoList.addAll(if (item.attachment.isNullOrEmpty()) ArrayList() else item.attachment?.split(",") ?: ArrayList())
                bindToRecyclerView(helper.getView(R.id.photoRecyclerView))
                setItemPosition(helper.adapterPosition)
                // Without these listeners, outside survey mode the photos can only be viewed.
                if (isSurveyEditable) {
                    setOnFileActionListener(FileAccessoryActionListener(helper, this@DevAdapter, item, helper))
                    setOnItemLongClickListener(FileAccessoryFileLongClickListener(helper, this@DevAdapter, item, helper))
                }
            }
        }

        /**
         * 删除图片
         */
        fun removeImage() {
            // Finds the row view at pendingPosition and picks its photo RecyclerView by imageType.
            // If the row view is not available, the lookup yields null and nothing is removed, in
            // the data or in the view.
            val adapter = (getViewByPosition(pendingPosition, when (imageType) {
                electricityType -> R.id.photoRecyclerViewElectricity
                machineType -> R.id.photoRecyclerViewMachine
                else -> R.id.photoRecyclerView
            }) as? RecyclerView)?.adapter
            if (adapter is AccessoryAdapter) {
                procedureInfo?.deviceInfo?.get(pendingPosition)?.run {
                    when (imageType) {
                        electricityType -> {
                            // Removes at imageIndex and rejoins the rest; for example,
                            // ["a","b","c"] with index 1 becomes "a,c".
                            smartPhotoList.removeAt(imageIndex)
                            meter?.smartMeterAttachment = joinWithComma(smartPhotoList)
                        }

                        machineType -> {
                            cloudPhotoList.removeAt(imageIndex)
                            meter?.cloudNodeGatewayAttachment = joinWithComma(cloudPhotoList)
                        }

                        powerType -> {
                            powerPhotoList.removeAt(imageIndex)
                            attachment = joinWithComma(powerPhotoList)
                        }
                    }

                    // The adapter removes at the same index, so the path list and the shown items
                    // stay aligned.
                    adapter.remove(imageIndex)
                }
            }
        }

        /**
         * 添加上传成功后的图片
         */
        fun addUploadedImage(imgKey: String?) {
            // An empty key adds nothing.
            if (imgKey.isNullOrEmpty()) {
                return
            }
            // The bean's list and attachment string are updated even when the row view is not
            // found; the shown list gets the item only if it is found. An unknown imageType
            // changes no data and looks up view id 0, which finds nothing.
            pendingPosition.let { adapterPosition ->
                procedureInfo?.deviceInfo?.get(pendingPosition)?.let { bean ->
                    val id = when (imageType) {
                        electricityType -> {
                            bean.smartPhotoList.add(imgKey)
                            bean.meter?.smartMeterAttachment = joinWithComma(bean.smartPhotoList)
                            R.id.photoRecyclerViewElectricity
                        }

                        machineType -> {
                            bean.cloudPhotoList.add(imgKey)
                            bean.meter?.cloudNodeGatewayAttachment = joinWithComma(bean.cloudPhotoList)
                            R.id.photoRecyclerViewMachine
                        }

                        powerType -> {
                            bean.powerPhotoList.add(imgKey)
                            bean.attachment = joinWithComma(bean.powerPhotoList)
                            R.id.photoRecyclerView
                        }

                        else -> 0
                    }
                    ((getViewByPosition(adapterPosition, id) as? RecyclerView)?.adapter as? AccessoryAdapter)
                        ?.addData(AccessoryFileBean(fileId = imgKey))
                }
            }
        }
    }

    /**
     * 拼接字符串
     * @param fileList
     */
    fun joinWithComma(fileList: List<String>): String {
        // Joins with "," between items, with no leading or trailing separator; for example,
        // ["a","b"] gives "a,b", [] gives "", and ["a"] gives "a".
        val stringBuffer = StringBuffer()
        fileList.forEach {
            // A separator is added only once the buffer already holds text.
            if (stringBuffer.isNotEmpty()) {
                stringBuffer.append(",")
            }
            stringBuffer.append(it)
        }
        return stringBuffer.toString()
    }

    /**
     * Validates by mode and, if everything passes, returns procedureInfo with RESULT_OK and
     * finishes. Each return inside a forEachIndexed lambda leaves saveDevices itself, because
     * forEachIndexed is inline, so the first failing check stops the whole save. In details mode
     * nothing happens.
     */
    fun saveDevices() {
        // Names seen so far on this page, used to find duplicates between rows.
        val nameList = mutableMapOf<String?, String?>()
        // 新增
        if (isSurveyEditable) {
            // Becomes false once any device passes every check.
            var allEmpty = true

            procedureInfo?.deviceInfo?.forEachIndexed { index, deviceInfo ->
                val deviceName = "设备${index + 1}"
                // 必填名称
                if (TextUtils.isEmpty(deviceInfo.name)) {
                    // Messages number devices from 1, e.g. index 0 is reported as 设备1.
                    ToastUtils.showShort("请输入【${deviceName}】-【设备名称】")
                    return
                }

                // 判断是否其他流程已存在
                if (!devNameList.isNullOrEmpty()) {
                    // A name also used by another procedure stops the save.
                    devNameList?.forEach {
                        if (it == deviceInfo.name) {
                            // 名称重复
                            ToastUtils.showShort("【$deviceName】-【设备名称】与其他产品或其他工序的设备名称重复")
                            return
                        }
                    }
                }

                // 判断是否当前设备位重复
                if (nameList.containsKey(deviceInfo.name)) {
                    // 当前页面设备重复
                    ToastUtils.showShort("当前页面【$deviceName】-【设备名称】重复")
                    return
                } else {
                    // 校验当前页面的名称是否重复
                    nameList.put(deviceInfo.name, deviceInfo.name)
                }

                // 特殊处理, 查询设备名称是否重复
                if (deviceInfo.isNameRepeat) {
                    // A name not yet cleared by the server stops the save and starts a check. When
                    // the check answers "success", checkNameExists clicks Save again. Only one
                    // device is checked per pass, so several unchecked names take several round
                    // trips.
                    pendingNameCheck = true
                    checkNameExists(deviceInfo.name!!, index)
                    return
                }

                // 标记位置
                if (TextUtils.isEmpty(deviceInfo.tagLocation)) {
                    ToastUtils.showShort("请标记${deviceName}-设备位置")
                    return
                }
                // 设备编号
                if (TextUtils.isEmpty(deviceInfo.code)) {
                    ToastUtils.showShort("请输入【$deviceName】-【设备编号】")
                    return
                }
                // 额定功率
                if (deviceInfo.power == null) {
                    ToastUtils.showShort("请输入【$deviceName】-【额定功率】")
                    return
                }
                // 所属厂房/车间
                if (TextUtils.isEmpty(deviceInfo.buildName)) {
                    ToastUtils.showShort("请输入【$deviceName】-【所属厂房/车间】")
                    return
                }
                if (deviceInfo.bindCabinetInfo?.voltageLevel == null) {
                    ToastUtils.showShort("【${deviceName}】-【电压等级】为空，请完善配电柜信息")
                    return
                }
                if (deviceInfo.ratedCurrent == null) {
                    ToastUtils.showShort("【${deviceName}】-【额定电流】为空，请完善配电柜信息")
                    return
                }
                // The CT ratio is required only when the cabinet has meters and its first meter
                // has hasPrimaryTransformer 1.
                if ((deviceInfo.bindCabinetInfo?.meters?.size ?: 0) > 0
                    && deviceInfo.bindCabinetInfo?.meters?.get(0)?.hasPrimaryTransformer == 1
                    && TextUtils.isEmpty(deviceInfo.bindCabinetInfo?.meters?.get(0)?.transformationRatioCt)
                ) {
                    ToastUtils.showShort("【${deviceName}】-【电流互感器(CT)变比规格】为空，请完善配电柜信息")
                    return
                }
                // The attachment is rewritten from powerPhotoList before the bean is returned.
                deviceInfo.attachment = joinWithComma(deviceInfo.powerPhotoList)

                // 校验通过至少添加了一条
                allEmpty = false
            }
            // 列表为空或校验通过时返回上一页
            if (procedureInfo?.deviceInfo.isNullOrEmpty() || allEmpty.not()) {
                // Finishes when the list is null or empty, or when every device passed; a failing
                // device has already returned. Only this branch adds delPhotoList to the result.
                val intent = intent
                intent.putExtra("ProcedureInfoBean", procedureInfo as Parcelable)
                intent.putStringArrayListExtra("delPhotoList", delPhotoList)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
        // 可安装可编辑
        else if (isInstallEditable) {
            // 空接, 直跨
            if (isBreakerRelated) {
                // Breaker-related install mode checks only the top block.
                if (procedureInfo?.meter?.cloudNodeGatewaySn.isNullOrEmpty()) {
                    ToastUtils.showShort("请输入云节点网关机SN号")
                    return
                }
                if (cloudNodeImages.isNullOrEmpty()) {
                    ToastUtils.showShort("请添加云节点网关机图片")
                    return
                }
                // The gateway verdict comes from the cache. With no entry, a lookup starts with
                // pendingNameCheck set, so the reply re-runs saveDevices.
                val devInfo = devInfoByEsn?.get(procedureInfo?.meter?.cloudNodeGatewaySn!!)
                if (devInfo == null) {
                    pendingNameCheck = true
                    presenter.loadDeviceByEsn(null, procedureInfo?.meter?.cloudNodeGatewaySn!!)
                    return
                } else if (!devInfo.isExits) {
                    ToastUtils.showShort("云节点网关机SN号不存在")
                    return
                } else if (devInfo.isBoundStation) {
                    ToastUtils.showShort("云节点网关机SN号已经被其他项目或电站绑定过了")
                    return
                }
                if (procedureInfo?.meter?.smartMeterSn.isNullOrEmpty()) {
                    ToastUtils.showShort("请选择智能电表SN号")
                    return
                }
                if (smartMeterImages.isNullOrEmpty()) {
                    ToastUtils.showShort("请添加智能电表图片")
                    return
                }
                if (procedureInfo?.meter?.communicationAddress.isNullOrEmpty()) {
                    ToastUtils.showShort("请输入通讯地址")
                    return
                }

                // The top photo lists are joined back into the meter's attachment strings before
                // the result is returned.
                procedureInfo?.meter?.smartMeterAttachment = joinWithComma(smartMeterImages!!)
                procedureInfo?.meter?.cloudNodeGatewayAttachment = joinWithComma(cloudNodeImages!!)

            } else {
                // 校验是否成功
                var allEmpty = true
                // 电表SN去重
                val nameList = mutableMapOf<String?, String?>()

                procedureInfo?.deviceInfo?.forEachIndexed { index, deviceInfo ->
                    // 无需安装电表, 跳过
                    if (deviceInfo.needInstallMeter == 0) {
                        allEmpty = false
                        return@forEachIndexed
                    }

                    val deviceName = "设备${index + 1}"
                    // 网关机
                    if (deviceInfo.meter?.cloudNodeGatewaySn.isNullOrEmpty()) {
                        ToastUtils.showShort("请输入【$deviceName】-【云节点网关机SN号】")
                        return
                    }
                    // 网关机图片
                    if (deviceInfo.cloudPhotoList.size == 0) {
                        ToastUtils.showShort("请添加【$deviceName】-【云节点网关机图片】")
                        return
                    }
                    // 网关机是否存在
                    val devInfo = devInfoByEsn?.get(deviceInfo.meter?.cloudNodeGatewaySn!!)
                    // A row without a cached gateway starts a lookup with its index, and the save
                    // resumes when the reply arrives.
                    if (devInfo == null) {
                        pendingNameCheck = true
                        presenter.loadDeviceByEsn(index, deviceInfo.meter?.cloudNodeGatewaySn!!)
                        return
                    } else if (!devInfo.isExits) {
                        ToastUtils.showShort("【$deviceName】-【云节点网关机SN号】不存在")
                        // 如果有验证错误, 那么退出循环
                        return
                    } else if (devInfo.isBoundStation) {
                        ToastUtils.showShort("【$deviceName】-【云节点网关机SN号】已经被其他项目或电站绑定过了")
                        // 如果有验证错误, 那么退出循环
                        return
                    }
                    // 电表SN号必填
                    if (deviceInfo.meter?.smartMeterSn.isNullOrEmpty()) {
                        ToastUtils.showShort("请选择【$deviceName】-【智能电表SN号】")
                        return
                    }
                    // 电表图片
                    if (deviceInfo.smartPhotoList.size == 0) {
                        ToastUtils.showShort("请添加【$deviceName】-【智能电表图片】")
                        return
                    }
                    // 通讯地址
                    if (deviceInfo.meter?.communicationAddress.isNullOrEmpty()) {
                        ToastUtils.showShort("请输入【$deviceName】-【通讯地址】")
                        return
                    }

                    // 电表SN是否重复
                    if (nameList.containsKey(deviceInfo.meter?.smartMeterSn)) {
                        ToastUtils.showShort("【$deviceName】-【智能电表SN号】重复")
                        return
                    } else {
                        // Stores each SN as it is seen, so a second device with the same smart
                        // meter SN is rejected.
                        nameList.put(deviceInfo.meter?.smartMeterSn, deviceInfo.meter?.smartMeterSn)
                    }

                    // The row's photo lists are joined back into its meter before the result is
                    // returned.
                    deviceInfo.meter?.smartMeterAttachment = joinWithComma(deviceInfo.smartPhotoList)
                    deviceInfo.meter?.cloudNodeGatewayAttachment = joinWithComma(deviceInfo.cloudPhotoList)
                    allEmpty = false
                }
                // Only an empty list ends here without finishing. A null list, or a list that got
                // through the loop, goes on to return the result.
                if (allEmpty && procedureInfo?.deviceInfo?.size == 0) {
                    return
                }
            }
            // 都通过了
            val intent = intent
            // The install result carries only the bean, with no delPhotoList.
            intent.putExtra("ProcedureInfoBean", procedureInfo as Parcelable)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 扫一扫
        if (resultCode == Activity.RESULT_OK && requestCode == 0xC0DE) {
            val scanResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, data)
            if (scanResult != null) {
                // Leading and trailing characters up to space are trimmed; for example, " SN123\n"
                // becomes "SN123".
                val content = scanResult.contents.trim { it <= ' ' }
                if (pendingPosition == -1) {
                    // 采集器
                    if (imageType == machineType) {
                        // Top block: the SN is written to the field and to the model, then
                        // pendingSnClear makes the lookup reply clear the old meter choice.
                        vb?.etGatewayMachineSN?.setText(content)
                        procedureInfo?.meter?.cloudNodeGatewaySn = content
                        pendingSnClear = true
                        presenter.loadDeviceByEsn(null, content)
                    }
                } else {
                    // 采集器
                    if (imageType == machineType) {
                        procedureInfo?.deviceInfo?.get(pendingPosition)?.meter?.cloudNodeGatewaySn = content
                        pendingSnClear = true
                        presenter.loadDeviceByEsn(pendingPosition, content)
                    }
                    // The row redraws with the new SN, and pendingPosition is reset afterwards.
                    devAdapter?.notifyItemChanged(pendingPosition)
                    // 重置
                    pendingPosition = -1
                }
            }
        }
        // 拍照
        else if (resultCode == Activity.RESULT_OK && requestCode == 5000) {
            // The camera photo is written to lastPhotoPath, compressed, and each result uploaded.
            // uploadResult then routes the keys using the pendingPosition still set.
            CameraUtils.getTakePictureFile(data, AccessoryAdapter.lastPhotoPath)
            ImageCompressTask2().also {
                it.execute(mutableListOf(AccessoryAdapter.lastPhotoPath!!))
            }.setListener(object : ImageCompressTask2.ResultListener {
                override fun onResult(lists: List<String>?) {
                    lists?.forEach {
                        presenter?.filePresenter?.uploadImage(it, "")
                    }
                }
            })
        }
        // 相册
        else if (resultCode == Activity.RESULT_OK && requestCode == 5001) {
            // Gallery images follow the same path: they are compressed, uploaded, and routed in
            // uploadResult.
            val images = CameraUtils.getImagesByImageSelector(this, data)
            ImageCompressTask2().also {
                it.execute(images)
            }.setListener(object : ImageCompressTask2.ResultListener {
                override fun onResult(lists: List<String>?) {
                    lists?.forEach {
                        presenter?.filePresenter?.uploadImage(it, "")
                    }
                }
            })
        }
        // 全景点位
        else if (resultCode == Activity.RESULT_OK && requestCode == panoramaRequestCode) {
            // The panorama result applies to the device at pendingPosition, whose projectId is set
            // from the activity's.
            procedureInfo?.deviceInfo?.get(pendingPosition)?.run {
                // 设置项目ID
                projectId = this@EquipmentSideAddDeviceActivity.projectId
                // The "position" extra is parsed as a PanoramaPositionBean; a null result changes
                // nothing.
                val position = Gson().fromJson<PanoramaPositionBean>(data?.getStringExtra("position"),
                    object : TypeToken<PanoramaPositionBean>() {}.type)
                position?.let { panoramaPosition ->
                    if (sceneId != panoramaPosition.id || tagLocation != Gson().toJson(panoramaPosition.position)) {
                        // Only a changed scene id or serialized position updates the device and
                        // sets isChangeTagPosition; picking the same spot again changes nothing.
                        sceneId = panoramaPosition.id
                        tagLocation = Gson().toJson(panoramaPosition.position)
                        isChangeTagPosition = true
                        // 刷新控件
                        devAdapter?.setData(pendingPosition, this)
                    }
                }
            }
            // 重置
            pendingPosition = -1
        }
    }

}
