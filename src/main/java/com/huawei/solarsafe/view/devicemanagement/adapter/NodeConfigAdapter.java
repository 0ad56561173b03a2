/*
 * Shows node items in a RecyclerView as "name：value" rows, each with a checkbox that is visible
 * only in edit mode. A row's checked state comes from whether chooseItems contains the item, and
 * chooseItems is supplied by the caller. The adapter never edits that list. Instead it reports
 * every checkbox change to the registered listener, so the selection only changes if the listener
 * changes it.
 */
package com.huawei.solarsafe.view.devicemanagement.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.device.NodeDevEntity;

import java.util.List;

public class NodeConfigAdapter extends RecyclerView.Adapter<NodeConfigAdapter.NodeViewHolder> {
    private boolean isEdit = false;
    /**
     * Both lists are the caller's instances held by reference, not copies.
     */
    private List<NodeDevEntity.NodeItem> nodeItems;
    private List<NodeDevEntity.NodeItem> chooseItems;
    private OnItemCheckChangeListener onItemCheckChangeListener;

    public NodeConfigAdapter(List<NodeDevEntity.NodeItem> nodeItems, List<NodeDevEntity.NodeItem> chooseItems) {
        this.nodeItems = nodeItems;
        this.chooseItems = chooseItems;
    }


    @Override
    public int getItemCount() {
        // A null item list yields an empty list rather than an exception.
        return nodeItems == null ? 0 : nodeItems.size();
    }

    public OnItemCheckChangeListener getOnItemCheckChangeListener() {
        return onItemCheckChangeListener;
    }

    public boolean isEdit() {
        return isEdit;
    }

    public void setEdit(boolean edit) {
        // Rebinding every row is what shows or hides all the checkboxes after a mode switch.
        isEdit = edit;
        notifyDataSetChanged();
    }

    public void setOnItemCheckChangeListener(OnItemCheckChangeListener onItemCheckChangeListener) {
        this.onItemCheckChangeListener = onItemCheckChangeListener;
    }

    @Override
    public void onBindViewHolder(final NodeViewHolder holder, int position) {
        final NodeDevEntity.NodeItem nodeItem = nodeItems.get(position);
        holder.tvValue.setText(nodeItem.getName() + "：" + nodeItem.getValue());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping anywhere on the row toggles the checkbox, which in turn fires the check
                // listener set below.
                holder.cbCheck.setChecked(!holder.cbCheck.isChecked());
            }
        });
        // INVISIBLE rather than GONE keeps the checkbox's space, so text does not shift when edit
        // mode changes.
        holder.cbCheck.setVisibility(isEdit ? View.VISIBLE : View.INVISIBLE);
        // The listener is replaced on every bind so that it refers to this row's nodeItem, not to
        // the item a recycled holder showed before.
        holder.cbCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (onItemCheckChangeListener != null) {
                    onItemCheckChangeListener.onItemCheckChange(nodeItem, isChecked);
                }
            }
        });
        // Runs after the new listener is set, so if a recycled checkbox's state differs, the
        // listener fires with this item and its membership in chooseItems. contains() matches by
        // NodeItem.equals.
        holder.cbCheck.setChecked(chooseItems.contains(nodeItem));
    }

    @Override
    public NodeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_node_config, parent, false);
        return new NodeViewHolder(itemView);
    }


    public class NodeViewHolder extends RecyclerView.ViewHolder {
        CheckBox cbCheck;
        TextView tvValue;

        public NodeViewHolder(View itemView) {
            super(itemView);
            cbCheck = itemView.findViewById(R.id.cb_check);
            tvValue = itemView.findViewById(R.id.tv_value);
        }
    }

    public interface OnItemCheckChangeListener {
        void onItemCheckChange(NodeDevEntity.NodeItem item, boolean isCheck);
    }
}
