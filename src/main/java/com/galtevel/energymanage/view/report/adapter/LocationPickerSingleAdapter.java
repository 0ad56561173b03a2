/*
 * Tree adapter for picking locations, where tapping an enabled row toggles its checked state
 * through the base class's setChecked. When notifyOnSelect is true and a listener is registered,
 * onSelectionChanged is called after each toggle. In read-only mode, and for disabled nodes, no
 * click handler is set. Previously checked ids and names go straight to the base constructor,
 * together with three fixed flags.
 */
package com.galtevel.energymanage.view.report.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.solarsafe.view.customviews.treelist.BaseStationTreeRecyclerAdapter;
import com.huawei.solarsafe.view.customviews.treelist.Node;
import com.galtevel.energymanage.bean.report.EmLocationPickerBean;

import java.util.ArrayList;

public class LocationPickerSingleAdapter extends BaseStationTreeRecyclerAdapter<EmLocationPickerBean.DataBean> {
    private boolean notifyOnSelect = true;
    /**
     * Optional; while it is null, toggles still happen but nobody is told.
     */
    private OnSelectionChangedListener listener;
    private boolean readOnly = false;

    private boolean showAll = false;

    public LocationPickerSingleAdapter(RecyclerView mTree, Context context, boolean showIcon, boolean notifyOnSelect, boolean nodeClickable, boolean readOnly, ArrayList<String> checkedIdList, ArrayList<String> checkedNameList) {
        super(mTree, context, showIcon, true, true, false, checkedIdList, checkedNameList);
        this.notifyOnSelect = notifyOnSelect;
        this.readOnly = readOnly;
    }

    @Override
    public void onBindViewHolder(Node node, EmLocationPickerBean.DataBean mData, MViewHolder holder, int position) {
        if (readOnly || !isNodeEnable(node)) {
            return;
        }
        holder.clContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The new state is computed from the node at click time, so a second tap unchecks.
                // setChecked runs before the listener, so the listener sees the updated state.
                setChecked(node, !node.isChecked());
                if (notifyOnSelect && listener != null) {
                    listener.onSelectionChanged();
                }
            }
        });
    }

    public void setOnSelectionChangedListener(OnSelectionChangedListener listener) {
        this.listener = listener;
    }

    public interface OnSelectionChangedListener {
        void onSelectionChanged();
    }
}
