package com.huawei.solarsafe.view.customviews.treelist;

/**
 * Click on the content (check box and name) of a tree row.
 */
public interface OnNodeContentClickListener {
    void onClick(Node node, int position);
}
