/*
 * Shows a vertical list of strings in a RecyclerView under a fixed title. It builds the list in
 * setupAdapter and hands it to OperatorCenterRlvAdapter with the row layout.
 */
package com.galtevel.energy.view.my;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.solarsafe.R;
import com.galtevel.energy.base.NxBaseActivity;

import java.util.ArrayList;
import java.util.List;

public class OperatorCenterActivity extends NxBaseActivity {

    public static final String TAG = OperatorCenterActivity.class.getSimpleName();

    private RecyclerView recyclerView;
    private OperatorCenterRlvAdapter adapter;


    private List<String> dataList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.nx_mine_activity_operator_center;
    }

    @Override
    protected void initView() {
        // tv_title comes from NxBaseActivity and must already be available when initView runs.
        tv_title.setText("运维中心");
        recyclerView = findViewById(R.id.rlv_person);

        initRecyclerView();
    }

    private void initRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        // The layout manager is set before setupAdapter, so the list has a layout when its adapter
        // is attached.
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);

        setupAdapter();
    }

    private void setupAdapter() {
        // This appends to the existing dataList field, so every call adds 20 more entries, indices
        // 0 to 19.
        for (int i = 0; i < 20; i++) {
            dataList.add("测试:    " + i);
        }
        // The adapter receives this same dataList instance along with the row layout.
        adapter = new OperatorCenterRlvAdapter(R.layout.nx_mine_rlv_item_operator_center, dataList);
        recyclerView.setAdapter(adapter);
    }


}
