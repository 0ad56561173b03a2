/*
 * Shows one device's power curve and its status records for a single day, and lets the user add
 * new records and submit them. initView wires the listeners and reads projectId and the time range
 * from the intent, falling back to the current day. It then asks the presenter for the device
 * detail. onDeviceDetailLoaded starts requestPowerData and the first page of requestStatusList, so
 * both requests follow the detail load. Power results decide whether the add-row footer and the
 * submit button appear. Each row edits its own Dev4m1eBean in place through dialogs, and submit
 * serialises the adapter's whole data list.
 */
package com.galtevel.energy.view.statusfilling

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.gson.GsonBuilder
import com.huawei.solarsafe.R
import com.huawei.solarsafe.databinding.ActivityStatusFillingDetailsBinding
import com.huawei.solarsafe.utils.LocalData
import com.huawei.solarsafe.utils.TimeUtils
import com.huawei.solarsafe.utils.Utils
import com.huawei.solarsafe.utils.mp.MPChartHelper
import com.galtevel.energy.base.NxBaseActivityViewBinding
import com.galtevel.energy.bean.CommonEvent
import com.galtevel.energy.view.customviews.TimePickerView2
import com.galtevel.energy.view.sitesurvey.equipmentsdie.PanoramaWebActivity
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import org.greenrobot.eventbus.EventBus
import java.util.Calendar

/**
 * 4M1E详情
 */
class StatusFillingDetailsActivity : NxBaseActivityViewBinding<ActivityStatusFillingDetailsBinding, StatusFillingPresenter>(),
        ProjectSelectView {

    /**
     * Created on the first click of tvRight and then kept, so later clicks reopen the same dialog.
     */
    var calendarDialog: CalendarDialog? = null
    /**
     * Its data list is what submit serialises, so new rows and dialog edits must end up in these
     * same bean objects.
     */
    var statusAdapter: StatusAdapter? = null
        private set

    /**
     * Millisecond bounds of the day being viewed. They feed the power and list requests, and their
     * calendar dates anchor each picked row time in showTimePicker.
     */
    var beginTime: Long = 0
    var endTime: Long = 0

    /**
     * Null until onDeviceDetailLoaded. While it is null, the position button does nothing and
     * requests send the string "null" as the device id.
     */
    var deviceDetail: DeviceDetailBean? = null
        private set

    /**
     * Footer row that appends an empty record. It is attached only while the power data has
     * points.
     */
    var footView: View? = null
    /**
     * Set from getIntExtra with a default of 0, so it is never null after initView.
     */
    var projectId: Int? = null
        private set

    /**
     * One-based page index for requestStatusList. Refresh and a new device detail reset it to 1,
     * and load-more increments it before requesting.
     */
    var page = 1
    override fun initView() {
        tv_title.text = "填写设备状态"
        tvRight.visibility = View.VISIBLE
        tvRight.setOnClickListener {
            // The dialog is built once and reused. The project id and listener it holds are the ones
            // set at the first click; the device id is filled in once the device detail has loaded.
            if (calendarDialog == null) {
                // The dialog is seeded with the beginTime current at the first click.
                calendarDialog = CalendarDialog(this, beginTime)
                calendarDialog?.projectId = projectId
                calendarDialog?.deviceId = deviceDetail?.id
                calendarDialog?.requestCurveData()
                calendarDialog?.setListener(object : CalendarDialog.DateRangeListener {
                    override fun onRangeSelected(startMillis: Long, endMillis: Long) {
                        this@StatusFillingDetailsActivity.beginTime = startMillis
                        this@StatusFillingDetailsActivity.endTime = endMillis
                        tvRight.text = TimeUtils.millis2String(startMillis, TimeUtils.DATA_FORMAT_MM_DD)
                        requestPowerData()

                        // autoRefresh triggers onRefresh, which resets page to 1 and reloads the
                        // record list for the new range.
                        vb.srl.autoRefresh()
                    }
                })
            }
            // If the dialog was built while deviceDetail was still null, its curve request went
            // out without an id. This repeats the request once, on the first click after the id is
            // known.
            if (calendarDialog?.deviceId == null && deviceDetail?.id != null) {
                calendarDialog?.deviceId = deviceDetail?.id
                calendarDialog?.requestCurveData()
            }
            calendarDialog?.show()
        }

        vb.ivDevPosition.setOnClickListener {
            if (deviceDetail == null) {
                return@setOnClickListener
            }

            val intent = Intent(this, PanoramaWebActivity::class.java)
            intent.putExtra("devName", vb.tvDevName.text.toString())
            intent.putExtra("devId", deviceDetail?.id.toString())

            // Only the first scene id is forwarded. With an empty or null list, a toast is shown
            // and no activity starts.
            if (deviceDetail?.sceneIds==null ||deviceDetail?.sceneIds.isNullOrEmpty()) {
                ToastUtils.showShort("缺少全景图,无法查看")
            } else {
                intent.putExtra("sceneId", deviceDetail?.sceneIds?.get(0))
                startActivity(intent)
            }

        }

        footView = layoutInflater.inflate(R.layout.item_dev_4m1e_list_foot_view, null)
        footView?.setOnClickListener {
            // A fresh bean has a null id, which the adapter treats as an unsaved, editable row
            // with a delete button.
            statusAdapter?.addData(Dev4m1eBean())
        }

        vb.srl.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                page++
                requestStatusList()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                requestStatusList()
            }

        })

        vb.tvSubmit.setOnClickListener {

            // Stays true only when every row already has a server id, meaning there is nothing new
            // to send. For example, rows with ids [5, null] set it to false and submit. An empty
            // list leaves it true and shows the "add a record" toast.
            var allIdsSet = true
            statusAdapter?.data?.forEach {
                // One row without a start or end aborts the whole submit. Rows checked before it
                // have already been stamped with the device id.
                if (TextUtils.isEmpty(it.startDate) || TextUtils.isEmpty(it.endDate)) {
                    ToastUtils.showShort("请选择设备记录时段")
                    return@setOnClickListener
                }
                // Every row is stamped, including rows that already have an id, before
                // serialising.
                it.deviceId = deviceDetail?.id

                if (it.id == null) {
                    allIdsSet = false
                }
            }

            if (!allIdsSet) {
                // The full list, both saved and new rows, is sent, and Gson writes only fields
                // marked with @Expose.
                val jsonString = GsonBuilder().excludeFieldsWithoutExposeAnnotation().create()
                        .toJson(statusAdapter?.data as MutableList<Dev4m1eBean>)
                presenter.saveJson(jsonString)
            } else {
                ToastUtils.showShort("请添加设备状态记录")
            }
        }


        statusAdapter = StatusAdapter()
        statusAdapter?.bindToRecyclerView(vb.recyclerView)

        // A missing extra yields 0, not null.
        projectId = intent.getIntExtra("projectId", 0)
        beginTime = intent.getLongExtra("beginTime", 0L)
        endTime = intent.getLongExtra("endTime", 0L)
        // If either bound is missing, both are replaced with today's start and end, so a
        // half-supplied range is discarded.
        if (beginTime == 0L || endTime == 0L) {
            beginTime = Utils.getDayStartTime(System.currentTimeMillis())
            endTime = Utils.getDayEndTime(System.currentTimeMillis())
        }
        tvRight.text = TimeUtils.millis2String(beginTime, TimeUtils.DATA_FORMAT_MM_DD)

        // A missing id is sent as an empty string.
        presenter.loadDeviceDetail(mapOf("deviceId" to (intent.getStringExtra("id") ?: "")))

        vb.pvPowerLineChart.setNoDataText(getString(R.string.no_data))
    }

    override fun setPresenter(): StatusFillingPresenter {
        return StatusFillingPresenter()
    }

    override fun getLayoutViewBinding(parent: ViewGroup?): ActivityStatusFillingDetailsBinding {
        return ActivityStatusFillingDetailsBinding.inflate(layoutInflater, parent, true)
    }

    /**
     * 获取设备详情回调
     */
    override fun onDeviceDetailLoaded(detailBean: DeviceDetailBean?) {
        this.deviceDetail = detailBean
        // A null detail leaves the header empty and issues neither the power nor the list request.
        deviceDetail?.run {
            vb.tvDevName.text = deviceDetail?.name
            vb.tvDevNum.text = deviceDetail?.busiCode ?: ""
            // If power is null, this shows the text "null".
            vb.tvRatedPower.text = deviceDetail?.power.toString()
            vb.tvBuilding.text = deviceDetail?.buildName
            requestPowerData()

            page = 1
            requestStatusList()
        }
    }

    /**
     * 请求功率数据
     */
    fun requestPowerData() {
        // Both bounds are formatted with the device's default time zone and carry no zone suffix.
        presenter.loadDevPowerData(mapOf(
                "deviceIds" to deviceDetail?.id.toString(),
                "startDate" to java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(beginTime),
                "endDate" to java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(endTime))
        )
    }

    /**
     * 功率数据回调
     */
    override fun onPowerDataLoaded(devPowerDataBean: DevPowerDataBean?) {
        if (devPowerDataBean != null) {
            vb.pvPowerLineChart.clear()
            // Missing times or missing active power counts as no data. The footer and submit
            // button are removed, so no new rows can be added for this range.
            if (devPowerDataBean.times.isNullOrEmpty() || devPowerDataBean.datas?.activePower.isNullOrEmpty()) {
                statusAdapter?.removeAllFooterView()
                vb.tvSubmit.visibility = View.GONE
                vb.pvPowerLineChart.setNoDataText(getString(R.string.no_data))
            } else {
                // The count check keeps repeated power loads from stacking duplicate footers.
                if (statusAdapter?.footerLayoutCount == 0) {
                    statusAdapter?.addFooterView(footView)
                }
                vb.tvSubmit.visibility = View.VISIBLE
                var times = arrayListOf<String>()
                devPowerDataBean.times?.forEach {
                    // Server timestamps arrive as "yyyy-MM-dd HH:mm:ss" and are relabelled to time
                    // of day for the x axis.
                    val time = java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(it)
                    times.add(TimeUtils.millis2String(time.time, TimeUtils.FORMAT_HH_MM_SS))
                }

                val values: MutableList<List<Float>> = ArrayList()
                val value = devPowerDataBean.datas?.activePower
                // activePower is non-null here, because the empty check above returned false.
                values.add(value!!)
                val names: MutableList<String> = arrayListOf("功率")
                val units: MutableList<String> = arrayListOf("kW")
                //图例的颜色
                val colors = arrayListOf<Int>()
                colors.add(Color.parseColor("#007aff"))
                MPChartHelper.setDevPowerCurveLineChat(vb.pvPowerLineChart, times, values, names, colors, units)

                // 按数据点数量设置最小缩放比例
                val dataCount = times.size
                // The minimum horizontal zoom grows with the number of points. For example, 100
                // points gives 2x, 288 gives 4x, and 1440 gives 12x. The vertical scale stays at
                // 1x.
                if (0 <= dataCount && dataCount <= 287) {
                    vb.pvPowerLineChart.setScaleMinima(2f, 1f)
                } else if (288 <= dataCount && dataCount <= 1439) {
                    vb.pvPowerLineChart.setScaleMinima(4f, 1f)
                } else {
                    vb.pvPowerLineChart.setScaleMinima(12f, 1f)
                }
            }
        } else {
            // A null response is handled the same way as an empty one.
            vb.pvPowerLineChart.clear()
            statusAdapter?.removeAllFooterView()
            vb.tvSubmit.visibility = View.GONE
            vb.pvPowerLineChart.setNoDataText(getString(R.string.no_data))
        }
    }


    /**
     * 请求状态列表
     */
    fun requestStatusList() {
        // Requests 15 records per page for the current device, project and day range.
        presenter?.loadDev4m1eList(mapOf(
                "deviceId" to deviceDetail?.id.toString(),
                "projectId" to (projectId ?: ""),
                "starTime" to java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(beginTime),
                "endTime" to java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(endTime),
                "page" to page,
                "pageSize" to 15)
        )
    }

    /**
     * 状态列表回调
     */
    override fun onDev4m1eLoaded(list: MutableList<Dev4m1eBean>?) {
        // On page 1, results replace the rows, which drops any unsaved new rows, and the list
        // scrolls to the top. On later pages, results are appended. An empty later page only ends
        // the load-more spinner.
        list?.let {
            if (it.isEmpty()) {
                if (page == 1) {
                    vb?.srl?.finishRefresh()
                    statusAdapter?.setNewData(null)
                } else {
                    vb?.srl?.finishLoadMore()
                }
            } else if (page == 1) {
                vb?.srl?.finishRefresh()
                statusAdapter?.setNewData(it)
                vb?.recyclerView?.smoothScrollToPosition(0)
            } else {
                vb?.srl?.finishLoadMore()
                statusAdapter?.addData(it)
            }
        } ?: run {
            // A null list behaves like an empty one, and then both spinners are stopped whichever
            // page was requested.
            if (page == 1) {
                vb?.srl?.finishRefresh()
                statusAdapter?.setNewData(null)
            } else {
                vb?.srl?.finishLoadMore()
            }
            vb?.srl?.finishRefresh()
            vb?.srl?.finishLoadMore()
        }
    }

    /**
     * 提交回调
     */
    override fun onCodeResult(result: CodeResult<Boolean>?) {
        if (result != null) {
            // Code 0 posts a sticky CommonEvent(797) and closes the screen. Code 10002 reports
            // overlapping record periods. Any other code, or a null result, reports failure.
            when (result.code) {
                0 -> {
                    EventBus.getDefault().postSticky(CommonEvent(797))
                    finish()
                }
                10002 -> ToastUtils.showShort("设备状态记录时段有重复")
                else -> ToastUtils.showShort("提交失败")
            }
        } else {
            ToastUtils.showShort("提交失败")
        }
    }

    /**
     * 时间选择器
     */
    fun showTimePicker(position: Int) {
        // position is the adapter position captured when the row was bound. The picker shows only
        // hour, minute and second wheels.
        val pvTime: TimePickerView2? = TimePickerView2.Builder(mContext, object : TimePickerView2.OnCalendarRangeListener {
            override fun onCalendarRangeSelected(start: Calendar?, end: Calendar?, view: View?) {
                // An equal start and end is rejected along with a reversed range.
                if (start!!.timeInMillis >= end!!.timeInMillis) {
                    ToastUtils.showShort("结束时间小于开始时间")
                } else {
                    val btnStr = StringBuffer()
                    btnStr.append(TimeUtils.millis2String(start.timeInMillis, TimeUtils.FORMAT_HH_MM_SS))
                    btnStr.append("-")
                    // An end that lands on the day start, as TimeUtils.getThisDayZeroNoTimeZone
                    // computes it, is labelled 24:00:00 instead of 00:00:00.
                    if (end.timeInMillis == TimeUtils.getThisDayZeroNoTimeZone(end.timeInMillis)) {
                        btnStr.append("24:00:00")
                    } else {
                        btnStr.append(TimeUtils.millis2String(end.timeInMillis, TimeUtils.FORMAT_HH_MM_SS))
                    }

                    (statusAdapter?.getViewByPosition(position, R.id.tvTime) as? TextView)?.text = btnStr.toString()

                    // Keeps the picked time of day but moves it onto beginTime's date. For
                    // example, a pick of 08:30:00 becomes 08:30:00 on the viewed day.
                    val beginCalendar = Calendar.getInstance()
                    beginCalendar.timeInMillis = beginTime
                    val beginYear = beginCalendar.get(Calendar.YEAR)
                    val beginMonth = beginCalendar.get(Calendar.MONTH)
                    val beginDay = beginCalendar.get(Calendar.DAY_OF_MONTH)

                    var beginSelected = Calendar.getInstance()
                    beginSelected.timeInMillis = start.timeInMillis
                    start.set(beginYear, beginMonth, beginDay, beginSelected.get(Calendar.HOUR_OF_DAY), beginSelected.get(Calendar.MINUTE),
                            beginSelected.get(Calendar.SECOND))

                    val endCalendar = Calendar.getInstance()
                    endCalendar.timeInMillis = endTime
                    val endYear = endCalendar.get(Calendar.YEAR)
                    val endMonth = endCalendar.get(Calendar.MONTH)
                    val endDay = endCalendar.get(Calendar.DAY_OF_MONTH)

                    var endSelected = Calendar.getInstance()
                    endSelected.timeInMillis = end.timeInMillis

                    // The end is moved onto endTime's date in the same way.
                    end.set(endYear, endMonth, endDay, endSelected.get(Calendar.HOUR_OF_DAY), endSelected.get(Calendar.MINUTE),
                            endSelected.get(Calendar.SECOND))
                    // A midnight end is pushed forward one day, so the stored end lies after the
                    // viewed day's start, matching the 24:00:00 label.
                    if (endSelected.timeInMillis == TimeUtils.getThisDayZeroNoTimeZone(endSelected.timeInMillis)) {
                        end.add(Calendar.DAY_OF_MONTH, 1)
                    }

                    // Stored in the same pattern that convert parses and that submit sends.
                    statusAdapter?.data?.get(position)?.startDate =
                            java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(start.timeInMillis)
                    statusAdapter?.data?.get(position)?.endDate =
                            java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(end.timeInMillis)
                }
            }
        })
                .setTitleSize(17)
                .setCyclic(true)
                .setCloseCycle(true)
                .setOutsideCancelable(true)
                .setCancelText(mContext?.resources?.getString(R.string.cancel)) //取消按钮文字
                .setSubmitText(mContext?.resources?.getString(R.string.confirm)) //确认按钮文字
                .setTitleText(mContext?.resources?.getString(R.string.choice_time)) //标题文字
                .setDividerWidth(Utils.dp2Px(this, 2f))
                .setTitleColor(Color.BLACK)
                .setWheelTextSize(16)
                .setLabels("", "", "", "时", "分", "秒")
                .setTypes(booleanArrayOf(false, false, false, true, true, true))
                .setTextXOffset(0, 0, 0, 0, 0, 0)
                ?.build()
        pvTime?.show()
    }


    /**
     * Declared inner so rows can reach showTimePicker, deviceDetail and the activity as a dialog
     * context.
     */
    inner class StatusAdapter() : BaseQuickAdapter<Dev4m1eBean, BaseViewHolder>(R.layout.item_status_filling_details_list_data) {

        override fun convert(helper: BaseViewHolder?, item: Dev4m1eBean?) {
            if (helper == null || item == null)
                return
            val topView = helper.getView<View>(io.rong.imkit.R.id.top)
            // The top divider is hidden only on the first row.
            topView.visibility = if (helper.adapterPosition == 0) View.GONE else View.VISIBLE

            //人
            if (item.id == null) {
                helper.getView<TextView>(R.id.tvPerson).text = LocalData.getInstance().userName
                data[helper.adapterPosition].creator = LocalData.getInstance().userName
                data[helper.adapterPosition].creatorId = LocalData.getInstance().userId.toString()
            } else {
                helper.getView<TextView>(R.id.tvPerson).text = item.creator
            }

            //时间
            val timeStr = helper.getView<TextView>(R.id.tvTime)
            if (!TextUtils.isEmpty(item.startDate) && !TextUtils.isEmpty(item.endDate)) {
                val btnStr = StringBuffer()
                val startTime = java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(item.startDate)
                btnStr.append(TimeUtils.millis2String(startTime.time, TimeUtils.FORMAT_HH_MM_SS))
                btnStr.append("-")
                val endTime = java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(item.endDate)
                btnStr.append(TimeUtils.millis2String(endTime.time, TimeUtils.FORMAT_HH_MM_SS))

                timeStr.text = btnStr.toString()
            } else {
                timeStr.text = ""
            }
            timeStr.setOnClickListener { showTimePicker(helper.adapterPosition) }
            // Only unsaved rows accept time edits. Saved rows keep a listener but are not
            // clickable.
            timeStr.isClickable = item.id == null
            //删除
            val btnDelete = helper.getView<Button>(R.id.btn_delete)
            btnDelete.visibility = if (item.id == null) View.VISIBLE else View.GONE
            btnDelete.setOnClickListener {
                // Removes by current adapter position, so the right row goes even after earlier
                // rows were removed.
                remove(helper.adapterPosition)
            }

            val ivHand = helper.getView<ImageView>(R.id.ivHand)
            // Each bind resets the pointer's tag to v1, and startRotation reads that tag as the
            // pointer's current angle.
            ivHand.tag = "v1"
            val tv1S = helper.getView<TextView>(R.id.tv1S)
            tv1S.visibility = if (item.extEnvirCauseMap == null) View.INVISIBLE else View.VISIBLE

            helper.getView<View>(R.id.v1).setOnClickListener {
                // The last argument tells the dialog whether the row is already saved. The
                // callback writes into item, so confirmed values reach the submitted data.
                val dialog = EnvironmentInputDialog(this@StatusFillingDetailsActivity, item.extEnvirCauseMap, item.id != null)
                dialog.callback = (object : EnvironmentInputDialog.SaveCallback {
                    override fun onValuesConfirmed(envValues: MutableList<Dev4m1eDataBean>?) {
                        item.extEnvirCauseMap = envValues
                        helper.getView<TextView>(R.id.tv1S).visibility = View.VISIBLE
                    }
                })
                startRotation("v1", helper.getView(R.id.ivHand), dialog)
            }

            // The marker shows when any of the three names is set or extMethodMap has entries.
            var procedureShow =
                    !(TextUtils.isEmpty(item.procedureName) && TextUtils.isEmpty(item.technicsName) && TextUtils.isEmpty(item.productName))
            if (item.extMethodMap != null && item.extMethodMap!!.isNotEmpty())
                procedureShow = true
            helper.getView<TextView>(R.id.tv2S).visibility = if (procedureShow) View.VISIBLE else View.INVISIBLE
            helper.getView<View>(R.id.v2).setOnClickListener {
                val dialog = StatusFillingDialog(this@StatusFillingDetailsActivity, deviceDetail?.id, item.procedureName,
                        item.technicsName, item.productName, item.extMethodMap, item.id != null)
                dialog.listener = (object : OnConfirmListener {
                    override fun onConfirm(procedureBean: ProcedureBean?, technologyBean: TechnologyBean?, productBean: ProductBean?,
                                           values: MutableList<Dev4m1eDataBean>?) {

                        // A null selection clears both the id and the name of that level.
                        item.procedureId = procedureBean?.id
                        item.procedureName = procedureBean?.name

                        item.technicsId = technologyBean?.id
                        item.technicsName = technologyBean?.name

                        item.productId = productBean?.id
                        item.productName = productBean?.name

                        item.extMethodMap = values
                        helper.getView<TextView>(R.id.tv2S).visibility = View.VISIBLE
                    }
                })
                startRotation("v2", helper.getView(R.id.ivHand), dialog)
            }

            // The marker appears only after material values exist.
            helper.getView<TextView>(R.id.tv3S).visibility = if (item.extMaterialMap == null) View.INVISIBLE else View.VISIBLE
            helper.getView<View>(R.id.v3).setOnClickListener {
                val dialog = TargetInputDialog2(this@StatusFillingDetailsActivity, item.productNum, item.extMaterialMap, item.id != null)
                dialog.callback = (object : TargetInputDialog2.ConfirmCallback {
                    override fun onConfirm(productNumber: Double?, values: MutableList<Dev4m1eDataBean>?) {
                        item.productNum = productNumber
                        item.extMaterialMap = values
                        helper.getView<TextView>(R.id.tv3S).visibility = View.VISIBLE
                    }

                })
                startRotation("v3", helper.getView(R.id.ivHand), dialog)
            }

            // The marker appears if either the machine values or the device status is present.
            helper.getView<TextView>(R.id.tv4S).visibility =
                    if (item.extMachineMap == null && TextUtils.isEmpty(item.deviceStatus)) View.INVISIBLE else View.VISIBLE
            helper.getView<View>(R.id.v4).setOnClickListener {
                val dialog = MachineInputDialog(this@StatusFillingDetailsActivity, item.deviceStatus, item.extMachineMap, item.id != null)
                dialog.listener = (object : MachineInputDialog.MachineConfirmListener {
                    override fun onConfirm(machine: String?, values: MutableList<Dev4m1eDataBean>?) {
                        item.deviceStatus = machine
                        item.extMachineMap = values
                        helper.getView<TextView>(R.id.tv4S).visibility = View.VISIBLE
                    }
                })
                startRotation("v4", helper.getView(R.id.ivHand), dialog)
            }

            // The marker appears if either the person values or the operator is present.
            helper.getView<TextView>(R.id.tv5S).visibility =
                    if (item.extManMap == null && TextUtils.isEmpty(item.operator)) View.INVISIBLE else View.VISIBLE
            helper.getView<View>(R.id.v5).setOnClickListener {
                val dialog = ManInputDialog(this@StatusFillingDetailsActivity, item.operator, item.extManMap, item.id != null)
                dialog.listener = (object : ManInputDialog.ManConfirmListener {
                    override fun onConfirm(manString: String?, values: MutableList<Dev4m1eDataBean>?) {
                        item.operator = manString
                        item.extManMap = values
                        helper.getView<TextView>(R.id.tv5S).visibility = View.VISIBLE
                    }
                })
                startRotation("v5", helper.getView(R.id.ivHand), dialog)
            }
        }

        /**
         * 当前的view的旋转角度
         */
        private val rotationByTag: MutableMap<String, Int> = mutableMapOf(
                "v1" to 0,
                "v2" to 72,
                "v3" to 144,
                "v4" to 216,
                "v5" to 288
        )

        /**
         * When the target tag differs from the pointer's tag, the pointer rotates from one angle
         * to the other and the dialog opens when the animation ends. For example, v2 to v4 turns
         * 72 to 216 over 500 ms. v5 to v1 turns back through 288 degrees. The same tag shows the
         * dialog at once.
         */
        fun startRotation(currentTag: String, iv: ImageView, dialog: Dialog) {
            if (iv.tag != currentTag) {
                // iv.tag must be one of the five keys. convert and this method only ever assign
                // those keys.
                val startAngle = rotationByTag[iv.tag]
                val endAngle = rotationByTag[currentTag]
                val rotateAnimation = RotateAnimation(startAngle!!.toFloat(), endAngle!!.toFloat(), Animation.RELATIVE_TO_SELF, 0.5f,
                        Animation.RELATIVE_TO_SELF, 0.5f)
                rotateAnimation.duration = 500
                rotateAnimation.interpolator = LinearInterpolator()
                // fillAfter keeps the pointer at the end angle once the animation stops.
                rotateAnimation.fillAfter = true
                iv.startAnimation(rotateAnimation)

                rotateAnimation.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationRepeat(animation: Animation?) {}
                    override fun onAnimationStart(animation: Animation?) {}
                    override fun onAnimationEnd(animation: Animation?) {
                        dialog.show()
                    }
                })
                // The tag changes right away, before the animation ends, so a quick second tap
                // starts from the new angle.
                iv.tag = currentTag
            } else {
                dialog.show()
            }
        }
    }
}
