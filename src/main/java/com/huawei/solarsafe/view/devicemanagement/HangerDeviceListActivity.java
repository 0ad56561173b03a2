/*
 * Lists the devices under the parent id passed in the "parentId" extra. It loads the list through
 * DevManagementPresenter, then asks for the connection status of those device ids; both replies
 * arrive in getData and are told apart by type. Status replies are merged into listDevStatus by
 * device id. Once that list has as many entries as the device list, each bean's running state is
 * set from it and the adapter redraws. When scrolling stops, refreshDeviceState asks again for the
 * rows around the visible range, using positions recorded by onScroll; a pull-down reloads the
 * whole list.
 */
package com.huawei.solarsafe.view.devicemanagement;

import android.widget.AbsListView;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.bean.device.DevBean;
import com.huawei.solarsafe.bean.device.DevHistorySignalData;
import com.huawei.solarsafe.bean.device.DevList;
import com.huawei.solarsafe.bean.device.GaltevelDevListStatus;
import com.huawei.solarsafe.bean.device.SignalData;
import com.huawei.solarsafe.presenter.devicemanagement.DevManagementPresenter;
import com.huawei.solarsafe.utils.customview.LoadingDialog;
import com.huawei.solarsafe.view.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HangerDeviceListActivity extends BaseActivity implements IDevManagementView, PullToRefreshBase.OnRefreshListener2<ListView>, AbsListView.OnScrollListener {

    private PullToRefreshListView pullToRefreshListView;

    /**
     * Shared with the adapter by reference. It is cleared and refilled in place and never
     * replaced, so the adapter always sees the current contents.
     */
    private ArrayList<DevBean> arrayList = new ArrayList<>();
    private LoadingDialog loadingDialog;
    private DevManagementPresenter devManagementPresenter;
    private String parentId;

    private HangerDeviceAdapter adapter;
    /**
     * Both indexes are set by onScroll. lastItem is the index of the last visible item: a first
     * item of 3 with 5 visible gives 7.
     */
    private int firstItem;
    private int lastItem;
    /**
     * Reused by both the full-list status request and the scroll status request; it is cleared
     * before each refill.
     */
    private List<String> devIds = new ArrayList<>();
    /**
     * Status entries gathered across replies, one per device id. It is cleared on each list load.
     */
    private List<GaltevelDevListStatus.GaltevelDevStatus> listDevStatus = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.hanger_device_list_activity_layout;
    }

    @Override
    protected void initView() {
        devManagementPresenter = new DevManagementPresenter();
        // The view is attached before any request is made, so the replies can reach getData.
        devManagementPresenter.onViewAttached(this);
        tv_title.setText(getResources().getString(R.string.xiagua_dev_str));
        parentId = getIntent().getStringExtra("parentId");
        pullToRefreshListView = findViewById(R.id.hanger_device_list_view);

        pullToRefreshListView.getLoadingLayoutProxy(false, true);
        pullToRefreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);

        // The (true, false) proxy sets the labels of the pull-down header; the (false, true) proxy
        // below sets the footer labels.
        pullToRefreshListView.getLoadingLayoutProxy(true, false).setPullLabel(getString(R.string.pull_refresh));
        pullToRefreshListView.getLoadingLayoutProxy(true, false).setRefreshingLabel(getString(R.string.updating));
        pullToRefreshListView.getLoadingLayoutProxy(true, false).setReleaseLabel(getString(R.string.release_load));

        pullToRefreshListView.getLoadingLayoutProxy(false, true).setPullLabel(getString(R.string.load_more));
        pullToRefreshListView.getLoadingLayoutProxy(false, true).setRefreshingLabel(getString(R.string.updating));
        pullToRefreshListView.getLoadingLayoutProxy(false, true).setReleaseLabel(getString(R.string.release_load));

        // Shows the header spinner until getData calls onRefreshComplete on a list reply.
        pullToRefreshListView.setRefreshing(true);
        pullToRefreshListView.setOnRefreshListener(this);
        pullToRefreshListView.setOnScrollListener(this);

        adapter = new HangerDeviceAdapter(this, arrayList);
        pullToRefreshListView.setAdapter(adapter);
        requestData();
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        // The dialog shown here is dismissed at the start of getData when the reply arrives.
        showLoading();
        requestData();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void requestData() {
        // If the "parentId" extra was missing, parentId is null and is still put into the map,
        // since HashMap accepts null values.
        HashMap<String, String> map = new HashMap<>();
        map.put("parentId", parentId);
        devManagementPresenter.doRequestDevList(map);
    }

    @Override
    public void showLoading() {
        // The dialog is created once and reused. If show throws, the field is set back to null so
        // the next call builds a new one.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        try {
            loadingDialog.show();
        } catch (Exception e) {
            loadingDialog = null;
        }
    }

    @Override
    public void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            try {
                loadingDialog.dismiss();
            } catch (Exception exception) {
                loadingDialog = null;
            }
        }
    }

    @Override
    public void getData(BaseEntity reAlDatas) {
        // Runs for every reply, list or status, before the null check.
        dismissLoading();
        if (reAlDatas == null) {
            return;
        }
        if (reAlDatas instanceof DevList) {
            pullToRefreshListView.onRefreshComplete();
            DevList devList = (DevList) reAlDatas;
            // Both lists are cleared first, so statuses from an earlier load cannot count toward
            // the size match below.
            arrayList.clear();
            listDevStatus.clear();
            // A null device list leaves the screen empty.
            if (devList.getList() == null) {
                adapter.notifyDataSetChanged();
                return;
            }
            devIds.clear();
            List<DevBean> list = devList.getList();
            // devIds is filled with every loaded id, so the first status request covers the whole
            // list and not only the visible rows.
            for (DevBean devBean : list) {
                devIds.add(devBean.getDevId());
            }
            adapter.notifyDataSetChanged();
            Map<String, List<String>> devIdMap = new HashMap<>();
            devIdMap.put("devIds", devIds);
            devManagementPresenter.doRequestGaltevelDevListStatus(devIdMap);

            arrayList.addAll(devList.getList());
            adapter.notifyDataSetChanged();
        } else if (reAlDatas instanceof GaltevelDevListStatus){
            GaltevelDevListStatus devListStatus = (GaltevelDevListStatus) reAlDatas;
            // A snapshot of the ids already merged, taken before this reply changes listDevStatus.
            List<String> ids = new ArrayList<>();
            for (int i = 0; i < listDevStatus.size(); i++) {
                ids.add(listDevStatus.get(i).getDevId());
            }

            List<GaltevelDevListStatus.GaltevelDevStatus> listBack = devListStatus.getList();
            if (listBack != null){
                for (int i = 0; i < listBack.size(); i++) {
                    String devId = listBack.get(i).getDevId();
                    // A known id is replaced at its own index, which keeps the order; a new id is
                    // added at the end. For example, [A, B] merged with [B', C] gives [A, B', C].
                    if (ids.contains(devId)) {
                        for (int j = 0; j < listDevStatus.size(); j++) {
                            if (devId.equals(listDevStatus.get(j).getDevId())) {
                                listDevStatus.remove(j);
                                listDevStatus.add(j, listBack.get(i));
                            }
                        }
                    } else {
                        listDevStatus.add(listBack.get(i));
                    }
                }

                // Running states are applied only once the number of status entries equals the
                // number of beans; only the counts are compared, not which ids are present. For
                // example, with 10 beans, a reply carrying 6 statuses changes nothing, and a later
                // reply adding the other 4 applies all 10.
                if (listDevStatus.size() == arrayList.size()) {
                    for (GaltevelDevListStatus.GaltevelDevStatus galtevelDevStatus : listDevStatus) {
                        String devId = galtevelDevStatus.getDevId();
                        for (DevBean devBean : arrayList) {
                            if (devId.equals(devBean.getDevId())) {
                                // Any status other than "CONNECTED", including null, sets the
                                // state to 0, which the adapter shows as disconnected.
                                if ("CONNECTED".equals(galtevelDevStatus.getDevRuningStatus())) {
                                    devBean.setDevRuningState(1);
                                } else {
                                    devBean.setDevRuningState(0);
                                }
                            }
                        }
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void getHistorySignalData(List<DevHistorySignalData> list) {

    }


    @Override
    public void onScrollStateChanged(AbsListView absListView, int scrollState) {
        // 0 is SCROLL_STATE_IDLE, so status is requested only once the list stops moving, not on
        // every scroll frame.
        if (scrollState == 0) {
            refreshDeviceState();
        }
    }

    /**
     * Collects ids around the visible range, with the loop running lastItem - firstItem times.
     * When firstItem is 0, it takes indices 0 to lastItem - 1. Otherwise, with firstItem 4 and
     * lastItem 9: if the adapter count equals lastItem - 1 (that is, 8), only indices 3 to 7 are
     * taken; if not, indices 3 to 8 are taken. Duplicates are skipped, and indices are kept below
     * the list size.
     */
    public void refreshDeviceState() {
        // With no devices there is nothing to ask about, so no request is sent.
        if (arrayList == null || arrayList.size() == 0) {
            return;
        }

        devIds.clear();
        for (int i = 0; i < lastItem - firstItem; i++) {
            if (firstItem == 0) {
                if (firstItem + i < arrayList.size()) {
                    devIds.add(arrayList.get(firstItem + i).getDevId());
                }

            } else {
                if (adapter.getCount() == lastItem - 1) {
                    if (firstItem - 1 + i < arrayList.size()) {
                        if (!devIds.contains(arrayList.get(firstItem - 1 + i).getDevId())) {
                            devIds.add(arrayList.get(firstItem - 1 + i).getDevId());
                        }
                    }
                } else {
                    if (firstItem - 1 + i < arrayList.size()) {
                        if (!devIds.contains(arrayList.get(firstItem - 1 + i).getDevId())) {
                            devIds.add(arrayList.get(firstItem - 1 + i).getDevId());
                        }
                    }
                    if (firstItem + i < arrayList.size()) {
                        if (!devIds.contains(arrayList.get(firstItem + i).getDevId())) {
                            devIds.add(arrayList.get(firstItem + i).getDevId());
                        }
                    }
                }
            }
        }
        // Uses the same "devIds" key as the full load, so the reply goes through the same merge in
        // getData.
        Map<String, List<String>> devIdMap = new HashMap<>();
        devIdMap.put("devIds", devIds);
        devManagementPresenter.doRequestGaltevelDevListStatus(devIdMap);
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        this.firstItem = firstVisibleItem;
        lastItem = firstVisibleItem + visibleItemCount - 1;
    }

    @Override
    public void getOptHistoryData(List<List<SignalData>> optHistoryData) {

    }

    @Override
    public void getgetHistoryData(List<SignalData> getHistoryData) {

    }

}
