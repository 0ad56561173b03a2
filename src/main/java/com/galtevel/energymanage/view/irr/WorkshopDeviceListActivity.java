/*
 * Lists the devices for one station and device id, both read from an Intent bundle. initView
 * builds a vertical list and asks the presenter for the first page. The presenter answers through
 * the WorkshopView callbacks, of which only showDeviceList and setEditEnabled act.
 */
package com.galtevel.energymanage.view.irr;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.huawei.solarsafe.R;
import com.galtevel.energy.base.NxBaseActivity;
import com.galtevel.energymanage.analysis.presenter.WorkshopPresenter;
import com.galtevel.energymanage.view2.WorkshopView;
import com.galtevel.energymanage.bean.workshop.WorkshopBean;
import com.galtevel.energymanage.bean.workshop.WorkshopDeviceBean;
import com.galtevel.energymanage.bean.workshop.WorkshopDeviceEnum;
import com.obsatro.baselibrary.utils.AppToast;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WorkshopDeviceListActivity extends NxBaseActivity<WorkshopPresenter> implements WorkshopView{

    private RecyclerView recyclerView;
    private WorkshopDeviceListAdapter adapter;

    private String stationId;
    private String deviceId;

    @Override
    protected WorkshopPresenter setPresenter() {
        return new WorkshopPresenter();
    }

    @Override
    protected void handledIntent(Intent intent) {
        super.handledIntent(intent);
        // Ids come from a Bundle under the extra key "b". A missing key yields "", but a missing
        // intent or bundle leaves both fields null.
        if (intent != null) {
            Bundle bundle = intent.getBundleExtra("b");
            if (bundle != null) {
                stationId = bundle.getString("key_station_id", "");
                deviceId = bundle.getString("key_device_id", "");
            }
        }
    }

    @Override
    protected void initView() {
        tv_title.setText("设备");

        recyclerView = findViewById(R.id.recycler_view);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(OrientationHelper.VERTICAL);
        recyclerView.setLayoutManager(manager);

        loadDeviceList();
    }

    /**
     * Requests page 1 with a page size of 10, using the ids read in handledIntent; HashMap accepts
     * a null value, so a null id is still put in the map.
     */
    private void loadDeviceList() {
        Map<String, String> params = new HashMap<>();
        params.put("id", deviceId);
        params.put("page", "1");
        params.put("pageSize", "10");
        params.put("sId", stationId);
        presenter.getWorkshopDeviceList(params);
    }

    @Override
    public void showWorkshopList(List<WorkshopBean> workshopList) {

    }

    @Override
    public void showDeviceList(List<WorkshopDeviceBean> deviceList) {
        // A null list is ignored and any earlier adapter stays; otherwise each call replaces the
        // old adapter with a new one.
        if (deviceList != null) {
            adapter = new WorkshopDeviceListAdapter(R.layout.em_adapter_workshop_device_list, deviceList);
            recyclerView.setAdapter(adapter);
            // Binding gives the adapter its RecyclerView, which setEmptyView uses to inflate the
            // empty layout shown when deviceList is empty.
            adapter.bindToRecyclerView(recyclerView);
            adapter.setEmptyView(R.layout.nx_empty_view);
        }
    }

    @Override
    public void setEditEnabled(boolean editEnabled) {
        // Only true produces a toast; false does nothing.
        if (editEnabled) {
            AppToast.showToast("新增成功");
        }
    }

    @Override
    public void setExportEnabled(boolean isExport) {

    }

    @Override
    public void setDeleteEnabled(boolean isDelete) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.em_activity_workshop_device_list;
    }

    public class WorkshopDeviceListAdapter extends BaseQuickAdapter<WorkshopDeviceBean, BaseViewHolder> {

        public WorkshopDeviceListAdapter(@LayoutRes int layoutResId, @Nullable List<WorkshopDeviceBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, WorkshopDeviceBean item) {
            // The type label is looked up from the numeric devTypeId through WorkshopDeviceEnum,
            // while the name is shown as the bean gives it.
            helper.setText(R.id.device_type_tv, WorkshopDeviceEnum.getDeviceTypeNameByDeviceTypeId(item.getDevTypeId()));
            helper.setText(R.id.device_name_tv, item.getBusiName());

        }
    }
}
