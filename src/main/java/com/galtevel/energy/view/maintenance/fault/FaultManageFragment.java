/*
 * Shows a paged, pull-to-refresh list of fault records filtered by station, device, description,
 * time range and status, and lets the user open a fault, turn it into a work order or delete it.
 * The filter lives in fields. Filter confirmation, location events, becoming visible, resuming and
 * a successful delete all reset pageIndex to 1 and call loadFaultList, which builds the request
 * map from those fields and passes it to the presenter. Results come back through the
 * FaultManageView callbacks. onFaultListLoaded recomputes totalPages and either replaces or
 * extends faultList, the same list the adapter draws from.
 */
package com.galtevel.energy.view.maintenance.fault;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.utils.SysUtils;
import com.huawei.solarsafe.utils.Utils;
import com.huawei.solarsafe.utils.customview.DialogUtil;
import com.huawei.solarsafe.view.customviews.dialogplus.DialogUtils;
import com.galtevel.energy.base.LazyFragment;
import com.galtevel.energy.bean.CommonEvent;
import com.galtevel.energy.bean.common.EventBusConstant;
import com.galtevel.energy.bean.home.StationListItem;
import com.galtevel.energy.bean.maintenance.FaultItemBean;
import com.galtevel.energy.bean.maintenance.FaultListBean;
import com.galtevel.energy.mvp.common.FaultPresenter;
import com.galtevel.energy.utils.PermissionChecker;
import com.galtevel.energy.view.NxMainActivity;
import com.galtevel.energy.view.common.ItemDictionary;
import com.galtevel.energy.view.maintenance.filter.FaultListFilterPopupWindow;
import com.galtevel.energy.view.maintenance.operationJobs.OperationJobsNewActivity;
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

public class FaultManageFragment extends LazyFragment<FaultPresenter> implements FaultManageView {

    /**
     * Page numbers start at 1; resetting to 1 before a load makes onFaultListLoaded clear the list
     * instead of appending to it.
     */
    private int pageIndex = 1;
    private int pageSize = 10;
    /**
     * Recomputed from each response's total; it stays 0 until the first response, so an earlier
     * load-more goes straight to the no-more-data state.
     */
    private int totalPages = 0;

    private RecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;
    private FaultManageListAdapter listAdapter;
    /**
     * This instance is handed to the adapter in initData2, so it is changed in place with clear
     * and addAll rather than replaced.
     */
    private List<FaultItemBean> faultList = new ArrayList<>();

    private String stationCode;
    /**
     * Comes from the "key_device_id" argument or a SELECT_STATION_OR_FLOOR event, and is sent as
     * "dIds" only when non-empty.
     */
    private String deviceId;
    private String faultDescription;
    /**
     * Zero means no bound; loadFaultList sends an empty string for it.
     */
    private long beginTime;
    private long endTime;
    /**
     * Statuses 1, 2 and 3 are requested until applyFilter sets another value.
     */
    private String faultStatus = "1,2,3";
    private FaultListFilterPopupWindow filterPopup;

    public static FaultManageFragment newInstance(Bundle bundle) {
        FaultManageFragment fragment = new FaultManageFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.nx_fragment_fault_manage;
    }

    @Override
    protected boolean isInitEventBus() {
        return true;
    }

    @Override
    protected FaultPresenter createPresenter() {
        return new FaultPresenter();
    }

    @Override
    protected void initData2() {
        refreshLayout = findView(R.id.smart_refresh_layout);
        recyclerView = findView(R.id.recycler_view);

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Refresh always restarts at page 1, so the response replaces the current rows.
                pageIndex = 1;
                loadFaultList();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // With a total of 25 and pageSize 10, totalPages is 3, so pulls load pages 2 and 3
                // and the next pull ends in the no-more-data state.
                if (pageIndex < totalPages) {
                    pageIndex++;
                    loadFaultList();
                } else {
                    // The no-more-data state is applied one second later, through the recycler
                    // view's message queue.
                    recyclerView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }, 1000);
                }
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(baseActivity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        listAdapter = new FaultManageListAdapter(R.layout.nx_adapter_fault_manage, faultList);
        listAdapter.bindToRecyclerView(recyclerView);
        listAdapter.setEmptyView(R.layout.nx_empty_view);
        recyclerView.setAdapter(listAdapter);

        // The popup exists only after initData2, and onResume and onVisibilityChanged call
        // isShowing on it, so they rely on this setup having run first.
        filterPopup = new FaultListFilterPopupWindow(context);
        filterPopup.setFilterListener(new FaultListFilterPopupWindow.FaultFilterListener() {
            @Override
            public void onFilterConfirmed(String stationId, String desc, long begin, long end, String status) {
                // Dismissing after applying the filter also runs the dismiss listener below, which
                // undims the window.
                applyFilter(stationId, desc, begin, end, status);
                filterPopup.dismiss();
            }
        });
        filterPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Undoes the 0.4 dimming set in showFilterPopup, however the popup closes.
                Utils.setBackgroundAlpha(baseActivity, 1.0f);
            }
        });
    }

    /**
     * Replaces every popup-controlled filter at once and keeps deviceId, so a device chosen
     * elsewhere still narrows the list.
     */
    public void applyFilter(String station, String desc, long begin, long end, String status) {
        stationCode = station;
        faultDescription = desc;
        beginTime = begin;
        endTime = end;
        faultStatus = status;
        pageIndex = 1;
        loadFaultList();
    }

    public void showFilterPopup() {
        if (filterPopup != null) {
            // Anchored to the recycler view at the right edge; the window stays dimmed to 0.4
            // alpha until the popup is dismissed.
            filterPopup.showAtLocation(recyclerView, Gravity.RIGHT, 0, 0);
            Utils.setBackgroundAlpha(baseActivity, 0.4f);
        }
    }

    /**
     * Shows the loading indicator, which is dismissed only in onFaultListLoaded. Each filter is
     * sent as an empty string when unset, so every key except "dIds" is present in each request.
     */
    private void loadFaultList() {
        showLoading();
        Map<String, String> params = new HashMap<>();
        params.put("page", pageIndex + "");
        params.put("_keys", "stationName");
        params.put("pageSize", pageSize + "");
        params.put("beginTime", beginTime == 0 ? "" : beginTime + "");
        params.put("endTime", endTime == 0 ? "" : endTime + "");
        params.put("faultDescription", TextUtils.isEmpty(faultDescription) ? "" : faultDescription);
        params.put("faultStatus", TextUtils.isEmpty(faultStatus) ? "" : faultStatus);
        params.put("stationCode", TextUtils.isEmpty(stationCode) ? "" : stationCode);
        // With no device selected, "dIds" is left out of the map rather than sent empty.
        if (!TextUtils.isEmpty(deviceId)) {
            params.put("dIds", deviceId);
        }
        presenter.getFaultList(params);
    }

    /**
     * Sticky, so a matching event posted before this fragment registered is still delivered to it,
     * always on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void getEventResult(CommonEvent data) {
        switch (data.getEventCode()) {
            case EventBusConstant.SELECT_STATION_OR_FLOOR: {
                // When hosted by NxMainActivity, the station or floor selection is ignored.
                if (baseActivity instanceof NxMainActivity) {
                    return;
                }
                EmLocationPickerBean.DataBean bean = data.getDataBean();
                if (bean != null) {
                    // The chosen location's id becomes the device filter and the list reloads from
                    // page 1; a null bean changes nothing.
                    deviceId = bean.getId();
                    pageIndex = 1;
                    loadFaultList();
                }
                break;
            }
            case EventBusConstant.TICKET_STATION_CHOOSE: {
                // Only a visible fragment passes the station choice to its popup, so other
                // instances of this screen leave their filters unchanged.
                if (isVisible() && getUserVisibleHint()) {
                    filterPopup.setEvent(data);
                }
                break;
            }
        }
    }

    @Override
    protected void handleIntent(Bundle intent) {
        super.handleIntent(intent);
        if (intent != null) {
            // A missing key sets the field to null, which loadFaultList then sends as an empty
            // string.
            stationCode = intent.getString("key_station_id");
            deviceId = intent.getString("key_device_id");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on resume only if onVisibilityChanged has not yet marked the page visible, data
        // is ready, the filter popup is closed and the user-visible hint is set.
        if (!isPageVisible && isDataReady() && !filterPopup.isShowing()) {
            if (getUserVisibleHint()) {
                pageIndex = 1;
                loadFaultList();
            }
        }
    }

    @Override
    protected void onVisibilityChanged(boolean isVisibleToUser) {
        super.onVisibilityChanged(isVisibleToUser);
        // Opening the filter popup must not discard the list being filtered, so no reload happens
        // while it is showing.
        if (isVisibleToUser && !filterPopup.isShowing()) {
            isPageVisible = true;
            pageIndex = 1;
            loadFaultList();
        }
    }

    @Override
    public void onFaultListLoaded(FaultListBean result) {
        dismissLoading();
        if (result != null && result.getList() != null) {
            // Rounds up: a total of 21 gives 21 / 10 = 2 plus 1 = 3 pages, a total of 20 gives 2,
            // and a total of 0 gives 0.
            if (result.getTotal() % pageSize == 0) {
                totalPages = result.getTotal() / pageSize;
            } else {
                totalPages = result.getTotal() / pageSize + 1;
            }
            // Page 1 replaces the rows and ends the refresh animation; later pages append and end
            // the load-more animation.
            if (pageIndex == 1) {
                refreshLayout.finishRefresh();
                faultList.clear();
            } else {
                refreshLayout.finishLoadMore();
            }
            faultList.addAll(result.getList());
            listAdapter.notifyDataSetChanged();
        } else {
            // A null result or list ends both animations; page 1 is emptied so the empty view
            // appears, while later pages keep the rows already loaded.
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            if (pageIndex == 1) {
                faultList.clear();
            }
            listAdapter.notifyDataSetChanged();
        }
    }

    /**
     * This screen acts only on list and delete results; the remaining callbacks have empty bodies.
     */
    @Override
    public void onFaultItemLoaded(FaultItemBean result) {
    }

    @Override
    public void onStationsLoaded(List<StationListItem> stations) {
    }

    @Override
    public void onStatisticsLoaded(Map<String, String> statData) {
    }

    @Override
    public void onFaultCountLoaded(Map countData) {
    }

    @Override
    public void onFaultStatusChanged(boolean success) {
    }

    @Override
    public void onSwitchOrderResult(boolean success) {
    }

    @Override
    public void onDeleteResult(boolean success) {
        // Ends the loading indicator started in deleteFault.
        dismissLoading();
        // On success the list is reloaded from page 1 with the current filters.
        if (success) {
            pageIndex = 1;
            loadFaultList();
        } else {
            // On failure a toast is shown and the rows stay as they were.
            AppToast.showToast(getString(R.string.deletion_failed));
        }
    }

    /**
     * An inner class, so rows use the fragment's getString, baseActivity and deleteFault directly.
     */
    public class FaultManageListAdapter extends BaseQuickAdapter<FaultItemBean, BaseViewHolder> {

        public FaultManageListAdapter(@LayoutRes int layoutResId, @Nullable List<FaultItemBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, final FaultItemBean item) {

            RelativeLayout wholeView = helper.getView(R.id.whole_view);
            TextView titleTextView = helper.getView(R.id.title_tv);
            TextView statusTv = helper.getView(R.id.process_tv);
            TextView devNameTv = helper.getView(R.id.equipment_name_tv);
            TextView faultSouceTv = helper.getView(R.id.fault_from_tv);
            TextView faultDescTv = helper.getView(R.id.fault_desc_tv);
            TextView findTimeTv = helper.getView(R.id.time_tv);

            TextView toOrderBtn = helper.getView(R.id.switch_order_btn);
            // The work-order button shows only with ticket-manage permission, and the delete
            // button only with fault-manage permission, checked each time a row is bound.
            toOrderBtn.setVisibility(PermissionChecker.getInstance().hasTicketManage() ? View.VISIBLE : View.GONE);

            TextView deleteBtn = helper.getView(R.id.delete_btn);
            deleteBtn.setVisibility(PermissionChecker.getInstance().hasFaultManage() ? View.VISIBLE : View.GONE);


            titleTextView.setText(TextUtils.isEmpty(item.getStationName()) ? "" : item.getStationName());
            // Statuses 1 to 4 each set a label and background; any other value sets neither here.
            if (1 == item.getFaultStatus()) {
                statusTv.setBackgroundResource(R.drawable.nx_defect_list_status_yz);
                statusTv.setText(getString(R.string.wait_dispose));
            } else if (2 == item.getFaultStatus()) {
                statusTv.setBackgroundResource(R.drawable.nx_defect_list_status_zy);
                statusTv.setText(getString(R.string.in_hand));
            } else if (3 == item.getFaultStatus()) {
                statusTv.setBackgroundResource(R.drawable.nx_defect_list_status_dfp);
                statusTv.setText(getString(R.string.to_be_determined));
            } else if (4 == item.getFaultStatus()) {
                statusTv.setBackgroundResource(R.drawable.nx_defect_list_status_cy);
                statusTv.setText(getString(R.string.handled));
            }

            devNameTv.setText(getString(R.string.equipment_name) + (TextUtils.isEmpty(item.getDeviceName()) ? "" : item.getDeviceName()));
            // The source label is looked up in ItemDictionary under "fault_from", using the origin
            // code as text.
            faultSouceTv.setText(getString(R.string.nx_om_fault_source_) + ItemDictionary.getInstance().getItemName("fault_from", item.getFaultOrigin() + ""));
            faultDescTv.setText(getString(R.string.nx_om_fault_desc_) + (!TextUtils.isEmpty(item.getFaultDescription()) ? item.getFaultDescription() : ""));
            // A find time of zero or less is shown as "-" instead of a formatted date.
            if (item.getFindTime() <= 0) {
                findTimeTv.setText(getString(R.string.nx_om_find_time_) + "-");
            } else {
                findTimeTv.setText(getString(R.string.nx_om_find_time_) + Utils.getTimeYYMMDDHHMMSS(item.getFindTime()));
            }
            wholeView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", item.getId());
                    // Tapping the row opens FaultDetailActivity with the fault id under "id".
                    SysUtils.startActivity(baseActivity, FaultDetailActivity.class, bundle);
                }
            });
            toOrderBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only status 1 can be turned into a work order, and only with ticket-repair
                    // permission; other statuses get a single-button dialog.
                    if (1 == item.getFaultStatus()) {
                        if (PermissionChecker.getInstance().hasTicketRepair()) {
                            Bundle bundle = new Bundle();
                            bundle.putString("key_ticket_taskIds", item.getId());
                            bundle.putString("key_station_id", item.getStationCode());
                            bundle.putBoolean("key_ticket_transform", true);
                            // The bundle marks the new job as a transform of this fault, type 3,
                            // for the given station.
                            bundle.putInt("key_ticket_type", 3);
                            SysUtils.startActivity(baseActivity, OperationJobsNewActivity.class, bundle);
                        } else {
                            DialogUtil.showErrorMsg(mContext, getString(R.string.nx_om_no_rapair_order_right));
                        }
                    } else {
                        DialogUtils.showSingleBtnDialog(mContext, getString(R.string.nx_om_pendingFault_turnTo_order));
                    }
                }
            });
            // A new listener is made on each bind, so it always holds the item currently in the
            // row.
            deleteBtn.setOnClickListener(new DeleteButtonListener(item));
        }

        private class DeleteButtonListener implements View.OnClickListener {

            private final FaultItemBean bean;

            DeleteButtonListener(FaultItemBean bean) {
                this.bean = bean;
            }

            @Override
            public void onClick(View v) {
                // Deletion is offered only for status 1 and asks for confirmation first; other
                // statuses show an error message instead.
                if (1 == bean.getFaultStatus()) {
                    String msg = getString(R.string.nx_om_confirm_delete_faultOrder);
                    DialogUtil.showChooseDialog(baseActivity, "", msg, "", "", new ConfirmDeleteListener());
                } else {
                    DialogUtil.showErrorMsg(baseActivity, getString(R.string.fault_has_rework_order));
                }
            }

            private class ConfirmDeleteListener implements View.OnClickListener {
                @Override
                public void onClick(View v) {
                    // Deletes the one id held by this listener.
                    deleteFault(bean.getId());
                }
            }
        }
    }

    /**
     * Sends the ids under "ids" with the loader showing; the presenter's answer arrives in
     * onDeleteResult, which hides it.
     */
    final void deleteFault(String ids) {
        showLoading();
        Map<String, String> params = new HashMap<>();
        params.put("ids", ids);
        presenter.deleteFault(params);
    }
}
