/*
 * A multi-select device picker for a tree of locations fetched through the presenter.
 * handledIntent reads the device type, model version and station from bundle "b". initView builds
 * the adapter and starts the fetch at once, and showLocationPicker fills the tree on a background
 * thread. Confirming gathers the checked "DEVICE" nodes and refuses an empty pick. It then posts
 * sticky event 104 with comma-joined ids and names, stores the beans under "warn_device_pick", and
 * finishes with RESULT_OK.
 */
package com.galtevel.energy.view.common;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.view.customviews.treelist.BaseStationTreeRecyclerAdapter;
import com.huawei.solarsafe.view.customviews.treelist.Node;
import com.galtevel.energy.base.NxBaseActivity;
import com.galtevel.energy.bean.CommonEvent;
import com.galtevel.energy.bean.DataHolder;
import com.galtevel.energy.view.common.adapter.IWDevicePickerAdapter;
import com.galtevel.energymanage.bean.report.EmLocationPickerBean;
import com.galtevel.devlibrary.presenter.LocationPickerPresenter;
import com.galtevel.energy.callback.common.LocationPickerView;
import com.obsatro.baselibrary.utils.AppToast;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IWDevicePickerActivity extends NxBaseActivity<LocationPickerPresenter> implements LocationPickerView, View.OnClickListener {
    private RecyclerView recyclerView;
    private TextView confirmButton;
    private IWDevicePickerAdapter adapter;
    private ArrayList<EmLocationPickerBean.DataBean> selectedBeans = new ArrayList<>();
    private String devTypes = "206";
    private String modelVersionCode;
    private String stationCode;

    @Override
    protected LocationPickerPresenter setPresenter() {
        return new LocationPickerPresenter();
    }

    @Override
    protected void handledIntent(Intent intent) {
        super.handledIntent(intent);
        // Values are read only when bundle "b" exists. A missing devTypes key keeps the "206"
        // default.
        if (intent != null && intent.getBundleExtra("b") != null) {
            devTypes = intent.getBundleExtra("b").getString("devTypes", devTypes);
            // modelVersionCode and stationCode stay null when their keys are absent.
            modelVersionCode = intent.getBundleExtra("b").getString("modelVersionCode");
            stationCode = intent.getBundleExtra("b").getString("stationCode");
        }
    }

    @Override
    protected void initView() {
        confirmButton = (TextView) findViewById(R.id.tvConfirmSelect);
        recyclerView = (RecyclerView) findViewById(R.id.rv);
        confirmButton.setVisibility(View.VISIBLE);
        confirmButton.setOnClickListener(this);
        adapter = new IWDevicePickerAdapter(recyclerView, this, true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        // The fetch starts in initView, after the adapter exists, so showLocationPicker has an
        // adapter to fill.
        showLoading();
        Map<String, Object> map = new HashMap<>();
        map.put("devTypeId", devTypes);
        // modelVersionCode is sent even when null. limitStationId is added only for a non-empty
        // stationCode.
        map.put("modelVersionCode", modelVersionCode);
        if (!TextUtils.isEmpty(stationCode)) {
            map.put("limitStationId", stationCode);
        }
        presenter.fetchLocation(map);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_station_picker2;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tvConfirmSelect) {
            // The same list object is emptied and refilled on each tap.
            selectedBeans.clear();
            List<Node> allNodes = adapter.getAllNodes();
            StringBuilder ids = new StringBuilder();
            StringBuilder names = new StringBuilder();

            for (Node bean : allNodes) {
                // Takes only nodes whose model is exactly "DEVICE", so checked parent nodes add
                // nothing.
                if (bean.isChecked() && bean.getModel().equals("DEVICE")) {
                    EmLocationPickerBean.DataBean data = (EmLocationPickerBean.DataBean) bean.getBean();
                    selectedBeans.add(data);
                    // Example: checked devices with ids "7" and "9" give ids "7,9", and their
                    // names are joined the same way.
                    if (TextUtils.isEmpty(ids)) {
                        ids.append(data.getId());
                        names.append(data.getName());
                    } else {
                        ids.append(",").append(data.getId());
                        names.append(",").append(data.getName());
                    }
                }
            }

            // With no device checked, the toast is shown and the activity stays open.
            if (selectedBeans.size() == 0) {
                AppToast.showResToast(R.string.nx_home_deviceSelectCannotNull);
                return;
            }
            // Sticky, so a subscriber that registers after this screen closes still receives event
            // 104.
            EventBus.getDefault().postSticky(new CommonEvent(104, ids.toString(), names.toString()));

            Intent intent = new Intent();
            // The result Intent carries no extras; callers read the beans from DataHolder instead.
            DataHolder.getInstance().setData("warn_device_pick", selectedBeans);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    protected void setTitleBar() {
        super.setTitleBar();
        arvTitle.setText(R.string.select_a_device);
    }

    @Override
    public void showLocationPicker(final EmLocationPickerBean locationPickerBean) {
        if (locationPickerBean == null || locationPickerBean.getData().size() <= 0) {
            dismissLoading();
            return;
        }
        // Node conversion runs off the main thread, and the loader is dismissed from the adapter's
        // dataDealProcessing callback.
        new Thread(new Runnable() {
            @Override
            public void run() {
                adapter.addDataAll(datasToNodes(locationPickerBean.getData()), 0, new BaseStationTreeRecyclerAdapter.DataDealProcess() {
                    @Override
                    public void dataDealProcessing() {
                        dismissLoading();
                    }
                });

            }
        }).start();
    }

    /**
     * No check state is set here, so earlier picks are not restored in the tree.
     */
    private ArrayList<Node> datasToNodes(List<EmLocationPickerBean.DataBean> data) {
        ArrayList<Node> nodes = new ArrayList<>();
        Node node;
        for (EmLocationPickerBean.DataBean dataBean : data) {
            node = new Node(dataBean.getId(), dataBean.getPid(), dataBean.getName(), dataBean.getModel(), dataBean);
            node.setSysid(dataBean.getSysid());
            node.setDevTypeId(dataBean.getDevTypeId());
            nodes.add(node);
        }
        return nodes;
    }
}
