/*
 * Shows a vertical list of workshop beans in a RecyclerView under a fixed title, with one
 * em_adapter_equipment_list row per item. The adapter is built in initView over the activity's
 * workshopList, so rows appear only for entries placed in that list.
 */
package com.galtevel.energymanage.view.irr;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.huawei.solarsafe.R;
import com.galtevel.energy.base.NxBaseActivity;
import com.galtevel.energymanage.bean.workshop.WorkshopBean;

import java.util.ArrayList;
import java.util.List;

public class EquipmentListActivity extends NxBaseActivity {

    private RecyclerView recyclerView;
    private EquipmentListAdapter adapter;
    /**
     * This same list instance is passed to the adapter in initView, and it starts empty.
     */
    private List<WorkshopBean> workshopList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.em_activity_equipment_list;
    }

    @Override
    protected void initView() {
        tv_title.setText("设备(6)");

        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new EquipmentListAdapter(R.layout.em_adapter_equipment_list, workshopList);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Inner adapter that pairs each WorkshopBean with a row view holder; the row layout id is
     * supplied by the caller.
     */
    public class EquipmentListAdapter extends BaseQuickAdapter<WorkshopBean, BaseViewHolder> {

        public EquipmentListAdapter(@LayoutRes int layoutResId, @Nullable List<WorkshopBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, WorkshopBean item) {

        }
    }
}
