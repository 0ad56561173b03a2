package com.galtevel.energy.view.common.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.galtevel.energymanage.bean.report.EmLocationPickerBean;
import com.huawei.solarsafe.view.customviews.treelist.BaseStationTreeRecyclerAdapter;
import com.huawei.solarsafe.view.customviews.treelist.Node;

import java.util.ArrayList;

/**
 * Tree of locations and devices; only the levels in selectableLevels (or not in
 * unselectableLevels) can be checked. Rows look as the base adapter draws them.
 */
public class DevicePickerAdapter extends BaseStationTreeRecyclerAdapter<EmLocationPickerBean.DataBean> {
    public DevicePickerAdapter(RecyclerView mTree, Context context, boolean pickerAble, ArrayList<String> selectableLevels, ArrayList<String> unselectableLevels) {
        super(mTree, context, pickerAble, selectableLevels, unselectableLevels);
    }

    @Override
    public void onBindViewHolder(Node node, EmLocationPickerBean.DataBean itemBean, MViewHolder mViewHolder, int position) {
    }
}
