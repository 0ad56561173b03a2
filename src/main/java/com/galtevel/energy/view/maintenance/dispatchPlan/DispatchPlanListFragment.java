/*
 * Shows a paged list of dispatch plans filtered by station, plan status, plan type and an
 * operation time range, and lets the user open or delete a plan. Each time the page becomes
 * visible, it loads the station list first; that response then requests the current plan page.
 * When plans arrive, empty station names are filled in by matching station ids against the station
 * list. Refresh resets pageNum to 1 and load-more raises it, and the plan handler uses pageNum to
 * choose between replacing and appending rows. Filter choices arrive as an EventBus event, and
 * deletion records the plan id so the success callback can remove the matching row.
 */
package com.galtevel.energy.view.maintenance.dispatchPlan;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.utils.SysUtils;
import com.huawei.solarsafe.utils.TimeUtils;
import com.huawei.solarsafe.utils.Utils;
import com.huawei.solarsafe.utils.customview.DialogUtil;
import com.galtevel.energy.maintenance.dispatch.presenter.DispatchStationPresenter;
import com.galtevel.energy.maintenance.dispatch.plan.DispatchManageView;
import com.galtevel.energy.base.LazyFragment;
import com.galtevel.energy.bean.CommonEvent;
import com.galtevel.energy.bean.common.EventBusConstant;
import com.galtevel.energy.bean.maintenance.DispatchPlanInfo;
import com.galtevel.energy.bean.maintenance.DispatchStationInfo;
import com.galtevel.energy.view.maintenance.adapter.DispatchPlanRclvAdapter;
import com.galtevel.energy.view.maintenance.filter.DispatchPlanFilterPopupWindow;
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

/**
 * @class describe 派工计划页面
 */
public class DispatchPlanListFragment extends LazyFragment<DispatchStationPresenter> implements DispatchManageView {
    public static final String TAG = DispatchPlanListFragment.class.getSimpleName();
    private RecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;
    private DispatchPlanRclvAdapter planAdapter;
    /**
     * Station lookup used by fillStationNames; requestStationList resets it to an empty list and
     * showDispatchStation replaces it with the server list.
     */
    private List<DispatchStationInfo.DispatchPlanStationBean> stationList;
    /**
     * 1-based page number sent as "page"; showDispatchPlanA also reads it to decide whether a
     * response replaces the list (1) or is appended (above 1).
     */
    private int pageNum = 1;
    private int pageSize = 10;
    private String stationNumber = "";//电站id
    /**
     * The filter fields all start empty, are sent with every plan request and change only when a
     * filter event reaches handleEventBus.
     */
    private String planStatus = "";
    private String planType = "";
    private String operationStartTime = "";
    private String operationEndTime = "";
    private DispatchPlanFilterPopupWindow filterPopup;

    /**
     * Index of the row tapped last, for either open or delete. -1 means no row has been tapped
     * yet.
     */
    private int selectedPosition = -1;

    /**
     * Id of the plan last sent for deletion. After a successful delete response, the row with
     * this id is removed.
     */
    private Integer pendingDeletePlanId;


    public static DispatchPlanListFragment newInstance(Bundle arguments) {
        DispatchPlanListFragment dispatchPlanListFragment = new DispatchPlanListFragment();
        dispatchPlanListFragment.setArguments(arguments);
        return dispatchPlanListFragment;

    }

    /**
     * Builds the filter popup, the list, the adapter and the refresh listeners; initData2 calls
     * it, so the views exist before any response handler touches them.
     */
    private void initViews() {
        filterPopup = new DispatchPlanFilterPopupWindow(context);
        recyclerView = (RecyclerView) findView(R.id.rlv_list);
        refreshLayout = (SmartRefreshLayout) findView(R.id.smart_refresh_layout);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        planAdapter = new DispatchPlanRclvAdapter(context);
        recyclerView.setAdapter(planAdapter);
        planAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // This is recorded before branching.
                selectedPosition = position;
                // The tapped bean is captured as final so the dialog's confirm handler deletes the
                // plan that was tapped, not whatever row sits at that position later.
                final DispatchPlanInfo.DispatchPlanBean dispatchPlanBean = planAdapter.getData().get(position);
                if (view.getId() == R.id.rl_dispatch_plan_item) {//条目
                    String planId = String.valueOf(dispatchPlanBean.getId());
                    String stationName = dispatchPlanBean.getStationName();
                    // The toast shows only when both the id text and the station name are empty;
                    // otherwise the details screen opens with whatever values exist.
                    if (TextUtils.isEmpty(planId) && TextUtils.isEmpty(stationName)) {
                        AppToast.showResToast(R.string.nx_om_noGetPlanInfo);
                        return;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("id", planId);
                    bundle.putString("stationName", stationName);

                    // The details screen receives the plan id as text under "id" together with
                    // "stationName"; context must be an Activity for this cast.
                    SysUtils.startActivity((Activity) context, DispatchPlanListDetailsActivity.class, bundle);
                } else if (view.getId() == R.id.tv_dispatch_plan_delete_btn) {//删除
                    // Nothing is sent until the user confirms in the choose dialog.
                    DialogUtil.showChooseDialog(baseActivity, "", getString(R.string.nx_om_confirmDeletePlan), "", "", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            deletePlan(dispatchPlanBean.getId());
                        }
                    });

                }
            }
        });
        planAdapter.bindToRecyclerView(recyclerView);
        planAdapter.setEmptyView(R.layout.nx_empty_view);

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page number is raised before the request; if that page fails,
                // showDispatchPlanA lowers it again.
                pageNum++;
                requestPlanList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNum = 1;
                requestPlanList();
            }
        });
    }

    /**
     * Sends the current page, a fixed page size of 10 and all five filter values; the presenter
     * answers through showDispatchPlanA.
     */
    private void requestPlanList() {
        Map<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(pageNum));
        params.put("pageSize", String.valueOf(pageSize));
        params.put("stationNumber", stationNumber);
        params.put("planStatus", planStatus);
        params.put("planType", planType);
        params.put("operationStartTime", operationStartTime);
        params.put("operationEndTime", operationEndTime);

        presenter.loadPlanInfo(params);
    }


    /**
     * Loads stations with no parameters; the answer goes to showDispatchStation, which then
     * requests plans, so on this path plans always load after stations.
     */
    private void requestStationList() {
        stationList = new ArrayList<>();
        HashMap<String, String> hashMap = new HashMap<>();
        presenter.loadStationInfo(hashMap);
    }

    @Override
    public void showDispatchStation(DispatchStationInfo dispatchStationInfo) {
        // A null station response ends the chain here and no plan request is made.
        if (dispatchStationInfo != null) {
            stationList = dispatchStationInfo.getData();
            requestPlanList();
        }

    }

    /**
     * Handles a plan page. Example: if a load-more for page 3 fails, pageNum drops back to 2, so
     * the next load-more asks for page 3 again.
     */
    @Override
    public void showDispatchPlanA(DispatchPlanInfo dispatchPlanInfo) {

        if (dispatchPlanInfo != null && dispatchPlanInfo.isSuccess()) {
            List<DispatchPlanInfo.DispatchPlanBean> list = dispatchPlanInfo.getList();

            if (list.size() > 0) {
                //填充电站相关信息都通过电站id
                fillStationNames(list);
                if (pageNum == 1) {
                    refreshLayout.finishRefresh();
                    planAdapter.setNewData(list);
                    // After replacing the rows, the list scrolls back to the top so a refreshed or
                    // re-filtered list starts at its first row.
                    recyclerView.smoothScrollToPosition(0);
                } else {
                    refreshLayout.finishLoadMore();
                    planAdapter.addData(list);
                }
            } else {
                // An empty first page clears the rows so the empty view shows; an empty later page
                // tells the layout that there is no more data.
                if (pageNum == 1) {
                    planAdapter.setNewData(null);
                    refreshLayout.finishRefresh();
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

        } else {
            //失败
            if (pageNum == 1) {
                planAdapter.setNewData(null);
                refreshLayout.finishRefresh();
            } else {
                pageNum--;
                refreshLayout.finishLoadMore();
            }
        }

    }

    /**
     * Handles the delete response; a failed or null response shows nothing and leaves the list as
     * it is.
     */
    @Override
    public void showDispatchPlanB(DispatchPlanInfo dispatchPlanInfo) {
        if (dispatchPlanInfo != null && dispatchPlanInfo.isSuccess()) {
            // Only the row whose id matches the deleted plan is removed.
            if (pendingDeletePlanId != null) {
                for (int i = 0; i < planAdapter.getData().size(); i++) {
                    // Integer.equals compares by value after autoboxing the row id; the loop stops
                    // at the first match, so at most one row is removed.
                    if (pendingDeletePlanId.equals(planAdapter.getData().get(i).getId())) {
                        planAdapter.remove(i);
                        break;
                    }
                }
            }
            AppToast.showResToast(R.string.image_delete_success);

        }
    }

    /**
     * Mutates the plan beans in place. Only blank names are filled, so once a station gives a plan
     * its name, later stations with the same id leave it as it is.
     */
    private void fillStationNames(List<DispatchPlanInfo.DispatchPlanBean> list) {
        if (stationList.size() > 0) {
            for (DispatchStationInfo.DispatchPlanStationBean st : stationList) {
                for (DispatchPlanInfo.DispatchPlanBean planBean : list) {
                    if (TextUtils.isEmpty(planBean.getStationName()) && st.getId().equals(planBean.getStationNumber())) {
                        planBean.setStationName(st.getName());

                    }
                }
            }

        }
    }

    /**
     * Sends the id as a one-element array under "ids" and stores it before the request, so
     * showDispatchPlanB knows which row to remove.
     */
    public void deletePlan(int planId) {
        Map<String, int[]> map = new HashMap<>();
        int[] planIds = new int[]{planId};
        map.put("ids", planIds);
        pendingDeletePlanId = planId;

        presenter.deletePlans(map);
    }


    @Override
    protected void initData2() {
        initViews();
    }

    @Override
    protected DispatchStationPresenter createPresenter() {
        return new DispatchStationPresenter();
    }

    /**
     * Shows the popup against the list's right edge and dims the host activity's background to 0.4
     * alpha.
     */
    public void showFilterPopup() {
        if (filterPopup != null) {
            filterPopup.showAtLocation(recyclerView, Gravity.RIGHT, 0, 0);
            Utils.setBackgroundAlpha(baseActivity, 0.4f);
        }
    }

    public void showFilterPopupAt(View anchor) {
        filterPopup.show(anchor);
    }

    /**
     * Setting isPageVisible here stops onResume from requesting the stations a second time.
     */
    @Override
    protected void onVisibilityChanged(boolean visible) {
        super.onVisibilityChanged(visible);
        if (visible) {
            isPageVisible = true;
            requestStationList();
        }
    }

    @Override
    protected boolean isInitEventBus() {
        return true;
    }

    /**
     * Applies filter results and forwards station picks to the popup; runs on the main thread
     * because it touches views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEventBus(CommonEvent event) {
        if (event.getEventCode() == EventBusConstant.QUERY_DISPATCH_PLAN  //筛选点击确定返回
                && event.getObject() instanceof DispatchPlanFilterPopupWindow.FilterParams) {

            // The sticky event is removed so it is not delivered again to a later subscriber or
            // registration.
            org.greenrobot.eventbus.EventBus.getDefault().removeStickyEvent(event);
            DispatchPlanFilterPopupWindow.FilterParams filterParams = (DispatchPlanFilterPopupWindow.FilterParams) event.getObject();
            stationNumber = filterParams.getStation().getId();
            long startTime = filterParams.getStartTime();
            // Long.MIN_VALUE marks an unset time and becomes an empty string; other values are
            // formatted with TimeUtils.DEFAULT_FORMAT.
            operationStartTime = startTime == Long.MIN_VALUE ? "" : TimeUtils.millis2String(filterParams.getStartTime(), TimeUtils.DEFAULT_FORMAT);
            operationEndTime = filterParams.getEndTime() == Long.MIN_VALUE ? "" : TimeUtils.millis2String(filterParams.getEndTime(), TimeUtils.DEFAULT_FORMAT);
            planStatus = filterParams.getStateCode();
            planType = filterParams.getTypeCode();
            // Going back to page 1 makes the response replace the list instead of appending to
            // rows from the old filter.
            pageNum = 1;
            requestPlanList();
        } else if (isVisible() && getUserVisibleHint() && event.getEventCode() == EventBusConstant.TICKET_STATION_CHOOSE) {//筛选条件 选中的电站信息 更新 电站名称

            // A station pick reaches the popup only while this fragment is shown and visible to
            // the user, so hidden pages ignore it.
            filterPopup.setStation(event);

        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.nx_common_layout_recyclerview;
    }

    /**
     * On resume, stations reload only if the visibility callback has not marked the page visible
     * yet, the data is ready and the user can see the page.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!isPageVisible) {
            if (isDataReady() && getUserVisibleHint()) {
                requestStationList();
            }
        }
    }
}
