/*
 * Shows a paged, searchable list of devices for status reporting, filtered by project, building
 * code, device name and a time range. initView wires the controls, sets the range to today and
 * asks the presenter for the project tree. onProjectTreeLoaded, the project picker result and the
 * scan result all change the shared filter fields and then call autoRefresh. Refresh resets page
 * to 1, and load-more advances it. Both run requestDevices, which reads the filter fields when it
 * sends the request. onDevListLoaded then uses page to decide whether to replace or append rows.
 */
package com.galtevel.energy.view.statusfilling

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.zxing.integration.android.IntentIntegrator
import com.huawei.solarsafe.R
import com.huawei.solarsafe.databinding.ActivityStatusFillingHomeBinding
import com.huawei.solarsafe.utils.TimeUtils
import com.huawei.solarsafe.utils.Utils
import com.huawei.solarsafe.view.pnlogger.ZxingActivity
import com.galtevel.energy.base.NxBaseActivityViewBinding
import com.galtevel.energy.bean.CommonEvent
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

import java.text.SimpleDateFormat

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class StatusFillingHomeActivity : NxBaseActivityViewBinding<ActivityStatusFillingHomeBinding, StatusFillingPresenter>(), ProjectSelectView {

    /**
     * Stays null until the project tree or the picker sets it. requestDevices sends it as an empty
     * string when null, and the detail screen receives 0.
     */
    var projectId: Int? = null
    /**
     * Cleared before each project change and given at most one code afterwards in the code shown,
     * so it holds zero or one entries.
     */
    private var buildCodes: MutableList<String> = ArrayList()

    //设备名称
    var deviceName: String = ""

    //开始时间
    var startTime: Long = 0

    //结束时间
    var endTime: Long = 0

    //页面
    var page = 0
    var devAdapter: DevAdapter? = null

    override fun initView() {
        tv_title.text = "设备状态填报"
        tvRight.visibility = View.VISIBLE
        // Starts as today's date and is later replaced by the start of the range chosen in the
        // calendar.
        tvRight.text = TimeUtils.millis2String(System.currentTimeMillis(), TimeUtils.DATA_FORMAT_MM_DD)
        tvRight.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The dialog is built once and reused, so its range listener is attached only on
                // first creation.
                if (calendarDialog == null) {
                    calendarDialog =
                            CalendarDialog(this@StatusFillingHomeActivity, System.currentTimeMillis())
                    calendarDialog!!.setListener(object : CalendarDialog.DateRangeListener {
                        // The chosen range replaces the filter times, and autoRefresh reloads from
                        // page 1 with them.
                        override fun onRangeSelected(startTimeMillis: Long, endTimeMillis: Long) {
                            startTime = startTimeMillis
                            endTime = endTimeMillis
                            vb.srl.autoRefresh()
                            tvRight.text = TimeUtils.millis2String(startTime, TimeUtils.DATA_FORMAT_MM_DD)
                        }
                    })
                }
                // The current project is pushed in on every open and deviceId is cleared, so the
                // dialog's curve data follows the latest project selection.
                calendarDialog!!.projectId = projectId
                calendarDialog!!.deviceId = null
                calendarDialog!!.requestCurveData()
                calendarDialog!!.show()
            }
        })

        vb.etSearch.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // IME_NULL covers an Enter key press that comes without an IME search action.
                // Returning true consumes the event.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_NULL) {
                    deviceName = vb.etSearch.text.toString().trim()
                    vb.srl.autoRefresh()
                    return true
                }
                return false
            }
        })
        //设置扫码跳转
        vb.ivScan.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The scan result comes back through onActivityResult under
                // IntentIntegrator.REQUEST_CODE.
                IntentIntegrator(mActivity)
                    .setOrientationLocked(false)
                    .setCaptureActivity(ZxingActivity::class.java)
                    .initiateScan()
            }
        })

        //选择项目
        vb.stationName.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Request code 1002 is matched in onActivityResult to read the chosen parent and
                // child nodes.
                ActivityUtils.startActivityForResult(this@StatusFillingHomeActivity, SelectProjectActivity::class.java, 1002)
            }
        })
        devAdapter = DevAdapter()
        devAdapter!!.addData(ArrayList())
        devAdapter!!.bindToRecyclerView(vb.recyclerView)
        // The adapter starts with no rows, so the empty layout shows until the first page arrives.
        devAdapter!!.setEmptyView(R.layout.nx_empty_view)
        vb.srl.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // page is raised before the request, so onDevListLoaded sees page > 1 and appends
                // the rows.
                page++
                requestDevices()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Resetting to 1 makes onDevListLoaded replace the list instead of appending to
                // it.
                page = 1
                requestDevices()
            }

        })
        devAdapter!!.setOnItemChildClickListener(object : BaseQuickAdapter.OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View, position: Int) {
                val bundle = Bundle()
                // The detail screen receives the device id as a string, the project id (0 when
                // none is set) and the current time range.
                if (view.id == R.id.tvFilling) {
                    val bean = devAdapter?.data?.get(position)
                    val integer = bean?.deviceId
                    bundle.putString("id", integer!!.toString())
                    bundle.putInt("projectId", if (projectId == null) 0 else projectId!!)
                    bundle.putLong("beginTime", startTime)
                    bundle.putLong("endTime", endTime)
                    ActivityUtils.startActivity(bundle, this@StatusFillingHomeActivity, StatusFillingDetailsActivity::class.java)
                }
            }

        })
        // Default range is today's start to end. It is set before the tree request so that the
        // first automatic refresh uses it.
        startTime = Utils.getDayStartTime(System.currentTimeMillis())
        endTime = Utils.getDayEndTime(System.currentTimeMillis())
        presenter?.loadProjectTree(mapOf(Pair("isRetain", "true")))
    }

    /**
     * Hides the keyboard and sends the current filter state with pageSize 15. Both times are
     * formatted as local wall-clock text with no zone offset. The start time goes under the key
     * "starTime" exactly as written.
     */
    private fun requestDevices() {
        KeyboardUtils.hideSoftInput(this)
        presenter.loadDevices(mapOf(
                Pair("projectId", "${projectId ?: ""}"),
                Pair("buildCodes", buildCodes),
                Pair("deviceName", deviceName),
                Pair("starTime", SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(this@StatusFillingHomeActivity.startTime)),
                Pair("endTime", SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(this@StatusFillingHomeActivity.endTime)),
                Pair("page", this@StatusFillingHomeActivity.page),
                Pair("pageSize", 15),
        ))
    }

    /**
     * 设备列表
     */
    override fun onDevListLoaded(devList: List<DevListBean?>?) {
        // If the list is empty on page 1, the rows are cleared and the empty view shows. If it is
        // empty on a later page, only the load-more spinner stops. A non-empty page 1 replaces the
        // rows and scrolls to the top, and later pages append.
        devList?.let {
            if (it.isEmpty()) {
                if (page == 1) {
                    vb?.srl?.finishRefresh()
                    devAdapter?.setNewData(null)
                } else {
                    vb?.srl?.finishLoadMore()
                }
            } else if (page == 1) {
                vb?.srl?.finishRefresh()
                devAdapter?.setNewData(it)
                vb?.recyclerView?.smoothScrollToPosition(0)
            } else {
                vb?.srl?.finishLoadMore()
                devAdapter?.addData(it)
            }
        } ?: run {
            if (page == 1) {
                vb?.srl?.finishRefresh()
                devAdapter?.setNewData(null)
            } else {
                vb?.srl?.finishLoadMore()
            }
            // A null result is handled like an empty one, and then both spinners are stopped
            // whichever page was requested.
            vb?.srl?.finishRefresh()
            vb?.srl?.finishLoadMore()
        }
    }

    /**
     * 电站树加载结果
     */
    override fun onProjectTreeLoaded(projectTreeList: MutableList<ProjectTreeBean>?) {
        // A null tree leaves the label unchanged and triggers no device request.
        if (projectTreeList == null) return
        val bean = findProjectNode(projectTreeList)
        val buffer = StringBuffer()
        buildCodes.clear()
        if (bean != null) {
            // For a project node with id "a_42", projectId becomes 42. If its first child is a
            // building node, the label becomes "name > childName" and the child's code after "_"
            // is used.
            if (bean.type == 11) {
                buffer.append(bean.name)
                if (bean.id?.contains("_") == true) {
                    projectId = bean.id?.split("_")?.get(1)?.toInt()
                }
                if (bean.children?.get(0)?.type == 2) {
                    buffer.append(" > ").append(bean.children?.get(0)?.name)
                    buildCodes.add(bean.children?.get(0)?.id?.split("_")?.get(1) ?: "")
                }
            } else if (bean.type == 2) {
                // A building node found directly only sets the building code. projectId keeps its
                // earlier value.
                buffer.append(bean.name)
                buildCodes.add(bean.id?.split("_")?.get(1) ?: "")
            }
        }
        vb.stationName.text = buffer.toString()
        // Refreshing here runs the first device query with the project chosen by default.
        vb.srl.autoRefresh()
    }

    /**
     * 递归查询是电站信息的节点
     */
    fun findProjectNode(stationList: List<ProjectTreeBean>?): ProjectTreeBean? {
        // Searches depth-first. It returns the first project node whose first child is a building
        // node, or the first building node reached. Project nodes with empty children are skipped,
        // and nodes of other types are neither returned nor searched.
        if (stationList != null && stationList.isNotEmpty()) {
            for (bean in stationList) {
                if (bean.type == 11) {
                    //获取到集团-电站-电站名称存在两个集合嵌套结构的电站信息
                    if (bean.children?.isNotEmpty() == true && bean.children!![0].type == 2) {
                        return bean
                    } else if (bean.children?.isEmpty() == true) {
                        continue
                    }
                    val projectNode = findProjectNode(bean.children)
                    if (projectNode != null) {
                        return projectNode
                    }
                } else if (bean.type == 2) {
                    return bean
                }
            }
        }
        return null
    }

    /**
     * Being sticky, this also receives the last matching event posted before registration. Code
     * 797 reloads the list from page 1.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun getEventResult(commonEvent: CommonEvent) {
        if (commonEvent.eventCode == 797) {
            vb.srl.autoRefresh()
        }
    }

    override fun getLayoutViewBinding(parent: ViewGroup?) = ActivityStatusFillingHomeBinding.inflate(layoutInflater, parent, true)


    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        //二维码
        if (resultCode == Activity.RESULT_OK && requestCode == IntentIntegrator.REQUEST_CODE) {
            val result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data)
            if (result != null) {
                // Trims every character at or below a space from both ends of the scanned text.
                val trim = result.contents.toString().trim { it <= ' ' }
                if (!TextUtils.isEmpty(trim)) {
                    vb.etSearch.setText(trim)
                    vb.etSearch.setSelection(trim.length)
                    deviceName = trim
                    vb.srl.autoRefresh()
                }
            }
            //去选择项目
        } else if (resultCode == Activity.RESULT_OK && requestCode == 1002) {
            if (data != null) {
                val buffer = StringBuffer()
                buildCodes.clear()
                // The picker returns a bundle under "bundle" that holds an optional "parent" and
                // "child" node. The label joins their names with " > ".
                val parcelableParent = data!!.getBundleExtra("bundle")?.getParcelable<ProjectTreeBean>("parent")

                if (parcelableParent != null)
                    buffer.append(parcelableParent.name)
                val parcelable = data!!.getBundleExtra("bundle")?.getParcelable<ProjectTreeBean>("child")
                if (parcelable != null) {
                    if (buffer.isNotEmpty()) {
                        buffer.append(" > ")
                    }
                    buffer.append(parcelable.name)

                    // A project child sets projectId from its id and leaves no building code. A
                    // building child takes projectId from its parent and supplies the building
                    // code, but only when a parent is present. Any other type only changes the
                    // label.
                    when (parcelable.type) {
                        11 -> {
                            if (parcelable.id?.contains("_") == true) {
                                projectId = parcelable.id?.split("_")?.get(1)?.toInt()
                                buildCodes.clear()
                            }
                        }
                        2 -> {
                            parcelableParent?.let {
                                if (parcelableParent.id?.contains("_") == true) {
                                    projectId = parcelableParent.id?.split("_")?.get(1)?.toInt()
                                }
                                buildCodes.add(parcelable.id?.split("_")?.get(1) ?: "")
                            }
                        }
                        else -> {}
                    }
                }
                vb.stationName.text = buffer.toString()

                vb.srl.autoRefresh()
                // Keeps an already created calendar in step with the new project.
                calendarDialog?.projectId = projectId
            }
        }
    }

    override fun setPresenter(): StatusFillingPresenter {
        return StatusFillingPresenter()
    }


    override fun isInitEventBus() = true

    override fun onCodeResult(result: CodeResult<Boolean>?) {
        super.onCodeResult(result)
    }

    override fun onPowerDataLoaded(bean: DevPowerDataBean?) {
        super.onPowerDataLoaded(bean)
    }

    override fun onDev4m1eLoaded(list: MutableList<Dev4m1eBean>?) {
        super.onDev4m1eLoaded(list)
    }

    override fun onDeviceDetailLoaded(bean: DeviceDetailBean?) {
        super.onDeviceDetailLoaded(bean)
    }

    var calendarDialog: CalendarDialog? = null

    /**
     * Each row shows the device name and creator. The filling button is selected and labelled "详情"
     * when alreadyWrite is true, and "填报" otherwise, including when it is null. Its clicks reach
     * the item-child listener set in initView.
     */
    inner class DevAdapter() :
        BaseQuickAdapter<DevListBean?, BaseViewHolder>(R.layout.item_status_filling_data_list) {
        override fun convert(helper: BaseViewHolder?, item: DevListBean?) {
            if (helper != null && item != null) {
                val nameView: TextView = helper.getView(R.id.tv1)
                nameView.text = item.deviceName
                val creatorView: TextView = helper.getView(R.id.tv2)
                creatorView.text = item.creator
                val fillingView: TextView = helper.getView(R.id.tvFilling)
                fillingView.isSelected = item.alreadyWrite == true
                fillingView.text = if (item.alreadyWrite == true) "详情" else "填报"
                helper.addOnClickListener(R.id.tvFilling)
            }
        }

    }

}
