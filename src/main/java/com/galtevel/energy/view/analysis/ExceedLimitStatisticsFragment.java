/*
 * Shows a paged list of statistics for the total active power alarm, and lets the user group it by
 * device (mode 3, the default), by domain (mode 1) or by station (mode 2). loadData builds the
 * request from shared fields: page, station code, device name and time range. It then chooses the
 * presenter call that matches the mode, and results return through showRunStatistics, which either
 * replaces or appends rows. The host sets filters through query, which reloads from page 1.
 * Tapping a row opens RunStatisticsDetailActivity with the current mode, filters and the row's
 * ids.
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
import com.galtevel.energy.presenter.car.RunStatisticsPresenter;
import com.galtevel.energy.base.LazyFragment;
import com.galtevel.energy.bean.home.RunStatisticsListBean;
import com.galtevel.energy.bean.home.RunStatisticsListItem;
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

public class ExceedLimitStatisticsFragment extends LazyFragment<RunStatisticsPresenter> implements RunStatisticsView {

    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private MultiLineRadioGroup radioGroup;
    private RadioButton statisticsButton;
    private RunStatisticsAdapter adapter;
    /**
     * The page index is 1-based. totalPages is 0 until the first successful response sets it.
     */
    private int pageIndex = 1;
    private int pageSize = 10;
    private int totalPages = 0;
    private String stationCode;
    private String devName;
    private long beginTime = 0;
    private long endTime = 0;
    private List<RunStatisticsListItem> items = new ArrayList<>();
    /**
     * Mode codes are 3 for device, 1 for domain and 2 for station; the radio group listener maps
     * its button ids to these codes.
     */
    private int statisticsType = 3;
    private boolean isTaiMode;

    public static ExceedLimitStatisticsFragment newInstance(Bundle bundle) {
        ExceedLimitStatisticsFragment fragment = new ExceedLimitStatisticsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initData2() {
        // The current month becomes the default range only when the fragment has no arguments.
        // With arguments, both times stay 0, and loadData then sends them as empty strings.
        if (getArguments() == null) {
            beginTime = Utils.getMonthStartTime();
            endTime = Utils.getMonthEndTime();
        }
        // In agriculture mode the station grouping button is relabelled for tai, but it still
        // selects mode 2.
        isTaiMode = AppSettings.getInstance().isAgriculture();
        refreshLayout = findView(R.id.smart_refresh_layout);
        recyclerView = findView(R.id.recycler_view);
        radioGroup = findView(R.id.multiline_rg);
        statisticsButton = findView(R.id.rb_tq_statistics);
        if (isTaiMode) {
            statisticsButton.setText(R.string.statistics_by_tai);
        } else {
            statisticsButton.setText(R.string.statistics_by_station);
        }
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // While totalPages is still 0, every load-more request lands in the else branch.
                // That branch stops the spinner after one second and shows a "no more data" toast.
                if (pageIndex < totalPages) {
                    pageIndex++;
                    ExceedLimitStatisticsFragment.this.loadData();
                } else {
                    recyclerView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            ExceedLimitStatisticsFragment.this.refreshLayout.finishLoadMore();
                            AppToast.showResToast(R.string.no_more_data);
                        }
                    }, 1000);
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh always restarts at page 1, so showRunStatistics replaces the list
                // instead of appending to it.
                pageIndex = 1;
                ExceedLimitStatisticsFragment.this.loadData();
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(baseActivity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new DividerItemDecoration(context, LinearLayoutManager.VERTICAL));
        adapter = new RunStatisticsAdapter(R.layout.nx_adapter_run_statistics, items);
        // The adapter is bound before the empty view is set, because setEmptyView with a layout id
        // inflates that layout against the bound RecyclerView.
        adapter.bindToRecyclerView(recyclerView);
        adapter.setEmptyView(R.layout.nx_empty_view);

        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                RunStatisticsListItem item = (RunStatisticsListItem) adapter.getItem(position);
                Bundle bundle = new Bundle();
                bundle.putInt("type", statisticsType);
                // In device mode the detail screen gets the fragment's station filter. In station
                // mode it gets the tapped row's own station code. In domain mode no station_id is
                // sent, and domain_id identifies the group instead.
                if (statisticsType == 3) {
                    bundle.putString("station_id", stationCode);
                } else if (statisticsType == 2) {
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
        adapter.setDisplayMode(statisticsType);
        radioGroup.setOnCheckedChangeListener(new MultiLineRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(MultiLineRadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_sb_statistics:
                        statisticsType = 3;
                        break;
                    case R.id.rb_qy_statistics:
                        statisticsType = 1;
                        break;
                    case R.id.rb_tq_statistics:
                        statisticsType = 2;
                        break;
                }
                // The listener learns the new mode before the reload. The station and device
                // filters are then cleared while the time range is kept, and autoRefresh goes
                // through onRefresh to reload from page 1.
                if (typeListener != null) {
                    typeListener.onTypeChanged(statisticsType);
                }
                stationCode = "";
                devName = "";
                adapter.setDisplayMode(statisticsType);
                refreshLayout.autoRefresh();
            }
        });

    }

    @Override
    protected void onFirstLoad() {
        super.onFirstLoad();
        loadData();
    }

    private void loadData() {
        showLoading();
        Map<String, String> params = new HashMap<>();
        params.put("page", pageIndex + "");
        params.put("pageSize", pageSize + "");
        params.put("alarmName", "总有功功率");
        params.put("alarmTypeId", "7");
        // Non-zero bounds are widened to the start of the first day and the end of the last day; a
        // bound of 0 is sent as an empty string.
        params.put("beginTime", beginTime == 0 ? "" : Utils.getDayStartTime(beginTime) + "");
        params.put("devName", TextUtils.isEmpty(devName) ? "" : devName);
        params.put("isOverload", "false");
        params.put("endTime", endTime == 0 ? "" : Utils.getDayEndTime(endTime) + "");
        // In domain mode the same stationCode field is sent under the domainId key.
        if (statisticsType == 1) {
            params.put("domainId", TextUtils.isEmpty(stationCode) ? "" : stationCode);
        } else {
            params.put("stationCode", TextUtils.isEmpty(stationCode) ? "" : stationCode);
        }
        params.put("isApp", "true");
        // Mode 1 requests the list, mode 2 the detail and any other value the count, and all three
        // reply through showRunStatistics.
        if (statisticsType == 1) {
            presenter.getRunStatisticsList(params);
        } else if (statisticsType == 2) {
            presenter.getRunStatisticsDetail(params);
        } else {
            presenter.getRunStatisticsCount(params);
        }
    }

    /**
     * Loads page 1 straight away, without the refresh animation. The stored filters also apply to
     * later page loads and to the extras sent on item clicks.
     */
    public void query(String stationCode, String devName, long beginTime, long endTime) {
        this.stationCode = stationCode;
        this.devName = devName;
        this.beginTime = beginTime;
        this.endTime = endTime;
        pageIndex = 1;
        loadData();
    }

    public int getStatisticsType() {
        return statisticsType;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.nx_fragment_run_statistics;
    }

    @Override
    protected RunStatisticsPresenter createPresenter() {
        return new RunStatisticsPresenter();
    }

    private OnTypeChangeListener typeListener;

    public void setTypeListener(OnTypeChangeListener typeListener) {
        this.typeListener = typeListener;
    }

    @Override
    public void showRunStatistics(RunStatisticsListBean bean) {
        dismissLoading();
        // A null response stops both indicators. Rows are cleared only when page 1 was requested,
        // so a failed load-more keeps what is already shown.
        if (bean == null || bean.getList() == null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            if (pageIndex == 1) {
                adapter.getData().clear();
            }
            adapter.notifyDataSetChanged();
            return;
        }
        // Page count rounds up: a total of 25 with a page size of 10 gives 25 / 10 = 2 plus 1 for
        // the remainder, so 3 pages, while a total of 20 gives exactly 2.
        if (bean.getTotal() % pageSize == 0) {
            totalPages = bean.getTotal() / pageSize;
        } else {
            totalPages = bean.getTotal() / pageSize + 1;
        }
        // Page 1 replaces the rows and scrolls back to the top, and any later page is appended to
        // the end.
        if (pageIndex == 1) {
            refreshLayout.finishRefresh();
            recyclerView.smoothScrollToPosition(0);
            items.clear();
            adapter.setNewData(bean.getList());
        } else {
            refreshLayout.finishLoadMore();
            adapter.addData(bean.getList());
        }
    }

    /**
     * Receives the new mode code (3, 1 or 2) each time the grouping radio selection changes.
     */
    interface OnTypeChangeListener {
        void onTypeChanged(int statisticsType);
    }
}
