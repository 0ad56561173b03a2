/*
 * Binds StationBean nodes in the station picker tree. It uses the base tree adapter's checkbox
 * rows and child-check propagation. Each bind sets the label, enables or disables the row by the
 * node's model, and pushes a checked node's state down to its children. It also installs a
 * content-click listener that does the same when a node is tapped.
 */
package com.huawei.solarsafe.view.personmanagement;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.defect.StationBean;
import com.huawei.solarsafe.view.customviews.treelist.BaseStationTreeRecyclerAdapter;
import com.huawei.solarsafe.view.customviews.treelist.Node;
import com.huawei.solarsafe.view.customviews.treelist.OnNodeContentClickListener;

public class MyStationPickerAdapter extends BaseStationTreeRecyclerAdapter<StationBean> {

    public MyStationPickerAdapter(RecyclerView recyclerView, Context context) {
        // Defaults passed to the base: isUsefulCheckin true, isShow false, iconExpand true.
        this(recyclerView, context, true, false, true);
    }


    public MyStationPickerAdapter(RecyclerView recyclerView, Context context, boolean isUsefulCheckin, boolean isShow, boolean iconExpand) {
        super(recyclerView, context, isUsefulCheckin, isShow, iconExpand);
        
    }

    @Override
    public void onBindViewHolder(final Node node, StationBean stationDetailBean, MViewHolder holder, int position) {
        // Nodes whose model is "DOMAIN_NOT" are shown disabled; every other model is enabled.
        setNodeEnable(holder, !"DOMAIN_NOT".equals(node.getModel()));

        if ("Msg.&topdomain".equals(node.getName())) {
            holder.cbName.setText(MyApplication.getContext().getString(R.string.topdomain));
        } else {
            holder.cbName.setText(node.getName());
        }

        // Binding a checked node re-checks its children, so a restored selection reaches the whole
        // subtree.
        if (node.isChecked()){
            setChildChecked(node, true);
        }


        // Set again on every bind, so the last bound row's listener is the one that stays in
        // place.
        setOnNodeContentClickListener(new OnNodeContentClickListener() {
            @Override
            public void onClick(Node node, int position) {
                if (node.isChecked()) {
                    setChildChecked(node, true);
                }
            }
        });

    }
}
