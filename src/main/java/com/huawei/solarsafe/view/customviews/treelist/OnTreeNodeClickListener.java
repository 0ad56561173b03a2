package com.huawei.solarsafe.view.customviews.treelist;

/**
 * Click on a tree row that expands or collapses it.
 */
public interface OnTreeNodeClickListener {
    void onClick(Node node, int position);
}
