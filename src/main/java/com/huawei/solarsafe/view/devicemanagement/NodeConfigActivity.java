/*
 * Lets the user list, add and delete the LoRa nodes of one device. onCreate reads devId, and
 * getDevParam then fetches the node list. The NodeDevEntity reply refills nodeItems and clears
 * chooseItems; both lists are shared with NodeConfigAdapter. Adding and deleting go through
 * setNodeConfig, and a successful ResultInfo triggers another getDevParam so that the list shows
 * the server's new state. The right title button switches between the add panel and a delete panel
 * in which the adapter is in edit mode and item checks feed chooseItems.
 */
package com.huawei.solarsafe.view.devicemanagement;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.bean.ResultInfo;
import com.huawei.solarsafe.bean.device.LoraParam;
import com.huawei.solarsafe.bean.device.NodeDevEntity;
import com.huawei.solarsafe.presenter.devicemanagement.LoraNodePresenter;
import com.huawei.solarsafe.utils.customview.EditeDialog;
import com.huawei.solarsafe.utils.customview.LoadingDialog;
import com.huawei.solarsafe.view.BaseActivity;
import com.huawei.solarsafe.view.devicemanagement.adapter.NodeConfigAdapter;
import com.obsatro.baselibrary.utils.AppToast;

import java.util.ArrayList;
import java.util.List;

/**
 * lora 节点配置
 */
public class NodeConfigActivity extends BaseActivity<LoraNodePresenter> implements INodeView, View.OnClickListener, NodeConfigAdapter.OnItemCheckChangeListener {

    private String devId;
    private FrameLayout flAddNode;
    private LinearLayout llDelNode;
    private RecyclerView rlNodeContent;
    /**
     * True while the add panel is shown; the right title button flips it, and showLayout applies
     * the change.
     */
    private boolean isAddNode = true;
    private LoadingDialog loadingDialog;
    /**
     * The slide-in offset, measured once in showLayout; a value of 0 means it has not been
     * measured yet.
     */
    private float start;
    private float end;
    private NodeConfigAdapter adapter;
    /**
     * Both lists are passed to the adapter in initView, so they are only changed in place (clear,
     * addAll, add, remove) and never reassigned.
     */
    private List<NodeDevEntity.NodeItem> nodeItems = new ArrayList<>();
    private List<NodeDevEntity.NodeItem> chooseItems = new ArrayList<>();//选中条目
    private TextView tvDelNode;
    private CheckBox cbAll;
    private FrameLayout flCheckAll;
    private TextView tvTips;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_node_config;
    }

    private void dismissLoadingDialog() {
        if (null != loadingDialog) {
            loadingDialog.dismiss();
        }
    }

    private void getDevParam() {
        showLoadingDialog();
        LoraParam param = new LoraParam();
        List<Long> ids = new ArrayList<>();
        // The id is sent as a one-element list of Long. Long.valueOf throws NumberFormatException
        // when devId is null or not numeric.
        ids.add(Long.valueOf(devId));
        param.setDevId(ids);
        Gson gson = new Gson();
        presenter.getLoraDevParam(gson.toJson(param));
    }

    /**
     * operatType is "add" or "delete" from onClick. nodeIds is either the single value typed in
     * the dialog or a comma-separated list of node values.
     */
    private void setNodeConfig(String operatType, String nodeIds) {
        showLoadingDialog();
        LoraParam param = new LoraParam();
        List<Long> ids = new ArrayList<>();
        ids.add(Long.valueOf(devId));
        param.setDevId(ids);
        param.setType(operatType);
        param.setSetVal(nodeIds);
        Gson gson = new Gson();
        presenter.setLoraDevNode(gson.toJson(param));
    }

    @Override
    public void getData(BaseEntity entity) {
        dismissLoadingDialog();
        if (entity == null) {
            return;
        }
        if (entity instanceof NodeDevEntity) {
            // The reply is unwrapped the same way as the signal data; a null inner entity leaves
            // the list unchanged.
            NodeDevEntity data = ((NodeDevEntity) entity).getNodeDevEntity();
            if (data != null) {
                setNodeData(data);
            }
        } else if (entity instanceof ResultInfo) {
            if (((ResultInfo) entity).isSuccess()) {
                // On success the node list is fetched again, so the screen reflects what the
                // server now holds.
                getDevParam();
                AppToast.showResToast(R.string.operation_succeeded);
            }else{
                AppToast.showResToast(R.string.operation_failed);
            }
        }
    }

    private void setNodeData(NodeDevEntity entity) {
        nodeItems.clear();
        // The old selection refers to items that are about to be dropped, so the selection, the
        // select-all box and the count text (now 0) are reset before the new items are loaded.
        chooseItems.clear();
        cbAll.setChecked(false);
        tvTips.setText(getString(R.string.has_choose_nodes, chooseItems.size()));
        List<NodeDevEntity.NodeItem> data = entity.getNodeItems();
        nodeItems.addAll(data);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected LoraNodePresenter setPresenter() {
        return new LoraNodePresenter();
    }

    @Override
    public void getDataFail(String errorMsg) {

    }
    @Override
    protected void initView() {
        tv_title.setText(R.string.node_setting);
        tv_right.setText(R.string.delete_);
        tv_right.setVisibility(View.VISIBLE);
        tv_right.setOnClickListener(this);
        flAddNode = (FrameLayout) findViewById(R.id.fl_add_node);
        llDelNode = (LinearLayout) findViewById(R.id.ll_del_node);
        cbAll = findViewById(R.id.cb_all);
        flCheckAll = (FrameLayout) findViewById(R.id.fl_check_all);
        tvDelNode = findViewById(R.id.tv_del_node);
        tvTips = findViewById(R.id.tv_tips);
        flCheckAll.setOnClickListener(this);
        tvDelNode.setOnClickListener(this);
        flAddNode.setOnClickListener(this);
        rlNodeContent = (RecyclerView) findViewById(R.id.rl_node_content);
        rlNodeContent.setLayoutManager(new LinearLayoutManager(this));
        adapter = new NodeConfigAdapter(nodeItems, chooseItems);
        adapter.setOnItemCheckChangeListener(this);
        rlNodeContent.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fl_add_node:
                EditeDialog dialog = new EditeDialog(this).builder().setTitle(getString(R.string.add_nodes)).setNegativeButton(getString(R.string.cancel), true, null).setPositiveButton(getString(R.string.determine), new EditeDialog.OnNameCallback() {
                    @Override
                    public void nameCallbake(String name) {
                        setNodeConfig("add", name);
                    }
                });
                // Input is limited to 7 characters, and the text is passed unchanged to
                // setNodeConfig as the node to add.
                InputFilter[] filters = {new InputFilter.LengthFilter(7)};
                dialog.setHintAndType("", filters);
                dialog.show();
                break;
            case R.id.tv_right:
                isAddNode = !isAddNode;
                showLayout(isAddNode);
                break;
            case R.id.tv_del_node:
                if(chooseItems.size()>0) {
                    StringBuilder sb = new StringBuilder();
                    for (NodeDevEntity.NodeItem item : chooseItems) {
                        // Items whose value is 0 are skipped. For example, selected values 3, 0
                        // and 12 build "3,12,", and the trailing comma is cut off to give "3,12".
                        // If only zero-valued items are selected, a prompt is shown instead of a
                        // request.
                        if (item.getValue() != 0) {
                            sb.append(item.getValue() + ",");
                        }
                    }
                    if (sb.length() > 0) {
                        String nodeIds = sb.toString().substring(0, sb.toString().length() - 1);
                        setNodeConfig("delete", nodeIds);
                    } else {
                        AppToast.showResToast(R.string.pls_choose_config_node);
                    }
                }else{
                    AppToast.showResToast(R.string.pls_choose_node);
                }
                break;
            case R.id.fl_check_all:
                // The checkbox is toggled by hand, and the selection is rebuilt to hold either
                // every item or none.
                cbAll.setChecked(!cbAll.isChecked());
                chooseItems.clear();
                if(cbAll.isChecked()){
                    chooseItems.addAll(nodeItems);
                }
                adapter.notifyDataSetChanged();
                break;
            default:
                break;

        }
    }

    private void showLayout(boolean addNode) {
        // Measured on first use, after layout, so getHeight is real. For height 150,
        // translationY animates from 150 to 0.
        if (start == 0) {//第一次执行设置一次初始值
            start = flAddNode.getHeight();
            end = 0;
        }
        if (addNode) {
            flAddNode.setVisibility(View.VISIBLE);
            llDelNode.setVisibility(View.GONE);
            tv_right.setText(R.string.delete_);
            ObjectAnimator.ofFloat(flAddNode, "translationY", new float[]{start, end}).start();
        } else {
            flAddNode.setVisibility(View.GONE);
            llDelNode.setVisibility(View.VISIBLE);
            // The delete panel reuses the height measured from the add panel as its starting
            // offset.
            ObjectAnimator.ofFloat(llDelNode, "translationY", new float[]{start, end}).start();
            tv_right.setText(R.string.cancel_);
        }
        adapter.setEdit(!addNode);//设置是否为编辑模式
    }

    private void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (getIntent() != null) {
            // devId must be set here, before getDevParam below reads it.
            devId = getIntent().getStringExtra("devId");
        }
        super.onCreate(savedInstanceState);
        getDevParam();
    }

    @Override
    public void onItemCheckChange(NodeDevEntity.NodeItem item, boolean isChecked) {
        // The contains checks keep chooseItems free of duplicates. The select-all box then shows
        // whether every item is chosen: 3 of 3 checks it, and 2 of 3 clears it.
        if(isChecked&&!chooseItems.contains(item)){
            chooseItems.add(item);
        }else if(!isChecked&&chooseItems.contains(item)){
            chooseItems.remove(item);
        }
        cbAll.setChecked(chooseItems.size()==nodeItems.size());
        tvTips.setText(getString(R.string.has_choose_nodes,chooseItems.size()));
    }
}
