/*
 * Binds the capacity-flow layout, whose root is a LinearLayout with one required FrameLayout
 * child. inflate creates the tree, optionally adds it to a parent, and passes the root to bind.
 * bind finds the frame by ID and returns a holder for the root and the frame, or throws a
 * NullPointerException that names the missing ID.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class CeHomeIncludeCapacityFlowBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout flCapacityFlow;

    private CeHomeIncludeCapacityFlowBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout flCapacityFlow) {
        this.rootView = rootView;
        this.flCapacityFlow = flCapacityFlow;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CeHomeIncludeCapacityFlowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CeHomeIncludeCapacityFlowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given only so layout params can be derived from it. Attaching is done
        // separately, and only when attachToParent is true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.ce_home_include_capacity_flow, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CeHomeIncludeCapacityFlowBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first view that is missing.
        int id;
        missingId: {
            id = R.id.fl_capacity_flow;
            FrameLayout flCapacityFlow = rootView.findViewById(id);
            if (flCapacityFlow == null) {
                break missingId;
            }

            // The root is cast to LinearLayout after the frame lookup succeeds, so a root of
            // another type raises a ClassCastException instead of the missing-view error.
            return new CeHomeIncludeCapacityFlowBinding((LinearLayout) rootView, flCapacityFlow);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
