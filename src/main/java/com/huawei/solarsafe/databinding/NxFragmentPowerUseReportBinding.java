/*
 * Binds the nx_fragment_power_use_report layout to typed fields: a LinearLayout, an NxTableView
 * and two TextViews under a RelativeLayout root. Both inflate overloads end in bind, which can
 * also be used on its own for a root inflated elsewhere. bind looks up each child by ID in turn,
 * in field order. If one is missing, bind throws a NullPointerException naming it, so a binding is
 * only built when all four children exist.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;
import com.galtevel.energy.view.customviews.analysis.NxTableView;

/**
 * Holds references only; it does not fill the table or the text views, which is left to whoever
 * owns the binding.
 */
public final class NxFragmentPowerUseReportBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout llTotalPowerUse;

    @NonNull
    public final NxTableView tableFragmentPowerUseReport;

    @NonNull
    public final TextView tvPowerUseTotalTime;

    @NonNull
    public final TextView tvPowerUseTotalValue;

    /**
     * Private; bind is the single caller and supplies only non-null views.
     */
    private NxFragmentPowerUseReportBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout llTotalPowerUse, @NonNull NxTableView tableFragmentPowerUseReport,
            @NonNull TextView tvPowerUseTotalTime, @NonNull TextView tvPowerUseTotalValue) {
        this.rootView = rootView;
        this.llTotalPowerUse = llTotalPowerUse;
        this.tableFragmentPowerUseReport = tableFragmentPowerUseReport;
        this.tvPowerUseTotalTime = tvPowerUseTotalTime;
        this.tvPowerUseTotalValue = tvPowerUseTotalValue;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NxFragmentPowerUseReportBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut with no parent and no attaching; the caller must then add getRoot to a
        // container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NxFragmentPowerUseReportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses parent only for layout params, with attach false, so root is the layout's own root;
        // attaching is handled by the check below.
        View root = inflater.inflate(R.layout.nx_fragment_power_use_report, parent, false);
        // Requires a non-null parent when attachToParent is true, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NxFragmentPowerUseReportBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first view that is missing.
        int id;
        // The labelled block lets each failed lookup jump straight to the error path with id
        // naming that view; for example, a layout lacking tv_power_use_total_time exits after two
        // successful lookups with id set to that ID.
        missingId: {
            id = R.id.ll_total_power_use;
            LinearLayout llTotalPowerUse = rootView.findViewById(id);
            if (llTotalPowerUse == null) {
                break missingId;
            }

            id = R.id.table_fragment_power_use_report;
            NxTableView tableFragmentPowerUseReport = rootView.findViewById(id);
            if (tableFragmentPowerUseReport == null) {
                break missingId;
            }

            id = R.id.tv_power_use_total_time;
            TextView tvPowerUseTotalTime = rootView.findViewById(id);
            if (tvPowerUseTotalTime == null) {
                break missingId;
            }

            id = R.id.tv_power_use_total_value;
            TextView tvPowerUseTotalValue = rootView.findViewById(id);
            if (tvPowerUseTotalValue == null) {
                break missingId;
            }

            // The root must be a RelativeLayout; another root type throws ClassCastException here
            // rather than the missing-view exception.
            return new NxFragmentPowerUseReportBinding((RelativeLayout) rootView, llTotalPowerUse,
                    tableFragmentPowerUseReport, tvPowerUseTotalTime, tvPowerUseTotalValue);
        }
        // Turns the numeric ID into a readable resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
