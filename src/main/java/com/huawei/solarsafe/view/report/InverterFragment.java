/*
 * Shows a paged, sortable KPI report with one row per inverter for a chosen day, month or year: a
 * fixed left column of station names and a right table of metric columns that scrolls sideways.
 * User actions (period radio buttons, previous and next arrows, time pickers, the date dialog,
 * sort headers, the column filter, pull down and pull up) all edit shared query state
 * (handledTime, stateType, deviceBySort, sort, pageNo, tag1, ids) and then call requestReportData,
 * which turns that state into JSON for ReportPresenter. The presenter answers through
 * getReportData on success or resetData on a network error. getReportData replaces or extends
 * inverterReportKpiList, which both adapters read, so the two columns stay aligned row by row. Any
 * new query must set pageNo to 1 and tag1 to -1 before requesting, or the response is merged in as
 * a further page.
 */
package com.huawei.solarsafe.view.report;

import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.bean.GlobalConstants;
import com.huawei.solarsafe.bean.report.Indicator;
import com.huawei.solarsafe.bean.report.InverterReportKpi;
import com.huawei.solarsafe.bean.report.InverterReportKpiList;
import com.huawei.solarsafe.presenter.report.ReportPresenter;
import com.huawei.solarsafe.view.BaseActivity;
import com.huawei.solarsafe.utils.LocalData;
import com.huawei.solarsafe.utils.TimeUtils;
import com.huawei.solarsafe.utils.Utils;
import com.huawei.solarsafe.utils.customview.DatePiker.DatePikerDialog;
import com.huawei.solarsafe.utils.customview.LoadingDialog;
import com.huawei.solarsafe.view.customviews.MyBandListView;
import com.huawei.solarsafe.view.customviews.pickerview.TimePickerView;
import com.huawei.solarsafe.view.customviews.pickerview.listener.OnDismissListener;
import com.huawei.solarsafe.view.maintaince.ivcurve.MyHorizontalScrollView;
import com.obsatro.baselibrary.utils.AppToast;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import org.json.JSONObject;

/**
 * Acts as the presenter's view through IReportView, as the sort header's listener through
 * DeviceSortTypeChange, and as the popup's dismiss listener through PopupWindow.OnDismissListener.
 * One object therefore receives every callback that changes or answers the query.
 */
public class InverterFragment extends Fragment implements View.OnClickListener, RadioGroup.OnCheckedChangeListener,
        IReportView, InverterReportSortItemView.DeviceSortTypeChange, PopupWindow.OnDismissListener {

    /**
     * The three period buttons are also held in radioButtons in the order day, month, year, and
     * setRadioBackChange addresses them by that index.
     */
    RadioButton radioDay;
    RadioButton radioMonth;
    RadioButton radioYear;

    /**
     * Holds the whole report; its pull gestures drive refresh and paging, and its size is copied
     * onto the empty view.
     */
    private PullToRefreshScrollView pullToRefreshScrollView;
    private LinearLayout inverterReportLinear;
    /**
     * The header and body scroll views are linked to each other in initScrollView so that the
     * column titles and the values move sideways together.
     */
    private MyHorizontalScrollView titleScrollView;
    private MyHorizontalScrollView contentScrollView;
    private View emptyView;
    /**
     * The left list shows station names and the right list shows metrics; both read
     * inverterReportKpiList, so row i in one is row i in the other.
     */
    private MyBandListView leftContainerListview;
    private MyBandListView rightContainerListview;
    private InverterReportAdapter reportAdapter;
    private InverterNameAdapter inverterNameAdapter;
    private InverterReportSortItemView inverterReportSortItemView;
    private RadioGroup radioGroup;
    private RadioButton[] radioButtons;
    private LinearLayout stationNameLinear;
    private ImageView stationNameImg;
    private LoadingDialog loadingDialog;
    private RelativeLayout rlTime;
    private TextView tvTime;
    private ImageView imgRetreat;
    private ImageView imgAdvance;
    private DatePikerDialog datePikerDialog;
    private View popupWindowLocationView;
    private ImageView inverterReportFilter;
    /**
     * Created once in onCreateView; the filter button only refills its list before use, and its
     * dismissal hides the gray overlay through onDismiss.
     */
    private InverterReportPopupWindow inverterReportPopupWindow;
    /**
     * Created lazily on the first filter click and then only toggled between visible and
     * invisible, so at most one overlay is added to the window.
     */
    private FrameLayout grayBackground;
    /**
     * A single builder is shared by the three pickers below; each picker is built from it once, on
     * first use.
     */
    private TimePickerView.Builder builder;
    private TimePickerView yearTimePickerView; // 时间筛选器
    private TimePickerView monthTimePickerView; // 时间筛选器
    private TimePickerView dayTimePickerView; // 时间筛选器

    private long nowTime;

    /**
     * Statistic time in epoch millis. Every assignment goes through getHandledTime, so it always
     * sits at local midnight; the month and year views keep a full day here and only format it
     * more coarsely.
     */
    private long handledTime;
    /**
     * Parsed from the stored time zone string with Integer.valueOf, which throws
     * NumberFormatException if that string is not an integer; it is sent unchanged as timeZone in
     * every request.
     */
    private int timeZone;
    private TimeZone tz;

    /**
     * Sent as dIds in each request; it stays empty until setIds replaces it.
     */
    private String ids = ""; //选择条目的查询条件

    private ReportPresenter reportPresenter;


    private InverterReportKpi inverterReportKpi;
    private List<InverterReportKpiList> inverterReportKpiList;

    /**
     * Holds "asc" or "desc". It is copied from the station name icon's tag or passed in by the
     * sort header, whichever set the order last.
     */
    private String sort; //asc升序； desc降序
    /**
     * Server field used for ordering. Each fallback path resets it to this station name field, so
     * it is the default order.
     */
    private String deviceBySort = "kpiModel.sName"; //排序的字段
    /**
     * Only used at start-up to seed handledTime with today's date.
     */
    private String handledData;

    /**
     * -1 marks a fresh query (first page, loading dialog shown); 1 marks a pull-up request for the
     * next page. getReportData uses it to decide whether an empty answer means "no more data".
     */
    private int tag1 = -1; //为1表示上拉加载
    /**
     * One-based page index sent as page; pull-up increments it and an empty further page
     * decrements it again.
     */
    private int pageNo = 1; //页码
    /**
     * Rows per page sent as pageSize; a pull-up asks for rows 51 to 100 when pageNo becomes 2.
     */
    private int pageSize = 50; //每页数据
    /**
     * Horizontal range, in pixels, by which the body may scroll; recomputed in initScrollView
     * after every response.
     */
    private int canScrollDuration; //自定义的控件可以scroll的宽度
    /*
     * @param checkId   记录被选中的日/月/年条目的id
     */
    private int checkId = R.id.radio_day;  //默认的的话是日条目

    /**
     * Hidden when the stored web build code is "0", otherwise shown.
     */
    private LinearLayout timeButton;


    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
    }

    /**
     * Builds the view, sets the initial query state (today at midnight, daily period, station name
     * order descending, page 1) and sends the first request before returning. The presenter is
     * attached here, so its callbacks can arrive only after this method has run.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        ////////初始化
        View view = View.inflate(getActivity(), R.layout.inverter_report_activity, null);


        nowTime = TimeUtils.getNowMills();
        // The presenter is created per view creation and bound to this fragment, which receives
        // getReportData and resetData.
        reportPresenter = new ReportPresenter();
        reportPresenter.onViewAttached(this);

        inverterReportKpiList = new ArrayList<>();

        tz = TimeZone.getDefault();
        // getTimezone is read as text; a non-numeric value ends view creation here with
        // NumberFormatException.
        timeZone = Integer.valueOf(LocalData.getInstance().getTimezone());
        //默认统计时间为当天0点
        Calendar cal = Calendar.getInstance();
        // Calendar.MONTH is zero-based, hence the +1: month index 2 becomes "3月". Month and day
        // are not zero-padded, and getData's "MM" and "dd" fields still read one-digit numbers
        // because the literal characters 月 and 日 end each number.
        handledData = cal.get(Calendar.YEAR) + "年" + (cal.get(Calendar.MONTH) + 1) + "月" + cal.get(Calendar.DATE) + "日";
        // Parsing the text back gives a time at the start of the day, and getHandledTime then
        // makes sure that the hour, minute, second and millisecond fields are all zero.
        handledTime = getHandledTime(getData(handledData));

        /////初始化view
        pullToRefreshScrollView = view.findViewById(R.id.inverter_report__refresh_scrollview);

        leftContainerListview = view.findViewById(R.id.left_container_listview);
        rightContainerListview = view.findViewById(R.id.right_container_listview);
        titleScrollView = view.findViewById(R.id.title_horizontal_scrollView);
        contentScrollView = view.findViewById(R.id.iv_content_horizontal_scrollView);
        inverterReportLinear = view.findViewById(R.id.inverter_report_linear); //加载emptyview的父控件
        inverterReportSortItemView = view.findViewById(R.id.inverter_report_sort_item_view);
        inverterReportSortItemView.setDeviceSortTypeChange(this);
        timeButton = view.findViewById(R.id.time_button);
        // "0".equals avoids a NullPointerException when the build code is null; a null code shows
        // the button.
        if ("0".equals(LocalData.getInstance().getWebBuildCode())) {
            timeButton.setVisibility(View.GONE);
        } else {
            timeButton.setVisibility(View.VISIBLE);
        }
        rlTime = view.findViewById(R.id.rl_inverter_report_time);
        rlTime.setOnClickListener(this);
        tvTime = view.findViewById(R.id.tv_inverter_report_time);
        // The first label always uses the day format, matching the default day period.
        tvTime.setText(Utils.getFormatTimeYYMMDD(handledTime));


        reportAdapter = new InverterReportAdapter();
        inverterNameAdapter = new InverterNameAdapter();
        // Each adapter is attached once; later data changes reach the lists only through
        // notifyDataSetChanged in getReportData.
        leftContainerListview.setAdapter(inverterNameAdapter);
        rightContainerListview.setAdapter(reportAdapter);

        // Inflated once and reused; getReportData inserts or removes this one instance, and the
        // identity check there relies on that.
        emptyView = View.inflate(getActivity(), R.layout.empty_view, null);

        radioGroup = view.findViewById(R.id.switch_icon);
        radioGroup.setOnCheckedChangeListener(this);
        radioDay = view.findViewById(R.id.radio_day);
        radioMonth = view.findViewById(R.id.radio_month);
        radioYear = view.findViewById(R.id.radio_year);
        // Array order must stay day, month, year, because onCheckedChanged passes 0, 1 and 2 to
        // setRadioBackChange.
        radioButtons = new RadioButton[]{radioDay, radioMonth, radioYear};

        stationNameLinear = view.findViewById(R.id.station_name_ll);
        stationNameLinear.setOnClickListener(this);
        stationNameImg = view.findViewById(R.id.station_name_img);

        tvTime.setOnClickListener(this);

        imgRetreat = view.findViewById(R.id.imgRetreat);
        imgAdvance = view.findViewById(R.id.imgAdvance);
        imgRetreat.setOnClickListener(this);
        imgAdvance.setOnClickListener(this);

        ////////初始化默认排序
        stationNameImg.setTag("desc");
        // The icon's tag is the single record of the station name direction; sort is read back
        // from it here and wherever the order falls back to station name.
        sort = (String) stationNameImg.getTag();

        ////////设置刷新和滑动监听
        pullToRefreshScrollView = view.findViewById(R.id.inverter_report__refresh_scrollview);
        pullToRefreshScrollView.getLoadingLayoutProxy(false, true);
        // BOTH turns on pull-down (refresh) and pull-up (next page); the two label sets below
        // belong to the header and the footer respectively.
        pullToRefreshScrollView.setMode(PullToRefreshBase.Mode.BOTH);
        // A proxy for (true, false) covers only the start (pull-down) loading layout, and one for
        // (false, true) covers only the end (pull-up) one, so each gets its own texts.
        pullToRefreshScrollView.getLoadingLayoutProxy(true, false).setPullLabel(getString(R.string.pull_refresh));
        pullToRefreshScrollView.getLoadingLayoutProxy(true, false).setRefreshingLabel(getString(R.string.updating));
        pullToRefreshScrollView.getLoadingLayoutProxy(true, false).setReleaseLabel(getString(R.string.release_load));
        pullToRefreshScrollView.getLoadingLayoutProxy(false, true).setPullLabel(getString(R.string.load_more));
        pullToRefreshScrollView.getLoadingLayoutProxy(false, true).setRefreshingLabel(getString(R.string.updating));
        pullToRefreshScrollView.getLoadingLayoutProxy(false, true).setReleaseLabel(getString(R.string.release_load));
        pullToRefreshScrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> pullToRefreshBase) {
                /////在listView加载前清除列表的通知栏
                try {
                    // getContext can return null once the fragment is detached; the catch covers
                    // that case as well as any other failure, so the refresh still goes ahead.
                    NotificationManager manager = (NotificationManager) getContext().getSystemService(Context.NOTIFICATION_SERVICE);
                    manager.cancelAll();
                } catch (Exception e) {
                    Log.e("UpdateSdk", "no notification NULLPOINTEXCEPTION", e);
                }

                // Pull-down always restarts the query at page 1, so getReportData clears the list
                // before adding the answer.
                pageNo = 1;
                tag1 = -1;
                requestReportData(-1);
                // Puts the header back at its left edge so that a refreshed table starts at its
                // first column.
                titleScrollView.scrollTo(0, 0);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> pullToRefreshBase) {
                // tag1 = 1 marks an append: no loading dialog is shown, and an empty answer rolls
                // pageNo back. Example: pageNo 3 becomes 4, and if page 4 is empty it returns to
                // 3.
                tag1 = 1;
                pageNo++;
                requestReportData(-1);
            }
        });

        //日历
        datePikerDialog = new DatePikerDialog(getContext(), String.valueOf(Utils.getFormatTimeYYMMDD(handledTime)), new DatePikerDialog.OnDateFinish() {
            @Override
            public void onDateListener(long millis) {
                // The chosen date is cut to midnight first, so the label and the request below see
                // the same value.
                handledTime = getHandledTime(millis);

                // Only the label depends on the period; handledTime keeps the full day, so
                // switching back to the day view shows the same day.
                switch (checkId) {
                    case R.id.radio_day:
                        tvTime.setText(Utils.getFormatTimeYYMMDD(handledTime));
                        break;
                    case R.id.radio_month:
                        tvTime.setText(Utils.getFormatTimeYYYYMM(handledTime));
                        break;
                    case R.id.radio_year:
                        tvTime.setText(Utils.getFormatTimeYYYY(handledTime));
                        break;
                }
                // A new date starts a new query at page 1.
                pageNo = 1;
                tag1 = -1;
                requestReportData(-1);
            }

            @Override
            public void onSettingClick() {

            }
        });

        // An invisible 1×1 view added to the host's title bar. With ALIGN_PARENT_RIGHT it sits at
        // the bar's right edge, giving a fixed point there.
        popupWindowLocationView = new View(getContext());
        ((BaseActivity) getActivity()).rlTitle.addView(popupWindowLocationView);
        // Adding the view to the title bar's RelativeLayout gives it RelativeLayout params, which
        // makes this cast hold. The host is AllReportActivity or InverterReportActivity.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) popupWindowLocationView.getLayoutParams();
        // Editing the existing params object changes the view's layout directly; no
        // setLayoutParams call is made.
        params.height = 1;
        params.width = 1;
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        popupWindowLocationView.setVisibility(View.INVISIBLE);

        inverterReportFilter = view.findViewById(R.id.inverter_report_filter);
        inverterReportFilter.setOnClickListener(this);
        inverterReportPopupWindow = new InverterReportPopupWindow(getActivity());

        // The sort header picks its default before the first request, which is sent with the
        // station name order set above.
        inverterReportSortItemView.selectDefaultSort();
        requestReportData(-1);


        return view;
    }

    /**
     * Covers the screen with a translucent layer while the filter is open. It is sized to the
     * display's full width and height and added to the parent activity's content when the host is
     * nested in another activity, otherwise to the host itself, so it lies over the whole window.
     */
    private void addGrayBackground() {
        grayBackground = new FrameLayout(getContext());
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(getActivity().getWindowManager().getDefaultDisplay().getWidth(), getActivity().getWindowManager().getDefaultDisplay().getHeight());
        // ARGB value: alpha 0x77 is 119 of 255, about 47 % opaque black.
        grayBackground.setBackgroundColor(0x77000000);

        if (getActivity().getParent() != null) {
            getActivity().getParent().addContentView(grayBackground, layoutParams);
        } else {
            getActivity().addContentView(grayBackground, layoutParams);
        }
    }

    /**
     * Parses text of the form year年month月day日 in the device's default time zone. On any parse
     * failure the error is logged and 0 is returned, so the caller gets the epoch instead of an
     * exception.
     */
    private long getData(String inputTime) {
        String timeFormat = "yyyy年MM月dd日";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(timeFormat);
        long retTime = 0;
        try {
            Date date = simpleDateFormat.parse(inputTime);
            retTime = date.getTime();
        } catch (Exception e) {
            Log.e("UpdateSdk", "getData: " + e.getMessage());
        }
        return retTime;
    }


    /**
     * Truncates a timestamp to local midnight of the same day. Example: 14:35:20.123 becomes
     * 00:00:00.000 of that calendar day. Every step and picker passes its result through here, so
     * handledTime never carries a time of day.
     */
    private long getHandledTime(long timeMills) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(timeMills);
        c.set(Calendar.MILLISECOND, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.HOUR_OF_DAY, 0);

        return c.getTimeInMillis();
    }


    /**
     * Links the header and body scroll views both ways and limits the body's sideways range. It
     * runs after every response because the set of visible columns, and with it the header width,
     * can change.
     */
    private void initScrollView() {
        titleScrollView.setScrollView(contentScrollView);
        contentScrollView.setScrollView(titleScrollView);
        setListViewHeightBasedOnChildren(leftContainerListview);
        setListViewHeightBasedOnChildren(rightContainerListview);
        //可滚动宽度为排序标题栏宽度减去可见区域宽度
        canScrollDuration = inverterReportSortItemView.getMeasuredWidth() - titleScrollView.getMeasuredWidth();
        contentScrollView.setCanScrollMaxDuration(canScrollDuration);
    }

    /**
     * Creates the fragment with an empty argument bundle; every setting comes from LocalData and
     * user actions, not from arguments.
     */
    public static InverterFragment newInstance() {
        InverterFragment fragment = new InverterFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Switching the period changes the label format, the sort header's column set and stateType.
     * If the column being sorted does not exist in the new period's indicator list, the order
     * falls back to station name with the icon's saved direction. Paging is reset first, and one
     * request is sent at the end whatever branch ran.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Stored before anything else because showTimePickerView and both date callbacks format
        // labels from checkId.
        checkId = checkedId;
        tag1 = -1;
        pageNo = 1;
        if (checkedId == R.id.radio_day) {
            // The first argument is an index into radioButtons (0 day, 1 month, 2 year), not a
            // view id.
            setRadioBackChange(0, R.drawable.shape_single_item_circle);
            tvTime.setText(Utils.getFormatTimeYYMMDD(handledTime));
            inverterReportSortItemView.byDaySort();
            stateType = DAILY_STATISTICS;
            //是否存在
            boolean theSortIsExist = inverterReportSortItemView.theSortIsExist(deviceBySort, inverterReportSortItemView.getDayDataLinkedList());
            if (!theSortIsExist) {
                //不存在
                deviceBySort = "kpiModel.sName";
                // The station icon's arrow is redrawn from its tag, so the fallback order and the
                // arrow shown agree.
                if (stationNameImg.getTag().equals("asc")) {
                    stationNameImg.setImageResource(R.drawable.ascending_im);
                } else {
                    stationNameImg.setImageResource(R.drawable.descending_im);
                }
                sort = (String) stationNameImg.getTag();
                // Clears the arrows on the metric columns so that only the station column shows an
                // active order.
                inverterReportSortItemView.clearAllImgSortState();
            } else {
                //存在
                stationNameImg.setImageResource(R.drawable.default_sort_im);
            }
        } else if (checkedId == R.id.radio_month) {
            setRadioBackChange(1, R.drawable.shape_single_item_circle);
            tvTime.setText(Utils.getFormatTimeYYYYMM(handledTime));
            inverterReportSortItemView.byMonthSort();
            stateType = MONTHLY_STATISTICS;
            //是否存在
            boolean theSortIsExist = inverterReportSortItemView.theSortIsExist(deviceBySort, inverterReportSortItemView.getMonthDataList());
            if (!theSortIsExist) {
                //不存在
                deviceBySort = "kpiModel.sName";
                if (stationNameImg.getTag().equals("asc")) {
                    stationNameImg.setImageResource(R.drawable.ascending_im);
                } else {
                    stationNameImg.setImageResource(R.drawable.descending_im);
                }
                sort = (String) stationNameImg.getTag();
                inverterReportSortItemView.clearAllImgSortState();
            } else {
                //存在
                stationNameImg.setImageResource(R.drawable.default_sort_im);
            }
        } else if (checkedId == R.id.radio_year) {
            setRadioBackChange(2, R.drawable.shape_single_item_circle);
            tvTime.setText(Utils.getFormatTimeYYYY(handledTime));
            inverterReportSortItemView.byYearSort();
            stateType = ANNUAL_STATISTICS;
            //是否存在
            boolean theSortIsExist = inverterReportSortItemView.theSortIsExist(deviceBySort, inverterReportSortItemView.getYearDataList());
            if (!theSortIsExist) {
                //不存在
                deviceBySort = "kpiModel.sName";
                if (stationNameImg.getTag().equals("asc")) {
                    stationNameImg.setImageResource(R.drawable.ascending_im);
                } else {
                    stationNameImg.setImageResource(R.drawable.descending_im);
                }
                sort = (String) stationNameImg.getTag();
                inverterReportSortItemView.clearAllImgSortState();
            } else {
                //存在
                stationNameImg.setImageResource(R.drawable.default_sort_im);
            }
        }

        // Every period change triggers a request with the new stateType, the label having already
        // been updated.
        requestReportData(-1);
    }

    /**
     * Gives the button at position checkedId the drawable with resource id, and a transparent
     * background to every other button. Only one button is highlighted after each call.
     */
    private void setRadioBackChange(int checkedId, int id) {
        Drawable background = getResources().getDrawable(id);
        for (int i = 0; i < radioButtons.length; i++) {
            if (i == checkedId) {
                radioButtons[i].setBackground(background);
            } else {
                switch (i) {
                    case 0:
                        radioButtons[i].setBackground(getResources().getDrawable(R.color.transparent));
                        break;
                    case 1:
                        radioButtons[i].setBackground(getResources().getDrawable(R.color.transparent));
                        break;
                    case 2:
                        radioButtons[i].setBackground(getResources().getDrawable(R.color.transparent));
                        break;
                    case 3:
                        radioButtons[i].setBackground(getResources().getDrawable(R.color.transparent));
                        break;
                }
            }
        }
    }

    /**
     * Period code sent as stateType: 2 for day, 4 for month, 5 for year. It starts at 2 to match
     * the day button selected by checkId.
     */
    private int stateType = 2; //默认日统计
    private final int DAILY_STATISTICS = 2; //日统计
    private final int MONTHLY_STATISTICS = 4; //月统计
    private final int ANNUAL_STATISTICS = 5; //年统计


    /**
     * Handles the time label, the station name header, the previous and next arrows and the filter
     * button. Every branch that changes the query resets paging before requesting.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_inverter_report_time:
                showTimePickerView();
                break;
            case R.id.station_name_ll:
                // The station header flips between ascending and descending on each tap: "desc"
                // becomes "asc" and back. The new tag is then copied into sort.
                if (stationNameImg.getTag().equals("asc")) {
                    stationNameImg.setTag("desc");
                    //降序
                    stationNameImg.setImageResource(R.drawable.descending_im);
                } else {
                    stationNameImg.setTag("asc");
                    //升序
                    stationNameImg.setImageResource(R.drawable.ascending_im);
                }
                // A station name sort replaces any metric column sort, so the column arrows are
                // cleared and the order field is set back to station name.
                inverterReportSortItemView.clearAllImgSortState();
                sort = (String) stationNameImg.getTag();
                deviceBySort = "kpiModel.sName";
                pageNo = 1;
                tag1 = -1;
                requestReportData(-1);
                break;

            case R.id.imgRetreat:
                // The step size depends on stateType; the label format and the request follow the
                // same period.
                switch (stateType) {
                    case ANNUAL_STATISTICS:
                        // The year step is one calendar year. The result is cut back to midnight
                        // before use.
                        Calendar lastYear = Calendar.getInstance();
                        lastYear.setTimeInMillis(handledTime);
                        lastYear.add(Calendar.YEAR, -1);
                        // getHandledTime puts the result back at midnight. Calendar.add keeps the
                        // date valid, so a leap-day start moves to the 28th in a year without a
                        // 29th.
                        handledTime = getHandledTime(lastYear.getTimeInMillis());
                        tvTime.setText(Utils.getFormatTimeYYYY(handledTime));
                        pageNo = 1;
                        tag1 = -1;
                        requestReportData(-1);
                        break;
                    case MONTHLY_STATISTICS:
                        // The month step goes back one calendar month, so the label always moves
                        // to the previous month.
                        Calendar monthCal = Calendar.getInstance();
                        monthCal.setTimeInMillis(handledTime);
                        monthCal.add(Calendar.MONTH, -1);
                        handledTime = getHandledTime(monthCal.getTimeInMillis());
                        tvTime.setText(Utils.getFormatTimeYYYYMM(handledTime));
                        pageNo = 1;
                        tag1 = -1;
                        requestReportData(-1);
                        break;
                    case DAILY_STATISTICS:
                        // One day back through TimeUtils.getMillis with a 24-hour step; truncating
                        // afterwards puts the result back at midnight.
                        handledTime = getHandledTime(TimeUtils.getMillis(handledTime, -1L, 86400000));
                        tvTime.setText(Utils.getFormatTimeYYMMDD(handledTime));
                        pageNo = 1;
                        tag1 = -1;
                        requestReportData(-1);
                        break;
                }
                break;
            case R.id.imgAdvance:
                // Mirrors the previous arrow with forward steps, and each result is again
                // truncated to midnight before the label and the request use it.
                switch (stateType) {
                    case ANNUAL_STATISTICS:
                        //累加一年
                        Calendar nextYear = Calendar.getInstance();
                        nextYear.setTimeInMillis(handledTime);
                        nextYear.add(Calendar.YEAR, 1);
                        long timeTemp = nextYear.getTimeInMillis();
                        handledTime = getHandledTime(timeTemp);
                        tvTime.setText(Utils.getFormatTimeYYYY(handledTime));
                        pageNo = 1;
                        tag1 = -1;
                        requestReportData(-1);
                        break;
                    case MONTHLY_STATISTICS:
                        //累加一月
                        long timeTemp2 = TimeUtils.getMillisNext(handledTime, 35);
                        // The stored value is a full day, but the label shows only year and month.
                        handledTime = getHandledTime(timeTemp2);
                        tvTime.setText(Utils.getFormatTimeYYYYMM(handledTime));
                        pageNo = 1;
                        tag1 = -1;
                        requestReportData(-1);
                        break;
                    case DAILY_STATISTICS:
                        //累加1日
                        long timeTemp3 = TimeUtils.getMillis(handledTime, 1L, 86400000);
                        handledTime = getHandledTime(timeTemp3);
                        tvTime.setText(Utils.getFormatTimeYYMMDD(handledTime));
                        pageNo = 1;
                        tag1 = -1;
                        requestReportData(-1);
                        break;
                }
                break;
            case R.id.inverter_report_filter:
                // The overlay is built only once; later clicks just show it again, and onDismiss
                // hides it.
                if (grayBackground == null) {
                    addGrayBackground();
                } else {
                    grayBackground.setVisibility(View.VISIBLE);
                }
                // The filter list shown comes from the current period's indicator list; every
                // stateType other than day and month, year included, uses the year list.
                if (stateType == DAILY_STATISTICS) {
                    inverterReportPopupWindow.setSpinnerList(inverterReportSortItemView.getDayDataListValue());
                } else if (stateType == MONTHLY_STATISTICS) {
                    inverterReportPopupWindow.setSpinnerList(inverterReportSortItemView.getMonthDataListValue());
                } else {
                    inverterReportPopupWindow.setSpinnerList(inverterReportSortItemView.getYearDataListValue());
                }
                break;
        }
    }

    /**
     * Opens a picker for the current period. The shared builder is set up on the first call, and
     * each period's picker is built once from it. The selection callback only updates handledTime
     * and the label; the reload happens in the dismiss listener, so the request goes out when the
     * picker closes.
     */
    private void showTimePickerView() {
        if (builder == null) {
            //时间选择器 ，自定义布局
            Calendar startDate = Calendar.getInstance();
            startDate.set(2000, 0, 1);

            builder = new TimePickerView.Builder(getActivity(), new TimePickerView.OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    //统计时间取所选日期的0点
                    handledTime = getHandledTime(date.getTime());

                    switch (checkId) {
                        case R.id.radio_day:
                            tvTime.setText(Utils.getFormatTimeYYMMDD(handledTime));
                            break;
                        case R.id.radio_month:
                            tvTime.setText(Utils.getFormatTimeYYYYMM(handledTime));
                            break;
                        case R.id.radio_year:
                            tvTime.setText(Utils.getFormatTimeYYYY(handledTime));
                            break;
                    }
                }
            }).setTitleText(getResources().getString(R.string.choice_time))
                    .setTitleColor(Color.BLACK)
                    .setCancelColor(Color.parseColor("#FF9933"))
                    .setSubmitColor(Color.parseColor("#FF9933"))
                    .setTextColorCenter(Color.parseColor("#FF9933"))

                    .setOutSideCancelable(true)
                    .isCyclic(true)
                    .setSubmitText(getResources().getString(R.string.confirm)) //确定按钮文字
                    .setCancelText(getResources().getString(R.string.cancel_)) //取消按钮文字
                    .setLabel("", "", "", "", "", "");//设置空字符串以隐藏单位提示   hide label
        }
        // Each picker opens on the date currently held in handledTime, not on the date it last
        // showed.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(this.handledTime);
        switch (checkId) {
            case R.id.radio_day:
                if (dayTimePickerView == null) {
                    // The six flags turn picker columns on or off: the day picker turns on the
                    // first three, the month picker two and the year picker one, each with its own
                    // text offsets.
                    dayTimePickerView = builder.setType(new boolean[]{true, true, true, false, false, false})
                            .setTextXOffset(-30, 0, 30, 0, 0, 0)
                            .build();
                }
                dayTimePickerView.setDate(calendar);
                // The dismiss listener is set again on each opening; the reload resets paging and
                // uses whatever handledTime the callback left, possibly unchanged.
                dayTimePickerView.setOnDismissListener(new OnDismissListener() {
                    @Override
                    public void onDismiss(Object o) {
                        pageNo = 1;
                        tag1 = -1;
                        requestReportData(-1);
                    }
                });
                dayTimePickerView.show();
                break;
            case R.id.radio_month:
                if (monthTimePickerView == null) {
                    monthTimePickerView = builder.setType(new boolean[]{true, true, false, false, false, false})
                            .setTextXOffset(0, -30, 30, 0, 0, 0)
                            .build();
                }
                monthTimePickerView.setDate(calendar);
                monthTimePickerView.setOnDismissListener(new OnDismissListener() {
                    @Override
                    public void onDismiss(Object o) {
                        pageNo = 1;
                        tag1 = -1;
                        requestReportData(-1);
                    }
                });
                monthTimePickerView.show();
                break;
            case R.id.radio_year:
                if (yearTimePickerView == null) {
                    yearTimePickerView = builder.setType(new boolean[]{true, false, false, false, false, false})
                            .setTextXOffset(0, 0, 0, 0, 0, 0)
                            .build();
                }
                yearTimePickerView.setDate(calendar);
                yearTimePickerView.setOnDismissListener(new OnDismissListener() {
                    @Override
                    public void onDismiss(Object o) {
                        pageNo = 1;
                        tag1 = -1;
                        requestReportData(-1);
                    }
                });
                yearTimePickerView.show();
                break;
        }
    }

    @Override
    public void requestReportData(int tag2) {
        if (tag1 == -1) {
            showLoadingDialog();
        }
        Map<String, String> map = new HashMap<>();
        map.put("dIds", ids);
        // handledTime passes through Utils.summerTime before it is sent; the label and the
        // stepping logic use the untouched value.
        map.put("statTime", String.valueOf(Utils.summerTime(handledTime)));
        map.put("timeZone", "" + timeZone);
        map.put("orderBy", deviceBySort);
        map.put("sort", sort);
        map.put("page", pageNo + "");
        map.put("pageSize", pageSize + "");
        map.put("stateType", stateType + "");
        map.put("userId", GlobalConstants.userId + "");
        // The JSON object is built from the map and serialized in one step and passed to the
        // presenter, which answers through getReportData or resetData.
        reportPresenter.doRequestInverterRporterData(new JSONObject(map).toString());
    }

    @Override
    public void getReportData(BaseEntity baseEntity) {
        dismissLoadingDialog();
        pullToRefreshScrollView.onRefreshComplete();

        // Entities of any other type are ignored as well; only InverterReportKpi changes the
        // table.
        if (baseEntity == null) {
            return;
        } else if (baseEntity instanceof InverterReportKpi) {
            inverterReportKpi = (InverterReportKpi) baseEntity;
            // An empty answer to a pull-up means the end of the data: pageNo goes back to the last
            // page that had rows and the table stays as it is. Example: pageNo 5 with no rows
            // becomes 4, and the next pull-up asks for 5 again.
            if (tag1 != -1 && (inverterReportKpi.getInverterReportKpiLists() == null || inverterReportKpi.getInverterReportKpiLists().size() == 0)) {
                AppToast.showToast((getString(R.string.no_more_data)));
                pageNo--;
                return;
            }
            // A first-page answer replaces the rows, so a refresh or a new query never keeps rows
            // from the previous query.
            if (pageNo == 1) {
                inverterReportKpiList.clear();
            }
            // A null or empty list from a first-page request leaves the cleared table empty, which
            // triggers the empty view below.
            if (!(inverterReportKpi.getInverterReportKpiLists() == null || inverterReportKpi.getInverterReportKpiLists().size() == 0)) {
                inverterReportKpiList.addAll(inverterReportKpi.getInverterReportKpiLists());
            }

            // Both adapters are notified because both read the same list; notifying only one would
            // leave the columns with different row counts.
            reportAdapter.notifyDataSetChanged();
            inverterNameAdapter.notifyDataSetChanged();

            if (reportAdapter.getCount() == 0) {
                //listview 没有数据            // 加emptyview
                if (!inverterReportLinear.getChildAt(0).equals(emptyView)) {
                    inverterReportLinear.addView(emptyView, 0);
                    ViewGroup.LayoutParams emptyViewLayoutParams = emptyView.getLayoutParams();
                    emptyViewLayoutParams.height = pullToRefreshScrollView.getHeight();  //整个view高度
                    emptyViewLayoutParams.width = pullToRefreshScrollView.getWidth(); //整个view 宽度
                    emptyView.setLayoutParams(emptyViewLayoutParams);
                }
            } else {
                // Rows are present again, so the empty view is removed only if it is the first
                // child, where it was inserted.
                if (inverterReportLinear.getChildAt(0).equals(emptyView)) {
                    inverterReportLinear.removeView(emptyView);
                }
            }

            // Column widths can change with the new rows and visible columns, so the linked scroll
            // range is measured again.
            initScrollView();
        }
    }

    @Override
    public void resetData() {
        dismissLoadingDialog();
        pullToRefreshScrollView.onRefreshComplete();
        AppToast.showToast((getString(R.string.net_error)));
    }

    @Override
    public void onDismiss() {
        if (grayBackground != null) {
            grayBackground.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void sortTypeChange(String deviceBySort, String sort) {
        this.deviceBySort = deviceBySort;
        this.sort = sort;
        stationNameImg.setImageResource(R.drawable.default_sort_im);
        pageNo = 1;
        tag1 = -1;
        requestReportData(-1);
    }

    /**
     * Applies a new column selection from the filter for the current period only. If the sort
     * column was removed, the order falls back to station name with the icon's saved direction.
     * The table is then reloaded from page 1, and the adapter's visibility logic reads the updated
     * list.
     */
    public void completeFilter(LinkedList<Indicator> dataList) {
        switch (stateType) {
            case DAILY_STATISTICS:
                //日统计
                inverterReportSortItemView.setDayDataListValue(dataList);
                //是否存在
                boolean theSortIsExist = inverterReportSortItemView.theSortIsExist(deviceBySort, inverterReportSortItemView.getDayDataLinkedList());
                if (!theSortIsExist) {
                    //不存在
                    deviceBySort = "kpiModel.sName";
                    if (stationNameImg.getTag().equals("asc")) {
                        stationNameImg.setImageResource(R.drawable.ascending_im);
                    } else {
                        stationNameImg.setImageResource(R.drawable.descending_im);
                    }
                    sort = (String) stationNameImg.getTag();
                    inverterReportSortItemView.clearAllImgSortState();
                } else {
                    //存在
                    stationNameImg.setImageResource(R.drawable.default_sort_im);
                }
                break;
            case MONTHLY_STATISTICS:
                //月统计
                inverterReportSortItemView.setMonthDataListValue(dataList);
                //是否存在
                boolean theSortIsExist2 = inverterReportSortItemView.theSortIsExist(deviceBySort, inverterReportSortItemView.getMonthDataList());
                if (!theSortIsExist2) {
                    //不存在
                    deviceBySort = "kpiModel.sName";
                    if (stationNameImg.getTag().equals("asc")) {
                        stationNameImg.setImageResource(R.drawable.ascending_im);
                    } else {
                        stationNameImg.setImageResource(R.drawable.descending_im);
                    }
                    sort = (String) stationNameImg.getTag();
                    inverterReportSortItemView.clearAllImgSortState();
                } else {
                    //存在
                    stationNameImg.setImageResource(R.drawable.default_sort_im);
                }
                break;

            case ANNUAL_STATISTICS:
                //年统计
                inverterReportSortItemView.setYearDataListValue(dataList);
                //是否存在
                boolean theSortIsExist3 = inverterReportSortItemView.theSortIsExist(deviceBySort, inverterReportSortItemView.getYearDataList());
                if (!theSortIsExist3) {
                    //不存在
                    deviceBySort = "kpiModel.sName";
                    if (stationNameImg.getTag().equals("asc")) {
                        stationNameImg.setImageResource(R.drawable.ascending_im);
                    } else {
                        stationNameImg.setImageResource(R.drawable.descending_im);
                    }
                    sort = (String) stationNameImg.getTag();
                    inverterReportSortItemView.clearAllImgSortState();
                } else {
                    //存在
                    stationNameImg.setImageResource(R.drawable.default_sort_im);
                }
                break;
        }

        // Any filter change restarts paging, so the new columns are loaded into a fresh first
        // page.
        pageNo = 1;
        tag1 = -1;
        requestReportData(-1);
    }

    /**
     * Right-hand table adapter. Each row shows one inverter's metrics, rounded by unit, with
     * columns shown or hidden by the period's base rules and then by the indicator list.
     */
    private class InverterReportAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return inverterReportKpiList.size();
        }

        @Override
        public Object getItem(int i) {
            return inverterReportKpiList.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // Views are recycled through a holder kept in the tag, so every field and every
            // visibility must be set on each call, or values from an earlier row would show
            // through.
            InverterReportItemHolder inverterReportItemHolder = null;
            if (view == null) {
                view = LayoutInflater.from(getContext()).inflate(R.layout.inverter_listview_item, null);
                inverterReportItemHolder = new InverterReportItemHolder();
                inverterReportItemHolder.contentBackground = view.findViewById(R.id.content_list);
                //设备名称
                inverterReportItemHolder.tv_eq_name = view.findViewById(R.id.tv_inverter_item_eq_name);
                inverterReportItemHolder.tv_eq_nameView = view.findViewById(R.id.v_inverter_item_eq_name);
                //装机容量
                inverterReportItemHolder.installed_capacity_reportTitleValue = view.findViewById(R.id.tv_installed_capacity_report);
                inverterReportItemHolder.installed_capacity_reportView = view.findViewById(R.id.v_installed_capacity_report);
                //实时功率/发电量
                inverterReportItemHolder.powerGenerationValue = view.findViewById(R.id.tv_inverter_item_day_power);
                inverterReportItemHolder.powerGenerationView = view.findViewById(R.id.v_inverter_item_day_power);
                //产量偏差
                inverterReportItemHolder.pro_deviationValue = view.findViewById(R.id.tv_inverter_item_production_deviation);
                inverterReportItemHolder.pro_deviationView = view.findViewById(R.id.v_inverter_item_production_deviation);
                //逆变器转换效率
                inverterReportItemHolder.inverter_conversion_efficiencyValue = view.findViewById(R.id.tv_inverter_conversion_efficiency);
                inverterReportItemHolder.inverter_conversion_efficiencyView = view.findViewById(R.id.v_inverter_conversion_efficiency);
                //最大交流功率
                inverterReportItemHolder.peak_ac_powerValue = view.findViewById(R.id.tv_peak_ac_power);
                inverterReportItemHolder.peak_ac_powerView = view.findViewById(R.id.v_peak_ac_power);
                //并网时长
                inverterReportItemHolder.grid_connection_timeValue = view.findViewById(R.id.tv_grid_connection_time);
                inverterReportItemHolder.grid_connection_timeView = view.findViewById(R.id.v_grid_connection_time);
                //最大直流功率
                inverterReportItemHolder.peak_dc_powerValue = view.findViewById(R.id.tv_peak_dc_power);
                inverterReportItemHolder.peak_dc_powerView = view.findViewById(R.id.v_peak_dc_power);
                //产量可靠性
                inverterReportItemHolder.pro_reliabilityValue = view.findViewById(R.id.tv_inverter_item_production_reliability);
                inverterReportItemHolder.pro_reliabilityView = view.findViewById(R.id.v_inverter_item_production_reliability);
                //通信可靠性
                inverterReportItemHolder.com_reliabilityValue = view.findViewById(R.id.tv_inverter_item_communication_reliability);
                inverterReportItemHolder.com_reliabilityView = view.findViewById(R.id.v_inverter_item_communication_reliability);
                //等效发电小时 | 设备满负荷小时数
                inverterReportItemHolder.inverter_item_equivalent_hoursValue = view.findViewById(R.id.tv_inverter_item_equivalent_hours);
                inverterReportItemHolder.inverter_item_equivalent_hoursView = view.findViewById(R.id.v_inverter_item_equivalent_hours);
                // 累计发电量
                inverterReportItemHolder.total_countPowerValue = view.findViewById(R.id.tv_inverter_total_count_power);
                inverterReportItemHolder.total_countPowerView = view.findViewById(R.id.v_inverter_total_count_power);
                //理论发电量
                inverterReportItemHolder.theory_power_reportValue = view.findViewById(R.id.tv_theory_power_report);
                inverterReportItemHolder.theory_power_reportView = view.findViewById(R.id.v_theory_power_report);
                //系统断电次数
                inverterReportItemHolder.electric_power_lossValue = view.findViewById(R.id.tv_electric_power_loss);
                inverterReportItemHolder.electric_power_lossView = view.findViewById(R.id.v_electric_power_loss);
                view.setTag(inverterReportItemHolder);
            } else {
                inverterReportItemHolder = (InverterReportItemHolder) view.getTag();
            }

            // The device name is taken from the row's inverter model without a null check, so
            // every row must carry a model.
            inverterReportItemHolder.tv_eq_name.setText(inverterReportKpiList.get(i).getInverterModel().getdName());

            // Empty or null text leaves the cell blank. Otherwise the value is parsed with
            // Double.valueOf, which throws NumberFormatException for text that is not a number.
            if (TextUtils.isEmpty(inverterReportKpiList.get(i).getInverterModel().getProductPower())) {
                inverterReportItemHolder.powerGenerationValue.setText("");
            } else {
                String productPower = inverterReportKpiList.get(i).getInverterModel().getProductPower();
                // Values containing "E" pass through BigDecimal before Double.valueOf; the string
                // is then rounded like the others.
                if (productPower.contains("E")) {
                    productPower = new BigDecimal(productPower).toString();
                }
                // Digits come from the unit's configured precision, so all energy columns (kWh)
                // round alike, as do percentages (%), power (kw) and hours (h).
                productPower = Utils.round(Double.valueOf(productPower), Utils.getDeviceUnitAccuracyDigit("kWh"));
                inverterReportItemHolder.powerGenerationValue.setText(productPower);
            }

            if (TextUtils.isEmpty(inverterReportKpiList.get(i).getInverterModel().getInstalledCapacity())) {
                inverterReportItemHolder.installed_capacity_reportTitleValue.setText("");
            } else {
                // Installed capacity is rounded with the "kwp" precision; it has no exponent
                // handling, unlike the energy columns.
                String installedCapacity = Utils.round(Double.valueOf(inverterReportKpiList.get(i).getInverterModel().getInstalledCapacity()), Utils.getDeviceUnitAccuracyDigit("kwp"));
                inverterReportItemHolder.installed_capacity_reportTitleValue.setText(installedCapacity);
            }

            if (TextUtils.isEmpty(inverterReportKpiList.get(i).getInverterModel().getTotalAop())) {
                inverterReportItemHolder.pro_reliabilityValue.setText("");
            } else {
                // Percentage metrics (production reliability, deviation, communication
                // reliability, efficiency) all use the "%" precision.
                String proReliability = Utils.round(Double.valueOf(inverterReportKpiList.get(i).getInverterModel().getTotalAop()), Utils.getDeviceUnitAccuracyDigit("%"));
                inverterReportItemHolder.pro_reliabilityValue.setText(proReliability);
            }

            if (TextUtils.isEmpty(inverterReportKpiList.get(i).getInverterModel().getYieldDeviation())) {
                inverterReportItemHolder.pro_deviationValue.setText("");
            } else {
                String proDeviation = Utils.round(Double.valueOf(inverterReportKpiList.get(i).getInverterModel().getYieldDeviation()), Utils.getDeviceUnitAccuracyDigit("%"));
                inverterReportItemHolder.pro_deviationValue.setText(proDeviation);
            }

            if (TextUtils.isEmpty(inverterReportKpiList.get(i).getInverterModel().getAocRatio())) {
                inverterReportItemHolder.com_reliabilityValue.setText("");
            } else {
                String comReliability = Utils.round(Double.valueOf(inverterReportKpiList.get(i).getInverterModel().getAocRatio()), Utils.getDeviceUnitAccuracyDigit("%"));
                inverterReportItemHolder.com_reliabilityValue.setText(comReliability);
            }

            if (TextUtils.isEmpty(inverterReportKpiList.get(i).getInverterModel().getAcPeakPower())) {
                inverterReportItemHolder.peak_ac_powerValue.setText("");
            } else {
                String peakAcPower = Utils.round(Double.valueOf(inverterReportKpiList.get(i).getInverterModel().getAcPeakPower()), Utils.getDeviceUnitAccuracyDigit("kw"));
                inverterReportItemHolder.peak_ac_powerValue.setText(peakAcPower);
            }

            if (TextUtils.isEmpty(inverterReportKpiList.get(i).getInverterModel().getDcPeakPower())) {
                inverterReportItemHolder.peak_dc_powerValue.setText("");
            } else {
                String peakDcPower = Utils.round(Double.valueOf(inverterReportKpiList.get(i).getInverterModel().getDcPeakPower()), Utils.getDeviceUnitAccuracyDigit("kw"));
                inverterReportItemHolder.peak_dc_powerValue.setText(peakDcPower);
            }

            if (TextUtils.isEmpty(inverterReportKpiList.get(i).getInverterModel().getInverterEfficiency())) {
                inverterReportItemHolder.inverter_conversion_efficiencyValue.setText("");
            } else {
                String conversionEff = Utils.round(Double.valueOf(inverterReportKpiList.get(i).getInverterModel().getInverterEfficiency()), Utils.getDeviceUnitAccuracyDigit("%"));
                inverterReportItemHolder.inverter_conversion_efficiencyValue.setText(conversionEff);
            }

            if (TextUtils.isEmpty(inverterReportKpiList.get(i).getInverterModel().getStartupTime())) {
                inverterReportItemHolder.grid_connection_timeValue.setText("");
            } else {
                // Both grid connection time and equivalent hours are rounded with the hour unit's
                // precision.
                String gridConnectionTime = Utils.round(Double.valueOf(inverterReportKpiList.get(i).getInverterModel().getStartupTime()), Utils.getDeviceUnitAccuracyDigit("h"));
                inverterReportItemHolder.grid_connection_timeValue.setText(gridConnectionTime);
            }

            if (TextUtils.isEmpty(inverterReportKpiList.get(i).getInverterModel().getPerpowerRatio())) {
                inverterReportItemHolder.inverter_item_equivalent_hoursValue.setText("");
            } else {
                String equivalentHours = Utils.round(Double.valueOf(inverterReportKpiList.get(i).getInverterModel().getPerpowerRatio()), Utils.getDeviceUnitAccuracyDigit("h"));
                inverterReportItemHolder.inverter_item_equivalent_hoursValue.setText(equivalentHours);
            }

            if (TextUtils.isEmpty(inverterReportKpiList.get(i).getInverterModel().getTheoryPower())) {
                inverterReportItemHolder.theory_power_reportValue.setText("");
            } else {
                String theoryPowerReport = inverterReportKpiList.get(i).getInverterModel().getTheoryPower();
                if (theoryPowerReport.contains("E")) {
                    theoryPowerReport = new BigDecimal(theoryPowerReport).toString();
                }
                theoryPowerReport = Utils.round(Double.valueOf(theoryPowerReport), Utils.getDeviceUnitAccuracyDigit("kWh"));
                inverterReportItemHolder.theory_power_reportValue.setText(theoryPowerReport);
            }

            if (TextUtils.isEmpty(inverterReportKpiList.get(i).getInverterModel().getTotalPower())) {
                inverterReportItemHolder.total_countPowerValue.setText("");
            } else {
                String totalCount = inverterReportKpiList.get(i).getInverterModel().getTotalPower();
                if (totalCount.contains("E")) {
                    totalCount = new BigDecimal(totalCount).toString();
                }
                totalCount = Utils.round(Double.valueOf(totalCount), Utils.getDeviceUnitAccuracyDigit("kWh"));
                inverterReportItemHolder.total_countPowerValue.setText(totalCount);
            }

            if (TextUtils.isEmpty(inverterReportKpiList.get(i).getInverterModel().getPowerCuts())) {
                inverterReportItemHolder.electric_power_lossValue.setText("");
            } else {
                // Power cuts are rounded with the kWh precision like the energy columns.
                String electricLoss = Utils.round(Double.valueOf(inverterReportKpiList.get(i).getInverterModel().getPowerCuts()), Utils.getDeviceUnitAccuracyDigit("kWh"));
                inverterReportItemHolder.electric_power_lossValue.setText(electricLoss);
            }

            ///////////初始化所有非动态添加的条目
            LinkedList<Indicator> linkedList = null;
            // Base visibility per period, set before the indicator pass. Day starts with
            // communication reliability and total energy shown; month and year hide those too.
            // Columns not listed here depend on the indicator list alone.
            if (stateType == DAILY_STATISTICS) {
                inverterReportItemHolder.pro_deviationValue.setVisibility(View.GONE);
                inverterReportItemHolder.pro_deviationView.setVisibility(View.GONE);
                inverterReportItemHolder.pro_reliabilityValue.setVisibility(View.GONE);
                inverterReportItemHolder.pro_reliabilityView.setVisibility(View.GONE);
                inverterReportItemHolder.com_reliabilityValue.setVisibility(View.VISIBLE);
                inverterReportItemHolder.com_reliabilityView.setVisibility(View.VISIBLE);
                inverterReportItemHolder.total_countPowerValue.setVisibility(View.VISIBLE);
                inverterReportItemHolder.total_countPowerView.setVisibility(View.VISIBLE);
                inverterReportItemHolder.theory_power_reportValue.setVisibility(View.GONE);
                inverterReportItemHolder.theory_power_reportView.setVisibility(View.GONE);
                inverterReportItemHolder.peak_dc_powerValue.setVisibility(View.GONE);
                inverterReportItemHolder.peak_dc_powerView.setVisibility(View.GONE);
                inverterReportItemHolder.electric_power_lossValue.setVisibility(View.GONE);
                inverterReportItemHolder.electric_power_lossView.setVisibility(View.GONE);
                linkedList = inverterReportSortItemView.getDayDataLinkedList();
            } else if (stateType == MONTHLY_STATISTICS) {
                inverterReportItemHolder.pro_deviationValue.setVisibility(View.GONE);
                inverterReportItemHolder.pro_deviationView.setVisibility(View.GONE);
                inverterReportItemHolder.pro_reliabilityValue.setVisibility(View.GONE);
                inverterReportItemHolder.pro_reliabilityView.setVisibility(View.GONE);
                inverterReportItemHolder.com_reliabilityValue.setVisibility(View.GONE);
                inverterReportItemHolder.com_reliabilityView.setVisibility(View.GONE);
                inverterReportItemHolder.total_countPowerValue.setVisibility(View.GONE);
                inverterReportItemHolder.total_countPowerView.setVisibility(View.GONE);
                inverterReportItemHolder.theory_power_reportValue.setVisibility(View.GONE);
                inverterReportItemHolder.theory_power_reportView.setVisibility(View.GONE);
                inverterReportItemHolder.peak_dc_powerValue.setVisibility(View.GONE);
                inverterReportItemHolder.peak_dc_powerView.setVisibility(View.GONE);
                inverterReportItemHolder.electric_power_lossValue.setVisibility(View.GONE);
                inverterReportItemHolder.electric_power_lossView.setVisibility(View.GONE);
                linkedList = inverterReportSortItemView.getMonthDataList();
            } else {
                inverterReportItemHolder.pro_deviationValue.setVisibility(View.GONE);
                inverterReportItemHolder.pro_deviationView.setVisibility(View.GONE);
                inverterReportItemHolder.pro_reliabilityValue.setVisibility(View.GONE);
                inverterReportItemHolder.pro_reliabilityView.setVisibility(View.GONE);
                inverterReportItemHolder.com_reliabilityValue.setVisibility(View.GONE);
                inverterReportItemHolder.com_reliabilityView.setVisibility(View.GONE);
                inverterReportItemHolder.total_countPowerValue.setVisibility(View.GONE);
                inverterReportItemHolder.total_countPowerView.setVisibility(View.GONE);
                inverterReportItemHolder.theory_power_reportValue.setVisibility(View.GONE);
                inverterReportItemHolder.theory_power_reportView.setVisibility(View.GONE);
                inverterReportItemHolder.peak_dc_powerValue.setVisibility(View.GONE);
                inverterReportItemHolder.peak_dc_powerView.setVisibility(View.GONE);
                inverterReportItemHolder.electric_power_lossValue.setVisibility(View.GONE);
                inverterReportItemHolder.electric_power_lossView.setVisibility(View.GONE);
                linkedList = inverterReportSortItemView.getYearDataList();
            }
            /** 当前列表数据 */
            if (linkedList != null) {
                // Applies each indicator in list order; if two entries share an index, the later
                // one decides.
                Iterator<Indicator> iterator = linkedList.iterator();
                while (iterator.hasNext()) {
                    Indicator indicator = iterator.next();
                    updateInverterReportAdapterItem(inverterReportItemHolder, indicator);
                }
            }

            // Alternating white and grey by row parity, using the same colours as the name
            // adapter, so the two columns form matching bands.
            if (i % 2 == 0) {
                inverterReportItemHolder.contentBackground.setBackgroundResource(R.color.common_white);
            } else {
                inverterReportItemHolder.contentBackground.setBackgroundResource(R.color.hui_white);
            }

            return view;
        }

        /**
         * Shows or hides one metric's value text and the view paired with it, according to the
         * indicator's checked flag. Indexes 2 to 15 each map to one column; any other index
         * changes nothing.
         */
        private void updateInverterReportAdapterItem(InverterReportItemHolder inverterReportItemHolder, Indicator indicator) {
            switch (indicator.getIndex()) {
                // Index 2 controls installed capacity and is not in the period base list, so only
                // indicators decide it.
                case 2: //装机容量
                    if (indicator.isChecked()) {
                        inverterReportItemHolder.installed_capacity_reportTitleValue.setVisibility(View.VISIBLE);
                        inverterReportItemHolder.installed_capacity_reportView.setVisibility(View.VISIBLE);
                    } else {
                        inverterReportItemHolder.installed_capacity_reportTitleValue.setVisibility(View.GONE);
                        inverterReportItemHolder.installed_capacity_reportView.setVisibility(View.GONE);
                    }
                    break;

                // Index 3 can show theoretical energy, which the base rules hide for every period.
                case 3: //理论发电量
                    if (indicator.isChecked()) {
                        inverterReportItemHolder.theory_power_reportValue.setVisibility(View.VISIBLE);
                        inverterReportItemHolder.theory_power_reportView.setVisibility(View.VISIBLE);
                    } else {
                        inverterReportItemHolder.theory_power_reportValue.setVisibility(View.GONE);
                        inverterReportItemHolder.theory_power_reportView.setVisibility(View.GONE);
                    }
                    break;
                case 4: //实时功率/发电量
                    if (indicator.isChecked()) {
                        inverterReportItemHolder.powerGenerationValue.setVisibility(View.VISIBLE);
                        inverterReportItemHolder.powerGenerationView.setVisibility(View.VISIBLE);
                    } else {
                        inverterReportItemHolder.powerGenerationValue.setVisibility(View.GONE);
                        inverterReportItemHolder.powerGenerationView.setVisibility(View.GONE);
                    }
                    break;
                case 5: //累计发电量
                    if (indicator.isChecked()) {
                        inverterReportItemHolder.total_countPowerView.setVisibility(View.VISIBLE);
                        inverterReportItemHolder.total_countPowerValue.setVisibility(View.VISIBLE);
                    } else {
                        inverterReportItemHolder.total_countPowerView.setVisibility(View.GONE);
                        inverterReportItemHolder.total_countPowerValue.setVisibility(View.GONE);
                    }
                    break;
                case 6: //逆变器转换效率
                    if (indicator.isChecked()) {
                        inverterReportItemHolder.inverter_conversion_efficiencyView.setVisibility(View.VISIBLE);
                        inverterReportItemHolder.inverter_conversion_efficiencyValue.setVisibility(View.VISIBLE);
                    } else {
                        inverterReportItemHolder.inverter_conversion_efficiencyView.setVisibility(View.GONE);
                        inverterReportItemHolder.inverter_conversion_efficiencyValue.setVisibility(View.GONE);
                    }
                    break;
                case 7: //等效发电小时数
                    if (indicator.isChecked()) {
                        inverterReportItemHolder.inverter_item_equivalent_hoursView.setVisibility(View.VISIBLE);
                        inverterReportItemHolder.inverter_item_equivalent_hoursValue.setVisibility(View.VISIBLE);
                    } else {
                        inverterReportItemHolder.inverter_item_equivalent_hoursView.setVisibility(View.GONE);
                        inverterReportItemHolder.inverter_item_equivalent_hoursValue.setVisibility(View.GONE);
                    }
                    break;
                case 8: //最大交流功率
                    if (indicator.isChecked()) {
                        inverterReportItemHolder.peak_ac_powerValue.setVisibility(View.VISIBLE);
                        inverterReportItemHolder.peak_ac_powerView.setVisibility(View.VISIBLE);
                    } else {
                        inverterReportItemHolder.peak_ac_powerValue.setVisibility(View.GONE);
                        inverterReportItemHolder.peak_ac_powerView.setVisibility(View.GONE);
                    }
                    break;
                case 9: //最大直流功率
                    if (indicator.isChecked()) {
                        inverterReportItemHolder.peak_dc_powerValue.setVisibility(View.VISIBLE);
                        inverterReportItemHolder.peak_dc_powerView.setVisibility(View.VISIBLE);
                    } else {
                        inverterReportItemHolder.peak_dc_powerValue.setVisibility(View.GONE);
                        inverterReportItemHolder.peak_dc_powerView.setVisibility(View.GONE);
                    }
                    break;
                case 10: //断电损失
                    if (indicator.isChecked()) {
                        inverterReportItemHolder.electric_power_lossView.setVisibility(View.VISIBLE);
                        inverterReportItemHolder.electric_power_lossValue.setVisibility(View.VISIBLE);
                    } else {
                        inverterReportItemHolder.electric_power_lossView.setVisibility(View.GONE);
                        inverterReportItemHolder.electric_power_lossValue.setVisibility(View.GONE);
                    }
                    break;
                // Index 11 can show the deviation column, which is hidden by default in every
                // period.
                case 11: //产量偏差||计划完成率
                    if (indicator.isChecked()) {
                        inverterReportItemHolder.pro_deviationValue.setVisibility(View.VISIBLE);
                        inverterReportItemHolder.pro_deviationView.setVisibility(View.VISIBLE);
                    } else {
                        inverterReportItemHolder.pro_deviationValue.setVisibility(View.GONE);
                        inverterReportItemHolder.pro_deviationView.setVisibility(View.GONE);
                    }
                    break;
                case 12: //并网时长
                    if (indicator.isChecked()) {
                        inverterReportItemHolder.grid_connection_timeValue.setVisibility(View.VISIBLE);
                        inverterReportItemHolder.grid_connection_timeView.setVisibility(View.VISIBLE);
                    } else {
                        inverterReportItemHolder.grid_connection_timeValue.setVisibility(View.GONE);
                        inverterReportItemHolder.grid_connection_timeView.setVisibility(View.GONE);
                    }
                    break;
                case 13: //产量可靠性/完成率
                    if (indicator.isChecked()) {
                        inverterReportItemHolder.pro_reliabilityValue.setVisibility(View.VISIBLE);
                        inverterReportItemHolder.pro_reliabilityView.setVisibility(View.VISIBLE);
                    } else {
                        inverterReportItemHolder.pro_reliabilityValue.setVisibility(View.GONE);
                        inverterReportItemHolder.pro_reliabilityView.setVisibility(View.GONE);
                    }
                    break;
                case 14: //通信可靠性
                    if (indicator.isChecked()) {
                        inverterReportItemHolder.com_reliabilityValue.setVisibility(View.VISIBLE);
                        inverterReportItemHolder.com_reliabilityView.setVisibility(View.VISIBLE);
                    } else {
                        inverterReportItemHolder.com_reliabilityValue.setVisibility(View.GONE);
                        inverterReportItemHolder.com_reliabilityView.setVisibility(View.GONE);
                    }
                    break;
                // Index 15 controls the device name cell, so even the name can be hidden by the
                // filter.
                case 15: //设备名称
                    if (indicator.isChecked()) {
                        inverterReportItemHolder.tv_eq_name.setVisibility(View.VISIBLE);
                        inverterReportItemHolder.tv_eq_nameView.setVisibility(View.VISIBLE);
                    } else {
                        inverterReportItemHolder.tv_eq_name.setVisibility(View.GONE);
                        inverterReportItemHolder.tv_eq_nameView.setVisibility(View.GONE);
                    }
                    break;
            }

        }

        /**
         * Each metric has a value text and a paired view that are always shown or hidden together;
         * the number in each doc comment is the indicator index that controls that pair.
         */
        private class InverterReportItemHolder {
            LinearLayout contentBackground; //交替背景色
            /** 设备名称筛选 15 */
            TextView tv_eq_name; //底部的设备名称
            View tv_eq_nameView;
            /** 装机容量筛选 2 */
            TextView installed_capacity_reportTitleValue; //装机容量
            View installed_capacity_reportView;
            /** 实时功率/发电量 4 */
            TextView powerGenerationValue; //实时功率/发电量
            View powerGenerationView;
            /** 产量偏差||计划完成率 11 */
            TextView pro_deviationValue; //产量偏差
            View pro_deviationView;
            /** 逆变器转换效率 6 */
            TextView inverter_conversion_efficiencyValue; //逆变器转换效率
            View inverter_conversion_efficiencyView;
            /** 最大交流功率 8 */
            TextView peak_ac_powerValue; //最大交流功率
            View peak_ac_powerView;
            /** 并网时长 12 */
            TextView grid_connection_timeValue; //并网时长
            View grid_connection_timeView;
            /** 最大直流功率 9 */
            TextView peak_dc_powerValue; //最大直流功率
            View peak_dc_powerView;
            /** 产量可靠性/完成率 13 */
            TextView pro_reliabilityValue; //产量可靠性/完成率
            View pro_reliabilityView;
            /** 通信可靠性 14 */
            TextView com_reliabilityValue; //通信可靠性
            View com_reliabilityView;
            /** 等效发电小时 | 设备满负荷小时数 7 */
            TextView inverter_item_equivalent_hoursValue; //等效发电小时
            View inverter_item_equivalent_hoursView;
            // 累计发电量 5
            TextView total_countPowerValue;
            View total_countPowerView;
            //理论发电量 3
            TextView theory_power_reportValue; //理论发电量
            View theory_power_reportView;
            /**系统断电次数 10*/
            TextView electric_power_lossValue; //断电损失次数
            View electric_power_lossView;
        }

    }

    /**
     * Left-hand list adapter. It shows each row's station name with the same row count and band
     * colours as the right table, so the two lists read as one table.
     */
    private class InverterNameAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return inverterReportKpiList.size();
        }

        @Override
        public Object getItem(int i) {
            return inverterReportKpiList.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            TextView stationNameTV = null;
            // The tag stores the TextView itself, since it is the only view that needs updating.
            if (view == null) {
                view = LayoutInflater.from(getContext()).inflate(R.layout.inverter_report_left_adapter, null);
                stationNameTV = view.findViewById(R.id.tv_station_name);
                view.setTag(stationNameTV);
            } else {
                stationNameTV = (TextView) view.getTag();
            }
            // A missing info object or a missing station name gives a blank cell instead of an
            // exception, and a recycled row never keeps an old name.
            if (inverterReportKpiList.get(i).getInverterReportKpiInfo() != null && inverterReportKpiList.get(i).getInverterReportKpiInfo().getStationName() != null) {
                stationNameTV.setText((inverterReportKpiList.get(i).getInverterReportKpiInfo().getStationName()));
            } else {
                stationNameTV.setText("");
            }

            if (i % 2 == 0) {
                stationNameTV.setBackgroundResource(R.color.common_white);
            } else {
                stationNameTV.setBackgroundResource(R.color.hui_white);
            }

            return view;
        }
    }

    public void setListViewHeightBasedOnChildren(ListView listView) {
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            return;
        }
    }

    /**
     * Only sets the page for the next request; it sends nothing itself.
     */
    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    /**
     * Replaces the dIds filter used by later requests; the caller must trigger a request for it to
     * take effect.
     */
    public void setIds(String ids) {
        this.ids = ids;
    }

    /**
     * Creates the dialog on first use and shows it only when it is not already showing, so
     * repeated fresh requests do not open it again.
     */
    public void showLoadingDialog() {
        if (loadingDialog == null)
            loadingDialog = new LoadingDialog(getContext());
        if (!loadingDialog.isShowing())
            loadingDialog.show();
    }

    public void dismissLoadingDialog() {
        if (loadingDialog.isShowing())
            loadingDialog.dismiss();
    }
}
