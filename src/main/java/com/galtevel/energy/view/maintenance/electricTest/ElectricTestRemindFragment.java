/*
 * Shows a paged list of electric test reminders with pull-to-refresh and load-more, filtered by
 * station code and states. loadData builds the query from fields, and the presenter answers
 * through showTestList, which replaces or appends rows and advances pageIndex only on usable
 * responses. dismissLoading then closes whichever refresh animation matches pageIndex. A row can
 * open the manager page, be deleted after confirmation, or be converted into a work order; the
 * last two need getTicketTransfrom to be "2". Deletion records the row id in deletingId so
 * onDeleteSuccess can find and remove that row once the presenter reports back.
 */
package com.galtevel.energy.view.maintenance.electricTest;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.utils.SysUtils;
import com.huawei.solarsafe.utils.customview.DialogUtil;
import com.huawei.solarsafe.view.customviews.dialogplus.DialogPlus;
import com.huawei.solarsafe.view.customviews.dialogplus.DialogUtils;
import com.huawei.solarsafe.view.customviews.dialogplus.OnClickListener;
import com.galtevel.energy.base.LazyFragment;
import com.galtevel.energy.bean.CommonEvent;
import com.galtevel.energy.bean.common.EventBusConstant;
import com.galtevel.energy.bean.maintenance.electricTest.ElectricTestListBean;
import com.galtevel.energy.maintenance.electrictest.ElectricTestListView;
import com.galtevel.energy.utils.PermissionChecker;
import com.galtevel.energy.view.common.FilterSelectListener;
import com.galtevel.energy.view.maintenance.adapter.ElectricTestRlvAdapter;
import com.galtevel.energy.view.maintenance.filter.ElectricTestFilterPopupWindow;
import com.galtevel.energy.view.maintenance.operationJobs.OperationJobsNewActivity;
import com.galtevel.presenter.electrictest.ElectricTestPresenter;
import com.obsatro.baselibrary.utils.AppToast;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ElectricTestRemindFragment extends LazyFragment<ElectricTestPresenter> implements ElectricTestListView {
    public static final String TAG = ElectricTestRemindFragment.class.getSimpleName();
    private static final int PAGE_SIZE = 15;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private ElectricTestRlvAdapter adapter;
    /**
     * Starts empty; rows come in through setNewData and addData.
     */
    private List<ElectricTestListBean.ElectricTestItemBean> items = new ArrayList<>();
    /**
     * Zero-based count of kept pages, reset by a refresh and advanced only when a response is
     * kept. It sets the next page number and decides whether a response replaces or appends.
     */
    private int pageIndex = 0;
    private ElectricTestFilterPopupWindow filterPopup;
    /**
     * Comes from the fragment arguments or index 0 of the filter result. It is put into every
     * query, even while null.
     */
    private String stationCode;
    /**
     * Comes from index 1 of the filter result and is null until a filter is chosen. It is still
     * sent on every query.
     */
    private String states;
    /**
     * Set on every child click.
     */
    private int clickedPosition;
    /**
     * Id of the row whose delete request is pending. onDeleteSuccess removes the row with this id.
     */
    private String deletingId;

    public static ElectricTestRemindFragment newInstance(Bundle args) {
        ElectricTestRemindFragment fragment = new ElectricTestRemindFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.nx_maintaince_fragment_electric_test_remind;
    }

    private boolean isFirstPage() {
        // showTestList and dismissLoading both use this to tell a refresh from a load-more.
        return pageIndex == 0;
    }

    @Override
    protected boolean isInitEventBus() {
        return true;
    }

    @Override
    protected ElectricTestPresenter createPresenter() {
        return new ElectricTestPresenter();
    }

    @Override
    protected void handleIntent(Bundle bundle) {
        super.handleIntent(bundle);
        if (bundle != null) {
            stationCode = bundle.getString("key_station_id");
        }
    }

    @Override
    protected void initData2() {
        refreshLayout = findView(R.id.smart_electric_test);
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

        recyclerView = findView(R.id.rlv_electric_test);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);


        adapter = new ElectricTestRlvAdapter(items);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
                clickedPosition = position;
                switch (view.getId()) {
                    case R.id.ll_content:// 正常的部分, 跳转到测电管理页面详情页
                        Bundle bundle = new Bundle();
                        // The row item goes into the bundle as a Serializable extra under entity,
                        // so the cast needs the item type to be Serializable.
                        bundle.putSerializable("entity", (Serializable) ElectricTestRemindFragment.this.adapter.getItem(position));
                        SysUtils.startActivity(getActivity(), ElectricTestManagerNewActivity.class, bundle);
                        break;

                    case R.id.tv_delete://删除
                        // Delete is offered only for rows whose transform flag is "2". A flag of
                        // "1" shows an explanation dialog, and any other value does nothing.
                        if ("2".equals(ElectricTestRemindFragment.this.adapter.getItem(position).getTicketTransfrom())) {
                                String id = ElectricTestRemindFragment.this.adapter.getItem(position).getId();
                                showDeleteConfirmDialog(id);

                        } else if("1".equals(ElectricTestRemindFragment.this.adapter.getItem(position).getTicketTransfrom())) {
                            DialogUtils.showSingleBtnDialog(context, getString(R.string.nx_om_electrical_notdelete));
                        }
                        break;

                    case R.id.tv_to_ticket:
                        if ("2".equals(ElectricTestRemindFragment.this.adapter.getItem(position).getTicketTransfrom())) {
                                // Conversion also needs the electrical test ticket permission. The
                                // new work order screen receives the row id as task id, the row's
                                // station and ticket type 4.
                                if (PermissionChecker.getInstance().hasTicketElectricalTest()) {
                                    Bundle bundle1 = new Bundle();
                                    bundle1.putBoolean("key_ticket_transform", true);
                                    bundle1.putString("key_ticket_taskIds", ElectricTestRemindFragment.this.adapter.getItem(position).getId());
                                    bundle1.putString("key_station_id", ElectricTestRemindFragment.this.adapter.getItem(position).getStationCode());
                                    bundle1.putInt("key_ticket_type", 4);
                                    SysUtils.startActivity(baseActivity, OperationJobsNewActivity.class, bundle1);
                                } else
                                DialogUtil.showErrorMsg(context, getString(R.string.nx_om_no_electrical_manage_right));
                        } else if("1".equals(ElectricTestRemindFragment.this.adapter.getItem(position).getTicketTransfrom())) {
                            DialogUtils.showSingleBtnDialog(context, getString(R.string.nx_om_task_has_associated));
                        }
                        break;

                    default:
                        break;
                }
            }
        });
        adapter.bindToRecyclerView(recyclerView);
        adapter.setEmptyView(R.layout.nx_empty_view);
        // Built with true, unlike the record list. Its result is read here from index 0 for the
        // station and index 1 for states.
        filterPopup = new ElectricTestFilterPopupWindow(this.context, true);
        filterPopup.setIFilterPopupSelectListener(new FilterSelectListener() {
            @Override
            public void filterResult(String... conditions) {
                stationCode = conditions[0];
                states = conditions[1];

                loadData(true);
            }
        });
    }

    public void showFilterPopup() {
        filterPopup.show(recyclerView);
    }

    @Override
    protected void onVisibilityChanged(boolean visible) {
        super.onVisibilityChanged(visible);
        if (visible && (!filterPopup.isShowing())) {
            isPageVisible = true;
            // Loads page one directly rather than through autoRefresh, and does not run while the
            // filter popup is open.
            loadData(true);
        }
    }

    private void loadData(boolean isRefresh) {
        if (isRefresh) {
            pageIndex = 0;
        }

        showLoading();
        Map<String, String> params = new HashMap<>();
        // page is pageIndex + 1, so a refresh asks for page 1, and after two kept pages a
        // load-more asks for page 3.
        params.put("page", String.valueOf(pageIndex + 1));
        params.put("pageSize", String.valueOf(PAGE_SIZE));
        params.put("states", states);
        params.put("stationCodes", stationCode);

        presenter.loadElectricTestList(params);
    }

    @Override
    public void showTestList(ElectricTestListBean bean) {
        // For a non-null successful response, page one replaces the rows even when its list is
        // null or empty and always advances pageIndex. A later page is appended only when
        // non-empty; an empty one marks loading as finished with no more data and keeps pageIndex.
        if (bean != null && bean.isSuccess()) {
            if (isFirstPage()) {
                adapter.setNewData(bean.getList());
                pageIndex++;
            } else {
                if (bean.getList() != null && bean.getList().size() > 0) {
                    adapter.addData(bean.getList());
                    pageIndex++;
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        } else {
            // A failed or missing response ends the matching animation as failed. pageIndex is
            // unchanged, so the next attempt repeats the same page.
            if (isFirstPage()) {
                refreshLayout.finishRefresh(false);
            } else {
                refreshLayout.finishLoadMore(false);
            }
        }
    }

    @Override
    public void onDeleteSuccess(BaseEntity baseEntity) {
        // Searches by deletingId rather than by the clicked position, so the matching row is found
        // even if the list moved since the click. Only the first match is removed, and nothing is
        // removed while deletingId is null.
        if (baseEntity.isSuccess()) {
            for (int i = 0; i < adapter.getData().size(); i++) {
                Object item = adapter.getData().get(i);
                if (deletingId != null && deletingId.equals(((ElectricTestListBean.ElectricTestItemBean) item).getId())) {
                    adapter.remove(i);
                    break;
                }
            }
        } else {
            // On failure the row stays and a delete-error toast is shown.
            AppToast.showResToast(R.string.nx_om_delete_error);
        }

    }

    //显示删除提示框
    private void showDeleteConfirmDialog(final String id) {
        DialogUtils.showTwoBtnDialog(baseActivity, getString(R.string.nx_om_delete_electricity_remind_tip), new OnClickListener() {
            @Override
            public void onClick(DialogPlus dialog, View view) {
                dialog.dismiss();
                    Map<String, String> params = new HashMap<>();
                    params.put("ids", id);
                    // deletingId is stored before the request so onDeleteSuccess can match the
                    // row; the id itself is sent under ids.
                    deletingId = id;
                    showLoading();
                    presenter.loadElectricTestStatus(params);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on resume only when the page is not marked visible, data is ready, the filter
        // popup is closed and the fragment is the user-visible one.
        if (!isPageVisible && isDataReady() && !filterPopup.isShowing() && getUserVisibleHint()) {
            loadData(true);
        }
    }


    @Override
    public void dismissLoading() {
        super.dismissLoading();
        // Ends the refresh when pageIndex is 0 and the load-more otherwise, judged by pageIndex at
        // the moment loading is dismissed.
        if (isFirstPage()) {
            refreshLayout.finishRefresh();
        } else {
            refreshLayout.finishLoadMore();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void getOwerName(CommonEvent stationCode) {
        // Sticky main-thread subscription, so the last posted event also arrives on registration.
        // Station-choice events are forwarded to the filter popup only while this fragment is
        // visible to the user.
        if (stationCode.getEventCode() == EventBusConstant.TICKET_STATION_CHOOSE && isVisible() && getUserVisibleHint()) {
            filterPopup.setEvent(stationCode);
        }
    }

}
