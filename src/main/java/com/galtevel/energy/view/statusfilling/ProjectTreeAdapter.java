/*
 * Shows project nodes in a RecyclerView tree, reusing the base tree adapter and changing only
 * which rows can be selected.
 */
package com.galtevel.energy.view.statusfilling;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.solarsafe.view.customviews.treelist.BaseStationTreeRecyclerAdapter;
import com.huawei.solarsafe.view.customviews.treelist.Node;

public class ProjectTreeAdapter extends BaseStationTreeRecyclerAdapter<ProjectTreeBean> {
    /**
     * Defaults to single selection, selectable roots and alwaysDepth, so the binding rule below
     * stays off.
     */
    public ProjectTreeAdapter(RecyclerView mTree, Context context) {
        this(mTree, context, true, true, true);
    }

    @Override
    public void onBindViewHolder(Node node, ProjectTreeBean treeBean, MViewHolder holder, int position) {
        // Only when roots may not be selected is a row disabled: when the base marks it disabled
        // or its default board type contains domainPanel.
        if (!isRootCanSelected) {
            setNodeEnable(holder, isNodeEnable(node) && !treeBean.getDefaultBoardType().contains("domainPanel"));
        }
    }

    public ProjectTreeAdapter(RecyclerView mTree, Context context, boolean Single, boolean isRootCanSelected, boolean alwaysDepth) {
        super(mTree, context, Single, isRootCanSelected, alwaysDepth, false);
    }
}
