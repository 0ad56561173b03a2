/*
 * Shows a paged, pull-to-refresh list of running reports and opens a detail screen for the tapped
 * one. The query lives in fields: station ids, status filter, month range and page. onResume,
 * refresh, load-more and filter events each change those fields and then call requestReports,
 * which turns them into a parameter map for the presenter. The view callback showRunningReport
 * gets the result. On page 1 it replaces the list, on later pages it appends, and either way it
 * ends the matching refresh or load-more animation. handleIntent can preset a single station id
 * from a bundle.
 */
package com.galtevel.energy.view.home.statisticsReport;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.utils.SysUtils;
import com.huawei.solarsafe.utils.Utils;
import com.galtevel.presenter.statisticreport.RunningReportPresenter;
import com.galtevel.energy.base.BaseFragment;
import com.galtevel.energy.bean.CommonEvent;
import com.galtevel.energy.bean.common.EventBusConstant;
import com.galtevel.energy.bean.home.statisticReport.RunningReportInfo;
import com.galtevel.energy.contract.statisticreport.RunningReportView;
import com.galtevel.energy.view.home.filter.RunningReportFilterPopup;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <pre>
 *     desc    : 运行报告 - 管理中心 : 列表界面
 * </pre>
 */
public class RunningReportFragment extends BaseFragment<RunningReportPresenter> implements RunningReportView {
    private final static String TAG = RunningReportFragment.class.getSimpleName();
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private RunningReportRclvAdapter adapter;
    private RunningReportFilterPopup filterPopup;

    //请求相关 需要的参数
    private RunningReportInfo.RunningReportBean selectedReport;
    /**
     * May hold one id or several joined by commas; when empty, no station filter is sent.
     */
    private String stationId = ""; // 搜索的电站编码
    /**
     * Statuses are sent only when every entry is non-empty, so the initial {""} sends none.
     */
    private String[] reportStatuses = {""}; // 0-待审核 1-审核通过 2-审核不通过
    private String startTime = ""; // 搜索的开始时间
    private String endTime = ""; // 搜索的结束时间
    /**
     * Starts at 1; on page 1 the next result replaces the list rather than being appended to it.
     */
    private int pageIndex = 1; // 页码
    private int pageSize = 10; //每页条数

    @Override
    protected int getLayoutId() {
        return R.layout.nx_common_layout_recyclerview;
    }

    @Override
    protected void initData2() {
        setupViews();
    }

    @Override
    protected boolean isInitEventBus() {
        return true;
    }

    private void setupViews() {
        recyclerView = (RecyclerView) findView(R.id.rlv_list);
        refreshLayout = (SmartRefreshLayout) findView(R.id.smart_refresh_layout);

        // Load-more moves to the next page before requesting. Refresh goes back to page 1, so the
        // reply replaces what is shown.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageIndex++;
                requestReports();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageIndex = 1;
                requestReports();
            }
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);

        adapter = new RunningReportRclvAdapter(context);
        adapter.bindToRecyclerView(recyclerView);
        //设置空布局
        adapter.setEmptyView(R.layout.nx_empty_view);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the fragment's own adapter field rather than the callback parameter;
                // selectedReport keeps the last tapped row.
                selectedReport = RunningReportFragment.this.adapter.getData().get(position);
                // 进入到详情界面
                Bundle bundle = new Bundle();
                bundle.putString("reportId", selectedReport.getId());
                SysUtils.startActivity((Activity) context, RunningReportDetailsActivity.class, bundle);
            }
        });
        recyclerView.setAdapter(adapter);

        // Built once here, so showFilterPopup does nothing until the views have been set up.
        filterPopup = new RunningReportFilterPopup(context);
    }

    @Override
    protected RunningReportPresenter createPresenter() {
        return new RunningReportPresenter();
    }

    @Override
    protected void handleIntent(Bundle bundle) {
        super.handleIntent(bundle);
        // Only a bundle flagged as a single station presets stationId; otherwise it keeps its
        // empty default or a value from a filter event.
        if (bundle != null) {
            // 是否是单个电站
            if (bundle.getBoolean("key_station_is_single")) {
                stationId = bundle.getString("key_station_id");
            }
        }
    }

    private void requestReports() {
        Map<String, Object> map = new HashMap<>();
        map.put("page", String.valueOf(pageIndex));
        map.put("pageSize", String.valueOf(pageSize));
        map.put("reportStartTime", startTime);
        map.put("reportEndTime", endTime);
        // A comma list is split into an array, for example "a,b" gives {"a","b"} and "a" gives
        // {"a"}; an empty stationId leaves the "stations" key out.
        if (!TextUtils.isEmpty(stationId)) {
            if (stationId.contains(",")) {
                map.put("stations", stationId.split(","));
            } else {
                map.put("stations", new String[]{stationId});
            }
        }
        // For example {"1"} or {"0","2"} are sent, while {""} leaves "reportStatus" out of the
        // request.
        if (areAllStatusesSet()) {
            map.put("reportStatus", reportStatuses);
        }
        presenter.fetchRunningReport(map);
    }

    /**
     * 筛选条件是否全部都设置来,考虑到多选情况下
     */
    private boolean areAllStatusesSet() {
        // Checks every entry; an empty array would count as all set.
        boolean allSet = true;
        for (String status : reportStatuses) {
            if (TextUtils.isEmpty(status)) {
                allSet = false;
            }
        }
        return allSet;
    }


    @Override
    public void showRunningReport(RunningReportInfo runningReportInfo) {
        dismissLoading();
        // A null or failed reply on page 1 clears the list. On a later page it steps pageIndex
        // back so the next load-more asks for the same page again. For example, pages 1 and 2 are
        // shown and page 3 fails: pageIndex returns to 2, and the next pull requests page 3 again.
        if (runningReportInfo == null || !runningReportInfo.isSuccess()) {
            if (pageIndex == 1) {
                refreshLayout.finishRefresh();
                adapter.setNewData(null);
            } else {
                pageIndex--;
                refreshLayout.finishLoadMore();
            }
            return;
        }
        // An empty first page clears the list so the empty view shows. An empty later page marks
        // the end, and the footer stops offering load-more.
        if (runningReportInfo.getList().size() > 0) {
            if (pageIndex == 1) {
                refreshLayout.finishRefresh();
                adapter.setNewData(runningReportInfo.getList());
            } else {
                refreshLayout.finishLoadMore();
                adapter.addData(runningReportInfo.getList());
            }
        } else {
            if (pageIndex == 1) {
                refreshLayout.finishRefresh();
                adapter.setNewData(null);
            } else {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
    }

    /**
     * The bundle becomes the fragment's arguments; StatisticsReportActivity passes null here.
     */
    public static RunningReportFragment newInstance(Bundle bundle) {
        RunningReportFragment fragment = new RunningReportFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * showStationLayout toggles the popup's station section; the popup is anchored at the right
     * edge of the fragment's root view.
     */
    public void showFilterPopup(boolean showStationLayout) {
        if (filterPopup != null) {
            filterPopup.setStationLayoutVisible(showStationLayout);
            filterPopup.showAtLocation(rootView, Gravity.RIGHT, 0, 0);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleInventBus(CommonEvent commonEvent) {
        // Acts only on QUERY_RUNNING_REPORT events whose payload is FilterParams; any other event
        // is ignored.
        if (commonEvent.getEventCode() == EventBusConstant.QUERY_RUNNING_REPORT && commonEvent.getObject() instanceof RunningReportFilterPopup.FilterParams) {
            RunningReportFilterPopup.FilterParams params = (RunningReportFilterPopup.FilterParams) commonEvent.getObject();
            // The station picked in the filter replaces any station preset from the bundle.
            stationId = params.getStation().getId();
            switch (Status.getById(params.getPublishState())) {
                case pending:
                    reportStatuses = new String[]{Status.all.id};
                    break;
                case approve:
                    reportStatuses = new String[]{Status.approve.id};
                    break;
                case unapprove:
                    reportStatuses = new String[]{Status.pending.id, Status.unapprove.id};
                    break;
                default:
                    reportStatuses = new String[]{Status.all.id};
                    break;
            }
            startTime = Utils.getFormatTimeYYYYMM2(params.getStartMillis(), true);
            endTime = Utils.getFormatTimeYYYYMM2(params.getEndMillis(), true);
            // Restarts at page 1, turns load-more back on after an earlier empty page may have
            // switched it off, and scrolls to the top for the new result.
            pageIndex = 1;
            requestReports();
            refreshLayout.setNoMoreData(false);
            recyclerView.smoothScrollToPosition(0);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads page 1, so coming back from the detail screen shows a fresh list
        // and drops pages appended before.
        pageIndex = 1;
        requestReports();
    }

    /**
     * Pairs each server status code with an app label and a web label; only the id is read in this
     * file.
     */
    public enum Status {
        all("", "全部", "审核状态"),
        pending("0", "未发布", "未审核"),
        approve("1", "发布", "审核通过"),
        unapprove("2", "未发布", "审核未通过");

        public String id;
        public String appString;
        public String webString;

        Status(String id, String appString, String webString) {
            this.id = id;
            this.appString = appString;
            this.webString = webString;
        }

        /**
         * A null, empty or unknown id falls back to all, so switches on the result always get a
         * constant. For example "1" gives approve and "7" gives all.
         */
        public static Status getById(String id) {
            if (!TextUtils.isEmpty(id)) {
                for (Status status : Status.values()) {
                    if (id.equals(status.id)) {
                        return status;
                    }
                }
            }
            return Status.all;
        }
    }
}
