/*
 * Shows a paged storage energy report as two lists that share one row list, kpiList: station names
 * on the left and device figures on the right, with the header and content horizontal scroll views
 * paired. Changing the time, the period type or the sort column, or pulling down, resets pageNo to
 * 1 and calls requestReportData, which builds the query from the fragment's state and passes it to
 * ReportPresenter. A pull-up sets loadMore and increments pageNo, so getReportData appends the
 * rows instead of replacing them. resetData, which shows a network error toast, rolls back a
 * failed next-page request. setIds and setPageNo only store values for the next request.
 */
package com.huawei.solarsafe.view.report;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.bean.GlobalConstants;
import com.huawei.solarsafe.bean.report.CnKpiBean;
import com.huawei.solarsafe.bean.report.CnKpiList;
import com.huawei.solarsafe.presenter.report.ReportPresenter;
import com.huawei.solarsafe.utils.LocalData;
import com.huawei.solarsafe.utils.TimeUtils;
import com.huawei.solarsafe.utils.Utils;
import com.huawei.solarsafe.utils.customview.LoadingDialog;
import com.huawei.solarsafe.view.customviews.MyBandListView;
import com.huawei.solarsafe.view.maintaince.ivcurve.MyHorizontalScrollView;
import com.obsatro.baselibrary.utils.AppToast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 储能报表: charge and discharge of the picked storage devices per day, month or year, a page at a
 * time, sorted by the column the user picks (charge by default).
 */
public class StoreEnergyFragment extends Fragment implements IReportView, View.OnClickListener,
        RadioGroup.OnCheckedChangeListener, StoreEnergyReportSortItemView.DeviceSortTypeChange {

    /**
     * Sent as the stateType request parameter; the same value also picks how showTime formats
     * handledTime and which Calendar field moveTime steps.
     */
    private static final int DAILY_STATISTICS = 2; //日统计
    private static final int MONTHLY_STATISTICS = 4; //月统计
    private static final int ANNUAL_STATISTICS = 5; //年统计
    private static final long ONE_DAY = 86400000L;

    private ReportPresenter reportPresenter;
    private LoadingDialog loadingDialog;
    private PullToRefreshScrollView pullToRefreshScrollView;
    /**
     * Each of these two is handed the other in onCreateView, which pairs the header row with the
     * data rows.
     */
    private MyHorizontalScrollView titleScrollView, contentScrollView;
    private StoreEnergyReportSortItemView sortItemView;
    private TextView tvTime;
    private StoreNameAdapter nameAdapter;
    private StoreDataAdapter dataAdapter;

    /**
     * Read by both adapters, so row i of the left and right lists always describes the same entry;
     * page 1 replaces it, and later pages append to it.
     */
    private final List<CnKpiBean> kpiList = new ArrayList<>();
    /**
     * Sent as dIds; set by the device picker.
     */
    private String ids = "";
    /**
     * The defaults match the header's default sort; sortTypeChange replaces both orderBy and sort.
     */
    private String orderBy = StoreEnergyReportSortItemView.IN_ENERGY_SORT;
    private String sort = StoreEnergyReportSortItemView.DESC;
    private int stateType = DAILY_STATISTICS;
    /**
     * Midnight of the selected day; month and year views keep the full date and only format it
     * differently, so stepping by month from 31 January lands on the last day of February through
     * Calendar.
     */
    private long handledTime;
    /**
     * One-based page number, sent as "page".
     */
    private int pageNo = 1;
    private final int pageSize = 15;
    /**
     * True while a pull-up asks for the next page.
     */
    private boolean loadMore;

    /**
     * Gives the fragment an empty arguments Bundle; nothing in this class reads it.
     */
    public static StoreEnergyFragment newInstance() {
        StoreEnergyFragment fragment = new StoreEnergyFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_store_layout, container, false);
        reportPresenter = new ReportPresenter();
        reportPresenter.onViewAttached(this);
        // Starts on today at local midnight, so the first request covers today.
        handledTime = getHandledTime(TimeUtils.getNowMills());

        pullToRefreshScrollView = view.findViewById(R.id.bottom_store_scrollView);
        titleScrollView = view.findViewById(R.id.store_horizontalscrollview_title);
        contentScrollView = view.findViewById(R.id.store_content_horsv);
        // Each horizontal scroll view is given the other, pairing the header columns with the data
        // columns.
        titleScrollView.setScrollView(contentScrollView);
        contentScrollView.setScrollView(titleScrollView);
        sortItemView = view.findViewById(R.id.store_report_sort_item_view);
        // Sort changes made in the header come back through sortTypeChange.
        sortItemView.setDeviceSortTypeChange(this);

        tvTime = view.findViewById(R.id.report_time_show);
        // The daily format matches the initial stateType.
        tvTime.setText(Utils.getFormatTimeYYMMDD(handledTime));
        ((ImageView) view.findViewById(R.id.imgRetreat)).setOnClickListener(this);
        ((ImageView) view.findViewById(R.id.imgAdvance)).setOnClickListener(this);
        ((RadioGroup) view.findViewById(R.id.switch_icon)).setOnCheckedChangeListener(this);

        // Both adapters read the same kpiList, so a single notify pair in getReportData refreshes
        // both columns.
        nameAdapter = new StoreNameAdapter();
        dataAdapter = new StoreDataAdapter();
        ((MyBandListView) view.findViewById(R.id.lift_listview)).setAdapter(nameAdapter);
        ((MyBandListView) view.findViewById(R.id.right_container_listview)).setAdapter(dataAdapter);

        // BOTH turns on pull-down (reload page 1) and pull-up (next page).
        pullToRefreshScrollView.setMode(PullToRefreshBase.Mode.BOTH);
        pullToRefreshScrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // loadMore stays false, so the loading dialog shows and getReportData clears the
                // old rows.
                pageNo = 1;
                requestReportData(-1);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // loadMore is set before the request so that no dialog appears and getReportData
                // knows the result is an extra page; pageNo is incremented first and is rolled
                // back if the page is empty or the call fails.
                loadMore = true;
                pageNo++;
                requestReportData(-1);
            }
        });
        // Sorted by charge, descending, as the header shows.
        sortItemView.selectDefaultSort();
        return view;
    }

    /**
     * Truncates to local midnight, for example 14:35:20.500 on a given day becomes 00:00:00.000 of
     * the same day.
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
     * The label format follows stateType; daily is the fallback for any other value.
     */
    private void showTime() {
        if (stateType == ANNUAL_STATISTICS) {
            tvTime.setText(Utils.getFormatTimeYYYY(handledTime));
        } else if (stateType == MONTHLY_STATISTICS) {
            tvTime.setText(Utils.getFormatTimeYYYYMM(handledTime));
        } else {
            tvTime.setText(Utils.getFormatTimeYYMMDD(handledTime));
        }
    }

    /**
     * One day, month or year back (negative) or forward; never past today.
     */
    private void moveTime(int direction) {
        // Steps from handledTime in the unit of the current period, so one press moves one day,
        // one month or one year.
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(handledTime);
        if (stateType == ANNUAL_STATISTICS) {
            c.add(Calendar.YEAR, direction);
        } else if (stateType == MONTHLY_STATISTICS) {
            c.add(Calendar.MONTH, direction);
        } else {
            c.add(Calendar.DATE, direction);
        }
        // Clamping to now keeps the report out of the future: advancing from today gives tomorrow
        // at midnight, min() picks now, and truncation brings it back to today, so the same day is
        // requested again.
        handledTime = getHandledTime(Math.min(c.getTimeInMillis(), TimeUtils.getNowMills()));
        showTime();
        // A new period starts at the first page.
        pageNo = 1;
        requestReportData(-1);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgRetreat:
                moveTime(-1);
                break;
            case R.id.imgAdvance:
                moveTime(1);
                break;
            default:
                break;
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Any checked id other than month or year falls back to daily statistics.
        if (checkedId == R.id.radio_month) {
            stateType = MONTHLY_STATISTICS;
        } else if (checkedId == R.id.radio_year) {
            stateType = ANNUAL_STATISTICS;
        } else {
            stateType = DAILY_STATISTICS;
        }
        // handledTime is kept as it is; only its label format and the period sent to the server
        // change.
        showTime();
        pageNo = 1;
        requestReportData(-1);
    }

    @Override
    public void sortTypeChange(String deviceBySort, String sort) {
        // Both values are sent as they arrive in the orderBy and sort parameters, and the list
        // restarts at page 1.
        this.orderBy = deviceBySort;
        this.sort = sort;
        pageNo = 1;
        requestReportData(-1);
    }

    @Override
    public void requestReportData(int dp) {
        // Pull-ups rely on the pull-to-refresh indicator alone, so the modal dialog is shown only
        // for full reloads.
        if (!loadMore) {
            showLoadingDialog();
        }
        // Every parameter is sent as a string; dIds is the value last given to setIds.
        Map<String, String> map = new HashMap<>();
        map.put("dIds", ids);
        map.put("statTime", String.valueOf(Utils.summerTime(handledTime)));
        // The time zone is taken from LocalData on every request, not cached.
        map.put("timeZone", LocalData.getInstance().getTimezone());
        map.put("orderBy", orderBy);
        map.put("sort", sort);
        map.put("page", String.valueOf(pageNo));
        map.put("pageSize", String.valueOf(pageSize));
        map.put("stateType", String.valueOf(stateType));
        map.put("userId", String.valueOf(GlobalConstants.userId));
        reportPresenter.doRequestCnrmListCnkpiList(map);
    }

    @Override
    public void getReportData(BaseEntity baseEntity) {
        // Both indicators end before the type check, so they also close on an unexpected response.
        dismissLoadingDialog();
        pullToRefreshScrollView.onRefreshComplete();
        // Captured before clearing, because the flag must be reset for the next request whatever
        // the outcome.
        boolean wasLoadMore = loadMore;
        loadMore = false;
        // Any other entity type leaves the rows and pageNo as they are.
        if (!(baseEntity instanceof CnKpiList)) {
            return;
        }
        List<CnKpiBean> list = ((CnKpiList) baseEntity).getList();
        // An empty next page keeps the rows shown and asks for the same page next time.
        if (wasLoadMore && (list == null || list.isEmpty())) {
            AppToast.showToast(getString(R.string.no_more_data));
            pageNo--;
            return;
        }
        // On page 1 the old rows go away even when the new list is null, which leaves the table
        // empty.
        if (pageNo == 1) {
            kpiList.clear();
        }
        if (list != null) {
            kpiList.addAll(list);
        }
        // Both adapters are notified together so the two columns keep the same row count.
        nameAdapter.notifyDataSetChanged();
        dataAdapter.notifyDataSetChanged();
    }

    @Override
    public void resetData() {
        dismissLoadingDialog();
        pullToRefreshScrollView.onRefreshComplete();
        // Only a failed next-page request moves pageNo back; for example, failing on page 3
        // returns it to 2, so the next pull-up asks for 3 again.
        if (loadMore) {
            pageNo--;
            loadMore = false;
        }
        AppToast.showToast(getString(R.string.net_error));
    }

    /**
     * Stored only; takes effect on the next request.
     */
    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    /**
     * Stored only; the next request sends them.
     */
    public void setIds(String ids) {
        this.ids = ids;
    }

    /**
     * Created lazily on first use and reused afterwards; the isShowing check keeps repeated
     * requests from showing it twice.
     */
    private void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getContext());
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    private void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null only if onCreateView never ran.
        if (reportPresenter != null) {
            reportPresenter.onViewDetached();
        }
    }

    /**
     * Rounds value to the number of decimal places that Utils gives for the unit, such as "kWh" or
     * "%".
     */
    private static String format(double value, String unit) {
        return Utils.round(value, Utils.getDeviceUnitAccuracyDigit(unit));
    }

    /**
     * Left column: the station of each row.
     */
    private class StoreNameAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return kpiList.size();
        }

        @Override
        public Object getItem(int i) {
            return kpiList.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // A recycled row is reused as it is and its text is overwritten below.
            if (view == null) {
                view = LayoutInflater.from(getContext()).inflate(R.layout.inverter_report_left_adapter, null);
            }
            TextView stationName = view.findViewById(R.id.tv_station_name);
            CnKpiBean bean = kpiList.get(i);
            // A row without a station object shows an empty name.
            stationName.setText(bean.getStation() == null ? "" : bean.getStation().getStationName());
            // Even rows are white and odd rows grey, and StoreDataAdapter uses the same striping
            // so the rows line up.
            stationName.setBackgroundResource(i % 2 == 0 ? R.color.common_white : R.color.hui_white);
            return view;
        }
    }

    /**
     * Right columns: device, charge, charge time, discharge, discharge time and state of charge.
     */
    private class StoreDataAdapter extends StoreNameAdapter {
        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            if (view == null) {
                view = LayoutInflater.from(getContext()).inflate(R.layout.store_report_listview_item, null);
            }
            CnKpiBean.KpiModelBean kpi = kpiList.get(i).getKpiModel();
            TextView dev = view.findViewById(R.id.tv_store_dev);
            TextView inEnergy = view.findViewById(R.id.tv_store_in_energy);
            TextView inEnergyTime = view.findViewById(R.id.tv_store_in_energy_Time);
            TextView outEnergy = view.findViewById(R.id.tv_store_out_energy);
            TextView outEnergyTime = view.findViewById(R.id.tv_store_out_energy_Time);
            TextView soc = view.findViewById(R.id.tv_store_soc);
            // Every cell is blanked, since a recycled view would otherwise keep the figures of the
            // row it showed before.
            if (kpi == null) {
                dev.setText("");
                inEnergy.setText("");
                inEnergyTime.setText("");
                outEnergy.setText("");
                outEnergyTime.setText("");
                soc.setText("");
            } else {
                dev.setText(kpi.getDName());
                inEnergy.setText(format(kpi.getChargeCap(), "kWh"));
                inEnergyTime.setText(format(kpi.getChargeTime(), "h"));
                outEnergy.setText(format(kpi.getDischargeCap(), "kWh"));
                // The discharge time may come as a number or as text.
                outEnergyTime.setText(kpi.getDischargeTime() == null ? "" : String.valueOf(kpi.getDischargeTime()));
                soc.setText(format(kpi.getBatterySoc(), "%"));
            }
            view.findViewById(R.id.content_store_list).setBackgroundResource(i % 2 == 0 ? R.color.common_white : R.color.hui_white);
            return view;
        }
    }
}
