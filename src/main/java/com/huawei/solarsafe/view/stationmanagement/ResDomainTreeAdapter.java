/*
 * Tree list adapter for StationBean nodes. When roots may not be selected, it also disables each
 * node whose parent id is 0, on top of the base class's own enable check.
 */
package com.huawei.solarsafe.view.stationmanagement;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.solarsafe.bean.defect.StationBean;
import com.huawei.solarsafe.view.customviews.treelist.BaseStationTreeRecyclerAdapter;
import com.huawei.solarsafe.view.customviews.treelist.Node;

public class ResDomainTreeAdapter extends BaseStationTreeRecyclerAdapter<StationBean> {
    public ResDomainTreeAdapter(RecyclerView recyclerView, Context context) {
        // Sets checkable, showCheckbox and showIcon all to true.
        this(recyclerView, context, true, true, true);
    }

    public ResDomainTreeAdapter(RecyclerView recyclerView, Context context, boolean checkable, boolean showCheckbox, boolean showIcon) {
        super(recyclerView, context, checkable, showCheckbox, showIcon, false);
    }

    @Override
    public void onBindViewHolder(final Node node, StationBean id, final MViewHolder viewHolder, final int currentPostion) {
        boolean enable = true;
        // When roots may be selected, this method sets no enable state at all.
        if (!isRootCanSelected) {
            boolean nodeEnable = isNodeEnable(node);
            // pid must be a numeric string, since Integer.valueOf throws NumberFormatException
            // otherwise. For example, pid "0" disables the node, while pid "12" keeps whatever
            // isNodeEnable returned.
            int pid = Integer.valueOf(id.getPid());
            if (pid == 0) {
                enable = false;
            }
            enable = nodeEnable && enable;
            setNodeEnable(viewHolder, enable);
        }
    }
}
