/*
 * Shows a paged table of per-inverter KPIs for one day, month or year. A fixed left column of
 * station names and a horizontally scrolling right grid of metrics are both backed by the shared
 * kpiLists. Most actions that change the query (period switch, arrow buttons, time picker, device
 * picker result, sort change, column filter, pull-down, becoming visible) reset pageNumber to 1
 * and loadMode to -1, then call requestReportData. That method either posts a JSON body through
 * ReportPresenter or, with no devices selected, feeds an empty result straight back. Results come
 * back through getReportData, which replaces or appends rows, shows or removes the empty
 * placeholder and re-measures the linked scroll views. Pull-up is the one path that sets loadMode
 * to 1 and increments pageNumber instead, and getReportData or resetData roll that increment back
 * when nothing new arrives.
 */
package com.galtevel.energy.view.report.power;

import android.annotation.SuppressLint;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.bean.report.Indicator;
import com.huawei.solarsafe.bean.report.InverterReportKpi;
import com.huawei.solarsafe.bean.report.InverterReportKpiList;
import com.huawei.solarsafe.bean.report.RmListUserDevice;
import com.huawei.solarsafe.presenter.report.ReportPresenter;
import com.huawei.solarsafe.utils.LocalData;
import com.huawei.solarsafe.utils.TimeUtils;
import com.huawei.solarsafe.utils.Utils;
import com.huawei.solarsafe.utils.customview.DatePiker.DatePikerDialog;
import com.huawei.solarsafe.utils.customview.LoadingDialog;
import com.huawei.solarsafe.view.customviews.MyBandListView;
import com.huawei.solarsafe.view.customviews.pickerview.TimePickerView;
import com.huawei.solarsafe.view.customviews.pickerview.listener.OnDismissListener;
import com.huawei.solarsafe.view.maintaince.ivcurve.MyHorizontalScrollView;
import com.huawei.solarsafe.view.report.IReportView;
import com.huawei.solarsafe.view.report.InverterReportSortItemView;
import com.huawei.solarsafe.bean.MyStationBean;
import com.huawei.solarsafe.view.report.MyStationPickerActivity;
import com.galtevel.energy.base.LazyFragment;
import com.galtevel.energy.bean.CommonEvent;
import com.galtevel.energy.view.report.CeReportFragment;
import com.obsatro.baselibrary.utils.AppToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.TimeZone;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the view for ReportPresenter through IReportView, receives column sort changes from the
 * header view, and hides the dimming overlay when the filter popup closes. All query state lives
 * in fields that the request builder reads at call time, so each handler updates those fields
 * first and only then triggers a reload.
 */
public class InverterReportFragment extends LazyFragment implements View.OnClickListener, RadioGroup.OnCheckedChangeListener, IReportView, InverterReportSortItemView.DeviceSortTypeChange, PopupWindow.OnDismissListener {


    private ImageView imgRetreat, imgAdvance;
    private ImageView sortImage;
    private ImageView timeImage;
    private LinearLayout stationNameLayout;
    // listview 布局
    private MyBandListView leftListView;
    private MyBandListView rightListView;
    // 滑动容器
    private MyHorizontalScrollView contentScrollView;
    private MyHorizontalScrollView titleScrollView;
    // 适配器
    private ReportDataAdapter rightAdapter;
    private StationNameAdapter leftAdapter;

    RadioButton dayRadio, monthRadio, yearRadio;
    private LoadingDialog loadingDialog;
    private ReportPresenter presenter;
    /**
     * Last response from the presenter. Its rows are copied into kpiLists, and the adapters never
     * read this object directly.
     */
    private InverterReportKpi kpi;
    /**
     * Rows shown on screen, built up page by page. Both adapters count and index this same list,
     * so the left name column and the right metric grid always have the same number of rows.
     */
    private List<InverterReportKpiList> kpiLists;
    private RmListUserDevice userDevices;
    private LinearLayout contentLayout;
    private View emptyView;
    private PullToRefreshScrollView refreshScrollView;
    private RadioGroup switchGroup;

    //筛选
    private ImageView filterButton;
    private InverterFilterPopup filterPopup;

    //拼接的名称和id的字符串
    private StringBuffer deviceNames;
    private StringBuffer deviceIds;


    /**
     * Start of the selected period in epoch milliseconds. Handlers store it truncated to local
     * midnight, and it is sent to the server as a string.
     */
    private long statTime;//时间戳
    private long userId;//当前用户的id
    private int pageNumber;
    private int pageSize;

    private LocalData localData;

    /**
     * Read from LocalData as a string and parsed with Integer.valueOf in initData2, so a
     * non-numeric stored value throws there. It is sent unchanged as the timeZone request field.
     */
    private int timeZoneOffset;//时间偏移量
    private TimeZone timeZone;//时区

    private LinearLayout timeButton;
    private RelativeLayout timeLayout;
    private TextView timeText;
    private DatePikerDialog datePicker;
    /**
     * Captured once in initData2. It is the reference the text watcher compares against to decide
     * whether the forward arrow can still move on.
     */
    private long nowMillis;

    //是否是全部设备
    private boolean allStations;
    //已选择的设备id 拼接为String
    private String selectedDeviceIds;
    //下拉刷新和加载的标志 -1刷新 1加载
    private int loadMode;
    /**
     * Largest horizontal offset the content grid may scroll. initScrollView recomputes it after
     * each load.
     */
    private int scrollDistance;


    /**
     * Shared builder for the three pickers. Each call to setType on it is followed by build, so
     * each cached picker keeps the columns chosen when it was built.
     */
    private TimePickerView.Builder timePickerBuilder;
    private TimePickerView dayPicker;
    private TimePickerView monthPicker;
    private TimePickerView yearPicker;

    private InverterReportSortItemView sortItemView;

    //切换 time_type 日天 月月 年年
    private int timeType = R.id.radio_day;//默认选中按天
    /**
     * Declared final with constant initializers, so they can be used as case labels in switch
     * (statType). Their values 2, 4 and 5 are sent as stateType.
     */
    private final int dayType = 2;
    private final int monthType = 4;
    private final int yearType = 5;
    /**
     * Server-side period code, one of dayType, monthType or yearType. onCheckedChanged keeps it in
     * step with timeType.
     */
    private int statType = 2;
    //排序类型
    private String orderBy;

    //是否具备筛选的条件
    private boolean hasFilter;

    /**
     * Text form of yesterday's date. initData2 builds it and parses it with getData into the first
     * statTime.
     */
    private String selectedDate;
    //排序方式
    private String sortOrder;

    /**
     * Only reachable through newInstance. It sets the query defaults: ascending sort on dName,
     * page 1 of 10 rows, refresh mode, day statistics, all stations, no filter.
     */
    @SuppressLint("ValidFragment")
    private InverterReportFragment() {
        sortOrder = "asc";
        selectedDeviceIds = "";
        pageNumber = 1;
        pageSize = 10;
        allStations = true;
        loadMode = -1;
        statType = dayType;
        orderBy = "dName";
        hasFilter = false;
    }

    /**
     * Walks the station tree depth first and adds every checked node, parents included, in
     * pre-order to acc. It returns that same list so a caller can pass in a new list and use the
     * result directly. A null children list ends that branch, but a null node is not allowed.
     */
    public static ArrayList<MyStationBean> collectCheckedStations(MyStationBean node, ArrayList<MyStationBean> acc) {
        if (node.isChecked) {
            acc.add(node);
        }
        ArrayList<MyStationBean> children = node.children;
        if (children != null) {
            for (MyStationBean child : children) collectCheckedStations(child, acc);
        }
        return acc;
    }

    /**
     * Creates the fragment through the private constructor and attaches the bundle as its
     * arguments.
     */
    public static InverterReportFragment newInstance(Bundle bundle) {
        InverterReportFragment fragment = new InverterReportFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * Created lazily on the first filter tap. After that it is only shown or hidden, so at most
     * one overlay is added per fragment.
     */
    private FrameLayout localGrayBackground;

    /**
     * Covers the screen with a semi-transparent black layer while the filter popup is open.
     * 0x77000000 is ARGB, with alpha 0x77 on black. Its size comes from the default display's
     * width and height at the moment of creation.
     */
    private void addGrayBackground() {
        //添加一个半透明背景
        localGrayBackground = new FrameLayout(context);
        WindowManager wm = baseActivity.getWindowManager();

        int width = wm.getDefaultDisplay().getWidth();
        int height = wm.getDefaultDisplay().getHeight();
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(width, height);
        localGrayBackground.setBackgroundColor(0x77000000);
        // When the host activity is embedded in a parent activity, the overlay goes on the parent
        // so that it covers the whole window rather than only the child's content.
        if (baseActivity.getParent() != null) {
            baseActivity.getParent().addContentView(localGrayBackground, params);
        } else {
            baseActivity.addContentView(localGrayBackground, params);
        }
    }

    //将天的时间转换成毫秒
    private long getData(String str) {

        // Parses a date written as year 年, month 月 and day 日 into epoch milliseconds in the
        // default time zone. Any parse failure is printed, and the result is then 0.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
        long time = 0;
        try {
            time = sdf.parse(str).getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * Truncates a timestamp to 00:00:00.000 of the same local day. Example: 14:35:20.123 on some
     * date becomes midnight at the start of that date. Arrow steps and picker results pass through
     * it before they are stored in statTime.
     */
    private long getHandledTime(long timesTamp) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timesTamp);
        calendar.set(Calendar.MILLISECOND, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * Links the title and content scroll views to each other, then caps how far the content may
     * scroll. Example: a sort header measuring 1200 px inside a 800 px title viewport gives a
     * scrollDistance of 400. Measured widths are 0 before layout, so the cap is only meaningful
     * after the views have been measured.
     */
    private void initScrollView() {
        titleScrollView.setScrollView(contentScrollView);
        contentScrollView.setScrollView(titleScrollView);
        scrollDistance = sortItemView.getMeasuredWidth() - titleScrollView.getMeasuredWidth();
        contentScrollView.setCanScrollMaxDuration(scrollDistance);

    }

    /**
     * Opens a wheel picker for the current period type. The builder is created on first use and
     * each per-mode picker is built once and then reused. The chosen date updates statTime and the
     * label right away, and a reload of page 1 runs from the dismiss listener.
     */
    private void showTimePickerView() {
        if (timePickerBuilder == null) {

            Calendar startDate = Calendar.getInstance();
            // Month 0 is January, so the earliest selectable date is 1 January 2000. The range
            // ends at the moment the builder is created.
            startDate.set(2000, 0, 1);
            timePickerBuilder = new TimePickerView.Builder(context, new TimePickerView.OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View view) {
                    // Only updates statTime and the label here; the request is sent by the dismiss
                    // listener below.
                    long l = getHandledTime(date.getTime());
                    statTime = l;
                    switch (timeType) {
                        case R.id.radio_day:
                            timeText.setText(Utils.getFormatTimeYYMMDD(statTime));
                            break;
                        case R.id.radio_month:
                            timeText.setText(Utils.getFormatTimeYYYYMM(statTime));
                            break;
                        case R.id.radio_year:
                            timeText.setText(Utils.getFormatTimeYYYY(statTime));
                            break;
                    }
                }
            })
                    .setTitleText(getResources().getString(R.string.statistical_time)).setTitleColor(Color.BLACK)
                    .setCancelColor(ContextCompat.getColor(MyApplication.getContext(), R.color.nx_color_007aff))
                    .setSubmitColor(ContextCompat.getColor(MyApplication.getContext(), R.color.nx_color_007aff))
                    .setRangDate(startDate, Calendar.getInstance())
                    .setTextColorCenter(ContextCompat.getColor(MyApplication.getContext(), R.color.nx_color_007aff))
                    .setOutSideCancelable(true)
                    .isCyclic(true)
                    .setSubmitText(getResources().getString(R.string.confirm))
                    .setCancelText(getResources().getString(R.string.cancel))
                    .setLabel("", "", "", "", "", "");
        }


        // Seeds the picker with the current statTime, so it opens on the period already shown.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(statTime);
        switch (timeType) {
            case R.id.radio_day:
                if (dayPicker == null) {
                    // The boolean array picks the year, month and day wheels. The month and year
                    // pickers below drop the trailing wheels.
                    dayPicker = timePickerBuilder.setType(new boolean[]{true, true, true, false, false, false}).setTextXOffset(-30, 0, 30, 0, 0, 0).build();
                }
                dayPicker.setDate(calendar);
                // The listener is set again on each show, and it resets to page 1 in refresh mode
                // before requesting data.
                dayPicker.setOnDismissListener(new OnDismissListener() {
                    @Override
                    public void onDismiss(Object o) {
                        pageNumber = 1;
                        loadMode = -1;
                        requestReportData(loadMode);
                    }
                });
                dayPicker.show();
                break;
            case R.id.radio_month:
                if (monthPicker == null) {
                    monthPicker = timePickerBuilder.setType(new boolean[]{true, true, false, false, false, false}).setTextXOffset(0, -30, 30, 0, 0, 0).build();
                }
                monthPicker.setDate(calendar);
                monthPicker.setOnDismissListener(new OnDismissListener() {
                    @Override
                    public void onDismiss(Object o) {
                        pageNumber = 1;
                        loadMode = -1;
                        requestReportData(loadMode);
                    }
                });
                monthPicker.show();
                break;
            case R.id.radio_year:
                if (yearPicker == null) {
                    yearPicker = timePickerBuilder.setType(new boolean[]{true, false, false, false, false, false}).setTextXOffset(0, 0, 0, 0, 0, 0).build();
                }
                yearPicker.setDate(calendar);
                yearPicker.setOnDismissListener(new OnDismissListener() {
                    @Override
                    public void onDismiss(Object o) {
                        pageNumber = 1;
                        loadMode = -1;
                        requestReportData(loadMode);
                    }
                });
                yearPicker.show();
                break;

            default:
                break;
        }


    }

    @Override
    protected int getLayoutId() {
        return R.layout.inverter_report_fragment;
    }

    /**
     * Runs once the lazy fragment's layout exists. It sets up state, views, listeners and pickers,
     * but does not request data itself.
     */
    @Override
    protected void initData2() {
        nowMillis = TimeUtils.getNowMills();
        localData = LocalData.getInstance();
        userId = localData.getUserId();
        presenter = new ReportPresenter();
        presenter.onViewAttached(this);
        kpiLists = new ArrayList<>();
        deviceNames = new StringBuffer();
        deviceIds = new StringBuffer();
        timeZone = TimeZone.getDefault();
        timeZoneOffset = Integer.valueOf(LocalData.getInstance().getTimezone());

        Calendar calendar = Calendar.getInstance();
        // Builds yesterday's date by subtracting one from the day of month. On the 1st this gives
        // day 0, which the default lenient SimpleDateFormat parse rolls back to the last day of
        // the previous month.
        selectedDate = calendar.get(Calendar.YEAR) + "年" + (calendar.get(Calendar.MONTH) + 1) + "月" + (calendar.get(Calendar.DAY_OF_MONTH) - 1) + "日";
        statTime = getData(selectedDate);

        refreshScrollView = (PullToRefreshScrollView) findView(R.id.inverter_report__refresh_scrollview);

        leftListView = (MyBandListView) findView(R.id.left_container_listview);
        rightListView = (MyBandListView) findView(R.id.right_container_listview);
        titleScrollView = (MyHorizontalScrollView) findView(R.id.title_horizontal_scrollView);
        contentScrollView = (MyHorizontalScrollView) findView(R.id.iv_content_horizontal_scrollView);
        contentLayout = (LinearLayout) findView(R.id.inverter_report_linear);
        sortItemView = (InverterReportSortItemView) findView(R.id.inverter_report_sort_item_view);
        sortItemView.setDeviceSortTypeChange(this);

        timeButton = (LinearLayout) findView(R.id.time_button);
        // Hides the time button when the stored web build code is "0" and shows it for any other
        // value.
        if ("0".equals(LocalData.getInstance().getWebBuildCode())) {
            timeButton.setVisibility(View.GONE);
        } else {
            timeButton.setVisibility(View.VISIBLE);
        }

        timeLayout = (RelativeLayout) findView(R.id.rl_inverter_report_time);
        timeLayout.setOnClickListener(this);

        timeText = (TextView) findView(R.id.tv_inverter_report_time);
        timeText.setOnClickListener(this);
        timeText.setText(Utils.getFormatTimeYYMMDD(statTime));
        // Hides the forward arrow when the new label equals the label for nowMillis in the same
        // format. Otherwise the user can move forward. timeType is read when the text changes, so
        // handlers must set timeType before setting the text.
        timeText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String str = "";
                switch (timeType) {
                    case R.id.radio_day:
                        str = Utils.getFormatTimeYYMMDD(nowMillis);
                        if ((str).equals(s.toString())) {
                            imgAdvance.setVisibility(View.GONE);
                        } else {
                            imgAdvance.setVisibility(View.VISIBLE);
                        }
                        break;
                    case R.id.radio_month:
                        str = Utils.getFormatTimeYYYYMM(nowMillis);
                        if ((str).equals(s.toString())) {
                            imgAdvance.setVisibility(View.GONE);
                        } else {
                            imgAdvance.setVisibility(View.VISIBLE);
                        }
                        break;
                    case R.id.radio_year:
                        str = Utils.getFormatTimeYYYY(nowMillis);
                        if ((str).equals(s.toString())) {
                            imgAdvance.setVisibility(View.GONE);
                        } else {
                            imgAdvance.setVisibility(View.VISIBLE);
                        }
                        break;
                    case R.id.radio_total:
                        str = Utils.getFormatTimeYYYY(nowMillis);
                        if ((str).equals(s.toString())) {
                            imgAdvance.setVisibility(View.GONE);
                        } else {
                            imgAdvance.setVisibility(View.VISIBLE);
                        }
                        break;
                    default:
                        break;
                }


            }
        });


        rightAdapter = new ReportDataAdapter();
        leftAdapter = new StationNameAdapter();

        leftListView.setAdapter(leftAdapter);
        rightListView.setAdapter(rightAdapter);
        emptyView = View.inflate(context, R.layout.empty_view, null);


        switchGroup = (RadioGroup) findView(R.id.switch_icon);
        switchGroup.setOnCheckedChangeListener(this);
        dayRadio = (RadioButton) findView(R.id.radio_day);
        monthRadio = (RadioButton) findView(R.id.radio_month);
        yearRadio = (RadioButton) findView(R.id.radio_year);
        // Only these three period buttons are collected; the watcher's radio_total case has no
        // entry here.
        switchGroupWatcher = new RadioButton[]{dayRadio, monthRadio, yearRadio};
        stationNameLayout = (LinearLayout) findView(R.id.station_name_ll);
        sortImage = (ImageView) findView(R.id.station_name_img);
        sortImage.setVisibility(View.INVISIBLE);
        timeImage = (ImageView) findView(R.id.iv_inverter_report_time);
        timeImage.setOnClickListener(this);


        imgRetreat = (ImageView) findView(R.id.imgRetreat);
        imgAdvance = (ImageView) findView(R.id.imgAdvance);

        imgRetreat.setOnClickListener(this);
        imgAdvance.setOnClickListener(this);


        // Starts the station name sort in ascending order. The tag is what the name column toggles
        // and what completeFilter reads back.
        sortImage.setImageResource(R.drawable.nx_default_sort_im);
        sortImage.setTag("asc");
        sortOrder = "asc";

        refreshScrollView = (PullToRefreshScrollView) findView(R.id.inverter_report__refresh_scrollview);
        // BOTH mode enables pull-down to refresh and pull-up to load more. Each side gets its own
        // labels through its own loading layout proxy.
        refreshScrollView.getLoadingLayoutProxy(false, true);
        refreshScrollView.setMode(PullToRefreshBase.Mode.BOTH);
        refreshScrollView.getLoadingLayoutProxy(true, false).setPullLabel(getString(R.string.pull_refresh));
        refreshScrollView.getLoadingLayoutProxy(true, false).setRefreshingLabel(getString(R.string.updating));
        refreshScrollView.getLoadingLayoutProxy(true, false).setReleaseLabel(getString(R.string.release_load));
        refreshScrollView.getLoadingLayoutProxy(false, true).setPullLabel(getString(R.string.load_more));
        refreshScrollView.getLoadingLayoutProxy(false, true).setRefreshingLabel(getString(R.string.updating));
        refreshScrollView.getLoadingLayoutProxy(false, true).setReleaseLabel(getString(R.string.release_load));
        refreshScrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // Clears every notification posted by the app. Any exception is logged and
                // ignored, so the refresh still goes ahead.
                try {
                    NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                    manager.cancelAll();
                } catch (Exception e) {
                    Log.e("InverterReportActivity", "no notification NULLPOINTEXCEPTION", e);
                }
                pageNumber = 1;
                loadMode = -1;
                requestReportData(loadMode);
                // Returns the column header to its leftmost position so it lines up with the
                // reloaded grid.
                titleScrollView.scrollTo(0, 0);

            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // Asks for the next page in append mode without showing the loading dialog.
                // getReportData or resetData subtract one again when no rows arrive or the request
                // fails.
                loadMode = 1;
                pageNumber++;
                requestReportData(loadMode);

            }
        });
        // Holds an alternative date dialog seeded with the initial statTime. Its callback
        // truncates the result to midnight, relabels for the current mode and reloads page 1.
        datePicker = new DatePikerDialog(context, statTime, new DatePikerDialog.OnDateFinish() {
            @Override
            public void onDateListener(long l) {
                statTime = getHandledTime(l);
                switch (timeType) {
                    case R.id.radio_day:
                        timeText.setText(Utils.getFormatTimeYYMMDD(statTime));
                        break;
                    case R.id.radio_month:
                        timeText.setText(Utils.getFormatTimeYYYYMM(statTime));
                        break;
                    case R.id.radio_year:
                        timeText.setText(Utils.getFormatTimeYYYY(statTime));
                        break;
                }
                pageNumber = 1;
                loadMode = -1;
                requestReportData(loadMode);
            }

            @Override
            public void onSettingClick() {
            }
        });
        filterButton = (ImageView) findView(R.id.inverter_report_filter);
        filterButton.setOnClickListener(this);

        filterPopup = new InverterFilterPopup(context);
    }

    /**
     * The three period radio buttons, filled in initData2.
     */
    private RadioButton[] switchGroupWatcher;

    @Override
    protected boolean isInitEventBus() {
        return true;
    }

    /**
     * Delivered on the main thread, so it may touch views and start requests directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getCommonEvent(CommonEvent commonEvent) {
        switch (commonEvent.getEventCode()) {
            // Selects the devices given by the event's id string and reloads page 1. An empty id
            // string clears hasFilter, and the request path then shows an empty table.
            case 0x7f:
                String id = commonEvent.getEventId();
                allStations = false;
                selectedDeviceIds = id;
                hasFilter = !TextUtils.isEmpty(selectedDeviceIds);
                pageNumber = 1;
                loadMode = -1;
                requestReportData(loadMode);
                break;
            // Only stores the ids and filter flag. No request is sent, and the next reload from
            // any other action picks them up.
            case 0x31a:
                selectedDeviceIds = commonEvent.getEventId();
                hasFilter = !TextUtils.isEmpty(selectedDeviceIds);
                break;
        }
    }

    /**
     * Switches the period type while keeping statTime. The label is reformatted, the header's
     * column set is changed and page 1 is reloaded. Setting timeType before setText lets the text
     * watcher judge the forward arrow in the new format.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        timeType = checkedId;
        loadMode = -1;
        pageNumber = 1;
        switch (timeType) {
            case R.id.radio_day:
                timeText.setText(Utils.getFormatTimeYYMMDD(statTime));
                sortItemView.byDaySort();
                statType = dayType;
                break;
            case R.id.radio_month:
                timeText.setText(Utils.getFormatTimeYYYYMM(statTime));
                sortItemView.byMonthSort();
                statType = monthType;
                break;
            case R.id.radio_year:
                timeText.setText(Utils.getFormatTimeYYYY(statTime));
                sortItemView.byYearSort();
                statType = yearType;
                break;
            default:
                break;
        }
        requestReportData(loadMode);
    }


    /**
     * Routes taps for the filter button, the back and forward arrows, the time label and icon, and
     * the station name header.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.inverter_report_filter:
                //筛选按钮
                if (localGrayBackground == null) {
                    addGrayBackground();
                } else {
                    localGrayBackground.setVisibility(View.VISIBLE);
                }
                // The popup is given the indicator list for the current mode. Any statType other
                // than day or month falls through to the year list.
                if (statType == dayType) {
                    filterPopup.setIndicators(sortItemView.getDayDataListValue());
                } else if (statType == monthType) {
                    filterPopup.setIndicators(sortItemView.getMonthDataListValue());
                } else {
                    filterPopup.setIndicators(sortItemView.getYearDataListValue());
                }
                // Passes this fragment as the popup's dismiss listener, so onDismiss hides the
                // overlay again.
                filterPopup.showPopup(this, timeText, this);
                break;

            case R.id.imgRetreat:
                long curMillis;
                switch (statType) {
                    case dayType:
                        // Steps one day back. TimeUtils.getMillis receives a step of -1 and a unit
                        // of 864 * 100000 = 86,400,000 ms, the length of a day. The result is
                        // truncated to midnight before it replaces statTime.
                        curMillis = TimeUtils.getMillis(statTime, -1, 864 * 100000);
                        if (curMillis <= TimeUtils.getNowMills()) {
                            statTime = getHandledTime(curMillis);
                            timeText.setText(Utils.getFormatTimeYYMMDD(statTime));
                            pageNumber = 1;
                            loadMode = -1;
                            requestReportData(loadMode);
                        }
                        break;
                    case monthType:
                        // Steps back as many days as the current day of month, which lands in the
                        // previous month. Example: from 15 March, dayCount is 15, and going back
                        // 15 days reaches the last day of February. The month label then shows the
                        // previous month.
                        Calendar calendar1 = Calendar.getInstance();
                        calendar1.setTimeInMillis(statTime);
                        int dayCount = calendar1.get(Calendar.DATE);
                        curMillis = TimeUtils.getMillis(statTime, -dayCount, 864 * 100000);
                        if (curMillis <= TimeUtils.getNowMills()) {
                            statTime = getHandledTime(curMillis);
                            timeText.setText(Utils.getFormatTimeYYYYMM(statTime));
                            pageNumber = 1;
                            loadMode = -1;
                            requestReportData(loadMode);
                        }
                        break;
                    case yearType:
                        // Year mode moves one calendar year, and the label shows only the year.
                        curMillis = TimeUtils.getMillisLast(statTime, 579);
                        if (curMillis <= TimeUtils.getNowMills()) {
                            statTime = getHandledTime(curMillis);
                            timeText.setText(Utils.getFormatTimeYYYY(statTime));
                            pageNumber = 1;
                            loadMode = -1;
                            requestReportData(loadMode);
                        }
                        break;
                }


                break;

            case R.id.imgAdvance:
                long interval;
                switch (statType) {
                    case dayType:
                        // One day forward. If that passes the current time, the else branch snaps
                        // statTime to today's midnight rather than refusing, so the view still
                        // reloads.
                        interval = TimeUtils.getMillis(statTime, 1, 864 * 100000);
                        if (interval <= TimeUtils.getNowMills()) {
                            statTime = getHandledTime(interval);
                            timeText.setText(Utils.getFormatTimeYYMMDD(statTime));
                            pageNumber = 1;
                            loadMode = -1;
                            requestReportData(loadMode);
                        } else {
                            statTime = getHandledTime(TimeUtils.getNowMills());
                            timeText.setText(Utils.getFormatTimeYYMMDD(statTime));
                            pageNumber = 1;
                            loadMode = -1;
                            requestReportData(loadMode);
                        }
                        break;
                    case monthType:
                        // Counts the days left in the month plus one, which reaches the 1st of the
                        // next month. Example: 15 April has max 30, so dayCount is 30 - 15 + 1 =
                        // 16, and 16 days on is 1 May.
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTimeInMillis(statTime);
                        int max = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
                        int dayCount = max - calendar.get(Calendar.DATE) + 1;
                        interval = TimeUtils.getMillis(statTime, dayCount, 864 * 100000);
                        if (interval <= TimeUtils.getNowMills()) {
                            statTime = getHandledTime(interval);
                            timeText.setText(Utils.getFormatTimeYYYYMM(statTime));
                            pageNumber = 1;
                            loadMode = -1;
                            requestReportData(loadMode);
                        } else {
                            statTime = getHandledTime(TimeUtils.getNowMills());
                            timeText.setText(Utils.getFormatTimeYYYYMM(statTime));
                            pageNumber = 1;
                            loadMode = -1;
                            requestReportData(loadMode);
                        }

                        break;
                    case yearType:
                        interval = TimeUtils.getMillisNext(statTime, 579);
                        if (interval <= TimeUtils.getNowMills()) {
                            statTime = getHandledTime(interval);
                            timeText.setText(Utils.getFormatTimeYYYY(statTime));
                            pageNumber = 1;
                            loadMode = -1;
                            requestReportData(loadMode);
                        } else {
                            statTime = getHandledTime(TimeUtils.getNowMills());
                            timeText.setText(Utils.getFormatTimeYYYY(statTime));
                            pageNumber = 1;
                            loadMode = -1;
                            requestReportData(loadMode);
                        }

                        break;
                }
                break;
            case R.id.iv_inverter_report_time:
            case R.id.tv_inverter_report_time:
                showTimePickerView();
                break;
            case R.id.station_name_ll:
                // Toggles the station name sort between "asc" and "desc". The tag is the stored
                // direction and the icon shows it, and both column header sort states are cleared
                // so only the name column appears sorted.
                if (sortImage.getTag().equals("asc")) {
                    sortImage.setTag("desc");
                    sortImage.setImageResource(R.drawable.descending_im);
                } else {
                    sortImage.setTag("asc");
                    sortImage.setImageResource(R.drawable.ascending_im);
                }
                sortItemView.clearAllImgSortState();
                sortOrder = (String) sortImage.getTag();
                // Switches the sort field to the station name column and reloads page 1 with the
                // new direction.
                orderBy = "kpiModel.sName";
                pageNumber = 1;
                loadMode = -1;
                requestReportData(loadMode);
                break;
            default:
                break;
        }


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the picker's static station tree, so a later onActivityResult returns early
        // instead of reading a selection from this fragment's lifetime.
        MyStationPickerActivity.root = null;
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Builds the query from the current fields. The mode argument is not read; whether the loading
     * dialog shows depends on the loadMode field, which every caller sets just before calling.
     */
    @Override
    public void requestReportData(int mode) {
        if (loadMode == -1) {
            showLoadingDialog();
        }

        // With no device ids, no request is sent. A fresh InverterReportKpi goes straight to
        // getReportData, so the same bookkeeping runs locally. On page 1 that clears the table and
        // shows the empty placeholder.
        if (TextUtils.isEmpty(selectedDeviceIds)) {
            getReportData(new InverterReportKpi() {
                {
                    kpiLists = new ArrayList<>();
                }
            });
        } else {
            // Every value except isSeach is sent as a string, including the numbers for page,
            // pageSize, statTime and stateType. A JSONException is printed, and whatever fields
            // were added before it are still sent.
            JSONObject json = new JSONObject();
            try {
                json.put("dIds", selectedDeviceIds);
                json.put("statTime", String.valueOf(statTime));
                json.put("userId", String.valueOf(LocalData.getInstance().getUserId()));
                json.put("timeZone", timeZoneOffset + "");
                json.put("orderBy", orderBy);
                json.put("sort", sortOrder);
                json.put("page", pageNumber + "");
                json.put("pageSize", pageSize + "");
                json.put("stateType", statType + "");
                json.put("isSeach", hasFilter);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            presenter.doRequestInverterRporterData(json.toString());
        }


    }

    public void showLoadingDialog() {
        showLoading();
    }

    public void dismissLoadingDialog() {
        dismissLoading();
    }

    /**
     * Handles both report rows and the user device list, branching on the runtime type. The
     * loading dialog and the pull indicator are closed first, whichever branch runs.
     */
    @Override
    public void getReportData(BaseEntity data) {
        dismissLoadingDialog();
        refreshScrollView.onRefreshComplete();
        if (data != null) {
            if (data instanceof InverterReportKpi) {
                kpi = (InverterReportKpi) data;
                // An empty page during a pull-up means there is nothing further. A toast is shown
                // and the earlier pageNumber++ is undone, so the next pull-up asks for the same
                // page again. The existing rows stay.
                if (loadMode != -1 && (kpi.getInverterReportKpiLists() == null || kpi.getInverterReportKpiLists().size() == 0)) {
                    AppToast.showToast(getString(R.string.no_more_data));
                    pageNumber -= 1;
                    return;
                }
                // Page 1 replaces the list, while later pages append to it. A refresh with no rows
                // therefore empties the table.
                if (pageNumber == 1) {
                    kpiLists.clear();
                }

                if (kpi.getInverterReportKpiLists() != null && kpi.getInverterReportKpiLists().size() != 0) {
                    kpiLists.addAll(kpi.getInverterReportKpiLists());
                }

                rightAdapter.notifyDataSetChanged();
                leftAdapter.notifyDataSetChanged();
                // The placeholder is kept at index 0 of contentLayout and sized to fill the
                // refresh scroll view. This check assumes contentLayout has at least one child,
                // and it stops a second copy from being added.
                if (rightAdapter.getCount() == 0) {
                    if (contentLayout.getChildAt(0).equals(emptyView)) {
                        // 无数据
                    } else {
                        contentLayout.addView(emptyView, 0);
                        ViewGroup.LayoutParams params = emptyView.getLayoutParams();
                        params.height = refreshScrollView.getHeight();
                        params.width = refreshScrollView.getWidth();
                        emptyView.setLayoutParams(params);
                    }

                } else {
                    if (contentLayout.getChildAt(0).equals(emptyView)) {
                        contentLayout.removeView(emptyView);
                    }
                }

                // Re-measures on each load, because the column set and widths may have changed
                // with the period type or the filter.
                initScrollView();
            }

            // The device list is stored and its size is logged; nothing else in this class reads
            // it.
            if (data instanceof RmListUserDevice) {
                userDevices = (RmListUserDevice) data;
                Log.d("getRmUserDevices", userDevices.getRmUserDevices().size() + "");
            }
        }

    }

    @Override
    public void resetData() {
        dismissLoadingDialog();
        // On failure the loading and refresh states are reset, and rows already shown stay. A
        // pull-up's pageNumber++ is rolled back here so the same page is asked for again.
        if (loadMode != -1) {
            pageNumber -= 1;
        }
        refreshScrollView.onRefreshComplete();
        AppToast.showToast(getString(com.obsatro.push.R.string.net_error));
    }


    /**
     * Feeds the fixed left column with one station name per row of kpiLists.
     */
    private class StationNameAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return kpiLists.size();
        }

        @Override
        public Object getItem(int position) {
            return kpiLists.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Reuses a row view by keeping its TextView in the tag. The name is set only when both the
         * info object and its station name are non-null.
         */
        public View getView(final int position, View convertView, ViewGroup parent) {
            TextView textView;
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.inverter_report_left_adapter, null);
                textView = (TextView) convertView.findViewById(R.id.tv_station_name);
                convertView.setTag(textView);
            } else {
                textView = (TextView) convertView.getTag();
            }
            //listview 设置文字
            if (kpiLists.get(position).getInverterReportKpiInfo() != null) {
                if (kpiLists.get(position).getInverterReportKpiInfo().getStationName() != null) {
                    textView.setText(kpiLists.get(position).getInverterReportKpiInfo().getStationName());
                }
            }

            // Even rows get the white background and odd rows the grey one, the same striping the
            // right grid uses, so the two columns line up visually.
            if (position % 2 == 0) {
                textView.setBackgroundResource(R.color.common_white);
            } else {
                textView.setBackgroundResource(R.color.hui_white);
            }


            return convertView;
        }
    }


    /**
     * Feeds the scrolling right grid. Each row shows one inverter's metrics, and cells are shown
     * or hidden according to the period type and the columns picked in the filter.
     */
    private class ReportDataAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return kpiLists.size();
        }

        @Override
        public Object getItem(int position) {
            return kpiLists.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder2 holder;
            // Builds the holder once per inflated row and keeps it in the view's tag. Each metric
            // has a text cell and a companion view, and the two are always hidden or shown
            // together.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.inverter_listview_item, null);
                holder = new ViewHolder2();
                holder.contentLayout = (LinearLayout) convertView.findViewById(R.id.content_list);
                holder.eqNameText = (TextView) convertView.findViewById(R.id.tv_inverter_item_eq_name);
                holder.eqNameView = convertView.findViewById(R.id.v_inverter_item_eq_name);
                holder.codeText = (TextView) convertView.findViewById(R.id.tv_inverter_item_code);
                holder.codeView = convertView.findViewById(R.id.v_inverter_item_code);
                holder.capacityText = (TextView) convertView.findViewById(R.id.tv_installed_capacity_report);
                holder.capacityView = convertView.findViewById(R.id.v_installed_capacity_report);
                holder.dayPowerText = (TextView) convertView.findViewById(R.id.tv_inverter_item_day_power);
                holder.dayPowerView = convertView.findViewById(R.id.v_inverter_item_day_power);
                holder.deviationText = (TextView) convertView.findViewById(R.id.tv_inverter_item_production_deviation);
                holder.deviationView = convertView.findViewById(R.id.v_inverter_item_production_deviation);
                holder.conversionText = (TextView) convertView.findViewById(R.id.tv_inverter_conversion_efficiency);
                holder.conversionView = convertView.findViewById(R.id.v_inverter_conversion_efficiency);
                holder.peakAcText = (TextView) convertView.findViewById(R.id.tv_peak_ac_power);
                holder.peakAcView = convertView.findViewById(R.id.v_peak_ac_power);
                holder.connectionTimeText = (TextView) convertView.findViewById(R.id.tv_grid_connection_time);
                holder.connectionTimeView = convertView.findViewById(R.id.v_grid_connection_time);
                holder.peakDcText = (TextView) convertView.findViewById(R.id.tv_peak_dc_power);
                holder.peakDcView = convertView.findViewById(R.id.v_peak_dc_power);
                holder.reliabilityText = (TextView) convertView.findViewById(R.id.tv_inverter_item_production_reliability);
                holder.reliabilityView = convertView.findViewById(R.id.v_inverter_item_production_reliability);
                holder.commReliabilityText = (TextView) convertView.findViewById(R.id.tv_inverter_item_communication_reliability);
                holder.commReliabilityView = convertView.findViewById(R.id.v_inverter_item_communication_reliability);
                holder.hoursText = (TextView) convertView.findViewById(R.id.tv_inverter_item_equivalent_hours);
                holder.hoursView = convertView.findViewById(R.id.v_inverter_item_equivalent_hours);
                holder.totalPowerText = (TextView) convertView.findViewById(R.id.tv_inverter_total_count_power);
                holder.totalPowerView = convertView.findViewById(R.id.v_inverter_total_count_power);
                holder.theoryPowerText = (TextView) convertView.findViewById(R.id.tv_theory_power_report);
                holder.theoryPowerView = convertView.findViewById(R.id.v_theory_power_report);
                holder.lossText = (TextView) convertView.findViewById(R.id.tv_electric_power_loss);
                holder.lossView = convertView.findViewById(R.id.v_electric_power_loss);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder2) convertView.getTag();
            }
            // Both getInverterModel and getInverterReportKpiInfo are read here without null
            // checks, so every row must carry both objects.
            holder.eqNameText.setText(kpiLists.get(position).getInverterModel().getdName());
            if (TextUtils.isEmpty(kpiLists.get(position).getInverterReportKpiInfo().getGenerateUserCode())) {
                holder.codeText.setText("-");
            } else {
                holder.codeText.setText(kpiLists.get(position).getInverterReportKpiInfo().getGenerateUserCode());
            }
            if (TextUtils.isEmpty(kpiLists.get(position).getInverterModel().getProductPower())) {
                holder.dayPowerText.setText("-");
            } else {
                holder.dayPowerText.setText(kpiLists.get(position).getInverterModel().getProductPower());
            }
            if (TextUtils.isEmpty(kpiLists.get(position).getInverterModel().getInstalledCapacity())) {
                holder.capacityText.setText("-");
            } else {
                holder.capacityText.setText(kpiLists.get(position).getInverterModel().getInstalledCapacity());
            }
            if (TextUtils.isEmpty(kpiLists.get(position).getInverterModel().getTotalAop())) {
                holder.reliabilityText.setText("-");
            } else {
                holder.reliabilityText.setText(kpiLists.get(position).getInverterModel().getTotalAop());
            }
            if (TextUtils.isEmpty(kpiLists.get(position).getInverterModel().getYieldDeviation())) {
                holder.deviationText.setText("-");
            } else {
                holder.deviationText.setText(kpiLists.get(position).getInverterModel().getYieldDeviation());
            }
            if (TextUtils.isEmpty(kpiLists.get(position).getInverterModel().getAocRatio())) {
                holder.commReliabilityText.setText("-");
            } else {
                holder.commReliabilityText.setText(kpiLists.get(position).getInverterModel().getAocRatio());
            }
            if (TextUtils.isEmpty(kpiLists.get(position).getInverterModel().getAcPeakPower())) {
                holder.peakAcText.setText("-");
            } else {
                holder.peakAcText.setText(kpiLists.get(position).getInverterModel().getAcPeakPower());
            }
            if (TextUtils.isEmpty(kpiLists.get(position).getInverterModel().getDcPeakPower())) {
                holder.peakDcText.setText("-");
            } else {
                holder.peakDcText.setText(kpiLists.get(position).getInverterModel().getDcPeakPower());
            }
            if (TextUtils.isEmpty(kpiLists.get(position).getInverterModel().getInverterEfficiency())) {
                holder.conversionText.setText("-");
            } else {
                holder.conversionText.setText(kpiLists.get(position).getInverterModel().getInverterEfficiency());
            }
            if (TextUtils.isEmpty(kpiLists.get(position).getInverterModel().getStartupTime())) {
                holder.connectionTimeText.setText("-");
            } else {
                holder.connectionTimeText.setText(kpiLists.get(position).getInverterModel().getStartupTime());
            }
            if (TextUtils.isEmpty(kpiLists.get(position).getInverterModel().getPerpowerRatio())) {
                holder.hoursText.setText("-");
            } else {
                holder.hoursText.setText(kpiLists.get(position).getInverterModel().getPerpowerRatio());
            }
            if (TextUtils.isEmpty(kpiLists.get(position).getInverterModel().getTheoryPower())) {
                holder.theoryPowerText.setText("-");
            } else {
                holder.theoryPowerText.setText(kpiLists.get(position).getInverterModel().getTheoryPower());
            }
            if (TextUtils.isEmpty(kpiLists.get(position).getInverterModel().getTotalPower())) {
                holder.totalPowerText.setText("-");
            } else {
                holder.totalPowerText.setText(kpiLists.get(position).getInverterModel().getTotalPower());
            }
            if (TextUtils.isEmpty(kpiLists.get(position).getInverterModel().getPowerCuts())) {
                holder.lossText.setText("-");
            } else {
                holder.lossText.setText(kpiLists.get(position).getInverterModel().getPowerCuts());
            }
            // Sets defaults for the deviation, reliability, communication reliability and total
            // power cells, which are visible only in day mode. The indicator loop below runs
            // afterwards and can override any of these.
            LinkedList<Indicator> list;
            if (statType == dayType) {
                holder.deviationText.setVisibility(View.VISIBLE);
                holder.deviationView.setVisibility(View.VISIBLE);
                holder.reliabilityText.setVisibility(View.VISIBLE);
                holder.reliabilityView.setVisibility(View.VISIBLE);
                holder.commReliabilityText.setVisibility(View.VISIBLE);
                holder.commReliabilityView.setVisibility(View.VISIBLE);
                holder.totalPowerText.setVisibility(View.VISIBLE);
                holder.totalPowerView.setVisibility(View.VISIBLE);
                list = sortItemView.getDayDataLinkedList();
            } else if (statType == monthType) {
                holder.deviationText.setVisibility(View.GONE);
                holder.deviationView.setVisibility(View.GONE);
                holder.reliabilityText.setVisibility(View.GONE);
                holder.reliabilityView.setVisibility(View.GONE);
                holder.commReliabilityText.setVisibility(View.GONE);
                holder.commReliabilityView.setVisibility(View.GONE);
                holder.totalPowerText.setVisibility(View.GONE);
                holder.totalPowerView.setVisibility(View.GONE);
                list = sortItemView.getMonthDataList();
            } else {
                holder.deviationText.setVisibility(View.GONE);
                holder.deviationView.setVisibility(View.GONE);
                holder.reliabilityText.setVisibility(View.GONE);
                holder.reliabilityView.setVisibility(View.GONE);
                holder.commReliabilityText.setVisibility(View.GONE);
                holder.commReliabilityView.setVisibility(View.GONE);
                holder.totalPowerText.setVisibility(View.GONE);
                holder.totalPowerView.setVisibility(View.GONE);
                list = sortItemView.getYearDataList();
            }
            // Indicator indexes 2 to 16 each map to one cell pair, and an unchecked indicator
            // hides its pair. Cells whose index is missing from the list keep their earlier
            // visibility. Example: in month mode, a checked index 5 makes total power visible
            // again after the default block hid it.
            if (list != null) {
                for (Indicator indicator : list) {
                    switch (indicator.getIndex()) {
                        case 2:
                            if (indicator.isChecked()) {
                                holder.capacityText.setVisibility(View.VISIBLE);
                                holder.capacityView.setVisibility(View.VISIBLE);
                            } else {
                                holder.capacityText.setVisibility(View.GONE);
                                holder.capacityView.setVisibility(View.GONE);
                            }
                            break;
                        case 3:
                            if (indicator.isChecked()) {
                                holder.theoryPowerText.setVisibility(View.VISIBLE);
                                holder.theoryPowerView.setVisibility(View.VISIBLE);
                            } else {
                                holder.theoryPowerText.setVisibility(View.GONE);
                                holder.theoryPowerView.setVisibility(View.GONE);
                            }
                            break;
                        case 4:
                            if (indicator.isChecked()) {
                                holder.dayPowerText.setVisibility(View.VISIBLE);
                                holder.dayPowerView.setVisibility(View.VISIBLE);
                            } else {
                                holder.dayPowerText.setVisibility(View.GONE);
                                holder.dayPowerView.setVisibility(View.GONE);
                            }
                            break;
                        case 5:
                            if (indicator.isChecked()) {
                                holder.totalPowerView.setVisibility(View.VISIBLE);
                                holder.totalPowerText.setVisibility(View.VISIBLE);
                            } else {
                                holder.totalPowerView.setVisibility(View.GONE);
                                holder.totalPowerText.setVisibility(View.GONE);
                            }
                            break;
                        case 6:
                            if (indicator.isChecked()) {
                                holder.conversionView.setVisibility(View.VISIBLE);
                                holder.conversionText.setVisibility(View.VISIBLE);
                            } else {
                                holder.conversionView.setVisibility(View.GONE);
                                holder.conversionText.setVisibility(View.GONE);
                            }
                            break;
                        case 7:
                            if (indicator.isChecked()) {
                                holder.hoursView.setVisibility(View.VISIBLE);
                                holder.hoursText.setVisibility(View.VISIBLE);
                            } else {
                                holder.hoursView.setVisibility(View.GONE);
                                holder.hoursText.setVisibility(View.GONE);
                            }
                            break;
                        case 8:
                            if (indicator.isChecked()) {
                                holder.peakAcText.setVisibility(View.VISIBLE);
                                holder.peakAcView.setVisibility(View.VISIBLE);
                            } else {
                                holder.peakAcText.setVisibility(View.GONE);
                                holder.peakAcView.setVisibility(View.GONE);
                            }
                            break;
                        case 9:
                            if (indicator.isChecked()) {
                                holder.peakDcText.setVisibility(View.VISIBLE);
                                holder.peakDcView.setVisibility(View.VISIBLE);
                            } else {
                                holder.peakDcText.setVisibility(View.GONE);
                                holder.peakDcView.setVisibility(View.GONE);
                            }
                            break;
                        case 10:
                            if (indicator.isChecked()) {
                                holder.lossView.setVisibility(View.VISIBLE);
                                holder.lossText.setVisibility(View.VISIBLE);
                            } else {
                                holder.lossView.setVisibility(View.GONE);
                                holder.lossText.setVisibility(View.GONE);
                            }
                            break;
                        case 11:
                            if (indicator.isChecked()) {
                                holder.deviationText.setVisibility(View.VISIBLE);
                                holder.deviationView.setVisibility(View.VISIBLE);
                            } else {
                                holder.deviationText.setVisibility(View.GONE);
                                holder.deviationView.setVisibility(View.GONE);
                            }
                            break;
                        case 12:
                            if (indicator.isChecked()) {
                                holder.connectionTimeText.setVisibility(View.VISIBLE);
                                holder.connectionTimeView.setVisibility(View.VISIBLE);
                            } else {
                                holder.connectionTimeText.setVisibility(View.GONE);
                                holder.connectionTimeView.setVisibility(View.GONE);
                            }
                            break;
                        case 13:
                            if (indicator.isChecked()) {
                                holder.reliabilityText.setVisibility(View.VISIBLE);
                                holder.reliabilityView.setVisibility(View.VISIBLE);
                            } else {
                                holder.reliabilityText.setVisibility(View.GONE);
                                holder.reliabilityView.setVisibility(View.GONE);
                            }
                            break;
                        case 14:
                            if (indicator.isChecked()) {
                                holder.commReliabilityText.setVisibility(View.VISIBLE);
                                holder.commReliabilityView.setVisibility(View.VISIBLE);
                            } else {
                                holder.commReliabilityText.setVisibility(View.GONE);
                                holder.commReliabilityView.setVisibility(View.GONE);
                            }
                            break;
                        case 15:
                            if (indicator.isChecked()) {
                                holder.eqNameText.setVisibility(View.VISIBLE);
                                holder.eqNameView.setVisibility(View.VISIBLE);
                            } else {
                                holder.eqNameText.setVisibility(View.GONE);
                                holder.eqNameView.setVisibility(View.GONE);
                            }
                            break;
                        case 16:
                            if (indicator.isChecked()) {
                                holder.codeText.setVisibility(View.VISIBLE);
                                holder.codeView.setVisibility(View.VISIBLE);
                            } else {
                                holder.codeText.setVisibility(View.GONE);
                                holder.codeView.setVisibility(View.GONE);
                            }
                            break;
                        default:
                            break;
                    }
                }
            }
            // Striping matches the left adapter, so the two columns share even and odd
            // backgrounds.
            if (position % 2 == 0) {
                holder.contentLayout.setBackgroundResource(R.color.common_white);
            } else {
                holder.contentLayout.setBackgroundResource(R.color.hui_white);
            }
            return convertView;
        }

        /**
         * Caches one row's views so that getView does not look them up again on every bind.
         */
        private class ViewHolder2 {
            LinearLayout contentLayout;

            TextView eqNameText;
            TextView codeText;
            TextView capacityText;
            TextView dayPowerText;
            TextView deviationText;
            TextView reliabilityText;
            TextView conversionText;
            TextView peakAcText;
            TextView connectionTimeText;
            TextView peakDcText;
            TextView hoursText;
            TextView commReliabilityText;
            TextView totalPowerText;
            TextView theoryPowerText;
            TextView lossText;

            View eqNameView;
            View codeView;
            View capacityView;
            View dayPowerView;
            View deviationView;
            View reliabilityView;
            View conversionView;
            View peakAcView;
            View connectionTimeView;
            View peakDcView;
            View hoursView;
            View commReliabilityView;
            View totalPowerView;
            View theoryPowerView;
            View lossView;
        }
    }


    /**
     * Applies the column set chosen in the filter popup to the current period type and saves it in
     * LocalData under a per-user key. Example: with userId 42 in day mode the key is "day42". It
     * then reloads page 1.
     */
    public void completeFilter(LinkedList<Indicator> targetLeftChoices) {
        switch (statType) {
            case dayType:
                sortItemView.setDayDataListValue(targetLeftChoices);
                localData.setDateDataList("day" + userId, targetLeftChoices);
                if (!TextUtils.isEmpty(orderBy)) {
                    // If the current sort column was removed by the filter, sorting falls back to
                    // the station name in the direction stored on sortImage's tag. The header's
                    // own sort state is cleared.
                    if (!sortItemView.theSortIsExist(orderBy, sortItemView.getDayDataLinkedList())) {
                        orderBy = "kpiModel.sName";
                        if (sortImage.getTag().equals("asc")) {
                            sortImage.setImageResource(R.drawable.ascending_im);
                        } else {
                            sortImage.setImageResource(R.drawable.descending_im);
                        }
                        sortOrder = (String) sortImage.getTag();
                        sortItemView.clearAllImgSortState();
                    } else {
                        // The sort column is still present, so the station name icon is set to the
                        // neutral default image.
                        sortImage.setImageResource(R.drawable.default_sort_im);
                    }
                } else {
                    sortImage.setImageResource(R.drawable.default_sort_im);
                }
                break;
            case monthType:
                sortItemView.setMonthDataListValue(targetLeftChoices);
                localData.setMotheDataList("mothe" + userId, targetLeftChoices);
                if (!TextUtils.isEmpty(orderBy)) {
                    if (!sortItemView.theSortIsExist(orderBy, sortItemView.getMonthDataList())) {
                        orderBy = "kpiModel.sName";
                        if (sortImage.getTag().equals("asc")) {
                            sortImage.setImageResource(R.drawable.ascending_im);
                        } else {
                            sortImage.setImageResource(R.drawable.descending_im);
                        }
                        sortOrder = (String) sortImage.getTag();
                        sortItemView.clearAllImgSortState();
                    } else {
                        sortImage.setImageResource(R.drawable.default_sort_im);
                    }
                } else {
                    sortImage.setImageResource(R.drawable.default_sort_im);
                }
                break;
            case yearType:
                sortItemView.setYearDataListValue(targetLeftChoices);
                localData.setYearDataList("year" + userId, targetLeftChoices);
                if (!TextUtils.isEmpty(orderBy)) {
                    if (!sortItemView.theSortIsExist(orderBy, sortItemView.getYearDataList())) {
                        orderBy = "kpiModel.sName";
                        if (sortImage.getTag().equals("asc")) {
                            sortImage.setImageResource(R.drawable.ascending_im);
                        } else {
                            sortImage.setImageResource(R.drawable.descending_im);
                        }
                        sortOrder = (String) sortImage.getTag();
                        sortItemView.clearAllImgSortState();
                    } else {
                        sortImage.setImageResource(R.drawable.default_sort_im);
                    }
                } else {
                    sortImage.setImageResource(R.drawable.default_sort_im);
                }
                break;
        }

        // Applied after any period type, including a statType that matches no case, so a reload of
        // page 1 always follows.
        pageNumber = 1;
        loadMode = -1;
        requestReportData(loadMode);
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Called by the header view when a metric column is tapped, with the server field name and
     * either "asc" or "desc". That column now drives sorting, so the station name icon goes back
     * to neutral. The tag keeps its value for the next name toggle.
     */
    @Override
    public void sortTypeChange(String sortName, String sort) {
        //sortName 需要排序的字段   sort排序规则  asc desc
        this.orderBy = sortName;
        this.sortOrder = sort;
        sortImage.setImageResource(R.drawable.default_sort_im);
        pageNumber = 1;
        loadMode = -1;
        requestReportData(loadMode);
    }




    /**
     * Hides the overlay when the filter popup closes; it is kept for the next use.
     */
    @Override
    public void onDismiss() {
        if (localGrayBackground != null) {
            localGrayBackground.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Handles request code 10, the station picker. The selection is read from
     * MyStationPickerActivity.root and not from the Intent, so only a non-null Intent and a
     * non-null root allow processing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (data != null) {
            switch (requestCode) {
                case 10:
                    if (MyStationPickerActivity.root == null) {
                        return;
                    }
                    allStations = false;
                    // Collects every checked node in the tree, parents and leaves alike. Only
                    // those whose model is DEV_1, DEV_14 or DEV_38 are kept as devices below.
                    ArrayList<MyStationBean> stationBeans = collectCheckedStations(MyStationPickerActivity.root, new ArrayList<MyStationBean>());
                    if (deviceNames.length() != 0) {
                        deviceNames.replace(0, deviceNames.length(), "");
                    }
                    if (deviceIds.length() != 0) {
                        deviceIds.replace(0, deviceIds.length(), "");
                    }
                    for (MyStationBean stationBean : stationBeans) {
                        if (("DEV_1".equals(stationBean.getModel())) || ("DEV_14".equals(stationBean.getModel())) || ("DEV_38".equals(stationBean.getModel()))) {
                            deviceNames.append(stationBean.getName() + ",");
                            deviceIds.append(stationBean.getId() + ",");
                        }
                    }
                    //判断是否有筛选的条件
                    hasFilter = stationBeans.size() > 0;
                    if (deviceNames.length() == 0) {
                        selectedDeviceIds = "";
                    }
                    if (!TextUtils.isEmpty(deviceIds)) {
                        // Removes the trailing comma. Example: ids 5 and 9 build "5,9," and become
                        // "5,9". When no device matched, selectedDeviceIds stays "" and the reload
                        // shows an empty table.
                        selectedDeviceIds = deviceIds.toString().substring(0, deviceIds.length() - 1);
                    }
                    pageNumber = 1;
                    loadMode = -1;
                    requestReportData(loadMode);
                    break;
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Acts only when nested inside a ReportPowerFragment that itself sits in a
        // CeReportFragment, and only when this fragment is being shown. It then refreshes the
        // outer title. Every other case returns before any reload.
        if (!(getParentFragment() instanceof ReportPowerFragment)) {
            return;
        } else {
            ReportPowerFragment fragment = (ReportPowerFragment) getParentFragment();
            if (fragment.getParentFragment() instanceof CeReportFragment && !hidden) {
                ((CeReportFragment) fragment.getParentFragment()).refreshDeviceTitle();
            } else {
                return;
            }
        }
        // Past the checks above the fragment is being shown, so page 1 is reloaded in refresh
        // mode.
        if (hidden) {

        } else {
            pageNumber = 1;
            loadMode = -1;
            requestReportData(loadMode);
        }
    }
}
