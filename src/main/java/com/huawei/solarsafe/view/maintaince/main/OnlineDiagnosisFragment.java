/*
 * Shows daily dispersion-ratio diagnostics for a set of stations in two parts: a five-bucket bar
 * chart of device counts and a paged list of devices with their ratios. It works in
 * string-inverter mode (dispersionRatio 0) or DC-bus mode (1). requestData asks the presenter for
 * both the list and the statistics, while refreshListData re-fetches only the list after paging or
 * a bar selection. Both replies come back through getData(BaseEntity), which tells them apart by
 * type. The filter state (ids, handledTime, dispersionRange, page) lives in fields shared by every
 * request builder. Date and station choices are pushed to the hosting SmartDiagnoslsFragment or
 * activity, and freshData reads the date back before reloading.
 */
package com.huawei.solarsafe.view.maintaince.main;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.view.report.MyStationPickerActivity;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.bean.MyStationBean;
import com.huawei.solarsafe.bean.device.DispersionListInfo;
import com.huawei.solarsafe.bean.device.DispersionStatisticsInfo;
import com.huawei.solarsafe.bean.device.EquipmentDispersionInfo;
import com.huawei.solarsafe.presenter.maintaince.onlinediagnosis.OnlineDiagnosisPresenter;
import com.huawei.solarsafe.utils.Utils;
import com.huawei.solarsafe.utils.customview.DatePiker.DatePikerDialog;
import com.huawei.solarsafe.utils.customview.LoadingDialog;
import com.huawei.solarsafe.utils.mp.MPChartHelper;
import com.huawei.solarsafe.view.maintaince.operation.MaintenanceActivityNew;
import com.galtevel.energy.bean.DataHolder;
import com.galtevel.energy.view.home.IntelligentDiagnosisActivity;
import com.galtevel.energy.view.maintenance.smartDiagnosis.SmartDiagnoslsFragment;
import com.obsatro.baselibrary.utils.AppToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

/**
 * 在线诊断（离散率）
 */
public class OnlineDiagnosisFragment extends Fragment implements IOnlineDiagnosisView, AdapterView.OnItemClickListener {

    private static final String TAG = "OnlineDiagnosisFragment";

    private String handledData;

    private View mainView;

    /**
     * Statistics day in epoch milliseconds, sent as "statTime". onCreate sets it to local midnight
     * of yesterday, and it is later replaced by refreshData or freshData.
     */
    private long handledTime;

    /**
     * page starts at 1 and grows by one per bottom-of-list load. pageSize fixes 50 rows per
     * request.
     */
    private int page = 1;
    private int pageSize = 50;
    /**
     * Index of the selected bar, 0 to 4 in the same order as powers and colors, sent as
     * "dispersionRange". The value -1 means no bucket filter and is restored whenever the list is
     * reset.
     */
    private int dispersionRange = -1;

    /**
     * Comma-separated station ids sent as "stationIds". They come from the "key_station_id"
     * argument or from refreshData.
     */
    private String ids;

    private OnlineDiagnosisPresenter onlineDiagnosisPresenter;
    private BarChart barChart;
    /**
     * Bar labels. Index i here matches colors[i] and the x value of bar i, so the chart, the list
     * badges and dispersionRange all share one bucket order: over 20%, 10-20%, 5-10%, 0-5%, not
     * analyzed.
     */
    protected String[] powers;

    protected final int colors[] = {
            Color.parseColor("#FF00FF"),
            Color.parseColor("#E6B600"),
            Color.parseColor("#2B821D"),
            Color.parseColor("#0098D9"),
            Color.parseColor("#808080")
    };
    private ListView listView;
    private OnlineDiagnosisAdapter adapter;
    /**
     * Rows shown by the adapter. getData(BaseEntity) clears it on page 1 and appends to it on
     * later pages, so it holds every page loaded so far.
     */
    private List<EquipmentDispersionInfo> dispersionInfos = new ArrayList<>();
    private DispersionListInfo dispersionListInfo;
    private DispersionStatisticsInfo dispersionStatisticsInfo;
    private TextView online_tv_notion;
    /**
     * When true, the next list reply scrolls back to row 0. A bottom-of-list load sets it to false
     * so appended rows keep the scroll position, and each non-empty reply sets it back to true.
     */
    private boolean isSelectionOne = true;

    @Override
    public void showDialog() {
        // The dialog is built lazily and shown only if not already showing, so overlapping
        // requests do not stack dialogs.
        if (loadingDialog == null){
            loadingDialog = new LoadingDialog(getContext());
        }
        if (!loadingDialog.isShowing()){
            loadingDialog.show();
        }
    }

    @Override
    public void dismissDialog() {
        // Each reply calls this first, so when requestData fires two requests the first reply to
        // arrive hides the dialog.
        if (loadingDialog != null && loadingDialog.isShowing()){
            loadingDialog.dismiss();
        }
    }

    /**
     * Renders one row per dispersionInfos entry, with a rounded badge whose colour gives the ratio
     * bucket.
     */
    class OnlineDiagnosisAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return dispersionInfos.size();
        }

        @Override
        public Object getItem(int position) {
            return dispersionInfos.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            final ViewHolder mHolder;
            if (null == convertView) {
                convertView = LayoutInflater.from(getActivity()).inflate(R.layout.online_item, parent, false);
                mHolder = new ViewHolder();
                mHolder.stationName = convertView.findViewById(R.id.alarm_station_name);
                mHolder.devName = convertView.findViewById(R.id.alarm_target);
                mHolder.dispersion = convertView.findViewById(R.id.tv_series_inverters_status);
                mHolder.seriesInvertersName = convertView.findViewById(R.id.series_inverters_name);
                convertView.setTag(mHolder);
            } else {
                mHolder = (ViewHolder) convertView.getTag();
            }
            // The caption depends on mode: dispersionRatio 0 uses the string-inverter label and
            // any other value uses the DC-bus label.
            if (dispersionRatio==0){
                mHolder.seriesInvertersName.setText(getResources().getString(R.string.str_inv_dispersion_ratio));
            }else {
                mHolder.seriesInvertersName.setText(getResources().getString(R.string.dc_bus_dispersion_ratio));
            }

            EquipmentDispersionInfo dispersionInfo = dispersionInfos.get(position);

            GradientDrawable myGrad = new GradientDrawable();
            myGrad.setCornerRadius(100.0f);
            String dispersion = dispersionInfo.getDispersion();
            boolean isCorrect = true;
            // The literal text "null" means an exception and is shown in colors[0]. "-1.0" means
            // not analyzed and is shown in colors[4]. Neither case gets a percent sign.
            if (dispersionInfo.getDispersion().equals("null")) {
                dispersion = getString(R.string.exception);
                myGrad.setColor(colors[0]);
                myGrad.setStroke(1, colors[0]);
                isCorrect = false;
            } else if (dispersionInfo.getDispersion().equals("-1.0")) {
                dispersion = getString(R.string.not_analyzed);
                myGrad.setColor(colors[4]);
                myGrad.setStroke(1, colors[4]);
                isCorrect = false;
            } else {
                // If parsing fails, dispersion_float stays 0, so the badge takes the 0-5% colour,
                // but isCorrect is false and the raw text is shown without rounding or "%".
                float dispersion_float = 0;
                try {
                    dispersion_float = Float.valueOf(dispersionInfo.getDispersion());
                } catch (NumberFormatException e) {
                    isCorrect = false;
                }
                // Bucket thresholds mirror powers. For example "7.25" parses to 7.25, which fails
                // <= -1 and < 5 but passes < 10, so it gets colors[2] (the 5-10% bucket). Exactly
                // 20 falls to colors[0].
                if (dispersion_float <= -1) {
                    dispersion = getString(R.string.not_analyzed);
                    myGrad.setColor(colors[4]);
                    myGrad.setStroke(1, colors[4]);
                    isCorrect = false;
                } else if (dispersion_float < 5) {
                    myGrad.setColor(colors[3]);
                    myGrad.setStroke(1, colors[3]);
                } else if (dispersion_float < 10) {
                    myGrad.setColor(colors[2]);
                    myGrad.setStroke(1, colors[2]);
                } else if (dispersion_float < 20) {
                    myGrad.setColor(colors[1]);
                    myGrad.setStroke(1, colors[1]);
                } else {
                    myGrad.setColor(colors[0]);
                    myGrad.setStroke(1, colors[0]);
                }
            }

            mHolder.stationName.setText(dispersionInfo.getStationName());
            mHolder.devName.setText(dispersionInfo.getDeviceName());
            // Only a value that parsed and fell in a real bucket is rounded to three decimals and
            // suffixed with "%". The labels for exception and not analyzed are shown as-is.
            if (isCorrect) {
                dispersion = Utils.round(Double.valueOf(dispersion), 3);
            }
            mHolder.dispersion.setText(isCorrect ? dispersion + "%" : dispersion);
            mHolder.dispersion.setBackground(myGrad);
            return convertView;
        }

        class ViewHolder {
            TextView stationName;
            TextView devName;
            TextView dispersion;
            TextView seriesInvertersName;
        }
    }

    /**
     * Creates the fragment with an empty argument bundle, so ids stays null until refreshData or a
     * station pick sets it.
     */
    public static OnlineDiagnosisFragment newInstance() {

        Bundle args = new Bundle();

        OnlineDiagnosisFragment fragment = new OnlineDiagnosisFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The bundle may carry "key_station_id", which onCreateView reads into ids before the first
     * request.
     */
    public static OnlineDiagnosisFragment newInstance(Bundle bundle) {
        OnlineDiagnosisFragment fragment = new OnlineDiagnosisFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is attached here, before onCreateView calls requestData, so requests made
        // during view creation already have a view to report to.
        onlineDiagnosisPresenter = new OnlineDiagnosisPresenter();
        onlineDiagnosisPresenter.onViewAttached(this);
        // Built here because getString needs the fragment to be attached to a context.
        powers = new String[]{getString(R.string.over) + "20%", "10-20%", "5-10%", "0-5%", getString(R.string.not_analyzed)};
        handledTime = getData(getDefaultTime());
    }

    /**
     * Yesterday's date in the same year-month-day pattern that getData(String) parses. On the
     * first of a month the day becomes 0, which the default lenient SimpleDateFormat rolls back to
     * the last day of the previous month.
     */
    private String getDefaultTime() {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH) - 1;
        return year + "年" + month + "月" + day + "日";
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    private LoadingDialog loadingDialog;

    private int mScrollPosition;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mainView = inflater.inflate(R.layout.fragment_onlinediagnosis, container, false);

        // The chart layout is added into the fixed head_view_rl container, not as a ListView
        // header, so list positions index dispersionInfos directly.
        RelativeLayout headView = mainView.findViewById(R.id.head_view_rl);
        View view = inflater.inflate(R.layout.dispsionstate_item_view, headView, false);

        barChart = (BarChart) view.findViewById(R.id.chart_bottom);

        listView = (ListView) mainView.findViewById(R.id.listview);
        online_tv_notion = (TextView) view.findViewById(R.id.online_tv_notion);
        adapter = new OnlineDiagnosisAdapter();

        headView.addView(view);

        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int i) {
                // Fires once scrolling stops with the last row visible. It then requests the next
                // page of the list only. isSelectionOne is set to false so the reply appends rows
                // without jumping to the top.
                if(i== SCROLL_STATE_IDLE&&absListView.getLastVisiblePosition() ==absListView.getCount() - 1){
                    page++;
                    showDialog();
                    refreshListData();
                    isSelectionOne = false;
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // getScrollY gives an approximate offset, and changes of 10 px or less are ignored
                // so small jitters do not toggle the host's header and back button.
                int scrollY = getScrollY();
                if (Math.abs(scrollY - mScrollPosition) > 10) {//这个值根据用户体验增减
                    if (scrollY < mScrollPosition) {//向下滑动隐藏
                        if (hideHeadViewListener != null) hideHeadViewListener.hideBackButton(true);
                    } else if (scrollY > mScrollPosition) {//向上滑动显示
                        if (hideHeadViewListener != null) hideHeadViewListener.hideBackButton(false);
                        if (hideHeadViewListener != null) hideHeadViewListener.hideHeadView();
                    }
                }
                mScrollPosition = scrollY;
            }
        });

        // 柱状图数值选中监听
        barChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {

            @Override
            public void onValueSelected(Entry entry, Highlight h) {
                // Only bars with a count above zero become a filter. The bar's x index becomes
                // dispersionRange and the list restarts at page 1.
                if (entry.getY() > 0){
                    checkedhighlight = h;
                    dispersionRange = (int) entry.getX();
                    page = 1;
                    showDialog();
                    isSelectionOne = true;
                    refreshListData();
                }else {
                    // Tapping an empty bar re-highlights the last non-empty selection, so the
                    // highlighted bar always matches the active filter.
                    if (checkedhighlight != null){
                        barChart.highlightValue(checkedhighlight);
                    }

                }
            }

            @Override
            public void onNothingSelected() {
                // Clearing the selection removes the range filter and reloads the list from
                // page 1.
                dispersionRange = -1;
                page = 1;
                refreshListData();
            }
        });

        // Arguments are read after the listeners are set, and requestData then loads both list and
        // chart for these station ids.
        Bundle bundle = getArguments();
        if (bundle != null) {
            ids = bundle.getString("key_station_id");
        }
        requestData();

        return mainView;
    }

    Highlight checkedhighlight;

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Parses a year-month-day string into epoch milliseconds at local midnight. It returns 0 and
     * logs when parsing fails.
     */
    public Long getData(String strTime) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
        long currentTimes = 0;
        try {
            Date date = sdf.parse(strTime);
            currentTimes = date.getTime();

        } catch (Exception ex) {
            Log.e(TAG, "getData: " + ex.getMessage());
        }
        return currentTimes;
    }

    /**
     * Estimates pixels scrolled from the first child's top and height, assuming every row has the
     * same height. For example, first visible position 3, row height 100 and top -40 give 40 + 300
     * = 340. With no children it returns 0.
     */
    private int getScrollY() {
        View c = listView.getChildAt(0);
        if (c == null) {
            return 0;
        }
        int firstVisiblePosition = listView.getFirstVisiblePosition();
        int top = c.getTop();
        return -top + firstVisiblePosition * c.getHeight();
    }

    @Override
    public void requestData() {
        showDialog();
        Map<String, String> params, params2;
        params = new HashMap<>();
        params.put("stationIds", ids);
        params.put("pageSize", pageSize + "");
        params.put("statTime", handledTime + "");
        params.put("dispersionRange", dispersionRange + "");
        params.put("page", page + "");
        params.put("sort", "desc");
        params.put("orderBy", "");

        params2 = new HashMap<>();
        params2.put("stationIds", ids);
        params2.put("statTime", handledTime + "");
        switch (dispersionRatio){
            case 0:
                onlineDiagnosisPresenter.doRequestDispersion(params);
                onlineDiagnosisPresenter.doRequestStatDispersion(params2);
            break;
            case 1:
                onlineDiagnosisPresenter.doRequestDCDispersion(params);
                onlineDiagnosisPresenter.doRequestDCStatDispersion(params2);
                break;
            default:break;

        }
    }

    @Override
    public void getData(BaseEntity baseEntity) {
        dismissDialog();
        if (baseEntity == null) {
            return;
        }
        if (baseEntity instanceof DispersionListInfo) {
            dispersionListInfo = (DispersionListInfo) baseEntity;
            // A reply with no list at all empties the rows on any page, unlike an empty list,
            // which is handled below.
            if (dispersionListInfo.getDispersionInfos() == null) {
                dispersionInfos.clear();
                adapter.notifyDataSetChanged();
                return;
            }
            // Clearing on page 1 happens before the empty check, so an empty first page ends up
            // showing an empty list.
            if (page == 1){
                dispersionInfos.clear();
            }
            // An empty later page means the end has been reached. page is stepped back so the next
            // bottom-of-list scroll asks for the same page again instead of skipping ahead.
            if (dispersionListInfo.getDispersionInfos().size() == 0 && page != 1){
                page = page - 1;
                AppToast.showToast(getString(R.string.no_more_data));
                return;
            }else {
                dispersionInfos.addAll(dispersionListInfo.getDispersionInfos());
                adapter.notifyDataSetChanged();
                if(isSelectionOne){
                    listView.setSelection(0);
                }
                isSelectionOne = true;
            }
        } else if (baseEntity instanceof DispersionStatisticsInfo) {
            dispersionStatisticsInfo = (DispersionStatisticsInfo) baseEntity;
            List<String> labels = new ArrayList<>();

            List<Integer> values = new ArrayList<>();
            for (String power : powers) {
                labels.add(power);
            }
            // getDispersions is read as one count per bucket, in the same order as labels.
            int[] dispersions = dispersionStatisticsInfo.getDispersions();
            barChart.clear();
            barChart.setScaleYEnabled(false);//Y轴是否可以缩放
            barChart.setScaleXEnabled(false);//x轴是否可以缩放
            barChart.setDoubleTapToZoomEnabled(false);
            if (dispersions != null) {
                for (int i : dispersions) {
                    values.add(i);
                }
                boolean isZero = false;
                // The "no data" notice appears when there are no counts or every count is 0. For
                // example, [0,0,0,0,0] gives a set of size 1 whose first value is 0, which isZero
                // then passes to MPChartHelper.
                if (values.size() == 0 || (1 == new HashSet<Integer>(values).size() && values.get(0) == 0)) {
                    online_tv_notion.setVisibility(View.VISIBLE);
                    isZero = true;
                } else {
                    online_tv_notion.setVisibility(View.GONE);
                    isZero = false;
                }
                MPChartHelper.setBarChartIntData(barChart, labels, values, "", colors, isZero);
            } else {
                // With no statistics at all, five zero bars are drawn so the axis still shows
                // every bucket label.
                for (int i = 0; i < 5; i++) {
                    values.add(0);
                }
                online_tv_notion.setVisibility(View.VISIBLE);
                MPChartHelper.setBarChartIntData(barChart, labels, values, "", colors, true);
            }

            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
        switch (dispersionRatio){
            case 0 :
                Intent intent1 = new Intent(getActivity(), GroupPVActivity.class);
                EquipmentDispersionInfo info = dispersionInfos.get(position);
                intent1.putExtra("dispersionInfo", info);
                startActivity(intent1);
                break;
            case 1:

                Intent intent2 = new Intent(getActivity(), DCGroupPVActivity.class);
                EquipmentDispersionInfo dc_info = dispersionInfos.get(position);
                intent2.putExtra("dispersionInfo", dc_info);
                startActivity(intent2);

                break;
            default:break;


        }

    }

    /**
     * Only resets filter state: the mode, stations and day are set, and the range and paging go
     * back to their defaults. It sends no request, so a later requestData call is needed to load
     * with these values.
     */
    public void refreshData(int ratio, String ids, long handledTime) {
        this.dispersionRatio = ratio;
        this.ids = ids;
        this.handledTime = handledTime;
        dispersionRange = -1;
        page = 1;
        isSelectionOne = true;

    }

    /**
     * Takes the day from the parent fragment if there is one, otherwise from the host activity (0
     * for other hosts), then reloads list and chart from page 1. dispersionRange and
     * isSelectionOne are left as they are.
     */
    public void freshData() {
        if (hasParentFragment() != null){
            handledTime = hasParentFragment().getHandledTime();
        }else{
            handledTime = getActivityHandledTime();
        }
        page = 1;
        requestData();
    }

    /**
     * Same list parameters as requestData but without the statistics call, so the chart and its
     * highlight stay unchanged while the list is paged or filtered.
     */
    private void refreshListData() {
        Map<String, String> params;
        params = new HashMap<>();
        params.put("stationIds", ids);
        params.put("pageSize", pageSize + "");
        params.put("statTime", handledTime + "");
        params.put("dispersionRange", dispersionRange + "");
        params.put("page", page + "");
        params.put("sort", "desc");
        params.put("orderBy", "");
        switch (dispersionRatio){
            case 0:
                onlineDiagnosisPresenter.doRequestDispersion(params);
                break;
            case 1:
                onlineDiagnosisPresenter.doRequestDCDispersion(params);
                break;
            default:break;

        }
    }

    /**
     * Only MaintenanceActivityNew and IntelligentDiagnosisActivity are known hosts. Any other
     * activity yields 0.
     */
    private long getActivityHandledTime(){
        if (getActivity() instanceof  MaintenanceActivityNew){
            return ((MaintenanceActivityNew) getActivity()).getHandledTime();
        }else if (getActivity() instanceof IntelligentDiagnosisActivity){
            return ((IntelligentDiagnosisActivity) getActivity()).getHandledTime();
        }
        return 0;
    }

    private DatePikerDialog datePikerDialog;

    /**
     * Any parent fragment is cast to SmartDiagnoslsFragment. The result is null when the fragment
     * sits directly in an activity, and callers use that to choose between the parent and activity
     * paths.
     */
    public SmartDiagnoslsFragment hasParentFragment() {
        if (getParentFragment() != null) {
            return (SmartDiagnoslsFragment) getParentFragment();
        }
        return null;
    }

    /**
     * The date dialog is created on first use and reused afterwards. Before each show it is reset
     * to the host's current day. Selectable days run from 2000/01/01 to the end of today.
     */
    public void selectTime() {
        if (datePikerDialog == null) {
            datePikerDialog = new DatePikerDialog(getActivity(), Utils.getFormatTimeYYMMDD(hasParentFragment() == null ? getActivityHandledTime() : hasParentFragment().getHandledTime()), new DatePikerDialog.OnDateFinish() {
                @Override
                public void onDateListener(long dateTime) {
                    // The picked time is cut to local midnight and stored on the host only. This
                    // fragment's handledTime is not changed here; freshData reads it back from the
                    // same host.
                    long newTimes = getHandledTime(dateTime);
                    if (hasParentFragment() != null){
                        hasParentFragment().setFilterTime(Utils.getFormatTimeYYMMDD(newTimes), newTimes);
                    }else {
                        setActivitySelectedTime(newTimes);
                    }
                }

                @Override
                public void onSettingClick() {
                }
            });
            if (hasParentFragment() != null) {
                datePikerDialog.updateTime(hasParentFragment().getHandledTime(), -1);
            }else {
                datePikerDialog.updateTime(getActivityHandledTime(), -1);
            }

            datePikerDialog.show(R.id.radio_day, Utils.getMillisFromYYMMDD("2000/01/01"), getDayLaterTime(System.currentTimeMillis()));
        } else {
            if (!datePikerDialog.isShow()) {
                if (hasParentFragment() != null) {
                    datePikerDialog.updateTime(hasParentFragment().getHandledTime(), -1);
                }else {
                    datePikerDialog.updateTime(getActivityHandledTime(), -1);
                }
                datePikerDialog.show(R.id.radio_day, Utils.getMillisFromYYMMDD("2000/01/01"), getDayLaterTime(System.currentTimeMillis()));
            }
        }
    }

    private void setActivitySelectedTime(long time){
        if (getActivity() instanceof MaintenanceActivityNew){
            ((MaintenanceActivityNew) getActivity()).setSelectTime( Utils.getFormatTimeYYMMDD(time),time);
        }else if (getActivity() instanceof IntelligentDiagnosisActivity){
            ((IntelligentDiagnosisActivity) getActivity()).setSelectTime(Utils.getFormatTimeYYMMDD(time),time);
        }
    }

    /**
     * Moves a timestamp to 23:59:59.000 of the same local day, used as the upper bound of the date
     * dialog.
     */
    private long getDayLaterTime(long dateTime) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(dateTime);
        cal.set(Calendar.MILLISECOND, 0);
        cal.set(Calendar.SECOND, 59);
        cal.set(Calendar.MINUTE, 59);
        cal.set(Calendar.HOUR_OF_DAY, 23);
        return cal.getTimeInMillis();
    }

    /**
     * Moves a timestamp to 00:00:00.000 of the same local day, so every stored statTime is a
     * midnight value.
     */
    private long getHandledTime(long dateTime) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(dateTime);
        cal.set(Calendar.MILLISECOND, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        return cal.getTimeInMillis();
    }

    /**
     * Reused buffers for the comma-joined names and ids of the last station pick. onActivityResult
     * empties them before each rebuild.
     */
    private StringBuffer sbName = new StringBuffer();
    private StringBuffer sbId = new StringBuffer();

    private static final int RECODE = 12;
    //勾选的电站列表
    public ArrayList<MyStationBean> checkedStationList = new ArrayList<>();
    /**
     * True until the first successful pick result. It is cleared even when no station tree is
     * found.
     */
    private boolean isFirst = true;

    /**
     * On later picks the remembered selection is copied into the picker's shared static list
     * before launching, so the picker opens with the previous choice checked. The first launch
     * passes isFirst true instead.
     */
    public void selectStation() {
        if (!isFirst) {
            MyStationPickerActivity.checkedStationList.clear();
            MyStationPickerActivity.checkedStationList.addAll(checkedStationList);
        }
        Intent intent = new Intent(getActivity(), MyStationPickerActivity.class);
        intent.putExtra("isFirst", isFirst);
        startActivityForResult(intent, RECODE);
    }
    /**
     * Selects the data source: 0 requests string-inverter dispersion, 1 requests DC-bus
     * dispersion. It also picks the row caption and the detail activity.
     */
    private int dispersionRatio = 0;
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RECODE && resultCode == Activity.RESULT_OK) {
            if (sbId.length() != 0) {
                sbId.replace(0, sbId.length(), "");
            }
            if (sbName.length() != 0) {
                sbName.replace(0, sbName.length(), "");
            }
            // An OK result without data resets the host to no station filter (empty name, null
            // ids) and returns without reloading.
            if (data == null) {
                if (hasParentFragment() != null) {
                    hasParentFragment().setSelectStation("");
                    hasParentFragment().setStationIds(null);
                }else {
                    setActivityStation();
                }
                return;
            }
            //获取历史勾选状态并判断第一次勾选
            checkedStationList.clear();

            try {
                isFirst = false;
                MyStationBean station_root = (MyStationBean) DataHolder.getInstance().getData("station_root");
                if (station_root == null) {
                    return;
                }
                checkedStationList = MyStationPickerActivity.collectCheckedStation(station_root, checkedStationList);
                if (checkedStationList != null) {
                    for (MyStationBean check : checkedStationList) {
                        // A checked domain contributes its name only when its parent is not
                        // checked, so only the top-most checked domain is listed rather than each
                        // checked level below it. The top-domain key is replaced with the
                        // localized label.
                        if (("DOMAIN_NOT".equals(check.getModel()) || "DOMAIN".equals(check.getModel()))
                                && (!(check.getP() != null && check.getP().isChecked())) && check.isChecked()) {
                            if ("Msg.&topdomain".equals(check.getName())) {
                                sbName.append(getString(R.string.topdomain) + ",");
                            } else {
                                sbName.append(check.getName() + ",");
                            }
                        } else if ("STATION".equals(check.getModel())) {
                            if (check.isChecked()) {
                                sbId.append(check.getId() + ",");
                                sbName.append(check.getName() + ",");
                            }
                        }
                    }
                    // No checked station means no station filter. The host is reset, and the list
                    // and chart reload immediately from page 1 with no range.
                    if (sbId.length() == 0) {
                        if (hasParentFragment() != null) {
                            hasParentFragment().setSelectStation("");
                            hasParentFragment().setStationIds(null);
                        }else {
                            setActivityStation();
                        }
                        dispersionRange = -1;
                        page = 1;
                        requestData();

                        return;
                    } else if (sbId.length() > 1) {
                        if (hasParentFragment() != null) {
                            hasParentFragment().setStationIds(sbId.toString().substring(0, sbId.length() - 1));
                        }else {
                            setActivityStationId();
                        }
                    }
                    if (sbName.length() > 1) {
                        if (hasParentFragment() != null) {
                            hasParentFragment().setSelectStation(sbName.toString().substring(0, sbName.length() - 1));
                        }else {
                            setActivityStationName(sbName.toString().substring(0, sbName.length() - 1));
                        }

                    }

                }
            } catch (Exception se) {
                Log.e(TAG, "onActivityResult: " + se.getMessage() );
            }
        }
    }

    /**
     * Passes the joined station names to whichever of the two known activities hosts the fragment.
     * Other hosts get nothing.
     */
    private void setActivityStationName(String substring) {
        if (getActivity() instanceof  MaintenanceActivityNew){
            ((MaintenanceActivityNew) getActivity()).setSelectStation(substring);
        }else if (getActivity() instanceof IntelligentDiagnosisActivity){
            ((IntelligentDiagnosisActivity) getActivity()).setSelectStation(substring);
        }
    }

    /**
     * Clears the station name and ids on the host activity, meaning no station filter.
     */
    private void setActivityStation() {
        if (getActivity() instanceof  MaintenanceActivityNew){
            ((MaintenanceActivityNew) getActivity()).setSelectStation("");
            ((MaintenanceActivityNew) getActivity()).setSelectStationIds(null);
        }else if (getActivity() instanceof  IntelligentDiagnosisActivity){
            ((IntelligentDiagnosisActivity) getActivity()).setSelectStation("");
            ((IntelligentDiagnosisActivity) getActivity()).setSelectStationIds(null);
        }
    }

    /**
     * Sends the joined ids to the host activity with the trailing comma removed, reading from
     * sbId, so it must run after sbId is built.
     */
    private void setActivityStationId() {
        if (getActivity() instanceof  MaintenanceActivityNew){
            ((MaintenanceActivityNew) getActivity()).setSelectStationIds(sbId.toString().substring(0, sbId.length() - 1));
        }else if (getActivity() instanceof IntelligentDiagnosisActivity){
            ((IntelligentDiagnosisActivity) getActivity()).setSelectStationIds(sbId.toString().substring(0, sbId.length() - 1));
        }
    }

    /**
     * Forgets the last station pick. isFirst is not reset, so the next selectStation still copies
     * the now-empty list into the picker.
     */
    public void setDefaultStation(){
        sbName.replace(0, sbName.length(), "");
        sbId.replace(0, sbId.length(), "");
        checkedStationList.clear();
    }

    private OnHideHeadViewListener hideHeadViewListener;

    public void setHideHeadViewListener(OnHideHeadViewListener hideHeadViewListener) {
        this.hideHeadViewListener = hideHeadViewListener;
    }

    /**
     * Lets the host react to list scrolling. hideBackButton gets true when the offset shrinks and
     * false when it grows, and hideHeadView is called only when the offset grows.
     */
    public interface OnHideHeadViewListener {
        void hideBackButton(boolean isHide);
        void hideHeadView();
    }


}
