/*
 * Edits the secondary protocol addresses of devices hanging under a logger whose serial number
 * arrives in the launching intent, with one editable row per device. Each row is a
 * DCVersionsAndTypes whose settings hold devEsn and protocolAddr. The field addrs holds the last
 * address handed out: it starts at the intent's max address, goes up by one on every add and is
 * recomputed on delete. A scan result fills the serial of the row last clicked. The modify button
 * sends all rows through the presenter, and setDevesnAddrsCb reports the outcome and usually
 * closes the screen.
 */
package com.huawei.solarsafe.view.devicemanagement.galtevelDC

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.google.zxing.integration.android.IntentIntegrator
import com.huawei.solarsafe.R
import com.huawei.solarsafe.bean.device.DCVersionsAndTypes
import com.huawei.solarsafe.bean.device.DevList
import com.huawei.solarsafe.bean.device.SmartLoggerInfo
import com.huawei.solarsafe.databinding.ActivityGaltevelDcnewAddrModifyBinding
import com.huawei.solarsafe.presenter.devicemanagement.GaltevelDCNewPresenter
import com.huawei.solarsafe.view.pnlogger.ZxingActivity
import com.galtevel.energy.base.NxBaseActivityViewBinding
import com.galtevel.energy.bean.CommonEvent
import com.obsatro.baselibrary.bean.common.ResultTBean
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class GaltevelDCNewAddrModifyActivity:NxBaseActivityViewBinding<ActivityGaltevelDcnewAddrModifyBinding, GaltevelDCNewPresenter>(),
    IGaltevelDCNewView{
    /**
     * Starts empty; initRecyclerView appends the first row.
     */
    private val galtevelDCNewAddrModifyAdapter = GaltevelDCNewAddrModifyAdapter(arrayListOf())
    private var smartRefresh: SmartRefreshLayout? = null
    /**
     * Last protocol address assigned to a row. New rows get addrs + 1, so this must be set in
     * initView before any row is added.
     */
    private var addrs: Int? = null
    private lateinit var recyclerView: RecyclerView
    private var Esn : String? = null
    /**
     * Index of the row whose child view was last clicked, including delete clicks.
     * onActivityResult writes the scanned serial into this row.
     */
    var position1 = 0
    private var currentNewView: View? = null
    @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
    fun initRecyclerView()
    {
        // Any exception while binding is swallowed, so the child-click listener below is still
        // installed.
        try {
        recyclerView = findViewById<RecyclerView>(R.id.rv)!!
        galtevelDCNewAddrModifyAdapter.bindToRecyclerView(recyclerView)
        // Example: maxAddr 5 makes the first row's address "6".
        addrs = addrs?.plus(1)
            galtevelDCNewAddrModifyAdapter.addData(DCVersionsAndTypes().apply {
                settings.protocolAddr = addrs.toString()
            })
        } catch (e: Exception) {
        }

        galtevelDCNewAddrModifyAdapter.setOnItemChildClickListener { adapter, view, position ->
            position1 = position
            if (view.id == R.id.btn_delete) {
                // Recompute the last used address before the row is removed
                if (position == 0 && galtevelDCNewAddrModifyAdapter.itemCount == 1) {
                    // Removing the only row resets addrs to the displayed max address, so the next
                    // add starts again at max + 1.
                    addrs = vb?.tvMaxLevel2Addr?.text.toString().toIntOrNull()
                } else if (galtevelDCNewAddrModifyAdapter.itemCount -1 == position) {
                    // Removing the last row makes addrs the previous row's address. The value
                    // comes from its EditText when bound, else from item data. Example: rows 6, 7,
                    // 8, delete 8, so addrs is 7. Unparsable text keeps the old value.
                    val editText = galtevelDCNewAddrModifyAdapter.getViewByPosition(galtevelDCNewAddrModifyAdapter.itemCount -2,R.id.et_addr) as? EditText
                    addrs = (editText?.text?.toString() ?: galtevelDCNewAddrModifyAdapter.getItem(galtevelDCNewAddrModifyAdapter.itemCount -2)?.settings?.protocolAddr)?.toIntOrNull() ?: addrs }
                else if (galtevelDCNewAddrModifyAdapter.itemCount -1 != position){
                    // Removing a middle row makes addrs the last row's address. Example: rows 6,
                    // 7, 8, delete 7, so addrs is 8 and the next add gives 9.
                    val editText = galtevelDCNewAddrModifyAdapter.getViewByPosition(galtevelDCNewAddrModifyAdapter.itemCount -1,R.id.et_addr) as? EditText
                    addrs = (editText?.text?.toString() ?: galtevelDCNewAddrModifyAdapter.getItem(galtevelDCNewAddrModifyAdapter.itemCount -1)?.settings?.protocolAddr)?.toIntOrNull() ?: addrs
                }
                galtevelDCNewAddrModifyAdapter.remove(position)
            } else if (view.id == R.id.ivScan){
                currentNewView = view.parent as View
                // Launches a ZXing scan in ZxingActivity. The result comes back in
                // onActivityResult under IntentIntegrator.REQUEST_CODE.
                IntentIntegrator(mActivity).run {
                    setOrientationLocked(false)
                    setCaptureActivity(ZxingActivity::class.java)
                    addExtra("Devesn", "shucai")
                    initiateScan()
                }
            }
        }
    }

    override fun initView() {
        tv_title.text = "下挂设备地址修改"
        vb?.tvSn?.text = intent?.getStringExtra("esncode")
        Esn = intent?.getStringExtra("esncode")
        // Read without a null-safe call, and it defaults to 0 when the extra is absent.
        addrs = intent.getIntExtra("maxAddr", 0)
        vb?.tvNum?.text = intent?.getStringExtra("hangDevNum")
        vb?.tvMaxLevel2Addr?.text = intent.getIntExtra("maxAddr", 0).toString()
        vb?.tvStates?.text = intent?.getStringExtra("statusSecondAddrModify")
        initRecyclerView()
        initclick()
    }
    fun initclick() {
        vb?.btCancel?.setOnClickListener {
            finish()
        }
        vb?.btModify?.setOnClickListener {
            val settings = ArrayList<Map<String, String>>()
            // Values are read from the bound EditText views, or from the item data when a row is
            // off screen. One empty
            // serial number or address cancels the whole submit, and nothing is sent.
            for (i in 0 until galtevelDCNewAddrModifyAdapter.itemCount) {
                var settings1: Map<String, String>
                // getViewByPosition gives null for rows that are not bound, so the item data is
                // used instead.
                val address = (galtevelDCNewAddrModifyAdapter.getViewByPosition(
                    i, R.id.et_addr
                ) as? EditText)?.text?.toString()
                    ?: galtevelDCNewAddrModifyAdapter.getItem(i)?.settings?.protocolAddr ?: ""
                val sn = (galtevelDCNewAddrModifyAdapter.getViewByPosition(
                    i, R.id.et_sn
                ) as? EditText)?.text?.toString()
                    ?: galtevelDCNewAddrModifyAdapter.getItem(i)?.settings?.devEsn ?: ""
                if (sn == "" || address == "") {
                    Toast.makeText(this, "请先完整填写信息", Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }
                settings1 = mapOf(
                    "devEsn" to sn,
                    "protocolAddr" to address
                )
                settings.add(settings1)
            }

            // The body pairs the logger serial with the settings list in row order. The loading
            // dialog stays until setDevesnAddrsCb dismisses it.
            presenter.setDevesnAddrs(mapOf("smartEsn" to (Esn ?: ""), "settings" to settings))
            showLoading()
        }
        vb?.btnAdd?.setOnClickListener {
            // Continues the address sequence, for example addrs 7 gives a new row "8". Addresses
            // edited by hand in rows are not checked here.
            addrs = addrs?.plus(1)
            galtevelDCNewAddrModifyAdapter.addData(DCVersionsAndTypes().apply {
                settings.protocolAddr = addrs.toString()
            })
        }
    }
    @SuppressLint("SetTextI18n")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            if (requestCode == IntentIntegrator.REQUEST_CODE) {
                val result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data)
                if (result != null) {
                    // Newlines are stripped and the result is trimmed. An empty scan becomes null,
                    // and null differs from a non-null Esn, so the row's serial is set to null.
                    val message = result.contents?.takeIf { it.isNotEmpty() }?.replace("\n", "")?.trim()
                    // The logger's own serial number cannot be used for a hanging device
                    if (message != Esn)
                    {
                        val view = galtevelDCNewAddrModifyAdapter.getViewByPosition(position1,R.id.et_sn) as EditText
                        view.setText(message)
                        // Also stored in the item data, so the submit loop still finds the serial
                        // when the row is off screen.
                        galtevelDCNewAddrModifyAdapter.getItem(position1)?.settings?.devEsn = message
                    }
                    else
                    {
                        Toast.makeText(mContext, "不能对当前数采进行二级地址变更操作", Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }
    override fun onResume() {
        super.onResume()

    }
    /**
     * On success it shows a toast and closes. If message is "3", it shows data and returns,
     * keeping the screen open. Any other failure shows data and closes. A null result matches
     * neither branch, gets its own toast and closes.
     */
    override fun setDevesnAddrsCb(resultTBean: ResultTBean<String>?) {
        dismissLoading()
        if (resultTBean?.success == true) {
            Toast.makeText(this, "设置成功", Toast.LENGTH_SHORT).show()
        } else {
            when {
                resultTBean?.message == "3" -> {
                    Toast.makeText(this, resultTBean?.data.toString(), Toast.LENGTH_SHORT).show()
                    return
                }
                resultTBean?.success == false -> {
                    Toast.makeText(this, resultTBean.data.toString(), Toast.LENGTH_SHORT).show()
                }
            }
        }
        if (resultTBean == null) {
            Toast.makeText(this, "设置异常", Toast.LENGTH_SHORT).show()
        }
        // Reached in every case except the message "3" branch, so the caller receives RESULT_OK
        // even after a failure.
        setResult(RESULT_OK)
        finish()
    }

    override fun getLayoutViewBinding(parent: ViewGroup?) = ActivityGaltevelDcnewAddrModifyBinding.inflate(layoutInflater,parent,true)
    override fun setPresenter(): GaltevelDCNewPresenter = GaltevelDCNewPresenter()
    /**
     * Enables EventBus registration, so updateSecondAddrStatus receives events on the main thread.
     */
    override fun isInitEventBus()= true
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateSecondAddrStatus(commonEvent: CommonEvent)
    {
        // Only event code 796 is handled. An object of 0 or 1 picks one of two status texts, and
        // any other value leaves the text unchanged.
        if (commonEvent.eventCode == 796)
        {
            val isModify = commonEvent.`object` as Int?
            when(isModify)
            {
                0 -> vb?.tvStates?.text = "就绪"
                1 -> vb?.tvStates?.text = "修改中"
            }
        }
    }
    /**
     * The remaining view callbacks are not used by this screen and do nothing.
     */
    override fun querySmartLoggerInfoCb(smartLoggerInfo: SmartLoggerInfo?) {
    }

    override fun queryDeviceVersionsAndDevTypesCb(resultBean: ResultTBean<DCVersionsAndTypes>?) {
    }
    override fun queryHangingDeviceByParentIdCb(devList: DevList?) {
    }
    override fun changeDataTransformTypeCb(success: Boolean, result: String?) {

    }
    override fun getAddrsSetStatusCb(resultTBean: ResultTBean<HashMap<String, Int>>?) {

    }
}
