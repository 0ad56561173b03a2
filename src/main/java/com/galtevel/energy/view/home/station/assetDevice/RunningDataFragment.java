/*
 * Shows a device's running data as collapsible blocks, one per breaker column group, with at most
 * one block expanded at a time. handleIntent supplies the device id and type. initData2 then
 * builds the blocks, for breakers only, and sends a request whose keys come from the same column
 * groups. A successful response fills every block's values, records whether the device is
 * three-phase, and asks the presenter for string data. showDeviceNames then drops the listed items
 * from each block and removes any block left empty. A sticky station-or-floor selection event
 * swaps the device id and requests again.
 */
package com.galtevel.energy.view.home.station.assetDevice;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.huawei.solarsafe.R;
import com.galtevel.energy.base.LazyFragment;
import com.galtevel.energy.bean.CommonEvent;
import com.galtevel.energy.bean.common.EventBusConstant;
import com.galtevel.energy.bean.home.station.DeviceRunningDataInfo;
import com.galtevel.energy.view.customviews.RunningDataBlock;
import com.galtevel.energy.view.home.standingbook.DeviceType;
import com.galtevel.energymanage.bean.report.EmLocationPickerBean;
import com.galtevel.presenter.home.DeviceRunningDataPresenter;
import com.galtevel.energy.contract.station.DeviceRunningDataView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RunningDataFragment extends LazyFragment<DeviceRunningDataPresenter> implements DeviceRunningDataView {

    private static final String TAG = RunningDataFragment.class.getSimpleName();
    private String deviceId;
    private String deviceTypeId;
    /**
     * Value text views from all blocks, cleared and collected again each time the block views are
     * added.
     */
    private List<TextView> valueViews = new ArrayList<>();
    private Map<String, String> params;
    private Runnable refreshTask;
    private Handler handler = new Handler();
    private String requestKeys;
    /**
     * Title of the block most recently reported by an expand listener, used to collapse it when
     * another block opens.
     */
    private String selectedKey;
    private List<LinearLayout> groupLayouts = new ArrayList<>();
    private LinearLayout container;
    private List<RunningDataBlock> groups;
    private SmartRefreshLayout refreshLayout;
    /**
     * Set on each successful response; true only when phaseLineType is exactly "0".
     */
    private boolean isThreePhase = false;

    private RDType.ColumnGroup[] columns;

    /**
     * Adds each block's view to the container in list order, passing its index to getView, and
     * gathers the blocks' value views.
     */
    private void addGroupViews() {
        setEmptyViewVisible(false);
        valueViews.clear();
        for (int i = 0; i < groups.size(); i++) {
            RunningDataBlock item = groups.get(i);
            item.setListener(new RunningDataBlock.ExpandListener() {
                @Override
                public void onExpandChanged(String key, boolean expand) {
                    // Collapse the previously expanded group when another one is expanded
                    if (expand && !TextUtils.isEmpty(selectedKey) && !selectedKey.equals(key)) {
                        for (RunningDataBlock item : groups) {
                            if (item.getTitle().equals(selectedKey)) {
                                item.collapse();
                            }
                        }
                    }
                    // The key is stored on collapse as well as on expand, so after collapsing a
                    // block its own title stays selected. Matching is by title, so blocks need
                    // distinct titles for only one to be collapsed.
                    selectedKey = key;

                }
            });
            LinearLayout linearLayout = item.getView(i);
            groupLayouts.add(linearLayout);
            container.addView(linearLayout);
            valueViews.addAll(item.getValueViews());
        }
    }

    private void setEmptyViewVisible(boolean visible) {
        findView(R.id.ll_nx_common_empty_view).setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Empties the container and the block list, then builds one block per column group from a
     * fresh column set, each item wrapping one RDType.
     */
    private void rebuildGroups() {
        container.removeAllViews();
        groups.clear();
        columns = RDType.getBreakerColumns();
        for (RDType.ColumnGroup columnGroup : columns) {
            RDType[] types = columnGroup.getTypes();
            List<RunningDataBlock.DataItem> itemList = new ArrayList<>();
            for (RDType type : types) {
                RunningDataBlock.DataItem dataItem = new RunningDataBlock.DataItem(type);
                itemList.add(dataItem);
            }
            RunningDataBlock runningDataBlock = new RunningDataBlock(columnGroup.getTitle(), itemList, context);
            // Electricity blocks start with 2 visible items and power-quality blocks with 3; other
            // groups keep the block's default count.
            if (columnGroup.getTitle().equals(RDType.ELECTRICITY)) {
                runningDataBlock.setVisibleCount(2);
            } else if (columnGroup.getTitle().equals(RDType.POWERQUALITY)) {
                runningDataBlock.setVisibleCount(3);
            }
            groups.add(runningDataBlock);
        }
        addGroupViews();
    }

    @Override
    protected void initData2() {
        // The list must exist before any response arrives, because showDeviceRunningData and
        // showDeviceNames iterate over it.
        groups = new ArrayList<>();
        container = findView(R.id.ll_running_data);
        refreshLayout = findView(R.id.refresh_layout_running_data);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                requestData();
            }
        });
        // Each run requests data and schedules itself again 30000 ms later, so once posted it
        // repeats every 30 seconds until onDestroy removes it.
        refreshTask = new Runnable() {
            @Override
            public void run() {
                requestData();
                handler.postDelayed(this, 30000);
            }
        };
        columns = RDType.getBreakerColumns();
        // The keys come from the same breaker column groups that rebuildGroups turns into blocks,
        // so the request asks for the items the blocks display.
        requestKeys = RDType.getRequestByColumns(columns);
        // Only breakers get blocks; for any other type, groups stays empty and a response fills
        // nothing. handleIntent defaults deviceTypeId to "", so an absent argument key does not
        // leave it null here.
        if (deviceTypeId.equals(DeviceType.Breaker.getId())) {
            rebuildGroups();
        }
        requestData();
    }

    @Override
    public void showDeviceNames(List<String> names) {
        // Runs only for three-phase devices with a non-null list, and drops items whose type name
        // appears in names. Example: a block with items A, B and C and names [A, C] keeps only B.
        // If names covered all three, the view from getView(0) is removed from the container
        // instead, and the block's items are left unchanged.
        if (isThreePhase && names != null) {
            for (RunningDataBlock dataBlock : groups) {
                List<RunningDataBlock.DataItem> items = dataBlock.getItems();
                List<RunningDataBlock.DataItem> newItems = new ArrayList<>();
                for (RunningDataBlock.DataItem dataItem : items) {
                    if (!names.contains(dataItem.getType().getName())) {
                        newItems.add(dataItem);

                    }
                }
                if (newItems.isEmpty()){
                    container.removeView(dataBlock.getView(0));
                }else {
                    dataBlock.setItems(newItems);
                }

            }
        }
    }

    @Override
    protected DeviceRunningDataPresenter createPresenter() {
        return new DeviceRunningDataPresenter();
    }

    public static RunningDataFragment newInstance(Bundle args) {
        RunningDataFragment fragment = new RunningDataFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void handleIntent(Bundle argument) {
        super.handleIntent(argument);
        deviceId = argument.getString("key_device_id");
        deviceTypeId = argument.getString("key_device_type_id", "");
    }

    @Override
    protected boolean isInitEventBus() {
        return true;
    }

    @Override
    public void showDeviceRunningData(DeviceRunningDataInfo datas) {
        dismissLoading();
        // The loading and pull-to-refresh indicators are finished first, whatever the outcome.
        refreshLayout.finishRefresh();
        if (datas != null && datas.isSuccess()) {
            setEmptyViewVisible(false);
            params = datas.getDatas();
            // The flag is updated before loadStringData is called below, so a later
            // showDeviceNames call sees this device's phase type.
            isThreePhase = !TextUtils.isEmpty(params.get("phaseLineType")) && "0".equals(params.get("phaseLineType"));
            for (RunningDataBlock item : groups) {
                item.setValues(params);
            }
            // The string-data request goes out with an empty parameter map, and only after a
            // successful running-data response.
            presenter.loadStringData(new HashMap<>());
        } else {
            // A null or unsuccessful response shows the empty view and leaves the block values as
            // they were.
            setEmptyViewVisible(true);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.nx_fragment_running_data;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes any pending run of refreshTask so it stops rescheduling itself after the
        // fragment is destroyed.
        if (refreshTask != null) {
            handler.removeCallbacks(refreshTask);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void refreshDevice(CommonEvent cb) {
        // Because the subscription is sticky, an event posted before this fragment registered is
        // still delivered. Only station-or-floor selections that carry a data bean change the
        // device id.
        if (cb.getEventCode() == EventBusConstant.SELECT_STATION_OR_FLOOR) {
            EmLocationPickerBean.DataBean dataBean = cb.getDataBean();
            if (dataBean != null) {
                deviceId = dataBean.getId();
                requestData();
            }
        }
    }

    /**
     * Sends the column keys, device id and device type. The loading indicator is shown after
     * dispatch and hidden again in showDeviceRunningData.
     */
    public void requestData() {
        Map<String, String> requestParams = new HashMap<>();
        requestParams.put("_keys", requestKeys);
        requestParams.put("dId", deviceId);
        requestParams.put("devType", deviceTypeId);
        presenter.loadRunningData(requestParams);
        showLoading();
    }

}
