/*
 * Shows a tree of locations loaded through the presenter and returns the ones the user checks.
 * handledIntent reads the request filters, single-select mode, a device-count limit and any
 * earlier selection from the intent. onCreate asks the presenter for the list, and
 * showLocationPicker turns the response into tree nodes with earlier choices pre-checked. The
 * confirm button gathers the checked nodes, enforces the limit and finishes with RESULT_OK,
 * carrying them under "checkedLocation".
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
import com.huawei.solarsafe.view.customviews.treelist.Node;
import com.galtevel.energy.base.NxBaseActivity;
import com.galtevel.energymanage.view.report.adapter.LocationPickerAdapter;
import com.galtevel.energymanage.bean.report.EmLocationPickerBean;
import com.galtevel.energymanage.presenter.report.EmLocationPickerPresenter;
import com.galtevel.energymanage.view.report2.LocationPickerView;
import com.obsatro.baselibrary.utils.AppToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 页面:站内选择
 */
public class LocationPickerActivity extends NxBaseActivity<EmLocationPickerPresenter> implements LocationPickerView,
        View.OnClickListener {
    private RecyclerView recyclerView;
    private TextView confirmButton;
    /**
     * Holds the tree nodes; confirmSelection reads their checked state back from it.
     */
    private LocationPickerAdapter adapter;
    /** 选中的站内元素 */
    private ArrayList<EmLocationPickerBean.DataBean> checkedLocations = new ArrayList<>();
    /**
     * Rebuilt on each confirm, and only when limitSelect is on, from the checked entries whose
     * model is "DEVICE", so they can be counted against limitCount.
     */
    private ArrayList<EmLocationPickerBean.DataBean> selectedDevices;
    /** 是否单选 */
    private boolean singleSelect = false;
    private String devType = "power";
    /**
     * Largest number of DEVICE entries allowed on confirm; it is read from the extras only when
     * limitSelect is true and otherwise stays 0.
     */
    private int limitCount;
    private boolean limitSelect;
    private boolean selectDeviceOnly;
    private String stationIds;
    /**
     * When true, ids carried over in checkedLocation are listed but left unchecked by
     * datasToNodes.
     */
    private boolean firstEnter;
    //层级
    private String minLevel = "LOCATION";

    @Override
    protected EmLocationPickerPresenter setPresenter() {
        return new EmLocationPickerPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_em_location_picker;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The loading indicator is dismissed in showLocationPicker once the presenter delivers the
        // list.
        showLoading();
        requestLocations();
    }

    private void requestLocations() {
        // Uses minLevel and stationIds as set by handledIntent, or their defaults; a null or empty
        // station id string is sent as an empty string.
        HashMap<String, Object> params = new HashMap<>();
        params.put("minLevel", minLevel);
        params.put("sIds", TextUtils.isEmpty(stationIds) ? "" : stationIds);
        presenter.loadLocationPicker(params);
    }

    private void confirmSelection() {
        // Cleared first so that repeated taps, including one rejected by the device limit, don't
        // pile up duplicate entries.
        checkedLocations.clear();
        List<Node> checkedNodes = new ArrayList<>();
        final List<Node> allNodes = adapter.getAllNodes();
        String selId = "";
        String selName = "";
        // Walks every node the adapter holds, in adapter order, and takes the bean attached to
        // each checked node.
        for (Node node : allNodes) {
            if (node.isChecked()) {
                EmLocationPickerBean.DataBean bean = (EmLocationPickerBean.DataBean) node.getBean();
                checkedLocations.add(bean);
                if (TextUtils.isEmpty(selId)) {
                    selId = bean.getId();
                    selName = bean.getName();
                } else {
                    selId =selId + "," + bean.getId();
                    selName = selName + "," + bean.getName();
                }
            }
        }

        selectedDevices = new ArrayList<>();
        // Only entries whose model is "DEVICE" count toward the limit. With limitCount 4 and five
        // devices checked, the toast is shown and the activity stays open with its selection
        // unchanged.
        if (limitSelect) {
            for (EmLocationPickerBean.DataBean locationBean : checkedLocations) {
                if (locationBean.getModel().equals("DEVICE")) {
                    selectedDevices.add(locationBean);
                }
            }
            if (selectedDevices.size() > limitCount) {
                AppToast.showResToast(R.string.nx_shortcut_mostSelect4Device);
                return;
            }
        }

        Intent intent = new Intent();
        // The caller receives the whole checked list, locations and devices alike, as parcelables.
        intent.putParcelableArrayListExtra("checkedLocation", checkedLocations);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Wraps each bean in a Node keyed by id and pid, keeping the bean itself so confirmSelection
     * can recover it.
     */
    private ArrayList<Node> datasToNodes(List<EmLocationPickerBean.DataBean> locationBeans) {
        ArrayList<Node> nodes = new ArrayList<>();

        for (EmLocationPickerBean.DataBean locationBean : locationBeans) {
            Node node = new Node(locationBean.getId() , locationBean.getPid(),
                    locationBean.getName(), locationBean.getModel(), locationBean);
            node.setSysid(locationBean.getSysid());
            // Compares by id against the incoming selection; a match is pre-checked, except on a
            // first entry, where it is left unchecked.
            for (EmLocationPickerBean.DataBean checkedLocation : checkedLocations) {
                if(checkedLocation.getId().equals(locationBean.getId())){
                    if(firstEnter){
                        node.setChecked(false);
                    }else {
                        node.setChecked(true);
                    }
                }
            }
            nodes.add(node);
        }

        return nodes;
    }

    @Override
    protected void setTitleBar() {
        super.setTitleBar();
        if (selectDeviceOnly) {
            arvTitle.setText(R.string.select_a_device);
        } else {
            arvTitle.setText(getString(R.string.nx_shortcut_selectHierarchy));
        }
    }

    /**
     * 处理传递过来的参数
     *
     * @param intent
     */
    @Override
    protected void handledIntent(Intent intent) {
        super.handledIntent(intent);
        // Every option is read from the bundle under "b", while isFirstEnter sits directly on the
        // intent.
        Bundle b = intent.getBundleExtra("b");
        firstEnter = intent.getBooleanExtra("isFirstEnter",false);

        // A missing list keeps the empty default, so later loops over checkedLocations never meet
        // null.
        if(b.getParcelableArrayList("checkedLocation") != null){
            checkedLocations = b.getParcelableArrayList("checkedLocation");
        }

        devType = b.getString("devType", "power");
        selectDeviceOnly = b.getBoolean("isSelectDevice", false);
        stationIds = b.getString("sId","");
        singleSelect = b.getBoolean("isSingle", false);
        minLevel = b.getString("minLevel","LOCATION");
        limitSelect = b.getBoolean("limitSelectCount",false);
        if (limitSelect) {
            limitCount = b.getInt("limitCount",0);
        }
    }

    @Override
    protected void initView() {
        recyclerView = (RecyclerView) findViewById(R.id.rv);
        confirmButton = findViewById(R.id.tvConfirmSelect);
        confirmButton.setOnClickListener(this);

        //初始化RecycleView
        adapter = new LocationPickerAdapter(recyclerView, this, true, singleSelect);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void showLocationPicker(EmLocationPickerBean bean) {
        //拿到locations之后填充adapter
        dismissLoading();
        // A null bean or an empty data list leaves the tree empty after the loading indicator
        // closes.
        if (bean != null && bean.getData().size() > 0) {
            ArrayList<Node> nodes = datasToNodes(bean.getData());
            adapter.addDataAll(nodes,0);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvConfirmSelect:
                confirmSelection();
                break;
            default:
                break;
        }
    }
}
