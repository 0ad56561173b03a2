/*
 * Gives typed access to the ten views of the nx_maintaince_rlv_item_jonbs_handling_water layout,
 * so a caller can fill one item directly. inflate reads the layout and passes its top view to
 * bind. bind looks the children up by ID in a fixed order and reaches the private constructor only
 * when all ten are present. The top ConstraintLayout is kept privately and returned by getRoot,
 * and the children become public final fields that are assigned once.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class NxMaintainceRlvItemJonbsHandlingWaterBinding implements ViewBinding {
    /**
     * Top view of the layout, reached only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as a plain View, so callers get only View methods on it, such as visibility changes,
     * unless they cast it.
     */
    @NonNull
    public final View lineBottom;

    @NonNull
    public final LinearLayout llTime;

    @NonNull
    public final TextView tvTaskDate;

    @NonNull
    public final TextView tvTaskTime;

    @NonNull
    public final TextView tvTicketDealAdvise;

    @NonNull
    public final TextView tvTicketDealMan;

    @NonNull
    public final TextView tvTicketNode;

    @NonNull
    public final TextView tvTicketNodeTag;

    @NonNull
    public final TextView tvTicketState;

    @NonNull
    public final TextView tvTicketSubmitMan;

    /**
     * Private and called only from bind after every lookup succeeded; the parameter order must
     * stay in step with that call, since most parameters share the TextView type and a swap would
     * still compile.
     */
    private NxMaintainceRlvItemJonbsHandlingWaterBinding(@NonNull ConstraintLayout rootView,
            @NonNull View lineBottom, @NonNull LinearLayout llTime, @NonNull TextView tvTaskDate,
            @NonNull TextView tvTaskTime, @NonNull TextView tvTicketDealAdvise,
            @NonNull TextView tvTicketDealMan, @NonNull TextView tvTicketNode,
            @NonNull TextView tvTicketNodeTag, @NonNull TextView tvTicketState,
            @NonNull TextView tvTicketSubmitMan) {
        this.rootView = rootView;
        this.lineBottom = lineBottom;
        this.llTime = llTime;
        this.tvTaskDate = tvTaskDate;
        this.tvTaskTime = tvTaskTime;
        this.tvTicketDealAdvise = tvTicketDealAdvise;
        this.tvTicketDealMan = tvTicketDealMan;
        this.tvTicketNode = tvTicketNode;
        this.tvTicketNodeTag = tvTicketNodeTag;
        this.tvTicketState = tvTicketState;
        this.tvTicketSubmitMan = tvTicketSubmitMan;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * No parent and no attachment, so only the layout's own attributes decide the root's layout
     * parameters.
     */
    @NonNull
    public static NxMaintainceRlvItemJonbsHandlingWaterBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NxMaintainceRlvItemJonbsHandlingWaterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given only so the inflater can create fitting layout parameters;
        // attachment is done by addView below, which requires a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.nx_maintaince_rlv_item_jonbs_handling_water, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NxMaintainceRlvItemJonbsHandlingWaterBinding bind(@NonNull View rootView) {
        // Looks up each required view; the first missing one is reported by its resource name.
        int id;
        // Each step stores the ID in id before the lookup, and a null result jumps past the return
        // to the error code.
        missingId: {
            id = R.id.line_bottom;
            View lineBottom = rootView.findViewById(id);
            if (lineBottom == null) {
                break missingId;
            }

            id = R.id.ll_time;
            LinearLayout llTime = rootView.findViewById(id);
            if (llTime == null) {
                break missingId;
            }

            id = R.id.tv_task_date;
            TextView tvTaskDate = rootView.findViewById(id);
            if (tvTaskDate == null) {
                break missingId;
            }

            id = R.id.tv_task_time;
            TextView tvTaskTime = rootView.findViewById(id);
            if (tvTaskTime == null) {
                break missingId;
            }

            id = R.id.tv_ticket_deal_advise;
            TextView tvTicketDealAdvise = rootView.findViewById(id);
            if (tvTicketDealAdvise == null) {
                break missingId;
            }

            id = R.id.tv_ticket_deal_man;
            TextView tvTicketDealMan = rootView.findViewById(id);
            if (tvTicketDealMan == null) {
                break missingId;
            }

            id = R.id.tv_ticket_node;
            TextView tvTicketNode = rootView.findViewById(id);
            if (tvTicketNode == null) {
                break missingId;
            }

            id = R.id.tv_ticket_node_tag;
            TextView tvTicketNodeTag = rootView.findViewById(id);
            if (tvTicketNodeTag == null) {
                break missingId;
            }

            id = R.id.tv_ticket_state;
            TextView tvTicketState = rootView.findViewById(id);
            if (tvTicketState == null) {
                break missingId;
            }

            id = R.id.tv_ticket_submit_man;
            TextView tvTicketSubmitMan = rootView.findViewById(id);
            if (tvTicketSubmitMan == null) {
                break missingId;
            }

            // The cast requires the layout's top view to be a ConstraintLayout; another type
            // throws ClassCastException instead of the missing-view error.
            return new NxMaintainceRlvItemJonbsHandlingWaterBinding((ConstraintLayout) rootView,
                    lineBottom, llTime, tvTaskDate, tvTaskTime, tvTicketDealAdvise, tvTicketDealMan,
                    tvTicketNode, tvTicketNodeTag, tvTicketState, tvTicketSubmitMan);
        }
        // For example, if the first seven lookups succeed but tv_ticket_node_tag returns null, id
        // equals R.id.tv_ticket_node_tag and the NullPointerException message ends with that ID's
        // full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
