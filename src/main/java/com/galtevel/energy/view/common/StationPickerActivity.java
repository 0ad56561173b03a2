/*
 * Shows domains and stations as a tree for picking, shaped by many intent switches, and shares the
 * selection through DataHolder under stationPickKey and through EventBus event 104. There are two
 * ways out. In single mode, tapping a station's content returns it at once; when
 * singleCanReturnDomain is set, tapping any node does. In multi mode, the confirm button builds
 * comma-joined ids and display names from the checked nodes. onCreate picks between a
 * station-level query with parameters and a query by the current user.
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
import com.huawei.solarsafe.bean.GlobalConstants;
import com.huawei.solarsafe.view.customviews.treelist.BaseStationTreeRecyclerAdapter;
import com.huawei.solarsafe.view.customviews.treelist.Node;
import com.huawei.solarsafe.view.customviews.treelist.OnNodeContentClickListener;
import com.galtevel.devlibrary.presenter.DomainStaPresenter;
import com.galtevel.energy.bean.common.EventBusConstant;
import com.galtevel.energy.callback.common.DomainStaView;
import com.galtevel.energy.base.NxBaseActivity;
import com.galtevel.energy.bean.CommonEvent;
import com.galtevel.energy.bean.DataHolder;
import com.galtevel.energy.bean.common.DomainStaResBean;
import com.galtevel.energy.view.common.adapter.StationPickerAdapter;
import com.obsatro.baselibrary.utils.constant.Level;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StationPickerActivity extends NxBaseActivity<DomainStaPresenter> implements DomainStaView, View.OnClickListener {

    /**
     * DataHolder key where the selected beans are stored. handledIntent reads it back to preselect
     * nodes.
     */
    public static String stationPickKey = "station_pick";

    private RecyclerView recyclerView;
    private StationPickerAdapter adapter;
    private int model;
    private TextView confirmView;
    private boolean multiSelect = false;
    private boolean single = false; // 单选
    private boolean onlyLeafEnable = false; // 只有叶子节点可选中
    private boolean canReturnDomain = true; // 是否可以选中并返回主域
    /**
     * When true, tapping any node's content returns it, whatever single or model are.
     */
    private boolean singleCanReturnDomain = false;
    private boolean useAnalysis = false; // 是否附带分析类系统ID
    private ArrayList<DomainStaResBean.DataBean> checkedBeans = new ArrayList<>();
    private boolean noEmptyDomain = false; // 为true时以电站为最小层级查询
    private String stationType; //所要获取的电站类型
    /**
     * Passed to the adapter through setCbShow.
     */
    private boolean cbShow = false;

    private ArrayList<Node> datasToNodes(List<DomainStaResBean.DataBean> datas) {

        ArrayList<Node> nodes = new ArrayList<>();

        for (DomainStaResBean.DataBean bean: datas) {
            Node<String, DomainStaResBean.DataBean> node = new Node<>(bean.getId(),
                    bean.getPid(), bean.getName(), bean.getModel(), bean);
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

    @Override
    public void showDomainStaResult(final DomainStaResBean result) {
        // Unlike the domain picker, no ancestors are expanded here. The loading indicator closes
        // through the adapter callback, or at once when the result is empty.
        if (result != null&&result.getData().size()>0){
            new Thread(new Runnable() {
                @Override
                public void run() {
                    ArrayList<Node> nodes = datasToNodes(result.getData());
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
    protected void handledIntent(Intent intent) {
        super.handledIntent(intent);
        Bundle bundle = intent.getExtras();
        // With no extras every option keeps its field default and multiSelect stays false.
        if (null == bundle){
            return;
        }
        model = bundle.getInt("model", 0);
        noEmptyDomain = bundle.getBoolean("noEmptyDomain", false);
        cbShow = bundle.getBoolean("isCbShow", false);
        single = bundle.getBoolean("isSingle", false);
        onlyLeafEnable = bundle.getBoolean("onlyLeafEnable", false);
        canReturnDomain = bundle.getBoolean("canReturnDomain", true); // 默认可以返回域
        stationType = bundle.getString("stationType", null);
        singleCanReturnDomain = bundle.getBoolean("singleCanReturnDomain", false);
        useAnalysis = bundle.getBoolean("use_analysis", false);

        // Any model other than 1, 21 or 22 leaves multiSelect false.
        if (model == 1 || model == 21){
            multiSelect = true;
        }else if (model == 22){
            multiSelect = false;
        }

        // Preselect what the last confirm or tap stored, whichever mode stored it.
        if (!DataHolder.getInstance().objectIsNull(stationPickKey)){
            checkedBeans = (ArrayList<DomainStaResBean.DataBean>)DataHolder.getInstance().getData(stationPickKey);
        }
    }

    @Override
    protected DomainStaPresenter setPresenter() {
        return new DomainStaPresenter();
    }

    @Override
    protected void initView() {
        confirmView = ((TextView) findViewById(R.id.tvConfirmSelect));
        recyclerView = ((RecyclerView) findViewById(R.id.rv));
        // The confirm button appears only in multi-select and not in single mode. Single picks
        // return through the node click below.
        if (multiSelect && !single) {
            confirmView.setVisibility(View.VISIBLE);
            confirmView.setOnClickListener(this);
        } else {
            confirmView.setVisibility(View.GONE);
        }
        adapter = new StationPickerAdapter(recyclerView, this, multiSelect, single, onlyLeafEnable);
        adapter.setCbShow(cbShow);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,
                false));
        recyclerView.setAdapter(adapter);

        adapter.setOnNodeContentClickListener(new OnNodeContentClickListener() {
            @Override
            public void onClick(Node node, int position) {
                // For example, with single true, tapping a node whose model equals Level.station's
                // returns it, while tapping a domain does nothing unless singleCanReturnDomain is
                // set.
                if ((single && Level.station.getModel().equals(node.getModel()))
                        || singleCanReturnDomain) {
                    DomainStaResBean.DataBean bean = (DomainStaResBean.DataBean) node.getBean();
                    // The event is sticky, so a subscriber that registers after this screen closes
                    // still receives it.
                    EventBus.getDefault().postSticky(new CommonEvent(104, bean.getId(), bean.getName()));
                    checkedBeans.clear();
                    checkedBeans.add(bean);
                    DataHolder.getInstance().setData(StationPickerActivity.stationPickKey, checkedBeans);
                    Intent intent = new Intent();
                    setResult(model, intent);
                    finish();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() != R.id.tvConfirmSelect) {
            return;
        }
        checkedBeans.clear();
        List<Node> nodes = adapter.getAllNodes();
        DomainStaResBean.DataBean bean;
        StringBuilder ids = new StringBuilder();
        StringBuilder names = new StringBuilder();
        StringBuilder domainNames = new StringBuilder();
        for (Node node : nodes) {
            if (node.isChecked()) {
                bean = (DomainStaResBean.DataBean) node.getBean();
                // Checked root nodes are also collected apart. If any exist, their names replace
                // the per-node names below.
                if (node.isRoot()) {
                    if (TextUtils.isEmpty(domainNames)){
                        domainNames.append(bean.getName());
                    }else{
                        domainNames.append(",");
                        domainNames.append(bean.getName());
                    }
                }
                // Domains go into the returned ids only when noEmptyDomain is false and
                // canReturnDomain is true. Otherwise only nodes whose model is "STATION" are kept,
                // though checked domains still add to the names.
                if ((!noEmptyDomain && canReturnDomain) || node.getModel().equals("STATION")) {
                    checkedBeans.add(bean);
                    if (TextUtils.isEmpty(ids)) {
                        ids.append(bean.getId());
                    } else {
                        ids.append(",");
                        ids.append(bean.getId());
                    }
                    // A name is added only when its parent is not checked, so a checked domain
                    // stands for its checked children. For example, with domain D and stations S1
                    // and S2 all checked, names holds just D while ids holds D, S1 and S2 when
                    // domains are allowed.
                    if (null == node.getParent() || !node.getParent().isChecked()) {
                        if (TextUtils.isEmpty(names)) {
                            names.append(bean.getName());
                        } else {
                            names.append(",");
                            names.append(bean.getName());
                        }
                    }
                } else {
                    if (null == node.getParent() || !node.getParent().isChecked()) {
                        if (TextUtils.isEmpty(names)) {
                            names.append(bean.getName());
                        } else {
                            names.append(",");
                            names.append(bean.getName());
                        }
                    }
                }
            }
        }
        StringBuilder finalName;
        // For example, if roots R1 and R2 are checked the label is "R1,R2", whatever stations are
        // checked below them.
        if (!TextUtils.isEmpty(domainNames)){
            finalName = domainNames;
        }else{
            finalName = names;
        }
        EventBus.getDefault().post(new CommonEvent(104, ids.toString(), finalName.toString()));
        // In multi mode a sticky event with the same ids and label is also posted, so later
        // subscribers get it.
        if (!single) {
            EventBus.getDefault().postSticky(new CommonEvent(EventBusConstant.STATION_CHOOSE_NOT_SINGLE, ids.toString(), finalName.toString()));
        }
        // Stored so the next open preselects these beans.
        DataHolder.getInstance().setData(StationPickerActivity.stationPickKey, checkedBeans);
        Intent intent = new Intent();
        setResult(model, intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showLoading();
        // With noEmptyDomain the tree is queried down to station level, optionally limited to
        // stationType. Otherwise it is loaded by the current user.
        if (noEmptyDomain) {
            Map<String, Object> params = new HashMap<>();
            params.put("minLevel", "station");
            if (!TextUtils.isEmpty(stationType))
                params.put("stationType", stationType);
            if (useAnalysis) {
                // With useAnalysis, a fixed list of system ids is sent under zeroSysIds.
                params.put("zeroSysIds", new String[]{"IESP_EE", "IESP_IE", "IESP_LIGHT", "IESP_HEAT", "IESP_COLD", "IESP_ALL"});
            }
            presenter.queryDomainSta(params);
        } else {
            presenter.queryDomainStaByUser(GlobalConstants.userId);
        }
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
