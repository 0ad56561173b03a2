package com.galtevel.energy.bean.my.stationmanager;

import com.chad.library.adapter.base.entity.IExpandable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * An expandable list item that can be serialized with its expanded flag and its children, so it
 * can be passed in an Intent. The level is left to the subclass.
 */
public abstract class AbstractExpandableItemSerializable<T> implements IExpandable<T>, Serializable {
    private static final long serialVersionUID = 1L;

    protected boolean mExpandable = false;
    protected List<T> mSubItems;

    @Override
    public boolean isExpanded() {
        return mExpandable;
    }

    @Override
    public void setExpanded(boolean expanded) {
        mExpandable = expanded;
    }

    @Override
    public List<T> getSubItems() {
        return mSubItems;
    }

    public boolean hasSubItem() {
        return mSubItems != null && mSubItems.size() > 0;
    }

    public void setSubItems(List<T> list) {
        mSubItems = list;
    }

    public T getSubItem(int position) {
        if (hasSubItem() && position >= 0 && position < mSubItems.size()) {
            return mSubItems.get(position);
        }
        return null;
    }

    public void addSubItem(T subItem) {
        if (mSubItems == null) {
            mSubItems = new ArrayList<>();
        }
        mSubItems.add(subItem);
    }
}
