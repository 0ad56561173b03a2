/*
 * Holds typed references to the ten views of the rlv_item_safe_measure_flow layout: a
 * ConstraintLayout root with a Guideline, an ImageView, two plain Views and five TextViews. The
 * inflate overloads build the tree and delegate to bind. bind looks up each child id in a fixed
 * order and either constructs the binding in one step or throws with the name of the first id not
 * found. Fields are final and set only in the private constructor, so a binding never changes
 * which views it points to.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

/**
 * A view Binding object that directly references the Views in the corresponding layout file.
 */
public final class RlvItemSafeMeasureFlowBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final ImageView ivStatus;

    /**
     * Looked up as a plain View, so any view type under line_bottom satisfies bind; the same holds
     * for lineTop.
     */
    @NonNull
    public final View lineBottom;

    @NonNull
    public final View lineTop;

    @NonNull
    public final TextView tvAuditOpinion;

    @NonNull
    public final TextView tvAuditStatus;

    @NonNull
    public final TextView tvAuditTime;

    @NonNull
    public final TextView tvAuditor;

    @NonNull
    public final TextView tvFlowName;

    private RlvItemSafeMeasureFlowBinding(@NonNull ConstraintLayout rootView,
            @NonNull Guideline guideline, @NonNull ImageView ivStatus, @NonNull View lineBottom,
            @NonNull View lineTop, @NonNull TextView tvAuditOpinion,
            @NonNull TextView tvAuditStatus, @NonNull TextView tvAuditTime,
            @NonNull TextView tvAuditor, @NonNull TextView tvFlowName) {
        this.rootView = rootView;
        this.guideline = guideline;
        this.ivStatus = ivStatus;
        this.lineBottom = lineBottom;
        this.lineTop = lineTop;
        this.tvAuditOpinion = tvAuditOpinion;
        this.tvAuditStatus = tvAuditStatus;
        this.tvAuditTime = tvAuditTime;
        this.tvAuditor = tvAuditor;
        this.tvFlowName = tvFlowName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RlvItemSafeMeasureFlowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Requires a non-null parent when attachToParent is true, because addView is then called on
     * it; the one-argument overload passes a null parent, so the root gets no layout params from a
     * parent.
     */
    @NonNull
    public static RlvItemSafeMeasureFlowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view as the layout's own root, which bind must cast to
        // ConstraintLayout; parent, when present, only provides layout params here.
        View root = inflater.inflate(R.layout.rlv_item_safe_measure_flow, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RlvItemSafeMeasureFlowBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // If guideline, iv_status and line_bottom are found but line_top is not, id is left at
        // R.id.line_top and the return is skipped. The exception text then ends in :id/line_top,
        // and later ids are never checked.
        missingId: {
            id = R.id.guideline;
            Guideline guideline = rootView.findViewById(id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.iv_status;
            ImageView ivStatus = rootView.findViewById(id);
            if (ivStatus == null) {
                break missingId;
            }

            id = R.id.line_bottom;
            View lineBottom = rootView.findViewById(id);
            if (lineBottom == null) {
                break missingId;
            }

            id = R.id.line_top;
            View lineTop = rootView.findViewById(id);
            if (lineTop == null) {
                break missingId;
            }

            id = R.id.tv_audit_opinion;
            TextView tvAuditOpinion = rootView.findViewById(id);
            if (tvAuditOpinion == null) {
                break missingId;
            }

            id = R.id.tv_audit_status;
            TextView tvAuditStatus = rootView.findViewById(id);
            if (tvAuditStatus == null) {
                break missingId;
            }

            id = R.id.tv_audit_time;
            TextView tvAuditTime = rootView.findViewById(id);
            if (tvAuditTime == null) {
                break missingId;
            }

            id = R.id.tv_auditor;
            TextView tvAuditor = rootView.findViewById(id);
            if (tvAuditor == null) {
                break missingId;
            }

            id = R.id.tv_flow_name;
            TextView tvFlowName = rootView.findViewById(id);
            if (tvFlowName == null) {
                break missingId;
            }

            // Reached only when all nine lookups succeed; the cast throws ClassCastException if
            // the given root is not a ConstraintLayout.
            return new RlvItemSafeMeasureFlowBinding((ConstraintLayout) rootView, guideline,
                    ivStatus, lineBottom, lineTop, tvAuditOpinion, tvAuditStatus, tvAuditTime,
                    tvAuditor, tvFlowName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
