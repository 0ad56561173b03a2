/*
 * Shows a device's stored signal values for a chosen date range, both as a multi-line chart and as
 * a paged two-part table with timestamps on the left and one column per signal on the right.
 * initView reads the device ids from the intent, wires the views and asks for today's data. The
 * date pickers, the previous/next arrows and the signal pop-up each change the shared fields
 * startTime, endTime, signalCodes, signalNames, intervalMin and page, then call requestData again.
 * requestData fills the chart and the table, replacing the rows on page 1 and appending them on
 * later pages. The tags on the two date text views hold the current start and end timestamps and
 * must be set before the arrows or pickers read them.
 */
package com.huawei.solarsafe.view.devicemanagement;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.github.mikephil.charting.charts.LineChart;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.bean.device.DevHistorySignalData;
import com.huawei.solarsafe.bean.device.SignalData;
import com.huawei.solarsafe.utils.Utils;
import com.huawei.solarsafe.utils.mp.MPChartHelper;
import com.huawei.solarsafe.view.customviews.MyHorizontalScrollView;
import com.huawei.solarsafe.view.customviews.pickerview.TimePickerView;
import com.obsatro.baselibrary.utils.AppToast;
import com.obsatro.baselibrary.utils.DuplicateGuard;
import com.obsatro.baselibrary.utils.localeformat.LocaleTimeFormatter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhy.http.okhttp.callback.StringCallback;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DeviceDataQueryFragment extends BaseDeviceHistoryInformationFragment implements View.OnClickListener, DeviceDataQueryPopWindow.DeviceDataQueryFinishListener {

    /**
     * Table cells are shown with exactly three decimals, so "12.5" becomes "12.500".
     */
    private DecimalFormat format = new DecimalFormat("0.000");
    private TextView startTv, endTv;
    private LineChart lineChart;
    private long startTime, endTime;

    /**
     * Line colors are taken by position: series i in the chart gets colors[i].
     */
    private final int[] colors = new int[]{
            Color.parseColor("#5B8FF9"),
            Color.parseColor("#FF9845"),
            Color.parseColor("#945FB9"),
            Color.parseColor("#FF99C3"),
            Color.parseColor("#FFCC66"),
            Color.parseColor("#2DD76D"),
            Color.parseColor("#209494"),
            Color.parseColor("#58DAA6"),
    };
    private String devTypeId;
    private String devId;
    /**
     * Comma-separated signal codes that are sent to the server and used as JSON keys in the
     * response; the default is a single code, which matches the single default name below.
     */
    private String signalCodes = "battery_soc";
    /**
     * Comma-separated display names, matched to signalCodes by position; they become the chart
     * legend entries and, through stringTitleList, the table column headers.
     */
    private String signalNames = "SOC(%)";
    private int intervalMin = 5;
    private SmartRefreshLayout smartRefreshLayout;
    /**
     * One-based page of table rows. Load-more raises it, refresh resets it to 1, and the request
     * callbacks lower it again when a later page fails or comes back empty.
     */
    private int page = 1;
    private int pageSize = 15;
    private BaseQuickAdapter<String, BaseViewHolder> rightAdapter;
    private RecyclerView rightCyclerView;
    private RecyclerView leftCyclerView;
    private BaseQuickAdapter<String, BaseViewHolder> leftAdapter;
    private DeviceDataQueryPopWindow deviceDataQueryPopWindow;
    private LinearLayout titleContentLayout;
    /**
     * Column headers of the table; its length sets the grid span of the right-hand list and the
     * width of each cell.
     */
    private String[] stringTitleList = new String[]{"SOC(%)"};
    /**
     * Longest allowed range, seven days in milliseconds (3,600,000 × 24 × 7 = 604,800,000), which
     * still fits in an int before it is widened to long.
     */
    private static final long timeSpan = 3600000 * 24 * 7;

    @Override
    protected int getLayoutId() {
        return R.layout.device_data_query_fragment_layout;
    }

    @Override
    public void setIntent(Intent intent) {
        this.intent = intent;
    }

    /**
     * Creates the fragment and hands it the intent before it is shown; initView later reads
     * devTypeId and devId from this intent.
     */
    public static DeviceDataQueryFragment newInstance(Intent intent) {
        DeviceDataQueryFragment deviceDataQueryFragment = new DeviceDataQueryFragment();
        deviceDataQueryFragment.setIntent(intent);
        return deviceDataQueryFragment;
    }

    @Override
    protected void initView() {

        // Both ids are read here, before the pop-up is built, because the pop-up is created with
        // devTypeId and every request sends both ids.
        devTypeId = intent.getStringExtra("devTypeId");
        devId = intent.getStringExtra("devId");
        findViewById(R.id.img_last_day).setOnClickListener(this);
        findViewById(R.id.img_next_day).setOnClickListener(this);
        lineChart = (LineChart) findViewById(R.id.query_line_chart);
        startTv = (TextView) findViewById(R.id.start_time_tv);
        startTv.setOnClickListener(this);
        endTv = (TextView) findViewById(R.id.end_time_tv);
        endTv.setOnClickListener(this);

        //弹框
        deviceDataQueryPopWindow = new DeviceDataQueryPopWindow(getContext(), devTypeId);
        deviceDataQueryPopWindow.setDeviceDataQueryFinishListener(this);
        // 数据
        initRefreshLayout();
        initTitleView();
        initRecyclerView();
        // The first range is a single day, with start and end both set to today's start time. The
        // setters also store these values in the view tags that the arrows and pickers read later.
        startTime = endTime = Utils.getDayStartTime();
        setStartTime(startTime);
        setEndTime(endTime);
        requestData();

    }

    /**
     * Builds the two lists that make up the table. The left list has one timestamp per row. The
     * right list is a grid with one cell per signal per row, so its items are laid out row by row
     * in signal order. The two header and content horizontal scroll views are linked to each
     * other, and the two vertical lists forward their scrolling to each other.
     */
    private void initRecyclerView() {
        MyHorizontalScrollView titleScroll = (MyHorizontalScrollView) findViewById(R.id.title_scroll);
        MyHorizontalScrollView contentScroll = (MyHorizontalScrollView) findViewById(R.id.content_scroll);
        titleScroll.setmView(contentScroll);
        contentScroll.setmView(titleScroll);
        if (leftAdapter == null) {
            leftAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.device_data_query_left) {
                @Override
                protected void convert(BaseViewHolder helper, String item) {

                    helper.setText(R.id.date_time_tv, item);

                }
            };
        }

        if (rightAdapter == null) {
            rightAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.right_dd_item) {

                @Override
                protected void convert(BaseViewHolder helper, String item) {
                    TextView textV = helper.getView(R.id.data_right_text);
                    ViewGroup.LayoutParams param = textV.getLayoutParams();
                    // Cells share the screen width minus 130dp. With 1080 px and 3 px per dp that
                    // leaves 690 px, so two columns are 345 px each. From three columns on, each
                    // cell keeps a third of that width, 230 px, and the content scrolls sideways
                    // instead.
                    int screenWidth = (int) Utils.getScreenWH(DeviceDataQueryFragment.this.getContext())[0];
                    float contentWidth = screenWidth - DeviceDataQueryFragment.this.getContext().getResources().getDimension(R.dimen.size_1dp) * 130;
                    if (stringTitleList.length < 3) {
                        param.width = (int) (contentWidth / stringTitleList.length);
                    } else {
                        param.width = (int) (contentWidth / 3);
                    }
                    textV.setLayoutParams(param);
                    // Empty values, which come from JSON nulls in requestData, and "-" both show
                    // as "-"; anything else is parsed as a BigDecimal and formatted to three
                    // decimals.
                    if (!TextUtils.isEmpty(item) && !item.equals("-")) {
                        helper.setText(R.id.data_right_text, format.format(new BigDecimal(item)));
                    } else {
                        helper.setText(R.id.data_right_text, "-");
                    }
                }
            };
        }

        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), stringTitleList.length);
        rightCyclerView = (RecyclerView) findViewById(R.id.right_content);

        rightCyclerView.setLayoutManager(gridLayoutManager);
        rightCyclerView.setAdapter(rightAdapter);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        leftCyclerView = (RecyclerView) findViewById(R.id.left_content);
        leftCyclerView.setLayoutManager(layoutManager);
        leftCyclerView.setAdapter(leftAdapter);

        // The scroll is forwarded only while this list is dragging or settling. The other list's
        // scrollBy also fires its own listener, but that list is idle, so the call does not bounce
        // back and loop.
        leftCyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                int state = recyclerView.getScrollState();
                if (state != RecyclerView.SCROLL_STATE_IDLE) {
                    rightCyclerView.scrollBy(dx, dy);
                }
            }
        });

        rightCyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                int state = recyclerView.getScrollState();
                if (state != RecyclerView.SCROLL_STATE_IDLE) {
                    leftCyclerView.scrollBy(dx, dy);
                }
            }
        });
    }

    /**
     * Pull-to-refresh goes back to page 1 and replaces the table; load-more asks for the next page
     * and appends it. Both reuse the current range and signals.
     */
    private void initRefreshLayout() {
        smartRefreshLayout = (SmartRefreshLayout) findViewById(R.id.smart_refresh_layout);
        smartRefreshLayout.setEnableLoadMore(true);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                requestData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                requestData();
            }
        });
    }

    /**
     * Rebuilds the header row from stringTitleList. Each title gets a 1dp white divider before it
     * and a centred white 12sp label with id 1000 plus its index. Widths follow the same rule as
     * the grid cells, minus the divider widths, so the headers line up with the columns below.
     */
    private void initTitleView() {
        titleContentLayout = (LinearLayout) findViewById(R.id.title_content_layout);
        titleContentLayout.removeAllViews();
        int screenWidth = (int) Utils.getScreenWH(getContext())[0];
        float contentWidth = screenWidth - getContext().getResources().getDimension(R.dimen.size_1dp) * 130;
        for (int i = 0; i < stringTitleList.length; i++) {
            int line_width = Utils.dp2Px(getContext(), 1);
            View lineView = new View(getContext());
            lineView.setBackgroundColor(Color.WHITE);
            // The view is added before its layout params are read, because the params only exist
            // once the LinearLayout has given the child its own LinearLayout params; they are then
            // changed in place.
            titleContentLayout.addView(lineView);
            LinearLayout.LayoutParams lineParam = (LinearLayout.LayoutParams) lineView.getLayoutParams();
            lineParam.width = line_width;
            lineParam.height = LinearLayout.LayoutParams.MATCH_PARENT;

            TextView textView = new TextView(getContext());
            textView.setId(i + 1000);
            textView.setGravity(Gravity.CENTER);
            textView.setText(stringTitleList[i]);
            titleContentLayout.addView(textView);
            textView.setTextColor(Color.WHITE);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) textView.getLayoutParams();
            if (stringTitleList.length < 3) {
                param.width = (int) ((contentWidth - stringTitleList.length * line_width) / stringTitleList.length);
            } else {
                param.width = (int) (contentWidth - 3 * line_width) / 3;
            }
            param.height = LinearLayout.LayoutParams.MATCH_PARENT;
        }

    }

    /**
     * The span count is passed only when the GridLayoutManager is created, so a new manager is
     * made when the number of columns changes; the existing adapter and its data are kept.
     */
    private void refreshRecyclerViewCount() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), stringTitleList.length);
        rightCyclerView = (RecyclerView) findViewById(R.id.right_content);
        rightCyclerView.setLayoutManager(gridLayoutManager);
        rightCyclerView.setAdapter(rightAdapter);
    }

    /**
     * Requests one page of history for the current device, range, signals and interval. On error
     * it ends the refresh or load-more spinner and takes back the page increment. On success it
     * parses the chart series and the table rows from the same response. The shared page value
     * decides whether rows replace or extend the adapters, and whether the view scrolls to the new
     * rows.
     */
    @Override
    public void requestData() {
        Map<String, String> param = new HashMap<>();
        param.put("devId", devId);
        param.put("devTypeId", devTypeId);
        param.put("startTime", startTime + "");
        param.put("endTime", endTime + "");
        param.put("signalCodes", signalCodes);
        param.put("intervalMin", intervalMin + "");
        param.put("page", page + "");
        param.put("pageSize", pageSize + "");
        devManagementPresenter.doRequestDeviceHistory(param, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                dismissLoading();
                if (page == 1) {
                    smartRefreshLayout.finishRefresh();
                } else {
                    // A failed load-more lowers the page again, so the next load-more asks for the
                    // same page.
                    page--;
                    smartRefreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onResponse(String response, int id) {
                dismissLoading();
                // The spinner is stopped before parsing, so it also ends when the response turns
                // out to be malformed.
                if (page == 1) {
                    smartRefreshLayout.finishRefresh();
                } else {
                    smartRefreshLayout.finishLoadMore();
                }
                try {

                    List<String> xData = new ArrayList<>();
                    List<List<Float>> yData = new ArrayList<>();
                    JSONObject jsonObject = new JSONObject(response);
                    JSONObject data = jsonObject.getJSONObject("data");
                    JSONObject echartsData = data.getJSONObject("echartsData");
                    JSONArray list = data.getJSONArray("list");
                    String[] signals;
                    // Both the chart series and the table columns are looked up by these codes in
                    // order, so column k always belongs to signals[k].
                    if (signalCodes.contains(",")) {
                        signals = signalCodes.split(",");
                    } else {
                        signals = new String[]{signalCodes};
                    }
                    if (echartsData != null) {
                        JSONArray xDatas = echartsData.getJSONArray("xData");
                        for (int k = 0; k < xDatas.length(); k++) {
                            // Each x value is an epoch timestamp and is shown as a time of day on
                            // the chart axis.
                            xData.add(LocaleTimeFormatter.formatTimeOfDay(xDatas.getLong(k)));
                        }
                        for (int k = 0; k < signals.length; k++) {
                            JSONArray yValue = echartsData.getJSONArray(signals[k]);
                            List<Float> floatList = new ArrayList<>();
                            for (int l = 0; l < yValue.length(); l++) {
                                String value = yValue.getString(l);
                                try {
                                    // A value that is not a number is stored as Float.MIN_VALUE,
                                    // so every series keeps the same length as xData.
                                    floatList.add(Float.valueOf(value));
                                } catch (Exception e) {
                                    floatList.add(Float.MIN_VALUE);
                                }
                            }
                            yData.add(floatList);
                        }
                    }

                    List<String> leftListData = new ArrayList<>();
                    List<String> rightListData = new ArrayList<>();
                    //list
                    if (list != null && list.length() > 0) {
                        for (int i = 0; i < list.length(); i++) {
                            JSONObject jsonObject1 = list.getJSONObject(i);
                            leftListData.add(LocaleTimeFormatter.formatTimeOfDay(jsonObject1.getLong("collectTime")));
                            for (int k = 0; k < signals.length; k++) {
                                String value = jsonObject1.getString(signals[k]);
                                // Android's JSONObject.getString returns the text "null" for a
                                // JSON null. It is stored as an empty cell, which the right
                                // adapter then shows as "-".
                                if (value == null || value.equals("null")) {
                                    rightListData.add("");
                                } else {
                                    rightListData.add(value);
                                }
                            }
                        }
                    } else {
                        // An empty later page means there are no more rows. The page number is
                        // lowered and the method returns before the adapters or the chart are
                        // touched; an empty first page still clears the table.
                        if (page > 1) {
                            page--;
                            return;
                        }
                    }

                    if (page == 1) {
                        leftAdapter.setNewData(leftListData);
                        rightAdapter.setNewData(rightListData);
                    } else {
                        leftAdapter.addData(leftListData);
                        rightAdapter.addData(rightListData);
                    }

                    List<String> yDataName = new ArrayList<>();
                    if (!signalNames.contains(",")) {
                        yDataName.add(signalNames);
                    } else {
                        String[] signalNamesArr = signalNames.split(",");
                        for (String s : signalNamesArr) {
                            yDataName.add(s);
                        }
                    }

                    // One color is used per parsed series, taken in order from the fixed palette.
                    int[] mColors = new int[yData.size()];
                    for (int i = 0; i < mColors.length; i++) {
                        mColors[i] = colors[i];
                    }

                    // The chart is redrawn from this response's series on every page, not just on
                    // page 1.
                    MPChartHelper.setDataQueryLineChart(lineChart, xData, yData, yDataName, mColors, 2);

                    if (page > 1) {
                        leftCyclerView.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // After load-more, both lists move two rows past the first new
                                // row. With 15 old and 15 new rows and two signals, the left list
                                // goes to 30 − 15 + 2 = 17 and the right list to 60 − 30 + 4 = 34,
                                // which is the first cell of row 17. If that is past the end, both
                                // lists go to their last item instead. The 500 ms delay gives the
                                // adapters time to lay out the appended items.
                                int leftLastPosition = leftAdapter.getItemCount() - leftListData.size() + 2;
                                int rightLastPosition = rightAdapter.getItemCount() - rightListData.size() + signals.length * 2;
                                if (leftLastPosition > leftAdapter.getItemCount() - 1) {
                                    leftLastPosition = leftAdapter.getItemCount() - 1;
                                    rightLastPosition = rightAdapter.getItemCount() - 1;
                                }
                                leftCyclerView.scrollToPosition(leftLastPosition);
                                rightCyclerView.scrollToPosition(rightLastPosition);
                            }
                        }, 500);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    // A parse failure on a later page takes back the increment; the spinner was
                    // already stopped above.
                    if (page > 1) {
                        page--;
                    }
                }
            }
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.start_time_tv:
                // A second tap on the same text view within 1000 ms is ignored, so only one picker
                // opens.
                if (!DuplicateGuard.isDuplicateWithin(R.id.start_time_tv,1000)){
                    showDateDialog(false);
                }
                break;
            case R.id.end_time_tv:
                if (!DuplicateGuard.isDuplicateWithin(R.id.end_time_tv,1000)){
                    showDateDialog(true);
                }
                break;
            case R.id.img_last_day:
                setDetandTrackDateValue(false);
                break;
            case R.id.img_next_day:
                setDetandTrackDateValue(true);
                break;
        }

    }


    /**
     * @param b true 所选时间段向后平移  false 所选时间段向前平移
     */
    private void setDetandTrackDateValue(boolean b) {
        // Shifts the whole range by its own length. A single-day range (diff 0) moves by one day.
        // A range from day D to day D+2 moving forward becomes D+2 to D+4, so the old end day
        // becomes the new start day. A shift whose end would pass today's start is refused with a
        // toast, and the range is left unchanged.
        if (startTv.getTag() == null || endTv.getTag() == null) {
            return;
        }
        long currentStart = (long) startTv.getTag();
        long currentEnd = (long) endTv.getTag();
        long diff = currentEnd - currentStart;
        if (diff == 0) {
            diff = 24 * 60 * 60 * 1000;
        }
        long oneDayTime;
        if (b) {
            oneDayTime = currentStart + diff;
        } else {
            oneDayTime = currentStart - diff;
        }

        long start = oneDayTime;
        long end;
        if (b) {
            end = currentEnd + diff;
        } else {
            end = currentEnd - diff;
        }

        if (end > Utils.getDayStartTime()) {
            AppToast.showToast(getContext().getString(R.string.nx_home_enable_select_future));
            return;
        }
        // The new range always starts again from page 1 and shows the loading state before the
        // request.
        setEndTime(end);
        setStartTime(start);
        page = 1;
        showLoading();
        requestData();
    }

    /**
     * The tag and the field are updated together. The tag is what the arrows and the picker read,
     * and the field is what requestData sends.
     */
    private void setEndTime(long end) {
        endTv.setTag(end);
        this.endTime = end;
        endTv.setText(LocaleTimeFormatter.formatDate(end));
    }

    private void setStartTime(long start) {
        startTv.setTag(start);
        this.startTime = start;
        startTv.setText(LocaleTimeFormatter.formatDate(start));
    }


    /**
     * Called by the pop-up when the user confirms a new selection. It copies the interval, names
     * and codes from the pop-up, rebuilds the headers, swaps the grid manager only if the column
     * count changed, and reloads from page 1. The names are split the same way as in requestData,
     * so headers and columns stay in the same order.
     */
    @Override
    public void queryDataFinish() {
        showLoading();
        int lastColumnCount = stringTitleList.length;
        String currentIntervalMin = deviceDataQueryPopWindow.getTimeTypeValue();
        // The interval comes from the pop-up as text and must be a whole number, or
        // Integer.valueOf throws.
        intervalMin = Integer.valueOf(currentIntervalMin);
        signalNames = deviceDataQueryPopWindow.getSignalNames();
        if (signalNames.contains(",")) {
            stringTitleList = signalNames.split(",");
        } else {
            stringTitleList = new String[1];
            stringTitleList[0] = signalNames;
        }
        signalCodes = deviceDataQueryPopWindow.getSignalCodes();
        initTitleView();
        if (lastColumnCount != stringTitleList.length) {
            refreshRecyclerViewCount();
        }

        page = 1;
        requestData();

    }

    /**
     * @param isEndTv true 结束时间     false 开始时间
     */
    public void showDateDialog(boolean isEndTv) {
        // The picker shows only year, month and day. The chosen date replaces one end of the range
        // only if the start is not after the end and the range passes isOverSelectTime. The check
        // uses currentStart and the value Utils.getNextDayStartTime gives for the chosen end.
        TimePickerView timePickerView = new TimePickerView.Builder(getActivity(), new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                if (!isEndTv) {
                    if (endTv.getTag() != null) {
                        long currentStart = date.getTime();
                        long currentEnd = (long) endTv.getTag();

                        if (currentStart > currentEnd) {
                            AppToast.showToast(getString(R.string.nx_home_starttime_endtime_error));
                            return;
                        }

                        // The span measured here is compared with timeSpan, so the check allows a
                        // range up to seven days long.
                        if (isOverSelectTime(currentStart, Utils.getNextDayStartTime(currentEnd))) {
                            AppToast.showToast(getString(R.string.nx_home_selecttime_over7));
                            return;
                        }
                        setStartTime(currentStart);
                        page = 1;
                        showLoading();
                        requestData();
                    }
                } else {
                    if (startTv.getTag() != null) {
                        long currentEnd = date.getTime();
                        long currentStart = (long) startTv.getTag();
                        if (currentStart > currentEnd) {
                            AppToast.showToast(getString(R.string.nx_home_starttime_endtime_error));
                            return;
                        }

                        if (isOverSelectTime(currentStart, Utils.getNextDayStartTime(currentEnd))) {
                            AppToast.showToast(getString(R.string.nx_home_selecttime_over7));
                            return;
                        }

                        setEndTime(currentEnd);
                        page = 1;
                        showLoading();
                        requestData();
                    }
                }
            }
        }).setTitleText(getResources().getString(R.string.choice_time))
                .setSubmitText(getResources().getString(R.string.confirm))
                .setCancelText(getResources().getString(R.string.cancel_))
                .setTitleColor(Color.BLACK)
                .setCancelColor(getResources().getColor(R.color.color_theme))
                .setSubmitColor(getResources().getColor(R.color.color_theme))
                .setTextColorCenter(getResources().getColor(R.color.color_theme))
                .setType(new boolean[]{true, true, true, false, false, false})
                .setTextXOffset(-30, 0, 30, 0, 0, 0)
                .setLabel("", "", "", "", "", "")
                .setOutSideCancelable(false)
                .isCyclic(true)
                .build();
        // The picker opens on the date stored in the tag of the field being edited. initView sets
        // both tags, so the casts here have a value.
        if (isEndTv) {
            long time = (long) endTv.getTag();
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(time);
            timePickerView.setDate(calendar);
        } else {
            long time = (long) startTv.getTag();
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(time);
            timePickerView.setDate(calendar);
        }
        timePickerView.show();

    }

    /**
     * Opens the signal selection pop-up at the given view and creates the pop-up first if it is
     * missing.
     */
    public void showPopWindow(View signalsTv) {
        if (deviceDataQueryPopWindow == null) {
            deviceDataQueryPopWindow = new DeviceDataQueryPopWindow(getContext(), devTypeId);
        }
        deviceDataQueryPopWindow.show(signalsTv);

    }

    /**
     * True when the range is reversed or longer than timeSpan. A range of exactly 604,800,000 ms
     * is still allowed.
     */
    private boolean isOverSelectTime(long currentStart, long currentEnd) {
        return currentStart > currentEnd || currentEnd - currentStart > timeSpan;
    }

    /**
     * Left empty; this fragment draws its data from the callback in requestData.
     */
    @Override
    public void getData(BaseEntity devDetailData) {

    }

    @Override
    public void getgetHistoryData(List<SignalData> signalDatas) {
    }

    @Override
    public void getOptHistoryData(List<List<SignalData>> signalDatas) {

    }

    @Override
    public void getHistorySignalData(List<DevHistorySignalData> datas) {

    }


}
