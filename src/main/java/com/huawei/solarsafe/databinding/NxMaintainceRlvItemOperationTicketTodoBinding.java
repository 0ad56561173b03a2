/*
 * Gives typed access to the six child views of the nx_maintaince_rlv_item_operation_ticket_todo
 * layout and its top LinearLayout. inflate reads the layout and hands its top view to bind. bind
 * checks each child ID in turn and calls the private constructor only after all six are found.
 * getRoot returns the top view, and the children become public final fields.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;
import com.galtevel.energy.view.customviews.EllipsizingTextView;

public final class NxMaintainceRlvItemOperationTicketTodoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Declared as EllipsizingTextView so callers can use that class's own members without a cast.
     */
    @NonNull
    public final EllipsizingTextView tvOpreateTask;

    @NonNull
    public final TextView tvTask;

    @NonNull
    public final TextView tvTaskNode;

    @NonNull
    public final TextView tvTaskNumber;

    @NonNull
    public final TextView tvTaskStartTime;

    @NonNull
    public final TextView tvTaskStationName;

    /**
     * Private; bind supplies every argument after checking each one against null.
     */
    private NxMaintainceRlvItemOperationTicketTodoBinding(@NonNull LinearLayout rootView,
            @NonNull EllipsizingTextView tvOpreateTask, @NonNull TextView tvTask,
            @NonNull TextView tvTaskNode, @NonNull TextView tvTaskNumber,
            @NonNull TextView tvTaskStartTime, @NonNull TextView tvTaskStationName) {
        this.rootView = rootView;
        this.tvOpreateTask = tvOpreateTask;
        this.tvTask = tvTask;
        this.tvTaskNode = tvTaskNode;
        this.tvTaskNumber = tvTaskNumber;
        this.tvTaskStartTime = tvTaskStartTime;
        this.tvTaskStationName = tvTaskStationName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NxMaintainceRlvItemOperationTicketTodoBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Uses no parent, so the layout's own attributes alone decide the root's layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NxMaintainceRlvItemOperationTicketTodoBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false gives fitting layout parameters without attaching; attachment
        // happens through addView, which requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.nx_maintaince_rlv_item_operation_ticket_todo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NxMaintainceRlvItemOperationTicketTodoBinding bind(@NonNull View rootView) {
        // Looks up each required view; the first missing one is reported by its resource name.
        int id;
        missingId: {
            id = R.id.tv_opreate_task;
            // findViewById is generic, so the returned view is cast to EllipsizingTextView on
            // assignment; a view of another class under this ID throws ClassCastException, not the
            // missing-view error.
            EllipsizingTextView tvOpreateTask = rootView.findViewById(id);
            if (tvOpreateTask == null) {
                break missingId;
            }

            id = R.id.tv_task;
            TextView tvTask = rootView.findViewById(id);
            if (tvTask == null) {
                break missingId;
            }

            id = R.id.tv_task_node;
            TextView tvTaskNode = rootView.findViewById(id);
            if (tvTaskNode == null) {
                break missingId;
            }

            id = R.id.tv_task_number;
            TextView tvTaskNumber = rootView.findViewById(id);
            if (tvTaskNumber == null) {
                break missingId;
            }

            id = R.id.tv_task_start_time;
            TextView tvTaskStartTime = rootView.findViewById(id);
            if (tvTaskStartTime == null) {
                break missingId;
            }

            id = R.id.tv_task_station_name;
            TextView tvTaskStationName = rootView.findViewById(id);
            if (tvTaskStationName == null) {
                break missingId;
            }

            // The cast requires the layout's top view to be a LinearLayout.
            return new NxMaintainceRlvItemOperationTicketTodoBinding((LinearLayout) rootView,
                    tvOpreateTask, tvTask, tvTaskNode, tvTaskNumber, tvTaskStartTime,
                    tvTaskStationName);
        }
        // For example, if tv_opreate_task, tv_task and tv_task_node are found but tv_task_number
        // is not, id equals R.id.tv_task_number and that name is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
