/*
 * Binds each DefectDetail in the caller's list to a row showing its id and the display name of its
 * state, and passes row clicks to an optional listener. stateName looks up the state code in
 * DefectProcEnum and resolves the matching string through the activity. The list is held by
 * reference, so changes the activity makes to it show once the adapter is notified.
 */
package com.huawei.solarsafe.view.maintaince.defects;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.defect.DefectDetail;
import com.huawei.solarsafe.model.maintain.defect.DefectProcEnum;

import java.util.List;

/**
 * Rows of the defect list. The swipe-menu recycler view wraps each row in its own layout, so the
 * views are kept in holder fields and the click goes through the row's own view.
 */
public class DefectListAdapter extends RecyclerView.Adapter<DefectListAdapter.ViewHolder> {
    /**
     * Shared with the activity, not copied; a null list counts as zero rows.
     */
    private final List<DefectDetail> list;
    private final DefectListActivity activity;
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public DefectListAdapter(List<DefectDetail> list, DefectListActivity activity) {
        this.list = list;
        this.activity = activity;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_defect_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        DefectDetail detail = list.get(position);
        holder.title.setText(String.valueOf(detail.getDefectId()));
        holder.state.setText(stateName(detail.getProcState()));
        // The position is read when the click happens, because the row may have moved since it was
        // bound; NO_POSITION, reported while the row is being removed or the data is changing, is
        // ignored.
        holder.row.setOnClickListener(v -> {
            int pos = holder.getAdapterPosition();
            if (onItemClickListener != null && pos != RecyclerView.NO_POSITION) {
                onItemClickListener.onItemClick(v, pos);
            }
        });
    }

    /**
     * The display name of a process state, or the state itself when it is not a defect state.
     */
    private String stateName(String procState) {
        // A missing state is shown as empty text.
        if (procState == null) {
            return "";
        }
        // The first enum entry whose id equals the code wins; an unknown code such as "xyz" falls
        // through and is shown as it is.
        for (DefectProcEnum proc : DefectProcEnum.values()) {
            if (proc.getProcId().equals(procState)) {
                return activity.getString(proc.getProcName());
            }
        }
        return procState;
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final View row;
        final TextView title;
        final TextView state;

        ViewHolder(View itemView) {
            super(itemView);
            row = itemView.findViewById(R.id.llDefect);
            title = itemView.findViewById(R.id.tv_desc);
            state = itemView.findViewById(R.id.tv_dev_name);
        }
    }
}
