/*
 * Shows a device's telemetry and telesignalling data in two ViewPager2 tabs and keeps both
 * refreshed from one shared Timer. Intent extras supply the device id, ESN, name, version and an
 * is206 flag. The version decides whether parameter setting is offered, and is206 reveals a menu
 * whose popup opens the ratio or parameter screens. initView asks the presenter for the transform
 * status, and that callback stores the debug flag, passes it to both fragments and starts the
 * timer. Toggling debug mode restarts the timer so the refresh interval and heartbeat match the
 * new state.
 */
package com.huawei.solarsafe.view.devicemanagement.galtevelDC

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.huawei.solarsafe.R
import com.huawei.solarsafe.bean.device.RemoteSignalingDataEntity
import com.huawei.solarsafe.databinding.ActivityDchangingDeviceDetailBinding
import com.huawei.solarsafe.presenter.devicemanagement.DCHangingDeviceDetailPresenter
import com.huawei.solarsafe.utils.SysUtils
import com.huawei.solarsafe.utils.Utils
import com.galtevel.energy.base.NxBaseActivityViewBinding
import com.galtevel.energy.view.home.paramSetting.ParamsSettingNewActivity
import com.galtevel.energy.view.home.station.assetDevice.EquipmentPopupWindow
import com.galtevel.energy.view.home.station.assetDevice.RatioSettingActivity
import com.obsatro.baselibrary.base.adapter.CommonVp2Adapter
import com.obsatro.baselibrary.utils.AppToast
import java.util.Timer
import java.util.TimerTask

class DCHangingDeviceDetailActivity : NxBaseActivityViewBinding<ActivityDchangingDeviceDetailBinding, DCHangingDeviceDetailPresenter>(), IDCHangingDeviceView {

    companion object {
        /**
         * Kept in the companion, so every instance of this activity shares it and it outlives the
         * screen. The timer intervals, heartbeat and toast texts all read it.
         */
        var isDebugOpen = false
        const val INTERVAL_HEARTBEAT = 5 * 1000L
        const val INTERVAL_DEBUG_MODE_OPEN = 10 * 1000L
        const val INTERVAL_DEBUG_MODE_CLOSE = 5 * 60 * 1000L
    }

    /**
     * Sets the period of the refresh task: 10 seconds while debug mode is open, 5 minutes
     * otherwise. It is read only when the task is scheduled.
     */
    private val debugTime: Long
        get() {
            return if (isDebugOpen) {
                INTERVAL_DEBUG_MODE_OPEN
            } else {
                INTERVAL_DEBUG_MODE_CLOSE
            }
        }

    private var esnCode: String? = null
    private var devId: String? = null
    private var devName: String? = null
    private var devVersion: String? = null
    private var settingPopuwindow: EquipmentPopupWindow? = null

    private val titleList = listOf(StringUtils.getString(R.string.telemetry),
            StringUtils.getString(R.string.telesignalling))

    var telemetryHangingDeviceFragment: TelemetryHangingDeviceFragment? = null
    var telesignalHangingDeviceFragment: TelesignalHangingDeviceFragment? = null

    /**
     * Lazy, so the bundle is built from the values handledIntent has already read. First access in
     * initView also fills both fragment fields that the timer and callbacks call into.
     */
    private val vpAdapter: CommonVp2Adapter by lazy {
        val bundle = Bundle().apply {
            putString("devId", devId)
            putString("esnCode", esnCode)
            putBoolean("is206", is206)
        }
        telemetryHangingDeviceFragment = TelemetryHangingDeviceFragment.newInstance(bundle)
        telesignalHangingDeviceFragment = TelesignalHangingDeviceFragment.newInstance(bundle)
        // The fragment order here must match the order of titleList, because tab titles are picked
        // by position.
        CommonVp2Adapter(this, arrayOf<Fragment>(telemetryHangingDeviceFragment!!, telesignalHangingDeviceFragment!!))
    }

    // 定时任务
    private var mTimer: Timer? = null // 定时器实例化
    private var taskIntervalReqeust: TimerTask? = null // 定时任务
    private var taskHeartbeat: TimerTask? = null // 心跳任务实例化
    private var isLoadingHeart = false

    /**
     * 设备是否支持参数设置
     */
    private var devSupportParams = false
    private var is206 = false

    /**
     * Strips the "DT1000_V" prefix and parses the rest, so "DT1000_V2.1" gives 2.1. An empty or
     * unparsable string gives 0.0.
     */
    private fun getDevVersion(dev: String): Double {
        try {
            if (!TextUtils.isEmpty(dev)) return dev.replace("DT1000_V", "").toDouble()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return 0.0
    }

    private val requestCodeModifyPTCT = 102
    override fun getLayoutViewBinding(parent: ViewGroup?): ActivityDchangingDeviceDetailBinding = ActivityDchangingDeviceDetailBinding.inflate(layoutInflater, parent, true)

    override fun setPresenter(): DCHangingDeviceDetailPresenter {
        return DCHangingDeviceDetailPresenter()
    }

    override fun handledIntent(intent: Intent) {
        super.handledIntent(intent)
        devId = intent.getStringExtra("devId")
        esnCode = intent.getStringExtra("esnCode")
        devName = intent.getStringExtra("devName")
        devVersion = intent.getStringExtra("devVersion")
        devVersion?.let {
            // For example, "DT1000_V1.5" parses to 1.5 and gives false. A version starting with
            // "DT2" fails to parse (0.0) but passes the prefix check. A missing version leaves the
            // flag false.
            devSupportParams = !TextUtils.isEmpty(it) && (getDevVersion(it) >= 2 || it.startsWith("DT2"))
        }
        is206 = intent.getBooleanExtra("is206", false)
    }

    /**
     * 显示所有项或者倍率信息
     */
    private fun setWindowHideType() {
        // Devices without parameter support are offered only the ratio entry.
        if (!devSupportParams) {
            settingPopuwindow?.setMode(EquipmentPopupWindow.MODE_RATIO)
        } else {
            settingPopuwindow?.setMode(EquipmentPopupWindow.MODE_ALL)
        }
    }

    override fun initView() {
        // Falls back to a fixed title when no device name was passed.
        tv_title.text = devName.takeIf { !it.isNullOrEmpty() } ?: "下挂设备信息"
        vb?.run {
            tl.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                }
            })
            vp2.offscreenPageLimit = 1
            vp2.adapter = vpAdapter
            TabLayoutMediator(tl, vp2, TabLayoutMediator.TabConfigurationStrategy { tab, position ->
                tab.text = titleList[position]
            }).attach()
        }
        // The menu is shown only for is206 devices. The popup is created below, and the click
        // handler reads it only when the icon is tapped.
        if (is206) {
            findViewById<LinearLayout>(R.id.ll_station_menu)!!.visibility = View.VISIBLE
            findViewById<View>(R.id.iv_more)!!.setOnClickListener {
                settingPopuwindow?.showAsDropDown(it, 100, 0)
                Utils.setBackgroundAlpha(this, 0.9f)
            }
        }
        // init popwindow
        settingPopuwindow = EquipmentPopupWindow(this, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            setClickListener(object : EquipmentPopupWindow.ViewClickListener {
                override fun onViewClick(view: View) {
                    // Both screens receive this activity's own intent extras, and nothing opens if
                    // there are none. The ratio screen is started for a result so that
                    // onActivityResult can reload the CT/PT data.
                    intent.extras?.let {
                        if (view.id == R.id.ll_ratio) {
                            SysUtils.startActivityForResult(this@DCHangingDeviceDetailActivity, RatioSettingActivity::class.java, requestCodeModifyPTCT, intent.extras!!)
                        } else if (view.id == R.id.ll_parameter) {
                            if (devSupportParams) {
                                SysUtils.startActivity(this@DCHangingDeviceDetailActivity, ParamsSettingNewActivity::class.java, intent.extras!!)
                            } else {
                                AppToast.showResToast(R.string.param_set_tips)
                            }
                        }
                    }
                }
            })
        }
        setWindowHideType()
        // The timer is not started here; getTransFormStatusCb starts it when this request
        // succeeds.
        presenter?.getTransFormStatus(mapOf("smartEsn" to esnCode))
    }

    /**
     * Reuses an existing Timer and existing tasks. The refresh task first runs after 200 ms and
     * then every debugTime, calling both fragments on the UI thread. A scheduled task keeps its
     * period, so callers run stopTimer first whenever the interval must change.
     */
    private fun startTimer() {
        if (mTimer == null) {
            mTimer = Timer()
        }
        taskIntervalReqeust ?: run {
            taskIntervalReqeust = object : TimerTask() {
                override fun run() {
                    runOnUiThread {
                        telemetryHangingDeviceFragment?.getRealRedisData()
                        telesignalHangingDeviceFragment?.getRealRedisData()
                    }
                }
            }
            mTimer?.schedule(taskIntervalReqeust, 200, debugTime)
        }


        // The heartbeat pings the presenter every 5 seconds, but only in debug mode. Otherwise any
        // existing heartbeat is cancelled and cleared.
        if (isDebugOpen) {
            taskHeartbeat ?: run {
                taskHeartbeat = object : TimerTask() {
                    override fun run() {
                        runOnUiThread {
                            presenter?.transFormPing(mapOf("smartEsn" to esnCode))
                        }
                    }
                }
            }
            mTimer?.schedule(taskHeartbeat, 200, INTERVAL_HEARTBEAT)

        } else {
            taskHeartbeat?.cancel()
            taskHeartbeat = null
        }
    }

    // 结束定时器
    private fun stopTimer() {
        // Cancelling the Timer discards every task scheduled on it, and a cancelled Timer cannot
        // schedule again. Nulling the fields lets startTimer build a fresh Timer and fresh tasks.
        mTimer?.cancel()
        mTimer = null

        taskIntervalReqeust?.cancel()
        taskIntervalReqeust = null

        taskHeartbeat?.cancel()
        taskHeartbeat = null
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == requestCodeModifyPTCT && resultCode == Activity.RESULT_OK) {
            telemetryHangingDeviceFragment?.getCtAndPtData()
        }
    }

    /**
     * Runs only on success. A null flag keeps the previous companion value, but the timer is still
     * started.
     */
    override fun getTransFormStatusCb(success: Boolean, isDebugOpen: Boolean?) {
        if (success) {
            isDebugOpen?.let {
                DCHangingDeviceDetailActivity.isDebugOpen = it
                telesignalHangingDeviceFragment?.conchangeDebugStatus(it)
                telemetryHangingDeviceFragment?.conchangeDebugStatus(it)
            }
            startTimer()
        }
    }

    override fun changeDataTransformTypeCb(success: Boolean, result: String?) {
        // With a result, the toast names the attempted open or close and whether it worked.
        // Without one, a generic message is shown.
        result?.let {
            ToastUtils.showShort("${if (isDebugOpen) "打开" else "关闭"}调试模式${if (success) "成功" else "失败"}")
        } ?: ToastUtils.showShort("${if (success) "已打开" else "未能打开"}调试模式")
        // setDebugStatus flipped the flag before the request was sent, so a failed request reverts
        // it here.
        if (!success) {
            isDebugOpen = !isDebugOpen
        }
        telesignalHangingDeviceFragment?.conchangeDebugStatus(isDebugOpen)
        telemetryHangingDeviceFragment?.conchangeDebugStatus(isDebugOpen)
        // Restarts the timer so the intervals follow the final flag. Clearing isLoadingHeart then
        // allows further toggles.
        stopTimer()
        startTimer()
        isLoadingHeart = false
    }

    override fun transFormPingCb(success: Boolean, result: String?) {

    }

    /**
     * Ignored while a change request is pending or when the state would not change. From a click,
     * the flag is set immediately and sent as type 1 (open) or 0 (close), and the outcome arrives
     * in changeDataTransformTypeCb. Otherwise the new state is applied locally right away.
     */
    fun setDebugStatus(debugStatusOpen: Boolean = false, pageIndex: Int = -1, isFromClick: Boolean?) {
        if (isLoadingHeart) return
        if (debugStatusOpen == isDebugOpen) return

        isDebugOpen = debugStatusOpen
        if (isFromClick == true) {
            isLoadingHeart = true
            presenter?.changeDataTransformType(mapOf("smartEsn" to esnCode, "type" to if (isDebugOpen) 1 else 0))
        } else {
            stopTimer()
            startTimer()
            telesignalHangingDeviceFragment?.conchangeDebugStatus(isDebugOpen)
            telemetryHangingDeviceFragment?.conchangeDebugStatus(isDebugOpen)
        }
    }

    override fun getRealRedisDataCb(resultBean: RemoteSignalingDataEntity?) {
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the tasks so that they do not post work to the destroyed activity or its
        // fragments.
        stopTimer()
    }
}
