/*
 * Shows a tree of locations and devices loaded through the presenter and returns the entries the
 * user checks. handledIntent reads the options from bundle "b", plus any earlier selection stored
 * in DataHolder. initView chooses between two adapters: a single-select one that confirms on every
 * selection change, or a multi-select one confirmed with a button. onCreate starts the request,
 * and showLocationPicker builds the tree nodes on a background thread, rechecking saved picks.
 * confirmSelection gathers the checked entries whose model is allowed, applies the device count
 * limit, posts event 127 and finishes.
 */
package com.galtevel.energy.view.common;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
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
import com.galtevel.energy.view.common.adapter.DevicePickerAdapter;
import com.galtevel.energymanage.bean.report.EmLocationPickerBean;
import com.galtevel.energymanage.presenter.report.EmLocationPickerPresenter;
import com.galtevel.energymanage.view.report2.LocationPickerView;
import com.galtevel.energymanage.view.report.adapter.LocationPickerSingleAdapter;
import com.obsatro.baselibrary.utils.AppToast;
import com.obsatro.baselibrary.utils.constant.Level;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DevicePickerActivity extends NxBaseActivity<EmLocationPickerPresenter> implements LocationPickerView, View.OnClickListener {
    private RecyclerView recyclerView;
    private TextView confirmButton;
    private DevicePickerAdapter adapter;
    /**
     * Rebuilt on each confirm with only the device-model beans from selectedBeans, and used only
     * for the count limit check.
     */
    private ArrayList<EmLocationPickerBean.DataBean> deviceBeans;
    /**
     * On entry it holds the list stored in DataHolder under "device_pick_key", which datasToNodes
     * uses to recheck matching nodes; each confirm replaces it with the current checks.
     */
    private ArrayList<EmLocationPickerBean.DataBean> selectedBeans = new ArrayList<>();
    private LocationPickerSingleAdapter singleAdapter;
    private boolean single = false;
    /**
     * Kept when the bundle has no "devTypes" key. requestDevices also accepts the aliases "power",
     * "water" and "gas" in place of a code.
     */
    private String devTypes = "206";
    /**
     * When non-null, only these model names can be picked, and isSelectableLevel then ignores
     * unselectableLevels.
     */
    private ArrayList<String> selectableLevels;
    private ArrayList<String> unselectableLevels;
    /**
     * When true, saved selections are shown unchecked rather than restored in the tree.
     */
    private boolean firstEnter;
    private boolean selectDevice;
    private String stationId;
    private boolean fromDataQuery=false;
    /**
     * Maximum number of device-model beans per confirm; it is read only when limitSelectCount is
     * true and otherwise stays 0.
     */
    private int limitCount;
    private boolean limitSelectCount;
    private Level minLevel=Level.device;
    /**
     * Chooses EventBus postSticky over post for the result event, so a subscriber that registers
     * later still receives it.
     */
    private boolean needSticky=true;
    private boolean onlyLeaf=false;

    /**
     * handledIntent overwrites this with the "getTopNames" value, which defaults to false when the
     * key is absent.
     */
    private boolean topNames = true;

    @Override
    protected EmLocationPickerPresenter setPresenter() {
        return new EmLocationPickerPresenter();
    }

    @Override
    protected void handledIntent(Intent intent) {
        super.handledIntent(intent);
        Bundle b = intent.getBundleExtra("b");
        firstEnter = intent.getBooleanExtra("isFirstEnter",false);
        // Reloads the list saved by the previous confirm so the tree can show those entries
        // checked again.
        if(!DataHolder.getInstance().objectIsNull("device_pick_key")){
            selectedBeans = (ArrayList<EmLocationPickerBean.DataBean>) DataHolder.getInstance().getData("device_pick_key");
        }
        selectableLevels= b.getStringArrayList("selectableLevels");
        unselectableLevels= b.getStringArrayList("unselectableLevels");
        devTypes = b.getString("devTypes",devTypes);
        selectDevice = b.getBoolean("isSelectDevice",false);
        stationId=b.getString("sId","");
        single = b.getBoolean("isSingle",false);
        fromDataQuery= b.getBoolean("isFromDataQuery",false);
        topNames = b.getBoolean("getTopNames",false);
        // minLevel keeps Level.device unless the bundle carries a non-null serializable value.
        if(b.getSerializable("minLevel")!=null){
            minLevel= (Level) b.getSerializable("minLevel");
        }
        limitSelectCount=b.getBoolean("limitSelectCount",false);
        if(limitSelectCount)   limitCount=b.getInt("limitCount",0);
        needSticky=b.getBoolean("needSticky",true);
        onlyLeaf=b.getBoolean("isOnlyLeaf",false);
    }

    @Override
    protected void initView() {
        recyclerView = (RecyclerView) findViewById(R.id.rv);
        confirmButton = (TextView) findViewById(R.id.tvConfirmSelect);
        confirmButton.setOnClickListener(this);
        // Single mode hides the button because the listener below confirms as soon as
        // singleAdapter reports any selection change.
        confirmButton.setVisibility(single ? View.GONE : View.VISIBLE);
        if(single){
            singleAdapter = new LocationPickerSingleAdapter(recyclerView,this,true,true,true,false,selectableLevels,unselectableLevels);
            singleAdapter.setOnlyLeadEnable(onlyLeaf);
            recyclerView.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
            recyclerView.setAdapter(singleAdapter);
            singleAdapter.setOnSelectionChangedListener(new LocationPickerSingleAdapter.OnSelectionChangedListener() {
                @Override
                public void onSelectionChanged() {
                    confirmSelection();
                }
            });
        }else {
            adapter = new DevicePickerAdapter(recyclerView, this, true,selectableLevels,unselectableLevels);
            recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            recyclerView.setAdapter(adapter);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_em_location_picker;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tvConfirmSelect) {
            confirmSelection();
        }
    }

    /**
     * Both confirm paths run through here. A new list is started first, so a confirm that is refused
     * still leaves selectedBeans holding the current checks.
     */
    private void confirmSelection() {
        selectedBeans = new ArrayList<>();
        List<Node> allNodes = new ArrayList<>();
        if(single){
            allNodes = singleAdapter.getAllNodes();
        }else {
            allNodes = adapter.getAllNodes();
        }
        StringBuilder ids = new StringBuilder();
        StringBuilder names = new StringBuilder();
        for (Node bean : allNodes) {
            if (bean.isChecked() && isSelectableLevel(bean.getModel())) {
                EmLocationPickerBean.DataBean data = (EmLocationPickerBean.DataBean) bean.getBean();
                // In data-query mode, selectedBeans keeps only device-model beans.
                if (fromDataQuery) {
                    if(Level.device.getModel().equals(data.getModel())){
                        selectedBeans.add(data);
                    }
                } else {
                    selectedBeans.add(data);
                }
                // With onlyLeaf, a checked site still enters selectedBeans but is left out of ids
                // and names. For example, a checked site plus a device with id "5" gives ids "5".
                if(onlyLeaf&&!Level.device.getModel().equals(data.getModel())){
                    continue;
                }
                // Comma-joins the values, so checked ids "3" and then "8" give ids "3,8".
                if (TextUtils.isEmpty(ids)) {
                    ids.append(data.getId());
                    names.append(data.getName());
                } else {
                    ids.append(",").append(data.getId());
                    names.append(",").append(data.getName());
                }
            }
        }
        // Replaces names with only the top-most checked entries. Example: checked ids 10 (pid 1),
        // 11 (pid 10) and 12 (pid 10) give topIds {10,11,12}. Entries 11 and 12 have their parent
        // in that set, so only entry 10's name remains.
        if (topNames) {
            List<String> topIds = new ArrayList<>();
            List<EmLocationPickerBean.DataBean> dataBeans = new ArrayList<>();
            List<EmLocationPickerBean.DataBean> topDataBeans = new ArrayList<>();
            for (Node matInNode : allNodes) {
                if (matInNode.isChecked() && isSelectableLevel(matInNode.getModel())) {
                    EmLocationPickerBean.DataBean dataBean = (EmLocationPickerBean.DataBean) matInNode.getBean();
                    // Writes the node's tree depth onto the bean itself as a string, which the
                    // sort below parses.
                    dataBean.setLevel(String.valueOf(matInNode.getLevel()));
                    dataBeans.add(dataBean);
                    topIds.add(dataBean.getId());
                }
            }
            for (EmLocationPickerBean.DataBean dataBean : dataBeans) {
                if (!topIds.contains(dataBean.getPid())) {
                    topDataBeans.add(dataBean);
                }
            }

            // Sorts by ascending depth so shallower entries are named first. Any level that fails
            // to parse makes that pair compare as equal.
            Collections.sort(topDataBeans, new Comparator<EmLocationPickerBean.DataBean>() {

                @Override
                public int compare(EmLocationPickerBean.DataBean lhs, EmLocationPickerBean.DataBean rhs) {
                    try {
                        return Integer.parseInt(lhs.getLevel()) - Integer.parseInt(rhs.getLevel());
                    } catch (Exception e) {
                        return 0;
                    }

                }
            });

            names = new StringBuilder();
            for (EmLocationPickerBean.DataBean dataBean : topDataBeans) {
                if (names.length() == 0) {
                    names.append(dataBean.getName());
                } else {
                    names.append(",").append(dataBean.getName());
                }
            }

        }
        deviceBeans = new ArrayList<>();
        // Example: with limitCount 4, five checked devices show the toast and return, leaving the
        // activity open.
        if(limitSelectCount){
            for (EmLocationPickerBean.DataBean bean : selectedBeans) {
                if(bean.getModel().equals(Level.device.getModel())){
                    deviceBeans.add(bean);
                }
            }
            if(deviceBeans.size()>limitCount){
                AppToast.showResToast(R.string.nx_shortcut_mostSelect4Device);
                return;
            }
        }
        if(fromDataQuery){
            //数据查询传递数据
            if(selectedBeans.size()==1&& Level.device.getModel().equals(selectedBeans.get(0).getModel())){
                if(needSticky){
                    EventBus.getDefault().postSticky(new CommonEvent(127,selectedBeans.get(0)));
                }else {
                    EventBus.getDefault().post(new CommonEvent(127,selectedBeans.get(0)));
                }
                finish();
            }
        }else {
            Intent intent = new Intent();
            // Saved for the next entry, where handledIntent reads it back. The result Intent
            // itself carries no extras; ids and names travel in the event.
            DataHolder.getInstance().setData("device_pick_key",selectedBeans);
            setResult(RESULT_OK, intent);
            if(needSticky){
                EventBus.getDefault().postSticky(new CommonEvent(127,ids.toString(),names.toString()));
            }else {
                EventBus.getDefault().post(new CommonEvent(127,ids.toString(),names.toString()));
            }
            finish();
        }
    }

    /**
     * The allow list takes priority: once selectableLevels is set, unselectableLevels is never
     * consulted. With neither list, every model is selectable.
     */
    private boolean isSelectableLevel(String model) {
        if( selectableLevels!=null){
            return selectableLevels.contains(model);
        }else if(unselectableLevels!=null){
            return !unselectableLevels.contains(model);
        }
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showLoading();
        // requestDevices reads devTypes, minLevel and stationId, so it depends on handledIntent
        // having filled them first.
        requestDevices();
    }

    private void requestDevices() {
        Map<String, Object> map = new HashMap<>();
        // Each alias becomes its code (for example, "water" sends "201"). Any other value,
        // including a code like "206", is sent unchanged.
        if (devTypes.equals("power")) {
            map.put("devTypes", "206");
        } else if (devTypes.equals("water")) {
            map.put("devTypes", "201");
        } else if (devTypes.equals("gas")) {
            map.put("devTypes", "200");
        } else {
            map.put("devTypes", devTypes);
        }
        map.put("minLevel", minLevel.getModel());
        // A null or empty station id is sent as an empty string.
        map.put("sIds",TextUtils.isEmpty(stationId)?"":stationId);
        presenter.loadLocationPicker(map);
    }

    private ArrayList<Node> datasToNodes(List<EmLocationPickerBean.DataBean> data) {
        ArrayList<Node> nodes = new ArrayList<>();
        Node node;
        for (EmLocationPickerBean.DataBean dataBean : data) {
            node = new Node(dataBean.getId(), dataBean.getPid(), dataBean.getName(), dataBean.getModel(), dataBean);
            node.setDevTypeId(dataBean.getDevTypeId());
            node.setSysid(dataBean.getSysid());
            // Compares each bean by id against every saved selection.
            for (EmLocationPickerBean.DataBean selected : selectedBeans) {
                if (selected.getId().equals(dataBean.getId())) {
                    // On first entry a matching saved bean is forced unchecked, so nothing from
                    // DataHolder appears checked.
                    if(firstEnter){
                        node.setChecked(false);
                        continue;
                    }
                    node.setChecked(true);
                    Log.e("选中设备名称:", "  " + dataBean.getName());
                }
            }
            nodes.add(node);
        }
        return nodes;
    }

    @Override
    public void showLocationPicker(final EmLocationPickerBean locationPickerBean) {
        // A null or empty result only dismisses the loader, and the tree stays empty.
        if (locationPickerBean == null || locationPickerBean.getData().size() <= 0) {
            dismissLoading();
            return;
        }
        BaseStationTreeRecyclerAdapter.DataDealProcess process = new BaseStationTreeRecyclerAdapter.DataDealProcess() {
            @Override
            public void dataDealProcessing() {
                dismissLoading();
            }
        };
        // Node conversion and tree building run off the main thread. The loader is dismissed
        // through the adapter's dataDealProcessing callback rather than here.
        new Thread(new Runnable() {
            @Override
            public void run() {
                if(single){
                    singleAdapter.addDataAll(datasToNodes(locationPickerBean.getData()),0,process);
                }else {
                    adapter.addDataAll(datasToNodes(locationPickerBean.getData()),0,process);
                }
            }
        }).start();
    }

    @Override
    protected void setTitleBar() {
        super.setTitleBar();
        // The title follows the "isSelectDevice" option: device selection versus hierarchy
        // selection.
        if(selectDevice){
            arvTitle.setText(getString(R.string.select_a_device));
        }else {
            arvTitle.setText(getString(R.string.nx_shortcut_selectHierarchy));
        }
    }
}
