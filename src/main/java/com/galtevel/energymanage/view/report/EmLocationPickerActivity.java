/*
 * Lets the user pick locations from a hierarchy loaded through the presenter. Single-select mode
 * shows a flat list and returns as soon as the selection changes. Tree mode uses multi-select and
 * a confirm button. The intent bundle supplies earlier picks, level filters and mode flags. Loaded
 * beans become Nodes that are pre-checked against earlier picks, with their ancestors checked as
 * well, and are filtered by their DOMAIN model. The result is the checked beans under
 * "checkedLocation" with RESULT_OK.
 */
package com.galtevel.energymanage.view.report;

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
import com.galtevel.energymanage.bean.report.EmLocationPickerBean;
import com.galtevel.energymanage.presenter.report.EmLocationPickerPresenter;
import com.galtevel.energymanage.view.report2.LocationPickerView;
import com.galtevel.energymanage.view.report.adapter.LocationPickerAdapter;
import com.galtevel.energymanage.view.report.adapter.LocationPickerSingleAdapter;
import com.obsatro.baselibrary.utils.constant.Level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EmLocationPickerActivity extends NxBaseActivity<EmLocationPickerPresenter> implements LocationPickerView, View.OnClickListener {
    /**
     * 全选父节点，树形
     */
    private LocationPickerAdapter treeAdapter;
    /**
     * 单选，列表
     */
    private LocationPickerSingleAdapter singleAdapter;
    private RecyclerView recyclerView;
    private TextView confirmButton;
    /**
     * Starts as the earlier selection from the intent and is used to pre-check nodes.
     * submitCheckedLocations rebuilds it from the current checks.
     */
    private ArrayList<EmLocationPickerBean.DataBean> checkedBeans = new ArrayList<>();
    /**
     * Both level lists are passed only to the single-select adapter.
     */
    private ArrayList<String> selectableLevels;
    private ArrayList<String> unselectableLevels;
    /**
     * Sent as "sIds" when loading, or an empty string when absent.
     */
    private String selectedIds;//已选的
    /**
     * 是否只能单选
     */
    private boolean singleSelect = false;
    /**
     * Filter flags. domainOnly keeps only DOMAIN nodes and takes priority. Otherwise deviceOnly,
     * which defaults to true, keeps every node. When both are false, only non-DOMAIN nodes are
     * kept.
     */
    private boolean domainOnly = false;
    private boolean deviceOnly = true;

    @Override
    protected EmLocationPickerPresenter setPresenter() {
        return new EmLocationPickerPresenter();
    }

    @Override
    protected void handledIntent(Intent intent) {
        super.handledIntent(intent);
        // The caller must always pass a "bundle" extra, because it is read without a null check.
        Bundle bundle = intent.getBundleExtra("bundle");
        ArrayList<EmLocationPickerBean.DataBean> beans = bundle.getParcelableArrayList("checkedLocation");
        // Keeps the empty default list when no earlier picks were passed, so later loops never see
        // null.
        if (beans != null) {
            checkedBeans = bundle.getParcelableArrayList("checkedLocation");
        }
        selectableLevels = bundle.getStringArrayList("selectableLevels");
        unselectableLevels = bundle.getStringArrayList("unselectableLevels");
        selectedIds = bundle.getString("sId", "");
        singleSelect = bundle.getBoolean("isSingle", false);
        domainOnly = bundle.getBoolean("isDomain", false);
        deviceOnly = bundle.getBoolean("isDevice", true);
    }

    @Override
    protected void initView() {
        recyclerView = (RecyclerView) findViewById(R.id.rv);
        confirmButton = (TextView) findViewById(R.id.tvConfirmSelect);
        confirmButton.setOnClickListener(this);

        // In single mode there is no confirm button; each selection change submits and finishes at
        // once.
        if (singleSelect) {
            confirmButton.setVisibility(View.GONE);
            singleAdapter = new LocationPickerSingleAdapter(recyclerView, this, true, true, true, false, selectableLevels, unselectableLevels);
            recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
            recyclerView.setAdapter(singleAdapter);
            singleAdapter.setOnSelectionChangedListener(new LocationPickerSingleAdapter.OnSelectionChangedListener() {
                @Override
                public void onSelectionChanged() {
                    submitCheckedLocations();
                }
            });
        } else {
            confirmButton.setVisibility(View.VISIBLE);
            treeAdapter = new LocationPickerAdapter(recyclerView, this, true);
            recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
            recyclerView.setAdapter(treeAdapter);
        }
    }

    /**
     * Clears checkedBeans first, so the result holds only what is checked now and not the intent's
     * preselection. Walks every node of the active adapter and returns the checked beans, possibly
     * an empty list, then finishes.
     */
    private void submitCheckedLocations() {
        checkedBeans.clear();
        List<EmLocationPickerBean.DataBean> locationBeans = new ArrayList<>();
        String idsStr = "";
        String locationStr = "";
        List<Node> allNodes = singleSelect ? singleAdapter.getAllNodes() : treeAdapter.getAllNodes();
        for (Node node : allNodes) {
            if (node.isChecked()) {
                EmLocationPickerBean.DataBean dataBean = (EmLocationPickerBean.DataBean) node.getBean();
                checkedBeans.add(dataBean);
                if (TextUtils.isEmpty(idsStr)) {
                    idsStr = dataBean.getId();
                    locationStr = dataBean.getName();
                } else {
                    idsStr = idsStr + "," + dataBean.getId();
                    locationStr = locationStr + "," + dataBean.getName();
                }
            }
        }
        Intent intent = new Intent();
        intent.putParcelableArrayListExtra("checkedLocation", checkedBeans);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Builds one expanded Node per bean and checks it when its id matches an earlier pick. It then
     * applies the model filter and finally checks the ancestors of every checked node that
     * remains. The id matching is a nested loop, so the cost is beans × picks.
     */
    private ArrayList<Node> datasToNodes(List<EmLocationPickerBean.DataBean> data) {
        ArrayList<Node> nodes = new ArrayList<>();
        for (EmLocationPickerBean.DataBean dataBean : data) {
            Node<String, EmLocationPickerBean.DataBean> node =
                    new Node<>(dataBean.getId(), dataBean.getPid(), dataBean.getName(),
                            dataBean.getModel(), dataBean);
            node.setSysid(dataBean.getSysid());
            node.setDevTypeId(dataBean.getDevTypeId());
            node.setExpand(true);

            // Compares by id, so each earlier pick needs a non-null id.
            for (EmLocationPickerBean.DataBean bean : checkedBeans) {//回显
                if (bean.getId().equals(dataBean.getId())) {
                    node.setChecked(true);
                }
            }

            //数据过滤
            if (domainOnly) {
                if ("DOMAIN".equals(node.getModel())) {
                    nodes.add(node);
                }
            } else if (deviceOnly) {
                // deviceOnly is true here only when domainOnly is false; it keeps the node
                // whatever its model.
                nodes.add(node);
            } else {
                if (!"DOMAIN".equals(node.getModel())) {
                    nodes.add(node);
                }
            }
        }
        // Runs after filtering, so only ancestors that survived the filter get checked.
        for (Node node : nodes) {//树形展开完成后，查找勾选的子节点并回显其上父级
            if (node.isChecked()) {
                checkParents(nodes, node);
            }
        }
        return nodes;
    }

    /**
     * Checks every unchecked node whose id equals node's pId, then recurses from it. For example,
     * with C→B→A, checking C checks B and then A. Parents that are already checked are skipped,
     * which ends the recursion, and a node with a null pId stops it too.
     */
    private void checkParents(ArrayList<Node> nodes, Node node) {
        for (Node node1 : nodes) {
            if (!node1.isChecked()) {
                if (node.getpId() != null) {
                    if (node1.getId().equals(node.getpId())) {
                        node1.setChecked(true);
                        checkParents(nodes, node1);
                    }
                }
            }
        }
    }

    @Override
    public void showLocationPicker(EmLocationPickerBean bean) {
        dismissLoading();
        // Assumes getData() is non-null when the bean is. An empty list leaves the picker empty.
        if (bean != null && bean.getData().size() > 0) {
            if (singleSelect) {
                singleAdapter.addDataAll(datasToNodes(bean.getData()), 0);
            } else {
                treeAdapter.addDataAll(datasToNodes(bean.getData()), 0);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvConfirmSelect:
                submitCheckedLocations();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The indicator is hidden in showLocationPicker.
        showLoading();
        loadLocations();
    }

    private void loadLocations() {
        Map<String, String> params = new HashMap<>();
        // Requests levels down to the "location" level model.
        params.put("minLevel", Level.location.getModel());
        params.put("sIds", TextUtils.isEmpty(selectedIds) ? "" : selectedIds);
        presenter.loadLocationPicker(params);
    }

    @Override
    protected void setTitleBar() {
        super.setTitleBar();
        arvTitle.setText(R.string.nx_shortcut_selectHierarchy);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_em_location_picker;
    }
}
