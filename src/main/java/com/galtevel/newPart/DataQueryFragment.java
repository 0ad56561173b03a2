/*
 * Shows one device's measured values over a range of whole days as a line chart and as a table
 * with one row per day and twelve hourly columns. initData2 reads the arguments, sets the default
 * range and either queries the device or asks for the station's devices. The start and end of the
 * range are kept as Long tags on the two time views, and the arrows, the date dialog, the filter
 * popup and the device-pick event all read and change those tags before calling queryData. The
 * DataQueryView callbacks set units and colours on the calling thread, then parse the JSON on a
 * worker thread and post CommonEvents. refreshDevice receives those events on the main thread and
 * fills the chart and both table adapters. dataType, dataKeys, legendNames and lineColors are
 * shared between these steps, so a load has to configure them before its events are drawn.
 */
package com.galtevel.newPart;

import android.annotation.TargetApi;
import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.github.mikephil.charting.charts.LineChart;
import com.google.gson.reflect.TypeToken;
import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.utils.SysUtils;
import com.huawei.solarsafe.utils.Utils;
import com.huawei.solarsafe.utils.mp.MPChartHelper;
import com.huawei.solarsafe.view.customviews.MyHorizontalScrollView;
import com.huawei.solarsafe.view.customviews.pickerview.DoubleTimePickerView;
import com.galtevel.LocationPresenter;
import com.galtevel.energy.base.BaseFragment;
import com.galtevel.energy.bean.CommonEvent;
import com.galtevel.energy.bean.common.EventBusConstant;
import com.galtevel.energy.view.common.DevicePickerActivity;
import com.galtevel.energy.view.home.standingbook.DeviceType;
import com.galtevel.energymanage.bean.report.EmLocationPickerBean;
import com.galtevel.newPart.bean.DataQueryBean;
import com.obsatro.baselibrary.utils.AppToast;
import com.obsatro.baselibrary.utils.DuplicateGuard;
import com.obsatro.baselibrary.utils.constant.Level;
import com.obsatro.baselibrary.utils.localeformat.LocaleTimeFormatter;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receives its own clicks for the two arrows, the device-pick button and both time views, and
 * receives data results through the DataQueryView callbacks below.
 */
public class DataQueryFragment extends BaseFragment<LocationPresenter> implements DataQueryView, View.OnClickListener{

    /**
     * Log tag, used only when queryByType cannot parse its type.
     */
    private static final String TAG = DataQueryFragment.class.getSimpleName();

    /**
     * Anchor view for the filter popup, which showPopup shows against its right edge.
     */
    private LinearLayout parentLayout;
    private TextView devNameView;
    private TextView startTimeView;
    private TextView endTimeView;
    private TextView unit1View;
    private TextView unit2View;
    private TextView noDataView;
    private TextView tableUnitView;
    private LinearLayout titleContentLayout;
    /**
     * Table container, hidden in initData2 for the wireless-signal device type, because that
     * type's load posts no table events.
     */
    private LinearLayout tableLayout;
    private LineChart lineChart;
    /**
     * Value grid, twelve cells per row; its vertical scrolling is mirrored onto leftRecycler by
     * the listeners set up in initData2.
     */
    private RecyclerView rightRecycler;
    /**
     * Date column of the table; each row also nests a list of series names.
     */
    private RecyclerView leftRecycler;

    /**
     * One row per DataQueryBean. Each bind attaches the shared leftSubAdapter to the row's inner
     * list, so every day row shows the same series names.
     */
    private BaseQuickAdapter<DataQueryBean, BaseViewHolder> queryAdapter;
    private BaseQuickAdapter<String, BaseViewHolder> rightAdapter;//右侧表格

    /**
     * A single adapter shared by all date rows. Each bind in queryAdapter resets its data to the
     * current legendNames.
     */
    private BaseQuickAdapter<String, BaseViewHolder> leftSubAdapter;

    /**
     * Filter popup, created once in initData2. It returns a data-type code and a day range through
     * its confirm listener.
     */
    private DataQueryPopWindow popupWindow;

    /**
     * Built lazily on the first call to showDateDialog and then reused, so later calls only load
     * the current range into it.
     */
    private DoubleTimePickerView timePicker;
    private DoubleTimePickerView.Builder timePickerBuilder;

    /**
     * Code of the quantity to query, sent as sDataType and used in both switch statements of
     * onCurveDataLoaded. It starts at 2. It is then overwritten by the popup, by queryByType, by
     * the dataType field of each curve response, by the reset event (1), and by the
     * wireless-signal path (11).
     */
    private int dataType = 2;
    /**
     * Keys chosen per dataType. Each key is looked up in the response's kpiName object to get a
     * series name, and that name is then the key of the series in yData.
     */
    private String[] dataKeys;// 脚本key在json获取数值是以key为索引

    /**
     * Series names for the chart legend and for the nested lists in the table. A curve load
     * replaces this reference on the main thread. A history load clears and refills it in place.
     */
    private List<String> legendNames = new ArrayList<>();//取值区域

    /**
     * Maps series names as the server sends them to local string resources. It is cleared on each
     * curve load, and any name not in it is shown exactly as received.
     */
    private Map<String, Integer> nameToResId = new HashMap<>();


    /**
     * Current selection. It comes from the fragment arguments and is later replaced by
     * queryByType, onRequestFail or a device-pick event.
     */
    private String deviceTypeId, deviceId, stationId, deviceName;
    /**
     * 31 days in milliseconds, 2,678,400,000. The product exceeds the int range, so the first
     * factor is cast to long and the whole multiplication is done in long arithmetic.
     */
    private static final long ONE_MONTH = (long) 31 * 24 * 60 * 60 * 1000;

    /**
     * Formats table values to three decimals, for example "12.5" becomes "12.500".
     */
    private DecimalFormat decimalFormat = new DecimalFormat("0.000");

    /**
     * Read from each curve response. Zero selects only the total or line series. Any other value
     * adds the per-phase series to the keys and to the value grid.
     */
    private int phaseLineType = 0;

    /**
     * Series colours passed to the chart. They are reset to null at the start of each curve load
     * and set by the matching case. An unlisted dataType leaves them null.
     */
    int[] lineColors = null;



    /**
     * Called from onRequestStart and onRequestFinish. The chart comes back only through
     * showChartView, when a load callback arrives.
     */
    private void showNoDataView() {
        lineChart.setVisibility(View.GONE);
        noDataView.setVisibility(View.VISIBLE);
    }

    /**
     * Builds the twelve hour headers. Each one is an 80dp label preceded by a 1dp white divider,
     * and together they line up with the twelve columns of the value grid.
     */
    private void buildTitleColumns() {
        String[] titles = {"0:00(12)", "1:00", "2:00", "3:00", "4:00", "5:00", "6:00",
                "7:00", "8:00", "9:00", "10:00", "11:00"};
        // Cleared first, so calling this again does not add a second set of headers.
        titleContentLayout.removeAllViews();
        for (int i = 0; i < titles.length; i++) {
            View view = new View(context);
            view.setBackgroundColor(0xFFFFFFFF);
            titleContentLayout.addView(view);
            // The view is added before its layout params are read, because a view created in code
            // has no layout params until a LinearLayout adds it and supplies defaults.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
            layoutParams.width = Utils.dp2Px(context, 1f);
            layoutParams.height = LinearLayout.LayoutParams.MATCH_PARENT;
            TextView titleView = new TextView(context);
            // Gives the labels the ids 1000 to 1011.
            titleView.setId(1000 + i);
            titleView.setGravity(Gravity.CENTER);
            titleView.setText(titles[i]);
            titleContentLayout.addView(titleView);
            titleView.setTextColor(0xFFFFFFFF);
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            LinearLayout.LayoutParams tLayParams = (LinearLayout.LayoutParams) titleView.getLayoutParams();
            tLayParams.width = Utils.dp2Px(context, 80f);
            tLayParams.height = LinearLayout.LayoutParams.MATCH_PARENT;
        }
    }

    /**
     * Validates the range and asks the presenter for curve data. The end passed in is exclusive,
     * usually the start of the day after the last chosen day. For example, selecting the 1st
     * through the 31st gives exactly 31 days, which passes, while the 1st through the 32nd of a
     * longer span is rejected. Each rejection shows a toast and returns before showLoading, so no
     * loading indicator is left open.
     */
    private void queryData(String deviceId, long startTime, long endTime) {
        // The wireless-signal device type has its own request and checks, so it branches off
        // before the checks below.
        if(isSmartLogType()) {
            querySimPower(deviceId, startTime, endTime);
            return;
        }
        if (TextUtils.isEmpty(deviceId)) {
            AppToast.showToast(getStringRes( R.string.nx_home_no_device_id));
            return;
        }
        if (startTime > endTime) {
            AppToast.showToast(getStringRes( R.string.nx_home_starttime_endtime_error));
            return;
        } else if (isTimeRangeInvalid(startTime, endTime)) {
            AppToast.showToast( getStringRes(R.string.nx_home_selecttime_over31));
            return;
        }
        showLoading();
        // Times are sent as epoch milliseconds, unlike querySimPower, which sends formatted
        // strings.
        HashMap<String, Object> map = new HashMap<>();
        map.put("beginTime", startTime);
        map.put("endTime", endTime);
        map.put("sDataType", dataType);
        map.put("sDevId", deviceId);
        presenter.requestData(map);
    }

    /**
     * Used when no device id was passed in. It asks for the device-level locations of the station,
     * or of an empty station id when none is known.
     */
    private void queryDevices() {
        HashMap<String, String> map = new HashMap<>();
        map.put("sIds", TextUtils.isEmpty(stationId) ? "" : stationId);
        map.put("minLevel", "DEVICE");
        map.put("devTypes", "206");
        presenter.requestDeviceLocation(map);
    }

    /**
     * False for a missing type id. The result chooses the query path, the text format of the time
     * views, whether the table is shown and the popup's wireless mode.
     */
    private boolean isSmartLogType() {
        if(TextUtils.isEmpty(deviceTypeId)) {
            return false;
        }
        return deviceTypeId.equals(DeviceType.SmartLog_galtevel_el.getId());
    }

    /**
     * The bundle is read in initData2 under the key_device_type_id, key_device_id, key_device_name
     * and key_station_id keys.
     */
    public static DataQueryFragment newInstance(Bundle bundle) {
        DataQueryFragment fragment = new DataQueryFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 查询设备 simPower 数据
     * @param deviceId 设备id
     * @param startTime 开始时间
     * @param endTime 结束时间
     */
    private void querySimPower(String deviceId, long startTime, long endTime) {
        if (TextUtils.isEmpty(deviceId)) {
            AppToast.showToast(getStringRes(R.string.nx_home_no_device_id));
            return;
        }
        if (startTime > endTime) {
            AppToast.showToast( getStringRes(R.string.nx_home_starttime_endtime_error));
            return;
        } else if (isTimeRangeInvalid(startTime, endTime)) {
            AppToast.showToast(getStringRes( R.string.nx_home_selecttime_over31));
            return;
        }

        showLoading();
        HashMap<String, Object> map = new HashMap<>();
        map.put("sTime", Utils.getTimeYYMMDDHHMMSS(startTime, true));
        map.put("eTime", Utils.getTimeYYMMDDHHMMSS(endTime, true));
        map.put("devType", "235");
        map.put("dIds", this.deviceId);
        map.put("key", "simPower");
        presenter.requestSummary(map);
    }

    /**
     * Called when a load callback arrives, before any parsing, so the chart becomes visible even
     * if the later parsing posts no chart event.
     */
    private void showChartView() {
        lineChart.setVisibility(View.VISIBLE);
        noDataView.setVisibility(View.GONE);
    }

    /**
     * Hands the legend list to the main thread by replacing the field's reference there. The
     * worker thread in onCurveDataLoaded therefore never changes the list the adapters are
     * reading.
     */
    private void postLegendNames(final List<String> names) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                legendNames = names;
            }
        });
    }



    /**
     * Called by the base fragment to get the presenter that the query methods use.
     */
    @Override
    protected LocationPresenter createPresenter() {
        return new LocationPresenter();
    }

    /**
     * 日历控件
     */
    public void showDateDialog(boolean endTime) {

        // Built once. The allowed dates run from 2000-01-01 to the moment of the first call.
        if (timePickerBuilder == null) {

            Calendar startDate = Calendar.getInstance();
            // Calendar months are zero-based, so 0 is January.
            startDate.set(2000, 0, 1);
            timePickerBuilder = new DoubleTimePickerView.Builder(getActivity(), new DoubleTimePickerView.OnDoubleTimeSelectListener() {

                @Override
                public void onDoubleTimeSelect(Date startDate, Date endDate, View v) {

                    // A reversed pick is rejected here, and nothing on screen changes.
                    if (startDate.getTime() > endDate.getTime()) {
                        AppToast.showToast( getStringRes( R.string.nx_home_starttime_endtime_error));
                        return;
                    }

                    // Before the views are overwritten below, each new end is checked against the
                    // old tags and applied through the setters only if the span is at most 31
                    // days.
                    if (endTimeView.getTag() != null) {
                        long startData = startDate.getTime();
                        long nextDayData = Utils.getNextDayStartTime(((long) endTimeView.getTag()));
                        if (!isTimeRangeInvalid(startData, nextDayData))
                            setStartTime(startData);
                    }

                    if (startTimeView.getTag() != null) {
                        long startData = endDate.getTime();
                        long nextDayData = Utils.getNextDayStartTime(startData);
                        if (!isTimeRangeInvalid((long) startTimeView.getTag(), nextDayData))
                            setEndTime(startData);
                    }

                    // Whatever the checks above decided, both views end up showing the picked
                    // dates in the YYMMDD format from Utils. queryData then shows a toast if the
                    // span is too long.
                    endTimeView.setText(Utils.getFormatTimeYYMMDD(endDate.getTime()));
                    endTimeView.setTag(endDate.getTime());
                    startTimeView.setText(Utils.getFormatTimeYYMMDD(startDate.getTime()));
                    startTimeView.setTag(startDate.getTime());
                    // As on the other query paths, the end passed is the start of the following
                    // day, so the whole end day is included.
                    queryData(deviceId, startDate.getTime(), Utils.getNextDayStartTime(endDate.getTime()));
                }
            }).setTitleText(getResources().getString(R.string.statistical_time))
                    .setTitleText(getResources().getString(R.string.statistical_time))
                    .setTitleColor(Color.BLACK)
                    .setCancelColor(ContextCompat.getColor(MyApplication.getContext(), R.color.nx_color_007aff))
                    .setSubmitColor(ContextCompat.getColor(MyApplication.getContext(), R.color.nx_color_007aff))
                    .setChooseDateColor(ContextCompat.getColor(MyApplication.getContext(), R.color.nx_color_007aff))
                    .setRangDate(startDate, Calendar.getInstance())
                    .setTextColorCenter(ContextCompat.getColor(MyApplication.getContext(), R.color.nx_color_007aff))
                    .setOutSideCancelable(true)
                    .isCyclic(true)
                    .setSubmitText(getResources().getString(R.string.confirm))
                    .setCancelText(getResources().getString(R.string.cancel))
                    .setLabel("", "", "", "", "", "");//设置空字符串以隐藏单位提示
        }

        // Only the first three of the six fields are turned on, matching the day-level dates
        // written by the listener.
        if (timePicker == null) {
            timePicker = timePickerBuilder.setType(new boolean[]{true, true, true, false, false, false})
                    .setTextXOffset(0, -30, 30, 0, 0, 0)
                    .build();
        }

        // The names are swapped: this value is the end tag and endTimeValue is the start tag, but
        // the calendars get the right values. Unboxing requires both tags to be set, which
        // initData2 does before the click listeners can fire.
        long startTime = (long) endTimeView.getTag();
        Calendar endCalen = Calendar.getInstance();
        endCalen.setTimeInMillis(startTime);

        long endTimeValue = (long) startTimeView.getTag();
        Calendar startCalen = Calendar.getInstance();
        startCalen.setTimeInMillis(endTimeValue);

        timePicker.setDoubleData(startCalen, endCalen);
        timePicker.show();

    }

    /**
     * Passes the current tag range to the popup and shows it against the right side of
     * parentLayout. The background is dimmed to 70%, and the popup's dismiss listener restores it
     * to full.
     */
    public void showPopup() {

        if (popupWindow != null) {
            popupWindow.setTimeRange(((long) startTimeView.getTag()), ((long) endTimeView.getTag()));
            popupWindow.showAtLocation(parentLayout, Gravity.RIGHT, 0, 0);
        }
        Utils.setBackgroundAlpha(baseActivity, 0.7f);
    }




    /**
     * Moves the shown range one whole window earlier or later and reloads it. It does nothing
     * until both tags exist.
     */
    private void setDetandTrackDateValue(boolean isnext) {
        if (startTimeView.getTag() == null || endTimeView.getTag() == null)
            return;
        long oldstartDate = (long) startTimeView.getTag();
        long oldendDate = (long) endTimeView.getTag();
        long span = oldendDate - oldstartDate;
        // A fixed 24-hour day, 24 × 60 × 60 × 1000.
        long dayMillis = 86400000;
        // Both the start and the end day belong to the window, so one day is added to the span.
        // A single-day window therefore moves by one day.
        span += dayMillis;
        // Shifts the whole window by its own length while keeping its size. For example, a window
        // from the 10th to the 12th has a span of three days, so "next" moves it to the 13th
        // through the 15th.
        long startDate = isnext ? (oldstartDate + span) : (oldstartDate - span);
        long endDate = isnext ? (oldendDate + span) : (oldendDate - span);

        // The new end may not be later than Utils.getDayStartTime(), the same value initData2 uses
        // as today. If that is the start of the 15th, a 13th–14th window cannot move forward,
        // because it would end on the 16th.
        if (endDate > Utils.getDayStartTime()) {
            AppToast.showToast( getStringRes(R.string.nx_home_enable_select_future));
            return;
        }

        // Both tags are written before the query. The query is sent the start of the day after the
        // new end, as an exclusive bound.
        setEndTime(endDate);
        setStartTime(startDate);
        queryData(deviceId, startDate, Utils.getNextDayStartTime(endDate));
    }

    /**
     * The tag keeps the raw milliseconds that every other method reads, and the text only displays
     * it. The wireless-signal type shows a time of day, because its default end is the current
     * moment rather than a day start.
     */
    private void setEndTime(long endTime) {
        endTimeView.setTag(endTime);
        if(isSmartLogType()) {
            endTimeView.setText(LocaleTimeFormatter.formatTimeOfDay(endTime));
        } else {
            endTimeView.setText(LocaleTimeFormatter.formatDate(endTime));
        }
    }

    private void setStartTime(long startTime) {
        startTimeView.setTag(startTime);
        if(isSmartLogType()) {
            startTimeView.setText(LocaleTimeFormatter.formatTimeOfDay(startTime));
        } else {
            startTimeView.setText(LocaleTimeFormatter.formatDate(startTime));
        }
    }

    /**
     * TargetApi only tells lint to treat this method as API 23 code. It adds no check at run time.
     */
    @TargetApi(Build.VERSION_CODES.M)
    @Override
    protected void initData2() {
        devNameView = findView(R.id.dev_name);
        parentLayout = findView(R.id.parent_layout);
        findView(R.id.img_last_day).setOnClickListener(this);
        findView(R.id.img_next_day).setOnClickListener(this);
        findView(R.id.dev_pick_btn).setOnClickListener(this);
        startTimeView = findView(R.id.start_time_tv);
        startTimeView.setOnClickListener(this);
        endTimeView = findView(R.id.end_time_tv);
        endTimeView.setOnClickListener(this);
        unit1View = findView(R.id.form_unit_1);
        unit2View = findView(R.id.form_unit_2);
        noDataView = findView(R.id.query_no_data);
        tableUnitView = findView(R.id.table_unit);
        titleContentLayout = findView(R.id.title_content_layout);
        tableLayout = findView(R.id.ll_table);
        lineChart = findView(R.id.query_line_chart);

        MyHorizontalScrollView titleScroll = findView(R.id.title_scroll);
        MyHorizontalScrollView contentScroll = findView(R.id.content_scroll);
        // Each header row and value row is linked to the other, so horizontal scrolling of one
        // moves the other.
        titleScroll.setmView(contentScroll);
        contentScroll.setmView(titleScroll);

        // Created once and kept, so the listeners below are attached only once.
        if (popupWindow == null) {
            popupWindow = new DataQueryPopWindow(getContext());
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    //设置背景颜色变化为透明（恢复正常）
                    Utils.setBackgroundAlpha((Activity) context, 1f);
                }
            });
            popupWindow.setConfirmListener(new DataQueryPopWindow.FilterConfirmListener() {
                @Override
                public void onConfirm(String selectCode, long startTime, long endTime) {
                    // A reversed range is rejected before the popup closes, so the user can
                    // correct it.
                    if (startTime > endTime) {
                        AppToast.showToast( getStringRes(R.string.nx_home_starttime_endtime_error));
                        return;
                    }
                    // Integer.valueOf throws NumberFormatException for a code that is not numeric.
                    // This happens before dismiss, so the popup would stay open.
                    dataType = Integer.valueOf(selectCode);
                    popupWindow.dismiss();
                    // The tags change only for a span of at most 31 days. The query below still
                    // runs, and queryData shows the toast when the span is longer.
                    if (!isTimeRangeInvalid(startTime, endTime)) {
                        setStartTime(startTime);
                        setEndTime(endTime);
                    }
                    // dismiss has already called the dismiss listener, which sets the same full
                    // alpha.
                    Utils.setBackgroundAlpha((Activity) context, 1f);
                    queryData(deviceId, startTime, Utils.getNextDayStartTime(endTime));
                }
            });
        }

        buildTitleColumns();
        if (leftSubAdapter == null) {
            leftSubAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.data_query_item) {
                @Override
                protected void convert(BaseViewHolder helper, String item) {
                    // An empty name leaves the title view as it was.
                    if (!TextUtils.isEmpty(item))
                        helper.setText(R.id.title, item);
                }
            };
        }
        if (queryAdapter == null) {
            queryAdapter = new BaseQuickAdapter<DataQueryBean, BaseViewHolder>(R.layout.data_query_left) {
                @Override
                protected void convert(BaseViewHolder helper, DataQueryBean item) {
                    // Each row shows its collection date and then lists every current legend name
                    // in its nested list.
                    helper.setText(R.id.date_time_tv, LocaleTimeFormatter.formatDate(item.getCollectTime()));
                    RecyclerView recyclerView = (RecyclerView) helper.getView(R.id.my_left_recycler);
                    LinearLayoutManager myManager = new LinearLayoutManager(getContext());
                    recyclerView.setLayoutManager(myManager);
                    recyclerView.setAdapter(leftSubAdapter);
                    leftSubAdapter.setNewData(legendNames);

                }

            };
        }

        if (rightAdapter == null) {
            rightAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.right_dd_item) {
                @Override
                protected void convert(BaseViewHolder helper, String item) {
                    // An empty value and the "-" placeholder both show as "-". Any other value
                    // goes through BigDecimal, for example "220.1" becomes "220.100"; text that is
                    // not numeric throws there.
                    if (TextUtils.isEmpty(item) || item.equals("-")) {
                        helper.setText(R.id.data_right_text, "-");
                    } else {
                        helper.setText(R.id.data_right_text, decimalFormat.format(new BigDecimal(item)));
                    }

                }

            };
        }

        // Twelve columns, one under each header from buildTitleColumns.
        GridLayoutManager rightManager = new GridLayoutManager(getContext(), 12);
        rightRecycler = findView(R.id.right_content);
        rightRecycler.setLayoutManager(rightManager);
        rightRecycler.setAdapter(rightAdapter);

        LinearLayoutManager leftManager = new LinearLayoutManager(getContext());
        leftRecycler = findView(R.id.left_content);
        leftRecycler.setLayoutManager(leftManager);
        leftRecycler.setAdapter(queryAdapter);

        // Vertical positions of the date column and the value grid are kept together. Forwarding
        // happens only while the source list is moving under its own scroll state, not while it is
        // idle.
        leftRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                    rightRecycler.scrollBy(dx, dy);
                }
            }
        });
        rightRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                    leftRecycler.scrollBy(dx, dy);
                }
            }
        });

        // Arguments are optional. Without them the device fields stay null and the else branch
        // below falls back to queryDevices.
        Bundle args = getArguments();
        if(args!= null) {

            deviceTypeId = args.getString("key_device_type_id");
            deviceId = args.getString("key_device_id");
            deviceName = args.getString("key_device_name");
            stationId = args.getString("key_station_id");

            // The popup is told whether the device is the wireless-signal type and which device is
            // selected.
            if (popupWindow != null){
                popupWindow.setWirelessMode(isSmartLogType());
                popupWindow.setLocation(deviceId, deviceName);
            }

        }

        // By default both tags hold today's start, which is a one-day query once the exclusive end
        // is added. The wireless-signal type instead ends now, hides the table and fixes dataType
        // to 11.
        long time = Utils.getDayStartTime();
        setStartTime(time);
        if(isSmartLogType()) {
            tableLayout.setVisibility(View.GONE);
            dataType = Integer.parseInt(Type.WirelessCommunicationPower.id);
            setEndTime(System.currentTimeMillis());
        }else {
            setEndTime(time);

        }


        // With a device id the range is queried at once. Otherwise the station's devices are
        // requested.
        if(!TextUtils.isEmpty(deviceId)) {
            devNameView.setText(TextUtils.isEmpty(deviceName) ? "" : deviceName);
            if (startTimeView.getTag() != null && endTimeView.getTag() != null) {
                queryData(deviceId, (long) startTimeView.getTag(), Utils.getNextDayStartTime((long) endTimeView.getTag()));
            }
        } else {
            //未传入设备时按电站查询设备
            queryDevices();
        }
    }

    /**
     * Layout containing every view id looked up in initData2.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.data_qurey;
    }

    /**
     * refreshDevice is an EventBus subscriber, so this fragment has to be registered for the
     * results of its own worker threads to reach the screen.
     */
    @Override
    protected boolean isInitEventBus() {
        return true;
    }

    /**
     * True for a reversed range or one longer than 31 days. Exactly 31 days is still valid.
     */
    private boolean isTimeRangeInvalid(long startTime, long endTime) {
        return startTime > endTime || endTime - startTime > ONE_MONTH;
    }

    /**
     * Codes for the quantities that can be queried. Ids 1 to 10 match the cases in
     * onCurveDataLoaded, and 11 is the wireless-signal code set in initData2 and
     * onHistoryDataLoaded.
     */
    public enum Type {
        /**
         * The display names are read through Utils.getString once, when the enum is first
         * initialized, and keep that language afterwards.
         */
        electricity("1", Utils.getString(R.string.nx_home_type_electricity)),
        activePower("2", Utils.getString(R.string.active_power__)),
        reactivePower("3", Utils.getString(R.string.reactive_power__)),
        powerFactor("4", Utils.getString(R.string.power_factor)),
        powerQuality("5", Utils.getString(R.string.nx_home_type_power_quality)),
        voltage("6", Utils.getString(R.string.nx_home_type_voltage)),
        current("7", Utils.getString(R.string.nx_home_type_current)),
        imbalance("8", Utils.getString(R.string.nx_home_type_unbalance)),
        demand("9", Utils.getString(R.string.nx_home_type_demand)),
        frenquency("10", Utils.getString(R.string.nx_home_type_frequency)),

        WirelessCommunicationPower("11", Utils.getString(R.string.nx_home_type_strength_of_wireless));


        public String id;
        public String name;

        Type(String id, String name) {
            this.id = id;
            this.name = name;
        }

        /**
         * Linear search over the constants. Returns null for an empty id or for an id that matches
         * no constant.
         */
        public static Type getById(String id) {
            if (!TextUtils.isEmpty(id)) {
                for (Type type : values()) {
                    if (id.equals(type.id)) {
                        return type;
                    }
                }
            }
            return null;
        }

        /**
         * Compares against the localized names stored in the constants, so only a name in the
         * language that was loaded at initialization matches. Returns null for an empty name or
         * for no match.
         */
        public static Type getByName(String name) {
            if (!TextUtils.isEmpty(name)) {
                for (Type type : values()) {
                    if (name.equals(type.name)) {
                        return type;
                    }
                }
            }
            return null;
        }
    }

    /**
     * Hides the chart while a request is pending.
     */
    @Override
    public void onRequestStart(){
        showNoDataView();
    }


    /**
     * Closes the loading indicator, makes the given device the current one in the name view, the
     * fields and the popup, and queries it over the current tag range.
     */
    @Override
    public void onRequestFail(String devId, String devName) {
        dismissLoading();
        showChartView();
        devNameView.setText(TextUtils.isEmpty(devName) ? "" : devName);
        this.deviceId = devId;
        this.deviceName = devName;
        if(popupWindow != null) {
            popupWindow.setLocation(deviceId, deviceName);
        }
        if (startTimeView.getTag() != null && endTimeView.getTag() != null)
            queryData(devId, (long) startTimeView.getTag(), Utils.getNextDayStartTime((long) endTimeView.getTag()));
    }

    /**
     * Switches to a given quantity and device and queries today. It ignores calls with an empty
     * type or device id.
     */
    public void queryByType(String type, String deviceId, String deviceName) {
        if (TextUtils.isEmpty(type) || TextUtils.isEmpty(deviceId)) {
            return;
        }
        try {
            // The type is parsed first, so a non-numeric type changes neither the device nor the
            // range and is only logged.
            dataType = Integer.parseInt(type);
            if(popupWindow != null) {
                popupWindow.selectFilterByCode(type);
            }

            this.deviceId = deviceId;
            this.deviceName = TextUtils.isEmpty(deviceName) ? "" : deviceName;
            devNameView.setText(deviceName);
            // The range is reset to today, and the query end is the start of the next day.
            long time = Utils.getDayStartTime();
            setStartTime(time);
            setEndTime(time);
            queryData(deviceId, time, Utils.getNextDayStartTime(time));
        } catch (NumberFormatException e) {
            Log.e(TAG, "getDataByType: ", e);
        }
    }



    /**
     * Exposes the date column, the list the right grid follows when it scrolls.
     */
    public RecyclerView getLeftRecycler() {
        return leftRecycler;
    }

    /**
     * Exposes the value grid, whose scrolling is mirrored onto the date column.
     */
    public RecyclerView getRightRecycler() {
        return rightRecycler;
    }

    /**
     * Closes the loading indicator and shows the no-data text.
     */
    @Override
    public void onRequestFinish() {
        dismissLoading();
        showNoDataView();
    }



    /**
     * Configures units and colours from the response's dataType, then parses the chart and the
     * table on a worker thread and posts three events for refreshDevice. A missing dataType reads
     * as 0, which takes the default branch and keeps the previous dataKeys.
     */
    @Override
    public void onCurveDataLoaded(final JSONObject json) {
        dismissLoading();
        showChartView();
        dataType = json.optInt("dataType");
        phaseLineType = json.optInt("phaseLineType");
        lineColors = null;
        nameToResId.clear();
        switch (dataType) {
            // Energy: two series, active and reactive, each with its own chart unit.
            case 1:
                /** 列表数值单位 kWh */
                /**图标单位 kWh or kVarh */
                dataKeys = new String[]{"activeCap", "forwardReactiveCap"};
                nameToResId.put("正向有功电量", R.string.positive_active_power_str);
                nameToResId.put("正向无功电量", R.string.pnuc_forward_reactive_power);
                unit1View.setVisibility(View.VISIBLE);
                unit2View.setVisibility(View.VISIBLE);
                tableUnitView.setText(getStringRes(R.string.nx_home_power_unit));
                unit1View.setText("kWh");
                unit2View.setText("kVarh");
                lineColors = new int[]{
                        Color.parseColor("#007aff"),
                        Color.parseColor("#2ab493")
                };
                break;
            // Active power: the total alone, or the total followed by phases A, B and C.
            case 2:
                /** 列表数值单位 kW */
                /**图标单位 kW */
                if (phaseLineType == 0) {
                    dataKeys = new String[]{"activePower"};
                } else {
                    dataKeys = new String[]{"activePower", "activePowerA", "activePowerB", "activePowerC"};
                }
                nameToResId.put("总有功功率", R.string.total_active_power);
                nameToResId.put("A相有功功率", R.string.nx_home_type_a_phase_ap);
                nameToResId.put("B相有功功率", R.string.nx_home_type_b_phase_ap);
                nameToResId.put("C相有功功率", R.string.nx_home_type_c_phase_ap);
                unit1View.setVisibility(View.VISIBLE);
                tableUnitView.setText(getStringRes(R.string.nx_home_active_power_unit));
                unit1View.setText("kW");
                unit2View.setVisibility(View.GONE);
                lineColors = new int[]{
                        Color.parseColor("#007aff"),
                        Color.parseColor("#ffcc66"),
                        Color.parseColor("#2ab493"),
                        Color.parseColor("#ff3b30")
                };
                break;
            // Reactive power: the same layout as active power.
            case 3:
                /** 列表数值单位 kVar */
                /**图标单位 kVar */
                if (phaseLineType == 0) {
                    dataKeys = new String[]{"reactivePower"};
                } else {
                    dataKeys = new String[]{"reactivePower", "reactivePowerA", "reactivePowerB", "reactivePowerC"};
                }
                nameToResId.put("总无功功率", R.string.total_reactive_power);
                nameToResId.put("A相无功功率", R.string.nx_home_type_a_phase_rp);
                nameToResId.put("B相无功功率", R.string.nx_home_type_b_phase_rp);
                nameToResId.put("C相无功功率", R.string.nx_home_type_c_phase_rp);
                unit1View.setVisibility(View.VISIBLE);
                unit1View.setText("kVar");
                tableUnitView.setText(getStringRes(R.string.nx_home_reactive_power_unit));
                unit2View.setVisibility(View.GONE);
                lineColors = new int[]{
                        Color.parseColor("#007aff"),
                        Color.parseColor("#ffcc66"),
                        Color.parseColor("#2ab493"),
                        Color.parseColor("#ff3b30")
                };
                break;
            // Power factor: there is no unit label, and the per-phase keys end in f.
            case 4:
                if (phaseLineType == 0) {
                    dataKeys = new String[]{"powerFactor"};
                } else {
                    dataKeys = new String[]{"powerFactor", "activePowerAf", "activePowerBf", "activePowerCf"};
                }
                nameToResId.put("总功率因数", R.string.total_power_factor);
                nameToResId.put("A相功率因数", R.string.nx_home_type_a_phase_pf);
                nameToResId.put("B相功率因数", R.string.nx_home_type_b_phase_pf);
                nameToResId.put("C相功率因数", R.string.nx_home_type_c_phase_pf);
                unit1View.setVisibility(View.GONE);
                unit2View.setVisibility(View.GONE);
                tableUnitView.setText(getStringRes(R.string.power_factor));
                lineColors = new int[]{
                        Color.parseColor("#007aff"),
                        Color.parseColor("#ffcc66"),
                        Color.parseColor("#2ab493"),
                        Color.parseColor("#ff3b30")
                };
                break;
            // Power quality: six distortion series, three for voltage and three for current,
            // regardless of phaseLineType.
            case 5:
                dataKeys = new String[]{"voltageDistortionRateAu", "voltageDistortionRateBu", "voltageDistortionRateCu", "voltageDistortionRateAi", "voltageDistortionRateBi", "voltageDistortionRateCi"};
                /**列表数值单位 % */
                /**图标单位 % */
                nameToResId.put("A相电压畸变率", R.string.voltage_distortion_rate_a);
                nameToResId.put("B相电压畸变率", R.string.voltage_distortion_rate_b);
                nameToResId.put("C相电压畸变率", R.string.voltage_distortion_rate_c);
                nameToResId.put("A相电流畸变率", R.string.electricity_distortion_rate_a);
                nameToResId.put("B相电流畸变率", R.string.electricity_distortion_rate_b);
                nameToResId.put("C相电流畸变率", R.string.electricity_distortion_rate_c);
                unit1View.setVisibility(View.VISIBLE);
                unit2View.setVisibility(View.GONE);
                unit1View.setText("%");
                tableUnitView.setText(getStringRes(R.string.nx_home_type_power_quality_unit));
                lineColors = new int[]{
                        Color.parseColor("#ffcc66"),
                        Color.parseColor("#2ab493"),
                        Color.parseColor("#ff3b30"),
                        Color.parseColor("#0072FF"),
                        Color.parseColor("#ff4d30"),
                        Color.parseColor("#c7c7cc")
                };
                break;
            // Voltage: the three line voltages alone, or the three phase voltages followed by
            // them.
            case 6:
                if (phaseLineType == 0) {
                    dataKeys = new String[]{"abU", "bcU", "caU"};
                } else {
                    dataKeys = new String[]{"aU", "bU", "cU", "abU", "bcU", "caU"};
                }
                /**列表数值单位 V */
                /**图标单位 V */
                nameToResId.put("A相电压", R.string.nx_home_type_a_phase_voltage);
                nameToResId.put("B相电压", R.string.nx_home_type_b_phase_voltage);
                nameToResId.put("C相电压", R.string.nx_home_type_c_phase_voltage);
                nameToResId.put("AB线电压", R.string.ab_line_voltage_str);
                nameToResId.put("BC线电压", R.string.bc_line_voltage_str);
                nameToResId.put("CA线电压", R.string.ca_line_voltage_str);
                unit1View.setVisibility(View.VISIBLE);
                unit2View.setVisibility(View.GONE);
                unit1View.setText("V");
                tableUnitView.setText(getStringRes(R.string.dianya_with_unit));
                lineColors = new int[]{
                        Color.parseColor("#ffcc66"),
                        Color.parseColor("#2ab493"),
                        Color.parseColor("#ff3b30"),
                        Color.parseColor("#0072FF"),
                        Color.parseColor("#ff4d30"),
                        Color.parseColor("#c7c7cc")
                };
                break;
            // Current: the three phase currents, plus sumI3 when phaseLineType is set. Two names
            // are mapped for that fourth series because its label is taken from kpiName.
            case 7:
                if (phaseLineType == 0) {
                    dataKeys = new String[]{"aI", "bI", "cI"};
                } else {
                    dataKeys = new String[]{"aI", "bI", "cI", "sumI3"};
                }
                /**列表数值单位 A */
                /**图标单位 A */
                nameToResId.put("A相电流", R.string.a_phase_current_str);
                nameToResId.put("B相电流", R.string.b_phase_current_str);
                nameToResId.put("C相电流", R.string.c_phase_current_str);
                nameToResId.put("剩余电流", R.string.residual_current);
                nameToResId.put("中性线电流", R.string.nx_home_type_neutral_current);
                unit1View.setVisibility(View.VISIBLE);
                unit2View.setVisibility(View.GONE);
                unit1View.setText("A");
                tableUnitView.setText(getStringRes(R.string.dianliu_with_unit));
                lineColors = new int[]{
                        Color.parseColor("#ffcc66"),
                        Color.parseColor("#2ab493"),
                        Color.parseColor("#ff3b30"),
                        Color.parseColor("#0072FF")
                };
                break;
            // Imbalance: a current series and a voltage series, with no unit label.
            case 8:
                dataKeys = new String[]{"currentImbalance", "voltageImbalance"};
                nameToResId.put("电流不平衡度", R.string.current_imbalance);
                nameToResId.put("电压不平衡度", R.string.voltage_imbalance);
                unit1View.setVisibility(View.GONE);
                unit2View.setVisibility(View.GONE);
                tableUnitView.setText(getStringRes(R.string.nx_home_type_unbalance));
                lineColors = new int[]{
                        Color.parseColor("#007aff"),
                        Color.parseColor("#2ab493")
                };
                break;
            // Demand: active and reactive demand with separate units.
            case 9:
                dataKeys = new String[]{"activeDemand", "reactiveDemand"};
                /**列表数值单位 kW */
                /**图标单位 kW or kVar */
                nameToResId.put("正向有功需量", R.string.positive_active_demand);
                nameToResId.put("正向无功需量", R.string.positive_reactive_demand);
                unit1View.setVisibility(View.VISIBLE);
                unit2View.setVisibility(View.VISIBLE);
                unit1View.setText("kW");
                tableUnitView.setText(getStringRes(R.string.nx_home_demand_unit));
                unit2View.setText("kVar");
                lineColors = new int[]{
                        Color.parseColor("#007aff"),
                        Color.parseColor("#2ab493")
                };
                break;
            // Frequency: a single series in Hz.
            case 10:
                dataKeys = new String[]{"frequency"};
                /**列表数值单位 Hz */
                /**图标单位 Hz */
                nameToResId.put("频率", R.string.nx_home_type_frequency);
                unit1View.setVisibility(View.VISIBLE);
                unit2View.setVisibility(View.GONE);
                unit1View.setText("Hz");
                tableUnitView.setText(getStringRes(R.string.hzUnit));
                lineColors = new int[]{
                        Color.parseColor("#007aff")
                };
                break;


            default:
                break;
        }


        // The parsing runs off the main thread. Results reach the views only through EventBus, and
        // refreshDevice handles them on the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                List<String> xData = new ArrayList<>();
                List<List<Float>> yData = new ArrayList<>();
                JSONObject echartJson = json.optJSONObject("echartMap");
                // Without echartMap an empty map is used, so the chart event is skipped below but
                // the table and the right grid events are still built.
                if(echartJson == null) echartJson = new JSONObject();
                JSONArray xJson = echartJson.optJSONArray("xAxis");
                // The legend is built in a local list and handed over on the main thread.
                final List<String> names = new ArrayList<>();
                try {
                    // If xAxis is missing, this throws a NullPointerException, which is caught
                    // below. The legend is still posted, but no chart event is sent.
                    for (int i = 0; i < xJson.length(); i++) {
                        xData.add(Utils.getFormatTimeMMDDHHMM(xJson.getLong(i)));
                    }
                    JSONObject kpiJson = json.optJSONObject("kpiName");
                    JSONObject yDataJson = echartJson.optJSONObject("yData");
                    // Every key adds a legend name, but only keys whose series exists add a y
                    // list. A missing series therefore leaves fewer lines than legend names.
                    for (String dataKey : dataKeys) {
                        names.add(nameToResId.get(kpiJson.optString(dataKey)) == null ?
                                kpiJson.optString(dataKey) : getString(nameToResId.get(kpiJson.optString(dataKey))));//添加取值区域文本

                        JSONArray xJsonKpi = yDataJson.optJSONArray(kpiJson.optString(dataKey));
                        if (xJsonKpi != null) {
                            List<Float> tempF = new ArrayList<>();
                            for (int i = 0; i < xJsonKpi.length(); i++) {
                                String value = xJsonKpi.getString(i);
                                // Empty values are dropped, which shifts later points of that
                                // series left. "-" is kept as Float.MIN_VALUE, and a non-numeric
                                // value throws and is caught below.
                                if (!TextUtils.isEmpty(value))
                                    if (value.equals("-")) {
                                        tempF.add(Float.MIN_VALUE);
                                    } else {
                                        tempF.add(Float.valueOf(value));
                                    }
                            }
                            yData.add(tempF);
                        }
                    }
                    // The legend handoff is queued on the main thread before the chart event is
                    // posted.
                    postLegendNames(names);
                    EventBus.getDefault().post(new CommonEvent(EventBusConstant.NOTIFY_MP_DATA, xData, yData, true));
                } catch (Exception e) {
                    postLegendNames(names);
                    e.printStackTrace();
                }
                // A missing tableList leaves beans null, and refreshDevice then keeps the current
                // rows.
                JSONArray jsonArray = json.optJSONArray("tableList");
                List<DataQueryBean> beans = null;
                if (jsonArray != null)
                    beans = GsonUtils.getGson().fromJson(jsonArray.toString(), new TypeToken<List<DataQueryBean>>() {
                    }.getType());
                EventBus.getDefault().post(new CommonEvent(EventBusConstant.NOTIFY_LEFT_DATA, beans, "DataQuery"));

                // Flattens the table in the same order as the series: for each day, and for each
                // series present in that day's data, the am list and then the pm list. For
                // example, active power with phases over two days gives 16 lists, which are 16
                // grid rows if each list holds twelve values.
                List<String> rightData = new ArrayList<>();
                switch (dataType) {
                    case 1:
                        if (beans != null) {
                            for (DataQueryBean bean : beans) {
                                if (bean.getData() != null && bean.getData().getActiveCap() != null) {
                                    rightData.addAll(bean.getData().getActiveCap().getAm());
                                    rightData.addAll(bean.getData().getActiveCap().getPm());
                                }
                                if (bean.getData() != null && bean.getData().getForwardReactiveCap() != null) {
                                    rightData.addAll(bean.getData().getForwardReactiveCap().getAm());
                                    rightData.addAll(bean.getData().getForwardReactiveCap().getPm());
                                }
                            }
                        }
                        break;
                    case 2:
                        if (beans != null) {
                            for (DataQueryBean bean : beans) {
                                if (bean.getData() != null) {
                                    if (bean.getData().getActivePower() != null) {
                                        rightData.addAll(bean.getData().getActivePower().getAm());
                                        rightData.addAll(bean.getData().getActivePower().getPm());
                                    }
                                    if (phaseLineType != 0) {
                                        if (bean.getData().getActivePowerA() != null) {
                                            rightData.addAll(bean.getData().getActivePowerA().getAm());
                                            rightData.addAll(bean.getData().getActivePowerA().getPm());
                                        }
                                        if (bean.getData().getActivePowerB() != null) {
                                            rightData.addAll(bean.getData().getActivePowerB().getAm());
                                            rightData.addAll(bean.getData().getActivePowerB().getPm());
                                        }
                                        if (bean.getData().getActivePowerC() != null) {
                                            rightData.addAll(bean.getData().getActivePowerC().getAm());
                                            rightData.addAll(bean.getData().getActivePowerC().getPm());
                                        }
                                    }
                                }
                            }
                        }
                        break;
                    case 3:
                        if (beans != null) {
                            for (DataQueryBean bean : beans) {
                                if (bean.getData() != null) {
                                    if (bean.getData().getReactivePower() != null) {
                                        rightData.addAll(bean.getData().getReactivePower().getAm());
                                        rightData.addAll(bean.getData().getReactivePower().getPm());
                                    }
                                    if (phaseLineType != 0) {
                                        if (bean.getData().getReactivePowerA() != null) {
                                            rightData.addAll(bean.getData().getReactivePowerA().getAm());
                                            rightData.addAll(bean.getData().getReactivePowerA().getPm());
                                        }
                                        if (bean.getData().getReactivePowerB() != null) {
                                            rightData.addAll(bean.getData().getReactivePowerB().getAm());
                                            rightData.addAll(bean.getData().getReactivePowerB().getPm());
                                        }
                                        if (bean.getData().getReactivePowerC() != null) {
                                            rightData.addAll(bean.getData().getReactivePowerC().getAm());
                                            rightData.addAll(bean.getData().getReactivePowerC().getPm());
                                        }
                                    }
                                }
                            }
                        }
                        break;
                    case 4:
                        if (beans != null) {
                            for (DataQueryBean bean : beans) {
                                if (bean.getData() != null) {
                                    if (bean.getData().getPowerFactor() != null) {
                                        rightData.addAll(bean.getData().getPowerFactor().getAm());
                                        rightData.addAll(bean.getData().getPowerFactor().getPm());
                                    }
                                    if (phaseLineType != 0) {
                                        if (bean.getData().getActivePowerAf() != null) {
                                            rightData.addAll(bean.getData().getActivePowerAf().getAm());
                                            rightData.addAll(bean.getData().getActivePowerAf().getPm());
                                        }
                                        if (bean.getData().getActivePowerBf() != null) {
                                            rightData.addAll(bean.getData().getActivePowerBf().getAm());
                                            rightData.addAll(bean.getData().getActivePowerBf().getPm());
                                        }
                                        if (bean.getData().getActivePowerCf() != null) {
                                            rightData.addAll(bean.getData().getActivePowerCf().getAm());
                                            rightData.addAll(bean.getData().getActivePowerCf().getPm());
                                        }
                                    }
                                }
                            }
                        }
                        break;
                    case 5:
                        if (beans != null) {
                            for (DataQueryBean bean : beans) {
                                if (bean.getData() != null) {
                                    if (bean.getData().getVoltageDistortionRateAu() != null) {
                                        rightData.addAll(bean.getData().getVoltageDistortionRateAu().getAm());
                                        rightData.addAll(bean.getData().getVoltageDistortionRateAu().getPm());
                                    }
                                    if (bean.getData().getVoltageDistortionRateBu() != null) {
                                        rightData.addAll(bean.getData().getVoltageDistortionRateBu().getAm());
                                        rightData.addAll(bean.getData().getVoltageDistortionRateBu().getPm());
                                    }
                                    if (bean.getData().getVoltageDistortionRateCu() != null) {
                                        rightData.addAll(bean.getData().getVoltageDistortionRateCu().getAm());
                                        rightData.addAll(bean.getData().getVoltageDistortionRateCu().getPm());
                                    }
                                    if (bean.getData().getVoltageDistortionRateAi() != null) {
                                        rightData.addAll(bean.getData().getVoltageDistortionRateAi().getAm());
                                        rightData.addAll(bean.getData().getVoltageDistortionRateAi().getPm());
                                    }
                                    if (bean.getData().getVoltageDistortionRateBi() != null) {
                                        rightData.addAll(bean.getData().getVoltageDistortionRateBi().getAm());
                                        rightData.addAll(bean.getData().getVoltageDistortionRateBi().getPm());
                                    }
                                    if (bean.getData().getVoltageDistortionRateCi() != null) {
                                        rightData.addAll(bean.getData().getVoltageDistortionRateCi().getAm());
                                        rightData.addAll(bean.getData().getVoltageDistortionRateCi().getPm());
                                    }
                                }
                            }
                        }
                        break;
                    case 6:
                        if (beans != null) {
                            for (DataQueryBean bean : beans) {
                                if (bean.getData() != null) {
                                    if (phaseLineType != 0) {
                                        if (bean.getData().getAu() != null) {
                                            rightData.addAll(bean.getData().getAu().getAm());
                                            rightData.addAll(bean.getData().getAu().getPm());
                                        }
                                        if (bean.getData().getBu() != null) {
                                            rightData.addAll(bean.getData().getBu().getAm());
                                            rightData.addAll(bean.getData().getBu().getPm());
                                        }
                                        if (bean.getData().getCu() != null) {
                                            rightData.addAll(bean.getData().getCu().getAm());
                                            rightData.addAll(bean.getData().getCu().getPm());
                                        }
                                    }
                                    if (bean.getData().getAbU() != null) {
                                        rightData.addAll(bean.getData().getAbU().getAm());
                                        rightData.addAll(bean.getData().getAbU().getPm());
                                    }
                                    if (bean.getData().getBcU() != null) {
                                        rightData.addAll(bean.getData().getBcU().getAm());
                                        rightData.addAll(bean.getData().getBcU().getPm());
                                    }
                                    if (bean.getData().getCaU() != null) {
                                        rightData.addAll(bean.getData().getCaU().getAm());
                                        rightData.addAll(bean.getData().getCaU().getPm());
                                    }
                                }
                            }
                        }
                        break;
                    case 7:
                        if (beans != null) {
                            for (DataQueryBean bean : beans) {
                                if (bean.getData() != null) {
                                    if (bean.getData().getAi() != null) {
                                        rightData.addAll(bean.getData().getAi().getAm());
                                        rightData.addAll(bean.getData().getAi().getPm());
                                    }
                                    if (bean.getData().getBi() != null) {
                                        rightData.addAll(bean.getData().getBi().getAm());
                                        rightData.addAll(bean.getData().getBi().getPm());
                                    }
                                    if (bean.getData().getCi() != null) {
                                        rightData.addAll(bean.getData().getCi().getAm());
                                        rightData.addAll(bean.getData().getCi().getPm());
                                    }
                                    if (phaseLineType != 0) {
                                        if (bean.getData().getSumI3() != null) {
                                            rightData.addAll(bean.getData().getSumI3().getAm());
                                            rightData.addAll(bean.getData().getSumI3().getPm());
                                        }
                                    }
                                }
                            }
                        }
                        break;
                    case 8:
                        if (beans != null) {
                            for (DataQueryBean bean : beans) {
                                if (bean.getData() != null) {
                                    if (bean.getData().getCurrentImbalance() != null) {
                                        rightData.addAll(bean.getData().getCurrentImbalance().getAm());
                                        rightData.addAll(bean.getData().getCurrentImbalance().getPm());
                                    }
                                    if (bean.getData().getVoltageImbalance() != null) {
                                        rightData.addAll(bean.getData().getVoltageImbalance().getAm());
                                        rightData.addAll(bean.getData().getVoltageImbalance().getPm());
                                    }
                                }
                            }
                        }
                        break;
                    case 9:
                        if (beans != null) {
                            for (DataQueryBean bean : beans) {
                                if (bean.getData() != null) {
                                    if (bean.getData().getActiveDemand() != null) {
                                        rightData.addAll(bean.getData().getActiveDemand().getAm());
                                        rightData.addAll(bean.getData().getActiveDemand().getPm());
                                    }
                                    if (bean.getData().getReactiveDemand() != null) {
                                        rightData.addAll(bean.getData().getReactiveDemand().getAm());
                                        rightData.addAll(bean.getData().getReactiveDemand().getPm());
                                    }
                                }
                            }
                        }
                        break;
                    case 10:
                        if (beans != null) {
                            for (DataQueryBean bean : beans) {
                                if (bean.getData() != null) {
                                    if (bean.getData().getFrequency() != null) {
                                        rightData.addAll(bean.getData().getFrequency().getAm());
                                        rightData.addAll(bean.getData().getFrequency().getPm());
                                    }
                                }
                            }
                        }
                        break;





                }
                // Code 11 and unknown codes match no case, so an empty grid is posted.
                EventBus.getDefault().post(new CommonEvent(EventBusConstant.NOTIFY_RIGHT_DATA, rightData, true, "DataQuery"));
            }
        }).start();
    }

    /**
     * Handles the device-pick result and the three result events from the worker threads, always
     * on the main thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void refreshDevice(CommonEvent event) {
        switch (event.getEventCode()) {
            case EventBusConstant.SELECT_STATION_OR_FLOOR:
                EmLocationPickerBean.DataBean bean = event.getDataBean();
                String reset = event.getLocIds();
                // A locIds value of "reset" sets the range back to today and the quantity to 1
                // before the new device is applied.
                if (!TextUtils.isEmpty(reset) && reset.equals("reset")) {
                    long time = Utils.getDayStartTime();
                    setStartTime(time);
                    setEndTime(time);
                    dataType = 1;
                }
                // The picked device replaces the current one, its type updates the popup's
                // wireless mode, and it is queried over the current tag range.
                if(bean != null) {
                    deviceName = bean.getName();
                    deviceId = bean.getId();
                    devNameView.setText(deviceName);
                    deviceTypeId = bean.getDevTypeId();
                    if(popupWindow != null) {
                        popupWindow.setWirelessMode(isSmartLogType());
                        popupWindow.setLocation(deviceId, deviceName);
                    }
                    if (startTimeView.getTag() != null && endTimeView.getTag() != null)
                        queryData(deviceId, (long) startTimeView.getTag(), Utils.getNextDayStartTime((long) endTimeView.getTag()));

                }
                break;

            case EventBusConstant.NOTIFY_LEFT_DATA:
                List<DataQueryBean> queryBeans = event.getQueryBeans();
                // A null list is ignored, so the previous rows stay on screen.
                if (queryBeans != null)
                    queryAdapter.setNewData(queryBeans);
                break;

            case EventBusConstant.NOTIFY_MP_DATA:
                List<String> chartdata = event.getxData();
                List<List<Float>> chartYdata = event.getYdata();
                // The legend, colours and dataType are read from the fields when the event
                // arrives, not when the event was posted.
                MPChartHelper.setDataQueryLineChart(lineChart, chartdata, chartYdata, legendNames, lineColors, dataType);
                break;
            case EventBusConstant.NOTIFY_RIGHT_DATA:
                List<String> rightDatas = event.getQueryRightDatas();
                // Replaces the whole grid with the flattened values.
                rightAdapter.setNewData(rightDatas);
                break;



        }


    }

    /**
     * Shows the wireless signal strength in dBm as a single red series. It posts only a chart
     * event, so the table keeps its content, and initData2 hides the table for this device type.
     */
    @Override
    public void onHistoryDataLoaded(final JSONObject json) {
        dismissLoading();
        showChartView();
        dataType = Integer.parseInt(Type.WirelessCommunicationPower.id);
        unit1View.setVisibility(View.VISIBLE);
        unit2View.setVisibility(View.GONE);
        unit1View.setText("dBm");
        tableUnitView.setText(getStringRes(R.string.nx_home_type_strength_of_wireless));
        lineColors = new int[]{
                Color.parseColor("#ff4d30")
        };

        new Thread(new Runnable() {
            @Override
            public void run() {
                JSONArray xJson = json.optJSONArray("xAxis");
                List<String> xData = new ArrayList<>();
                List<List<Float>> yData = new ArrayList<>();
                // This path clears and refills the shared legend list in place on the worker
                // thread, unlike the curve path, which replaces it on the main thread.
                legendNames.clear();
                try {
                    for (int i = 0; i < xJson.length(); i++) {
                        // Axis labels may contain line breaks, which are replaced with spaces so
                        // each label stays on one line.
                        xData.add(xJson.getString(i).replace("\n", " "));
                    }
                    JSONObject yDataJson = json.optJSONObject("lyAxis");
                    legendNames.add(getStringRes(R.string.nx_home_type_strength_of_wireless));

                    List<Float> tempF = new ArrayList<>();
                    // The signal series is looked up by the current deviceName, so that name must
                    // match a key in lyAxis. A missing series or a non-numeric value is caught
                    // below, and the chart event is then skipped.
                    JSONArray xJsonKpi = yDataJson.optJSONArray(deviceName);


                    for (int i = 0; i < xJsonKpi.length(); i++) {

                        String value = xJsonKpi.getString(i);
                        if (!TextUtils.isEmpty(value)) {
                            if (value.equals("-")) {
                                tempF.add(Float.MIN_VALUE);
                            } else {
                                tempF.add(Float.valueOf(value));
                            }
                        }
                    }
                    // Exactly one y list is added, matching the one legend name and the one
                    // colour.
                    yData.add(tempF);

                    EventBus.getDefault().post(new CommonEvent(EventBusConstant.NOTIFY_MP_DATA, xData, yData, true));
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }).start();


    }



    /**
     * Dispatches the clicks registered in initData2.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dev_pick_btn:
                Bundle bundle = new Bundle();
                // The picker is limited to the current device type, or to type 206 when none is
                // known, and to a single leaf device of the current station when a station id is
                // set.
                String devTypes = TextUtils.isEmpty(deviceTypeId) ? "206" : deviceTypeId;
                bundle.putString("devTypes", devTypes);
                bundle.putBoolean("isSelectDevice", true);
                bundle.putBoolean("isOnlyLeaf", true);
                bundle.putBoolean("isSingle", true);
                bundle.putBoolean("isFromDataQuery", true);
                if (!TextUtils.isEmpty(stationId)) {
                    bundle.putString("sId", stationId);
                }
                bundle.putBoolean("needSticky",false);
                // Only the device level can be selected.
                ArrayList<String> selectedLevel = new ArrayList<>(Collections.singletonList(Level.device.getModel()));
                bundle.putStringArrayList("selectableLevels", selectedLevel);
                SysUtils.startActivity(baseActivity, DevicePickerActivity.class, bundle);


                break;
            case R.id.img_last_day:
                // The earlier and later arrows both shift the whole window through
                // setDetandTrackDateValue.
                setDetandTrackDateValue(false);
                break;
            case R.id.img_next_day:
                setDetandTrackDateValue(true);
                break;
            case R.id.end_time_tv:
                // A second click that DuplicateGuard reports within 1000 ms of the last one for
                // this id is ignored, so a quick double tap opens the dialog once.
                if (!DuplicateGuard.isDuplicateWithin(R.id.end_time_tv, 1000L)) {
                    showDateDialog(true);
                }
                break;
            case R.id.start_time_tv:
                // Same guard for the start view, keyed by its own id.
                if (!DuplicateGuard.isDuplicateWithin(R.id.start_time_tv, 1000L)) {
                    showDateDialog(false);
                }
                break;

        }
    }


}
