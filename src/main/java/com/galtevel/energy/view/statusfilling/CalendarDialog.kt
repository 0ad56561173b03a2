/*
 * Shows a bottom-anchored month calendar with Gregorian and lunar day labels, lets the user page
 * between months and pick a day, and on Done passes that day's start and end times to a
 * DateRangeListener. onCreate sets the month bounds and the initial selection from the constructor
 * time, then calls refreshDays, which builds the padded cell list, binds a new adapter and calls
 * requestCurveData. requestCurveData posts the month range and fills finishedDays, which the
 * adapter draws as finished or unfinished icons. The shared calendar field holds the displayed
 * month, and the select fields keep the chosen day across paging.
 */
package com.galtevel.energy.view.statusfilling

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bigkoo.pickerview.utils.ChinaDate
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.gson.Gson
import com.huawei.solarsafe.R
import com.huawei.solarsafe.net.StringCallback
import com.huawei.solarsafe.utils.Utils
import com.galtevel.energy.bean.maintenance.signIn.SignInData
import com.obsatro.baselibrary.base.BaseResult
import com.obsatro.netlibrary.net.HttpClient
import okhttp3.Call
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * The time argument picks both the month shown first and the day preselected; projectId and
 * deviceId are read when onCreate sends the first request, so they must be set before the dialog
 * is shown.
 */
class CalendarDialog(context: Context, time: Long) : Dialog(context) {
    private var closeView: ImageView? = null
    private var doneView: TextView? = null
    private var leftArrow: ImageView? = null
    private var rightArrow: ImageView? = null
    var timeView: TextView? = null
    private var calendarView: RecyclerView? = null
    var adapter: CalendarAdapter? = null
    var listener: DateRangeListener? = null
    /**
     * Bounds of the displayed month as computed by Utils; they form the request range, and
     * beginTime also lets a late response detect that the user has paged away.
     */
    var beginTime: Long = 0
    var endTime: Long = 0
    /**
     * Keyed by day-of-month text such as "5", the same form as DayItem.date; null means no markers
     * are drawn.
     */
    var finishedDays: Map<String, Boolean>? = null
    private val days: MutableList<DayItem> = ArrayList()
    /**
     * Tracks the displayed month; the adapter and the item click handler read its year and month,
     * so the arrow handlers must move it before refreshing.
     */
    val calendar: Calendar = Calendar.getInstance()
    /**
     * All three stay -1 until onCreate; selectMonth is 1-based, unlike Calendar.MONTH.
     */
    var selectYear = 0
    var selectMonth = 0
    var selectDay = 0
    var currentTime: Long = 0

    var projectId: Int? = null
    var deviceId: Int? = null

    /**
     * Index 0 is empty so lunar month numbers 1 to 12 index the array directly.
     */
    private val lunarMonths = arrayOf("", "正", "二", "三", "四", "五", "六", "七", "八", "九", "十", "十一", "十二")

    init {
        selectYear = -1
        selectMonth = -1
        selectDay = -1
        currentTime = time
        this.projectId = projectId
        this.deviceId = deviceId
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_status_filling_calendar)
        val window = window
        if (window != null) {
            val decorView = window.decorView
            decorView.background = null
            decorView.setPadding(0, 0, 0, 0)
            val lp = window.attributes
            lp.gravity = Gravity.BOTTOM
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT.
            lp.width = -1
            lp.height = -2
        }
        closeView = findViewById(R.id.ivClose)
        doneView = findViewById(R.id.tvDone)
        leftArrow = findViewById(R.id.ivLeft)
        rightArrow = findViewById(R.id.ivRight)
        timeView = findViewById(R.id.tvTime)
        calendarView = findViewById(R.id.rvCalendar)
        timeView?.setText(Utils.getFormatTimeYYYYMM2(currentTime))
        // Seven columns, so each grid row is one week.
        val layoutManager = GridLayoutManager(getContext(), 7)
        calendarView?.setLayoutManager(layoutManager)
        // 设置上一页
        leftArrow?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Calendar.add clamps the day, so stepping back from the 31st into a 30-day month
                // lands on the 30th rather than spilling into the next month.
                currentTime = getPrevMonthTime(currentTime)
                beginTime = Utils.getMonthStartTime(currentTime)
                endTime = Utils.getMonthEndTime(currentTime)
                timeView?.setText(Utils.getFormatTimeYYYYMM2(currentTime))
                calendar.timeInMillis = (currentTime)
                // 清空已填状态
                finishedDays = null
                refreshDays(null, currentTime)
            }
        })
        // 设置下一页
        rightArrow?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                currentTime = getNextMonthTime(currentTime)
                beginTime = Utils.getMonthStartTime(currentTime)
                endTime = Utils.getMonthEndTime(currentTime)
                timeView?.setText(Utils.getFormatTimeYYYYMM2(currentTime))
                calendar.timeInMillis = (currentTime)
                // 清空已填状态
                finishedDays = null
                refreshDays(null, currentTime)
            }
        })
        closeView?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                dismiss()
            }
        })
        doneView?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Month and day are built without zero padding, which SimpleDateFormat still
                // parses; the selection may belong to another month than the one on screen,
                // because paging does not change it.
                val simpleDateFormat = SimpleDateFormat("yyyy/MM/dd")
                val date: Date = simpleDateFormat.parse(
                    selectYear.toString() + "/" + selectMonth + "/" + selectDay
                )
                val timeStamp = date.time
                if (listener != null) {
                    listener!!.onRangeSelected(Utils.getDayStartTime(timeStamp), Utils.getDayEndTime(timeStamp))
                }
                dismiss()
            }
        })
        // The bounds must be set before refreshDays, because requestCurveData reads them for the
        // range and for the staleness check.
        beginTime = Utils.getMonthStartTime(currentTime)
        endTime = Utils.getMonthEndTime(currentTime)
        calendar.timeInMillis = (currentTime)
        // Preselects the day the dialog was opened with, so Done works without a tap.
        selectYear = calendar.get(Calendar.YEAR)
        selectMonth = calendar.get(Calendar.MONTH) + 1
        selectDay = calendar.get(Calendar.DAY_OF_MONTH)
        // 刷新日历，并在其中从后台获取已填或未填数据
        refreshDays(null, currentTime)
    }

     fun requestCurveData() {
        // 后台获取已填或未填数据
        var map = HashMap<String, Any>()
        // A missing id is sent as an empty string rather than omitted.
        map["projectId"] = projectId ?: ""
        map["deviceId"] = deviceId ?: ""
        // Formatted in the device's local time zone with no offset in the text.
        val starTime = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
            .format(beginTime)
        map["starTime"] = starTime
        val endTime2 = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
            .format(endTime)
        map["endTime"] = endTime2
        // Captured so the callback can compare it with the live beginTime once the response
        // arrives.
        val requestBegin = beginTime
        val baseUrl = HttpClient.refreshUrls()
        val url = HttpClient.apiUrl + "/digest-energy/digest-energy/digest/curve/tempCurveResultCalender"
        baseUrl.postJsonWithToken(url, map, object : StringCallback() {
            override fun onError(call: Call?, e: Exception?, id: Int) {
                super.onError(call, e, id)
            }

            override fun onResponse(response: Any?, id: Int) {
                // A response for a month no longer on screen is ignored.
                if (requestBegin != this@CalendarDialog.beginTime) return

                try {

                    if (response != null) {

                        val responseBeanString = response.toString()

                        if (responseBeanString != null) {
                            val signInBean: BaseResult<Map<String, Boolean>> =
                                Gson().fromJson(responseBeanString, FinishedDaysTypeToken().type)
                            // Replaces finishedDays wholesale; days absent from the map show no
                            // icon.
                            finishedDays = signInBean.data

                            if(adapter != null){
                                adapter?.notifyDataSetChanged()
                            }
                        }
                    }
                } catch (e: Exception) {
                }
            }
        })
    }

    fun refreshDays(list: List<SignInData.Bean>?, time: Long) {
        val firstWeekDay: Int = getFirstWeekday(time)
        days.clear()
        // getFirstWeekday returns DAY_OF_WEEK minus 1, so a month starting on Wednesday (4) gives
        // 3 and gets 2 blank cells, placing day 1 in the third column; a Monday start gets none.
        if (firstWeekDay > 0) {
            for (i in 0 until firstWeekDay - 1) {
                days.add(
                    DayItem("", "", false)
                )
            }
        }
        // Blank cells have an empty date, which the adapter and the click handler use to tell them
        // from real days.
        val monthDays: Int = getMonthDays(time)
        for (i in 1..monthDays) {
            days.add(
                DayItem(
                    i.toString(), "",
                    true
                )
            )
        }

        // Each refresh builds and binds a new adapter, so the adapter field always points at the
        // one on screen and requestCurveData notifies that one.
        adapter = CalendarAdapter()
        adapter?.addData(days)
        adapter?.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int) {
                // Blank padding cells have an empty date and are ignored.
                var day = this@CalendarDialog.adapter?.data?.get(position)?.date
                if (!TextUtils.isEmpty(day)) {
                    selectDay = day?.toInt()!!
                    // Year and month come from the shared calendar, which the arrow handlers keep
                    // on the displayed month.
                    selectYear = calendar.get(Calendar.YEAR)
                    selectMonth = calendar.get(Calendar.MONTH) + 1
                    this@CalendarDialog.adapter?.notifyDataSetChanged()
                }
            }
        })
        adapter?.bindToRecyclerView(calendarView)

        // Sent after binding, so the grid appears at once and the icons fill in when the response
        // arrives.
        requestCurveData()

    }

    /**
     * Renamed for the JVM because the listener property already generates a setListener setter
     * with the same parameter type, which would clash.
     */
    @JvmName("setDateRangeListener")
    fun setListener(listener: DateRangeListener) {
        this.listener = listener
    }

    inner class CalendarAdapter :
        BaseQuickAdapter<DayItem?, BaseViewHolder?>(R.layout.item_calendar_list) {
        override fun convert(helper: BaseViewHolder?, item: DayItem?) {
            if (helper != null && item != null) {
                helper.getView<TextView>(R.id.tvNum).setText(item.date)
                if (!TextUtils.isEmpty(item.date)) {
                    helper.addOnClickListener(helper.itemView.id)
                    helper.getView<TextView>(R.id.tvLunar).visibility = View.VISIBLE
                    helper.getView<TextView>(R.id.tvLunar).text = getLunarText(
                        calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH) + 1,
                        item.date.toInt()
                    )
                    val iv = helper.getView<ImageView>(R.id.iv)
                    // 后台获取已填或未填
                    if (finishedDays != null && finishedDays!!.containsKey(item.date)) {
                        iv.visibility = View.VISIBLE
                        iv.setImageResource(if (finishedDays?.get(item.date) == true) R.drawable.accomplish else R.drawable.unfinished)
                    } else {
                        // 没有数据不显示
                        iv.visibility = View.INVISIBLE
                    }
                    // Highlights only when year, month and day all match, so a day chosen in
                    // another month is not highlighted on this one.
                    helper.getView<TextView>(R.id.tvNum).isSelected =
                        (selectYear == calendar.get(Calendar.YEAR)
                                && selectMonth == (calendar.get(Calendar.MONTH) + 1) && selectDay == item.date.toInt())
                } else {
                    helper.getView<TextView>(R.id.tvLunar).visibility = View.INVISIBLE
                    helper.getView<TextView>(R.id.tvNum).isSelected = false
                    helper.getView<ImageView>(R.id.iv).visibility = View.INVISIBLE
                }
            }
        }
    }

    /**
     * date is the day-of-month text, or empty for a padding cell.
     */
    inner class DayItem(var date: String, var lunar: String, var isAble: Boolean)

    /**
     * 获取当月天数
     */
    private fun getMonthDays(time: Long): Int {
        val c: Calendar = Calendar.getInstance()
        c.setTimeInMillis(time)
        c.set(Calendar.DAY_OF_MONTH, 1)
        /**
         * roll wraps within the month without changing it, so stepping back from day 1 lands on
         * the last day, e.g. 30 in a 30-day month.
         */
        c.roll(Calendar.DAY_OF_MONTH, -1)
        return c.get(Calendar.DAY_OF_MONTH)
    }

    /**
     * 获取月的第一天是星期几
     */
    private fun getFirstWeekday(time: Long): Int {
        val c: Calendar = Calendar.getInstance()
        c.setTimeInMillis(time)
        c.set(Calendar.DAY_OF_MONTH, 1)
        return c.get(Calendar.DAY_OF_WEEK) - 1
    }

    /**
     * Uses Calendar.add, which keeps the time of day and clamps the day of month.
     */
    private fun getPrevMonthTime(time: Long): Long {
        val c: Calendar = Calendar.getInstance()
        c.setTimeInMillis(time)
        c.add(Calendar.MONTH, -1)
        return c.getTimeInMillis()
    }

    private fun getNextMonthTime(time: Long): Long {
        val c: Calendar = Calendar.getInstance()
        c.setTimeInMillis(time)
        c.add(Calendar.MONTH, 1)
        return c.getTimeInMillis()
    }

    /**
     * ChinaDate gives the lunar month at index 1 and the lunar day at index 2; on the first day of
     * a lunar month the month name plus "月" is shown instead of the day text.
     */
    fun getLunarText(year: Int, month: Int, day: Int): String {
        val elements: LongArray = ChinaDate.calElement(year, month, day)
        val res: String = ChinaDate.getChinaDate(elements[2].toInt())
        return if (res == "初一") lunarMonths[elements[1].toInt()] + "月" else res
    }

    /**
     * Receives the start and end of the single chosen day, as computed by Utils.
     */
    interface DateRangeListener {
        fun onRangeSelected(beginTime: Long, endTime: Long)
    }
}
