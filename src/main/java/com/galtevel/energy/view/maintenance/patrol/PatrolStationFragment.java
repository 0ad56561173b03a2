/*
 * Shows a paged, pull-to-refresh list of stations with patrol surveys, filtered by station and
 * time range, and opens a station's patrol history when its row is tapped. initData2 wires the
 * list, the filter popup and the refresh layout. Refresh, load-more and filter choices call
 * loadData, which builds the request parameters for the presenter. The presenter answers through
 * getData or getDataFailed. pageIndex is shared state: loadData resets it on refresh, and getData
 * advances it after each successful response.
 */
package com.galtevel.energy.view.maintenance.patrol;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.GlobalConstants;
import com.huawei.solarsafe.utils.customview.DividerItemDecoration;
import com.galtevel.presenter.patrol.PatrolSurveyPresenter;
import com.galtevel.energy.maintenance.assign.AssignDataView;
import com.galtevel.energy.base.LazyFragment;
import com.galtevel.energy.bean.CommonEvent;
import com.galtevel.energy.bean.common.EventBusConstant;
import com.galtevel.energy.bean.maintenance.inspect.PatrolSurveyListBean;
import com.galtevel.energy.view.common.FilterSelectListener;
import com.galtevel.energy.view.maintenance.adapter.PatrolStationRlvAdapter;
import com.galtevel.energy.view.maintenance.filter.PatrolTaskFilterPopup;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description:巡视管理界面，电站列表
 */
public class PatrolStationFragment extends LazyFragment<PatrolSurveyPresenter> implements AssignDataView {
    public static final String TAG = PatrolStationFragment.class.getSimpleName();
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    /**
     * Number of pages already received; 0 means the next response replaces the list. After two
     * successful loads it is 2, so load-more requests page 3.
     */
    private int pageIndex;
    private PatrolTaskFilterPopup filterPopup;
    private PatrolStationRlvAdapter adapter;
    /**
     * Filter values set by the popup; the station id can also come from handleIntent. Until set
     * they are null and are still put into the request as the time values.
     */
    private String startTime;
    private String endTime;
    private String stationId;

    public static PatrolStationFragment newInstance(Bundle bundle) {
        PatrolStationFragment fragment = new PatrolStationFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.nx_maintaince_fragment_patrol_rlv;
    }

    @Override
    protected boolean isInitEventBus() {
        return true;
    }

    @Override
    protected void initData2() {
        refreshLayout = (SmartRefreshLayout) findView(R.id.smart_patrol);
        recyclerView = (RecyclerView) findView(R.id.rlv_patrol);
        layoutManager = new LinearLayoutManager(baseActivity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new DividerItemDecoration(context, 1));
        adapter = new PatrolStationRlvAdapter(R.layout.nx_maintaince_rlv_item_patrol_station, null);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.rl_content) {
                    Intent intent = new Intent(getActivity(), PlantPatrolHistroryActivity.class);
                    // The outer adapter is reached through PatrolStationFragment.this because the
                    // listener's parameter shadows the field; position indexes its current data
                    // list.
                    intent.putExtra("sId",PatrolStationFragment.this.adapter.getData().get(position).getSId());
                    intent.putExtra("plantName",PatrolStationFragment.this.adapter.getData().get(position).getObjName());
                    startActivity(intent);
                }
            }
        });
        // The adapter is bound to the RecyclerView before the layout-id form of setEmptyView,
        // which inflates the empty view against the bound list.
        adapter.bindToRecyclerView(recyclerView);
        adapter.setEmptyView(R.layout.nx_empty_view);
        filterPopup = new PatrolTaskFilterPopup(context);
        filterPopup.setIFilterPopupSelectListener(new FilterSelectListener() {
            @Override
            public void filterResult(String... values) {
                // Only indexes 0, 2 and 3 of the popup's values are read, so at least four values
                // are expected. Any new filter reloads from the first page.
                stationId = values[0];
                startTime = values[2];
                endTime = values[3];
                loadData(true);
            }
        });

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadData(false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadData(true);
            }
        });
    }

    @Override
    protected void onVisibilityChanged(boolean isVisible) {
        super.onVisibilityChanged(isVisible);
        // No automatic refresh is started while the filter popup is open. Marking the page visible
        // keeps onResume from triggering a second refresh.
        if (isVisible && !filterPopup.isShowing()) {
            isPageVisible = true;
            refreshLayout.autoRefresh();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // On resume, a refresh runs only if onVisibilityChanged has not already marked the page
        // visible, the data is ready, the popup is closed and the user can see the fragment.
        if (!isPageVisible && isDataReady() && !filterPopup.isShowing() && getUserVisibleHint()) {
            refreshLayout.autoRefresh();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    public void loadData(boolean isRefresh) {
        // The server page number is 1-based, so a refresh sends page 1, and each load-more sends
        // pageIndex + 1 with a fixed page size of 15.
        if (isRefresh) pageIndex = 0;
        showLoading();
        HashMap<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(pageIndex + 1));
        params.put("pageSize", String.valueOf(15));
        params.put("sTime", startTime);
        params.put("eTime", endTime);
        // sId is left out when no station is chosen, so the request is not narrowed to one
        // station.
        if (!TextUtils.isEmpty(stationId)) {
            params.put("sId", stationId);
        }
        params.put("userId", String.valueOf(GlobalConstants.userId));
        presenter.loadPatrolSurveys(params);
    }

    @Override
    public void getData(Object data) {
        dismissLoading();
        // A null response ends the refresh as failed and leaves pageIndex unchanged, so a retry
        // asks for the same page.
        if (data == null) {
            finishRefreshing(refreshLayout, false);
            return;
        }
        if (data instanceof PatrolSurveyListBean) {
            PatrolSurveyListBean result = (PatrolSurveyListBean) data;
            if (result.isSuccess() && result.getData() != null) {
                // The first page replaces the list and scrolls to the top. Later pages are
                // appended, and an empty later page marks the list as having no more data.
                if (pageIndex == 0) {
                    adapter.setNewData(result.getData().getList());
                    finishRefreshing(refreshLayout, true);
                    recyclerView.scrollToPosition(0);
                } else {
                    if (result.getData().getList() != null && result.getData().getList().size() > 0) {
                        adapter.addData(result.getData().getList());
                        finishRefreshing(refreshLayout, true);
                    } else {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }
                finishRefreshing(refreshLayout, true);
                // The counter also advances after an empty load-more page.
                pageIndex++;
            } else {
                if (pageIndex == 0) {
                    // A failed first page clears the list so the empty view set in initData2
                    // shows.
                    adapter.setNewData(null);
                }
                finishRefreshing(refreshLayout, false);
            }
        }
    }

    @Override
    public void getDataFailed(String msg) {
        dismissLoading();
        finishRefreshing(refreshLayout, false);
    }

    @Override
    protected PatrolSurveyPresenter createPresenter() {
        return new PatrolSurveyPresenter();
    }

    /**
     * The subscription is sticky, so a station choice posted earlier is still delivered. It
     * reaches the popup only while this fragment is visible to the user.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void getOwerName(CommonEvent event) {
        if (event.getEventCode() == EventBusConstant.TICKET_STATION_CHOOSE && isVisible() && getUserVisibleHint()) {
            filterPopup.setStationFromEvent(event);
        }
    }

    @Override
    protected void handleIntent(Bundle bundle) {
        super.handleIntent(bundle);
        if (bundle != null) {
            stationId = bundle.getString("key_station_id");
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When the fragment is shown again with an empty list, a refresh is started.
        if (isVisible() && adapter.getData().size() == 0) {
            refreshLayout.autoRefresh();
        }
    }

    public void showFilterPopup() {
        // Opens the filter popup anchored to the list.
        filterPopup.showWithFilterValues(recyclerView, 2);
    }
}
