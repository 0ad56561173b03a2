// Stand-in for BaseRecyclerViewAdapterHelper 2.x (not served): an item that holds child items the
// adapter can show under it (expand) and hide again (collapse).
package com.chad.library.adapter.base.entity;

import java.util.List;

public interface IExpandable<T> {
    boolean isExpanded();

    void setExpanded(boolean expanded);

    List<T> getSubItems();

    int getLevel();
}
