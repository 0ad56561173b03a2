/*
 * Shows a paged list of overload statistics records, grouped in one of three modes picked with a
 * radio group, and opens a detail screen when a row is tapped. The active mode, filter values and
 * page counters live in fields shared by `loadData`, the refresh and load-more callbacks and
 * `showRunStatistics`. `loadData` turns that state into one query map and sends it to one of three
 * presenter calls. `showRunStatistics` then either replaces the rows (page 1) or appends them. A
 * mode change or `applyFilter` resets paging to page 1 and queries again.
 */
package com.galtevel.energy.view.analysis;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.utils.SysUtils;
import com.huawei.solarsafe.utils.Utils;
import com.huawei.solarsafe.utils.customview.DividerItemDecoration;
import com.galtevel.energy.base.LazyFragment;
import com.galtevel.energy.bean.home.RunStatisticsListBean;
import com.galtevel.energy.bean.home.RunStatisticsListItem;
import com.galtevel.energy.presenter.car.RunStatisticsPresenter;
import com.galtevel.energy.utils.AppSettings;
import com.galtevel.energy.view.analysis.adapter.RunStatisticsAdapter;
import com.galtevel.energy.view.customviews.MultiLineRadioGroup;
import com.galtevel.energy.view.home.RunStatisticsView;
import com.obsatro.baselibrary.utils.AppToast;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OverloadStatisticsFragment
        extends LazyFragment<RunStatisticsPresenter>
        implements RunStatisticsView {
    /**
     * One-based number of the page last requested; `showRunStatistics` checks it to choose between
     * replacing and appending rows.
     */
    private int pageIndex = 1;
    private final int pageSize = 10;
    /**
     * Page count from the last response's total; load-more only advances `pageIndex` while it
     * stays below this.
     */
    private int totalPages = 0;
    /**
     * A zero bound means no limit; `loadData` then sends an empty string instead of a day
     * boundary.
     */
    private long beginTime = 0;
    private long endTime = 0;
    private RecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;

    private RunStatisticsAdapter adapter;
    private List<RunStatisticsListItem> dataList = new ArrayList<>();
    private MultiLineRadioGroup typeRadioGroup;
    private RadioButton statisticsRadio;
    /**
     * Mode 1, 2 or 3 picks the presenter call, the key used for `stationCode`, the adapter display
     * mode and which ids go into the detail bundle; it starts at 3, the value the
     * `rb_sb_statistics` button maps to.
     */
    private int type = 3;
    /**
     * Only decides which label the `rb_tq_statistics` button shows.
     */
    private boolean taiMode;
    private String stationCode;
    private String devName;

    /**
     * Told of each mode change; the hosting activity uses it to reset the filter popups.
     */
    private TypeChangeListener typeChangeListener;

    interface TypeChangeListener {
        void onTypeChanged(int type);
    }

    public static OverloadStatisticsFragment newInstance(Bundle bundle) {
        OverloadStatisticsFragment fragment = new OverloadStatisticsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Builds the query for page `pageIndex` from the current filter fields and mode. The page is
     * sent to `getRunStatisticsList` in mode 1, to `getRunStatisticsDetail` in mode 2 and to
     * `getRunStatisticsCount` otherwise.
     */
    private void loadData() {
        showLoading();
        Map<String, String> map = new HashMap<>();
        map.put("page", pageIndex + "");
        map.put("pageSize", pageSize + "");
        map.put("alarmName", "总有功功率");
        map.put("alarmTypeId", "7");
        // Dates are widened to whole days, so a begin time taken during a day is sent as the start
        // of that day and an end time as the end of its day.
        map.put("beginTime", beginTime == 0 ? "" : Utils.getDayStartTime(beginTime) + "");
        map.put("devName", TextUtils.isEmpty(devName) ? "" : devName);
        map.put("isOverload", "true");
        map.put("endTime", endTime == 0 ? "" : Utils.getDayEndTime(endTime) + "");
        // In mode 1 the selected code is sent as `domainId`; in the other modes it is sent as
        // `stationCode`, so only one of the two keys is ever present.
        if (getType() == 1) {
            map.put("domainId", TextUtils.isEmpty(stationCode) ? "" : stationCode);
        } else {
            map.put("stationCode", TextUtils.isEmpty(stationCode) ? "" : stationCode);
        }
        map.put("isApp", "true");

        if (type == 1) {
            presenter.getRunStatisticsList(map);
        } else if (type == 2) {
            presenter.getRunStatisticsDetail(map);
        } else {
            presenter.getRunStatisticsCount(map);
        }
    }

    @Override
    protected void initData2() {
        // Without arguments, which is how the hosting activity creates this fragment, the query
        // starts bounded to the current month.
        if (getArguments() == null) {
            beginTime = Utils.getMonthStartTime();
            endTime = Utils.getMonthEndTime();
        }
        taiMode = AppSettings.getInstance().isAgriculture();
        refreshLayout = findView(R.id.smart_refresh_layout);
        recyclerView = findView(R.id.recycler_view);
        typeRadioGroup = findView(R.id.multiline_rg);
        statisticsRadio = findView(R.id.rb_tq_statistics);
        if (taiMode) {
            statisticsRadio.setText(R.string.statistics_by_tai);
        } else {
            statisticsRadio.setText(R.string.statistics_by_station);
        }

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout layout) {
                // With 25 records, `totalPages` is 3, so load-more fetches pages 2 and 3; at page
                // 3 it falls through to the "no more data" branch.
                if (pageIndex < totalPages) {
                    pageIndex++;
                    loadData();
                } else {
                    // No request is made here; the delay only keeps the load-more indicator
                    // visible briefly before it is closed and the toast is shown.
                    recyclerView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            refreshLayout.finishLoadMore();
                            AppToast.showResToast(R.string.no_more_data);
                        }
                    }, 1000);
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout layout) {
                // A pull-to-refresh always restarts from page 1, so `showRunStatistics` replaces
                // the list instead of appending to it.
                pageIndex = 1;
                loadData();
            }
        });

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(baseActivity);
        mLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.addItemDecoration(new DividerItemDecoration(context, LinearLayoutManager.VERTICAL));
        adapter = new RunStatisticsAdapter(R.layout.nx_adapter_run_statistics, dataList);
        adapter.bindToRecyclerView(recyclerView);
        adapter.setEmptyView(R.layout.nx_empty_view);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Copies the row's identifiers and the current filter into the detail screen's
                // arguments, including the mode so that screen knows how the row was grouped.
                RunStatisticsListItem item = (RunStatisticsListItem) adapter.getItem(position);
                Bundle bundle = new Bundle();
                bundle.putInt("type", type);
                // The station id comes from the fragment's own filter in mode 3 and from the
                // tapped row in mode 2; mode 1 passes no station id.
                if (type == 3) {
                    bundle.putString("station_id", stationCode);
                } else if (type == 2) {
                    bundle.putString("station_id", item.getStationCode());
                }
                bundle.putString("domain_id", item.getDomainId());
                bundle.putString("dev_name", devName);
                bundle.putString("alarm_id", item.getAlarmId());
                bundle.putString("dev_id", item.getDevId());
                bundle.putLong("begin_time", beginTime);
                bundle.putLong("end_time", endTime);
                bundle.putBoolean("isSignalChange", true);
                SysUtils.startActivity((Activity) context, RunStatisticsDetailActivity.class, bundle);
            }
        });

        adapter.setDisplayMode(type);

        typeRadioGroup.setOnCheckedChangeListener(new MultiLineRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(MultiLineRadioGroup multiLineRadioGroup, int i) {
                // Maps each radio button to a mode; an unknown id leaves `type` unchanged but
                // still clears the filter and refreshes.
                switch (i) {
                    case R.id.rb_qy_statistics:
                        type = 1;
                        break;
                    case R.id.rb_sb_statistics:
                        type = 3;
                        break;
                    case R.id.rb_tq_statistics:
                        type = 2;
                        break;

                    default:
                        break;
                }
                if (typeChangeListener != null) {
                    typeChangeListener.onTypeChanged(type);
                }
                // Station and device filters are cleared because a code picked for one grouping
                // may not fit another; the date range is kept.
                stationCode = "";
                devName = "";
                adapter.setDisplayMode(type);
                // `autoRefresh` ends up in `onRefresh`, which resets to page 1 and reloads in the
                // new mode.
                refreshLayout.autoRefresh();
            }
        });

    }

    /**
     * The first query uses the dates and mode set up in `initData2`.
     */
    @Override
    protected void onFirstLoad() {
        super.onFirstLoad();
        loadData();
    }

    /**
     * Replaces the whole filter and reloads from page 1. Empty or null codes are sent as empty
     * strings by `loadData`.
     */
    public void applyFilter(String stationCode, String devName, long begTime, long endTime) {
        this.stationCode = stationCode;
        this.devName = devName;
        this.beginTime = begTime;
        this.endTime = endTime;
        pageIndex = 1;
        loadData();
    }

    public int getType() {
        return type;
    }

    public void setTypeChangeListener(TypeChangeListener typeChangeListener) {
        this.typeChangeListener = typeChangeListener;
    }

    @Override
    protected RunStatisticsPresenter createPresenter() {
        return new RunStatisticsPresenter();
    }

    @Override
    public void showRunStatistics(RunStatisticsListBean runStatisticsListBean) {
        dismissLoading();
        // For a null response or list, rows are cleared only when page 1 was requested, so a
        // failed later page keeps the rows already shown and is requested again on the next
        // load-more.
        if (runStatisticsListBean == null || runStatisticsListBean.getList() == null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            if (pageIndex == 1) {
                adapter.getData().clear();
            } else {
                pageIndex--;
            }
            adapter.notifyDataSetChanged();
            return;
        }

        // Rounds up: a total of 25 gives 25 / 10 + 1 = 3 pages, a total of 20 gives 2, and a total
        // of 0 gives 0, so load-more never advances.
        if (runStatisticsListBean.getTotal() % pageSize == 0) {
            totalPages = runStatisticsListBean.getTotal() / pageSize;
        } else {
            totalPages = runStatisticsListBean.getTotal() / pageSize + 1;
        }

        // Page 1 also scrolls back to the top and swaps in the new list. Later pages are appended
        // below the rows already shown.
        if (pageIndex == 1) {
            refreshLayout.finishRefresh();
            recyclerView.smoothScrollToPosition(0);
            dataList.clear();
            adapter.setNewData(runStatisticsListBean.getList());
        } else {
            refreshLayout.finishLoadMore();
            adapter.addData(runStatisticsListBean.getList());
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.nx_fragment_run_statistics;
    }

}
