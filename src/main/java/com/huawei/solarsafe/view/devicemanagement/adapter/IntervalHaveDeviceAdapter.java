/*
 * Feeds an expandable list in which each group is one SignalArrBean showing its device name, and
 * its children are that bean's signal strings. Each child row is labelled with a localized prefix
 * plus its 1-based position. The adapter owns its own list, which starts empty and is replaced
 * only through refreshData. Group and child rows are inflated once and then reused through holders
 * kept in each view's tag.
 */
package com.huawei.solarsafe.view.devicemanagement.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.device.DevDetailInfo;

import java.util.ArrayList;

/**
 * 区间下有设备adapter
 */

public class IntervalHaveDeviceAdapter extends BaseExpandableListAdapter {
    /**
     * Used both to inflate rows and to read the signal-position string resource.
     */
    Context context;

    /**
     * 设备类型
     */
    ArrayList<DevDetailInfo.SignalArrBean> signalArrBeenList;

    /**
     * The list is created here and never reassigned, so getGroupCount returns 0 until refreshData
     * supplies data.
     */
    public IntervalHaveDeviceAdapter(Context context) {
        this.context = context;
        signalArrBeenList = new ArrayList<>();
    }

    @Override
    public int getGroupCount() {
        return signalArrBeenList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Relies on getSignals() returning a non-null list for every group.
        return signalArrBeenList.get(groupPosition).getSignals().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return signalArrBeenList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return signalArrBeenList.get(groupPosition).getSignals().get(childPosition);
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Children are reported as not selectable; rows only display signals.
        return false;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder groupViewHolder;
        // A null convertView means a fresh row: inflate it and cache its TextView in a holder. A
        // recycled row already carries its holder in the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.list_interval_have_device_group, parent, false);
            groupViewHolder = new GroupViewHolder();
            groupViewHolder.tvCurrencyDevName = (TextView) convertView.findViewById(R.id.tvCurrencyDevName);
            convertView.setTag(groupViewHolder);
        } else {
            groupViewHolder = (GroupViewHolder) convertView.getTag();
        }
        groupViewHolder.tvCurrencyDevName.setText(signalArrBeenList.get(groupPosition).getCurrencyDevName());
        return convertView;
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are just positions; hasStableIds is false, so the list does not rely on them staying
        // fixed across refreshes.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // The child id is the child position alone, so the same id appears in every group.
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder childViewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.list_interval_have_device_child, parent, false);
            childViewHolder = new ChildViewHolder();
            childViewHolder.tvSignalHint = (TextView) convertView.findViewById(R.id.tvSignalHint);
            childViewHolder.tvSignalName = (TextView) convertView.findViewById(R.id.tvSignalName);
            convertView.setTag(childViewHolder);
        } else {
            childViewHolder = (ChildViewHolder) convertView.getTag();
        }
        // The label is the prefix string followed by the 1-based index. For childPosition 2 it
        // shows the prefix then 3.
        childViewHolder.tvSignalHint.setText(context.getResources().getString(R.string.signal_location) + (childPosition + 1));
        childViewHolder.tvSignalName.setText(signalArrBeenList.get(groupPosition).getSignals().get(childPosition));
        return convertView;
    }

    /**
     * 刷新列表数据
     *
     * @param signalArrBeenList 设备型号信号信息
     */
    public void refreshData(ArrayList<DevDetailInfo.SignalArrBean> signalArrBeenList) {
        // A null argument leaves the current data in place but still triggers a redraw. Otherwise
        // the entries are copied into the adapter's own list, so later changes to the caller's
        // list are not seen until the next refresh.
        if (signalArrBeenList != null) {
            this.signalArrBeenList.clear();
            this.signalArrBeenList.addAll(signalArrBeenList);
        }
        notifyDataSetChanged();
    }

    static class GroupViewHolder {
        public TextView tvCurrencyDevName;
    }

    static class ChildViewHolder {
        public TextView tvSignalHint;
        public TextView tvSignalName;
    }
}
