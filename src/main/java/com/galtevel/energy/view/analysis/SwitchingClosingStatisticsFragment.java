/*
 * Shows a paged list of switching and closing statistics with pull-to-refresh and load-more. The
 * filters are kept in fields: station or domain code, device name and id, time range and
 * statistics type. Each change resets to page 1 and calls requestList, which chooses one of three
 * presenter queries by type. showRunStatistics derives the page count and then either replaces or
 * appends rows. Filters arrive from arguments, a sticky device-picked event, or the host through
 * updateFilter, and tapping an item opens a detail screen with the current filters.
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
import com.galtevel.energy.bean.CommonEvent;
import com.galtevel.energy.bean.home.RunStatisticsListBean;
import com.galtevel.energy.bean.home.RunStatisticsListItem;
import com.galtevel.energy.utils.AppSettings;
import com.galtevel.energy.view.analysis.adapter.RunStatisticsAdapter;
import com.galtevel.energy.view.customviews.MultiLineRadioGroup;
import com.galtevel.energy.view.home.RunStatisticsView;
import com.galtevel.energymanage.bean.report.EmLocationPickerBean;
import com.obsatro.baselibrary.utils.AppToast;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SwitchingClosingStatisticsFragment extends LazyFragment<RunStatisticsPresenter> implements RunStatisticsView {
    /**
     * Told the new statistics type after a radio change, before the list reloads.
     */
    interface TypeChangeListener {
        void onTypeChanged(int type);
    }

    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;

    private RunStatisticsAdapter adapter;

    /**
     * Pages are 1-based. totalPages stays 0 until the first response, so load-more before then
     * only shows the no-more-data toast.
     */
    private int pageIndex = 1;
    private int pageSize = 10;
    private int totalPages = 0;
    private int pendingCount = 0;

    private List<RunStatisticsListItem> runList = new ArrayList<>();

    private String stationCode;
    private String devName;
    private String deviceId;    // 设备id
    /**
     * Zero means no bound and is sent as an empty string.
     */
    private long beginTime = 0;
    private long endTime = 0;

    // 1: 按区域统计  2: 按台区/电站统计  3: 按设备统计
    private int statisticsType = 3;
    private MultiLineRadioGroup typeGroup;
    private RadioButton statisticsButton;
    private boolean useTaiStatistics;

    private TypeChangeListener typeChangeListener;

    public static SwitchingClosingStatisticsFragment newInstance(Bundle bundle) {
        SwitchingClosingStatisticsFragment fragment = new SwitchingClosingStatisticsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.nx_fragment_run_statistics;
    }

    @Override
    protected void initData2() {
        // Without arguments the range defaults to the current month; with arguments both bounds
        // stay 0 until updateFilter sets them.
        if (getArguments() == null) {
            beginTime = Utils.getMonthStartTime();
            endTime = Utils.getMonthEndTime();
        }
        // Only changes the label of the second radio button; the request is the same either way.
        useTaiStatistics = AppSettings.getInstance().isAgriculture();
        refreshLayout = (SmartRefreshLayout) findView(R.id.smart_refresh_layout);
        recyclerView = (RecyclerView) findView(R.id.recycler_view);
        typeGroup = (MultiLineRadioGroup) findView(R.id.multiline_rg);

        // 在指定设备的情况下隐藏统计维度栏
        typeGroup.setVisibility(TextUtils.isEmpty(deviceId) ? View.VISIBLE : View.GONE);
        statisticsButton = (RadioButton) findView(R.id.rb_tq_statistics);
        if (useTaiStatistics) {
            statisticsButton.setText(R.string.statistics_by_tai);
        } else {
            statisticsButton.setText(R.string.statistics_by_station);
        }
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(@NonNull RefreshLayout layout) {
                // For example, 25 results at 10 per page give 3 pages, so load-more fetches pages
                // 2 and 3 and then stops.
                if (pageIndex < totalPages) {
                    pageIndex++;
                    requestList();
                } else {
                    // The one-second delay lets the load-more indicator show briefly before it is
                    // closed and the toast appears.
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
                pageIndex = 1;
                requestList();
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(baseActivity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new DividerItemDecoration(context, 1));
        adapter = new RunStatisticsAdapter(R.layout.nx_adapter_run_statistics, runList);
        adapter.bindToRecyclerView(recyclerView);
        adapter.setEmptyView(R.layout.nx_empty_view);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                RunStatisticsListItem item = (RunStatisticsListItem) adapter.getItem(position);
                Bundle bundle = new Bundle();
                bundle.putInt("type", statisticsType);
                // Type 3 passes the fragment's station filter, type 2 the tapped row's station,
                // and type 1 no station id at all.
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
        // Set before the first load so the rows match the default device view.
        adapter.setDisplayMode(statisticsType);
        typeGroup.setOnCheckedChangeListener(new MultiLineRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(MultiLineRadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_qy_statistics:
                        statisticsType = 1;
                        break;
                    case R.id.rb_tq_statistics:
                        statisticsType = 2;
                        break;
                    case R.id.rb_sb_statistics:
                        statisticsType = 3;
                        break;
                }

                if (typeChangeListener != null) {
                    typeChangeListener.onTypeChanged(statisticsType);
                }

                // Cleared because stationCode means a domain id for type 1 and a station code
                // otherwise, so a value kept across types would filter the wrong field.
                // autoRefresh goes through onRefresh, which resets to page 1.
                stationCode = "";
                devName = "";
                adapter.setDisplayMode(statisticsType);
                refreshLayout.autoRefresh();
            }
        });
    }

    @Override
    protected void onFirstLoad() {
        requestList();
    }

    private void requestList() {
        // Only showRunStatistics dismisses this loading state.
        showLoading();
        Map<String, String> params = new HashMap<String, String>();
        params.put("page", pageIndex + "");
        params.put("pageSize", pageSize + "");
        params.put("alarmTypeId", "1");
        // The bounds are widened to the start of the first day and the end of the last day.
        params.put("beginTime", beginTime == 0 ? "" : "" + Utils.getDayStartTime(beginTime));// 开始时间
        params.put("devName", TextUtils.isEmpty(devName) ? "" : devName);// 名称
        params.put("devTypeId", "206");// 设备类型ID
        if (!TextUtils.isEmpty(deviceId)) {
            params.put("dId", deviceId); // 若不为空，才将设备id传入
        }
        params.put("endTime", endTime == 0 ? "" : "" + Utils.getDayEndTime(endTime));// 结束时间
        params.put("isSignalChange", "true");
        // One filter field is sent under the key domainId for type 1 and under stationCode for the
        // other types.
        if (statisticsType == 1) {
            params.put("domainId", !TextUtils.isEmpty(stationCode) ? stationCode : "");
        } else {
            params.put("stationCode", !TextUtils.isEmpty(stationCode) ? stationCode : "");
        }
        params.put("isApp", "true");
        // Type 1 uses the list query, type 2 the detail query, and any other value the count
        // query.
        if (statisticsType == 1) {
            presenter.getRunStatisticsList(params);
        } else if (statisticsType == 2) {
            presenter.getRunStatisticsDetail(params);
        } else {
            presenter.getRunStatisticsCount(params);
        }
    }

    @Override
    protected RunStatisticsPresenter createPresenter() {
        return new RunStatisticsPresenter();
    }

    @Override
    protected void handleIntent(Bundle intent) {
        super.handleIntent(intent);
        if (intent != null) {
            // A missing key leaves deviceId null, so no dId is sent and the type bar stays
            // visible.
            deviceId = intent.getString("key_device_id");
        }
    }

    @Override
    public void showRunStatistics(RunStatisticsListBean runStatisticsListBean) {
        dismissLoading();
        // On a missing result both indicators stop. Rows are cleared only on page 1, so an empty
        // later page keeps the rows already loaded.
        if (runStatisticsListBean == null || runStatisticsListBean.getList() == null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            if (pageIndex == 1) {
                adapter.getData().clear();
            }
            adapter.notifyDataSetChanged();
            return;
        }
        // Ceiling division. For example, total 25 gives 25 % 10 = 5, so 2 + 1 = 3 pages; total 20
        // gives 2; total 0 gives 0.
        if ((runStatisticsListBean.getTotal() % pageSize) == 0) {
            totalPages = runStatisticsListBean.getTotal() / pageSize;
        } else {
            totalPages = runStatisticsListBean.getTotal() / pageSize + 1;
        }
        if (pageIndex == 1) {
            refreshLayout.finishRefresh();
            recyclerView.smoothScrollToPosition(0);
            // runList is cleared, then the adapter's data is replaced with the new page.
            runList.clear();
            adapter.setNewData(runStatisticsListBean.getList());
        } else {
            refreshLayout.finishLoadMore();
            adapter.addData(runStatisticsListBean.getList());
        }
    }

    /**
     * Sticky, so it also receives a device-picked event posted before this fragment subscribed.
     * Code 127 carries the picked location, which becomes the device filter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void refreshDevice(CommonEvent event) {
        if (event.getEventCode() == 127) {
            EmLocationPickerBean.DataBean bean = event.getDataBean();
            if (bean != null) {
                deviceId = bean.getId();
                devName = bean.getName();
                pageIndex = 1;
                requestList();
            }
        }
    }

    @Override
    protected boolean isInitEventBus() {
        return true;
    }

    /**
     * 对外提供筛选条件
     */
    public void updateFilter(String deviceCode, String deviceName, long fir, long sec) {
        stationCode = deviceCode;
        devName = deviceName;
        beginTime = fir;
        endTime = sec;
        pageIndex = 1;
        requestList();
    }

    public int getStatisticsType() {
        return statisticsType;
    }

    public void setTypeChangeListener(TypeChangeListener typeChangeListener) {
        this.typeChangeListener = typeChangeListener;
    }
}
