/*
 * Loads the user's domain-and-station tree through the presenter, keeps only its domain nodes and
 * shows them as a tree where a single tap makes the choice. initView starts the query behind a
 * loading indicator. The answer arrives in showDomainStaResult, which hides the indicator and
 * fills the adapter. A tap on a row then returns that domain to the caller.
 */
package com.galtevel.energy.view.common;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.GlobalConstants;
import com.huawei.solarsafe.view.customviews.treelist.Node;
import com.galtevel.devlibrary.presenter.DomainStaPresenter;
import com.galtevel.energy.base.NxBaseActivity;
import com.galtevel.energy.bean.common.DomainStaResBean;
import com.galtevel.energy.callback.common.DomainStaView;
import com.galtevel.energy.view.common.adapter.StationAndDomainPickerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks one domain from the user's domain tree; the stations of the tree are not shown. A tap on a
 * domain closes the screen with RESULT_OK and the domain's "id" and "name" in the result intent.
 */
public class DomainSelectActivity extends NxBaseActivity<DomainStaPresenter> implements DomainStaView {

    /**
     * Built in initView and filled once the query answers.
     */
    private StationAndDomainPickerAdapter adapter;

    /**
     * Keeps the DOMAIN nodes only, each keyed by id and parent id.
     */
    static ArrayList<Node> domainNodes(List<DomainStaResBean.DataBean> datas) {
        // Station and other nodes are dropped, so an input of only stations gives an empty list.
        // Each node carries its bean, which the tap handler reads back.
        ArrayList<Node> nodes = new ArrayList<>();
        for (DomainStaResBean.DataBean bean : datas) {
            if ("DOMAIN".equals(bean.getModel())) {
                Node<String, DomainStaResBean.DataBean> node = new Node<>(bean.getId(), bean.getPid(), bean.getName(), bean.getModel(), bean);
                node.setSysid(bean.getSysid());
                nodes.add(node);
            }
        }
        return nodes;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_station_picker2;
    }

    @Override
    protected void setTitleBar() {
        super.setTitleBar();
        arvTitle.setText(getResources().getString(R.string.basis_managed_domain));
    }

    @Override
    protected void initView() {
        // A tap already returns the choice, so the confirm button is hidden.
        findViewById(R.id.tvConfirmSelect).setVisibility(View.GONE);
        RecyclerView recyclerView = findViewById(R.id.rv);
        adapter = new StationAndDomainPickerAdapter(recyclerView, this, true, true);
        adapter.setOnNodeContentClickListener((node, position) -> {
            // Every node here comes from domainNodes, whose beans are DomainStaResBean.DataBean,
            // so this cast holds.
            DomainStaResBean.DataBean bean = (DomainStaResBean.DataBean) node.getBean();
            Intent intent = new Intent();
            intent.putExtra("id", bean.getId());
            intent.putExtra("name", bean.getName());
            setResult(RESULT_OK, intent);
            finish();
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        // The loading indicator is dismissed only in showDomainStaResult.
        showLoading();
        presenter.queryDomainStaByUser(GlobalConstants.userId);
    }

    @Override
    public void showDomainStaResult(DomainStaResBean result) {
        // The indicator goes away even when the answer is null or has no data; that case leaves
        // the tree empty.
        dismissLoading();
        if (result != null && result.getData() != null) {
            adapter.addDataAll(domainNodes(result.getData()), 0);
        }
    }

    @Override
    protected DomainStaPresenter setPresenter() {
        return new DomainStaPresenter();
    }
}
