/*
 * Shows a paged, pull-to-refresh list of device ledger entries for a station or node, and lets the
 * user open an entry, delete it, or filter the list. requestData builds a query from the filter
 * fields held on the fragment and sends it through the presenter. The showDeviceLedgerList and
 * showEntityResult callbacks take the answers and update the adapter. The page counter, the filter
 * fields and deletePosition are shared between the list listeners, the presenter callbacks and
 * onActivityResult, so filter values only take effect once requestData runs after they are set.
 * skipRefreshOnResume suppresses the resume reload once after the detail screen is opened.
 */
package com.galtevel.energy.view.home.standingbook;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.utils.SysUtils;
import com.huawei.solarsafe.view.customviews.dialogplus.DialogPlus;
import com.huawei.solarsafe.view.customviews.dialogplus.DialogUtils;
import com.huawei.solarsafe.view.customviews.dialogplus.OnClickListener;
import com.galtevel.ledger.presenter.DeviceLedgerPresenter;
import com.galtevel.energy.contract.standingbook.DeviceLedgerView;
import com.galtevel.energy.base.LazyFragment;
import com.galtevel.energy.bean.home.standingBook.DeviceLedgerListBean;
import com.galtevel.energy.bean.home.standingBook.LedgerStateBean;
import com.galtevel.energy.utils.AppSettings;
import com.galtevel.energy.view.home.standingbook.adapter.DeviceLedgerRlvAdapter;
import com.obsatro.baselibrary.utils.AppToast;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DeviceLedgerFragment extends LazyFragment<DeviceLedgerPresenter> implements DeviceLedgerView {
    public static final String TAG = DeviceLedgerFragment.class.getSimpleName();
    private DeviceLedgerRlvAdapter adapter;
    private SmartRefreshLayout refreshLayout;

    /**
     * Holds the last message passed to showErrorMessage; openFilterPage forwards it to the filter
     * screen under "cutOffJson".
     */
    private String cutOffJson;
    private RecyclerView recyclerView;
    private List<DeviceLedgerListBean.DeviceLedgerBean> deviceLedgerList = new ArrayList<>();
    /**
     * Number of pages already loaded. Requests ask for page + 1, and a value of 0 means the next
     * response replaces the list rather than appending to it.
     */
    private int page = 0;
    /**
     * Filter state: sTime and eTime are sent in the query, while the millis pair keeps the same
     * range as numeric strings for the filter screen.
     */
    private String stationId, dName, deviceSpec, sTime, eTime, sTimeMillis, eTimeMillis;
    private String filterDevTypeIds;
    private String curNodeType = null;
    private String ownCabinet = "";
    private String ownCabinetName;
    private String stationName;
    private boolean isSingleStation;
    /**
     * Row chosen for deletion. It is kept in a field because both the dialog confirm and the later
     * showEntityResult need it after the click handler has returned.
     */
    private int deletePosition;

    /**
     * Set when the detail screen is opened so that the next onResume does not reload the list;
     * onResume clears it in both of its branches.
     */
    private boolean skipRefreshOnResume;

    public static DeviceLedgerFragment newInstance(Bundle arguments) {
        DeviceLedgerFragment fragment = new DeviceLedgerFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    private void setupViews() {
        refreshLayout = (SmartRefreshLayout) findView(R.id.smart_ledger);
        // Load-more reuses the current page counter, while refresh first resets it to 0 and clears
        // the no-more-data state.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                requestData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshData();
            }
        });
        recyclerView = (RecyclerView) findView(R.id.rlv_device_ledger);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        adapter = new DeviceLedgerRlvAdapter(deviceLedgerList);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                Bundle bundle;
                switch (view.getId()) {
                    case R.id.rl_content:
                        bundle = new Bundle();
                        // The tapped item's device id is the only value passed to the detail
                        // screen.
                        bundle.putString("key_device_id", ((DeviceLedgerListBean.DeviceLedgerBean)adapter.getItem(position)).getDId());
                        skipRefreshOnResume = true;
                        SysUtils.startActivityForResult(baseActivity, DeviceLedgerDetailActivity.class, bundle);
                        break;
                    case R.id.tv_delete:
                        deletePosition = position;
                        DialogUtils.showTwoBtnDialog(context, getString(R.string.nx_shortcut_confirmDelDeviceLedger)
                                , new OnClickListener() {
                                    @Override
                                    public void onClick(DialogPlus dialog, View view) {
                                        // Reads the row through deletePosition at confirm time,
                                        // not through the click's position argument.
                                        deleteDevice(DeviceLedgerFragment.this.adapter.getItem(deletePosition).getDevTypeId(),
                                                DeviceLedgerFragment.this.adapter.getItem(deletePosition).getDId());
                                        dialog.dismiss();

                                    }
                                });
                        break;
                }
            }
        });
        adapter.bindToRecyclerView(recyclerView);
        adapter.setEmptyView(R.layout.nx_empty_view);
    }

    /**
     * This deletes the device's ledger entry: queryDeviceLedgerState calls the delete endpoint. The
     * row is removed only when showEntityResult receives a LedgerStateBean with empty data.
     */
    private void deleteDevice(String devTypeId, String id) {
        showLoading();
        Map<String, Object> map = new HashMap<>();
        map.put("dTypeIds", devTypeId);
        map.put("ids", id);
        presenter.queryDeviceLedgerState(map);
    }

    private void refreshData() {
        // Resetting page makes showDeviceLedgerList replace the adapter data, and
        // setNoMoreData(false) re-enables load-more after an earlier last page.
        page = 0;
        refreshLayout.setNoMoreData(false);
        requestData();
    }

    private void requestData() {
        showLoading();
        Map<String, String> map = new HashMap<>();
        map.put("curNodeId", stationId);
        map.put("sId", stationId);
        map.put("curNodeType", curNodeType);
        // page is zero-based here but sent one-based: right after a refresh page is 0, so page "1"
        // is requested, with 20 rows per page.
        map.put("page", String.valueOf(page + 1));
        map.put("pageSize", 20 + "");
        map.put("dName", dName);
        map.put("devSpec", deviceSpec);
        // An explicit type filter wins. Without one, agriculture mode sends a fixed list of type
        // ids and every other mode sends an empty string.
        if (!TextUtils.isEmpty(filterDevTypeIds)) {
            map.put("devTypeIds", filterDevTypeIds);
        } else {
            if (AppSettings.getInstance().isAgriculture()) {
                map.put("devTypeIds", "206,207,208,210,203,211,212,213,214,218,215,219,222,209,204,205,220,202,216,217,223");
            } else {
                map.put("devTypeIds", "");

            }
        }
        map.put("ownCabinet", ownCabinet);
        map.put("sTime", sTime);
        map.put("eTime", eTime);
        map.put("modelId", "device");
        map.put("params", null);
        // Both the list and the device type ids are requested on every load, including each
        // load-more.
        presenter.queryDeviceLedgerList(map);
        presenter.queryDeviceTypeIds();
    }


    @Override
    protected void initData2() {
        setupViews();
    }

    @Override
    protected DeviceLedgerPresenter createPresenter() {
        return new DeviceLedgerPresenter();
    }

    public void openFilterPage() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isSingleStation", isSingleStation);
        bundle.putString("cutOffJson", cutOffJson);
        bundle.putString("dName", dName);
        bundle.putString("curNodeId", stationId);
        bundle.putString("curNodeType", curNodeType);
        // An empty millis string becomes 0; a non-numeric one makes Long.valueOf throw
        // NumberFormatException.
        bundle.putLong("sTime", TextUtils.isEmpty(sTimeMillis) ? 0 : Long.valueOf(sTimeMillis));
        bundle.putLong("eTime", TextUtils.isEmpty(eTimeMillis) ? 0 : Long.valueOf(eTimeMillis));
        bundle.putString("filterDevTypeIds", filterDevTypeIds);
        bundle.putString("devSpec", deviceSpec);
        bundle.putString("ownCabinet", ownCabinet);
        bundle.putString("ownCabinetName", ownCabinetName);
        bundle.putString("stationName", stationName);
        SysUtils.startActivityForResult(getActivity(), DeviceFilterPopWindowActivity.class, bundle);
    }

    @Override
    protected void onVisibilityChanged(boolean visible) {
        super.onVisibilityChanged(visible);
        // Each time the page becomes visible it reloads from the first page.
        if (visible) {
            isPageVisible = true;
            refreshData();
        }
    }

    @Override
    public void showDeviceLedgerList(DeviceLedgerListBean listBean) {
        // On page 0 the response replaces the list even when it is empty. On later pages a null or
        // empty list marks the end of data instead of appending anything.
        if (page == 0) {
            adapter.setNewData(listBean.getList());
        } else {
            if (listBean.getList() != null && listBean.getList().size() > 0) {
                adapter.addData(listBean.getList());
            } else {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
        // page advances whenever the list is non-null, even if it is empty. Example: a refresh
        // returns 20 rows, page goes from 0 to 1, and the next load-more asks for page 2.
        if (listBean.getList() != null) {
            page++;
        }
        finishRefreshing(refreshLayout, listBean.isSuccess());
        super.dismissLoading();
    }


    @Override
    public void showErrorMessage(String message) {
        // The message is not displayed; it is only stored so that openFilterPage can pass it on.
        cutOffJson = message;
    }

    @Override
    public void showEntityResult(BaseEntity entity) {
        // Only a successful LedgerStateBean is handled. Empty data removes the row at
        // deletePosition, while any other text is shown as a toast and the row stays.
        if (entity.isSuccess() && entity instanceof LedgerStateBean) {
            LedgerStateBean bean = (LedgerStateBean) entity;
            if (TextUtils.isEmpty(bean.getData())) {
                adapter.remove(deletePosition);
            } else {
                AppToast.showToast(bean.getData());
            }
        }
    }

    @Override
    public void dismissLoading() {
        super.dismissLoading();
        // Closing the loading state also ends any pending refresh or load-more animation, reported
        // as not successful.
        finishRefreshing(refreshLayout, false);
    }

    @Override
    protected void handleIntent(Bundle bundle) {
        super.handleIntent(bundle);
        if (bundle != null) {
            stationId = bundle.getString("key_station_id");
            isSingleStation = bundle.getBoolean("key_station_is_single", false);
            // A single-station fragment always queries at station level, and onActivityResult then
            // keeps its station id and node type unchanged.
            if (isSingleStation) {
                curNodeType = "LEDGER_STATION";
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Result 566 carries the filter values as a string list in fixed slots, which are read by
        // index below. Result 344 only triggers a reload.
        if (resultCode == 566) {
            if (data == null || data.getStringArrayListExtra("filter") == null) {
                return;
            }
            // Slots: 0 name, 1 station id, 2 and 3 start and end times, 4 type ids, 5 spec, 6 node
            // type, 7 cabinet, 8 station name, 9 cabinet name, 10 and 11 the times in millis. A
            // shorter list throws IndexOutOfBoundsException.
            ArrayList list = data.getStringArrayListExtra("filter");
            dName = (String) list.get(0);
            if (!isSingleStation) {
                stationId = (String) list.get(1);
                curNodeType = (String) list.get(6);
                stationName = (String) list.get(8);
                // Any node type containing "STATION" is normalised to "LEDGER_STATION".
                if (curNodeType.contains("STATION"))
                    curNodeType = "LEDGER_STATION";
            }
            sTime = (String) list.get(2);
            eTime = (String) list.get(3);
            sTimeMillis = (String) list.get(10);
            eTimeMillis = (String) list.get(11);
            filterDevTypeIds = (String) list.get(4);
            deviceSpec = (String) list.get(5);
            ownCabinet = (String) list.get(7);
            ownCabinetName = (String) list.get(9);
            // This branch only stores the values and scrolls to the top; the stored values are
            // used by the next requestData.
            recyclerView.smoothScrollToPosition(0);
        } else if (resultCode == 344) {
            refreshData();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.nx_home_fragment_device_ledger;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads only when the page is not already marked visible, data is ready and the user can
        // see it. A pending skip flag consumes that one reload.
        if (!isPageVisible && isDataReady() && getUserVisibleHint()) {
            if (skipRefreshOnResume) {
                skipRefreshOnResume = false;
            } else
                refreshData();
        } else {
            skipRefreshOnResume = false;
        }
    }
}
