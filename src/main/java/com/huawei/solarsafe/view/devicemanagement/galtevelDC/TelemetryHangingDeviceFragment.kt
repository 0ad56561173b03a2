/*
 * Shows a device's live signal list and lets the user narrow it by signal name, with name
 * suggestions built from the last list received. It also drives a debug-mode switch and, when the
 * is206 argument is set, a PT/CT ratio form. The detail presenter fetches signals into
 * getRealRedisDataCb, while radioSettingPresenter reads and writes PT/CT values and answers both
 * kinds of request in getData. onCreate reads the arguments and attaches radioSettingPresenter,
 * doBusiness loads signals and wires the listeners, and loadData syncs the switch and the PT/CT
 * panel.
 */
package com.huawei.solarsafe.view.devicemanagement.galtevelDC

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import com.huawei.solarsafe.R
import com.huawei.solarsafe.bean.BaseEntity
import com.huawei.solarsafe.bean.device.RemoteSignalingData
import com.huawei.solarsafe.bean.device.RemoteSignalingDataEntity
import com.huawei.solarsafe.databinding.ActivityDchangingDeviceTelemeterBinding
import com.huawei.solarsafe.presenter.devicemanagement.DCHangingDeviceDetailPresenter
import com.galtevel.energy.base.BaseViewBindingMvpFragment
import com.galtevel.energy.bean.PtCtValBean
import com.galtevel.energy.bean.maintenance.Itembean
import com.galtevel.energy.contract.station.DataView
import com.galtevel.presenter.home.PtCtValPresenter
import com.galtevel.energy.utils.DialogUtils2
import com.obsatro.baselibrary.utils.AppToast
import org.json.JSONException
import org.json.JSONObject

class TelemetryHangingDeviceFragment : BaseViewBindingMvpFragment<ActivityDchangingDeviceTelemeterBinding, IDCHangingDeviceView, DCHangingDeviceDetailPresenter>(), DataView,
    IDCHangingDeviceView {

    private val adapter by lazy { SignalListAdapter() }
    private var devId:String?=null
    private var esnCode:String?=null
    private var devName:String?=null
    private var signalModelName:String?=null
    /**
     * Read from the "is206" argument in onCreate; initPTCT uses it to decide whether the PT/CT
     * panel is shown and loaded at all.
     */
    private var is206:Boolean = false

    private val adapterAssociate by lazy { WordAssociateListAdapter() }

    // 设置 PTCT
    private val statusGetData = 0x01
    private val statusSetData = 0x02
    /**
     * Reads and writes both come back through getData as a PtCtValBean, so this flag tells getData
     * which request a response belongs to. submitData sets it to statusSetData before sending, and
     * getData resets it to statusGetData once a set result arrives.
     */
    private var ptCTstatus = statusGetData
    private val radioSettingPresenter: PtCtValPresenter by lazy {
        PtCtValPresenter()
    }

    /**
     * The list from the latest getRealRedisDataCb, searched by the text watcher for suggestions;
     * it is null until the first response, so typing before then yields an empty suggestion list.
     */
    private var signalsData: List<RemoteSignalingData>? = null

    /**
     * Makes sure adapterAssociate is bound to rvWord only on the first call to showAssociateWord.
     */
    private var hasBindRv = false

    private fun initDebugStatus() {
        // Copies the host activity's static debug flag into the switch, without asking the
        // activity to change anything.
        conchangeDebugStatus(DCHangingDeviceDetailActivity.isDebugOpen)
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initListener() {
        contentViewBinding?.let{ bind ->
            bind.ivSure.setOnClickListener {
                // On confirm, the button shows the checked icon while the request runs; getData
                // puts the unchecked icon back when the set result arrives.
                DialogUtils2.showOkCancelDialog(mContext, "确认设置 PT/CT ？", View.OnClickListener {
                    bind.ivSure.setImageResource(R.drawable.nx_check_icon)
                    submitData()
                }, View.OnClickListener {})
            }
            // The listener always returns true, so the touch is consumed and the switch never
            // flips itself. A tap only opens the dialog, and confirming asks the activity for the
            // opposite of the current state with isFormClick true.
            bind.switchBtn.setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_UP) {
                    val tips = if (!bind.switchBtn.isChecked) {
                        "是否打开调试模式"
                    } else {
                        "是否关闭调试模式"
                    }
                    DialogUtils2.showOkCancelDialog(mContext,tips, View.OnClickListener {
                        notifyAllDebugStatus(!bind.switchBtn.isChecked,true)
                    }, View.OnClickListener {})
                }
                true
            }
            bind.etSignalName.apply {
                // Clearing the field drops the name filter, and the signals are fetched again with
                // signalModelName sent as null.
                setOnDelClickListener {
                    signalModelName = null
                    getRealRedisData()
                }
                // The search key takes the field text as the filter and refetches. Returning false
                // leaves the editor's default handling of the action in place.
                setOnEditorActionListener { v, actionId, _ ->
                    if(actionId == EditorInfo.IME_ACTION_SEARCH){
                        v.text?.toString()?.let {
                            signalModelName = it
                            getRealRedisData()
                        }
                    }
                    return@setOnEditorActionListener false
                }
                addTextChangedListener(object :TextWatcher{
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int,
                    ) = Unit

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

                    // Builds suggestions by matching the typed text against every cached signal
                    // name, ignoring case. Typing "volt" matches "Voltage A". Null or empty names
                    // are dropped, and a name held by two signals is suggested twice. Empty text
                    // changes nothing, so a panel that is already showing stays visible.
                    override fun afterTextChanged(s: Editable?) {
                        val text = s?.toString() ?: return
                        if (text.isNotEmpty()) {
                            val words = mutableListOf<Itembean>()
                            signalsData?.takeIf { it.isNotEmpty() }?.map { signal ->
                                signal.signalName?.takeIf { it.isNotEmpty() && it.contains(
                                    text,
                                    true
                                ) }
                            }?.forEach {
                                if (it?.isNotEmpty() == true){
                                    words.add(Itembean(it, it))
                                }
                            }
                            showAssociateWord(words)
                        }
                    }

                })
            }
        }
    }

    /**
     * A 206 device gets the panel shown and its current values requested in read mode; any other
     * device has the panel hidden and no request sent.
     */
    private fun initPTCT() {
        if (is206) {
            contentViewBinding?.rlPtct?.visibility = View.VISIBLE
            ptCTstatus = statusGetData
            getCtAndPtData()
        } else {
            contentViewBinding?.rlPtct?.visibility = View.GONE
        }
    }

    private fun initRv() {
        contentViewBinding?.let{ adapter.bindToRecyclerView(it.rv) }
    }


    /**
     * Treats a value as whole when it sits within 1e-10 above its floor. For 5.0, 5.0 − 5.0 = 0
     * gives true, and for 5.5, 5.5 − 5.0 = 0.5 gives false.
     */
    private fun isIntegerForDouble(temp: Double): Boolean { //判断是否是整型
        val esp = 1.0e-10
        return temp - Math.floor(temp) < esp
    }

    /**
     * Sends only when all four fields pass verifyValue. The body has the form {"devIds": devId,
     * "params": {ptNumerator, ptDenominator, ctNumerator, ctDenominator}}, with each value sent as
     * the field's text rather than as a number.
     */
    internal  fun submitData() {
       contentViewBinding?.let { bind ->
            if (verifyValue(bind.etPt1.text.toString()) && verifyValue(bind.etPt2.text.toString())
                && verifyValue(bind.etCt1.text.toString()) && verifyValue(bind.etCt2.text.toString())){
                showLoading()
                // Set before the request goes out, so the response lands in getData's set-result
                // branch instead of refilling the form.
                ptCTstatus = statusSetData
                val rootObj = JSONObject()
                try {
                    rootObj.put("devIds", devId )
                    val paramsObj = JSONObject()
                    paramsObj.put("ptNumerator", bind.etPt1.text.toString())
                    paramsObj.put("ptDenominator", bind.etPt2.text.toString())
                    paramsObj.put("ctNumerator", bind.etCt1.text.toString())
                    paramsObj.put("ctDenominator", bind.etCt2.text.toString())
                    rootObj.put("params", paramsObj)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                radioSettingPresenter.loadPtCtValByKey(rootObj.toString())
            }else{
                AppToast.showResToast(R.string.nx_shortcut_pleaseConfirmInfo)
            }
        }
    }

    private fun verifyValue(value: String): Boolean {
        // Text that does not parse falls back to 0.0 and is rejected like zero. "abc" and "0.00"
        // fail, while "2" passes, and so does a negative such as "-3".
        return if (TextUtils.isEmpty(value) || (value.toDoubleOrNull() ?: 0.0) == 0.0) {
            false
        } else true
    }

    /**
     * Toggles only when the state differs, so calling it again with the current value does
     * nothing.
     */
    fun conchangeDebugStatus(status: Boolean) {
        contentViewBinding?.switchBtn?.let { bind ->
            if (status != bind.isChecked){
                bind.toggle()
            }
        }
    }

    /**
     * Hides the dim background and the suggestion panel that showAssociateWord made visible.
     */
    fun dismissAssociateWord(){
        contentViewBinding?.vBg?.visibility = View.GONE
        contentViewBinding?.llAssociate?.visibility = View.GONE
    }

    /**
     * The signal request goes out before the list adapter is bound and the listeners are attached.
     */
    override fun doBusiness() {
        getRealRedisData()
        initRv()
        initListener()
    }

    /**
     * Read request only; ptCTstatus must already be statusGetData so that getData fills the form
     * with the response.
     */
    fun getCtAndPtData() {
        val params = mutableMapOf<String, String?>()
        params["devIds"] = devId
        radioSettingPresenter.loadPtCtVal(params)
    }

    /**
     * Only a PtCtValBean is handled, and any other entity only clears the loading indicator. In
     * read mode the four fields are filled from the first data element, and a null value becomes
     * empty text.
     */
    override fun getData(entity: BaseEntity?) {
        dismissLoading()
        when (entity) {
            is PtCtValBean -> {
                when (ptCTstatus) {
                    statusGetData -> contentViewBinding?.let { bind ->
                        if (entity.data[0].ctNumerator == null) {
                            bind.etCt1.setText("")
                        } else {
                            if (isIntegerForDouble(entity.data[0].ctNumerator)) {
                                bind.etCt1.setText(entity.data[0].ctNumerator.toString())
                            } else {
                                bind.etCt1.setText(entity.data[0].ctNumerator.toString())
                            }
                        }
                        if (entity.data[0].ctDenominator == null) {
                            bind.etCt2.setText("")
                        } else {
                            if (isIntegerForDouble(entity.data[0].ctDenominator)) {
                                bind.etCt2.setText(entity.data[0].ctDenominator.toString())
                            } else {
                                bind.etCt2.setText(entity.data[0].ctDenominator.toString())
                            }
                        }
                        if (entity.data[0].ptNumerator == null) {
                            bind.etPt1.setText("")
                        } else {
                            if (isIntegerForDouble(entity.data[0].ptNumerator)) {
                                bind.etPt1.setText(entity.data[0].ptNumerator.toString())
                            } else {
                                bind.etPt1.setText(entity.data[0].ptNumerator.toString())
                            }
                        }
                        // Moves the cursor to the end of the PT numerator text after it is filled.
                        bind.etPt1.setSelection(bind.etPt1.text.toString().length)
                        if (entity.data[0].ptDenominator == null) {
                            bind.etPt2.setText("")
                        } else {
                            if (isIntegerForDouble(entity.data[0].ptDenominator)) {
                                bind.etPt2.setText(entity.data[0].ptDenominator.toString())
                            } else {
                                bind.etPt2.setText(entity.data[0].ptDenominator.toString())
                            }
                        }
                    }
                    else -> {
                        // Any status other than a read is handled as the result of a set: the icon
                        // is reset, a success or failure toast is shown, and the fragment returns
                        // to read mode.
                        contentViewBinding?.let{
                            it.ivSure.setImageResource(R.drawable.nx_uncheck_icon)
                        }
                        if (entity.isSuccess) {
                            AppToast.showResToast(R.string.nx_create_station_down_device_set_success)
                        } else {
                            AppToast.showResToast(R.string.nx_create_station_down_device_set_faild)
                        }
                        ptCTstatus = statusGetData
                    }
                }
            }
        }
    }

    /**
     * The request carries type "1", and signalModelName is whatever the search field last set it
     * to (null after the field is cleared); the result arrives in getRealRedisDataCb.
     */
    fun getRealRedisData() {
        showLoading()
        val bodyMap = mutableMapOf<String,String?>(
            "dId" to devId,
            "smartEsn" to esnCode,
            "type" to "1",
            "signalModelName" to signalModelName
        )
        presenter?.getRealRedisData(bodyMap)
    }
    override fun getRealRedisDataCb(resultBean: RemoteSignalingDataEntity?) {
        dismissLoading()
        resultBean?.let{
            signalsData = it.remoteSignalingData
            adapter.setNewData(resultBean.remoteSignalingData)
            // Derives the debug state from the response message. "0" gives false, any other
            // non-null text gives true, and a null message gives false. isFormClick false marks
            // the change as not started by the user.
            notifyAllDebugStatus(resultBean.message?.let { msg -> "0" != msg } ?: false,false)
        }
    }

    /**
     * Syncs the switch from the activity first, then shows or hides the PT/CT panel.
     */
    override fun loadData() {
        initDebugStatus()
        initPTCT()
    }

    override fun createContentViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ) = ActivityDchangingDeviceTelemeterBinding.inflate(layoutInflater,container,false)

    override fun getRequestPresenter() = DCHangingDeviceDetailPresenter()
   override fun getDataFail(errorMsg: String?) {
    }


    /**
     * Forwards only a non-null status, and only when the host is a DCHangingDeviceDetailActivity;
     * in any other host the call does nothing.
     */
    fun notifyAllDebugStatus(status: Boolean?, isFormClick: Boolean?){
        status?.let {
            val activity = activity
            if (activity is DCHangingDeviceDetailActivity) activity.setDebugStatus(
                it,
                0,
                isFormClick
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let{ arg->
            devId = arg.getString("devId")
            esnCode = arg.getString("esnCode")
            devName = arg.getString("devName")
            is206 = arg.getBoolean("is206")
        }
        // Attached here and detached in onDestroy, so PT/CT responses reach getData only between
        // those two calls.
        radioSettingPresenter.onViewAttached(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        radioSettingPresenter.onViewDetached()
    }

    /**
     * Later calls reuse the binding and only swap the data before showing the panel and its
     * background.
     */
    fun showAssociateWord(words: List<Itembean>){
        if (!hasBindRv) {
            contentViewBinding?.rvWord?.let{ adapterAssociate.bindToRecyclerView(it) }
            hasBindRv = true
        }
        adapterAssociate.setNewData(words)
        contentViewBinding?.llAssociate?.visibility = View.VISIBLE
        contentViewBinding?.vBg?.visibility = View.VISIBLE
    }

    companion object {
        @JvmStatic
        fun newInstance(params: Bundle) =
            TelemetryHangingDeviceFragment().apply {
                arguments = params
            }
    }
    /**
     * Callbacks required by IDCHangingDeviceView that this fragment leaves empty.
     */
    override fun getTransFormStatusCb(success: Boolean, isDebugOpen: Boolean?) {

    }

    override fun changeDataTransformTypeCb(success: Boolean, respMsg: String?) {

    }

    override fun transFormPingCb(success: Boolean, result: String?) {

    }
}
