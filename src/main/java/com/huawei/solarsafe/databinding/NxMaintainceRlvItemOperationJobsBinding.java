/*
 * Gives typed access to the views of the nx_maintaince_rlv_item_operation_jobs layout, whose top
 * view is a SwipeMenuLayout. inflate reads the layout and passes its top view to bind. bind finds
 * eight children by ID and treats the top view itself as the swipeMenu field, then calls the
 * private constructor once all are present. As a result, getRoot and swipeMenu return the same
 * object.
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
import com.galtevel.energy.view.customviews.SwipeMenuLayout;

public final class NxMaintainceRlvItemOperationJobsBinding implements ViewBinding {
    /**
     * Holds the same object as swipeMenu, because bind passes the cast top view for both
     * parameters.
     */
    @NonNull
    private final SwipeMenuLayout rootView;

    @NonNull
    public final LinearLayout llContent;

    /**
     * Not looked up by ID: bind assigns the layout's top view here, so its value is never null and
     * never triggers the missing-view error.
     */
    @NonNull
    public final SwipeMenuLayout swipeMenu;

    @NonNull
    public final TextView tvJobsDesc;

    @NonNull
    public final TextView tvTicketEndTime;

    @NonNull
    public final TextView tvTicketOperationMan;

    @NonNull
    public final TextView tvTicketOverdue;

    @NonNull
    public final TextView tvTicketStartTime;

    @NonNull
    public final TextView tvTicketState;

    @NonNull
    public final TextView tvTicketType;

    /**
     * Private; bind is its only caller and passes the top view twice, first as rootView and again
     * as swipeMenu.
     */
    private NxMaintainceRlvItemOperationJobsBinding(@NonNull SwipeMenuLayout rootView,
            @NonNull LinearLayout llContent, @NonNull SwipeMenuLayout swipeMenu,
            @NonNull TextView tvJobsDesc, @NonNull TextView tvTicketEndTime,
            @NonNull TextView tvTicketOperationMan, @NonNull TextView tvTicketOverdue,
            @NonNull TextView tvTicketStartTime, @NonNull TextView tvTicketState,
            @NonNull TextView tvTicketType) {
        this.rootView = rootView;
        this.llContent = llContent;
        this.swipeMenu = swipeMenu;
        this.tvJobsDesc = tvJobsDesc;
        this.tvTicketEndTime = tvTicketEndTime;
        this.tvTicketOperationMan = tvTicketOperationMan;
        this.tvTicketOverdue = tvTicketOverdue;
        this.tvTicketStartTime = tvTicketStartTime;
        this.tvTicketState = tvTicketState;
        this.tvTicketType = tvTicketType;
    }

    @Override
    @NonNull
    public SwipeMenuLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NxMaintainceRlvItemOperationJobsBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout parameters come only from the layout file.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NxMaintainceRlvItemOperationJobsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the layout parameters here; the view is attached by the addView
        // call below, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.nx_maintaince_rlv_item_operation_jobs, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NxMaintainceRlvItemOperationJobsBinding bind(@NonNull View rootView) {
        // Looks up each required view; the first missing one is reported by its resource name.
        int id;
        // id records the ID being tried before each lookup; a null lookup breaks out of the block
        // to the error code after it.
        missingId: {
            id = R.id.ll_content;
            LinearLayout llContent = rootView.findViewById(id);
            if (llContent == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's top view is not a
            // SwipeMenuLayout; it runs after the ll_content lookup, so a missing ll_content is
            // still reported first.
            SwipeMenuLayout swipeMenu = (SwipeMenuLayout) rootView;

            id = R.id.tv_jobs_desc;
            TextView tvJobsDesc = rootView.findViewById(id);
            if (tvJobsDesc == null) {
                break missingId;
            }

            id = R.id.tv_ticket_end_time;
            TextView tvTicketEndTime = rootView.findViewById(id);
            if (tvTicketEndTime == null) {
                break missingId;
            }

            id = R.id.tv_ticket_operation_man;
            TextView tvTicketOperationMan = rootView.findViewById(id);
            if (tvTicketOperationMan == null) {
                break missingId;
            }

            id = R.id.tv_ticket_overdue;
            TextView tvTicketOverdue = rootView.findViewById(id);
            if (tvTicketOverdue == null) {
                break missingId;
            }

            id = R.id.tv_ticket_start_time;
            TextView tvTicketStartTime = rootView.findViewById(id);
            if (tvTicketStartTime == null) {
                break missingId;
            }

            id = R.id.tv_ticket_state;
            TextView tvTicketState = rootView.findViewById(id);
            if (tvTicketState == null) {
                break missingId;
            }

            id = R.id.tv_ticket_type;
            TextView tvTicketType = rootView.findViewById(id);
            if (tvTicketType == null) {
                break missingId;
            }

            // This cast cannot fail at this point, because the same cast on the same object has
            // already succeeded above.
            return new NxMaintainceRlvItemOperationJobsBinding((SwipeMenuLayout) rootView, llContent,
                    swipeMenu, tvJobsDesc, tvTicketEndTime, tvTicketOperationMan, tvTicketOverdue,
                    tvTicketStartTime, tvTicketState, tvTicketType);
        }
        // For example, if ll_content and tv_jobs_desc are found but tv_ticket_end_time is not, id
        // equals R.id.tv_ticket_end_time and its full resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
