/*
 * Shows the current user's domains and stations as a tree so the user can confirm one or several
 * of them. The earlier selection is read from the intent extras when single is true, and from
 * DataHolder under "station_domain_pick" otherwise. Those entries are checked in the tree, and
 * their ancestors are expanded. The confirm button gathers the checked nodes, posts event 104 with
 * a bean, and returns the selection the same way it arrived, using model as the result code.
 */
package com.galtevel.energy.view.common;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.GlobalConstants;
import com.huawei.solarsafe.view.customviews.treelist.BaseStationTreeRecyclerAdapter;
import com.huawei.solarsafe.view.customviews.treelist.Node;
import com.galtevel.devlibrary.presenter.DomainStaPresenter;
import com.galtevel.energy.callback.common.DomainStaView;
import com.galtevel.energy.base.NxBaseActivity;
import com.galtevel.energy.bean.CommonEvent;
import com.galtevel.energy.bean.DataHolder;
import com.galtevel.energy.bean.common.DomainStaResBean;
import com.galtevel.energy.view.common.adapter.StationAndDomainPickerAdapter;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class StationAndDomainPickerActivity extends NxBaseActivity<DomainStaPresenter> implements DomainStaView, View.OnClickListener {

    private RecyclerView recyclerView;
    private StationAndDomainPickerAdapter adapter;
    /**
     * Mode sent by the caller: 1 and 21 turn multi-select on, 22 turns it off, and any other value
     * leaves it off. It is returned as the result code.
     */
    private int model;
    private TextView confirmView;
    private boolean multiSelect = false;
    /**
     * Defaults to true. It decides whether the selection travels in intent extras or through
     * DataHolder, and whether confirm keeps only the first checked node.
     */
    private boolean single = true;
    private ArrayList<DomainStaResBean.DataBean> checkedBeans = new ArrayList<>();

    /**
     * Turns each bean into a node linked by id and parent id, and checks it when its id equals
     * that of any bean in checkedBeans.
     */
    private ArrayList<Node> datasToNodes(List<DomainStaResBean.DataBean> datas) {
        ArrayList<Node> nodes = new ArrayList<>();
        for (DomainStaResBean.DataBean bean: datas) {
            Node<String, DomainStaResBean.DataBean> node = new Node<>(bean.getId(), bean.getPid(), bean.getName(),bean.getModel(), bean);
            node.setSysid(bean.getSysid());
            for (DomainStaResBean.DataBean b : checkedBeans) {
                if (b.getId().equals(bean.getId())) {
                    node.setChecked(true);
                }
            }
            nodes.add(node);
        }
        return nodes;
    }

    /**
     * Finds the node whose id equals this node's parent id, expands it and recurses upward. It
     * stops at a null parent id or when no parent is found. For example, station S with pid D2, D2
     * with pid D1, and D1 with no pid: starting from S expands D2 and then D1.
     */
    private void expandParents(ArrayList<Node> nodes, Node node){
        if (node == null || node.getpId() == null){
            return;
        }else{
            Iterator<Node> it = nodes.iterator();
            while (it.hasNext()) {
                Node n = it.next();
                if (node.getpId().equals(n.getId())){
                    n.setExpand(true);
                    expandParents(nodes, n);
                    break;
                }
            }
        }
    }

    /**
     * @explain 构造node，并根据选择情况设置需要展开的children
     */
    private ArrayList<Node> buildNodes(List<DomainStaResBean.DataBean> datas) {
        ArrayList<Node> nodes = datasToNodes(datas);
        // Each checked node opens its whole ancestor chain, so every preselected entry is visible
        // when the picker opens.
        for (Node node : nodes) {
            if (node.isChecked()){
                // 展开所有父级
                expandParents(nodes, node);
            }
        }
        return nodes;
    }

    @Override
    public void showDomainStaResult(final DomainStaResBean result) {
        dismissLoading();
        if (result != null&&result.getData().size()>0){
            // Nodes are built on a background thread. The adapter calls back through
            // dataDealProcessing once it has taken the data.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    ArrayList<Node> nodes = buildNodes(result.getData());
                    adapter.addDataAll(nodes, 0, new BaseStationTreeRecyclerAdapter.DataDealProcess() {
                        @Override
                        public void dataDealProcessing() {
                            dismissLoading();
                        }
                    });
                }
            }).start();
        }else{
            dismissLoading();
        }
    }

    @Override
    protected DomainStaPresenter setPresenter() {
        return new DomainStaPresenter();
    }

    @Override
    protected void handledIntent(Intent intent) {
        super.handledIntent(intent);
        Bundle bundle = intent.getExtras();
        model = bundle.getInt("model", 0);
        // A missing flag counts as single.
        single = bundle.getBoolean("isSingle", true);
        if (model==1 || model==21){
            multiSelect = true;
        }else if (model==22){
            multiSelect = false;
        }
        // The source of the earlier selection matches where onClick writes it: intent extras when
        // single, DataHolder otherwise.
        if (single){
            ArrayList<DomainStaResBean.DataBean> dataBeans
                    = bundle.getParcelableArrayList("checkedDataBeans");
            if (dataBeans != null){
                checkedBeans = bundle.getParcelableArrayList("checkedDataBeans");
            }
        }else{
            if (!DataHolder.getInstance().objectIsNull("station_domain_pick")){
                // onClick stores checkedBeans under this key, so reopening in non-single mode
                // shows the last confirmed selection.
                checkedBeans = (ArrayList<DomainStaResBean.DataBean>)DataHolder.getInstance().getData("station_domain_pick");
            }
        }

    }

    @Override
    protected void initView() {
        confirmView = ((TextView) findViewById(R.id.tvConfirmSelect));
        recyclerView = ((RecyclerView) findViewById(R.id.rv));
        if (multiSelect) {
            confirmView.setVisibility(View.VISIBLE);
            confirmView.setOnClickListener(this);
        } else {
            confirmView.setVisibility(View.GONE);
        }

        // The adapter gets both flags, so it knows the selection mode.
        adapter = new StationAndDomainPickerAdapter(recyclerView, this, multiSelect, single);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,
                false));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() != R.id.tvConfirmSelect) {
            return;
        }
        // Rebuild the selection from the tree's current check state, not from the list passed in.
        checkedBeans.clear();
        List<Node> nodes = adapter.getAllNodes();
        DomainStaResBean.DataBean checkedBean = null;
        // Nodes are visited in the adapter's order. When single, only the first checked one is
        // kept; otherwise all are kept, and checkedBean ends as the last checked one.
        for (Node node: nodes) {
            if (node.isChecked()) {
                DomainStaResBean.DataBean bean = (DomainStaResBean.DataBean) node.getBean();
                checkedBean = bean;
                checkedBeans.add(bean);
                if (single)
                    break;
            }
        }
        // checkedBean is null when nothing is checked.
        EventBus.getDefault().post(new CommonEvent(104, checkedBean));
        Intent intent = new Intent();
        if (single) {
            intent.putParcelableArrayListExtra("checkedDataBeans", checkedBeans);
        } else {
            DataHolder.getInstance().setData("station_domain_pick", checkedBeans);
        }
        setResult(model, intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The loading indicator is dismissed from showDomainStaResult.
        showLoading();

        presenter.queryDomainStaByUser(GlobalConstants.userId);
    }

    @Override
    protected int  getLayoutId() {
        return R.layout.activity_station_picker2;
    }

    @Override
    protected void setTitleBar() {
        super.setTitleBar();
        arvTitle.setText(getResources().getString(R.string.nx_picker_station));
    }
}
