/*
 * Shows a paged, filterable list of defects and lets the user open, convert or delete each one.
 * Every reload goes through loadDefects, which builds request parameters from the shared page
 * counter and either the filter fields or a device id, and passes them to the presenter. The list
 * comes back in showDefectList, which fills defectList and stops the refresh or load-more spinner.
 * Filter changes, pull-to-refresh, visibility, resume, station events and a successful delete
 * restart at page 1, while load-more advances the page. Row delete buttons lead through
 * DeleteClickListener and ConfirmDeleteListener back to deleteDefect.
 */
package com.galtevel.energy.view.maintenance.defect;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.utils.SysUtils;
import com.huawei.solarsafe.utils.Utils;
import com.huawei.solarsafe.utils.customview.DialogUtil;
import com.huawei.solarsafe.view.customviews.dialogplus.DialogUtils;
import com.galtevel.energy.mvp.common.DefectPresenter;
import com.galtevel.energy.base.LazyFragment;
import com.galtevel.energy.bean.CommonEvent;
import com.galtevel.energy.bean.common.EventBusConstant;
import com.galtevel.energy.bean.maintenance.DefectItemBean;
import com.galtevel.energy.bean.maintenance.DefectListBean;
import com.galtevel.energy.bean.maintenance.DefectPlaceItemBean;
import com.galtevel.energy.bean.maintenance.DeviceBean;
import com.galtevel.energy.bean.maintenance.UserBean;
import com.galtevel.energy.utils.PermissionChecker;
import com.galtevel.energy.view.NxMainActivity;
import com.galtevel.energy.view.common.ItemDictionary;
import com.galtevel.energy.view.maintenance.filter.DefectListFilterPopupWindow;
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

public class DefectManageFragment extends LazyFragment<DefectPresenter> implements DefectView{
    private static final String TAG = DefectManageFragment.class.getSimpleName();

    private String stationId;
    private String deviceId;

    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;

    private DefectManageListAdapter adapter;

    /**
     * One-based page to request next, reset to 1 for a fresh list and incremented for load-more.
     */
    private int page = 1;

    private int pageSize = 10;

    /**
     * Page count from the last non-null list response, used to tell when load-more has reached the
     * end.
     */
    private int totalPages = 0;

    private String stationName;
    private long beginTime;
    private long endTime;
    /**
     * Default status filter sent as searchStatus; applyFilter may replace it, and an empty value
     * is sent as ALL.
     */
    private String statusFilter = "1,2,3";
    private String levelFilter = "";

    private DefectListFilterPopupWindow filterPopup;

    /**
     * Backing list handed to the adapter; showDefectList clears it on page 1 and appends later
     * pages before notifying the adapter.
     */
    private List<DefectItemBean> defectList = new ArrayList<>();

    /**
     * Reused for each delete request and cleared per call, so every request carries exactly one
     * id.
     */
    private List<Integer> deleteIds = new ArrayList<>();

    private Gson gson = new Gson();

    /**
     * handleIntent reads the device id, station id and station name keys back from this bundle.
     */
    public static DefectManageFragment newInstance(Bundle bundle) {
        DefectManageFragment fragment = new DefectManageFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 删除
     */
    final void deleteDefect(String id) {
        showLoading();
        deleteIds.clear();
        // A non-numeric id makes parseInt throw NumberFormatException before any request is sent;
        // for id "42" the ids parameter becomes the JSON array [42].
        deleteIds.add(Integer.parseInt(id));
        Map<String, String> map = new HashMap<>();
        map.put("ids", gson.toJson(deleteIds));
        presenter.deleteDefect(map);
    }

    /**
     * Stores the popup's choices and restarts at page 1 so the new filter does not continue an old
     * page count. While deviceId is set, loadDefects sends none of these values.
     */
    public void applyFilter(String stationName, long beginTime, long endTime, String status,String levelFilter){
        this.stationName = stationName;
        this.beginTime = beginTime;
        this.endTime = endTime;
        this.statusFilter = status;
        this.levelFilter = levelFilter;
        page = 1;
        loadDefects();
    }

    @Override
    protected void initData2() {
        refreshLayout = findView(R.id.smart_refresh_layout);
        recyclerView = findView(R.id.recycler_view);

        // Load-more advances the page before loading; refresh restarts at page 1, and
        // showDefectList then replaces the old rows.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                loadDefects();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                loadDefects();
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(baseActivity);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new DefectManageListAdapter(R.layout.nx_adapter_defect_manage, defectList);
        recyclerView.setAdapter(adapter);
        // Binding first gives the adapter the RecyclerView that the layout-id form of setEmptyView
        // inflates its view into.
        adapter.bindToRecyclerView(recyclerView);
        adapter.setEmptyView(R.layout.nx_empty_view);
        filterPopup = new DefectListFilterPopupWindow(context);
        // When the fragment was opened with a station name, that name is already sent as
        // searchStation, so the popup's station field is hidden.
        if(!TextUtils.isEmpty(stationName)){
            filterPopup.setStationNameVisible(false);
        }

        // Confirm applies the choices, which reloads page 1, then closes the popup; the dismiss
        // listener below restores the dimmed background.
        filterPopup.setListener(new DefectListFilterPopupWindow.OnFilterConfirmListener() {
            @Override
            public void onConfirm(String stationName, long beginTime, long endTime, String status,String levels) {
                applyFilter(stationName, beginTime, endTime, status,levels);
                filterPopup.dismiss();
            }
        });

        filterPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Utils.setBackgroundAlpha(baseActivity, 1f);
            }
        });
    }

    /**
     * Example with no device, no dates, an empty level and the default status: page=1,
     * pageSize=10, beginTime and endTime empty, searchLvl=0, searchStation empty unless a station
     * name is set, searchStatus=1,2,3.
     */
    public void loadDefects() {
        showLoading();
        Map<String, String> map = new HashMap<>();
        map.put("page", page+"");
        map.put("pageSize", pageSize+"");
        // A device id switches to device mode: only dId and the paging values are sent and every
        // filter field is ignored.
        if(TextUtils.isEmpty(deviceId)) {
            // A zero time means no bound and is sent as an empty string.
            map.put("beginTime", 0 == beginTime ? "": beginTime + "");
            map.put("endTime", 0 == endTime ? "" : endTime + "");
            map.put("searchLvl", TextUtils.isEmpty(levelFilter) ? "0" : levelFilter);
            map.put("searchStation", !TextUtils.isEmpty(stationName) ? stationName : "");
            map.put("searchStatus", TextUtils.isEmpty(statusFilter) ? "ALL" : statusFilter);
        }else{
            map.put("dId", deviceId);
        }
        presenter.loadDefectList(map);
    }

    @Override
    protected DefectPresenter createPresenter() {
        return new DefectPresenter();
    }

    /**
     * The isShowing check keeps a second tap from showing the popup again; the background is
     * dimmed to 0.4 alpha here and set back to 1 on dismiss.
     */
    public void showFilterPopup() {
        if (null != filterPopup && !filterPopup.isShowing()) {
            filterPopup.showAtLocation(recyclerView, Gravity.RIGHT, 0, 0);
            Utils.setBackgroundAlpha(baseActivity, 0.4f);
        }
    }

    /**
     * This and the other empty DefectView callbacks below are ignored by this screen.
     */
    @Override
    public void showFilterOptions(Map<String, String> map) {

    }

    @Override
    public void showDefectDetail(DefectItemBean item) {

    }

    @Override
    public void showEmptyState(boolean empty) {

    }

    @Override
    public void showDefectList(DefectListBean data) {
        dismissLoading();
        // With null data or a null list, both spinners stop and rows are cleared only on page 1,
        // so a failed later page keeps the rows already shown.
        if(null == data || null == data.getList()){
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            if(page == 1){
                defectList.clear();
            }
            adapter.notifyDataSetChanged();
            return;
        }
        // Ceiling division: a total of 25 with pageSize 10 gives 2 + 1 = 3 pages, while a total of
        // 20 gives exactly 2.
        if (0 == data.getTotal() % pageSize) {
            totalPages = data.getTotal() / pageSize;
        } else {
            totalPages = data.getTotal() / pageSize + 1;
        }
        // Page 1 replaces the rows. A later page at or beyond totalPages, such as page 3 of 3,
        // ends load-more with no more data; otherwise only the spinner stops. Page 1 never sets
        // the no-more-data state, even when one page holds everything.
        if (page == 1) {
            refreshLayout.finishRefresh();
            defectList.clear();
        } else if (page == totalPages || page > totalPages) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            refreshLayout.finishLoadMore();
        }
        defectList.addAll(data.getList());
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onVisibilityChanged(boolean visible) {
        super.onVisibilityChanged(visible);
        // Reloads page 1 each time the fragment becomes visible, except while the filter popup is
        // open. Setting isPageVisible here makes onResume skip a second load.
        if(visible && !filterPopup.isShowing()){
            isPageVisible = true;
            page = 1;
            loadDefects();
        }
    }

    @Override
    public void showLoading3(boolean isSuccess) {
        dismissLoading();
        if (isSuccess) {
            //删除成功
            page = 1;
            loadDefects();
        } else {
            AppToast.showToast(getString(R.string.deletion_failed));
        }
    }

    /**
     * Sticky on the main thread: the most recent sticky CommonEvent is also delivered when the
     * fragment registers, so a station or location picked earlier still takes effect.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getEventResult(CommonEvent event) {
        switch (event.getEventCode()) {
            case EventBusConstant.STATION_UPDATE:
                page = 1;
                loadDefects();
                break;
            // Ignored when the host is NxMainActivity. Elsewhere, the picked location's id becomes
            // deviceId, which puts loadDefects in device mode, and the list restarts at page 1. A
            // null data bean changes nothing.
            case EventBusConstant.SELECT_STATION_OR_FLOOR:
                if(baseActivity instanceof NxMainActivity){
                    return;
                }
                EmLocationPickerBean.DataBean dataBean = event.getDataBean();
                if (null != dataBean) {
                    deviceId = dataBean.getId();
                    page = 1;
                    loadDefects();
                }
                break;

            case EventBusConstant.TICKET_STATION_CHOOSE:
                // Only the fragment the user is looking at forwards the chosen station to its
                // popup, so other instances that receive the event ignore it.
                if(isVisible() && getUserVisibleHint()){
                    filterPopup.setStationName(event);
                }
                break;

            default:
                break;
        }
    }


    @Override
    public void showPlaces(List<DefectPlaceItemBean> list) {

    }

    @Override
    public void showPlaceOptions(List<DefectPlaceItemBean> list) {

    }

    @Override
    public void showUsers(List<UserBean> beans) {

    }

    @Override
    public void showDevices(List<DeviceBean> beans) {

    }

    @Override
    protected boolean isInitEventBus() {
        return true;
    }

    @Override
    protected void handleIntent(Bundle bundle) {
        super.handleIntent(bundle);
        // Null arguments leave deviceId, stationId and stationName null, which loadDefects treats
        // as no device and no station.
        if (null != bundle) {
            deviceId = bundle.getString("key_device_id");
            stationId = bundle.getString("key_station_id");
            stationName = bundle.getString("key_station_name");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.nx_fragment_defect_manage;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on resume only when all four hold: the visibility path has not already loaded,
        // the data is ready, no filter popup is open and this is the user-visible page.
        if (!isPageVisible && isDataReady()) {
            if (!filterPopup.isShowing()) {
                if (getUserVisibleHint()) {
                    page = 1;
                    loadDefects();
                }
            }
        }
    }

    /**
     * Binds one defect per row and wires its open, convert-to-order and delete buttons. It is
     * inner so the handlers can use the fragment's activity and strings.
     */
    public class DefectManageListAdapter extends BaseQuickAdapter<DefectItemBean, BaseViewHolder> {

        /**
         * The delete listeners reach deleteDefect and the fragment's activity through this
         * reference.
         */
        final DefectManageFragment fragment = DefectManageFragment.this;

        public DefectManageListAdapter(@LayoutRes int layoutResId, @Nullable List<DefectItemBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, DefectItemBean item) {
            helper.setText(R.id.title_tv, item.getStationName());
            int status_tv;
            int bgStatus;
            // Levels 1 to 3 map to urgent, important and subordinate; any other value, including
            // 0, shows suggestive.
            if (1 == item.getLvl()) {
                status_tv = R.string.urgent;
                bgStatus = R.drawable.nx_defect_list_status_yz;
            } else if (2 == item.getLvl()) {
                status_tv = R.string.important;
                bgStatus = R.drawable.nx_defect_list_status_zy;
            } else if (3 == item.getLvl()) {
                status_tv = R.string.subordinate;
                bgStatus = R.drawable.nx_defect_list_status_cy;
            } else {
                status_tv = R.string.suggestive;
                bgStatus = R.drawable.nx_defect_list_status_ts;
            }
            helper.setBackgroundRes(R.id.status_tv, bgStatus);
            helper.setText(R.id.status_tv, status_tv);
            int process_tv;
            int bg_process;
            // Statuses 1 to 3 map to waiting, in hand and waiting for confirmation; any other
            // value shows handled.
            if (1 == item.getStatus()) {
                process_tv = R.string.wait_dispose;
                bg_process = R.drawable.nx_defect_list_status_yz;
            } else if (2 == item.getStatus()) {
                process_tv = R.string.in_hand;
                bg_process = R.drawable.nx_defect_list_status_zy;
            } else if (3 == item.getStatus()) {
                bg_process = R.drawable.nx_defect_list_status_dfp;
                process_tv = R.string.nx_defect_list_wait_confirm;
            } else {
                process_tv = R.string.handled;
                bg_process = R.drawable.nx_defect_list_status_cy;
            }
            helper.setBackgroundRes(R.id.process_tv, bg_process);
            helper.setText(R.id.process_tv, process_tv);
            helper.setText(R.id.equipment_name_tv, getString(R.string.equipment_name) + (TextUtils.isEmpty(item.getDevName()) ? "" : item.getDevName()));
            // The numeric source is looked up in the defect_from dictionary as a string key, so a
            // source of 2 uses the key "2".
            helper.setText(R.id.defect_from_tv, getString(R.string.nx_om_defect_source_) + ItemDictionary.getInstance().getItemName("defect_from", item.getSource() + ""));
            helper.setText(R.id.defect_desc_tv, getString(R.string.nx_om_defect_desc_) + (!TextUtils.isEmpty(item.getDescription()) ? item.getDescription() : ""));
            // A non-positive discover time shows the label alone instead of formatting it as a
            // date.
            if (item.getDiscoverTime() <= 0) {
                helper.setText(R.id.time_tv, getString(R.string.happen_time));
            } else {
                helper.setText(R.id.time_tv, getString(R.string.happen_time) + Utils.getTimeYYMMDDHHMMSS(item.getDiscoverTime()));
            }
            // Tapping anywhere on the row opens the detail screen with the defect id in the
            // bundle.
            helper.getView(R.id.whole_view).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", item.getId());
                    SysUtils.startActivity(baseActivity, DefectDetailActivity.class, bundle);
                }
            });

            helper.getView(R.id.switch_order_btn).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only waiting (status 1) defects can become a work order, and only with
                    // ticket-defect permission. The new-job screen gets the defect id as task id,
                    // the transform flag, the station code and ticket type 1. Other statuses get
                    // an explanatory dialog.
                    if (1 == item.getStatus()) {
                        if(PermissionChecker.getInstance().hasTicketDefect()){
                            Bundle bundle = new Bundle();
                            bundle.putString("key_ticket_taskIds", item.getId());
                            bundle.putBoolean("key_ticket_transform", true);
                            bundle.putString("key_station_id", item.getStationCode());
                            bundle.putInt("key_ticket_type", 1);
                            SysUtils.startActivity(baseActivity, OperationJobsNewActivity.class, bundle);
                        }else{
                            DialogUtil.showErrorMsg(mContext, getString(R.string.nx_om_no_defectManage_right));
                        }

                    } else {
                        DialogUtils.showSingleBtnDialog(mContext, getString(R.string.nx_om_pendingDefect_turnTo_order));
                    }
                }
            });
            // setGone shows the button when the user holds ticket-manage permission and removes it
            // from the layout otherwise; the delete button follows defect-manage permission the
            // same way.
            helper.setGone(R.id.switch_order_btn, PermissionChecker.getInstance().hasTicketManage());

            helper.setGone(R.id.delete_btn, PermissionChecker.getInstance().hasDefectManage());
            // A new listener on each bind ties the button to the item now shown in its recycled
            // row.
            helper.getView(R.id.delete_btn).setOnClickListener(new DeleteClickListener(this, item));
        }
    }
}
