/*
 * Shows a detail page for one data-logger device. The page displays the logger's summary and a
 * filterable list of the devices that hang under it. Intent extras set the logger ids, and
 * initView then starts three presenter queries. It also starts a polling loop that tracks whether
 * a second-address change is in progress. Presenter results come back through the *Cb callbacks,
 * which fill the views and the shared fields (esnCode, hangingDevList, maxAddr,
 * statusSecondAddrModify). Click handlers read those fields to build the bundles for the next
 * screens.
 */
package com.huawei.solarsafe.view.devicemanagement.galtevelDC

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RelativeLayout
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.huawei.solarsafe.R
import com.huawei.solarsafe.bean.device.DCVersionsAndTypes
import com.huawei.solarsafe.bean.device.DevBean
import com.huawei.solarsafe.bean.device.DevList
import com.huawei.solarsafe.bean.device.SmartLoggerInfo
import com.huawei.solarsafe.databinding.ActivityGaltevelDcnewBinding
import com.huawei.solarsafe.logger104.bean.SecondLineDevice
import com.huawei.solarsafe.presenter.devicemanagement.GaltevelDCNewPresenter
import com.huawei.solarsafe.utils.LocalData
import com.huawei.solarsafe.utils.SysUtils
import com.huawei.solarsafe.view.devicemanagement.BaseDeviceAlarmInformationFragment
import com.huawei.solarsafe.view.devicemanagement.BaseDeviceInformationFragment
import com.huawei.solarsafe.view.devicemanagement.BaseDeviceRealTimeInformationFragment
import com.huawei.solarsafe.view.devicemanagement.DevInfoFragment
import com.huawei.solarsafe.view.devicemanagement.DeviceAlarmInformationFragment
import com.huawei.solarsafe.view.devicemanagement.GaltevelDcFragment
import com.huawei.solarsafe.view.devicemanagement.TabBarListView
import com.huawei.solarsafe.view.pnlogger.BPVSettingActivity
import com.huawei.solarsafe.view.pnlogger.BSecondActivity
import com.huawei.solarsafe.view.pnlogger.StationListActivity
import com.galtevel.energy.base.NxBaseActivityViewBinding
import com.galtevel.energy.bean.CommonEvent
import com.galtevel.energy.utils.DialogUtils2
import com.obsatro.baselibrary.bean.common.ResultTBean
import com.obsatro.baselibrary.utils.AppToast
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import org.greenrobot.eventbus.EventBus

/**
 * Acts as the view for GaltevelDCNewPresenter. The presenter calls the IGaltevelDCNewView
 * callbacks below with each query result, so every field those callbacks set reflects the latest
 * server answer.
 */
class GaltevelDCNewActivity : NxBaseActivityViewBinding<ActivityGaltevelDcnewBinding, GaltevelDCNewPresenter>(), IGaltevelDCNewView{


    /**
     * The values the server reports under the "status" key of getAddrsSetStatus. Any missing
     * status is treated as STATUS_READY_TO_MODIFY.
     */
    companion object {
        const val STATUS_READY_TO_MODIFY = 0
        const val STATUS_MODIFYING = 1
    }

    /**
     * These four flags only steer initGaltevelDcDevice: which tab titles are listed and which
     * single fragment is added first. All of them start false.
     */
    private var devRealTimeInformation = false
    private var deviceInformation: Boolean = false
    private var alarmInformation: Boolean = false
    private var onlyRealTimeInfo: Boolean = false

    private var tabBarListContent: ArrayList<String>? = null
    private var deviceRealTimeInformationFragment: BaseDeviceRealTimeInformationFragment? = null
    private var deviceInformationFragment: BaseDeviceInformationFragment? = null
    private var deviceAlarmInformationFragment: BaseDeviceAlarmInformationFragment? = null
    private var fragmentManager: FragmentManager? = null
    private var tabBarListView: TabBarListView? = null

    private var devId: String? = null
    private var devTypeId: String? = null
    private var esnCode: String? = null
    private var devName: String? = null
    private var builder: AlertDialog.Builder? = null
    private var alertDialog: AlertDialog? = null
    private var hangDevNum: String? = null
    /**
     * Holds the largest protocolAddr in the last non-empty hanging-device list. It is null until
     * such a list arrives and is passed on to the address-modify screen.
     */
    private var maxAddr: Int? = null
    private val filterWindow: GaltevelDCFilterWindow by lazy {
        GaltevelDCFilterWindow(this)
    }
    private val adapter: HangingDeviceAdapter by lazy {
        HangingDeviceAdapter()
    }

    /**
     * Created while the activity is being constructed, so its posts run on the thread that built
     * the activity.
     */
    private val handler = Handler()
    /**
     * Written only by getAddrsSetStatusCb. The tvModifyAddr click reads it, and
     * jumpSecondAddrModify forwards it.
     */
    var statusSecondAddrModify = STATUS_READY_TO_MODIFY

    /**
     * Polls the address-change status, then re-posts itself, so once started it repeats every 10 s
     * until endRunnable removes it. Each poll uses the current esnCode, which
     * querySmartLoggerInfoCb may have replaced.
     */
    private val runnableSecondAddrCheck = object : Runnable {
        override fun run() {
            presenter?.getAddrsSetStatus(mapOf("smartEsn" to esnCode))
            // 每 10000 毫秒执行一次任务
            handler.postDelayed(this, 10_000)
        }
    }

    /**
     * Called from onDestroy. Without this call, the self-re-posting runnable would keep polling
     * the presenter after the page is gone.
     */
    private fun endRunnable(){
        handler.removeCallbacks(runnableSecondAddrCheck)
    }

    /**
     * Replaced by every hanging-device query result. When the result has no devices, it becomes an
     * empty list. Its emptiness decides needModelVersion for BSecondActivity.
     */
    private var hangingDevList:List<DevBean> = mutableListOf()
    /**
     * A scratch list shared by the bind-station and next-step paths. Each path fills it from
     * hangingDevList just before launching its screen.
     */
    val devLists  = mutableListOf<SecondLineDevice>()

    override fun getLayoutViewBinding(parent: ViewGroup?): ActivityGaltevelDcnewBinding {
        return ActivityGaltevelDcnewBinding.inflate(layoutInflater, parent, true)
    }

    /**
     * Chooses the label of the right-hand title button from the stored bind status: 2 gives the
     * next-step label and 1 gives the bind-station label. Any other value leaves the current text
     * as it is. The tv_right click handler branches on this text, so the label also decides the
     * action.
     */
    private fun initBindStation() {
        var devBindStatus = LocalData.getInstance().getDevBindStatus()
        tv_right.visibility = View.VISIBLE
        if (devBindStatus == 2) {
            tv_right.text = getString(R.string.next_step_config_string)
        } else if (devBindStatus == 1) {
            tv_right.text = getString(R.string.nx_bind_station)
        }
    }

    /**
     * Wires every click and filter listener once, from initView. The password dialog's view is
     * built here, so its EditText is the one read when the positive button is pressed.
     */
    private fun initListener() {
        val view = LayoutInflater.from(this).inflate(R.layout.dialog_ed_password, null)
        val editText = view.findViewById<EditText>(R.id.please_input_a_password_dialog)!!

        // The builder is created only on the first call; later calls reuse it.
        builder?: run {
                builder = AlertDialog.Builder(this, R.style.MyDialogTheme)
            }

            builder?.let {
                it.setView(view)
                it.setPositiveButton(getString(R.string.determine_)) { _, _ ->
                    var passwordString = editText.text.toString()
                    val map = HashMap<String, Any>().apply {
                        put("password", passwordString)
                    }
                    // Sends the typed password, together with the current esnCode, to the
                    // presenter for verification.
                    presenter?.doRueryTwoPassWordData(this, map, esnCode)
                }
                it.setNegativeButton(getString(R.string.cancel_)) { _, _ ->

                }
            }



        // The dialog is created lazily on the first tap and then reused. The buttons are recolored
        // after show() because AlertDialog creates its buttons only when the dialog is shown.
        vb?.tvReset?.setOnClickListener {
            alertDialog?:run {
                alertDialog = builder?.create()
            }
            alertDialog?.show()
            alertDialog?.getButton(DialogInterface.BUTTON_NEGATIVE)?.setTextColor(Color.parseColor("#007aff"))
            alertDialog?.getButton(DialogInterface.BUTTON_POSITIVE)?.setTextColor(Color.parseColor("#007aff"))
        }

        vb?.tvFilter?.setOnClickListener { filterWindow.show(it) }

        // The listener receives three selections: index 0 is the device type, 1 is the version and
        // 2 is the running state. "ALL" is sent as an empty string. For example, ["ALL", v, "ALL"]
        // filters by version v only. It always requests page 1 with up to 500 rows.
        filterWindow.setIFilterPopupSelectListener { arrayList ->
            showLoading()
            presenter?.queryHangingDeviceByParentId(
                mapOf(
                    "devTypeIds" to if (arrayList[0] == "ALL") "" else arrayList[0],
                    "devVersions" to if (arrayList[1] == "ALL") "" else arrayList[1],
                    "devRuningState" to if (arrayList[2] == "ALL") "" else arrayList[2],
                    "parentId" to devId,
                    "page" to 1,
                    "pageSize" to 500
                )
            )
        }
        // Stores the ESN locally before navigating. needModelVersion is true only when no hanging
        // devices are loaded.
        vb?.btnHangingSetting?.setOnClickListener {
            LocalData.getInstance().setEsn(esnCode)
            val bundle = Bundle()
            bundle.putBoolean("needModelVersion", hangingDevList.isEmpty())
            bundle.putString("esn", esnCode)
            bundle.putString("devName", devName)
            ActivityUtils.startActivity(bundle, BSecondActivity::class.java)
        }

        // Opens the detail screen for the tapped row. The device id goes under both "devId" and
        // "key_device_id", and is206 is true only when the row's devTypeId equals "206".
        adapter.onItemClickListener = BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
            val devBean = adapter.getItem(position) as DevBean?
            if (devBean != null) {
                val bundle = Bundle()
                bundle.putString("devId", devBean.devId)
                bundle.putString("devName", devBean.devName)
                bundle.putString("esnCode", esnCode)
                bundle.putString("devVersion", devBean.devVersion)
                bundle.putBoolean("is206", devBean.devTypeId == "206")
                bundle.putString("key_device_id", devBean.devId)
                bundle.putString("key_station_id", devBean.stationCode)
                ActivityUtils.startActivity(bundle, DCHangingDeviceDetailActivity::class.java)
            }
        }
        // Fetches the version and type lists that fill the filter window. The callback applies
        // them only when the response reports success.
        presenter?.queryDeviceVersionsAndDevTypes(mapOf("parentId" to devId))

        // While the server reports a modification in progress, a confirm dialog must be accepted
        // before the modify screen opens. Otherwise the screen opens directly.
        vb?.tvModifyAddr?.setOnClickListener {
            if (statusSecondAddrModify == STATUS_MODIFYING) {
                DialogUtils2.showOkCancelDialog(
                    mContext,
                    "当前数采正在进行下挂设备二级地址修改,是否强制下发本次命令?",
                    { jumpSecondAddrModify() },
                    {})
            } else {
                jumpSecondAddrModify()
            }
        }

        // Styles the title-bar button as a rounded chip. The text set here is overwritten by
        // initBindStation, which initView calls after this method.
        tv_right.text = getString(R.string.next_step_config_string)
        tv_right.setBackgroundResource(R.drawable.shape_round_white)
        tv_right.setTextColor(ContextCompat.getColor(mContext, R.color.nx_color_007aff))
        val layoutParams = tv_right.layoutParams as RelativeLayout.LayoutParams
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        layoutParams.marginEnd = ConvertUtils.dp2px(8f)
        tv_right.setPadding(
            ConvertUtils.dp2px(8f),
            ConvertUtils.dp2px(4f),
            ConvertUtils.dp2px(8f),
            ConvertUtils.dp2px(4f)
        )

        // The branch is chosen by comparing the visible label with the two localized strings. Any
        // other label makes the tap do nothing.
        tv_right.setOnClickListener {
            if (getString(R.string.nx_bind_station) == tv_right.text.toString()) {
                LocalData.getInstance().setEsn(esnCode)
                // The list is cleared first, so repeated taps do not pile up duplicate entries.
                devLists.clear()
                hangingDevList.takeIf { it.isNotEmpty() }?.apply {
                    forEach {
                        // Only device types "1" and "15" are passed on as second-line devices,
                        // each with isWorkCondition set.
                        if ("1" == it.devTypeId||"15" == it.devTypeId){
                            devLists.add(SecondLineDevice().apply {
                                deviceESN = it.devEsn
                                deviceName = it.devName
                                isWorkCondition = true
                                deviceTypeId = it.devTypeId
                                deviceId = it.devId
                                deviceTypeName = it.devTypeName
                            })
                        }
                    }
                }

                val bundle = Bundle()
                // mutableListOf is backed by java.util.ArrayList, which is Serializable, so the
                // cast holds.
                bundle.putSerializable("allSecondLineDevices", devLists as java.io.Serializable)
                SysUtils.startActivity(
                    this@GaltevelDCNewActivity,
                    StationListActivity::class.java,
                    bundle
                )
            } else if (getString(R.string.next_step_config_string) == tv_right.text.toString()) {
                LocalData.getInstance().setEsn(esnCode)
                startPVSettingActivity()
            }
        }
    }

    /**
     * Builds the tab titles in a fixed order: real-time, device info, then alarms. Only the first
     * enabled fragment is added to device_details_frame_layout; the null checks stop later
     * fragments from being added once an earlier one exists. When onlyRealTimeInfo is true, the
     * tab bar is hidden and only the real-time entry can be added.
     */
    private fun initGaltevelDcDevice(intent: Intent) {
        if (onlyRealTimeInfo) {
            tabBarListView?.visibility = View.GONE
            initBindStation()
        }
        tabBarListContent = ArrayList()
        if (devRealTimeInformation) {
            tabBarListContent!!.add(
                this.resources.getString(
                    R.string.real_time_information
                )
            )
            deviceRealTimeInformationFragment = GaltevelDcFragment.newInstance(intent)
            deviceRealTimeInformationFragment?.let {
                fragmentManager!!.beginTransaction()
                    .add(R.id.device_details_frame_layout, it).commit()
            }
        }
        if (!onlyRealTimeInfo && deviceInformation) {
            tabBarListContent!!.add(this.resources.getString(R.string.dev_info))
            if (null == deviceRealTimeInformationFragment) {
                deviceInformationFragment = DevInfoFragment.newInstance(intent)
                deviceInformationFragment?.let {
                    fragmentManager!!.beginTransaction()
                        .add(R.id.device_details_frame_layout, it).commit()
                }
            }
        }
        if (!onlyRealTimeInfo && alarmInformation) {
            tabBarListContent!!.add(this.resources.getString(R.string.alarm_info))
            if (null == deviceRealTimeInformationFragment && null == deviceInformationFragment) {
                deviceAlarmInformationFragment = DeviceAlarmInformationFragment.newInstance(intent)
                deviceAlarmInformationFragment?.let {
                    fragmentManager!!.beginTransaction()
                        .add(R.id.device_details_frame_layout, it)
                        .commit()
                }
            }
        }
    }
    /**
     * Request code 103 is matched in onActivityResult, which refreshes the list when the modify
     * screen returns RESULT_OK.
     */
    internal fun jumpSecondAddrModify(){
        val intent = Intent(this, GaltevelDCNewAddrModifyActivity::class.java)
        intent.putExtra("esncode", esnCode)
        intent.putExtra("hangDevNum", hangDevNum)
        intent.putExtra("maxAddr",maxAddr)
        intent.putExtra("statusSecondAddrModify",statusSecondAddrModify)
        startActivityForResult(intent,103)
    }
    /**
     * Requests the unfiltered list (empty devTypeIds), page 1, up to 500 rows.
     * queryHangingDeviceByParentIdCb handles the result.
     */
    private fun queryHangingDeviceByParentId(){
        presenter?.queryHangingDeviceByParentId(
            mapOf(
                "parentId" to devId,
                "devTypeIds" to "",
                "page" to 1,
                "pageSize" to 500
            )
        )
    }

    /**
     * Copies only devices of type "1" or "15" into devLists, then launches BPVSettingActivity. For
     * example, loaded types "1", "2" and "15" yield two entries. The list is cleared after the
     * launch, because the bundle already holds its own reference.
     */
    private fun startPVSettingActivity() {
        hangingDevList.takeIf { it.isNotEmpty() }?.apply {
            forEach {
                if ("1" == it.devTypeId||"15" == it.devTypeId){
                    devLists.add(SecondLineDevice().apply {
                        deviceESN = it.devEsn
                        deviceName = it.devName
                        isWorkCondition = true
                        deviceTypeId = it.devTypeId
                        deviceId = it.devId
                        deviceTypeName = it.devTypeName
                    })
                }
            }
        }

        val bundle = Bundle()
        bundle.putBoolean("isGaltevelC", true)
        bundle.putString("devId", devId)
        bundle.putSerializable("allSecondLineDevices", devLists as java.io.Serializable)
        SysUtils.startActivity(this, BPVSettingActivity::class.java, bundle)
        devLists.clear()
    }

    /**
     * Empty extras become null. The page finishes at once when no devId is given, because every
     * query below is keyed on it.
     */
    override fun handledIntent(intent: Intent) {
        super.handledIntent(intent)
        this.devId = intent.getStringExtra("devId").takeUnless { it.isNullOrEmpty() }
        devTypeId = intent.getStringExtra("devTypeId").takeUnless { it.isNullOrEmpty() }
        this.esnCode = intent.getStringExtra("devEsn").takeUnless { it.isNullOrEmpty() }
        devName = intent.getStringExtra("devName").takeUnless { it.isNullOrEmpty() }
        if (this.devId.isNullOrEmpty()){
            finish()
        }
    }

    /**
     * Order matters here. The bind-station label must be set after initListener, so that the
     * stored bind status wins over the default next-step label.
     */
    override fun initView() {

        tv_title.text = "示例数采"
        tabBarListView = findViewById(R.id.tab_bar_list_view)
        vb?.run {
            adapter.bindToRecyclerView(rv)
            // A pull-to-refresh reloads both the unfiltered list and the filter options. Any
            // filter chosen earlier is dropped.
            srl.setOnRefreshListener(object : OnRefreshListener{
                override fun onRefresh(it: RefreshLayout) {
                    queryHangingDeviceByParentId()
                    presenter?.queryDeviceVersionsAndDevTypes(mapOf("parentId" to devId))
                }
            })
        }

        presenter?.querySmartLoggerInfo(mapOf("devId" to devId))
        queryHangingDeviceByParentId()
        // The first status check runs after 200 ms; the runnable then repeats every 10 s.
        handler.postDelayed(runnableSecondAddrCheck, 200)
        // Only devTypeId "2" and "37" build the tabs and set a localized title. Any other type
        // keeps the placeholder title and gets no fragment.
        when (devTypeId) {
            "2" -> {
                initGaltevelDcDevice(intent)
                tv_title.setText(R.string.huawei_data_machine)
            }

            "37" -> {
                initGaltevelDcDevice(intent)
                tv_title.setText(R.string.pin_lian_device)
            }
        }

        initListener()
        initBindStation()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // -1 is Activity.RESULT_OK. autoRefresh triggers the OnRefreshListener above, which
        // re-queries the list and updates maxAddr.
        if (requestCode==103&&resultCode==-1) {
            vb?.srl?.autoRefresh()
        }
    }

    /**
     * While debug mode is open, back asks for confirmation first. Confirming sends type 0, and
     * changeDataTransformTypeCb then performs the actual back navigation; cancelling stays on the
     * page.
     */
    override fun onBackPressed() {
        if (DCHangingDeviceDetailActivity.isDebugOpen) {
        DialogUtils2.showOkCancelDialog(
            mContext,
            "关闭页面退出调试模式",
            {
                presenter?.changeDataTransformType(mapOf("smartEsn" to esnCode,"type" to 0))
            },
            {})
        } else {
           super.onBackPressed()
        }
    }
    override fun onDestroy() {
        endRunnable()
        super.onDestroy()
    }

    /**
     * Replaces esnCode with the server's value, or "" when it is missing. The polling, password
     * and navigation code all use this value afterwards.
     */
    override fun querySmartLoggerInfoCb(smartLoggerInfo: SmartLoggerInfo?) {
        smartLoggerInfo?.run {
            vb?.run {
                hangDevNum = smartLoggerInfo.paramsInfo?.total?:""
                tvNum.text = hangDevNum
                esnCode = smartLoggerInfo.devInfo?.esnCode?:""
                tvSn.text = esnCode
                tvVersion.text = smartLoggerInfo.devInfo?.softwareVersion?:""
            }
        }
    }

    /**
     * Stops the refresh spinner and loading dialog whether or not the list has rows. A null or
     * empty list clears the adapter, shows the empty view and resets hangingDevList.
     */
    override fun queryHangingDeviceByParentIdCb(devList: DevList?) {
        vb?.srl?.finishRefresh()
        dismissLoading()
        devList?.list?.takeIf { it.isNotEmpty() }?.let {
            // Addresses are compared as integers, with a null counting as 0. For example, "3",
            // "12" and "7" give 12, where a string comparison would pick "7".
            var maxDev = it.maxByOrNull { it.protocolAddr?.toInt() ?: 0 }
            maxAddr = maxDev?.protocolAddr?.toInt()
            hangingDevList = it
            adapter.setNewData(it)
        }?:run {
            adapter.setNewData(null)
            adapter.setEmptyView(R.layout.nx_empty_view)
            hangingDevList = mutableListOf<DevBean>()
        }
    }

    override fun queryDeviceVersionsAndDevTypesCb(resultBean: ResultTBean<DCVersionsAndTypes>?) {
        resultBean?.let {
            if(it.success){
                filterWindow.setVersionsAndTypes(it.data?.devVersions,it.data?.devTypeIds)
            }
        }
    }

    /**
     * Ignores failed or data-less responses. When "status" is present, the new value is stored and
     * broadcast as CommonEvent 796, and the button label switches to the in-progress text for
     * STATUS_MODIFYING.
     */
    override fun getAddrsSetStatusCb(resultTBean: ResultTBean<HashMap<String,Int>>?) {
        resultTBean?.let {
            if (it.success) {
                var data = it.data?:return
                if (data.containsKey("status")) {
                    statusSecondAddrModify = data["status"]?:0
                    EventBus.getDefault().post(CommonEvent(796,statusSecondAddrModify))
                    val text = if(statusSecondAddrModify == STATUS_MODIFYING) "修改中" else "下挂设备地址修改"
                    vb?.tvModifyAddr?.text = text
                }
            }
        }
    }

    override fun setDevesnAddrsCb(resultTBean: ResultTBean<String>?) {

    }

    /**
     * The base class calls this to create the presenter that all of the presenter?. calls above
     * use.
     */
    override fun setPresenter(): GaltevelDCNewPresenter {
        return GaltevelDCNewPresenter()
    }

    /**
     * On success, clears the shared debug flag. On failure, it shows a toast. The page is left in
     * both cases.
     */
    override fun changeDataTransformTypeCb(success: Boolean, result: String?) {
        if (success) {
            DCHangingDeviceDetailActivity.isDebugOpen = false
        }else{
            AppToast.showSingleToast(this,"调试模式关闭失败")
        }
        super.onBackPressed()
    }

}
