/*
 * Shows the remote-signaling points of a device and keeps a debug-mode switch in step with
 * DCHangingDeviceDetailActivity. onCreate reads the device ids from the arguments, and doBusiness
 * binds the list adapter and the switch listener. loadData copies the activity's static
 * isDebugOpen onto the switch, then requests live data with type "2". The result callback fills
 * the list and reports the debug state to the host activity. Taps never flip the switch directly;
 * it changes only through conchangeDebugStatus.
 */
package com.huawei.solarsafe.view.devicemanagement.galtevelDC

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup

import com.huawei.solarsafe.bean.device.RemoteSignalingDataEntity
import com.huawei.solarsafe.databinding.ActivityDchangingDeviceTelesignalBinding
import com.huawei.solarsafe.presenter.devicemanagement.DCHangingDeviceDetailPresenter
import com.galtevel.energy.base.BaseViewBindingMvpFragment
import com.galtevel.energy.utils.DialogUtils2

/**
 *  遥信
 */
class TelesignalHangingDeviceFragment :
    BaseViewBindingMvpFragment<ActivityDchangingDeviceTelesignalBinding, IDCHangingDeviceView, DCHangingDeviceDetailPresenter>(),
    IDCHangingDeviceView {
    private var devId: String? = null
    private var esnCode: String? = null
    private var devName: String? = null
    private var is206: Boolean = false
    /**
     * Created once per fragment on first use and bound to the RecyclerView in doBusiness.
     */
    private val adapter by lazy { TelesignalListAdapter() }

    companion object {
        @JvmStatic
        fun newInstance(params: Bundle) =
            TelesignalHangingDeviceFragment().apply {
                arguments = params
            }
    }

    private fun initDebugStatus() {
        conchangeDebugStatus(DCHangingDeviceDetailActivity.isDebugOpen)
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initListener() {
        // The listener returns true, which consumes every touch so the switch cannot toggle
        // itself. Only ACTION_UP opens the confirmation dialog.
        contentViewBinding?.switchBtn?.setOnTouchListener { _, event ->
            when (event?.action) {
                MotionEvent.ACTION_UP -> {
                    DialogUtils2.showOkCancelDialog(mContext,
                        if (!contentViewBinding?.switchBtn!!.isChecked) "是否打开调试模式"
                        else "是否关闭调试模式",
                        {
                            // On confirm, the opposite of the current state is reported with
                            // isFormClick true. The cancel action does nothing.
                            notifyAllDebugStatus(!contentViewBinding?.switchBtn!!.isChecked, true)
                        }, {
                        })
                }
            }
            true
        }
    }

    fun conchangeDebugStatus(status:Boolean) {
        contentViewBinding?.switchBtn?.let{
            // It toggles only on a mismatch, so repeating the same status leaves the switch
            // unchanged.
            if (status != it.isChecked) it.toggle()
        }
    }

    override fun createContentViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ActivityDchangingDeviceTelesignalBinding {
        return ActivityDchangingDeviceTelesignalBinding.inflate(layoutInflater, container, false)
    }

    override fun getRequestPresenter(): DCHangingDeviceDetailPresenter {
        return DCHangingDeviceDetailPresenter()
    }

    override fun doBusiness() {
        initListener()
        contentViewBinding?.let {
            adapter.bindToRecyclerView(it.rv)
        }
    }

    fun getRealRedisData() {
        showLoading()
        // A value stays null when its argument key was missing.
        presenter?.getRealRedisData(mapOf("dId" to devId, "smartEsn" to esnCode, "type" to "2"))
    }

    override fun loadData() {
        initDebugStatus()
        getRealRedisData()
    }

    /**
     * 调试模式切换回调
     */
    override fun changeDataTransformTypeCb(success: Boolean, result: String?) {
    }

    /**
     * 获取调试模式状态回调
     */
    override fun getTransFormStatusCb(success: Boolean, isDebugOpen: Boolean?) {
    }

    override fun transFormPingCb(success: Boolean, result: String?) {
    }

    /**
     * 获取实时遥信数据回调
     */
    override fun getRealRedisDataCb(successData: RemoteSignalingDataEntity?) {
        dismissLoading()
        successData?.let{
            adapter.setNewData(it.remoteSignalingData)
            // The result is true only for a non-null message other than "0". Both "0" and a null
            // message give false, because null == false is false. This is not a click, so
            // isFormClick is false.
            notifyAllDebugStatus(it.message?.equals("0")==false,false)
        }
    }

    fun notifyAllDebugStatus(status:Boolean?,isFormClick:Boolean?){
        // A null status returns without telling the activity. The as? cast also skips the call
        // when the fragment is hosted by any other activity.
        status?:return
        (activity as? DCHangingDeviceDetailActivity)?.setDebugStatus(status, 1,isFormClick)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These values are read once here. Without arguments, the ids stay null and is206 stays
        // false.
        arguments?.let {
            devId = it.getString("devId")
            esnCode = it.getString("esnCode")
            devName = it.getString("devName")
            is206 = it.getBoolean("is206")
        }
    }
}
